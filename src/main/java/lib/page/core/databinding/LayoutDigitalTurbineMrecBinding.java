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

public abstract class LayoutDigitalTurbineMrecBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged, and the subclass in this package supplies
   * 0.
   */
  protected LayoutDigitalTurbineMrecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitalTurbineMrecBinding>inflateInternal(inflater, R.layout.layout_digital_turbine_mrec, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, so no parent layout
    // params are applied to its root.
    return ViewDataBinding.<LayoutDigitalTurbineMrecBinding>inflateInternal(inflater, R.layout.layout_digital_turbine_mrec, null, false, component);
  }

  public static LayoutDigitalTurbineMrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitalTurbineMrecBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDigitalTurbineMrecBinding)bind(component, view, R.layout.layout_digital_turbine_mrec);
  }
}
