/*
 * Gives typed entry points to the view_rect_exelbid_type_c layout. Each inflate overload creates
 * its views through ViewDataBinding.inflateInternal, and each bind overload wraps a view already
 * in place. The overloads without a component hand DataBindingUtil.getDefaultComponent() to the
 * overloads that accept one.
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

public abstract class ViewRectExelbidTypeCBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the count of observable fields the subclass tracks, and it is forwarded to
   * ViewDataBinding as given.
   */
  protected ViewRectExelbidTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRectExelbidTypeCBinding>inflateInternal(inflater, R.layout.view_rect_exelbid_type_c, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Since the parent is null and attachToRoot is false, the root is returned unattached, and the
    // caller places it in a container.
    return ViewDataBinding.<ViewRectExelbidTypeCBinding>inflateInternal(inflater, R.layout.view_rect_exelbid_type_c, null, false, component);
  }

  public static ViewRectExelbidTypeCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRectExelbidTypeCBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for this layout id, so the cast narrows
    // it to this class.
    return (ViewRectExelbidTypeCBinding)bind(component, view, R.layout.view_rect_exelbid_type_c);
  }
}
