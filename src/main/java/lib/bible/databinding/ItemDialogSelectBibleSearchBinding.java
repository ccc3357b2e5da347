/*
 * Binds the five child views of the item_dialog_select_bible_search layout to typed fields, so
 * callers can reach them without repeated lookups. inflate builds the view tree from the layout
 * and hands it to bind. bind looks up each required child by id, throws on the first one that is
 * absent, and otherwise returns the holder. getRoot returns the root LinearLayout so it can be
 * added to a list or container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ItemDialogSelectBibleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textBible;

  @NonNull
  public final View underline;

  private ItemDialogSelectBibleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgIcon, @NonNull LinearLayout layoutItem,
      @NonNull TextView textBible, @NonNull View underline) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.layoutItem = layoutItem;
    this.textBible = textBible;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectBibleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so parent-derived layout params are not applied and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectBibleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. Attaching is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_select_bible_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectBibleSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the first
    // missing view's id. Lookups run in field order, so if img_check and img_icon are both
    // missing, img_check is the one reported.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.text_bible;
      TextView textBible = ViewBindings.findChildViewById(rootView, id);
      if (textBible == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDialogSelectBibleSearchBinding((LinearLayout) rootView, imgCheck, imgIcon,
          layoutItem, textBible, underline);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // text_bible gives a message ending in id/text_bible.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
