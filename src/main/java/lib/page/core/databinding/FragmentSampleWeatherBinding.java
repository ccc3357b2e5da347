/*
 * Gives callers a typed handle on the fragment_sample_weather layout, made either by inflating the
 * layout or by attaching to a root view that was already inflated. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its longer form. That longer form hands
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete
 * instance comes back from that library call.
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

public abstract class FragmentSampleWeatherBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * subclass passes 0.
   */
  protected FragmentSampleWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, null, false, component);
  }

  public static FragmentSampleWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSampleWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSampleWeatherBinding)bind(component, view, R.layout.fragment_sample_weather);
  }
}
