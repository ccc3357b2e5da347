/*
 * Writes a bitmap as a PNG, either into MediaStore for the gallery or into the external cache for
 * sharing. Saving names each file by the current time, so saves do not overwrite each other.
 * Sharing reuses one cache file and hands it to the chooser through a content URI.
 */
package lib.page.core

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import lib.bible.R
import lib.page.core.util.ToastUtil2

/**
 * A captured page as a PNG: saved to the gallery (DCIM/ImageSave) or shared through the app's
 * FileProvider.
 */
object ImageExportUtil {
    fun saveImage(view: View, bitmap: Bitmap) {
        val resolver = view.context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
            put(MediaStore.Images.Media.DISPLAY_NAME, "cck" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // A failed insert returns null, and the method stops without writing or showing the toast.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // PNG is lossless, so the quality of 100 has no effect.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ToastUtil2.message(R.string.complete_download)
    }

    fun shareImage(view: View, bitmap: Bitmap) {
        val context = view.context
        val dir = File(context.externalCacheDir, "my_images/").apply { mkdirs() }
        val file = File(dir, "share.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the FileProvider URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.des_select_app_for_share)))
    }
}
