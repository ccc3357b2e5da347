/*
 * Declares the data-binding holder for the layout_big_notification1 layout, exposing its title,
 * content and sub-text TextViews. Every static inflate and bind overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind. When no component is supplied, they fall back to
 * DataBindingUtil's default component. The object returned is a concrete subclass that the
 * data-binding library constructs.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class LayoutBigNotification1Binding extends ViewDataBinding {
  @NonNull
  public final TextView contentField;

  @NonNull
  public final TextView subTextField;

  @NonNull
  public final TextView titleField;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views
   * arrive already located by the subclass.
   */
  public LayoutBigNotification1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentField, TextView subTextField, TextView titleField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentField = contentField;
    this.subTextField = subTextField;
    this.titleField = titleField;
  }

  @NonNull
  public static LayoutBigNotification1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBigNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBigNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, the library handles both the parent and the attach
    // flag inside inflateInternal.
    return ViewDataBinding.<LayoutBigNotification1Binding>inflateInternal(inflater, R.layout.layout_big_notification1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBigNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBigNotification1Binding>inflateInternal(inflater, R.layout.layout_big_notification1, null, false, component);
  }

  public static LayoutBigNotification1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBigNotification1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding registered for this layout
    // id.
    return (LayoutBigNotification1Binding)bind(component, view, R.layout.layout_big_notification1);
  }
}
