/*
 * View binding for R.layout.fragment_ai_job, whose LinearLayout root holds thirty-three required
 * views. They are a close button, an EditText, a ScrollView and ten field/img/text triples sharing
 * a suffix. inflate creates the tree and calls bind. bind looks each id up in turn and builds the
 * object only when every view is present; at the first absent one it throws and names that id. The
 * fields are final and set once by the private constructor, so a binding always refers to one
 * inflated tree.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class FragmentAiJobBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The layout's only EditText, looked up by edit_self_edit.
   */
  @NonNull
  public final EditText editSelfEdit;

  /**
   * Ten LinearLayouts with field_ ids, each with img_ and text_ partners of the same suffix
   * further down.
   */
  @NonNull
  public final LinearLayout fieldFreelaner;

  @NonNull
  public final LinearLayout fieldHousewife;

  @NonNull
  public final LinearLayout fieldNo;

  @NonNull
  public final LinearLayout fieldNotChoice;

  @NonNull
  public final LinearLayout fieldOffice;

  @NonNull
  public final LinearLayout fieldPro;

  @NonNull
  public final LinearLayout fieldPublic;

  @NonNull
  public final LinearLayout fieldSelfEdit;

  @NonNull
  public final LinearLayout fieldSelfEmployed;

  @NonNull
  public final LinearLayout fieldStudent;

  /**
   * Ten ImageViews whose suffixes match the field_ layouts above.
   */
  @NonNull
  public final ImageView imgFreelaner;

  @NonNull
  public final ImageView imgHousewife;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgNotChoice;

  @NonNull
  public final ImageView imgOffice;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final ImageView imgSelfEdit;

  @NonNull
  public final ImageView imgSelfEmployed;

  @NonNull
  public final ImageView imgStudent;

  /**
   * The layout's ScrollView, required like every other view here.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Ten TextViews completing the suffix triples, for example textPro alongside fieldPro and
   * imgPro.
   */
  @NonNull
  public final TextView textFreelaner;

  @NonNull
  public final TextView textHousewife;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textNotChoice;

  @NonNull
  public final TextView textOffice;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final TextView textPublic;

  @NonNull
  public final TextView textSelfEdit;

  @NonNull
  public final TextView textSelfEmployed;

  @NonNull
  public final TextView textStudent;

  /**
   * Private, so a binding exists only after bind has found all thirty-three views; parameters
   * follow alphabetical field order.
   */
  private FragmentAiJobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull EditText editSelfEdit,
      @NonNull LinearLayout fieldFreelaner,
      @NonNull LinearLayout fieldHousewife,
      @NonNull LinearLayout fieldNo,
      @NonNull LinearLayout fieldNotChoice,
      @NonNull LinearLayout fieldOffice,
      @NonNull LinearLayout fieldPro,
      @NonNull LinearLayout fieldPublic,
      @NonNull LinearLayout fieldSelfEdit,
      @NonNull LinearLayout fieldSelfEmployed,
      @NonNull LinearLayout fieldStudent,
      @NonNull ImageView imgFreelaner,
      @NonNull ImageView imgHousewife,
      @NonNull ImageView imgNo,
      @NonNull ImageView imgNotChoice,
      @NonNull ImageView imgOffice,
      @NonNull ImageView imgPro,
      @NonNull ImageView imgPublic,
      @NonNull ImageView imgSelfEdit,
      @NonNull ImageView imgSelfEmployed,
      @NonNull ImageView imgStudent,
      @NonNull ScrollView scroll,
      @NonNull TextView textFreelaner,
      @NonNull TextView textHousewife,
      @NonNull TextView textNo,
      @NonNull TextView textNotChoice,
      @NonNull TextView textOffice,
      @NonNull TextView textPro,
      @NonNull TextView textPublic,
      @NonNull TextView textSelfEdit,
      @NonNull TextView textSelfEmployed,
      @NonNull TextView textStudent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.editSelfEdit = editSelfEdit;
    this.fieldFreelaner = fieldFreelaner;
    this.fieldHousewife = fieldHousewife;
    this.fieldNo = fieldNo;
    this.fieldNotChoice = fieldNotChoice;
    this.fieldOffice = fieldOffice;
    this.fieldPro = fieldPro;
    this.fieldPublic = fieldPublic;
    this.fieldSelfEdit = fieldSelfEdit;
    this.fieldSelfEmployed = fieldSelfEmployed;
    this.fieldStudent = fieldStudent;
    this.imgFreelaner = imgFreelaner;
    this.imgHousewife = imgHousewife;
    this.imgNo = imgNo;
    this.imgNotChoice = imgNotChoice;
    this.imgOffice = imgOffice;
    this.imgPro = imgPro;
    this.imgPublic = imgPublic;
    this.imgSelfEdit = imgSelfEdit;
    this.imgSelfEmployed = imgSelfEmployed;
    this.imgStudent = imgStudent;
    this.scroll = scroll;
    this.textFreelaner = textFreelaner;
    this.textHousewife = textHousewife;
    this.textNo = textNo;
    this.textNotChoice = textNotChoice;
    this.textOffice = textOffice;
    this.textPro = textPro;
    this.textPublic = textPublic;
    this.textSelfEdit = textSelfEdit;
    this.textSelfEmployed = textSelfEmployed;
    this.textStudent = textStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentAiJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_ai_job, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws while the tree is already in parent.
    return bind(root);
  }

  /**
   * Checks views in the alphabetical order of the ids; if both field_no and text_no were absent,
   * the error would name field_no because it is checked first.
   */
  @NonNull
  public static FragmentAiJobBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView, not rootView itself; with duplicate ids, the
      // match under the earliest child is returned.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_self_edit;
      // The generic result is cast to EditText on assignment, so a view of another type under this
      // id throws ClassCastException rather than reaching the null check.
      EditText editSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEdit == null) {
        break missingId;
      }

      // The ten field_ lookups follow, one per suffix, each leaving the block as soon as its view
      // is absent.
      id = R.id.field_freelaner;
      LinearLayout fieldFreelaner = ViewBindings.findChildViewById(rootView, id);
      if (fieldFreelaner == null) {
        break missingId;
      }

      id = R.id.field_housewife;
      LinearLayout fieldHousewife = ViewBindings.findChildViewById(rootView, id);
      if (fieldHousewife == null) {
        break missingId;
      }

      id = R.id.field_no;
      LinearLayout fieldNo = ViewBindings.findChildViewById(rootView, id);
      if (fieldNo == null) {
        break missingId;
      }

      id = R.id.field_not_choice;
      LinearLayout fieldNotChoice = ViewBindings.findChildViewById(rootView, id);
      if (fieldNotChoice == null) {
        break missingId;
      }

      id = R.id.field_office;
      LinearLayout fieldOffice = ViewBindings.findChildViewById(rootView, id);
      if (fieldOffice == null) {
        break missingId;
      }

      id = R.id.field_pro;
      LinearLayout fieldPro = ViewBindings.findChildViewById(rootView, id);
      if (fieldPro == null) {
        break missingId;
      }

      id = R.id.field_public;
      LinearLayout fieldPublic = ViewBindings.findChildViewById(rootView, id);
      if (fieldPublic == null) {
        break missingId;
      }

      id = R.id.field_self_edit;
      LinearLayout fieldSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelfEdit == null) {
        break missingId;
      }

      id = R.id.field_self_employed;
      LinearLayout fieldSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelfEmployed == null) {
        break missingId;
      }

      id = R.id.field_student;
      LinearLayout fieldStudent = ViewBindings.findChildViewById(rootView, id);
      if (fieldStudent == null) {
        break missingId;
      }

      // The img_ lookups repeat the same ten suffixes.
      id = R.id.img_freelaner;
      ImageView imgFreelaner = ViewBindings.findChildViewById(rootView, id);
      if (imgFreelaner == null) {
        break missingId;
      }

      id = R.id.img_housewife;
      ImageView imgHousewife = ViewBindings.findChildViewById(rootView, id);
      if (imgHousewife == null) {
        break missingId;
      }

      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.img_not_choice;
      ImageView imgNotChoice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotChoice == null) {
        break missingId;
      }

      id = R.id.img_office;
      ImageView imgOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgOffice == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_public;
      ImageView imgPublic = ViewBindings.findChildViewById(rootView, id);
      if (imgPublic == null) {
        break missingId;
      }

      id = R.id.img_self_edit;
      ImageView imgSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfEdit == null) {
        break missingId;
      }

      id = R.id.img_self_employed;
      ImageView imgSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfEmployed == null) {
        break missingId;
      }

      id = R.id.img_student;
      ImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      // The only ScrollView; it sits between the img_ and text_ groups in check order.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The text_ lookups close the sequence with the same ten suffixes.
      id = R.id.text_freelaner;
      TextView textFreelaner = ViewBindings.findChildViewById(rootView, id);
      if (textFreelaner == null) {
        break missingId;
      }

      id = R.id.text_housewife;
      TextView textHousewife = ViewBindings.findChildViewById(rootView, id);
      if (textHousewife == null) {
        break missingId;
      }

      id = R.id.text_no;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.text_not_choice;
      TextView textNotChoice = ViewBindings.findChildViewById(rootView, id);
      if (textNotChoice == null) {
        break missingId;
      }

      id = R.id.text_office;
      TextView textOffice = ViewBindings.findChildViewById(rootView, id);
      if (textOffice == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      id = R.id.text_public;
      TextView textPublic = ViewBindings.findChildViewById(rootView, id);
      if (textPublic == null) {
        break missingId;
      }

      id = R.id.text_self_edit;
      TextView textSelfEdit = ViewBindings.findChildViewById(rootView, id);
      if (textSelfEdit == null) {
        break missingId;
      }

      id = R.id.text_self_employed;
      TextView textSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (textSelfEmployed == null) {
        break missingId;
      }

      // The final check; after it, every local holds a non-null view.
      id = R.id.text_student;
      TextView textStudent = ViewBindings.findChildViewById(rootView, id);
      if (textStudent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentAiJobBinding((LinearLayout) rootView, btnClose, editSelfEdit, fieldFreelaner, fieldHousewife, fieldNo, fieldNotChoice, fieldOffice, fieldPro, fieldPublic, fieldSelfEdit, fieldSelfEmployed, fieldStudent, imgFreelaner, imgHousewife, imgNo, imgNotChoice, imgOffice, imgPro, imgPublic, imgSelfEdit, imgSelfEmployed, imgStudent, scroll, textFreelaner, textHousewife, textNo, textNotChoice, textOffice, textPro, textPublic, textSelfEdit, textSelfEmployed, textStudent);
    }
    // id is the last value assigned before the break, so it always identifies the missing view,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
