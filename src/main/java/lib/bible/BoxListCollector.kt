/*
 * Reacts to each emitted delivery box list by switching the main fragment between its box pager
 * and its empty state. A non-empty list hides the tutorial field, shows the pager, decides from
 * preferences and the book tutorial flag whether the box lottie plays, and builds the banner. An
 * empty list hides the lottie, the banner text and the pager. Either way the list then goes to the
 * adapter, the margins are reset and skeleton loading ends.
 */
package lib.bible

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BoxItem
import lib.page.core.Prefs
import lib.page.core.util.CLog

/**
 * Collects the delivery box list and updates the box pager, the box lottie and the banner.
 */
class BoxListCollector(private val fragment: MainFragment) : FlowCollector<List<BoxItem>> {
    override suspend fun emit(value: List<BoxItem>) = collectBoxes(value)

    suspend fun collectBoxes(list: List<BoxItem>) {

        CLog.e("box Collect : " + list.size)
        if (list.isNotEmpty()) {
            fragment.field_new_tutorial.visibility = View.GONE
            fragment.delivery_pager.visibility = View.VISIBLE

            if ((!Prefs.getBoolean("USER_CLICK_DELIVERY_BOX", false)) && !fragment.isShowBookTutorial) {
                fragment.lottie_delivery_box.visibility = View.VISIBLE
                fragment.lottie_delivery_box.playAnimation()

            } else if (Prefs.getInt("SHOW_CLCIK_TIME_LOTTIE", 0) == 1 && !fragment.isShowBookTutorial) {

                fragment.lottie_delivery_box.visibility = View.VISIBLE
                fragment.lottie_delivery_box.playAnimation()
                // Marks this as the last lottie; deliveryBoxClick then hides it and stores 2, so
                // this branch stops matching on later lists.
                fragment.isLastLotti = true
            } else {
                fragment.lottie_delivery_box.visibility = View.GONE
                fragment.lottie_delivery_box.cancelAnimation()
            }

            fragment.initBoxBanner()
        } else {
            CLog.d("GHLEETT", " 11321")
            if (fragment.lottie_delivery_box.visibility == View.VISIBLE) {
                fragment.lottie_delivery_box.visibility = View.GONE
                fragment.lottie_delivery_box.cancelAnimation()
            }

            fragment.text_box_banner.visibility = View.GONE
            fragment.delivery_pager.visibility = View.GONE
        }

        fragment.deliveryBoxAdapter?.submitList(list)

        fragment.setMarginMainContent()
        fragment.showSkeletonLoading(false)
    }
}
