/*
 * Gives typed entry points to the dialog_weather_setting_core layout. inflate produces the views
 * and their binding, and bind wraps an existing view tree. Overloads without a component
 * substitute DataBindingUtil's default and delegate, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id.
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

public abstract class DialogWeatherSettingCoreBinding extends ViewDataBinding {
  protected DialogWeatherSettingCoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must place into a parent.
    return ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, null, false, component);
  }

  public static DialogWeatherSettingCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherSettingCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library to this binding type.
    return (DialogWeatherSettingCoreBinding)bind(component, view, R.layout.dialog_weather_setting_core);
  }
}
