/*
 * Turns Android layout resource ids into ViewDataBinding objects for the 52 layouts listed here,
 * and answers the reverse and naming queries that the androidx data-binding framework makes of a
 * DataBinderMapper. A resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * local number from 1 to 52. getDataBinder then picks a group method from that number, and the
 * group method checks the root view's tag string before constructing the matching binding class.
 * InnerLayoutIdLookup runs the other way, from a tag string back to the resource id, and
 * InnerBrLookup maps small integer ids to bindable property names. collectDependencies hands the
 * framework three further mappers. All three tables are static and are filled in static
 * initializers when their class loads.
 */
package lib.bible;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.bible.databinding.ActivityMemoDeliveryBindingImpl;
import lib.bible.databinding.ActivityMyMemoDeliverySettingBindingImpl;
import lib.bible.databinding.ActivityNotificationSettingBindingImpl;
import lib.bible.databinding.ActivityOverlayLoadingBindingImpl;
import lib.bible.databinding.ActivityOverlaySelectBindingImpl;
import lib.bible.databinding.ActivityPrayBindingImpl;
import lib.bible.databinding.ActivityPrayPinchBindingImpl;
import lib.bible.databinding.ActivityPraySettingBindingImpl;
import lib.bible.databinding.ActivitySplashBindingImpl;
import lib.bible.databinding.ActivityUserEditBindingImpl;
import lib.bible.databinding.ActivityUserListBindingImpl;
import lib.bible.databinding.BubbleTodayRecordBindingImpl;
import lib.bible.databinding.ContinuousUsePopupBindingImpl;
import lib.bible.databinding.DialogCongratulationsRecommendBindingImpl;
import lib.bible.databinding.DialogDeliveryGuideBindingImpl;
import lib.bible.databinding.DialogLockscreenPermissionBindingImpl;
import lib.bible.databinding.DialogOverlayGuideBindingImpl;
import lib.bible.databinding.DialogRecommendSelectBindingImpl;
import lib.bible.databinding.DialogRecommendVerseInfoBindingImpl;
import lib.bible.databinding.DialogRecommendVerseListBindingImpl;
import lib.bible.databinding.DialogSelectBookBindingImpl;
import lib.bible.databinding.DialogSelectBookPopupBindingImpl;
import lib.bible.databinding.DialogSelectPrayBindingImpl;
import lib.bible.databinding.DialogSelectorBindingImpl;
import lib.bible.databinding.DialogUsingTimeSettingBindingImpl;
import lib.bible.databinding.DialogWeatherSettingBindingImpl;
import lib.bible.databinding.FragmentMainBindingImpl;
import lib.bible.databinding.FragmentPrayEmotionStepOneBindingImpl;
import lib.bible.databinding.FragmentPrayEmotionStepTwoBindingImpl;
import lib.bible.databinding.FragmentPrayEtcBindingImpl;
import lib.bible.databinding.FragmentPrayMainBindingImpl;
import lib.bible.databinding.FragmentPrayQuizBindingImpl;
import lib.bible.databinding.FragmentPraySummaryBindingImpl;
import lib.bible.databinding.ItemAiHistoryBindingImpl;
import lib.bible.databinding.ItemAiRecommendBindingImpl;
import lib.bible.databinding.ItemPrayContent1BindingImpl;
import lib.bible.databinding.ItemPrayEmotionChoiceBindingImpl;
import lib.bible.databinding.ItemPrayVerseBindingImpl;
import lib.bible.databinding.ItemSpinnerBindingImpl;
import lib.bible.databinding.ItemSpinnerCatalogueBindingImpl;
import lib.bible.databinding.ItemSpinnerCatalogueDropdownBindingImpl;
import lib.bible.databinding.LayoutBigNotification1BindingImpl;
import lib.bible.databinding.LayoutBookSelectItemBindingImpl;
import lib.bible.databinding.LayoutBookSelectItemTextBindingImpl;
import lib.bible.databinding.LayoutDeliveryItemBindingImpl;
import lib.bible.databinding.LayoutRecommendCongratulationsItemBindingImpl;
import lib.bible.databinding.LayoutRecommendItemBindingImpl;
import lib.bible.databinding.LayoutRecommendItemTextBindingImpl;
import lib.bible.databinding.LayoutRecommendSelectItemBindingImpl;
import lib.bible.databinding.LayoutRecommendVerseListItemBindingImpl;
import lib.bible.databinding.LayoutUserDeliveryBindingImpl;
import lib.bible.databinding.LayoutUserItemBindingImpl;

/**
 * Every lookup in this class goes through static tables, so instances hold no state of their own
 * and any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of ours", so no real layout may be given local id 0.
   */
  private static final int LAYOUT_ACTIVITYMEMODELIVERY = 1;

  private static final int LAYOUT_ACTIVITYMYMEMODELIVERYSETTING = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 3;

  private static final int LAYOUT_ACTIVITYOVERLAYLOADING = 4;

  private static final int LAYOUT_ACTIVITYOVERLAYSELECT = 5;

  private static final int LAYOUT_ACTIVITYPRAY = 6;

  private static final int LAYOUT_ACTIVITYPRAYPINCH = 7;

  private static final int LAYOUT_ACTIVITYPRAYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 10;

  private static final int LAYOUT_ACTIVITYUSERLIST = 11;

  /**
   * Local ids run in one unbroken sequence from 1 to 52. The switch cases in the two group methods
   * and the group split in getDataBinder rely on there being no gaps or repeats.
   */
  private static final int LAYOUT_BUBBLETODAYRECORD = 12;

  private static final int LAYOUT_CONTINUOUSUSEPOPUP = 13;

  private static final int LAYOUT_DIALOGCONGRATULATIONSRECOMMEND = 14;

  private static final int LAYOUT_DIALOGDELIVERYGUIDE = 15;

  private static final int LAYOUT_DIALOGLOCKSCREENPERMISSION = 16;

  private static final int LAYOUT_DIALOGOVERLAYGUIDE = 17;

  private static final int LAYOUT_DIALOGRECOMMENDSELECT = 18;

  private static final int LAYOUT_DIALOGRECOMMENDVERSEINFO = 19;

  private static final int LAYOUT_DIALOGRECOMMENDVERSELIST = 20;

  private static final int LAYOUT_DIALOGSELECTBOOK = 21;

  private static final int LAYOUT_DIALOGSELECTBOOKPOPUP = 22;

  private static final int LAYOUT_DIALOGSELECTPRAY = 23;

  private static final int LAYOUT_DIALOGSELECTOR = 24;

  private static final int LAYOUT_DIALOGUSINGTIMESETTING = 25;

  private static final int LAYOUT_DIALOGWEATHERSETTING = 26;

  /**
   * The value here is only a local index into this mapper's switch statements. It is not an
   * Android resource id and is never handed back to callers.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 27;

  private static final int LAYOUT_FRAGMENTPRAYEMOTIONSTEPONE = 28;

  private static final int LAYOUT_FRAGMENTPRAYEMOTIONSTEPTWO = 29;

  private static final int LAYOUT_FRAGMENTPRAYETC = 30;

  private static final int LAYOUT_FRAGMENTPRAYMAIN = 31;

  private static final int LAYOUT_FRAGMENTPRAYQUIZ = 32;

  private static final int LAYOUT_FRAGMENTPRAYSUMMARY = 33;

  private static final int LAYOUT_ITEMAIHISTORY = 34;

  private static final int LAYOUT_ITEMAIRECOMMEND = 35;

  private static final int LAYOUT_ITEMPRAYCONTENT1 = 36;

  private static final int LAYOUT_ITEMPRAYEMOTIONCHOICE = 37;

  private static final int LAYOUT_ITEMPRAYVERSE = 38;

  private static final int LAYOUT_ITEMSPINNER = 39;

  private static final int LAYOUT_ITEMSPINNERCATALOGUE = 40;

  /**
   * Ids 1 to 50 are handled by internalGetViewDataBinding0, so this constant and every one before
   * it must have a case in that method.
   */
  private static final int LAYOUT_ITEMSPINNERCATALOGUEDROPDOWN = 41;

  private static final int LAYOUT_LAYOUTBIGNOTIFICATION1 = 42;

  private static final int LAYOUT_LAYOUTBOOKSELECTITEM = 43;

  private static final int LAYOUT_LAYOUTBOOKSELECTITEMTEXT = 44;

  private static final int LAYOUT_LAYOUTDELIVERYITEM = 45;

  private static final int LAYOUT_LAYOUTRECOMMENDCONGRATULATIONSITEM = 46;

  private static final int LAYOUT_LAYOUTRECOMMENDITEM = 47;

  private static final int LAYOUT_LAYOUTRECOMMENDITEMTEXT = 48;

  private static final int LAYOUT_LAYOUTRECOMMENDSELECTITEM = 49;

  private static final int LAYOUT_LAYOUTRECOMMENDVERSELISTITEM = 50;

  /**
   * Ids from 51 upward fall into the second group, and only this constant and the next one are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTUSERDELIVERY = 51;

  /**
   * To add a layout, give it the next id here and add a put below, a case in the group method
   * chosen by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup. Passing 100 layouts would
   * also need a third group method and a matching case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTUSERITEM = 52;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The 52 passed to the
   * constructor is only the starting capacity, so more puts still succeed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // For example, the resource id of activity_memo_delivery is stored with value 1. A later call
    // to getDataBinder with that resource id computes (1 - 1) / 50 = 0 and reaches the first case
    // of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memo_delivery, LAYOUT_ACTIVITYMEMODELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_memo_delivery_setting, LAYOUT_ACTIVITYMYMEMODELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_loading, LAYOUT_ACTIVITYOVERLAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_select, LAYOUT_ACTIVITYOVERLAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pray, LAYOUT_ACTIVITYPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pray_pinch, LAYOUT_ACTIVITYPRAYPINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pray_setting, LAYOUT_ACTIVITYPRAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_today_record, LAYOUT_BUBBLETODAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continuous_use_popup, LAYOUT_CONTINUOUSUSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulations_recommend, LAYOUT_DIALOGCONGRATULATIONSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_guide, LAYOUT_DIALOGDELIVERYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lockscreen_permission, LAYOUT_DIALOGLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_guide, LAYOUT_DIALOGOVERLAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_select, LAYOUT_DIALOGRECOMMENDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_verse_info, LAYOUT_DIALOGRECOMMENDVERSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_verse_list, LAYOUT_DIALOGRECOMMENDVERSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_book, LAYOUT_DIALOGSELECTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_book_popup, LAYOUT_DIALOGSELECTBOOKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pray, LAYOUT_DIALOGSELECTPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selector, LAYOUT_DIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_using_time_setting, LAYOUT_DIALOGUSINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_setting, LAYOUT_DIALOGWEATHERSETTING);
    // Each resource id appears only once in these puts. A second put with the same key would
    // replace the earlier local id, and the first layout would then resolve to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pray_emotion_step_one, LAYOUT_FRAGMENTPRAYEMOTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pray_emotion_step_two, LAYOUT_FRAGMENTPRAYEMOTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pray_etc, LAYOUT_FRAGMENTPRAYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pray_main, LAYOUT_FRAGMENTPRAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pray_quiz, LAYOUT_FRAGMENTPRAYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pray_summary, LAYOUT_FRAGMENTPRAYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_history, LAYOUT_ITEMAIHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_recommend, LAYOUT_ITEMAIRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pray_content1, LAYOUT_ITEMPRAYCONTENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pray_emotion_choice, LAYOUT_ITEMPRAYEMOTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pray_verse, LAYOUT_ITEMPRAYVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_catalogue, LAYOUT_ITEMSPINNERCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_catalogue_dropdown, LAYOUT_ITEMSPINNERCATALOGUEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_notification1, LAYOUT_LAYOUTBIGNOTIFICATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_select_item, LAYOUT_LAYOUTBOOKSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_select_item_text, LAYOUT_LAYOUTBOOKSELECTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_item, LAYOUT_LAYOUTDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_congratulations_item, LAYOUT_LAYOUTRECOMMENDCONGRATULATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_item, LAYOUT_LAYOUTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_item_text, LAYOUT_LAYOUTRECOMMENDITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_select_item, LAYOUT_LAYOUTRECOMMENDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_verse_list_item, LAYOUT_LAYOUTRECOMMENDVERSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_delivery, LAYOUT_LAYOUTUSERDELIVERY);
    // This last entry maps to 52, which computes (52 - 1) / 50 = 1 and is served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_item, LAYOUT_LAYOUTUSERITEM);
  }

  /**
   * The framework calls this single-root overload with the inflated root view. It returns a new
   * binding, returns null when the layout id is not in this mapper's table, or throws when the
   * view's tag does not fit.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id belonging to some other module misses the table and yields 0, so the method
    // skips straight to returning null and builds nothing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the group methods compare against this one
      // value. A missing tag fails with a RuntimeException before any group method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local id 50 gives 49 / 50 = 0 and goes to group 0, while local ids 51 and
      // 52 give 50 / 50 = 1 and go to group 1. With at most 52 ids the index is 0 or 1, so the
      // fall-through after the switch is not reached for a known layout.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-root overload receives every root view of a layout. Only the first one's tag is
   * checked, and no binding is constructed from the array in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array means views[0] below is only read when at least one
    // element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same miss-gives-0 rule as the single-view overload applies here, so an unknown layout id
    // returns null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first root view has no tag throws here. A known and tagged layout
      // passes this check and still reaches the final return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout/activity_pray_0" back to its R.layout resource id, using
   * InnerLayoutIdLookup. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is answered before the HashMap lookup, giving the same 0 that an unknown tag
    // produces below.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer so that a missing key shows up as null. Unboxing it straight
    // to int would throw a NullPointerException for any tag outside the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup. For example, 4 gives "vm", and
   * any id outside 0 to 4 gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on each call. The list holds this package's
   * dependencies and does not include this mapper itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below, so the list is never resized while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.common.libbiblecommon.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local ids 1 to 50. Each case checks that the tag equals "layout/<layout name>_0" and,
   * only then, constructs that layout's BindingImpl with the given component and view. Every case
   * either returns or throws, so no case falls through into the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ACTIVITYMEMODELIVERY: {
        // Calling equals on the string literal means a tag of another type, such as an Integer,
        // simply compares unequal and leads to the exception below rather than a
        // ClassCastException.
        if ("layout/activity_memo_delivery_0".equals(tag)) {
          return new ActivityMemoDeliveryBindingImpl(component, view);
        }
        // A tag that does not match throws instead of returning null. A view whose tag says it
        // came from another layout is therefore reported, with the received tag in the message,
        // instead of being skipped.
        throw new IllegalArgumentException("The tag for activity_memo_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYMEMODELIVERYSETTING: {
        if ("layout/activity_my_memo_delivery_setting_0".equals(tag)) {
          return new ActivityMyMemoDeliverySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_memo_delivery_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERLAYLOADING: {
        if ("layout/activity_overlay_loading_0".equals(tag)) {
          return new ActivityOverlayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_loading is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERLAYSELECT: {
        if ("layout/activity_overlay_select_0".equals(tag)) {
          return new ActivityOverlaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_select is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRAY: {
        if ("layout/activity_pray_0".equals(tag)) {
          return new ActivityPrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pray is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRAYPINCH: {
        if ("layout/activity_pray_pinch_0".equals(tag)) {
          return new ActivityPrayPinchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pray_pinch is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRAYSETTING: {
        if ("layout/activity_pray_setting_0".equals(tag)) {
          return new ActivityPraySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pray_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      // Each case builds the BindingImpl class imported for that layout. The local id, the tag
      // literal and the constructed class must all name the same layout, or a view would be bound
      // with the wrong binding class.
      case LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case LAYOUT_BUBBLETODAYRECORD: {
        if ("layout/bubble_today_record_0".equals(tag)) {
          return new BubbleTodayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_today_record is invalid. Received: " + tag);
      }
      case LAYOUT_CONTINUOUSUSEPOPUP: {
        if ("layout/continuous_use_popup_0".equals(tag)) {
          return new ContinuousUsePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continuous_use_popup is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONGRATULATIONSRECOMMEND: {
        if ("layout/dialog_congratulations_recommend_0".equals(tag)) {
          return new DialogCongratulationsRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulations_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDELIVERYGUIDE: {
        if ("layout/dialog_delivery_guide_0".equals(tag)) {
          return new DialogDeliveryGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_guide is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOCKSCREENPERMISSION: {
        if ("layout/dialog_lockscreen_permission_0".equals(tag)) {
          return new DialogLockscreenPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lockscreen_permission is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGOVERLAYGUIDE: {
        if ("layout/dialog_overlay_guide_0".equals(tag)) {
          return new DialogOverlayGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_overlay_guide is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRECOMMENDSELECT: {
        if ("layout/dialog_recommend_select_0".equals(tag)) {
          return new DialogRecommendSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_select is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRECOMMENDVERSEINFO: {
        if ("layout/dialog_recommend_verse_info_0".equals(tag)) {
          return new DialogRecommendVerseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_verse_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRECOMMENDVERSELIST: {
        if ("layout/dialog_recommend_verse_list_0".equals(tag)) {
          return new DialogRecommendVerseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_verse_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTBOOK: {
        if ("layout/dialog_select_book_0".equals(tag)) {
          return new DialogSelectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_book is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTBOOKPOPUP: {
        if ("layout/dialog_select_book_popup_0".equals(tag)) {
          return new DialogSelectBookPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_book_popup is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTPRAY: {
        if ("layout/dialog_select_pray_0".equals(tag)) {
          return new DialogSelectPrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pray is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTOR: {
        if ("layout/dialog_selector_0".equals(tag)) {
          return new DialogSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selector is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUSINGTIMESETTING: {
        if ("layout/dialog_using_time_setting_0".equals(tag)) {
          return new DialogUsingTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_using_time_setting is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWEATHERSETTING: {
        if ("layout/dialog_weather_setting_0".equals(tag)) {
          return new DialogWeatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weather_setting is invalid. Received: " + tag);
      }
      // The tag strings all end in _0, and InnerLayoutIdLookup stores the same _0 keys. A view
      // tagged with any other suffix fails these checks and throws.
      case LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRAYEMOTIONSTEPONE: {
        if ("layout/fragment_pray_emotion_step_one_0".equals(tag)) {
          return new FragmentPrayEmotionStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_emotion_step_one is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRAYEMOTIONSTEPTWO: {
        if ("layout/fragment_pray_emotion_step_two_0".equals(tag)) {
          return new FragmentPrayEmotionStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_emotion_step_two is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRAYETC: {
        if ("layout/fragment_pray_etc_0".equals(tag)) {
          return new FragmentPrayEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_etc is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRAYMAIN: {
        if ("layout/fragment_pray_main_0".equals(tag)) {
          return new FragmentPrayMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRAYQUIZ: {
        if ("layout/fragment_pray_quiz_0".equals(tag)) {
          return new FragmentPrayQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRAYSUMMARY: {
        if ("layout/fragment_pray_summary_0".equals(tag)) {
          return new FragmentPraySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pray_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAIHISTORY: {
        if ("layout/item_ai_history_0".equals(tag)) {
          return new ItemAiHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAIRECOMMEND: {
        if ("layout/item_ai_recommend_0".equals(tag)) {
          return new ItemAiRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRAYCONTENT1: {
        if ("layout/item_pray_content1_0".equals(tag)) {
          return new ItemPrayContent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pray_content1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRAYEMOTIONCHOICE: {
        if ("layout/item_pray_emotion_choice_0".equals(tag)) {
          return new ItemPrayEmotionChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pray_emotion_choice is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRAYVERSE: {
        if ("layout/item_pray_verse_0".equals(tag)) {
          return new ItemPrayVerseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pray_verse is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSPINNERCATALOGUE: {
        if ("layout/item_spinner_catalogue_0".equals(tag)) {
          return new ItemSpinnerCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_catalogue is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSPINNERCATALOGUEDROPDOWN: {
        if ("layout/item_spinner_catalogue_dropdown_0".equals(tag)) {
          return new ItemSpinnerCatalogueDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_catalogue_dropdown is invalid. Received: " + tag);
      }
      // Names that carry digits, such as layout_big_notification1, keep the digit in the tag,
      // giving "layout/layout_big_notification1_0". The comparison is an exact string match with
      // no trimming or case folding.
      case LAYOUT_LAYOUTBIGNOTIFICATION1: {
        if ("layout/layout_big_notification1_0".equals(tag)) {
          return new LayoutBigNotification1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_big_notification1 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBOOKSELECTITEM: {
        if ("layout/layout_book_select_item_0".equals(tag)) {
          return new LayoutBookSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_select_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBOOKSELECTITEMTEXT: {
        if ("layout/layout_book_select_item_text_0".equals(tag)) {
          return new LayoutBookSelectItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_select_item_text is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDELIVERYITEM: {
        if ("layout/layout_delivery_item_0".equals(tag)) {
          return new LayoutDeliveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRECOMMENDCONGRATULATIONSITEM: {
        if ("layout/layout_recommend_congratulations_item_0".equals(tag)) {
          return new LayoutRecommendCongratulationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_congratulations_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRECOMMENDITEM: {
        if ("layout/layout_recommend_item_0".equals(tag)) {
          return new LayoutRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRECOMMENDITEMTEXT: {
        if ("layout/layout_recommend_item_text_0".equals(tag)) {
          return new LayoutRecommendItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item_text is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRECOMMENDSELECTITEM: {
        if ("layout/layout_recommend_select_item_0".equals(tag)) {
          return new LayoutRecommendSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_select_item is invalid. Received: " + tag);
      }
      // This is the last case of the first group, local id 50, which is exactly the upper bound of
      // (id - 1) / 50 = 0.
      case LAYOUT_LAYOUTRECOMMENDVERSELISTITEM: {
        if ("layout/layout_recommend_verse_list_item_0".equals(tag)) {
          return new LayoutRecommendVerseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_verse_list_item is invalid. Received: " + tag);
      }
    }
    // The only caller is getDataBinder, which sends ids 1 to 50 here, and each of those has a case
    // above. This return is therefore not reached from getDataBinder.
    return null;
  }

  /**
   * Serves local ids 51 and 52 and follows the same tag-check-then-construct pattern as the first
   * group. A layout added as id 53 needs a new case here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_LAYOUTUSERDELIVERY: {
        if ("layout/layout_user_delivery_0".equals(tag)) {
          return new LayoutUserDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_delivery is invalid. Received: " + tag);
      }
      // A tag that does not match again throws IllegalArgumentException rather than returning
      // null, in the same way as in the first group.
      case LAYOUT_LAYOUTUSERITEM: {
        if ("layout/layout_user_item_0".equals(tag)) {
          return new LayoutUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_item is invalid. Received: " + tag);
      }
    }
    // Only ids 51 and 52 reach this method from getDataBinder, and both have cases above, so this
    // return is not reached from that path.
    return null;
  }

  /**
   * Public static table read by convertBrIdToString. Its keys 0 to 4 are dense, so the capacity of
   * 5 holds them all without growth.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is given the name "_all", the slot the data-binding library keeps for "all
      // properties". The other four ids are this module's bindable variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "isEdit");
      sKeys.put(3, "requestManager");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Public static table read by getLayoutId. It is the reverse of the tag checks in the group
   * methods and covers the same 52 layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key here must equal, character for character, the literal compared in the matching
      // switch case. If the two differ, getLayoutId and getDataBinder give different answers for
      // the same view.
      sKeys.put("layout/activity_memo_delivery_0", R.layout.activity_memo_delivery);
      sKeys.put("layout/activity_my_memo_delivery_setting_0", R.layout.activity_my_memo_delivery_setting);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_overlay_loading_0", R.layout.activity_overlay_loading);
      sKeys.put("layout/activity_overlay_select_0", R.layout.activity_overlay_select);
      sKeys.put("layout/activity_pray_0", R.layout.activity_pray);
      sKeys.put("layout/activity_pray_pinch_0", R.layout.activity_pray_pinch);
      sKeys.put("layout/activity_pray_setting_0", R.layout.activity_pray_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/bubble_today_record_0", R.layout.bubble_today_record);
      sKeys.put("layout/continuous_use_popup_0", R.layout.continuous_use_popup);
      sKeys.put("layout/dialog_congratulations_recommend_0", R.layout.dialog_congratulations_recommend);
      sKeys.put("layout/dialog_delivery_guide_0", R.layout.dialog_delivery_guide);
      sKeys.put("layout/dialog_lockscreen_permission_0", R.layout.dialog_lockscreen_permission);
      sKeys.put("layout/dialog_overlay_guide_0", R.layout.dialog_overlay_guide);
      sKeys.put("layout/dialog_recommend_select_0", R.layout.dialog_recommend_select);
      sKeys.put("layout/dialog_recommend_verse_info_0", R.layout.dialog_recommend_verse_info);
      sKeys.put("layout/dialog_recommend_verse_list_0", R.layout.dialog_recommend_verse_list);
      sKeys.put("layout/dialog_select_book_0", R.layout.dialog_select_book);
      sKeys.put("layout/dialog_select_book_popup_0", R.layout.dialog_select_book_popup);
      sKeys.put("layout/dialog_select_pray_0", R.layout.dialog_select_pray);
      sKeys.put("layout/dialog_selector_0", R.layout.dialog_selector);
      sKeys.put("layout/dialog_using_time_setting_0", R.layout.dialog_using_time_setting);
      sKeys.put("layout/dialog_weather_setting_0", R.layout.dialog_weather_setting);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_pray_emotion_step_one_0", R.layout.fragment_pray_emotion_step_one);
      sKeys.put("layout/fragment_pray_emotion_step_two_0", R.layout.fragment_pray_emotion_step_two);
      sKeys.put("layout/fragment_pray_etc_0", R.layout.fragment_pray_etc);
      sKeys.put("layout/fragment_pray_main_0", R.layout.fragment_pray_main);
      sKeys.put("layout/fragment_pray_quiz_0", R.layout.fragment_pray_quiz);
      sKeys.put("layout/fragment_pray_summary_0", R.layout.fragment_pray_summary);
      sKeys.put("layout/item_ai_history_0", R.layout.item_ai_history);
      sKeys.put("layout/item_ai_recommend_0", R.layout.item_ai_recommend);
      sKeys.put("layout/item_pray_content1_0", R.layout.item_pray_content1);
      sKeys.put("layout/item_pray_emotion_choice_0", R.layout.item_pray_emotion_choice);
      sKeys.put("layout/item_pray_verse_0", R.layout.item_pray_verse);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spinner_catalogue_0", R.layout.item_spinner_catalogue);
      sKeys.put("layout/item_spinner_catalogue_dropdown_0", R.layout.item_spinner_catalogue_dropdown);
      sKeys.put("layout/layout_big_notification1_0", R.layout.layout_big_notification1);
      sKeys.put("layout/layout_book_select_item_0", R.layout.layout_book_select_item);
      sKeys.put("layout/layout_book_select_item_text_0", R.layout.layout_book_select_item_text);
      sKeys.put("layout/layout_delivery_item_0", R.layout.layout_delivery_item);
      sKeys.put("layout/layout_recommend_congratulations_item_0", R.layout.layout_recommend_congratulations_item);
      sKeys.put("layout/layout_recommend_item_0", R.layout.layout_recommend_item);
      sKeys.put("layout/layout_recommend_item_text_0", R.layout.layout_recommend_item_text);
      sKeys.put("layout/layout_recommend_select_item_0", R.layout.layout_recommend_select_item);
      sKeys.put("layout/layout_recommend_verse_list_item_0", R.layout.layout_recommend_verse_list_item);
      sKeys.put("layout/layout_user_delivery_0", R.layout.layout_user_delivery);
      // The values are R.layout resource ids, not the local ids 1 to 52, so getLayoutId returns
      // something that can be passed straight back into getDataBinder.
      sKeys.put("layout/layout_user_item_0", R.layout.layout_user_item);
    }
  }
}
