/*
 * Hosts an ad in a dialog fragment. show records the controller and opens the dialog tagged with
 * the controller's action. onCreateView asks that controller to fill a new frame with its ad and
 * background colour. Dismissal destroys the ad and then tells the listener. The controller must
 * come through show before the view is created, or the frame stays empty.
 */
package lib.page.core.ad.interstitial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import lib.page.core.BaseAdController
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Shows a loaded ad over the screen. The listener hears when it is dismissed, or that no ad could be
 * loaded.
 */
class AdDialog : DialogFragment() {
    interface Listener {
        fun onDismiss()
        fun onFail()
    }

    /** The same contract, for callers that extend a class. */
    abstract class Callback : Listener

    private var controller: BaseAdController? = null
    var listener: Listener? = null

    fun show(activity: FragmentActivity, controller: BaseAdController) {
        this.controller = controller
        show(activity.supportFragmentManager, controller.action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { container ->
            controller?.let {
                container.setBackgroundColor(it.getContext().adController.backgroundColor)
                it.showAd(container)
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // destroyAd runs before the listener hears onDismiss, so the listener is only told after
        // the ad has been released.
        controller?.destroyAd()
        listener?.onDismiss()
    }

    fun onLoadFail(adModel: KeysetModel) {
        CLog.d("AdDialog", "load failed: ${adModel.keySet}")
        // This only logs the keys and reports onFail; it does not dismiss the dialog, so no
        // onDismiss follows from this call.
        listener?.onFail()
    }
}
