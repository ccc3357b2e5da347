/*
 * Wraps the activity_main2 layout by looking up its six required child views once and keeping them
 * in final fields. Five of the six are wrapped in their own nested binding objects, while the
 * fragment container stays a plain FrameLayout. Callers either inflate a new layout, which creates
 * the root view and hands it to bind, or pass an existing root straight to bind. bind checks the
 * ids in a fixed order and throws on the first one it cannot find, so a binding is only ever built
 * when every view is present.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once there,
 * so the views held always match the root that was passed to bind.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final LayoutRestrictBitbibleBannerBinding fieldRestrictMode;

  @NonNull
  public final LayoutFloatingFlagBinding floatingDelivery;

  @NonNull
  public final LayoutFloatingFlagBinding floatingQuiz;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ContainerBannerBinding tutorialAdView;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adView,
      @NonNull LayoutRestrictBitbibleBannerBinding fieldRestrictMode,
      @NonNull LayoutFloatingFlagBinding floatingDelivery,
      @NonNull LayoutFloatingFlagBinding floatingQuiz,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ContainerBannerBinding tutorialAdView) {
    this.rootView = rootView;
    this.adView = adView;
    this.fieldRestrictMode = fieldRestrictMode;
    this.floatingDelivery = floatingDelivery;
    this.floatingQuiz = floatingQuiz;
    this.fragmentContainer = fragmentContainer;
    this.tutorialAdView = tutorialAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached to anything nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps the parent's
    // layout params while still returning the layout's own root rather than the parent. When
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Storing id before each lookup is what lets the code after this block report the right view.
    // A break skips every later lookup.
    missingId: {
      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.field_restrict_mode;
      View fieldRestrictMode = ViewBindings.findChildViewById(rootView, id);
      if (fieldRestrictMode == null) {
        break missingId;
      }
      LayoutRestrictBitbibleBannerBinding binding_fieldRestrictMode = LayoutRestrictBitbibleBannerBinding.bind(fieldRestrictMode);

      id = R.id.floating_delivery;
      View floatingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (floatingDelivery == null) {
        break missingId;
      }
      LayoutFloatingFlagBinding binding_floatingDelivery = LayoutFloatingFlagBinding.bind(floatingDelivery);

      id = R.id.floating_quiz;
      View floatingQuiz = ViewBindings.findChildViewById(rootView, id);
      if (floatingQuiz == null) {
        break missingId;
      }
      LayoutFloatingFlagBinding binding_floatingQuiz = LayoutFloatingFlagBinding.bind(floatingQuiz);

      id = R.id.fragment_container;
      // findChildViewById is generic, so its result is typed as FrameLayout directly and no nested
      // binding is made for this view.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_ad_view;
      View tutorialAdView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAdView == null) {
        break missingId;
      }
      ContainerBannerBinding binding_tutorialAdView = ContainerBannerBinding.bind(tutorialAdView);

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMain2Binding((ConstraintLayout) rootView, binding_adView, binding_fieldRestrictMode, binding_floatingDelivery, binding_floatingQuiz, fragmentContainer, binding_tutorialAdView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
