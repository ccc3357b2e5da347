/*
 * Gives typed access to the layout_pubmatic_native_full layout and to seven of its views: a close
 * image, an icon text view, a button, description and title text views, and icon and main images.
 * Static factories inflate the layout or wrap an existing view, filling in DataBindingUtil's
 * default component when none is given and handing the layout resource to ViewDataBinding. The
 * subclass finds the views and supplies them through the protected constructor, which stores each
 * in a final public field.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutPubmaticNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final Button ctaText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order; callers must keep positions matched, since the
   * three ImageView parameters could be swapped without any compile error.
   */
  protected LayoutPubmaticNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose,
      TextView adIcon,
      Button ctaText,
      TextView description,
      ImageView iconImage,
      ImageView mainImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.ctaText = ctaText;
    this.description = description;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.title = title;
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only to produce layout params.
    return ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, null, false, component);
  }

  public static LayoutPubmaticNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubmaticNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPubmaticNativeFullBinding)bind(component, view, R.layout.layout_pubmatic_native_full);
  }
}
