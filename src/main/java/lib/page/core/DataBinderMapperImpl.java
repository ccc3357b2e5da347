/*
 * Resolves this module's layout resources to their binding classes for Android data binding. Three
 * static tables drive it: a SparseIntArray from R.layout ids to the local constants 1 to 43, a map
 * from root-view tag strings back to R.layout ids, and a small array of binding variable names.
 * getDataBinder first turns the resource id into a local constant, then checks the root view's tag
 * against the one string expected for that layout before constructing the matching binding;
 * getLayoutId goes the other way, from tag to resource id. An unknown layout yields null or 0
 * rather than an error, while a known layout with a missing or mismatched tag throws.
 * collectDependencies adds the base adapters mapper so that its entries are looked up as well.
 */
package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityGalleryPickerBindingImpl;
import lib.page.core.databinding.ActivityOverlayContentsBindingImpl;
import lib.page.core.databinding.ActivityPinchZoomBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogCommonLockscreenPermissionBindingImpl;
import lib.page.core.databinding.DialogDefaultPermissionBindingImpl;
import lib.page.core.databinding.DialogNativeAdBindingImpl;
import lib.page.core.databinding.DialogWeatherLocationPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherSettingCoreBindingImpl;
import lib.page.core.databinding.FragmentForecastBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.FragmentWeatherBindingImpl;
import lib.page.core.databinding.ItemBgSpinnerBindingImpl;
import lib.page.core.databinding.ItemForBrBindingImpl;
import lib.page.core.databinding.ItemSpinnerInnerBindingImpl;
import lib.page.core.databinding.ItemWeatherDailyBindingImpl;
import lib.page.core.databinding.ItemWeatherHourlyBindingImpl;
import lib.page.core.databinding.LayoutAdfitNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAdmobNativeRectBindingImpl;
import lib.page.core.databinding.LayoutAdpieBannerFullBindingImpl;
import lib.page.core.databinding.LayoutAdpieNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutCameraItemBindingImpl;
import lib.page.core.databinding.LayoutDigitalTurbineMrecBindingImpl;
import lib.page.core.databinding.LayoutExelbidNativeFullBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;
import lib.page.core.databinding.LayoutPhotoItemBindingImpl;
import lib.page.core.databinding.LayoutPubmatic320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticMrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;
import lib.page.core.databinding.LayoutPubnativeNativeFullBindingImpl;
import lib.page.core.databinding.LayoutRectAdmobBindingImpl;
import lib.page.core.databinding.LayoutSavedGalleryItemBindingImpl;
import lib.page.core.databinding.LayoutTaboola320x480MrecBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeABindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeBBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeCBindingImpl;
import lib.page.core.databinding.ViewRectApsTypeCBindingImpl;
import lib.page.core.databinding.ViewRectExelbidTypeCBindingImpl;

/**
 * All state is static and filled once in class initializers, and instances hold no fields of their
 * own, so every public method reads only the static tables. For a layout to work, five things must
 * agree: its LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder, the tag string in that case, and the same tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 43 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean that the resource is not
   * one of these layouts. A new constant must take an unused positive value, or two layouts would
   * reach the same switch case.
   */
  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 2;

  private static final int LAYOUT_ACTIVITYOVERLAYCONTENTS = 3;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 4;

  private static final int LAYOUT_ACTIVITYWEATHER = 5;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 6;

  private static final int LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION = 7;

  private static final int LAYOUT_DIALOGDEFAULTPERMISSION = 8;

  private static final int LAYOUT_DIALOGNATIVEAD = 9;

  private static final int LAYOUT_DIALOGWEATHERLOCATIONPERMISSION = 10;

  private static final int LAYOUT_DIALOGWEATHERSETTINGCORE = 11;

  private static final int LAYOUT_FRAGMENTFORECAST = 12;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 13;

  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 14;

  private static final int LAYOUT_FRAGMENTWEATHER = 15;

  private static final int LAYOUT_ITEMBGSPINNER = 16;

  private static final int LAYOUT_ITEMFORBR = 17;

  private static final int LAYOUT_ITEMSPINNERINNER = 18;

  private static final int LAYOUT_ITEMWEATHERDAILY = 19;

  private static final int LAYOUT_ITEMWEATHERHOURLY = 20;

  /**
   * From here on the constants cover the layout_ and view_ resources. Their values are used only
   * as keys for INTERNAL_LAYOUT_ID_LOOKUP and the switch in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTADFITNATIVEFULL = 21;

  private static final int LAYOUT_LAYOUTADMOBNATIVERECT = 22;

  private static final int LAYOUT_LAYOUTADPIEBANNERFULL = 23;

  private static final int LAYOUT_LAYOUTADPIENATIVEFULL = 24;

  private static final int LAYOUT_LAYOUTALBUMITEM = 25;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 26;

  private static final int LAYOUT_LAYOUTDIGITALTURBINEMREC = 27;

  private static final int LAYOUT_LAYOUTEXELBIDNATIVEFULL = 28;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 29;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 30;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 31;

  private static final int LAYOUT_LAYOUTPUBMATIC320X480MREC = 32;

  private static final int LAYOUT_LAYOUTPUBMATICMREC = 33;

  private static final int LAYOUT_LAYOUTPUBMATICNATIVEFULL = 34;

  private static final int LAYOUT_LAYOUTPUBNATIVENATIVEFULL = 35;

  private static final int LAYOUT_LAYOUTRECTADMOB = 36;

  private static final int LAYOUT_LAYOUTSAVEDGALLERYITEM = 37;

  private static final int LAYOUT_LAYOUTTABOOLA320X480MREC = 38;

  private static final int LAYOUT_VIEWFULLADMOBTYPEA = 39;

  private static final int LAYOUT_VIEWFULLADMOBTYPEB = 40;

  private static final int LAYOUT_VIEWFULLADMOBTYPEC = 41;

  private static final int LAYOUT_VIEWRECTAPSTYPEC = 42;

  /**
   * 43 is both the highest local id and the number of layouts, which is why both lookup tables are
   * created with capacity 43.
   */
  private static final int LAYOUT_VIEWRECTEXELBIDTYPEC = 43;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 43 matches the number of puts below, so the table does not have to grow during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Filled once when the class is initialized; after that the table is only read. A layout
    // missing from this block makes getDataBinder return null for it even if a switch case exists,
    // because that case can only be reached through a positive value from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_contents, LAYOUT_ACTIVITYOVERLAYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_lockscreen_permission, LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_permission, LAYOUT_DIALOGDEFAULTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_ad, LAYOUT_DIALOGNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_location_permission, LAYOUT_DIALOGWEATHERLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_setting_core, LAYOUT_DIALOGWEATHERSETTINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_spinner, LAYOUT_ITEMBGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_br, LAYOUT_ITEMFORBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_daily, LAYOUT_ITEMWEATHERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_hourly, LAYOUT_ITEMWEATHERHOURLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adfit_native_full, LAYOUT_LAYOUTADFITNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_rect, LAYOUT_LAYOUTADMOBNATIVERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_banner_full, LAYOUT_LAYOUTADPIEBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_native_full, LAYOUT_LAYOUTADPIENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_turbine_mrec, LAYOUT_LAYOUTDIGITALTURBINEMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exelbid_native_full, LAYOUT_LAYOUTEXELBIDNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_320x480_mrec, LAYOUT_LAYOUTPUBMATIC320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_mrec, LAYOUT_LAYOUTPUBMATICMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_native_full, LAYOUT_LAYOUTPUBMATICNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubnative_native_full, LAYOUT_LAYOUTPUBNATIVENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_admob, LAYOUT_LAYOUTRECTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_gallery_item, LAYOUT_LAYOUTSAVEDGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taboola_320x480_mrec, LAYOUT_LAYOUTTABOOLA320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_a, LAYOUT_VIEWFULLADMOBTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_b, LAYOUT_VIEWFULLADMOBTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_c, LAYOUT_VIEWFULLADMOBTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_aps_type_c, LAYOUT_VIEWRECTAPSTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_exelbid_type_c, LAYOUT_VIEWRECTEXELBIDTYPEC);
  }

  /**
   * Returns one extra mapper, from the base adapters library, so that binding ids and layouts
   * defined there are resolved alongside this module's. Each call builds a fresh list, and its
   * capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. With the three entries defined
   * there, 1 gives "data", 2 gives "vm" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed because SparseArray.get returns null for a missing key instead of
    // throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The resource id is first translated to a local
   * constant; a positive result means the layout belongs to this module, and the root view's tag
   * is then compared with the one string that layout is known by. Example:
   * R.layout.fragment_weather maps to 15, so the view must carry the tag
   * "layout/fragment_weather_0" and a FragmentWeatherBindingImpl is returned; any other tag throws
   * IllegalArgumentException naming fragment_weather and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0, the SparseIntArray default, rather
    // than causing an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 43 are ever stored, so this test separates this module's layouts from all
    // others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. An unknown
      // layout with an untagged view therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot match any case, so it fails here with
      // RuntimeException before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case,
      // and each case either returns a binding or throws, so control would leave the switch only
      // for a local id without a case, which the current tables never produce.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with "layout/<name>_0", then construct
        // that layout's binding from the given component and view.
        case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
          // Calling equals on the string literal keeps the check working for any tag object. A tag
          // of another type, or the same text with a different suffix such as _1, falls through to
          // the throw.
          if("layout/activity_extra_permission_0".equals(tag)) {
            return new ActivityExtraPermissionBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch between the inflated
          // view and the requested layout can be traced.
          throw new IllegalArgumentException("The tag for activity_extra_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPICKER: {
          if("layout/activity_gallery_picker_0".equals(tag)) {
            return new ActivityGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYCONTENTS: {
          if("layout/activity_overlay_contents_0".equals(tag)) {
            return new ActivityOverlayContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCHZOOM: {
          if("layout/activity_pinch_zoom_0".equals(tag)) {
            return new ActivityPinchZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinch_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
          if("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
            return new DialogBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION: {
          if("layout/dialog_common_lockscreen_permission_0".equals(tag)) {
            return new DialogCommonLockscreenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_lockscreen_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTPERMISSION: {
          if("layout/dialog_default_permission_0".equals(tag)) {
            return new DialogDefaultPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATIVEAD: {
          if("layout/dialog_native_ad_0".equals(tag)) {
            return new DialogNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHERLOCATIONPERMISSION: {
          if("layout/dialog_weather_location_permission_0".equals(tag)) {
            return new DialogWeatherLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHERSETTINGCORE: {
          if("layout/dialog_weather_setting_core_0".equals(tag)) {
            return new DialogWeatherSettingCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather_setting_core is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORECAST: {
          if("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPICKER: {
          if("layout/fragment_gallery_picker_0".equals(tag)) {
            return new FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
          if("layout/fragment_sample_weather_0".equals(tag)) {
            return new FragmentSampleWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGSPINNER: {
          if("layout/item_bg_spinner_0".equals(tag)) {
            return new ItemBgSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORBR: {
          if("layout/item_for_br_0".equals(tag)) {
            return new ItemForBrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_br is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERINNER: {
          if("layout/item_spinner_inner_0".equals(tag)) {
            return new ItemSpinnerInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDAILY: {
          if("layout/item_weather_daily_0".equals(tag)) {
            return new ItemWeatherDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERHOURLY: {
          if("layout/item_weather_hourly_0".equals(tag)) {
            return new ItemWeatherHourlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_hourly is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADFITNATIVEFULL: {
          if("layout/layout_adfit_native_full_0".equals(tag)) {
            return new LayoutAdfitNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adfit_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVERECT: {
          if("layout/layout_admob_native_rect_0".equals(tag)) {
            return new LayoutAdmobNativeRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADPIEBANNERFULL: {
          if("layout/layout_adpie_banner_full_0".equals(tag)) {
            return new LayoutAdpieBannerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adpie_banner_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADPIENATIVEFULL: {
          if("layout/layout_adpie_native_full_0".equals(tag)) {
            return new LayoutAdpieNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adpie_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALBUMITEM: {
          if("layout/layout_album_item_0".equals(tag)) {
            return new LayoutAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAITEM: {
          if("layout/layout_camera_item_0".equals(tag)) {
            return new LayoutCameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGITALTURBINEMREC: {
          if("layout/layout_digital_turbine_mrec_0".equals(tag)) {
            return new LayoutDigitalTurbineMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_turbine_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXELBIDNATIVEFULL: {
          if("layout/layout_exelbid_native_full_0".equals(tag)) {
            return new LayoutExelbidNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exelbid_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYPHOTO: {
          if("layout/layout_gallery_photo_0".equals(tag)) {
            return new LayoutGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINGITEM: {
          if("layout/layout_paging_item_0".equals(tag)) {
            return new LayoutPagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paging_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOITEM: {
          if("layout/layout_photo_item_0".equals(tag)) {
            return new LayoutPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATIC320X480MREC: {
          if("layout/layout_pubmatic_320x480_mrec_0".equals(tag)) {
            return new LayoutPubmatic320x480MrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_320x480_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATICMREC: {
          if("layout/layout_pubmatic_mrec_0".equals(tag)) {
            return new LayoutPubmaticMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATICNATIVEFULL: {
          if("layout/layout_pubmatic_native_full_0".equals(tag)) {
            return new LayoutPubmaticNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBNATIVENATIVEFULL: {
          if("layout/layout_pubnative_native_full_0".equals(tag)) {
            return new LayoutPubnativeNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubnative_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECTADMOB: {
          if("layout/layout_rect_admob_0".equals(tag)) {
            return new LayoutRectAdmobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rect_admob is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEDGALLERYITEM: {
          if("layout/layout_saved_gallery_item_0".equals(tag)) {
            return new LayoutSavedGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_saved_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABOOLA320X480MREC: {
          if("layout/layout_taboola_320x480_mrec_0".equals(tag)) {
            return new LayoutTaboola320x480MrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_taboola_320x480_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEA: {
          if("layout/view_full_admob_type_a_0".equals(tag)) {
            return new ViewFullAdmobTypeABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEB: {
          if("layout/view_full_admob_type_b_0".equals(tag)) {
            return new ViewFullAdmobTypeBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_b is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEC: {
          if("layout/view_full_admob_type_c_0".equals(tag)) {
            return new ViewFullAdmobTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_c is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECTAPSTYPEC: {
          if("layout/view_rect_aps_type_c_0".equals(tag)) {
            return new ViewRectApsTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rect_aps_type_c is invalid. Received: " + tag);
        }
        // This is the last case. A layout added after it needs its own constant, table entry, case
        // and tag string, following the same pattern.
        case  LAYOUT_VIEWRECTEXELBIDTYPEC: {
          if("layout/view_rect_exelbid_type_c_0".equals(tag)) {
            return new ViewRectExelbidTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rect_exelbid_type_c is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Turns a root-view tag back into an R.layout id, the reverse of the tag checks in
   * getDataBinder. Example: "layout/item_weather_daily_0" returns R.layout.item_weather_daily,
   * while "layout/item_weather_daily_1" or an unrelated string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 straight away. HashMap accepts a null key, but no entry uses
    // one, so the early return only skips a lookup that would also miss.
    if (tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer so that a miss, which HashMap reports as null, can be
    // told apart from a found id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the not-found value, the same convention INTERNAL_LAYOUT_ID_LOOKUP uses. Unboxing
    // happens only on the non-null branch, so a miss cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views. It checks its inputs in this order: no
   * views gives null, a layout outside this module gives null, and a first view without a tag
   * throws RuntimeException. Past those checks it still returns null, because none of the 43
   * layouts here has a case that builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input is tested first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing rule as the single-view method to reject other modules' layouts
    // before the views are touched.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first root's tag is examined.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Names of binding variables, indexed by their numeric id, read by convertBrIdToString. It is
   * public and static so it can be read without an instance, and within this class its contents
   * are set once and only read after that.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 has its own entry, so convertBrIdToString(0) returns "_all" like any other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Maps a tag string to an R.layout id, the reverse of the tag checks in getDataBinder; within
   * this class only getLayoutId reads it. Each key must match the literal in the corresponding
   * switch case character for character, or a view that getDataBinder accepts would not map back
   * to its layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 43 rounds up to a 64-bucket table with a resize threshold of 48 at
     * the default 0.75 load factor, so all 43 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Every key has the form "layout/" plus the resource name plus "_0". The values are resource
      // ids, not the local constants, so this map does not depend on the LAYOUT_ numbering.
      sKeys.put("layout/activity_extra_permission_0", R.layout.activity_extra_permission);
      sKeys.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
      sKeys.put("layout/activity_overlay_contents_0", R.layout.activity_overlay_contents);
      sKeys.put("layout/activity_pinch_zoom_0", R.layout.activity_pinch_zoom);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/dialog_bottom_sheet_permission_0", R.layout.dialog_bottom_sheet_permission);
      sKeys.put("layout/dialog_common_lockscreen_permission_0", R.layout.dialog_common_lockscreen_permission);
      sKeys.put("layout/dialog_default_permission_0", R.layout.dialog_default_permission);
      sKeys.put("layout/dialog_native_ad_0", R.layout.dialog_native_ad);
      sKeys.put("layout/dialog_weather_location_permission_0", R.layout.dialog_weather_location_permission);
      sKeys.put("layout/dialog_weather_setting_core_0", R.layout.dialog_weather_setting_core);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_gallery_picker_0", R.layout.fragment_gallery_picker);
      sKeys.put("layout/fragment_sample_weather_0", R.layout.fragment_sample_weather);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/item_bg_spinner_0", R.layout.item_bg_spinner);
      sKeys.put("layout/item_for_br_0", R.layout.item_for_br);
      sKeys.put("layout/item_spinner_inner_0", R.layout.item_spinner_inner);
      sKeys.put("layout/item_weather_daily_0", R.layout.item_weather_daily);
      sKeys.put("layout/item_weather_hourly_0", R.layout.item_weather_hourly);
      sKeys.put("layout/layout_adfit_native_full_0", R.layout.layout_adfit_native_full);
      sKeys.put("layout/layout_admob_native_rect_0", R.layout.layout_admob_native_rect);
      sKeys.put("layout/layout_adpie_banner_full_0", R.layout.layout_adpie_banner_full);
      sKeys.put("layout/layout_adpie_native_full_0", R.layout.layout_adpie_native_full);
      sKeys.put("layout/layout_album_item_0", R.layout.layout_album_item);
      sKeys.put("layout/layout_camera_item_0", R.layout.layout_camera_item);
      sKeys.put("layout/layout_digital_turbine_mrec_0", R.layout.layout_digital_turbine_mrec);
      sKeys.put("layout/layout_exelbid_native_full_0", R.layout.layout_exelbid_native_full);
      sKeys.put("layout/layout_gallery_photo_0", R.layout.layout_gallery_photo);
      sKeys.put("layout/layout_paging_item_0", R.layout.layout_paging_item);
      sKeys.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
      sKeys.put("layout/layout_pubmatic_320x480_mrec_0", R.layout.layout_pubmatic_320x480_mrec);
      sKeys.put("layout/layout_pubmatic_mrec_0", R.layout.layout_pubmatic_mrec);
      sKeys.put("layout/layout_pubmatic_native_full_0", R.layout.layout_pubmatic_native_full);
      sKeys.put("layout/layout_pubnative_native_full_0", R.layout.layout_pubnative_native_full);
      sKeys.put("layout/layout_rect_admob_0", R.layout.layout_rect_admob);
      sKeys.put("layout/layout_saved_gallery_item_0", R.layout.layout_saved_gallery_item);
      sKeys.put("layout/layout_taboola_320x480_mrec_0", R.layout.layout_taboola_320x480_mrec);
      sKeys.put("layout/view_full_admob_type_a_0", R.layout.view_full_admob_type_a);
      sKeys.put("layout/view_full_admob_type_b_0", R.layout.view_full_admob_type_b);
      sKeys.put("layout/view_full_admob_type_c_0", R.layout.view_full_admob_type_c);
      sKeys.put("layout/view_rect_aps_type_c_0", R.layout.view_rect_aps_type_c);
      // This is the last of 43 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there also needs its tag here for getLayoutId to find it.
      sKeys.put("layout/view_rect_exelbid_type_c_0", R.layout.view_rect_exelbid_type_c);
    }
  }
}
