package lib.page.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.setting.lockscreen.UnlockWordAdapter

/**
 * The unlock-word choice: the preset words and, for "edit", a field for the reader's own word.
 * The choice is saved when the dialog closes, and [onSaved] runs.
 */
class UnlockWordDialog(private val activity: AppCompatActivity, private val onSaved: () -> Unit) {
    private val inputText = EditText(activity).apply {
        setHint(R.string.hint_unlock_word)
        isSingleLine = true
    }
    private val editLayout = LinearLayout(activity).apply { addView(inputText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
    private val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    val adapter = UnlockWordAdapter(this, activity, activity)
    private val dialog: AlertDialog

    init {
        list.adapter = adapter
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(editLayout)
        }
        dialog = AlertDialog.Builder(activity).setTitle(R.string.title_unlock_word).setView(content)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { save() }
            .create()
        adapter.refreshData()
    }

    fun show() = dialog.show()

    fun getEditLayout(): View = editLayout

    fun getInputText(): EditText = inputText

    /** The row at [position] is the edit one: its word is selected, so typing replaces it. */
    fun selectWord(position: Int) {
        list.scrollToPosition(position)
        inputText.selectAll()
    }

    fun showKeyboard() {
        inputText.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun dismissDialog() = dialog.dismiss()

    /** A preset is stored by its key, "edit" by the typed word (an empty one keeps the stored word). */
    private fun save() {
        val key = adapter.getSelectedKey() ?: return
        val word = if (key == "edit") inputText.text.toString().trim() else key
        if (word.isEmpty()) return
        UserContentState.setUnlockWord(word)
        onSaved()
    }
}
