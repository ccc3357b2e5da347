/*
 * Gives typed access to the views of the activity_memo_delivery layout, so callers reach them
 * without looking up ids. The static bind and inflate helpers are the entry points. Each one ends
 * in ViewDataBinding's bind or inflateInternal with this layout's resource id, and that call
 * yields an instance cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component. Three fields, adLayout, fieldEmptyItem and
 * fieldRestrictMode, hold bindings of their own rather than plain views, so their inner views are
 * reached through a second level.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

/**
 * This class only stores references. A concrete subclass maps the inflated views and passes them
 * to the constructor, and it also supplies invalidation, pending-binding checks and binding
 * execution.
 */
public abstract class ActivityMemoDeliveryBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the banner's own views are reached through adLayout rather than
   * directly.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnDeliverySetting;

  @NonNull
  public final ImageView btnDeliveryTutorial;

  @NonNull
  public final ConstraintLayout btnPrayCheck;

  @NonNull
  public final LinearLayout btnShowList;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldDeliverySettingGuide;

  @NonNull
  public final LinearLayout fieldEdit;

  /**
   * This is a nested binding for the included user-delivery layout. The concrete subclass
   * registers it as a contained binding, so invalidation, pending checks and the lifecycle owner
   * pass down to it.
   */
  @NonNull
  public final LayoutUserDeliveryBinding fieldEmptyItem;

  @NonNull
  public final ConstraintLayout fieldExpandContinue;

  @NonNull
  public final ConstraintLayout fieldExpandContinueSmall;

  @NonNull
  public final ConstraintLayout fieldExpandDone;

  @NonNull
  public final LinearLayout fieldExtraButtons;

  /**
   * This is another nested binding rather than a view. Its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutRestrictBitbibleBannerBinding fieldRestrictMode;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final ImageView imgUserDelivery;

  @NonNull
  public final TextView labelDelivery;

  /**
   * The scroll container for the content. The two lists below are separate views, so each needs
   * its own adapter and layout manager.
   */
  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView rcDoneView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textEmptyComment;

  @NonNull
  public final TextView textFingerUp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserDelivery;

  @NonNull
  public final TextView txtBtnCheck;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, and
   * many share a type. Swapping two ImageView or TextView arguments would still compile but would
   * wire the wrong view to a field. _localFieldCount tells the base class how many observable
   * slots to track; the concrete subclass passes 1 for fieldEmptyItem.
   */
  public ActivityMemoDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, ImageView btnAdd, ImageView btnBack,
      ConstraintLayout btnDeliverySetting, ImageView btnDeliveryTutorial,
      ConstraintLayout btnPrayCheck, LinearLayout btnShowList, LinearLayout fieldButton,
      LinearLayout fieldDeliverySettingGuide, LinearLayout fieldEdit,
      LayoutUserDeliveryBinding fieldEmptyItem, ConstraintLayout fieldExpandContinue,
      ConstraintLayout fieldExpandContinueSmall, ConstraintLayout fieldExpandDone,
      LinearLayout fieldExtraButtons, LayoutRestrictBitbibleBannerBinding fieldRestrictMode,
      ImageView iconPrayDelivery, ImageView imgBtnCheck, ImageView imgContinue, ImageView imgDone,
      ImageView imgShuffle, ImageView imgUserDelivery, TextView labelDelivery,
      NestedScrollView nestScrollview, RecyclerView rcDoneView, RecyclerView rcView,
      TextView textContinue, TextView textDone, TextView textEmptyComment, TextView textFingerUp,
      TextView textTitle, TextView textUserDelivery, TextView txtBtnCheck) {
    // The base class must receive the root and component before any field is assigned, as Java
    // requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDeliverySetting = btnDeliverySetting;
    this.btnDeliveryTutorial = btnDeliveryTutorial;
    this.btnPrayCheck = btnPrayCheck;
    this.btnShowList = btnShowList;
    this.fieldButton = fieldButton;
    this.fieldDeliverySettingGuide = fieldDeliverySettingGuide;
    this.fieldEdit = fieldEdit;
    this.fieldEmptyItem = fieldEmptyItem;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandContinueSmall = fieldExpandContinueSmall;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldExtraButtons = fieldExtraButtons;
    this.fieldRestrictMode = fieldRestrictMode;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgBtnCheck = imgBtnCheck;
    this.imgContinue = imgContinue;
    this.imgDone = imgDone;
    this.imgShuffle = imgShuffle;
    this.imgUserDelivery = imgUserDelivery;
    this.labelDelivery = labelDelivery;
    this.nestScrollview = nestScrollview;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.textContinue = textContinue;
    this.textDone = textDone;
    this.textEmptyComment = textEmptyComment;
    this.textFingerUp = textFingerUp;
    this.textTitle = textTitle;
    this.textUserDelivery = textUserDelivery;
    this.txtBtnCheck = txtBtnCheck;
  }

  /**
   * This is the usual way to wrap an existing view. It delegates to the deprecated overload with
   * the default component.
   */
  public static ActivityMemoDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view and
   * does not receive it as a child.
   */
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which layout the view belongs to. The cast relies on that
   * layout producing a binding of this type.
   */
  @Deprecated
  public static ActivityMemoDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMemoDeliveryBinding)bind(component, view, R.layout.activity_memo_delivery);
  }

  @Deprecated
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The actual inflation happens in inflateInternal, which inflates the layout and returns its
    // binding. attachToRoot and root keep their usual LayoutInflater meaning.
    return (ActivityMemoDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_memo_delivery, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout's root is inflated unattached, and its layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same unattached inflation as the one-argument overload, but
    // with a caller-chosen component.
    return (ActivityMemoDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_memo_delivery, null, false, component);
  }
}
