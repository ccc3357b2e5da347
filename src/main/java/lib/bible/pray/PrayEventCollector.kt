/*
 * Acts as the pray screen's flow collector and turns view-model events into activity actions. A
 * date event passes its string back to the view model. Category and finish events both derive a
 * Lottie animation and a completion message from the event type, then choose between the after-ad
 * native ad, a per-category native ad or no ad, based on the activity's afterAd and fromBox flags.
 * After a category event the activity either finishes or reloads prayers, depending on isIconAd.
 * Every path of a finish event reaches finish(), in some cases from an ad callback. All other
 * event types are ignored.
 */
package lib.bible.pray

import kotlinx.coroutines.flow.FlowCollector
import lib.bible.R
import lib.bible.pray.PrayViewModel.FlowEvent
import lib.page.core.AdPlacements
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class PrayEventCollector(private val activity: PrayActivity) : FlowCollector<FlowEvent> {
    override suspend fun emit(value: FlowEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: FlowEvent) {
        when (event) {
            is FlowEvent.DateEvent -> {
                activity.viewModel.setDateStr(event.dateStr)
            }
            is FlowEvent.CategoryEvent -> {
                // Types "2" and "3" get the pray animation and the done text; every other type
                // gets the pigeon animation and text.
                val icLottie = if (event.type.equals("3") || event.type.equals("2")){
                    R.raw.delivery_pray
                }else{
                    R.raw.delivery_pigeon
                }
                val message = if (event.type.equals("3") || event.type.equals("2")) activity.resources.getString(R.string.btn_pray_done) else activity.resources.getString(R.string.btn_pray_pigeon)
                var msg = message
                // A read-verse count is appended on a second line only when it is positive. For
                // example, a count of 3 adds "\n읽은 구절 수 +3개".
                if (activity.viewModel.verseCount > 0)
                    msg += "\n" + "읽은 구절 수 +${activity.viewModel.verseCount}개"
                // afterAd takes priority and uses the fixed NAV_PRAY placement with an empty
                // message. Otherwise, unless the screen came from the box, the per-category
                // placement "delivery_pray_<code>" is used with the computed animation and
                // message. fromBox skips the ad. All three branches end with the same
                // finish-or-reload step.
                if (activity.afterAd) activity.showNativeAd(
                    AdPlacements.NAV_PRAY.placement,
                    R.raw.delivery_pigeon,
                    msg = ""
                ) {
                    if (activity.isIconAd) {
                        activity.finish()
                    } else {
                        activity.viewModel.loadPray()
                    }
                } else if (!activity.fromBox) activity.showNativeAd(
                    "delivery_pray_${event.categoryCode}",
                    icLottie,
                    msg = msg
                ) {
                    if (activity.isIconAd) {
                        activity.finish()
                    } else {
                        activity.viewModel.loadPray()
                    }
                } else {
                    if (activity.isIconAd) {
                        activity.finish()
                    } else {
                        activity.viewModel.loadPray()
                    }
                }
                // Logged after any of the branches above has been dispatched.
                if(activity.isIconAd){
                    EventLogger.sendEventLog("delivery_${event.categoryCode}_icon_finish")
                }
            }
            is FlowEvent.FinishEvent -> {
                CLog.d("FinishEvent subjectCode : ${event.categoryCode}")
                // The ad choice follows the same precedence as for category events, but every ad
                // callback finishes the activity instead of reloading.
                if (event.finishWithAd) {
                    val icLottie = if (event.type.equals("3") || event.type.equals("2")){
                        R.raw.delivery_pray
                    }else{
                        R.raw.delivery_pigeon
                    }
                    val message = if (event.type.equals("3") || event.type.equals("2")) activity.resources.getString(R.string.btn_pray_done) else activity.resources.getString(R.string.btn_pray_pigeon)
                    var msg = message
                    if (activity.viewModel.verseCount > 0)
                        msg += "\n" + "읽은 구절 수 +${activity.viewModel.verseCount}개"
                    if (activity.afterAd) {
                        activity.showNativeAd(AdPlacements.NAV_PRAY.placement, R.raw.delivery_pigeon, msg = "") {
                            activity.finish()
                        }
                    } else if (!activity.fromBox) {
                        activity.showNativeAd(
                            "delivery_pray_${event.categoryCode}",
                            icLottie,
                            msg = msg
                        ) {
                            activity.finish()
                        }
                    } else {
                        activity.finish()
                    }
                }else{
                    // Without an ad, the finish event is logged and the activity closes at once.
                    EventLogger.sendEventLog("delivery_${event.categoryCode}_finish")
                    activity.finish()
                }
            }
            else -> Unit
        }
    }
}
