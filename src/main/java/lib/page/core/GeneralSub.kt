/*
 * Wires three settings rows at construction by setting their titles and click handlers, and keeps
 * nothing afterwards. The store link is built once from the package name and serves both to open
 * the store page and as the shared text.
 */
package lib.page.core

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import lib.bible.editedlist.EditedListActivity
import lib.bible.databinding.ActivitySetting2Binding

/** The settings' general rows: the saved verses, the app's store page and sharing it. */
class GeneralSub(binding: ActivitySetting2Binding, activity: AppCompatActivity) {
    init {
        val storeUrl = "https://play.google.com/store/apps/details?id=" + activity.packageName
        binding.itemFavorite.textItemSettingTitle.setText(R.string.favorite_text)
        binding.itemFavorite.root.setOnClickListener { activity.startActivity(Intent(activity, EditedListActivity::class.java)) }
        binding.itemGoPlaystore.textItemSettingTitle.setText(R.string.title_go_playstore)
        binding.itemGoPlaystore.root.setOnClickListener { AppRouter.openUrl(storeUrl) }
        binding.itemShare.textItemSettingTitle.setText(R.string.title_share)
        binding.itemShare.root.setOnClickListener {
            // A null chooser title leaves the system's default heading.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeUrl)
            activity.startActivity(Intent.createChooser(send, null))
        }
    }
}
