/*
 * Wraps the dialog_search_chapter_verse layout and exposes four buttons, a title ConstraintLayout
 * and three RecyclerViews found under list_book, list_chapter and list_verse. Both inflate
 * overloads lead into bind, which resolves the eight children in a fixed order and stops at the
 * first missing one. The binding keeps direct references, so callers read views from its fields
 * without further lookups.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class DialogSearchChapterVerseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final Button buttonChapter;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonVerse;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView listBook;

  @NonNull
  public final RecyclerView listChapter;

  @NonNull
  public final RecyclerView listVerse;

  /**
   * Only bind calls this constructor, and only after every view has been found non-null, so each
   * field stays non-null for the life of the binding.
   */
  private DialogSearchChapterVerseBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBook, @NonNull Button buttonChapter, @NonNull Button buttonDone,
      @NonNull Button buttonVerse, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView listBook, @NonNull RecyclerView listChapter,
      @NonNull RecyclerView listVerse) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonChapter = buttonChapter;
    this.buttonDone = buttonDone;
    this.buttonVerse = buttonVerse;
    this.layoutTitle = layoutTitle;
    this.listBook = listBook;
    this.listChapter = listChapter;
    this.listVerse = listVerse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchChapterVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchChapterVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the layout's root rather than the parent, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_search_chapter_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchChapterVerseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each step sets id before its lookup so that the code after the block still knows which id
    // failed. For instance, if button_done and list_verse are both absent, the message names
    // button_done because it is checked earlier.
    missingId: {
      id = R.id.button_book;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches.
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.button_chapter;
      Button buttonChapter = ViewBindings.findChildViewById(rootView, id);
      if (buttonChapter == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_verse;
      Button buttonVerse = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerse == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_book;
      RecyclerView listBook = ViewBindings.findChildViewById(rootView, id);
      if (listBook == null) {
        break missingId;
      }

      id = R.id.list_chapter;
      RecyclerView listChapter = ViewBindings.findChildViewById(rootView, id);
      if (listChapter == null) {
        break missingId;
      }

      id = R.id.list_verse;
      RecyclerView listVerse = ViewBindings.findChildViewById(rootView, id);
      if (listVerse == null) {
        break missingId;
      }

      return new DialogSearchChapterVerseBinding((LinearLayout) rootView, buttonBook, buttonChapter,
          buttonDone, buttonVerse, layoutTitle, listBook, listChapter, listVerse);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
