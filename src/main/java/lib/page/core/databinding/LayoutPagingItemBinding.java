/*
 * Gives typed access to the layout_paging_item layout through static factories that either inflate
 * it or wrap a view already inflated from it. The overloads without a component fetch the default
 * from DataBindingUtil and forward to the ones that take a component, which pass the layout
 * resource to ViewDataBinding. No view fields are declared, so the root from the base class is the
 * only view reached through this type.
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

public abstract class LayoutPagingItemBinding extends ViewDataBinding {
  /**
   * Protected because instances come from the static factories; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutPagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the view stays detached.
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, null, false, component);
  }

  public static LayoutPagingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPagingItemBinding)bind(component, view, R.layout.layout_paging_item);
  }
}
