/*
 * Creates typed bindings for one layout resource, either by inflating it or by binding a view
 * already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those hand
 * this class's layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the
 * result as this type.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutAdmobNativeRectBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged, and the subclass in this package supplies
   * 0.
   */
  protected LayoutAdmobNativeRectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, so no parent layout
    // params are applied to its root.
    return ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, null, false, component);
  }

  public static LayoutAdmobNativeRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdmobNativeRectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdmobNativeRectBinding)bind(component, view, R.layout.layout_admob_native_rect);
  }
}
