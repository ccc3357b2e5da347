package lib.bible

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main thread until [condition] holds, for at most 20 s; [what] names it when it never does. */
fun await(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
