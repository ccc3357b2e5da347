/*
 * Builds a bare BaseActivity2 subclass with Robolectric and gives it a one-placement ad config. It
 * checks that showNativeAd, for a placement whose preload got no ad, runs the close callback at
 * once and adds no fragment.
 */
package lib.page.core

import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCallTest {
    class Screen : BaseActivity2()

    @Test
    fun anAdCallRunsItsCloseCallbackWhenTheNetworkFillsNoAd() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        /**
         * One placement mapped to an ad unit id, so the preload has a unit to request.
         */
        val keys = mapOf("delivery_box_click" to KeysetModel(mapOf("ad_unit_id" to "unit")))
        screen.openAdConfig = FirebaseOpenAdConfig(FirebaseOpenAdConfig.NativeAdKeys(keys))
        screen.preloadAd("delivery_box_click")
        var closed = false
        screen.showNativeAd("delivery_box_click") { closed = true }
        assertTrue(closed)
        assertTrue(screen.supportFragmentManager.fragments.isEmpty())
    }
}
