/*
 * Binds the views of the layout_main_coordinator_frame layout to typed, final fields, so callers
 * reach each view without calling findViewById themselves. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or they call bind directly on a root that
 * is already inflated. bind looks up every required id under the root in a fixed order and wraps
 * the three included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so every field is non-null once an instance exists. If any id is absent, no
 * instance is made and a NullPointerException names the first id that was not found.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import lib.bible.R;

public final class LayoutMainCoordinatorFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private. It is typed as ConstraintLayout because bind casts the
   * root it receives to that type just before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, it is final and set once in the constructor. bind constructs only
   * after confirming the view exists, so callers can use it without a null check for the life of
   * the binding.
   */
  @NonNull
  public final RelativeLayout bottomArea;

  /**
   * Declared as ImageButton, while btnMylistAdd and the other Add fields below are plain
   * ImageView. The declared type must match the view class in the layout: findChildViewById
   * returns its result through an unchecked generic cast, so a mismatch shows up as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageButton btnFabMother;

  @NonNull
  public final ImageView btnMylistAdd;

  @NonNull
  public final ImageView btnMynoteAdd;

  @NonNull
  public final ImageButton btnPrayMother;

  @NonNull
  public final ImageView btnTodoAdd;

  @NonNull
  public final ImageView btnWishAdd;

  @NonNull
  public final ImageButton buttonAI;

  @NonNull
  public final ImageButton buttonEasyBible;

  @NonNull
  public final ImageButton buttonEmotionBible;

  @NonNull
  public final ImageButton buttonShareNavigator;

  /**
   * Typed LinearLayout despite the button prefix. Code that casts it to a button type, or expects
   * button-specific methods, will not compile or will fail.
   */
  @NonNull
  public final LinearLayout buttonSideBible;

  @NonNull
  public final TextView buttonTextSideBible;

  /**
   * Holds a LayoutMainContentBinding, not a View. bind builds it by passing the view with id
   * container_main_content1 to LayoutMainContentBinding.bind.
   */
  @NonNull
  public final LayoutMainContentBinding containerMainContent1;

  /**
   * A second LayoutMainContentBinding object of the same type, built separately from the view with
   * id container_main_content2. It is a distinct instance from containerMainContent1, so the two
   * must not be used interchangeably.
   */
  @NonNull
  public final LayoutMainContentBinding containerMainContent2;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * The binding only holds the reference. No adapter or page callback is set here, so the pager
   * shows no pages until the caller supplies an adapter.
   */
  @NonNull
  public final ViewPager2 deliveryPager;

  /**
   * Looked up under its own id, delivery_pager_top, independently of deliveryPager. Both must be
   * present in the layout or bind throws.
   */
  @NonNull
  public final ViewPager2 deliveryPagerTop;

  @NonNull
  public final ImageView downButtonSideBible;

  @NonNull
  public final LinearLayout fieldContent;

  @NonNull
  public final LinearLayout fieldContentDelivery;

  @NonNull
  public final LinearLayout fieldEasy;

  @NonNull
  public final LinearLayout fieldEasyDelivery;

  @NonNull
  public final LinearLayout fieldFabMother;

  @NonNull
  public final FrameLayout fieldInnerCover;

  /**
   * Shimmer container from the Facebook shimmer library. bind only locates it, so whether it is
   * animating depends on the layout attributes and on what the caller starts or stops.
   */
  @NonNull
  public final ShimmerFrameLayout fieldLoading;

  /**
   * Counterpart of fieldLoading, looked up under its own id. A layout that drops either one makes
   * bind fail for the whole binding.
   */
  @NonNull
  public final ShimmerFrameLayout fieldLoadingTop;

  @NonNull
  public final LinearLayout fieldMylist;

  @NonNull
  public final LinearLayout fieldMylistDelivery;

  @NonNull
  public final LinearLayout fieldMynote;

  @NonNull
  public final LinearLayout fieldMynoteDelivery;

  /**
   * Nested ConstraintLayout found by id like the simple views. Its children that have their own
   * ids, such as imgNewTutorial and txtNewTutorial, are found by separate lookups from the root
   * rather than through this field.
   */
  @NonNull
  public final ConstraintLayout fieldNewTutorial;

  @NonNull
  public final ConstraintLayout fieldNewTutorialTop;

  @NonNull
  public final ConstraintLayout fieldPager;

  @NonNull
  public final ConstraintLayout fieldPagerTop;

  @NonNull
  public final LinearLayout fieldPrayMother;

  @NonNull
  public final LinearLayout fieldTodo;

  @NonNull
  public final LinearLayout fieldTodoDelivery;

  @NonNull
  public final LinearLayout fieldWish;

  @NonNull
  public final LinearLayout fieldWishDelivery;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgEasy;

  @NonNull
  public final ImageView imgMylist;

  @NonNull
  public final ImageView imgMynote;

  @NonNull
  public final ImageView imgNewTutorial;

  @NonNull
  public final ImageView imgNewTutorialTop;

  @NonNull
  public final ImageView imgTodo;

  @NonNull
  public final ImageView imgWish;

  @NonNull
  public final ImageView introMsg;

  @NonNull
  public final ImageView introMsgAi;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * LottieAnimationView from the Lottie library. The binding does not set an animation or start
   * playback; those come from layout attributes or from the caller.
   */
  @NonNull
  public final LottieAnimationView lottieDeliveryBox;

  @NonNull
  public final LottieAnimationView lottieDeliveryBoxTop;

  /**
   * Binding of the included view with id navigator, built by NavigatorMainBinding.bind. The lookup
   * in this class checks only that the include's root exists; any checks on views inside it are
   * left to NavigatorMainBinding.bind.
   */
  @NonNull
  public final NavigatorMainBinding navigator;

  /**
   * A Space draws nothing; only its size and visibility affect the surrounding layout.
   */
  @NonNull
  public final Space space1verse;

  @NonNull
  public final TextView textBoxBanner;

  @NonNull
  public final TextView textBoxBannerTop;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textEasy;

  @NonNull
  public final TextView textMylist;

  @NonNull
  public final TextView textMynote;

  @NonNull
  public final TextView textProgressBook;

  @NonNull
  public final TextView textProgressTotal;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView textWish;

  @NonNull
  public final TextView txtNewTutorial;

  @NonNull
  public final TextView txtNewTutorialTop;

  /**
   * Private, so instances come only from bind, which has null-checked every view argument first;
   * the constructor itself checks nothing. Arguments are positional and many share a type
   * (ImageView, LinearLayout, TextView). Reordering parameters here without matching the call in
   * bind still compiles but wires fields to the wrong views.
   */
  private LayoutMainCoordinatorFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull ImageButton btnFabMother,
      @NonNull ImageView btnMylistAdd, @NonNull ImageView btnMynoteAdd,
      @NonNull ImageButton btnPrayMother, @NonNull ImageView btnTodoAdd,
      @NonNull ImageView btnWishAdd, @NonNull ImageButton buttonAI,
      @NonNull ImageButton buttonEasyBible, @NonNull ImageButton buttonEmotionBible,
      @NonNull ImageButton buttonShareNavigator, @NonNull LinearLayout buttonSideBible,
      @NonNull TextView buttonTextSideBible, @NonNull LayoutMainContentBinding containerMainContent1,
      @NonNull LayoutMainContentBinding containerMainContent2, @NonNull ScrollView contentScroll,
      @NonNull ViewPager2 deliveryPager, @NonNull ViewPager2 deliveryPagerTop,
      @NonNull ImageView downButtonSideBible, @NonNull LinearLayout fieldContent,
      @NonNull LinearLayout fieldContentDelivery, @NonNull LinearLayout fieldEasy,
      @NonNull LinearLayout fieldEasyDelivery, @NonNull LinearLayout fieldFabMother,
      @NonNull FrameLayout fieldInnerCover, @NonNull ShimmerFrameLayout fieldLoading,
      @NonNull ShimmerFrameLayout fieldLoadingTop, @NonNull LinearLayout fieldMylist,
      @NonNull LinearLayout fieldMylistDelivery, @NonNull LinearLayout fieldMynote,
      @NonNull LinearLayout fieldMynoteDelivery, @NonNull ConstraintLayout fieldNewTutorial,
      @NonNull ConstraintLayout fieldNewTutorialTop, @NonNull ConstraintLayout fieldPager,
      @NonNull ConstraintLayout fieldPagerTop, @NonNull LinearLayout fieldPrayMother,
      @NonNull LinearLayout fieldTodo, @NonNull LinearLayout fieldTodoDelivery,
      @NonNull LinearLayout fieldWish, @NonNull LinearLayout fieldWishDelivery,
      @NonNull ImageView imgContent, @NonNull ImageView imgEasy, @NonNull ImageView imgMylist,
      @NonNull ImageView imgMynote, @NonNull ImageView imgNewTutorial,
      @NonNull ImageView imgNewTutorialTop, @NonNull ImageView imgTodo, @NonNull ImageView imgWish,
      @NonNull ImageView introMsg, @NonNull ImageView introMsgAi,
      @NonNull LinearLayout layoutProgress, @NonNull LottieAnimationView lottieDeliveryBox,
      @NonNull LottieAnimationView lottieDeliveryBoxTop, @NonNull NavigatorMainBinding navigator,
      @NonNull Space space1verse, @NonNull TextView textBoxBanner,
      @NonNull TextView textBoxBannerTop, @NonNull TextView textContent, @NonNull TextView textEasy,
      @NonNull TextView textMylist, @NonNull TextView textMynote,
      @NonNull TextView textProgressBook, @NonNull TextView textProgressTotal,
      @NonNull TextView textTodo, @NonNull TextView textWish, @NonNull TextView txtNewTutorial,
      @NonNull TextView txtNewTutorialTop) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btnFabMother = btnFabMother;
    this.btnMylistAdd = btnMylistAdd;
    this.btnMynoteAdd = btnMynoteAdd;
    this.btnPrayMother = btnPrayMother;
    this.btnTodoAdd = btnTodoAdd;
    this.btnWishAdd = btnWishAdd;
    this.buttonAI = buttonAI;
    this.buttonEasyBible = buttonEasyBible;
    this.buttonEmotionBible = buttonEmotionBible;
    this.buttonShareNavigator = buttonShareNavigator;
    this.buttonSideBible = buttonSideBible;
    this.buttonTextSideBible = buttonTextSideBible;
    // Stores the nested binding that bind built, so callers go through containerMainContent1 to
    // reach views inside that include.
    this.containerMainContent1 = containerMainContent1;
    this.containerMainContent2 = containerMainContent2;
    this.contentScroll = contentScroll;
    this.deliveryPager = deliveryPager;
    this.deliveryPagerTop = deliveryPagerTop;
    this.downButtonSideBible = downButtonSideBible;
    this.fieldContent = fieldContent;
    this.fieldContentDelivery = fieldContentDelivery;
    this.fieldEasy = fieldEasy;
    this.fieldEasyDelivery = fieldEasyDelivery;
    this.fieldFabMother = fieldFabMother;
    this.fieldInnerCover = fieldInnerCover;
    this.fieldLoading = fieldLoading;
    this.fieldLoadingTop = fieldLoadingTop;
    this.fieldMylist = fieldMylist;
    this.fieldMylistDelivery = fieldMylistDelivery;
    this.fieldMynote = fieldMynote;
    this.fieldMynoteDelivery = fieldMynoteDelivery;
    this.fieldNewTutorial = fieldNewTutorial;
    this.fieldNewTutorialTop = fieldNewTutorialTop;
    this.fieldPager = fieldPager;
    this.fieldPagerTop = fieldPagerTop;
    this.fieldPrayMother = fieldPrayMother;
    this.fieldTodo = fieldTodo;
    this.fieldTodoDelivery = fieldTodoDelivery;
    this.fieldWish = fieldWish;
    this.fieldWishDelivery = fieldWishDelivery;
    this.imgContent = imgContent;
    this.imgEasy = imgEasy;
    this.imgMylist = imgMylist;
    this.imgMynote = imgMynote;
    this.imgNewTutorial = imgNewTutorial;
    this.imgNewTutorialTop = imgNewTutorialTop;
    this.imgTodo = imgTodo;
    this.imgWish = imgWish;
    this.introMsg = introMsg;
    this.introMsgAi = introMsgAi;
    this.layoutProgress = layoutProgress;
    this.lottieDeliveryBox = lottieDeliveryBox;
    this.lottieDeliveryBoxTop = lottieDeliveryBoxTop;
    // Like the content containers, this stores a nested binding object rather than the raw
    // included view.
    this.navigator = navigator;
    this.space1verse = space1verse;
    this.textBoxBanner = textBoxBanner;
    this.textBoxBannerTop = textBoxBannerTop;
    this.textContent = textContent;
    this.textEasy = textEasy;
    this.textMylist = textMylist;
    this.textMynote = textMynote;
    this.textProgressBook = textProgressBook;
    this.textProgressTotal = textProgressTotal;
    this.textTodo = textTodo;
    this.textWish = textWish;
    this.txtNewTutorial = txtNewTutorial;
    this.txtNewTutorialTop = txtNewTutorialTop;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The layout's root therefore has no parent to generate its
   * LayoutParams from, and the caller must add it to a container itself.
   */
  @NonNull
  public static LayoutMainCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. The returned binding's getRoot is always the
   * layout's own root, whether or not it was attached.
   */
  @NonNull
  public static LayoutMainCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because
    // LayoutInflater returns the parent when it attaches and bind needs the layout's own root. The
    // parent is still passed, so the root's LayoutParams are generated from it when parent is
    // non-null.
    View root = inflater.inflate(R.layout.layout_main_coordinator_frame, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here throws
    // NullPointerException from addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing view therefore throws with the root already added
    // to parent, and the caller must remove it if it wants the parent unchanged.
    return bind(root);
  }

  /**
   * Does not inflate anything. It works on any root that contains the expected ids, including one
   * inflated elsewhere, and it reads the views without changing them.
   */
  @NonNull
  public static LayoutMainCoordinatorFrameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block: every failed lookup breaks out of it to the throw below, while success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is written before each lookup, so on a break it still holds the id that was just
      // searched for. For example, if bottom_area is found but btn_fab_mother is not, id equals
      // R.id.btn_fab_mother when control reaches the throw.
      id = R.id.bottom_area;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view has the id, and its result type is inferred from the
      // local variable being assigned.
      RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.btn_fab_mother;
      ImageButton btnFabMother = ViewBindings.findChildViewById(rootView, id);
      if (btnFabMother == null) {
        break missingId;
      }

      id = R.id.btn_mylist_add;
      ImageView btnMylistAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMylistAdd == null) {
        break missingId;
      }

      id = R.id.btn_mynote_add;
      ImageView btnMynoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMynoteAdd == null) {
        break missingId;
      }

      id = R.id.btn_pray_mother;
      ImageButton btnPrayMother = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayMother == null) {
        break missingId;
      }

      id = R.id.btn_todo_add;
      ImageView btnTodoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoAdd == null) {
        break missingId;
      }

      id = R.id.btn_wish_add;
      ImageView btnWishAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWishAdd == null) {
        break missingId;
      }

      id = R.id.button_AI;
      ImageButton buttonAI = ViewBindings.findChildViewById(rootView, id);
      if (buttonAI == null) {
        break missingId;
      }

      id = R.id.button_easy_bible;
      ImageButton buttonEasyBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonEasyBible == null) {
        break missingId;
      }

      id = R.id.button_emotion_bible;
      ImageButton buttonEmotionBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmotionBible == null) {
        break missingId;
      }

      id = R.id.button_share_navigator;
      ImageButton buttonShareNavigator = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareNavigator == null) {
        break missingId;
      }

      id = R.id.button_side_bible;
      LinearLayout buttonSideBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideBible == null) {
        break missingId;
      }

      id = R.id.button_text_side_bible;
      TextView buttonTextSideBible = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextSideBible == null) {
        break missingId;
      }

      // Included layouts are first found as a plain View, because only their root id is looked up
      // here. The typed binding is built from that view in the next step.
      id = R.id.container_main_content1;
      View containerMainContent1 = ViewBindings.findChildViewById(rootView, id);
      if (containerMainContent1 == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutMainContentBinding.bind always receives a
      // found view. Anything it throws propagates straight out of this method and does not go
      // through the missingId path.
      LayoutMainContentBinding binding_containerMainContent1 = LayoutMainContentBinding.bind(containerMainContent1);

      id = R.id.container_main_content2;
      View containerMainContent2 = ViewBindings.findChildViewById(rootView, id);
      if (containerMainContent2 == null) {
        break missingId;
      }
      // Same steps as for the first container, but from a separate view, so a second binding
      // object is produced.
      LayoutMainContentBinding binding_containerMainContent2 = LayoutMainContentBinding.bind(containerMainContent2);

      id = R.id.content_scroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.delivery_pager;
      ViewPager2 deliveryPager = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPager == null) {
        break missingId;
      }

      id = R.id.delivery_pager_top;
      ViewPager2 deliveryPagerTop = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPagerTop == null) {
        break missingId;
      }

      id = R.id.down_button_side_bible;
      ImageView downButtonSideBible = ViewBindings.findChildViewById(rootView, id);
      if (downButtonSideBible == null) {
        break missingId;
      }

      id = R.id.field_content;
      LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      id = R.id.field_content_delivery;
      LinearLayout fieldContentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldContentDelivery == null) {
        break missingId;
      }

      id = R.id.field_easy;
      LinearLayout fieldEasy = ViewBindings.findChildViewById(rootView, id);
      if (fieldEasy == null) {
        break missingId;
      }

      id = R.id.field_easy_delivery;
      LinearLayout fieldEasyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldEasyDelivery == null) {
        break missingId;
      }

      id = R.id.field_fab_mother;
      LinearLayout fieldFabMother = ViewBindings.findChildViewById(rootView, id);
      if (fieldFabMother == null) {
        break missingId;
      }

      id = R.id.field_inner_cover;
      FrameLayout fieldInnerCover = ViewBindings.findChildViewById(rootView, id);
      if (fieldInnerCover == null) {
        break missingId;
      }

      id = R.id.field_loading;
      ShimmerFrameLayout fieldLoading = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoading == null) {
        break missingId;
      }

      id = R.id.field_loading_top;
      ShimmerFrameLayout fieldLoadingTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldLoadingTop == null) {
        break missingId;
      }

      id = R.id.field_mylist;
      LinearLayout fieldMylist = ViewBindings.findChildViewById(rootView, id);
      if (fieldMylist == null) {
        break missingId;
      }

      id = R.id.field_mylist_delivery;
      LinearLayout fieldMylistDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldMylistDelivery == null) {
        break missingId;
      }

      id = R.id.field_mynote;
      LinearLayout fieldMynote = ViewBindings.findChildViewById(rootView, id);
      if (fieldMynote == null) {
        break missingId;
      }

      id = R.id.field_mynote_delivery;
      LinearLayout fieldMynoteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldMynoteDelivery == null) {
        break missingId;
      }

      id = R.id.field_new_tutorial;
      ConstraintLayout fieldNewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (fieldNewTutorial == null) {
        break missingId;
      }

      id = R.id.field_new_tutorial_top;
      ConstraintLayout fieldNewTutorialTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldNewTutorialTop == null) {
        break missingId;
      }

      id = R.id.field_pager;
      ConstraintLayout fieldPager = ViewBindings.findChildViewById(rootView, id);
      if (fieldPager == null) {
        break missingId;
      }

      id = R.id.field_pager_top;
      ConstraintLayout fieldPagerTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldPagerTop == null) {
        break missingId;
      }

      id = R.id.field_pray_mother;
      LinearLayout fieldPrayMother = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrayMother == null) {
        break missingId;
      }

      id = R.id.field_todo;
      LinearLayout fieldTodo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTodo == null) {
        break missingId;
      }

      id = R.id.field_todo_delivery;
      LinearLayout fieldTodoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldTodoDelivery == null) {
        break missingId;
      }

      id = R.id.field_wish;
      LinearLayout fieldWish = ViewBindings.findChildViewById(rootView, id);
      if (fieldWish == null) {
        break missingId;
      }

      id = R.id.field_wish_delivery;
      LinearLayout fieldWishDelivery = ViewBindings.findChildViewById(rootView, id);
      if (fieldWishDelivery == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_easy;
      ImageView imgEasy = ViewBindings.findChildViewById(rootView, id);
      if (imgEasy == null) {
        break missingId;
      }

      id = R.id.img_mylist;
      ImageView imgMylist = ViewBindings.findChildViewById(rootView, id);
      if (imgMylist == null) {
        break missingId;
      }

      id = R.id.img_mynote;
      ImageView imgMynote = ViewBindings.findChildViewById(rootView, id);
      if (imgMynote == null) {
        break missingId;
      }

      id = R.id.img_new_tutorial;
      ImageView imgNewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgNewTutorial == null) {
        break missingId;
      }

      id = R.id.img_new_tutorial_top;
      ImageView imgNewTutorialTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNewTutorialTop == null) {
        break missingId;
      }

      id = R.id.img_todo;
      ImageView imgTodo = ViewBindings.findChildViewById(rootView, id);
      if (imgTodo == null) {
        break missingId;
      }

      id = R.id.img_wish;
      ImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.intro_msg;
      ImageView introMsg = ViewBindings.findChildViewById(rootView, id);
      if (introMsg == null) {
        break missingId;
      }

      id = R.id.intro_msg_ai;
      ImageView introMsgAi = ViewBindings.findChildViewById(rootView, id);
      if (introMsgAi == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.lottie_delivery_box;
      LottieAnimationView lottieDeliveryBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieDeliveryBox == null) {
        break missingId;
      }

      id = R.id.lottie_delivery_box_top;
      LottieAnimationView lottieDeliveryBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (lottieDeliveryBoxTop == null) {
        break missingId;
      }

      id = R.id.navigator;
      View navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }
      // The navigator include is turned into a NavigatorMainBinding here, and that nested binding,
      // not the found view, is what reaches the constructor.
      NavigatorMainBinding binding_navigator = NavigatorMainBinding.bind(navigator);

      id = R.id.space_1verse;
      Space space1verse = ViewBindings.findChildViewById(rootView, id);
      if (space1verse == null) {
        break missingId;
      }

      id = R.id.text_box_banner;
      TextView textBoxBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBoxBanner == null) {
        break missingId;
      }

      id = R.id.text_box_banner_top;
      TextView textBoxBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (textBoxBannerTop == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_easy;
      TextView textEasy = ViewBindings.findChildViewById(rootView, id);
      if (textEasy == null) {
        break missingId;
      }

      id = R.id.text_mylist;
      TextView textMylist = ViewBindings.findChildViewById(rootView, id);
      if (textMylist == null) {
        break missingId;
      }

      id = R.id.text_mynote;
      TextView textMynote = ViewBindings.findChildViewById(rootView, id);
      if (textMynote == null) {
        break missingId;
      }

      id = R.id.text_progress_book;
      TextView textProgressBook = ViewBindings.findChildViewById(rootView, id);
      if (textProgressBook == null) {
        break missingId;
      }

      id = R.id.text_progress_total;
      TextView textProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTotal == null) {
        break missingId;
      }

      id = R.id.text_todo;
      TextView textTodo = ViewBindings.findChildViewById(rootView, id);
      if (textTodo == null) {
        break missingId;
      }

      id = R.id.text_wish;
      TextView textWish = ViewBindings.findChildViewById(rootView, id);
      if (textWish == null) {
        break missingId;
      }

      id = R.id.txt_new_tutorial;
      TextView txtNewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTutorial == null) {
        break missingId;
      }

      id = R.id.txt_new_tutorial_top;
      TextView txtNewTutorialTop = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTutorialTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout comes last, so a
      // root of another type fails with ClassCastException only after all child lookups have
      // passed. Argument order must match the constructor's parameter list exactly, including the
      // nested bindings in place of their views.
      return new LayoutMainCoordinatorFrameBinding((ConstraintLayout) rootView, bottomArea,
          btnFabMother, btnMylistAdd, btnMynoteAdd, btnPrayMother, btnTodoAdd, btnWishAdd, buttonAI,
          buttonEasyBible, buttonEmotionBible, buttonShareNavigator, buttonSideBible,
          buttonTextSideBible, binding_containerMainContent1, binding_containerMainContent2,
          contentScroll, deliveryPager, deliveryPagerTop, downButtonSideBible, fieldContent,
          fieldContentDelivery, fieldEasy, fieldEasyDelivery, fieldFabMother, fieldInnerCover,
          fieldLoading, fieldLoadingTop, fieldMylist, fieldMylistDelivery, fieldMynote,
          fieldMynoteDelivery, fieldNewTutorial, fieldNewTutorialTop, fieldPager, fieldPagerTop,
          fieldPrayMother, fieldTodo, fieldTodoDelivery, fieldWish, fieldWishDelivery, imgContent,
          imgEasy, imgMylist, imgMynote, imgNewTutorial, imgNewTutorialTop, imgTodo, imgWish,
          introMsg, introMsgAi, layoutProgress, lottieDeliveryBox, lottieDeliveryBoxTop,
          binding_navigator, space1verse, textBoxBanner, textBoxBannerTop, textContent, textEasy,
          textMylist, textMynote, textProgressBook, textProgressTotal, textTodo, textWish,
          txtNewTutorial, txtNewTutorialTop);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a number. It is looked up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent, because the block
    // breaks at the first null. NullPointerException is unchecked, so callers of bind and inflate
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
