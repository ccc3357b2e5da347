/*
 * Holds typed references to the views of the fragment_ai_answer layout, so callers can use them
 * without repeating lookups. An instance comes from inflate, which builds the view tree from the
 * layout and hands its root to bind, or from calling bind directly on a root the caller already
 * has. bind resolves 63 descendant ids one at a time and stops at the first id that is not found,
 * reporting it by resource name. Only when every lookup succeeds does it build the object, whose
 * final fields then stay fixed. getRoot returns the ConstraintLayout root that the lookups ran
 * against.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;

/**
 * Implementing ViewBinding lets code that knows only that interface still reach the root through
 * getRoot. The constructor is private, so instances come only from bind, called directly or
 * through either inflate overload, and every instance has passed the full set of lookups.
 */
public final class FragmentAiAnswerBinding implements ViewBinding {
  /**
   * This is the root that bind searched beneath, kept private and reached only through getRoot.
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this one is set once by the constructor from the bind
   * lookup under the matching id, here R.id.btn_back. It is never null on a built instance,
   * because bind throws before construction if any lookup comes back empty.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  /**
   * This field is typed as LinearLayout, not as a button class. The field type must match the
   * class the layout declares for this id, because bind assigns the lookup result to this type and
   * a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnRelation1;

  @NonNull
  public final ImageButton btnRelation2;

  @NonNull
  public final ImageButton btnRelation3;

  @NonNull
  public final LinearLayout btnReturnQuestion;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnUserOpinion;

  @NonNull
  public final CheckBox checkDownload;

  @NonNull
  public final CheckBox checkUserQuestionShare;

  @NonNull
  public final EditText editOpinion;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final ConstraintLayout fieldBest;

  @NonNull
  public final ConstraintLayout fieldBtnLayout;

  @NonNull
  public final ConstraintLayout fieldEvaluate;

  @NonNull
  public final ConstraintLayout fieldEvalutateBtn;

  @NonNull
  public final ConstraintLayout fieldEvalutateOpinon;

  @NonNull
  public final ConstraintLayout fieldGood;

  @NonNull
  public final ConstraintLayout fieldHeader;

  @NonNull
  public final LinearLayout fieldLoadingLife;

  @NonNull
  public final LinearLayout fieldLoadingPray;

  @NonNull
  public final LinearLayout fieldLoadingTalk;

  @NonNull
  public final ConstraintLayout fieldRelation1;

  @NonNull
  public final ConstraintLayout fieldRelation2;

  @NonNull
  public final ConstraintLayout fieldRelation3;

  @NonNull
  public final ConstraintLayout fieldRelationAll;

  @NonNull
  public final LinearLayout fieldShareDownloadRegion;

  @NonNull
  public final ConstraintLayout fieldSoso;

  @NonNull
  public final TextView headerEvaluate;

  @NonNull
  public final ImageView imagePrayLogo;

  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgIconLife;

  @NonNull
  public final ImageView imgSoso;

  @NonNull
  public final ImageView imgTalkHeader;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineRelation1;

  @NonNull
  public final View lineRelation2;

  /**
   * LottieAnimationView comes from the Lottie library. The layout must declare that class for this
   * id, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final LottieAnimationView lottieBest;

  @NonNull
  public final LottieAnimationView lottieGood;

  @NonNull
  public final LottieAnimationView lottieLoadingLife;

  @NonNull
  public final LottieAnimationView lottieLoadingPray;

  /**
   * The name follows the id R.id.lottie_loading_releation as it is spelled in the layout. Renaming
   * one side without the other breaks the lookup in bind.
   */
  @NonNull
  public final LottieAnimationView lottieLoadingReleation;

  @NonNull
  public final LottieAnimationView lottieLoadingTalk;

  @NonNull
  public final LottieAnimationView lottieSoso;

  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * Found under R.id.scroll like the others. Views nested inside it are still found by their own
   * lookups, because findViewById on each child of the root searches that child's whole subtree.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textBonusTitle;

  @NonNull
  public final TextView textLife;

  @NonNull
  public final TextView textPray;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textRelation1;

  @NonNull
  public final TextView textRelation2;

  @NonNull
  public final TextView textRelation3;

  @NonNull
  public final TextView textTalk;

  @NonNull
  public final TextView textTitleRelation;

  @NonNull
  public final TextView textUserQuestionShare;

  @NonNull
  public final ConstraintLayout topField;

  /**
   * Takes the root and then the 63 views in the same order bind looks them up. The parameters are
   * positional and many share a type, so swapping two arguments of the same class still compiles
   * but wires fields to the wrong views.
   */
  private FragmentAiAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnClose, @NonNull LinearLayout btnPrayCopy,
      @NonNull LinearLayout btnPrayDownload, @NonNull LinearLayout btnPrayShare,
      @NonNull ImageButton btnRefresh, @NonNull ImageButton btnRelation1,
      @NonNull ImageButton btnRelation2, @NonNull ImageButton btnRelation3,
      @NonNull LinearLayout btnReturnQuestion, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnUserOpinion, @NonNull CheckBox checkDownload,
      @NonNull CheckBox checkUserQuestionShare,
      @NonNull EditText editOpinion, @NonNull LinearLayout fieldAll,
      @NonNull ConstraintLayout fieldBest, @NonNull ConstraintLayout fieldBtnLayout,
      @NonNull ConstraintLayout fieldEvaluate, @NonNull ConstraintLayout fieldEvalutateBtn,
      @NonNull ConstraintLayout fieldEvalutateOpinon, @NonNull ConstraintLayout fieldGood,
      @NonNull ConstraintLayout fieldHeader, @NonNull LinearLayout fieldLoadingLife,
      @NonNull LinearLayout fieldLoadingPray, @NonNull LinearLayout fieldLoadingTalk,
      @NonNull ConstraintLayout fieldRelation1, @NonNull ConstraintLayout fieldRelation2,
      @NonNull ConstraintLayout fieldRelation3, @NonNull ConstraintLayout fieldRelationAll,
      @NonNull LinearLayout fieldShareDownloadRegion, @NonNull ConstraintLayout fieldSoso,
      @NonNull TextView headerEvaluate, @NonNull ImageView imagePrayLogo, @NonNull ImageView imgBest,
      @NonNull ImageView imgBottom, @NonNull ImageView imgGood, @NonNull ImageView imgIconLife,
      @NonNull ImageView imgSoso, @NonNull ImageView imgTalkHeader, @NonNull View lineRelation1,
      @NonNull View lineRelation2, @NonNull LottieAnimationView lottieBest,
      @NonNull LottieAnimationView lottieGood, @NonNull LottieAnimationView lottieLoadingLife,
      @NonNull LottieAnimationView lottieLoadingPray,
      @NonNull LottieAnimationView lottieLoadingReleation,
      @NonNull LottieAnimationView lottieLoadingTalk, @NonNull LottieAnimationView lottieSoso,
      @NonNull RecyclerView recyclerRecommend, @NonNull NestedScrollView scroll,
      @NonNull TextView textBonus, @NonNull TextView textBonusTitle, @NonNull TextView textLife,
      @NonNull TextView textPray, @NonNull TextView textQuestion, @NonNull TextView textRelation1,
      @NonNull TextView textRelation2, @NonNull TextView textRelation3, @NonNull TextView textTalk,
      @NonNull TextView textTitleRelation, @NonNull TextView textUserQuestionShare,
      @NonNull ConstraintLayout topField) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // already rejected every missing view.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnRefresh = btnRefresh;
    this.btnRelation1 = btnRelation1;
    this.btnRelation2 = btnRelation2;
    this.btnRelation3 = btnRelation3;
    this.btnReturnQuestion = btnReturnQuestion;
    this.btnSearch = btnSearch;
    this.btnUserOpinion = btnUserOpinion;
    this.checkDownload = checkDownload;
    this.checkUserQuestionShare = checkUserQuestionShare;
    this.editOpinion = editOpinion;
    this.fieldAll = fieldAll;
    this.fieldBest = fieldBest;
    this.fieldBtnLayout = fieldBtnLayout;
    this.fieldEvaluate = fieldEvaluate;
    this.fieldEvalutateBtn = fieldEvalutateBtn;
    this.fieldEvalutateOpinon = fieldEvalutateOpinon;
    this.fieldGood = fieldGood;
    this.fieldHeader = fieldHeader;
    this.fieldLoadingLife = fieldLoadingLife;
    this.fieldLoadingPray = fieldLoadingPray;
    this.fieldLoadingTalk = fieldLoadingTalk;
    this.fieldRelation1 = fieldRelation1;
    this.fieldRelation2 = fieldRelation2;
    this.fieldRelation3 = fieldRelation3;
    this.fieldRelationAll = fieldRelationAll;
    this.fieldShareDownloadRegion = fieldShareDownloadRegion;
    this.fieldSoso = fieldSoso;
    this.headerEvaluate = headerEvaluate;
    this.imagePrayLogo = imagePrayLogo;
    this.imgBest = imgBest;
    this.imgBottom = imgBottom;
    this.imgGood = imgGood;
    this.imgIconLife = imgIconLife;
    this.imgSoso = imgSoso;
    this.imgTalkHeader = imgTalkHeader;
    this.lineRelation1 = lineRelation1;
    this.lineRelation2 = lineRelation2;
    this.lottieBest = lottieBest;
    this.lottieGood = lottieGood;
    this.lottieLoadingLife = lottieLoadingLife;
    this.lottieLoadingPray = lottieLoadingPray;
    this.lottieLoadingReleation = lottieLoadingReleation;
    this.lottieLoadingTalk = lottieLoadingTalk;
    this.lottieSoso = lottieSoso;
    this.recyclerRecommend = recyclerRecommend;
    this.scroll = scroll;
    this.textBonus = textBonus;
    this.textBonusTitle = textBonusTitle;
    this.textLife = textLife;
    this.textPray = textPray;
    this.textQuestion = textQuestion;
    this.textRelation1 = textRelation1;
    this.textRelation2 = textRelation2;
    this.textRelation3 = textRelation3;
    this.textTalk = textTalk;
    this.textTitleRelation = textTitleRelation;
    this.textUserQuestionShare = textUserQuestionShare;
    this.topField = topField;
  }

  /**
   * Returns the same object that was passed to bind, never the parent given to inflate, because
   * inflate never lets the inflater attach the view and return the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. Without a parent, LayoutInflater has
    // no container to build layout params from, so the root's layout_ attributes from the XML are
    // ignored until the view is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. A null parent with true throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, even when attachToParent is true, because with
    // true inflate would return the parent instead of the new root, and bind must receive the
    // layout root. Passing parent still lets the inflater create layout params for the root that
    // suit that parent's type.
    View root = inflater.inflate(R.layout.fragment_ai_answer, parent, false);
    // Attaching by hand reaches the same end state as attaching during inflation, but root stays
    // the inflated layout's own top view. For example, with a FrameLayout parent and true, root
    // becomes that FrameLayout's last child, and bind still searches root, not the FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown after root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or elsewhere.
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
   * so an id placed only on the root is never found. If a view is found under an id but its class
   * differs from the declared local, ClassCastException is thrown at the assignment, which is
   * separate from the missing-view path.
   */
  @NonNull
  public static FragmentAiAnswerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all 63 failure points one shared exit. Any break skips the remaining
    // lookups and the constructor, and control falls to the error code after the block. The normal
    // path leaves only through the return inside the block. Lookups run in alphabetical order of
    // field name.
    missingId: {
      // id is assigned before each lookup instead of being inlined, so that after a break it still
      // holds the id that failed. Moving the assignment after the null check would report the
      // previous id instead.
      id = R.id.btn_back;
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null, so this first lookup breaks out and the error names btn_back.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pray_copy;
      LinearLayout btnPrayCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayCopy == null) {
        break missingId;
      }

      id = R.id.btn_pray_download;
      LinearLayout btnPrayDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayDownload == null) {
        break missingId;
      }

      id = R.id.btn_pray_share;
      LinearLayout btnPrayShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayShare == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_relation1;
      ImageButton btnRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation1 == null) {
        break missingId;
      }

      id = R.id.btn_relation2;
      ImageButton btnRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation2 == null) {
        break missingId;
      }

      id = R.id.btn_relation3;
      ImageButton btnRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation3 == null) {
        break missingId;
      }

      id = R.id.btn_return_question;
      LinearLayout btnReturnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnQuestion == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_user_opinion;
      ImageButton btnUserOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnUserOpinion == null) {
        break missingId;
      }

      id = R.id.check_download;
      CheckBox checkDownload = ViewBindings.findChildViewById(rootView, id);
      if (checkDownload == null) {
        break missingId;
      }

      id = R.id.check_user_question_share;
      CheckBox checkUserQuestionShare = ViewBindings.findChildViewById(rootView, id);
      if (checkUserQuestionShare == null) {
        break missingId;
      }

      id = R.id.edit_opinion;
      EditText editOpinion = ViewBindings.findChildViewById(rootView, id);
      if (editOpinion == null) {
        break missingId;
      }

      // Container views are checked exactly like leaf views. A container being found does not mean
      // its children exist, so each child still has its own check.
      id = R.id.field_all;
      LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.field_best;
      ConstraintLayout fieldBest = ViewBindings.findChildViewById(rootView, id);
      if (fieldBest == null) {
        break missingId;
      }

      id = R.id.field_btn_layout;
      ConstraintLayout fieldBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldBtnLayout == null) {
        break missingId;
      }

      id = R.id.field_evaluate;
      ConstraintLayout fieldEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvaluate == null) {
        break missingId;
      }

      id = R.id.field_evalutate_btn;
      ConstraintLayout fieldEvalutateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateBtn == null) {
        break missingId;
      }

      id = R.id.field_evalutate_opinon;
      ConstraintLayout fieldEvalutateOpinon = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateOpinon == null) {
        break missingId;
      }

      id = R.id.field_good;
      ConstraintLayout fieldGood = ViewBindings.findChildViewById(rootView, id);
      if (fieldGood == null) {
        break missingId;
      }

      id = R.id.field_header;
      ConstraintLayout fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.field_loading_life;
      LinearLayout fieldLoadingLife = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingLife == null) {
        break missingId;
      }

      id = R.id.field_loading_pray;
      LinearLayout fieldLoadingPray = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingPray == null) {
        break missingId;
      }

      id = R.id.field_loading_talk;
      LinearLayout fieldLoadingTalk = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingTalk == null) {
        break missingId;
      }

      id = R.id.field_relation1;
      ConstraintLayout fieldRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelation1 == null) {
        break missingId;
      }

      id = R.id.field_relation2;
      ConstraintLayout fieldRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelation2 == null) {
        break missingId;
      }

      id = R.id.field_relation3;
      ConstraintLayout fieldRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelation3 == null) {
        break missingId;
      }

      id = R.id.field_relation_all;
      ConstraintLayout fieldRelationAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldRelationAll == null) {
        break missingId;
      }

      id = R.id.field_share_download_region;
      LinearLayout fieldShareDownloadRegion = ViewBindings.findChildViewById(rootView, id);
      if (fieldShareDownloadRegion == null) {
        break missingId;
      }

      id = R.id.field_soso;
      ConstraintLayout fieldSoso = ViewBindings.findChildViewById(rootView, id);
      if (fieldSoso == null) {
        break missingId;
      }

      id = R.id.header_evaluate;
      TextView headerEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (headerEvaluate == null) {
        break missingId;
      }

      id = R.id.image_pray_logo;
      ImageView imagePrayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagePrayLogo == null) {
        break missingId;
      }

      id = R.id.img_best;
      ImageView imgBest = ViewBindings.findChildViewById(rootView, id);
      if (imgBest == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_icon_life;
      ImageView imgIconLife = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLife == null) {
        break missingId;
      }

      id = R.id.img_soso;
      ImageView imgSoso = ViewBindings.findChildViewById(rootView, id);
      if (imgSoso == null) {
        break missingId;
      }

      id = R.id.img_talk_header;
      ImageView imgTalkHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgTalkHeader == null) {
        break missingId;
      }

      id = R.id.line_relation1;
      View lineRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRelation1 == null) {
        break missingId;
      }

      id = R.id.line_relation2;
      View lineRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRelation2 == null) {
        break missingId;
      }

      id = R.id.lottie_best;
      LottieAnimationView lottieBest = ViewBindings.findChildViewById(rootView, id);
      if (lottieBest == null) {
        break missingId;
      }

      id = R.id.lottie_good;
      LottieAnimationView lottieGood = ViewBindings.findChildViewById(rootView, id);
      if (lottieGood == null) {
        break missingId;
      }

      id = R.id.lottie_loading_life;
      LottieAnimationView lottieLoadingLife = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingLife == null) {
        break missingId;
      }

      id = R.id.lottie_loading_pray;
      LottieAnimationView lottieLoadingPray = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingPray == null) {
        break missingId;
      }

      id = R.id.lottie_loading_releation;
      LottieAnimationView lottieLoadingReleation = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingReleation == null) {
        break missingId;
      }

      id = R.id.lottie_loading_talk;
      LottieAnimationView lottieLoadingTalk = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingTalk == null) {
        break missingId;
      }

      id = R.id.lottie_soso;
      LottieAnimationView lottieSoso = ViewBindings.findChildViewById(rootView, id);
      if (lottieSoso == null) {
        break missingId;
      }

      // Only checks that the RecyclerView exists; bind sets nothing on any view, so the adapter
      // and layout manager are left to the caller.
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

      id = R.id.text_life;
      TextView textLife = ViewBindings.findChildViewById(rootView, id);
      if (textLife == null) {
        break missingId;
      }

      id = R.id.text_pray;
      TextView textPray = ViewBindings.findChildViewById(rootView, id);
      if (textPray == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_relation1;
      TextView textRelation1 = ViewBindings.findChildViewById(rootView, id);
      if (textRelation1 == null) {
        break missingId;
      }

      id = R.id.text_relation2;
      TextView textRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (textRelation2 == null) {
        break missingId;
      }

      id = R.id.text_relation3;
      TextView textRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (textRelation3 == null) {
        break missingId;
      }

      id = R.id.text_talk;
      TextView textTalk = ViewBindings.findChildViewById(rootView, id);
      if (textTalk == null) {
        break missingId;
      }

      id = R.id.text_title_relation;
      TextView textTitleRelation = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRelation == null) {
        break missingId;
      }

      id = R.id.text_user_question_share;
      TextView textUserQuestionShare = ViewBindings.findChildViewById(rootView, id);
      if (textUserQuestionShare == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all 63 views were found.
      id = R.id.top_field;
      ConstraintLayout topField = ViewBindings.findChildViewById(rootView, id);
      if (topField == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. If bind is called on a root of another
      // type that has the same ids, it fails here, after every lookup has succeeded.
      return new FragmentAiAnswerBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnPrayCopy, btnPrayDownload, btnPrayShare, btnRefresh, btnRelation1, btnRelation2,
          btnRelation3, btnReturnQuestion, btnSearch, btnUserOpinion, checkDownload, checkUserQuestionShare,
          editOpinion, fieldAll, fieldBest, fieldBtnLayout, fieldEvaluate, fieldEvalutateBtn,
          fieldEvalutateOpinon, fieldGood, fieldHeader, fieldLoadingLife, fieldLoadingPray,
          fieldLoadingTalk, fieldRelation1, fieldRelation2, fieldRelation3, fieldRelationAll,
          fieldShareDownloadRegion, fieldSoso, headerEvaluate, imagePrayLogo, imgBest, imgBottom,
          imgGood, imgIconLife, imgSoso, imgTalkHeader, lineRelation1, lineRelation2, lottieBest,
          lottieGood, lottieLoadingLife, lottieLoadingPray, lottieLoadingReleation, lottieLoadingTalk,
          lottieSoso, recyclerRecommend, scroll, textBonus, textBonusTitle, textLife, textPray,
          textQuestion, textRelation1, textRelation2, textRelation3, textTalk, textTitleRelation,
          textUserQuestionShare, topField);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. If both
    // btn_close and text_pray were absent, only btn_close is named. getResourceName turns the
    // integer into a name of the form package:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the @NonNull return of bind holds on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
