package lib.page.core

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** Reads a Parcelable extra with the typed call where the platform has it (API 33+). */
object IntentExtras {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, cls: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(key, cls)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(key)
}
