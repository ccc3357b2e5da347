/*
 * Exposes the continuous_use_popup layout as a data-binding type with no child view fields, so
 * callers reach only the root through the base class. Each inflate overload either fills in the
 * default binding component or passes the caller's component to inflateInternal with the layout
 * id, and bind wraps a view that is already inflated in the same way.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class ContinuousUsePopupBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged and stores no views of its own.
   */
  protected ContinuousUsePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContinuousUsePopupBinding>inflateInternal(inflater, R.layout.continuous_use_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContinuousUsePopupBinding>inflateInternal(inflater, R.layout.continuous_use_popup, null, false, component);
  }

  public static ContinuousUsePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContinuousUsePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed by this layout id, so the result is cast back
    // to this type.
    return (ContinuousUsePopupBinding)bind(component, view, R.layout.continuous_use_popup);
  }
}
