/*
 * Gives typed access to the layout_pubnative_native_full layout through static factories that
 * either inflate it or attach to a view already built from it. The versions without a component
 * take DataBindingUtil's default component and call the versions with one, which pass the layout
 * resource to ViewDataBinding. No child views are declared as fields, so only the root held by the
 * base class is reachable through this type.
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

public abstract class LayoutPubnativeNativeFullBinding extends ViewDataBinding {
  protected LayoutPubnativeNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false it stays detached and root
    // only supplies layout params.
    return ViewDataBinding.<LayoutPubnativeNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubnative_native_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubnativeNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubnative_native_full, null, false, component);
  }

  public static LayoutPubnativeNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubnativeNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view is expected to be
    // this layout's root.
    return (LayoutPubnativeNativeFullBinding)bind(component, view, R.layout.layout_pubnative_native_full);
  }
}
