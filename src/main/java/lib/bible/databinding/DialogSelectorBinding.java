/*
 * Abstract data-binding type for R.layout.dialog_selector, with no view fields, only the root held
 * by ViewDataBinding. The static inflate overloads go through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing view. Overloads without a component use
 * DataBindingUtil's default.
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

public abstract class DialogSelectorBinding extends ViewDataBinding {
  /**
   * Passes the root and observable-field count straight to ViewDataBinding; there are no views to
   * store.
   */
  protected DialogSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogSelectorBinding>inflateInternal(inflater, R.layout.dialog_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout params of the root are not resolved against a container.
    return ViewDataBinding.<DialogSelectorBinding>inflateInternal(inflater, R.layout.dialog_selector, null, false, component);
  }

  public static DialogSelectorBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_selector.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to this type.
    return (DialogSelectorBinding)bind(component, view, R.layout.dialog_selector);
  }
}
