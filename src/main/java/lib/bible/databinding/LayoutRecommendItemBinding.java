/*
 * Gives typed access to the layout_recommend_item layout through the data binding library. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload reaches ViewDataBinding.bind. Any overload lacking a component argument first
 * substitutes DataBindingUtil.getDefaultComponent(). The class is abstract and exposes no views or
 * variables beyond what the base binding provides.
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

public abstract class LayoutRecommendItemBinding extends ViewDataBinding {
  protected LayoutRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given; a non-null root with attachToRoot false only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendItemBinding>inflateInternal(inflater, R.layout.layout_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<LayoutRecommendItemBinding>inflateInternal(inflater, R.layout.layout_recommend_item, null, false, component);
  }

  public static LayoutRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id and casts it to this type.
    return (LayoutRecommendItemBinding)bind(component, view, R.layout.layout_recommend_item);
  }
}
