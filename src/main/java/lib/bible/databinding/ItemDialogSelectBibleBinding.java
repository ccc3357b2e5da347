/*
 * Holds only the LinearLayout root of item_dialog_select_bible, created either by inflating the
 * layout or by wrapping an existing view; no child views are looked up.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.bible.R;

public final class ItemDialogSelectBibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDialogSelectBibleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the inflater returns the new root itself rather
    // than the parent. If attachToParent is true, parent must be non-null, and it receives the
    // root through addView.
    View root = inflater.inflate(R.layout.item_dialog_select_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectBibleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemDialogSelectBibleBinding((LinearLayout) rootView);
  }
}
