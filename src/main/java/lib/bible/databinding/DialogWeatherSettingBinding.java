/*
 * Holds the eight id'd views of the dialog_weather_setting layout, among them a CheckBox and a
 * Button, as final fields that the constructor sets once. Static inflate and bind methods either
 * build the hierarchy from the layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class DialogWeatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CheckBox checkPermission;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTimeMother;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textTimePermission;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitlePermission;

  /**
   * The subclass passes bindings[] slots by position. Three parameters are LinearLayouts and three
   * are TextViews, so reordering any of them would still compile but bind the wrong view.
   */
  public DialogWeatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, CheckBox checkPermission, LinearLayout layoutSetting,
      LinearLayout layoutTimeMother, LinearLayout layoutTitle, TextView textTimePermission,
      TextView textTitle, TextView textTitlePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.checkPermission = checkPermission;
    this.layoutSetting = layoutSetting;
    this.layoutTimeMother = layoutTimeMother;
    this.layoutTitle = layoutTitle;
    this.textTimePermission = textTimePermission;
    this.textTitle = textTitle;
    this.textTitlePermission = textTitlePermission;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back detached and the
   * caller adds it to its container.
   */
  @NonNull
  public static DialogWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherSettingBinding>inflateInternal(inflater, R.layout.dialog_weather_setting, null, false, component);
  }

  /**
   * root supplies the layout params for the inflated root; with attachToRoot true the hierarchy is
   * also added to root.
   */
  @NonNull
  public static DialogWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherSettingBinding>inflateInternal(inflater, R.layout.dialog_weather_setting, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view through the default component.
   */
  public static DialogWeatherSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_weather_setting hierarchy.
    return (DialogWeatherSettingBinding)bind(component, view, R.layout.dialog_weather_setting);
  }
}
