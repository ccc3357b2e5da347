/*
 * Exposes four views of the activity_overlay_loading layout as public final fields, set once by a
 * subclass through the protected constructor: a count TextView, a LinearLayout and two
 * LottieAnimationView fields. The static inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with that layout id. The component-free overloads pass DataBindingUtil's
 * default component, and every result is cast to this type.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;

public abstract class ActivityOverlayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView countField;

  @NonNull
  public final LinearLayout loadingField;

  @NonNull
  public final LottieAnimationView lotteAniField;

  @NonNull
  public final LottieAnimationView lotteLoadingField;

  /**
   * The view arguments are stored as given, so a subclass must pass them in this parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityOverlayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countField,
      LinearLayout loadingField,
      LottieAnimationView lotteAniField,
      LottieAnimationView lotteLoadingField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countField = countField;
    this.loadingField = loadingField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
  }

  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ActivityOverlayLoadingBinding>inflateInternal(inflater, R.layout.activity_overlay_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityOverlayLoadingBinding>inflateInternal(inflater, R.layout.activity_overlay_loading, null, false, component);
  }

  public static ActivityOverlayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding returned for this layout id to this type.
    return (ActivityOverlayLoadingBinding)bind(component, view, R.layout.activity_overlay_loading);
  }
}
