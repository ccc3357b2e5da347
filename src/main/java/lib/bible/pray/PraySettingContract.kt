package lib.bible.pray

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the delivery settings (PraySettingActivity) with the launch's input as its "data" extra;
 * the result is whether the screen closed with RESULT_OK.
 */
class PraySettingContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, PraySettingActivity::class.java).putExtra("data", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
