/*
 * Gives typed entry points to the view_rect_aps_type_c layout. The inflate overloads build it
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that exists already.
 * The shorter overloads add DataBindingUtil.getDefaultComponent() and delegate to the ones taking
 * a component.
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

public abstract class ViewRectApsTypeCBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and it
   * is passed along unchanged.
   */
  protected ViewRectApsTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRectApsTypeCBinding>inflateInternal(inflater, R.layout.view_rect_aps_type_c, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to a
    // container.
    return ViewDataBinding.<ViewRectApsTypeCBinding>inflateInternal(inflater, R.layout.view_rect_aps_type_c, null, false, component);
  }

  public static ViewRectApsTypeCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRectApsTypeCBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding for this layout id in general form, and the cast
    // narrows it to this type.
    return (ViewRectApsTypeCBinding)bind(component, view, R.layout.view_rect_aps_type_c);
  }
}
