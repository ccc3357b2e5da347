/*
 * Gives typed, non-null references to the views of the fragment_ai_question layout so callers need
 * no findViewById lookups. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by ID and then builds the binding in one private constructor
 * call. Either every view is found and an instance with every field set is returned, or a
 * NullPointerException naming the first missing ID is thrown. The root must be a ConstraintLayout,
 * because bind casts it for both rootView and fieldMother.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.bible.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound to and holds no other state.
 */
public final class FragmentAiQuestionBinding implements ViewBinding {
  /**
   * The layout's root view; the same object is also exposed as fieldMother, because bind casts the
   * root for that field instead of looking it up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout btnEnter;

  @NonNull
  public final CircleImageView btnProfile;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final CheckBox checkPrivate;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final ConstraintLayout fieldHeader;

  @NonNull
  public final CardView fieldHistory;

  @NonNull
  public final ConstraintLayout fieldInfo;

  /**
   * Always the same object as rootView; bind never searches for it, so it cannot be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final ConstraintLayout fieldPrivateCheck;

  @NonNull
  public final LinearLayout fieldPrivateGo;

  @NonNull
  public final ConstraintLayout fieldQuestion;

  @NonNull
  public final CardView fieldResponse;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final LottieAnimationView lottieSend;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textBonusTitle;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textPrivateGo;

  @NonNull
  public final TextView textResponse;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the body just stores each reference.
   */
  private FragmentAiQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ConstraintLayout btnEnter, @NonNull CircleImageView btnProfile,
      @NonNull ImageButton btnRefresh, @NonNull CheckBox checkPrivate,
      @NonNull EditText editQuestion, @NonNull ConstraintLayout fieldHeader,
      @NonNull CardView fieldHistory, @NonNull ConstraintLayout fieldInfo,
      @NonNull ConstraintLayout fieldMother, @NonNull ConstraintLayout fieldPrivateCheck,
      @NonNull LinearLayout fieldPrivateGo, @NonNull ConstraintLayout fieldQuestion,
      @NonNull CardView fieldResponse, @NonNull ImageView imageSend, @NonNull View line1,
      @NonNull View lineInfo, @NonNull LottieAnimationView lottieSend,
      @NonNull RecyclerView recyclerRecommend, @NonNull NestedScrollView scroll,
      @NonNull TextView textBonus, @NonNull TextView textBonusTitle, @NonNull TextView textHeader,
      @NonNull TextView textInfo1, @NonNull TextView textPrivateGo, @NonNull TextView textResponse,
      @NonNull TextView textSend, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.btnProfile = btnProfile;
    this.btnRefresh = btnRefresh;
    this.checkPrivate = checkPrivate;
    this.editQuestion = editQuestion;
    this.fieldHeader = fieldHeader;
    this.fieldHistory = fieldHistory;
    this.fieldInfo = fieldInfo;
    this.fieldMother = fieldMother;
    this.fieldPrivateCheck = fieldPrivateCheck;
    this.fieldPrivateGo = fieldPrivateGo;
    this.fieldQuestion = fieldQuestion;
    this.fieldResponse = fieldResponse;
    this.imageSend = imageSend;
    this.line1 = line1;
    this.lineInfo = lineInfo;
    this.lottieSend = lottieSend;
    this.recyclerRecommend = recyclerRecommend;
    this.scroll = scroll;
    this.textBonus = textBonus;
    this.textBonusTitle = textBonusTitle;
    this.textHeader = textHeader;
    this.textInfo1 = textInfo1;
    this.textPrivateGo = textPrivateGo;
    this.textResponse = textResponse;
    this.textSend = textSend;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the view a fragment would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentAiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params
    // during inflation while attachment follows attachToParent alone; when that flag is true,
    // parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_ai_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root rather than on the parent, so every lookup stays
    // inside this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static FragmentAiQuestionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that failed; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views beneath rootView, so a view with this ID anywhere
      // inside the tree qualifies, not only a direct child.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      ConstraintLayout btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      CircleImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.check_private;
      CheckBox checkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivate == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.field_header;
      ConstraintLayout fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.field_history;
      CardView fieldHistory = ViewBindings.findChildViewById(rootView, id);
      if (fieldHistory == null) {
        break missingId;
      }

      id = R.id.field_info;
      ConstraintLayout fieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldInfo == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast to ConstraintLayout, so a root of any other type
      // throws ClassCastException here instead of a missing-view error.
      ConstraintLayout fieldMother = (ConstraintLayout) rootView;

      id = R.id.field_private_check;
      ConstraintLayout fieldPrivateCheck = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrivateCheck == null) {
        break missingId;
      }

      id = R.id.field_private_go;
      LinearLayout fieldPrivateGo = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrivateGo == null) {
        break missingId;
      }

      id = R.id.field_question;
      ConstraintLayout fieldQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuestion == null) {
        break missingId;
      }

      id = R.id.field_response;
      CardView fieldResponse = ViewBindings.findChildViewById(rootView, id);
      if (fieldResponse == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      TextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_bonus_title;
      TextView textBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBonusTitle == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_info1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.text_private_go;
      TextView textPrivateGo = ViewBindings.findChildViewById(rootView, id);
      if (textPrivateGo == null) {
        break missingId;
      }

      id = R.id.text_response;
      TextView textResponse = ViewBindings.findChildViewById(rootView, id);
      if (textResponse == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; many arguments share
      // a type such as ConstraintLayout or TextView, so a swap would still compile but wire the
      // wrong view to a field.
      return new FragmentAiQuestionBinding((ConstraintLayout) rootView, btnBack, btnEnter,
          btnProfile, btnRefresh, checkPrivate, editQuestion, fieldHeader, fieldHistory, fieldInfo,
          fieldMother, fieldPrivateCheck, fieldPrivateGo, fieldQuestion, fieldResponse, imageSend,
          line1, lineInfo, lottieSend, recyclerRecommend, scroll, textBonus, textBonusTitle,
          textHeader, textInfo1, textPrivateGo, textResponse, textSend, textTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a layout lacking text_bonus, with every earlier lookup
    // succeeding, fails with a message naming the text_bonus entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
