/*
 * Gives typed entry points to the dialog_common_lockscreen_permission layout. The inflate
 * overloads create the views and their binding, and the bind overloads wrap a view tree that
 * already exists. The short forms add DataBindingUtil's default component, and the two-argument
 * inflate adds a null parent, before forwarding, so all paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class DialogCommonLockscreenPermissionBinding extends ViewDataBinding {
  protected DialogCommonLockscreenPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the parent and the attach choice are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller owns placing the returned root view
    // into the hierarchy.
    return ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, null, false, component);
  }

  public static DialogCommonLockscreenPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonLockscreenPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result from ViewDataBinding.bind to this binding class.
    return (DialogCommonLockscreenPermissionBinding)bind(component, view, R.layout.dialog_common_lockscreen_permission);
  }
}
