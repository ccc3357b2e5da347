/*
 * Exposes twelve views of the activity_overlay_select layout as public final fields, assigned once
 * in the protected constructor: buttons, text views, a RecyclerView and two ConstraintLayouts.
 * Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id and casts the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;

public abstract class ActivityOverlaySelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextBible;

  @NonNull
  public final Button btnNextPray;

  @NonNull
  public final ConstraintLayout btnPrayDelivery;

  /**
   * The subclass fills this field with slot 0 of its bindings array, which is the root view.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView recylcerBottom;

  @NonNull
  public final TextView textBibleSub;

  @NonNull
  public final TextView textBottomTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textPrayMain;

  @NonNull
  public final TextView textPraySub;

  @NonNull
  public final TextView textTitle;

  /**
   * Fields are assigned straight from the arguments, so callers must match this parameter order
   * exactly. The twelve views here are not in the order in which their ids are mapped.
   */
  protected ActivityOverlaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextBible,
      Button btnNextPray,
      ConstraintLayout btnPrayDelivery,
      ConstraintLayout layoutMain,
      RecyclerView recylcerBottom,
      TextView textBibleSub,
      TextView textBottomTitle,
      TextView textContent,
      TextView textCount,
      TextView textPrayMain,
      TextView textPraySub,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextBible = btnNextBible;
    this.btnNextPray = btnNextPray;
    this.btnPrayDelivery = btnPrayDelivery;
    this.layoutMain = layoutMain;
    this.recylcerBottom = recylcerBottom;
    this.textBibleSub = textBibleSub;
    this.textBottomTitle = textBottomTitle;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textPrayMain = textPrayMain;
    this.textPraySub = textPraySub;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityOverlaySelectBinding>inflateInternal(inflater, R.layout.activity_overlay_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityOverlaySelectBinding>inflateInternal(inflater, R.layout.activity_overlay_select, null, false, component);
  }

  public static ActivityOverlaySelectBinding bind(@NonNull View view) {
    // Uses the default component so callers can avoid the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding returned for this layout id to this type.
    return (ActivityOverlaySelectBinding)bind(component, view, R.layout.activity_overlay_select);
  }
}
