/*
 * Binds the layout_floating_flag layout with the view binding library, holding the RelativeLayout
 * root and ten child views found by id. inflate creates the view tree and hands it to bind. bind
 * finds each required child in a fixed order and builds the binding only when all ten are present.
 * A missing child stops the lookup at once and throws a NullPointerException naming that child's
 * resource. Each field is a final reference, so an instance always reflects the one tree it was
 * built from.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class LayoutFloatingFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgField;

  @NonNull
  public final TextView flagComment;

  @NonNull
  public final TextView flagSubComment;

  @NonNull
  public final ImageView iconFlagComment;

  @NonNull
  public final ImageView iconFlagLeft;

  @NonNull
  public final ConstraintLayout quizFlagBtn;

  @NonNull
  public final TextView textDeliveryCount;

  @NonNull
  public final TextView textDeliveryCount2;

  @NonNull
  public final RelativeLayout textField;

  @NonNull
  public final TextView textFlagCount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutFloatingFlagBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgField,
      @NonNull TextView flagComment,
      @NonNull TextView flagSubComment,
      @NonNull ImageView iconFlagComment,
      @NonNull ImageView iconFlagLeft,
      @NonNull ConstraintLayout quizFlagBtn,
      @NonNull TextView textDeliveryCount,
      @NonNull TextView textDeliveryCount2,
      @NonNull RelativeLayout textField,
      @NonNull TextView textFlagCount) {
    this.rootView = rootView;
    this.bgField = bgField;
    this.flagComment = flagComment;
    this.flagSubComment = flagSubComment;
    this.iconFlagComment = iconFlagComment;
    this.iconFlagLeft = iconFlagLeft;
    this.quizFlagBtn = quizFlagBtn;
    this.textDeliveryCount = textDeliveryCount;
    this.textDeliveryCount2 = textDeliveryCount2;
    this.textField = textField;
    this.textFlagCount = textFlagCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attachToRoot false, so the root takes the parent's layout
    // parameters without being added; the addView below does the attaching. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_floating_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingFlagBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.bg_field;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root, not only as direct children.
      View bgField = ViewBindings.findChildViewById(rootView, id);
      if (bgField == null) {
        break missingId;
      }

      id = R.id.flag_comment;
      TextView flagComment = ViewBindings.findChildViewById(rootView, id);
      if (flagComment == null) {
        break missingId;
      }

      id = R.id.flag_sub_comment;
      TextView flagSubComment = ViewBindings.findChildViewById(rootView, id);
      if (flagSubComment == null) {
        break missingId;
      }

      id = R.id.icon_flag_comment;
      ImageView iconFlagComment = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagComment == null) {
        break missingId;
      }

      id = R.id.icon_flag_left;
      ImageView iconFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagLeft == null) {
        break missingId;
      }

      id = R.id.quiz_flag_btn;
      ConstraintLayout quizFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizFlagBtn == null) {
        break missingId;
      }

      id = R.id.text_delivery_count;
      TextView textDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount == null) {
        break missingId;
      }

      id = R.id.text_delivery_count2;
      TextView textDeliveryCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount2 == null) {
        break missingId;
      }

      id = R.id.text_field;
      RelativeLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.text_flag_count;
      TextView textFlagCount = ViewBindings.findChildViewById(rootView, id);
      if (textFlagCount == null) {
        break missingId;
      }

      // Even with all ten children found, this cast throws ClassCastException if the root view is
      // not a RelativeLayout.
      return new LayoutFloatingFlagBinding((RelativeLayout) rootView, bgField, flagComment, flagSubComment, iconFlagComment, iconFlagLeft, quizFlagBtn, textDeliveryCount, textDeliveryCount2, textField, textFlagCount);
    }
    // id still holds the first id whose lookup failed. getResourceName expands it to the full
    // package:type/entry form. For example, if only text_field is missing, every earlier lookup
    // succeeds, and the message ends in id/text_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
