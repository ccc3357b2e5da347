/*
 * Holds typed references to the views of the activity_pray layout and supplies the static
 * factories that inflate that layout or attach to a copy of it that is already inflated. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_pray. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor from views
 * that a concrete subclass has located, so callers reach the views directly instead of through
 * findViewById.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;

/**
 * Abstract because finding the views and rebinding them is left to a subclass; this class fixes
 * only the set of fields and the layout id that the factories use.
 */
public abstract class ActivityPrayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout adLayout;
    /**
     * Unlike most fields, this field and the other fields typed as a Binding hold the binding
     * object of an included layout. The views inside it are reached one level down, through that
     * binding's own fields.
     */
    @NonNull
    public final ContainerBannerBinding adView;
    @NonNull
    public final ImageView bgField;
    @NonNull
    public final ImageButton bgSliderThumb;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ConstraintLayout btnPrayCheck;
    @NonNull
    public final ConstraintLayout btnPrayDelivery;
    @NonNull
    public final AppCompatButton btnPraySkip;
    @NonNull
    public final BubbleTodayRecordBinding bubbleTodayRecord;
    @NonNull
    public final FragmentContainerView containerPray;
    @NonNull
    public final LinearLayout emotionBtnCheck;
    @NonNull
    public final TextView emotionTextCheck;
    @NonNull
    public final LayoutOtherDeliveryGuideBinding fieldOtherDeliveryGuide;
    @NonNull
    public final LayoutRestrictBitbibleBannerBinding fieldRestrictMode;
    @NonNull
    public final ImageView iconPrayDelivery;
    @NonNull
    public final ImageView imagePrayDelivery;
    @NonNull
    public final ImageView imagePrayGuide;
    @NonNull
    public final ImageView imgBtnCheck;
    @NonNull
    public final ImageView imgSliderThumb;
    @NonNull
    public final TextView labelDelivery;
    @NonNull
    public final SlideLayout layoutSlider;
    @NonNull
    public final LottieAnimationView lottieBtnCheck;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final FrameLayout sliderThumb;
    @NonNull
    public final TextView textPrayDelivery;
    @NonNull
    public final TextView txtBtnCheck;
    /**
     * Copies each located view or included binding into its final field. Many parameters share a
     * type such as ImageView or TextView, so a subclass that passed two of them in the wrong order
     * would still compile but would wire the wrong views.
     */
    public ActivityPrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout adLayout, ContainerBannerBinding adView, ImageView bgField,
        ImageButton bgSliderThumb, Barrier bottomBarrier, ConstraintLayout btnPrayCheck,
        ConstraintLayout btnPrayDelivery, AppCompatButton btnPraySkip,
        BubbleTodayRecordBinding bubbleTodayRecord, FragmentContainerView containerPray,
        LinearLayout emotionBtnCheck, TextView emotionTextCheck,
        LayoutOtherDeliveryGuideBinding fieldOtherDeliveryGuide,
        LayoutRestrictBitbibleBannerBinding fieldRestrictMode, ImageView iconPrayDelivery,
        ImageView imagePrayDelivery, ImageView imagePrayGuide, ImageView imgBtnCheck,
        ImageView imgSliderThumb, TextView labelDelivery, SlideLayout layoutSlider,
        LottieAnimationView lottieBtnCheck, LinearLayout messageLayout, FrameLayout sliderThumb,
        TextView textPrayDelivery, TextView txtBtnCheck) {
      // _localFieldCount sets how many observed sources the subclass will register with the base
      // class.
      super(_bindingComponent, _root, _localFieldCount);
      this.adLayout = adLayout;
      this.adView = adView;
      this.bgField = bgField;
      this.bgSliderThumb = bgSliderThumb;
      this.bottomBarrier = bottomBarrier;
      this.btnPrayCheck = btnPrayCheck;
      this.btnPrayDelivery = btnPrayDelivery;
      this.btnPraySkip = btnPraySkip;
      this.bubbleTodayRecord = bubbleTodayRecord;
      this.containerPray = containerPray;
      this.emotionBtnCheck = emotionBtnCheck;
      this.emotionTextCheck = emotionTextCheck;
      this.fieldOtherDeliveryGuide = fieldOtherDeliveryGuide;
      this.fieldRestrictMode = fieldRestrictMode;
      this.iconPrayDelivery = iconPrayDelivery;
      this.imagePrayDelivery = imagePrayDelivery;
      this.imagePrayGuide = imagePrayGuide;
      this.imgBtnCheck = imgBtnCheck;
      this.imgSliderThumb = imgSliderThumb;
      this.labelDelivery = labelDelivery;
      this.layoutSlider = layoutSlider;
      this.lottieBtnCheck = lottieBtnCheck;
      this.messageLayout = messageLayout;
      this.sliderThumb = sliderThumb;
      this.textPrayDelivery = textPrayDelivery;
      this.txtBtnCheck = txtBtnCheck;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root, if not null,
     * only supplies layout parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates R.layout.activity_pray and returns the binding for its root,
      // which is cast here to this type.
      return ViewDataBinding.<ActivityPrayBinding>inflateInternal(inflater, R.layout.activity_pray, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root gets no layout parameters from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityPrayBinding>inflateInternal(inflater, R.layout.activity_pray, null, false, component);
    }
    /**
     * Use when the view tree already exists; the view passed in should be the root of an
     * activity_pray layout.
     */
    public static ActivityPrayBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrayBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast succeeds only when the binding built for R.layout.activity_pray is a subclass of
      // this type.
      return (ActivityPrayBinding)bind(component, view, R.layout.activity_pray);
    }
  }
