/*
 * Abstract data-binding class for the item_spinner_catalogue_dropdown layout; it has no views or
 * variables, only static factories. Overloads without a component argument take DataBindingUtil's
 * default component and forward to the deprecated variants. Those call
 * ViewDataBinding.inflateInternal to build a new view tree, or ViewDataBinding.bind to wrap an
 * existing view, each with R.layout.item_spinner_catalogue_dropdown.
 * ItemSpinnerCatalogueDropdownBindingImpl is the concrete subclass.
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

public abstract class ItemSpinnerCatalogueDropdownBinding extends ViewDataBinding {
  protected ItemSpinnerCatalogueDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpinnerCatalogueDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one; it may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCatalogueDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerCatalogueDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_catalogue_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerCatalogueDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCatalogueDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerCatalogueDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_catalogue_dropdown, null, false, component);
  }

  public static ItemSpinnerCatalogueDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerCatalogueDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is told which layout the view belongs to, and its generic ViewDataBinding result is
    // cast to this type.
    return (ItemSpinnerCatalogueDropdownBinding)bind(component, view, R.layout.item_spinner_catalogue_dropdown);
  }
}
