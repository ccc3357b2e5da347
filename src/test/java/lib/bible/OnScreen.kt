package lib.bible

import android.app.Dialog
import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertTrue

/** Asserts that [view] has a size and lies inside its window, where a reader can see and reach it. */
fun assertInsideTheWindow(view: View) {
    val name = view.resources.getResourceEntryName(view.id)
    val shown = Rect()
    assertTrue(name, view.getGlobalVisibleRect(shown))
    assertTrue("$name $shown", !shown.isEmpty && Rect(0, 0, view.rootView.width, view.rootView.height).contains(shown))
}

/** Asserts that [dialog] is drawn across most of the screen, not as wide as its widest button. */
fun assertWide(dialog: Dialog) {
    val window = dialog.window!!.decorView
    assertTrue("the dialog is ${window.width} px wide", window.width * 4 >= window.resources.displayMetrics.widthPixels * 3)
}
