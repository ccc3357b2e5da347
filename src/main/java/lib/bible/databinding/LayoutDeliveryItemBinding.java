/*
 * Data-binding holder for layout_delivery_item, a card with close, previous and next buttons,
 * title, description, index, delivery-time and temperature texts, and a Lottie animation view.
 * Besides its fifteen view fields it carries three bindable variables: a DeliveryItem as data, a
 * Glide RequestManager and a MainFragmentViewModel. Their setters are abstract, so a concrete
 * subclass decides how each value reaches the views. The static inflate and bind overloads pass
 * the layout id to ViewDataBinding and use the default component when none is given.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;

import lib.bible.MainFragmentViewModel;
import lib.bible.R;
import lib.page.core.DeliveryItem;

public abstract class LayoutDeliveryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ImageView btnNext;
  @NonNull
  public final ImageView btnPrev;
  @NonNull
  public final ConstraintLayout fieldBotom;
  @NonNull
  public final ConstraintLayout fieldDelivery;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgBackground;
  @NonNull
  public final ImageView imgDelivery;
  /**
   * A LottieAnimationView rather than an ImageView, so this slot can play an animation resource.
   */
  @NonNull
  public final LottieAnimationView imgDeliveryType;
  @NonNull
  public final ImageView imgView;
  @NonNull
  public final TextView textDeliveryTime;
  @NonNull
  public final TextView textDescription;
  @NonNull
  public final TextView textGo;
  @NonNull
  public final TextView textIndex;
  @NonNull
  public final TextView textTemperature;
  @NonNull
  public final TextView textTitle;
  @Bindable
  protected DeliveryItem mData;
  /**
   * Held so binding logic can issue Glide loads through the caller's RequestManager, whose
   * lifecycle then governs those requests.
   */
  @Bindable
  protected RequestManager mRequestManager;
  @Bindable
  protected MainFragmentViewModel mVm;

  public LayoutDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnNext, ImageView btnPrev, ConstraintLayout fieldBotom,
      ConstraintLayout fieldDelivery, View imgBackground, ImageView imgDelivery,
      LottieAnimationView imgDeliveryType, ImageView imgView, TextView textDeliveryTime,
      TextView textDescription, TextView textGo, TextView textIndex, TextView textTemperature,
      TextView textTitle) {
    // The superclass keeps the component, the root and the count of observable fields that the
    // subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.fieldBotom = fieldBotom;
    this.fieldDelivery = fieldDelivery;
    this.imgBackground = imgBackground;
    this.imgDelivery = imgDelivery;
    this.imgDeliveryType = imgDeliveryType;
    this.imgView = imgView;
    this.textDeliveryTime = textDeliveryTime;
    this.textDescription = textDescription;
    this.textGo = textGo;
    this.textIndex = textIndex;
    this.textTemperature = textTemperature;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a component set globally applies without the
    // caller passing one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and returns the binding for the result.
    return ViewDataBinding.<LayoutDeliveryItemBinding>inflateInternal(inflater, R.layout.layout_delivery_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryItemBinding>inflateInternal(inflater, R.layout.layout_delivery_item, null, false, component);
  }

  public static LayoutDeliveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for layout_delivery_item.
    return (LayoutDeliveryItemBinding)bind(component, view, R.layout.layout_delivery_item);
  }

  /**
   * Returns the field as it currently stands; it stays null until something assigns it.
   */
  @Nullable
  public DeliveryItem getData() {
    return mData;
  }

  /**
   * Abstract, so the concrete binding class supplies how setting the item affects the views.
   */
  public abstract void setData(@Nullable DeliveryItem data);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  /**
   * Abstract, like setData; the concrete class decides whether and how the manager is used.
   */
  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public MainFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so the concrete class handles storing the view model and any rebinding it triggers.
   */
  public abstract void setVm(@Nullable MainFragmentViewModel vm);
}
