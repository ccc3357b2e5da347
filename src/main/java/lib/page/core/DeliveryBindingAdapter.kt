/*
 * Static binding helpers that set the visibility, text and typeface of a delivery row's views from
 * a DeliveryBoxItem, each accepting a null item. The arrow helpers share the parsed index and
 * count; the image, animation and temperature helpers share the weather check, so a weather box
 * hides the first two and shows the third.
 */
package lib.page.core

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestManager

/**
 * How layout_delivery_item shows a box. The arrows follow the box's place in the list ("2/4" has
 * both); a weather box shows its temperature in place of the delivery image.
 */
object DeliveryBindingAdapter {
    /**
     * Parses indexLabel as "index/count", so "2/4" gives (2, 4); a missing or non-numeric part
     * gives null, which hides both arrows.
     */
    private fun position(item: DeliveryBoxItem?): Pair<Int, Int>? {
        val parts = item?.indexLabel?.split("/") ?: return null
        val index = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val count = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return index to count
    }

    private fun isWeather(item: DeliveryBoxItem?) = item?.type == DeliveryBoxItem.weatherType

    @JvmStatic
    fun bindNextButton(view: ImageView, item: DeliveryBoxItem?) {
        val position = position(item)
        // Next shows while index is below count: "3/4" shows it, "4/4" hides it. INVISIBLE keeps
        // the arrow's space so the row does not shift.
        view.visibility = if (position != null && position.first < position.second) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun bindPrevButton(view: ImageView, item: DeliveryBoxItem?) {
        val position = position(item)
        // Prev shows from the second box on, so "1/4" hides it.
        view.visibility = if (position != null && position.first > 1) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun bindDeliveryImage(view: ImageView, item: DeliveryBoxItem?) {
        view.visibility = if (item == null || isWeather(item)) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindDeliveryType(view: LottieAnimationView, item: DeliveryBoxItem?) {
        view.visibility = if (item == null || isWeather(item)) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindGoText(view: TextView, item: DeliveryBoxItem?) {
        view.visibility = if (item == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindTemperature(view: TextView, item: DeliveryBoxItem?) {
        if (isWeather(item)) {
            // A weather box keeps its temperature text in id.
            view.text = item?.id
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun bindTitleStyle(view: TextView, item: DeliveryBoxItem?) {
        view.setTypeface(null, if (item?.type == DeliveryBoxItem.prayCategoryType) Typeface.BOLD else Typeface.NORMAL)
    }

    /** Clears what the recycled row showed before; a box has no picture of its own to load. */
    @JvmStatic
    fun loadImage(view: ImageView, data: DeliveryItem?, requestManager: RequestManager?) {
        // Clearing cancels any pending Glide load into the recycled view.
        requestManager?.clear(view)
    }
}
