/*
 * A Builder carries the listener, the dismiss callback, the title and two dimension resources, and
 * build() hands it to the private constructor. The fragment then reads it in onCreate,
 * onCreateView, onStart, onDismiss and select. The grid's adapter calls back into select, which
 * reports the choice to the listener and then dismisses the sheet. Every dismissal ends in the
 * builder's onDismiss callback.
 */
package lib.page.core.util

import android.Manifest
import android.content.ContentUris
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lib.bible.R

/**
 * A bottom sheet of the images the device's MediaStore holds, newest first, after a camera cell.
 * A tap on an image hands back its Uri; the camera cell asks for a new picture. Without the
 * permission to read images it asks the listener to get it and closes.
 */
class BottomSheetGalleryPicker2() : BottomSheetDialogFragment() {
    /**
     * Only the private constructor sets this, so an instance made through the public no-argument
     * constructor has no builder.
     */
    private lateinit var builder: Builder

    /**
     * Reachable only through Builder.build, which is the one way to get an instance with a
     * listener.
     */
    private constructor(builder: Builder) : this() {
        this.builder = builder
    }

    /**
     * The listener gets either one image Uri with fromCamera false, or an empty list with
     * fromCamera true from the camera cell. permissionRequest gets string resource ids for a
     * title, a description and a button.
     */
    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean)
        fun permissionRequest(titleRes: Int, contentRes: Int, buttonRes: Int)
    }

    /**
     * peekHeightRes and columnSizeRes are dimension resource ids that onStart and onCreateView
     * resolve with getDimensionPixelSize, so both must be set before the sheet is shown.
     */
    class Builder(val listener: OnImagesSelectedListener, val onDismiss: () -> Unit) {
        var peekHeightRes = 0
        var columnSizeRes = 0
        var title = ""
        fun peekHeight(res: Int) = apply { peekHeightRes = res }
        fun columnSize(res: Int) = apply { columnSizeRes = res }
        fun setTitle(title: String) = apply { this.title = title }
        fun build() = BottomSheetGalleryPicker2(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (a rotation, a process restore), it has lost the
        // listener that opened it, so it closes before it is shown.
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Android 13 (API 33) and later gate images behind READ_MEDIA_IMAGES, while older versions
        // use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        // Without the permission, the listener is asked and the sheet is dismissed, but a view is
        // still built, holding only the camera cell, because onCreateView must return one.
        val images = if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) loadImages() else {
            builder.listener.permissionRequest(R.string.txt_gallery_permission_title, R.string.txt_gallery_permission_desc, R.string.txt_go_setting)
            dismissAllowingStateLoss()
            emptyList()
        }
        val cell = resources.getDimensionPixelSize(builder.columnSizeRes)
        val list = RecyclerView(context).apply {
            // Columns are the screen width divided by the cell size, with a floor of 1. For
            // example, 1080 px and a 300 px cell give 3 columns, and a cell wider than the screen
            // gives 1.
            layoutManager = GridLayoutManager(context, maxOf(1, resources.displayMetrics.widthPixels / cell))
            adapter = ImageAdapter(images, cell)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = builder.title; gravity = Gravity.CENTER; minHeight = cell / 2 })
            addView(list)
        }
    }

    /**
     * The peek height is set after super.onStart, once the dialog exists. A dialog that is not a
     * BottomSheetDialog keeps its default peek.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = resources.getDimensionPixelSize(builder.peekHeightRes)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        builder.onDismiss()
    }

    /**
     * Only the _ID column is read, newest DATE_ADDED first, and each id is appended to
     * EXTERNAL_CONTENT_URI. The sequence ends when moveToNext fails, use closes the cursor, and a
     * null cursor gives an empty list.
     */
    private fun loadImages(): List<Uri> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return requireContext().contentResolver.query(
            uri, arrayOf(MediaStore.Images.Media._ID), null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { c -> generateSequence { if (c.moveToNext()) ContentUris.withAppendedId(uri, c.getLong(0)) else null }.toList() }
            ?: emptyList()
    }

    /** Position 0 is the camera cell, the rest are the images. */
    private inner class ImageAdapter(val images: List<Uri>, val cell: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One extra slot holds the camera cell, so no images still gives a count of 1.
         */
        override fun getItemCount() = images.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 0) TextView(parent.context).apply { setText(R.string.txt_camera); gravity = Gravity.CENTER }
            else ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            // Every cell, camera or image, is a square of cell × cell pixels.
            view.layoutParams = ViewGroup.LayoutParams(cell, cell)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position == 0) {
                holder.itemView.setOnClickListener { select(emptyList(), true) }
            } else {
                // Positions are shifted by the camera cell: position 1 shows images[0].
                val image = images[position - 1]
                // The cast holds because view type 1, which is every position but 0, creates an
                // ImageView.
                Glide.with(holder.itemView).load(image).into(holder.itemView as ImageView)
                holder.itemView.setOnClickListener { select(listOf(image), false) }
            }
        }
    }

    /**
     * The listener hears the choice before dismiss, whose onDismiss then runs the builder's
     * callback.
     */
    private fun select(uris: List<Uri>, fromCamera: Boolean) {
        builder.listener.onImagesSelected(uris, fromCamera)
        dismiss()
    }
}
