/*
 * Binds the item_pray_setting layout by plain view lookup. bind finds ten child views by id under
 * a ConstraintLayout root and stores them in final fields, and inflate builds the layout and then
 * calls bind. The lookups run in a fixed order inside a labeled block. The first view not found
 * ends the block and causes a throw that names it, so a binding object exists only when every view
 * is present. No data binding variables are involved.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ItemPraySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExplain;

  @NonNull
  public final CheckBox checkItemPray;

  @NonNull
  public final ConstraintLayout fieldDelivery;

  @NonNull
  public final LinearLayout fieldSettingTime;

  @NonNull
  public final ImageView imageItemPrayIcon;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textItemPrayTime;

  @NonNull
  public final TextView textItemPrayTitle;

  @NonNull
  public final TextView textSubdes;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * and each field is therefore non-null.
   */
  private ItemPraySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExplain,
      @NonNull CheckBox checkItemPray,
      @NonNull ConstraintLayout fieldDelivery,
      @NonNull LinearLayout fieldSettingTime,
      @NonNull ImageView imageItemPrayIcon,
      @NonNull ImageView imgView,
      @NonNull TextView textDescription,
      @NonNull TextView textItemPrayTime,
      @NonNull TextView textItemPrayTitle,
      @NonNull TextView textSubdes) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.checkItemPray = checkItemPray;
    this.fieldDelivery = fieldDelivery;
    this.fieldSettingTime = fieldSettingTime;
    this.imageItemPrayIcon = imageItemPrayIcon;
    this.imgView = imgView;
    this.textDescription = textDescription;
    this.textItemPrayTime = textItemPrayTime;
    this.textItemPrayTitle = textItemPrayTitle;
    this.textSubdes = textSubdes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflater returns the new root rather than the
    // parent. When the flag is true, parent must be non-null, and it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.item_pray_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing. Example: if check_item_pray is absent, id holds R.id.check_item_pray and the
      // message reports that name.
      id = R.id.btn_explain;
      // findChildViewById yields null when no child of rootView has this id, which sends control
      // to the throw after the block.
      ImageView btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.check_item_pray;
      CheckBox checkItemPray = ViewBindings.findChildViewById(rootView, id);
      if (checkItemPray == null) {
        break missingId;
      }

      id = R.id.field_delivery;
      ConstraintLayout fieldDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldDelivery == null) {
        break missingId;
      }

      id = R.id.field_setting_time;
      LinearLayout fieldSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (fieldSettingTime == null) {
        break missingId;
      }

      id = R.id.image_item_pray_icon;
      ImageView imageItemPrayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPrayIcon == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_item_pray_time;
      TextView textItemPrayTime = ViewBindings.findChildViewById(rootView, id);
      if (textItemPrayTime == null) {
        break missingId;
      }

      id = R.id.text_item_pray_title;
      TextView textItemPrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemPrayTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all ten views were found.
      id = R.id.text_subdes;
      TextView textSubdes = ViewBindings.findChildViewById(rootView, id);
      if (textSubdes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup has succeeded.
      return new ItemPraySettingBinding((ConstraintLayout) rootView, btnExplain, checkItemPray, fieldDelivery, fieldSettingTime, imageItemPrayIcon, imgView, textDescription, textItemPrayTime, textItemPrayTitle, textSubdes);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
