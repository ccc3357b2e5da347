/*
 * Checks that DataBindingUtil, through the generated mappers, builds the generated Impl classes
 * both for a layout of the app module and for a layout of the core module. It also checks that the
 * bindings reach the views of their nested includes.
 */
package lib.bible;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.bible.databinding.BubbleTodayRecordBindingImpl;
import lib.bible.databinding.FragmentMainBinding;
import lib.bible.databinding.FragmentMainBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMappersTest {
    @Test
    public void eachMapperBindsItsLayoutsThroughDataBindingUtil() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(app);

        // lib.bible's mapper: fragment_main with its data-bound include and its view-binding includes.
        FragmentMainBinding main = DataBindingUtil.inflate(inflater, R.layout.fragment_main, new FrameLayout(app), false);
        // An Impl instance shows that the generated data-binding mapper built this binding.
        assertTrue(main instanceof FragmentMainBindingImpl);
        // The data-bound include gets its own Impl binding, while the view-binding includes are
        // reached through fields down to their views.
        assertTrue(main.bubbleTodayRecord instanceof BubbleTodayRecordBindingImpl);
        assertNotNull(main.bubbleTodayRecord.textBubbleTodayRecord);
        assertNotNull(main.textTooltipMent);
        assertNotNull(main.actionbar.textClock);
        assertNotNull(main.containerContent.navigator.layoutSlider);
        // getBinding on the root returns this same binding, so the binding stays attached to its
        // root view.
        assertSame(main, DataBindingUtil.getBinding(main.getRoot()));

        // lib.page.core's mapper, which lib.bible's collects: the PubMatic native ad template.
        LayoutPubmaticNativeFullBinding ad = LayoutPubmaticNativeFullBinding.inflate(inflater);
        // The static inflate yields the core module's Impl class, whose root is the PubMatic
        // template view.
        assertTrue(ad instanceof LayoutPubmaticNativeFullBindingImpl);
        assertTrue(ad.getRoot() instanceof POBNativeAdMediumTemplateView);
        assertNotNull(ad.adIcon);
        assertNotNull(ad.ctaText);
    }
}
