/*
 * Gives typed entry points to the view_full_admob_type_b layout. The inflate overloads create its
 * views through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The
 * overloads with no component argument supply DataBindingUtil.getDefaultComponent() and call the
 * fuller ones.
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

public abstract class ViewFullAdmobTypeBBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
   * to ViewDataBinding.
   */
  protected ViewFullAdmobTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFullAdmobTypeBBinding>inflateInternal(inflater, R.layout.view_full_admob_type_b, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so adding it to a
    // container is left to the caller.
    return ViewDataBinding.<ViewFullAdmobTypeBBinding>inflateInternal(inflater, R.layout.view_full_admob_type_b, null, false, component);
  }

  public static ViewFullAdmobTypeBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullAdmobTypeBBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding looked up by this layout id, so the cast
    // narrows it to this type.
    return (ViewFullAdmobTypeBBinding)bind(component, view, R.layout.view_full_admob_type_b);
  }
}
