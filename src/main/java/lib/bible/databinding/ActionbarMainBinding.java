/*
 * Binds the main action bar layout: inflate loads R.layout.actionbar_main, bind looks up each of
 * its 24 child views by id into final fields, and getRoot returns the ConstraintLayout at the top.
 * A binding exists only when every one of those views was found.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ActionbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields hold the views found under the root; they are not refreshed if the hierarchy changes
   * later.
   */
  @NonNull
  public final LinearLayout buttonBible;

  @NonNull
  public final LinearLayout buttonBook;

  @NonNull
  public final ImageButton buttonDelivery;

  @NonNull
  public final LinearLayout buttonEditedList;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageButton buttonSetting;

  @NonNull
  public final TextView buttonTextBible;

  @NonNull
  public final LinearLayout buttonVerse;

  @NonNull
  public final ImageView downButtonBible;

  @NonNull
  public final ImageView downButtonBook;

  @NonNull
  public final ImageView downButtonVerse;

  @NonNull
  public final ImageView gotoCoupang;

  @NonNull
  public final ImageView iconEditedList;

  @NonNull
  public final LinearLayout layoutBook;

  @NonNull
  public final LinearLayout layoutCoupang;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final TextView textButtonBook;

  @NonNull
  public final TextView textButtonEditedList;

  @NonNull
  public final TextView textButtonVerse;

  /**
   * A TextClock, so the time shown updates on its own once the view is attached.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textCoupang;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textIcon;

  /**
   * Private so that no binding exists with a view left out; bind passes each view only after
   * checking it is non-null.
   */
  private ActionbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonBible,
      @NonNull LinearLayout buttonBook,
      @NonNull ImageButton buttonDelivery,
      @NonNull LinearLayout buttonEditedList,
      @NonNull ImageButton buttonFavorite,
      @NonNull ImageButton buttonSearch,
      @NonNull ImageButton buttonSetting,
      @NonNull TextView buttonTextBible,
      @NonNull LinearLayout buttonVerse,
      @NonNull ImageView downButtonBible,
      @NonNull ImageView downButtonBook,
      @NonNull ImageView downButtonVerse,
      @NonNull ImageView gotoCoupang,
      @NonNull ImageView iconEditedList,
      @NonNull LinearLayout layoutBook,
      @NonNull LinearLayout layoutCoupang,
      @NonNull LinearLayout layoutDateTime,
      @NonNull TextView textButtonBook,
      @NonNull TextView textButtonEditedList,
      @NonNull TextView textButtonVerse,
      @NonNull TextClock textClock,
      @NonNull TextView textCoupang,
      @NonNull TextView textDate,
      @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.buttonBible = buttonBible;
    this.buttonBook = buttonBook;
    this.buttonDelivery = buttonDelivery;
    this.buttonEditedList = buttonEditedList;
    this.buttonFavorite = buttonFavorite;
    this.buttonSearch = buttonSearch;
    this.buttonSetting = buttonSetting;
    this.buttonTextBible = buttonTextBible;
    this.buttonVerse = buttonVerse;
    this.downButtonBible = downButtonBible;
    this.downButtonBook = downButtonBook;
    this.downButtonVerse = downButtonVerse;
    this.gotoCoupang = gotoCoupang;
    this.iconEditedList = iconEditedList;
    this.layoutBook = layoutBook;
    this.layoutCoupang = layoutCoupang;
    this.layoutDateTime = layoutDateTime;
    this.textButtonBook = textButtonBook;
    this.textButtonEditedList = textButtonEditedList;
    this.textButtonVerse = textButtonVerse;
    this.textClock = textClock;
    this.textCoupang = textCoupang;
    this.textDate = textDate;
    this.textIcon = textIcon;
  }

  /**
   * The top view of the inflated layout, the one to hand to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.actionbar_main, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; any other view type fails the cast when
   * the binding is built.
   */
  @NonNull
  public static ActionbarMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.button_bible;
      // Looks among rootView's children and their descendants for the id and returns null when
      // none has it.
      LinearLayout buttonBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonBible == null) {
        break missingId;
      }

      // Checks run in the order of the fields; only the first missing id is reported, e.g. with
      // both button_book and text_date absent the error names button_book.
      id = R.id.button_book;
      LinearLayout buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.button_delivery;
      ImageButton buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      id = R.id.button_edited_list;
      LinearLayout buttonEditedList = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditedList == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_setting;
      ImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.button_text_bible;
      TextView buttonTextBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextBible == null) {
        break missingId;
      }

      id = R.id.button_verse;
      LinearLayout buttonVerse = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerse == null) {
        break missingId;
      }

      id = R.id.down_button_bible;
      ImageView downButtonBible = ViewBindings.findChildViewById(rootView, id);
      if (downButtonBible == null) {
        break missingId;
      }

      id = R.id.down_button_book;
      ImageView downButtonBook = ViewBindings.findChildViewById(rootView, id);
      if (downButtonBook == null) {
        break missingId;
      }

      id = R.id.down_button_verse;
      ImageView downButtonVerse = ViewBindings.findChildViewById(rootView, id);
      if (downButtonVerse == null) {
        break missingId;
      }

      // Each lookup below follows the same pattern: a miss leaves the block with id still holding
      // that view's id.
      id = R.id.goto_coupang;
      ImageView gotoCoupang = ViewBindings.findChildViewById(rootView, id);
      if (gotoCoupang == null) {
        break missingId;
      }

      id = R.id.icon_edited_list;
      ImageView iconEditedList = ViewBindings.findChildViewById(rootView, id);
      if (iconEditedList == null) {
        break missingId;
      }

      id = R.id.layout_book;
      LinearLayout layoutBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutBook == null) {
        break missingId;
      }

      id = R.id.layout_coupang;
      LinearLayout layoutCoupang = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupang == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.text_button_book;
      TextView textButtonBook = ViewBindings.findChildViewById(rootView, id);
      if (textButtonBook == null) {
        break missingId;
      }

      id = R.id.text_button_edited_list;
      TextView textButtonEditedList = ViewBindings.findChildViewById(rootView, id);
      if (textButtonEditedList == null) {
        break missingId;
      }

      id = R.id.text_button_verse;
      TextView textButtonVerse = ViewBindings.findChildViewById(rootView, id);
      if (textButtonVerse == null) {
        break missingId;
      }

      id = R.id.text_clock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.text_coupang;
      TextView textCoupang = ViewBindings.findChildViewById(rootView, id);
      if (textCoupang == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Last check; passing it means all 24 views were found.
      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActionbarMainBinding((ConstraintLayout) rootView, buttonBible, buttonBook, buttonDelivery, buttonEditedList, buttonFavorite, buttonSearch, buttonSetting, buttonTextBible, buttonVerse, downButtonBible, downButtonBook, downButtonVerse, gotoCoupang, iconEditedList, layoutBook, layoutCoupang, layoutDateTime, textButtonBook, textButtonEditedList, textButtonVerse, textClock, textCoupang, textDate, textIcon);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id, such as
    // a package, "id/" and the entry name joined.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a readable id rather than later with a bare null when a view is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
