/*
 * Abstract data-binding class for the item_spinner_catalogue layout, exposing only static
 * factories and no views or variables. The non-deprecated inflate and bind overloads look up
 * DataBindingUtil's default component and delegate to the deprecated ones. Those hand
 * R.layout.item_spinner_catalogue to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind
 * with an existing view. ItemSpinnerCatalogueBindingImpl provides the concrete subclass.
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

public abstract class ItemSpinnerCatalogueBinding extends ViewDataBinding {
  protected ItemSpinnerCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpinnerCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the view to root itself when attachToRoot is true; with a null root
    // nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemSpinnerCatalogueBinding>inflateInternal(inflater, R.layout.item_spinner_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerCatalogueBinding>inflateInternal(inflater, R.layout.item_spinner_catalogue, null, false, component);
  }

  public static ItemSpinnerCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the view must come from; the generic result is cast to this
    // type.
    return (ItemSpinnerCatalogueBinding)bind(component, view, R.layout.item_spinner_catalogue);
  }
}
