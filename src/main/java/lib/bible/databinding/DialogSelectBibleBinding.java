/*
 * Wraps the dialog_select_bible layout: a done button, a side-bible row with its arrow, a title
 * row and its text, a RecyclerView, and an included item layout wrapped in its own
 * ItemDialogSelectBibleBinding. bind looks up the children in order, nests the included layout's
 * binding, and throws naming the first missing id. The inflate overloads inflate the layout and
 * delegate to bind.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class DialogSelectBibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout buttonSetSideBible;

  @NonNull
  public final ImageView buttonSetSideBibleArrow;

  /**
   * Nested binding for the layout included under item_favorite. Reach the included views through
   * its fields, not through this class.
   */
  @NonNull
  public final ItemDialogSelectBibleBinding itemFavorite;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textTitle;

  private DialogSelectBibleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull LinearLayout buttonSetSideBible, @NonNull ImageView buttonSetSideBibleArrow,
      @NonNull ItemDialogSelectBibleBinding itemFavorite, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView list, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonSetSideBible = buttonSetSideBible;
    this.buttonSetSideBibleArrow = buttonSetSideBibleArrow;
    this.itemFavorite = itemFavorite;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so bind receives the
    // layout's root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBibleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_set_side_bible;
      LinearLayout buttonSetSideBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetSideBible == null) {
        break missingId;
      }

      id = R.id.button_set_side_bible_arrow;
      ImageView buttonSetSideBibleArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetSideBibleArrow == null) {
        break missingId;
      }

      id = R.id.item_favorite;
      // The included root is fetched as a plain View because its own binding, not this class,
      // knows the types of its children.
      View itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. So the nested binding is created even when
      // a later id is missing and the whole bind then throws.
      ItemDialogSelectBibleBinding binditemFavorite = ItemDialogSelectBibleBinding.bind(itemFavorite);

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The binding keeps
      // the nested ItemDialogSelectBibleBinding, not the raw included view.
      return new DialogSelectBibleBinding((LinearLayout) rootView, buttonDone, buttonSetSideBible,
          buttonSetSideBibleArrow, binditemFavorite, layoutTitle, list, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
