/*
 * Finds the seven child views of the navigator layout by id and holds them as final fields next to
 * its ConstraintLayout root. The inflate methods inflate R.layout.navigator_main and route the
 * root through bind, which looks up each child in turn. If every child is found, bind builds the
 * holder. If any lookup returns null, bind stops at that child and throws a NullPointerException
 * naming the missing resource id.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;
import lib.page.core.ui.slidetounlock.SlideLayout;

public final class NavigatorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final FrameLayout containerSlider;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final TextView textSliderThumb;

  private NavigatorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bgSliderThumb,
      @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrev,
      @NonNull FrameLayout containerSlider,
      @NonNull ImageView imgSliderThumb,
      @NonNull SlideLayout layoutSlider,
      @NonNull TextView textSliderThumb) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.containerSlider = containerSlider;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutSlider = layoutSlider;
    this.textSliderThumb = textSliderThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so layout params come from parent while the view
    // stays detached. The next step then adds the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.navigator_main, parent, false);
    if (attachToParent) {
      // The view is added explicitly so that bind still receives the inflated layout's own root
      // rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose view was
      // missing.
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.container_slider;
      FrameLayout containerSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerSlider == null) {
        break missingId;
      }

      id = R.id.img_slider_thumb;
      ImageView imgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderThumb == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      SlideLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.text_slider_thumb;
      TextView textSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (textSliderThumb == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new NavigatorMainBinding((ConstraintLayout) rootView, bgSliderThumb, buttonNext, buttonPrev, containerSlider, imgSliderThumb, layoutSlider, textSliderThumb);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
