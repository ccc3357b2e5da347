package lib.page.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineHelper {
    /** Runs block in a coroutine of the activity's lifecycle, cancelled when the activity is destroyed. */
    fun launchWith(activity: ComponentActivity, block: suspend CoroutineScope.() -> Unit): Job =
        activity.lifecycleScope.launch(block = block)
}
