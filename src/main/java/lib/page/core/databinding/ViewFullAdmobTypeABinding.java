/*
 * Gives typed entry points to the view_full_admob_type_a layout. Each inflate overload builds the
 * view tree through ViewDataBinding.inflateInternal, and each bind overload wraps a view already
 * inflated. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and call the ones
 * that take a component.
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

public abstract class ViewFullAdmobTypeABinding extends ViewDataBinding {
  /**
   * The local field count says how many observable fields the subclass watches, and it is passed
   * to ViewDataBinding unchanged.
   */
  protected ViewFullAdmobTypeABinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFullAdmobTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullAdmobTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFullAdmobTypeABinding>inflateInternal(inflater, R.layout.view_full_admob_type_a, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullAdmobTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullAdmobTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new root unattached, so the caller places it
    // itself.
    return ViewDataBinding.<ViewFullAdmobTypeABinding>inflateInternal(inflater, R.layout.view_full_admob_type_a, null, false, component);
  }

  public static ViewFullAdmobTypeABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullAdmobTypeABinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind yields a general ViewDataBinding for this layout id, and the cast narrows
    // it to this class.
    return (ViewFullAdmobTypeABinding)bind(component, view, R.layout.view_full_admob_type_a);
  }
}
