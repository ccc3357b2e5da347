/*
 * Wraps the view tree of the activity_setting2 layout in one object that holds a typed, final
 * reference to each of 57 identified child views, so callers reach them as fields instead of
 * repeating findViewById. A caller either inflates the layout through one of the two inflate
 * methods, which end by calling bind, or hands an already inflated root straight to bind. bind
 * looks up every child in a fixed order and builds the instance through the private constructor.
 * Children that are included layouts are wrapped in their own binding classes, so a settings row
 * is reached as, for example, itemTheme followed by that row's own fields.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.bible.R;
import lib.page.core.databinding.ContainerBannerBinding;

/**
 * Its fields point into exactly one inflated tree and cannot be reassigned, so inflating the
 * layout again produces a new tree that needs a new instance from inflate or bind.
 */
public final class ActivitySetting2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind obtains it by casting the view it was
   * given, after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: the included banner container itself is reached with
   * adLayout.getRoot() and its inner views through that binding's own fields. It is separate from
   * layoutAd, which is a LinearLayout found under a different ID.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final LinearLayout btnLockscreenContainer;

  /**
   * Declared with the CircleImageView type, so bind requires the view behind btn_profile to be
   * that class or a subclass; a plain ImageView under this ID would fail at the assignment inside
   * bind.
   */
  @NonNull
  public final CircleImageView btnProfile;

  @NonNull
  public final Button btnShortcut;

  @NonNull
  public final Button buttonClose;

  /**
   * The three AI fields are ConstraintLayout containers while fieldGpt below is a LinearLayout;
   * each declared type has to match the class used for that ID in the layout, or bind fails with a
   * ClassCastException instead of a missing-view message.
   */
  @NonNull
  public final ConstraintLayout fieldAi;

  @NonNull
  public final ConstraintLayout fieldAiHistory;

  @NonNull
  public final ConstraintLayout fieldAiQuestion;

  @NonNull
  public final LinearLayout fieldGpt;

  /**
   * The eight header TextViews are all required like every other child, so removing any header
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView headerAppInfo;

  @NonNull
  public final TextView headerDelivery;

  @NonNull
  public final TextView headerGeneral;

  @NonNull
  public final TextView headerGpt;

  @NonNull
  public final TextView headerLockscreen;

  @NonNull
  public final TextView headerNoti;

  @NonNull
  public final TextView headerOther;

  @NonNull
  public final TextView headerSupport;

  @NonNull
  public final ImageView imgAiHistory;

  @NonNull
  public final ImageView imgAiQuestion;

  /**
   * Each of the 28 item fields is an ItemSettingBinding, one row class reused for every settings
   * entry, so all rows expose the same inner fields and differ only in which included view they
   * wrap.
   */
  @NonNull
  public final ItemSettingBinding itemAppInfo;

  @NonNull
  public final ItemSettingBinding itemButtonSwap;

  @NonNull
  public final ItemSettingBinding itemCallAlert;

  @NonNull
  public final ItemSettingBinding itemContentBold;

  @NonNull
  public final ItemSettingBinding itemContentSize;

  @NonNull
  public final ItemSettingBinding itemCopy;

  @NonNull
  public final ItemSettingBinding itemDeleteHistory;

  @NonNull
  public final ItemSettingBinding itemDeliveryPray;

  @NonNull
  public final ItemSettingBinding itemFavorite;

  @NonNull
  public final ItemSettingBinding itemFeedback;

  @NonNull
  public final ItemSettingBinding itemGoPlaystore;

  @NonNull
  public final ItemSettingBinding itemGptSettingAll;

  @NonNull
  public final ItemSettingBinding itemGptSettingOnlyMain;

  @NonNull
  public final ItemSettingBinding itemNoti;

  @NonNull
  public final ItemSettingBinding itemOffApp;

  @NonNull
  public final ItemSettingBinding itemOffForAlarm;

  @NonNull
  public final ItemSettingBinding itemOverlaySetting;

  @NonNull
  public final ItemSettingBinding itemPermissionAlert;

  @NonNull
  public final ItemSettingBinding itemShare;

  @NonNull
  public final ItemSettingBinding itemShowProgress;

  @NonNull
  public final ItemSettingBinding itemShowTogether;

  @NonNull
  public final ItemSettingBinding itemSortContent;

  @NonNull
  public final ItemSettingBinding itemTheme;

  @NonNull
  public final ItemSettingBinding itemTutorial;

  @NonNull
  public final ItemSettingBinding itemUnlockWord;

  @NonNull
  public final ItemSettingBinding itemUserDeliveryPray;

  @NonNull
  public final ItemSettingBinding itemVerseCount;

  @NonNull
  public final ItemSettingBinding itemWeatherSetting;

  /**
   * A plain LinearLayout found under layout_ad, distinct from the adLayout binding found under
   * ad_layout; the two IDs differ only in word order.
   */
  @NonNull
  public final LinearLayout layoutAd;

  /**
   * Another nested binding, of LayoutSettingMyRecordBinding, wrapping the included view found
   * under layout_my_record.
   */
  @NonNull
  public final LayoutSettingMyRecordBinding layoutMyRecord;

  /**
   * layoutShortcut, btnShortcut and textShortcut are three required fields of three different
   * widget classes, and bind checks each one on its own.
   */
  @NonNull
  public final LinearLayout layoutShortcut;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * popupDim is a FrameLayout and popupSlideMain is a nested PopupSlideMainBinding; both are
   * required children found by bind, not created on demand.
   */
  @NonNull
  public final FrameLayout popupDim;

  @NonNull
  public final PopupSlideMainBinding popupSlideMain;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textShortcut;

  /**
   * Private, so bind is the only way to create an instance; it copies its 58 arguments into the
   * final fields and checks none of them, relying on bind to have already rejected missing views.
   */
  private ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull LinearLayout bg,
      @NonNull Button btnLockscreen, @NonNull LinearLayout btnLockscreenContainer,
      @NonNull CircleImageView btnProfile, @NonNull Button btnShortcut,
      @NonNull Button buttonClose, @NonNull ConstraintLayout fieldAi,
      @NonNull ConstraintLayout fieldAiHistory, @NonNull ConstraintLayout fieldAiQuestion,
      @NonNull LinearLayout fieldGpt, @NonNull TextView headerAppInfo,
      @NonNull TextView headerDelivery, @NonNull TextView headerGeneral,
      @NonNull TextView headerGpt, @NonNull TextView headerLockscreen,
      @NonNull TextView headerNoti, @NonNull TextView headerOther, @NonNull TextView headerSupport,
      @NonNull ImageView imgAiHistory, @NonNull ImageView imgAiQuestion,
      @NonNull ItemSettingBinding itemAppInfo, @NonNull ItemSettingBinding itemButtonSwap,
      @NonNull ItemSettingBinding itemCallAlert, @NonNull ItemSettingBinding itemContentBold,
      @NonNull ItemSettingBinding itemContentSize, @NonNull ItemSettingBinding itemCopy,
      @NonNull ItemSettingBinding itemDeleteHistory, @NonNull ItemSettingBinding itemDeliveryPray,
      @NonNull ItemSettingBinding itemFavorite, @NonNull ItemSettingBinding itemFeedback,
      @NonNull ItemSettingBinding itemGoPlaystore, @NonNull ItemSettingBinding itemGptSettingAll,
      @NonNull ItemSettingBinding itemGptSettingOnlyMain, @NonNull ItemSettingBinding itemNoti,
      @NonNull ItemSettingBinding itemOffApp, @NonNull ItemSettingBinding itemOffForAlarm,
      @NonNull ItemSettingBinding itemOverlaySetting,
      @NonNull ItemSettingBinding itemPermissionAlert, @NonNull ItemSettingBinding itemShare,
      @NonNull ItemSettingBinding itemShowProgress, @NonNull ItemSettingBinding itemShowTogether,
      @NonNull ItemSettingBinding itemSortContent, @NonNull ItemSettingBinding itemTheme,
      @NonNull ItemSettingBinding itemTutorial, @NonNull ItemSettingBinding itemUnlockWord,
      @NonNull ItemSettingBinding itemUserDeliveryPray,
      @NonNull ItemSettingBinding itemVerseCount,
      @NonNull ItemSettingBinding itemWeatherSetting, @NonNull LinearLayout layoutAd,
      @NonNull LayoutSettingMyRecordBinding layoutMyRecord, @NonNull LinearLayout layoutShortcut,
      @NonNull ConstraintLayout layoutTitle, @NonNull FrameLayout popupDim,
      @NonNull PopupSlideMainBinding popupSlideMain, @NonNull ScrollView scroll,
      @NonNull TextView textShortcut) {
    // Parameters, assignments and the call in bind all follow the same alphabetical order after
    // rootView. Twenty-eight parameters share the ItemSettingBinding type, so a new child has to
    // go in the same position in all three places, or two rows would be swapped with no compile
    // error.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bg = bg;
    this.btnLockscreen = btnLockscreen;
    this.btnLockscreenContainer = btnLockscreenContainer;
    this.btnProfile = btnProfile;
    this.btnShortcut = btnShortcut;
    this.buttonClose = buttonClose;
    this.fieldAi = fieldAi;
    this.fieldAiHistory = fieldAiHistory;
    this.fieldAiQuestion = fieldAiQuestion;
    this.fieldGpt = fieldGpt;
    this.headerAppInfo = headerAppInfo;
    this.headerDelivery = headerDelivery;
    this.headerGeneral = headerGeneral;
    this.headerGpt = headerGpt;
    this.headerLockscreen = headerLockscreen;
    this.headerNoti = headerNoti;
    this.headerOther = headerOther;
    this.headerSupport = headerSupport;
    this.imgAiHistory = imgAiHistory;
    this.imgAiQuestion = imgAiQuestion;
    this.itemAppInfo = itemAppInfo;
    this.itemButtonSwap = itemButtonSwap;
    this.itemCallAlert = itemCallAlert;
    this.itemContentBold = itemContentBold;
    this.itemContentSize = itemContentSize;
    this.itemCopy = itemCopy;
    this.itemDeleteHistory = itemDeleteHistory;
    this.itemDeliveryPray = itemDeliveryPray;
    this.itemFavorite = itemFavorite;
    this.itemFeedback = itemFeedback;
    this.itemGoPlaystore = itemGoPlaystore;
    this.itemGptSettingAll = itemGptSettingAll;
    this.itemGptSettingOnlyMain = itemGptSettingOnlyMain;
    this.itemNoti = itemNoti;
    this.itemOffApp = itemOffApp;
    this.itemOffForAlarm = itemOffForAlarm;
    this.itemOverlaySetting = itemOverlaySetting;
    this.itemPermissionAlert = itemPermissionAlert;
    this.itemShare = itemShare;
    this.itemShowProgress = itemShowProgress;
    this.itemShowTogether = itemShowTogether;
    this.itemSortContent = itemSortContent;
    this.itemTheme = itemTheme;
    this.itemTutorial = itemTutorial;
    this.itemUnlockWord = itemUnlockWord;
    this.itemUserDeliveryPray = itemUserDeliveryPray;
    this.itemVerseCount = itemVerseCount;
    this.itemWeatherSetting = itemWeatherSetting;
    this.layoutAd = layoutAd;
    this.layoutMyRecord = layoutMyRecord;
    this.layoutShortcut = layoutShortcut;
    this.layoutTitle = layoutTitle;
    this.popupDim = popupDim;
    this.popupSlideMain = popupSlideMain;
    this.scroll = scroll;
    this.textShortcut = textShortcut;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * casting; this is the top of the tree that the caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: it passes null and false, so no parent layout
   * parameters are generated for the root and the view is not attached anywhere until the caller
   * adds it.
   */
  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; with a null parent that call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach, so that
    // inflate returns the layout's own root rather than the parent; a non-null parent still
    // supplies layout parameters for that root. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a layout that lacks a required child is already attached to
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one produced by inflate here.
   * The view must contain every listed ID below it and must itself be a ConstraintLayout;
   * otherwise this method throws.
   */
  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Breaking out of this labeled block skips the return inside it, so control reaches the error
    // lines after the block only when some lookup failed; on success the return ends the method.
    missingId: {
      // id is assigned before each lookup, not after, so after a break it still holds the ID just
      // searched for. For example, if ad_layout and bg are found but btn_lockscreen is not, the
      // break leaves id equal to R.id.btn_lockscreen and the message names that view.
      id = R.id.ad_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view carries the ID; a null result is the only failure this method detects on its own.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The found view goes straight to the nested class's bind, which runs before the lookups
      // that follow, so any exception it throws happens at this point in the sequence and never
      // reaches the message built at the end of this method.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.bg;
      // The generic return type is inferred from the declared LinearLayout, so a view with this ID
      // of an unrelated class fails with a ClassCastException at this assignment, not with the
      // missing-view message.
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_lockscreen;
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      id = R.id.btn_lockscreen_container;
      LinearLayout btnLockscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreenContainer == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      CircleImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_shortcut;
      Button btnShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcut == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.field_ai;
      ConstraintLayout fieldAi = ViewBindings.findChildViewById(rootView, id);
      if (fieldAi == null) {
        break missingId;
      }

      id = R.id.field_ai_history;
      ConstraintLayout fieldAiHistory = ViewBindings.findChildViewById(rootView, id);
      if (fieldAiHistory == null) {
        break missingId;
      }

      id = R.id.field_ai_question;
      ConstraintLayout fieldAiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fieldAiQuestion == null) {
        break missingId;
      }

      id = R.id.field_gpt;
      LinearLayout fieldGpt = ViewBindings.findChildViewById(rootView, id);
      if (fieldGpt == null) {
        break missingId;
      }

      id = R.id.header_app_info;
      TextView headerAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerAppInfo == null) {
        break missingId;
      }

      id = R.id.header_delivery;
      TextView headerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (headerDelivery == null) {
        break missingId;
      }

      id = R.id.header_general;
      TextView headerGeneral = ViewBindings.findChildViewById(rootView, id);
      if (headerGeneral == null) {
        break missingId;
      }

      id = R.id.header_gpt;
      TextView headerGpt = ViewBindings.findChildViewById(rootView, id);
      if (headerGpt == null) {
        break missingId;
      }

      id = R.id.header_lockscreen;
      TextView headerLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (headerLockscreen == null) {
        break missingId;
      }

      id = R.id.header_noti;
      TextView headerNoti = ViewBindings.findChildViewById(rootView, id);
      if (headerNoti == null) {
        break missingId;
      }

      id = R.id.header_other;
      TextView headerOther = ViewBindings.findChildViewById(rootView, id);
      if (headerOther == null) {
        break missingId;
      }

      id = R.id.header_support;
      TextView headerSupport = ViewBindings.findChildViewById(rootView, id);
      if (headerSupport == null) {
        break missingId;
      }

      id = R.id.img_ai_history;
      ImageView imgAiHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgAiHistory == null) {
        break missingId;
      }

      id = R.id.img_ai_question;
      ImageView imgAiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgAiQuestion == null) {
        break missingId;
      }

      id = R.id.item_app_info;
      // Included rows are looked up as plain View because the field's type is the row's binding
      // class, not a widget; the typed wrapper is created on the next line.
      View itemAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInfo == null) {
        break missingId;
      }
      // Each of the 28 row bindings is built from its own included view, which is how identical
      // row layouts end up as separate field sets.
      ItemSettingBinding binding_itemAppInfo = ItemSettingBinding.bind(itemAppInfo);

      id = R.id.item_button_swap;
      View itemButtonSwap = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonSwap == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemButtonSwap = ItemSettingBinding.bind(itemButtonSwap);

      id = R.id.item_call_alert;
      View itemCallAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemCallAlert == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCallAlert = ItemSettingBinding.bind(itemCallAlert);

      id = R.id.item_content_bold;
      View itemContentBold = ViewBindings.findChildViewById(rootView, id);
      if (itemContentBold == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemContentBold = ItemSettingBinding.bind(itemContentBold);

      id = R.id.item_content_size;
      View itemContentSize = ViewBindings.findChildViewById(rootView, id);
      if (itemContentSize == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemContentSize = ItemSettingBinding.bind(itemContentSize);

      id = R.id.item_copy;
      View itemCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemCopy == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCopy = ItemSettingBinding.bind(itemCopy);

      id = R.id.item_delete_history;
      View itemDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteHistory == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemDeleteHistory = ItemSettingBinding.bind(itemDeleteHistory);

      id = R.id.item_delivery_pray;
      View itemDeliveryPray = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryPray == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemDeliveryPray = ItemSettingBinding.bind(itemDeliveryPray);

      id = R.id.item_favorite;
      View itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFavorite = ItemSettingBinding.bind(itemFavorite);

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFeedback = ItemSettingBinding.bind(itemFeedback);

      id = R.id.item_go_playstore;
      View itemGoPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (itemGoPlaystore == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoPlaystore = ItemSettingBinding.bind(itemGoPlaystore);

      id = R.id.item_gpt_setting_all;
      View itemGptSettingAll = ViewBindings.findChildViewById(rootView, id);
      if (itemGptSettingAll == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGptSettingAll = ItemSettingBinding.bind(itemGptSettingAll);

      id = R.id.item_gpt_setting_only_main;
      View itemGptSettingOnlyMain = ViewBindings.findChildViewById(rootView, id);
      if (itemGptSettingOnlyMain == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGptSettingOnlyMain = ItemSettingBinding.bind(itemGptSettingOnlyMain);

      id = R.id.item_noti;
      View itemNoti = ViewBindings.findChildViewById(rootView, id);
      if (itemNoti == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemNoti = ItemSettingBinding.bind(itemNoti);

      id = R.id.item_off_app;
      View itemOffApp = ViewBindings.findChildViewById(rootView, id);
      if (itemOffApp == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffApp = ItemSettingBinding.bind(itemOffApp);

      id = R.id.item_off_for_alarm;
      View itemOffForAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemOffForAlarm == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffForAlarm = ItemSettingBinding.bind(itemOffForAlarm);

      id = R.id.item_overlay_setting;
      View itemOverlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemOverlaySetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOverlaySetting = ItemSettingBinding.bind(itemOverlaySetting);

      id = R.id.item_permission_alert;
      View itemPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionAlert == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemPermissionAlert = ItemSettingBinding.bind(itemPermissionAlert);

      id = R.id.item_share;
      View itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShare = ItemSettingBinding.bind(itemShare);

      id = R.id.item_show_progress;
      View itemShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemShowProgress == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShowProgress = ItemSettingBinding.bind(itemShowProgress);

      id = R.id.item_show_together;
      View itemShowTogether = ViewBindings.findChildViewById(rootView, id);
      if (itemShowTogether == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShowTogether = ItemSettingBinding.bind(itemShowTogether);

      id = R.id.item_sort_content;
      View itemSortContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSortContent == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemSortContent = ItemSettingBinding.bind(itemSortContent);

      id = R.id.item_theme;
      View itemTheme = ViewBindings.findChildViewById(rootView, id);
      if (itemTheme == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTheme = ItemSettingBinding.bind(itemTheme);

      id = R.id.item_tutorial;
      View itemTutorial = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorial == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTutorial = ItemSettingBinding.bind(itemTutorial);

      id = R.id.item_unlock_word;
      View itemUnlockWord = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlockWord == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemUnlockWord = ItemSettingBinding.bind(itemUnlockWord);

      id = R.id.item_user_delivery_pray;
      View itemUserDeliveryPray = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDeliveryPray == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemUserDeliveryPray = ItemSettingBinding.bind(itemUserDeliveryPray);

      id = R.id.item_verse_count;
      View itemVerseCount = ViewBindings.findChildViewById(rootView, id);
      if (itemVerseCount == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemVerseCount = ItemSettingBinding.bind(itemVerseCount);

      id = R.id.item_weather_setting;
      View itemWeatherSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemWeatherSetting = ItemSettingBinding.bind(itemWeatherSetting);

      // Lookups follow the alphabetical field order, not the on-screen order, so layout_ad is
      // checked only after every item row; when several IDs are missing, this order decides which
      // one the message names.
      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_my_record;
      View layoutMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRecord == null) {
        break missingId;
      }
      // The record section is wrapped like the item rows, but with its own binding class,
      // LayoutSettingMyRecordBinding.
      LayoutSettingMyRecordBinding binding_layoutMyRecord = LayoutSettingMyRecordBinding.bind(layoutMyRecord);

      id = R.id.layout_shortcut;
      LinearLayout layoutShortcut = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortcut == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.popup_dim;
      FrameLayout popupDim = ViewBindings.findChildViewById(rootView, id);
      if (popupDim == null) {
        break missingId;
      }

      id = R.id.popup_slide_main;
      View popupSlideMain = ViewBindings.findChildViewById(rootView, id);
      if (popupSlideMain == null) {
        break missingId;
      }
      // The slide popup is as required as everything else here, so a root passed in without it
      // fails to bind.
      PopupSlideMainBinding binding_popupSlideMain = PopupSlideMainBinding.bind(popupSlideMain);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_shortcut;
      TextView textShortcut = ViewBindings.findChildViewById(rootView, id);
      if (textShortcut == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout happens
      // here, after every child check, so a root of another class that does contain all IDs fails
      // with a ClassCastException only at this point.
      return new ActivitySetting2Binding((ConstraintLayout) rootView, binding_adLayout, bg,
          btnLockscreen, btnLockscreenContainer, btnProfile, btnShortcut, buttonClose, fieldAi,
          fieldAiHistory, fieldAiQuestion, fieldGpt, headerAppInfo, headerDelivery, headerGeneral,
          headerGpt, headerLockscreen, headerNoti, headerOther, headerSupport, imgAiHistory,
          imgAiQuestion, binding_itemAppInfo, binding_itemButtonSwap, binding_itemCallAlert,
          binding_itemContentBold, binding_itemContentSize, binding_itemCopy,
          binding_itemDeleteHistory, binding_itemDeliveryPray, binding_itemFavorite,
          binding_itemFeedback, binding_itemGoPlaystore, binding_itemGptSettingAll,
          binding_itemGptSettingOnlyMain, binding_itemNoti, binding_itemOffApp,
          binding_itemOffForAlarm, binding_itemOverlaySetting, binding_itemPermissionAlert,
          binding_itemShare, binding_itemShowProgress, binding_itemShowTogether,
          binding_itemSortContent, binding_itemTheme, binding_itemTutorial, binding_itemUnlockWord,
          binding_itemUserDeliveryPray, binding_itemVerseCount, binding_itemWeatherSetting,
          layoutAd, binding_layoutMyRecord, layoutShortcut, layoutTitle, popupDim,
          binding_popupSlideMain, scroll, textShortcut);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, for example one
    // ending in id/btn_lockscreen, so the message is readable; it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true; a caller that wants
    // to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
