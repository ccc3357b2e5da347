/*
 * Gives typed access to the layout_book_select_item_text layout through the data binding library.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument first
 * fill in DataBindingUtil.getDefaultComponent(). The class is abstract and declares no views or
 * variables, so callers get only the root and the base binding behaviour.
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

public abstract class LayoutBookSelectItemTextBinding extends ViewDataBinding {
  protected LayoutBookSelectItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBookSelectItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, a non-null root
    // only supplies layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSelectItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSelectItemTextBinding>inflateInternal(inflater, R.layout.layout_book_select_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookSelectItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSelectItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root carries no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutBookSelectItemTextBinding>inflateInternal(inflater, R.layout.layout_book_select_item_text, null, false, component);
  }

  public static LayoutBookSelectItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookSelectItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this abstract type.
    return (LayoutBookSelectItemTextBinding)bind(component, view, R.layout.layout_book_select_item_text);
  }
}
