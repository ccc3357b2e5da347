/*
 * Declares the data-binding type for dialog_recommend_select with no child view fields, so callers
 * reach only the root through ViewDataBinding. The inflate overloads resolve to inflateInternal
 * with this layout id, adding the default binding component when the caller gives none. bind does
 * the same for a view that is already inflated.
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

public abstract class DialogRecommendSelectBinding extends ViewDataBinding {
  /**
   * Forwards the binding component, the root and the local field count to ViewDataBinding
   * unchanged.
   */
  protected DialogRecommendSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRecommendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendSelectBinding>inflateInternal(inflater, R.layout.dialog_recommend_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendSelectBinding>inflateInternal(inflater, R.layout.dialog_recommend_select, null, false, component);
  }

  public static DialogRecommendSelectBinding bind(@NonNull View view) {
    // Uses the default component, as the other non-deprecated overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecommendSelectBinding)bind(component, view, R.layout.dialog_recommend_select);
  }
}
