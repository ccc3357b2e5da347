package lib.page.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

/** A Glide target that only takes the loaded resource: nothing to release when the load is cleared. */
abstract class ImageTarget<T> : CustomTarget<T>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
}
