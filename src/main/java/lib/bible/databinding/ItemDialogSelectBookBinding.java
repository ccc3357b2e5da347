/*
 * Holds typed references to the views of the item_dialog_select_book layout: a check image, book
 * and testament texts, an icon text, an item header, a progress row with count and percent texts,
 * and an underline. inflate builds the view tree from the layout and passes it to bind. bind finds
 * each required child by id, stops at the first absent one with an exception, and otherwise
 * returns the holder. layoutItem and the root are the same LinearLayout object, so getRoot and
 * layoutItem refer to one view.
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

public final class ItemDialogSelectBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView textBook;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final TextView textItemHeader;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressPercent;

  @NonNull
  public final TextView textTestament;

  @NonNull
  public final View underline;

  private ItemDialogSelectBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutProgress,
      @NonNull TextView textBook, @NonNull TextView textIcon, @NonNull TextView textItemHeader,
      @NonNull TextView textProgress, @NonNull TextView textProgressPercent,
      @NonNull TextView textTestament, @NonNull View underline) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutItem = layoutItem;
    this.layoutProgress = layoutProgress;
    this.textBook = textBook;
    this.textIcon = textIcon;
    this.textItemHeader = textItemHeader;
    this.textProgress = textProgress;
    this.textProgressPercent = textProgressPercent;
    this.textTestament = textTestament;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself. Attaching,
    // when asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_select_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectBookBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    // id is set before each lookup, so a break out of this block leaves the id of the first
    // missing view for the error message below. No later views are searched once one is missing.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // layoutItem is taken as the root itself instead of being looked up.
      // ViewBindings.findChildViewById searches only below the root, so a view on the root could
      // not be found that way. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.text_book;
      TextView textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_item_header;
      TextView textItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (textItemHeader == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_percent;
      TextView textProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (textProgressPercent == null) {
        break missingId;
      }

      id = R.id.text_testament;
      TextView textTestament = ViewBindings.findChildViewById(rootView, id);
      if (textTestament == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // rootView and layoutItem are passed as the same view, so both fields end up referring to
      // it.
      return new ItemDialogSelectBookBinding((LinearLayout) rootView, imgCheck, layoutItem,
          layoutProgress, textBook, textIcon, textItemHeader, textProgress, textProgressPercent,
          textTestament, underline);
    }
    // The numeric id becomes its package:type/entry name, so a missing text_book produces a
    // message ending in id/text_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
