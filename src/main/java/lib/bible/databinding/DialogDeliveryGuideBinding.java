/*
 * Declares the data-binding type for dialog_delivery_guide with two public views, an ImageView and
 * a TextView, which the subclass fills in through the protected constructor. The static methods
 * inflate the layout or bind an existing view, using the default binding component unless the
 * caller passes one to the deprecated overloads.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class DialogDeliveryGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView textMent;

  /**
   * Both views are set once, from values the subclass resolved by id.
   */
  protected DialogDeliveryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView textMent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.textMent = textMent;
  }

  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root may be given to supply layout parameters; attachToRoot decides whether the result is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, null, false, component);
  }

  public static DialogDeliveryGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliveryGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is typed as ViewDataBinding, back to this class.
    return (DialogDeliveryGuideBinding)bind(component, view, R.layout.dialog_delivery_guide);
  }
}
