/*
 * Gives typed access to the layout_recommend_select_item layout through the data binding library.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads funnel into ViewDataBinding.bind. Where a caller passes no component,
 * DataBindingUtil.getDefaultComponent() is supplied before forwarding. No views or variables are
 * declared here, so a binding exposes only its root and the inherited behaviour.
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

public abstract class LayoutRecommendSelectItemBinding extends ViewDataBinding {
  protected LayoutRecommendSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecommendSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is false a non-null root
    // supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendSelectItemBinding>inflateInternal(inflater, R.layout.layout_recommend_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is a detached root with no container layout
    // parameters.
    return ViewDataBinding.<LayoutRecommendSelectItemBinding>inflateInternal(inflater, R.layout.layout_recommend_select_item, null, false, component);
  }

  public static LayoutRecommendSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (LayoutRecommendSelectItemBinding)bind(component, view, R.layout.layout_recommend_select_item);
  }
}
