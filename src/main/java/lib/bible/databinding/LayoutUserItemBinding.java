/*
 * Declares the view fields and bindable variables shared by bindings of the user item layout.
 * Subclasses receive the inflated views in the constructor and implement setVm and setData, while
 * the getters here read the protected fields those setters fill. The static inflate and bind
 * methods all resolve to the library's inflateInternal or bind for R.layout.layout_user_item,
 * using the default binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;
import lib.bible.userdelivery.UserContentViewModel;
import lib.page.core.UserContent;

public abstract class LayoutUserItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldShow;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageButton imgEdit;

  @NonNull
  public final CheckBox imgShow;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPlusDay;

  /**
   * Written only by subclass setters. The getters return whatever was last set, null included.
   */
  @Bindable
  protected UserContentViewModel mVm;

  @Bindable
  protected UserContent mData;

  protected LayoutUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldShow,
      ImageView imgDelete,
      ImageButton imgEdit,
      CheckBox imgShow,
      ImageView imgUserPhoto,
      TextView textContent,
      TextView textCount,
      TextView textDate,
      TextView textPlusDay) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldShow = fieldShow;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgShow = imgShow;
    this.imgUserPhoto = imgUserPhoto;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textPlusDay = textPlusDay;
  }

  public abstract void setVm(@Nullable UserContentViewModel vm);

  @Nullable
  public UserContentViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable UserContent data);

  @Nullable
  public UserContent getData() {
    return mData;
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserItemBinding>inflateInternal(inflater, R.layout.layout_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is neither attached nor measured against a container until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach false, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<LayoutUserItemBinding>inflateInternal(inflater, R.layout.layout_user_item, null, false, component);
  }

  public static LayoutUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_user_item. The binding returned is the one
    // the library registers for that layout id.
    return (LayoutUserItemBinding)bind(component, view, R.layout.layout_user_item);
  }
}
