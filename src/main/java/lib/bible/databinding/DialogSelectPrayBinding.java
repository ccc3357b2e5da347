/*
 * Abstract data-binding type for R.layout.dialog_select_pray, exposing a close ImageView, a
 * LinearLayout container and a title ConstraintLayout. The protected constructor receives the
 * three views from the subclass. The static factories inflate the layout or bind an existing view,
 * routing through ViewDataBinding and DataBindingUtil, with the default component unless one is
 * passed.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class DialogSelectPrayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Views arrive in alphabetical field order: btnClose, containerSelection, layoutTitle.
   */
  protected DialogSelectPrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      LinearLayout containerSelection,
      ConstraintLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static DialogSelectPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; root still supplies layout
    // params otherwise.
    return ViewDataBinding.<DialogSelectPrayBinding>inflateInternal(inflater, R.layout.dialog_select_pray, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave placing the view to the caller.
    return ViewDataBinding.<DialogSelectPrayBinding>inflateInternal(inflater, R.layout.dialog_select_pray, null, false, component);
  }

  public static DialogSelectPrayBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_select_pray.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPrayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (DialogSelectPrayBinding)bind(component, view, R.layout.dialog_select_pray);
  }
}
