/*
 * Binds the content popup layout: inflate loads R.layout.activity_content_popup, bind looks up its
 * 11 child views by id into final fields, and getRoot returns the LinearLayout at the top. A
 * binding exists only when all 11 were found; the first one missing ends bind with an exception
 * naming its id.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ActivityContentPopupBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and expected to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are set once by the constructor and hold views found under the root.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final ImageButton buttonShare;

  /**
   * The verse buttons are separate views from buttonNext and buttonPrev, found under their own
   * ids.
   */
  @NonNull
  public final ImageButton buttonVerseNext;

  @NonNull
  public final ImageButton buttonVersePrev;

  /**
   * A ConstraintLayout, so bind fails with ClassCastException-free lookup only if the view under
   * layout_title is of that type or a subclass.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView textBookInfo;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that only bind, after checking each view, can build a binding.
   */
  private ActivityContentPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDone,
      @NonNull ImageButton buttonFavorite,
      @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrev,
      @NonNull ImageButton buttonShare,
      @NonNull ImageButton buttonVerseNext,
      @NonNull ImageButton buttonVersePrev,
      @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView textBookInfo,
      @NonNull TextView textMainContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonFavorite = buttonFavorite;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonShare = buttonShare;
    this.buttonVerseNext = buttonVerseNext;
    this.buttonVersePrev = buttonVersePrev;
    this.layoutTitle = layoutTitle;
    this.textBookInfo = textBookInfo;
    this.textMainContent = textMainContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; when attachToParent is
    // true it is then added to parent, which must not be null then.
    View root = inflater.inflate(R.layout.activity_content_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, as the cast at construction requires.
   */
  @NonNull
  public static ActivityContentPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id of the view not found.
      id = R.id.button_done;
      // Returns null when no view under rootView has the id, which is what each check below tests.
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Checks run in field order, so with several views absent only the first in this order is
      // reported; e.g. with button_share and text_title both absent, the error names button_share.
      id = R.id.button_favorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_verse_next;
      ImageButton buttonVerseNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerseNext == null) {
        break missingId;
      }

      id = R.id.button_verse_prev;
      ImageButton buttonVersePrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersePrev == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_book_info;
      TextView textBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBookInfo == null) {
        break missingId;
      }

      id = R.id.text_main_content;
      TextView textMainContent = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent == null) {
        break missingId;
      }

      // Last lookup; passing it means all 11 child views are present.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityContentPopupBinding((LinearLayout) rootView, buttonDone, buttonFavorite, buttonNext, buttonPrev, buttonShare, buttonVerseNext, buttonVersePrev, layoutTitle, textBookInfo, textMainContent, textTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails when binding rather than later, when a missing view would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
