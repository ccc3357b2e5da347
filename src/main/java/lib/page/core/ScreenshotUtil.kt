package lib.page.core

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

/**
 * Saves a captured screen to the gallery, or shares it through the app's FileProvider.
 */
object ScreenshotUtil {
    /** Writes the PNG under DCIM/ImageSave; returns its Uri, or null when the gallery refused it. */
    fun saveScreenshot(view: View, bitmap: Bitmap): Uri? {
        val resolver = view.context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
            put(MediaStore.Images.Media.DISPLAY_NAME, "cck" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /** Writes the PNG to the app's cache and returns its FileProvider Uri; each call overwrites the last. */
    fun saveInCache(context: Context, bitmap: Bitmap): Uri {
        val directory = File(context.cacheDir, "my_images/")
        directory.mkdirs()
        val file = File(directory, "cck.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 70, it) }
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    fun shareScreenshot(view: View, bitmap: Bitmap) {
        val uri = saveInCache(view.context, bitmap)
        (view.context as? android.app.Activity)?.let { CommonUtil.shareImage(it, "", uri) }
    }
}
