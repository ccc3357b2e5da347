package lib.page.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Extensitons {
    /**
     * Runs the block each time the owner (a fragment's view, or an activity) is started, and
     * cancels it when it stops.
     */
    fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
        val owner = if (this is androidx.fragment.app.Fragment) viewLifecycleOwner else this
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
    }

    @JvmName("repeatOnStartedOf")
    fun repeatOnStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnStarted(block)
}
