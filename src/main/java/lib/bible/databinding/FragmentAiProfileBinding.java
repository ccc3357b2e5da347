/*
 * Turns an inflated or existing view tree into one object whose final fields hold nine child
 * views, so callers look each view up only once. Both inflate overloads build the tree from
 * R.layout.fragment_ai_profile and pass its root to bind. bind does every lookup and then builds
 * the instance through the private constructor, and getRoot returns the outer LinearLayout. An
 * instance exists only when all nine lookups succeed, so no public field is ever null once the
 * object is built.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * Views of fragment_ai_profile: the profile the AI answers may use.
 */
public final class FragmentAiProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding contract uses as the
   * tree's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final LinearLayout fieldJob;

  @NonNull
  public final RadioGroup groupGender;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final TextView textJob;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private FragmentAiProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull LinearLayout btnSave, @NonNull EditText editAge, @NonNull EditText editNickname, @NonNull LinearLayout fieldJob, @NonNull RadioGroup groupGender, @NonNull RadioButton radioMan, @NonNull RadioButton radioWoman, @NonNull TextView textJob) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.editAge = editAge;
    this.editNickname = editNickname;
    this.fieldJob = fieldJob;
    this.groupGender = groupGender;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.textJob = textJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated from a container and stays
    // detached; the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout params and addView below does the attaching. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ai_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // searched. For example, if edit_age is absent, the block exits there and the IDs after it are
    // never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_age;
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.field_job;
      LinearLayout fieldJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldJob == null) {
        break missingId;
      }

      id = R.id.group_gender;
      RadioGroup groupGender = ViewBindings.findChildViewById(rootView, id);
      if (groupGender == null) {
        break missingId;
      }

      id = R.id.radio_man;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.text_job;
      TextView textJob = ViewBindings.findChildViewById(rootView, id);
      if (textJob == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding a view of any other type throws
      // ClassCastException here.
      return new FragmentAiProfileBinding((LinearLayout) rootView, btnClose, btnSave, editAge, editNickname, fieldJob, groupGender, radioMan, radioWoman, textJob);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
