/*
 * Wraps the item_pray_setting_no_image layout, whose ConstraintLayout root holds btnExplain,
 * checkItemPray, a nested fieldDelivery ConstraintLayout, imageItemPrayIcon and the time, title
 * and textSubdes TextViews. inflate creates the tree unattached, adds it to the parent only on
 * request, and hands it to bind. bind resolves the seven children in a fixed order and builds the
 * binding only if every lookup succeeds. Once an instance exists, each public view field is
 * non-null.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ItemPraySettingNoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExplain;

  @NonNull
  public final CheckBox checkItemPray;

  @NonNull
  public final ConstraintLayout fieldDelivery;

  @NonNull
  public final ImageView imageItemPrayIcon;

  @NonNull
  public final TextView textItemPrayTime;

  @NonNull
  public final TextView textItemPrayTitle;

  @NonNull
  public final TextView textSubdes;

  private ItemPraySettingNoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExplain,
      @NonNull CheckBox checkItemPray,
      @NonNull ConstraintLayout fieldDelivery,
      @NonNull ImageView imageItemPrayIcon,
      @NonNull TextView textItemPrayTime,
      @NonNull TextView textItemPrayTitle,
      @NonNull TextView textSubdes) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.checkItemPray = checkItemPray;
    this.fieldDelivery = fieldDelivery;
    this.imageItemPrayIcon = imageItemPrayIcon;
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
  public static ItemPraySettingNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraySettingNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pray_setting_no_image, parent, false);
    // Attaching happens only after inflation and only on request; a null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraySettingNoImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in field order and id always holds the last id tried, so the error path names
      // the first absent view. For example, a layout that has btn_explain but lacks
      // check_item_pray reports check_item_pray, and the later views are never searched.
      id = R.id.btn_explain;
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
      // findChildViewById checks each direct child of rootView and that child's descendants, so
      // views nested inside fieldDelivery can still be found by the lookups that follow.
      ConstraintLayout fieldDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldDelivery == null) {
        break missingId;
      }

      id = R.id.image_item_pray_icon;
      ImageView imageItemPrayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPrayIcon == null) {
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

      id = R.id.text_subdes;
      TextView textSubdes = ViewBindings.findChildViewById(rootView, id);
      if (textSubdes == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast requires rootView to be the
      // layout's ConstraintLayout root.
      return new ItemPraySettingNoImageBinding((ConstraintLayout) rootView, btnExplain, checkItemPray, fieldDelivery, imageItemPrayIcon, textItemPrayTime, textItemPrayTitle, textSubdes);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
