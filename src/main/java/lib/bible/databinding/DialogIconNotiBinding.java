/*
 * Wraps the dialog_icon_noti layout, whose root is a LinearLayout, and exposes its icon ImageView
 * and its TextView as fields. Both inflate overloads end in bind. bind looks up each required
 * child by id and either returns a binding that holds all of them or throws, naming the first id
 * it could not find.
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

public final class DialogIconNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNoti;

  @NonNull
  public final TextView textNoti;

  private DialogIconNotiBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNoti,
      @NonNull TextView textNoti) {
    this.rootView = rootView;
    this.iconNoti = iconNoti;
    this.textNoti = textNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent but still return the layout's own root, which bind needs. The root is added by hand
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_icon_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconNotiBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.icon_noti;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches.
      ImageView iconNoti = ViewBindings.findChildViewById(rootView, id);
      if (iconNoti == null) {
        break missingId;
      }

      id = R.id.text_noti;
      TextView textNoti = ViewBindings.findChildViewById(rootView, id);
      if (textNoti == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogIconNotiBinding((LinearLayout) rootView, iconNoti, textNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
