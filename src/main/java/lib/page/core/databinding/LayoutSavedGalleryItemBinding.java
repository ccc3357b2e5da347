/*
 * Gives typed access to the layout_saved_gallery_item layout through static factories that inflate
 * it or wrap an existing view inflated from it. The overloads that omit the component take the
 * default from DataBindingUtil and call the ones that accept it, and those pass the layout
 * resource to ViewDataBinding. No child views are declared as fields, so only the root from the
 * base class is reachable.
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

public abstract class LayoutSavedGalleryItemBinding extends ViewDataBinding {
  /**
   * Subclasses pass their field count here; it goes straight to ViewDataBinding without checks.
   */
  protected LayoutSavedGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached, with root only supplying
    // layout params.
    return ViewDataBinding.<LayoutSavedGalleryItemBinding>inflateInternal(inflater, R.layout.layout_saved_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedGalleryItemBinding>inflateInternal(inflater, R.layout.layout_saved_gallery_item, null, false, component);
  }

  public static LayoutSavedGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns ViewDataBinding; the view is expected to be the root of
    // this layout.
    return (LayoutSavedGalleryItemBinding)bind(component, view, R.layout.layout_saved_gallery_item);
  }
}
