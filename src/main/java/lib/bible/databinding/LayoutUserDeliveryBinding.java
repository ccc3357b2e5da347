/*
 * Declares the data binding for the layout_user_delivery layout: twelve view references from the
 * tree plus two bindable variables, a UserContentViewModel and a UserContent. The constructor
 * receives the views already resolved and stores them. The static inflate and bind overloads build
 * or reuse a tree through ViewDataBinding. They use the default binding component when the caller
 * gives none. setVm and setData are abstract, so the concrete subclass decides how each value is
 * stored and which views it refreshes.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class LayoutUserDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldEmojiGuide;

  /**
   * Typed as FlowAnimLayout, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final lib.page.core.ui.FlowAnimLayout fieldFlowAnim;

  @NonNull
  public final LinearLayout fieldShow;

  @NonNull
  public final ImageView imgDeliveryDone;

  @NonNull
  public final ImageButton imgEdit;

  /**
   * Typed as CheckBox, so callers can read and change its checked state directly.
   */
  @NonNull
  public final CheckBox imgShow;

  @NonNull
  public final ImageView imgTextExpand;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textEmojiGuide;

  @NonNull
  public final TextView textShow;

  /**
   * Nullable and null until assigned; protected, so only this package and subclasses can read or
   * replace it.
   */
  @Nullable
  protected lib.bible.userdelivery.UserContentViewModel mVm;

  @Nullable
  protected lib.page.core.UserContent mData;

  /**
   * Abstract here; whether setting a value also schedules a rebind depends on the implementing
   * class.
   */
  public abstract void setVm(@Nullable lib.bible.userdelivery.UserContentViewModel vm);

  public abstract void setData(@Nullable lib.page.core.UserContent data);

  /**
   * Views arrive already found, in the same order as the fields. _localFieldCount tells the base
   * class how many observable values the subclass may track.
   */
  protected LayoutUserDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldEmojiGuide,
      lib.page.core.ui.FlowAnimLayout fieldFlowAnim,
      LinearLayout fieldShow,
      ImageView imgDeliveryDone,
      ImageButton imgEdit,
      CheckBox imgShow,
      ImageView imgTextExpand,
      ImageView imgUserPhoto,
      TextView textContent,
      TextView textCount,
      TextView textEmojiGuide,
      TextView textShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldEmojiGuide = fieldEmojiGuide;
    this.fieldFlowAnim = fieldFlowAnim;
    this.fieldShow = fieldShow;
    this.imgDeliveryDone = imgDeliveryDone;
    this.imgEdit = imgEdit;
    this.imgShow = imgShow;
    this.imgTextExpand = imgTextExpand;
    this.imgUserPhoto = imgUserPhoto;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textEmojiGuide = textEmojiGuide;
    this.textShow = textShow;
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every rooted inflate call ends here; LayoutInflater honours attachToRoot only when root is
    // non-null, and otherwise the view stays detached.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, null, false, component);
  }

  public static LayoutUserDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this abstract type, letting callers reach
    // the views and the setVm and setData setters.
    return (LayoutUserDeliveryBinding)bind(component, view, R.layout.layout_user_delivery);
  }
}
