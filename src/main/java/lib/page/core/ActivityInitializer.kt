package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Attached while an activity is built: once created, the activity is the app's current one, so
 * the dialogs that are given no context show over it before its first resume.
 */
object ActivityInitializer {
    fun attach(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) AppRouter.onActivityResumed(activity)
        })
    }
}
