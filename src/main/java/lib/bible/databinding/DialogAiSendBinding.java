/*
 * Wraps the dialog_ai_send layout with view binding, giving typed access to its root LinearLayout
 * and eight child views. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and creates the binding only when every one is found. Fields
 * are final and set once in the private constructor, so a binding always refers to a single
 * inflated tree.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;

public final class DialogAiSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEnter;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final LinearLayout fieldClose;

  @NonNull
  public final LinearLayout fieldRe;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imgRe;

  @NonNull
  public final LottieAnimationView lottieSend;

  @NonNull
  public final TextView textRe;

  private DialogAiSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEnter,
      @NonNull EditText editQuestion,
      @NonNull LinearLayout fieldClose,
      @NonNull LinearLayout fieldRe,
      @NonNull ImageView imageSend,
      @NonNull ImageView imgRe,
      @NonNull LottieAnimationView lottieSend,
      @NonNull TextView textRe) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.editQuestion = editQuestion;
    this.fieldClose = fieldClose;
    this.fieldRe = fieldRe;
    this.imageSend = imageSend;
    this.imgRe = imgRe;
    this.lottieSend = lottieSend;
    this.textRe = textRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Passing the parent still lets the inflater apply the root's layout
    // parameters, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_ai_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiSendBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is reassigned before each lookup, so when the block is left it holds the id that failed.
    // For example, if edit_question is absent, id is R.id.edit_question, and btn_enter has already
    // been found.
    missingId: {
      id = R.id.btn_enter;
      ImageView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.field_close;
      LinearLayout fieldClose = ViewBindings.findChildViewById(rootView, id);
      if (fieldClose == null) {
        break missingId;
      }

      id = R.id.field_re;
      LinearLayout fieldRe = ViewBindings.findChildViewById(rootView, id);
      if (fieldRe == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.img_re;
      ImageView imgRe = ViewBindings.findChildViewById(rootView, id);
      if (imgRe == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.text_re;
      TextView textRe = ViewBindings.findChildViewById(rootView, id);
      if (textRe == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to LinearLayout, so a root
      // of another type fails here with ClassCastException.
      return new DialogAiSendBinding((LinearLayout) rootView, btnEnter, editQuestion, fieldClose, fieldRe, imageSend, imgRe, lottieSend, textRe);
    }
    // Turns the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
