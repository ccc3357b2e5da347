/*
 * Holds typed references to the views of the activity_pray_setting layout and offers inflate and
 * bind entry points. Each entry point ends in ViewDataBinding with R.layout.activity_pray_setting.
 * Every field is a plain view, among them a RecyclerView, a ScrollView and a ShimmerFrameLayout,
 * with no bindings of included layouts. A subclass therefore only has to locate the views and pass
 * them to the constructor in order.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lib.bible.R;

/**
 * The fields are public and final, so callers read them straight after inflate or bind and cannot
 * point them at other views.
 */
public abstract class ActivityPraySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnDeliveryTutorial;
    @NonNull
    public final ImageButton btnViewType;
    @NonNull
    public final Button buttonClose;
    /**
     * checkBottom, checkFull and checkTop each share a prefix with an ImageView and a stroke
     * ImageView, for example checkTop with imgTop and imgTopStroke.
     */
    @NonNull
    public final CheckBox checkBottom;
    @NonNull
    public final CheckBox checkFull;
    @NonNull
    public final CheckBox checkTop;
    @NonNull
    public final ConstraintLayout fieldBottom;
    @NonNull
    public final ConstraintLayout fieldFull;
    /**
     * Comes from the Facebook shimmer library; this class only holds the reference and neither
     * starts nor stops it.
     */
    @NonNull
    public final ShimmerFrameLayout fieldLoading;
    @NonNull
    public final LinearLayout fieldTitle;
    @NonNull
    public final LinearLayout fieldTop;
    @NonNull
    public final ConstraintLayout fieldTopDelivery;
    @NonNull
    public final ImageView imgBottom;
    @NonNull
    public final ImageView imgBottomStroke;
    @NonNull
    public final ImageView imgFull;
    @NonNull
    public final ImageView imgFullStroke;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final ImageView imgTopStroke;
    @NonNull
    public final ConstraintLayout layoutSettingTitle;
    @NonNull
    public final LinearLayout praySettingLocation;
    @NonNull
    public final LinearLayout praySettingMain;
    /**
     * Only the reference is held; no adapter is set in this class.
     */
    @NonNull
    public final RecyclerView recyclerSetting;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textBottomDes;
    @NonNull
    public final TextView textBottomTitle;
    @NonNull
    public final TextView textFullDes;
    @NonNull
    public final TextView textFullTitle;
    @NonNull
    public final TextView textSelectCategory;
    @NonNull
    public final TextView textSelectLocation;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTopDes;
    @NonNull
    public final TextView textTopTitle;
    /**
     * The 33 view parameters follow the alphabetical order of the field names, the same order as
     * the declarations above. Most share types such as TextView or ImageView, so swapped arguments
     * still compile but would wire the wrong views.
     */
    public ActivityPraySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, ImageButton btnDeliveryTutorial, ImageButton btnViewType,
        Button buttonClose, CheckBox checkBottom, CheckBox checkFull, CheckBox checkTop,
        ConstraintLayout fieldBottom, ConstraintLayout fieldFull, ShimmerFrameLayout fieldLoading,
        LinearLayout fieldTitle, LinearLayout fieldTop, ConstraintLayout fieldTopDelivery,
        ImageView imgBottom, ImageView imgBottomStroke, ImageView imgFull, ImageView imgFullStroke,
        ImageView imgTop, ImageView imgTopStroke, ConstraintLayout layoutSettingTitle,
        LinearLayout praySettingLocation, LinearLayout praySettingMain,
        RecyclerView recyclerSetting, ScrollView scrollView, TextView textBottomDes,
        TextView textBottomTitle, TextView textFullDes, TextView textFullTitle,
        TextView textSelectCategory, TextView textSelectLocation, TextView textTitle,
        TextView textTopDes, TextView textTopTitle) {
      // The subclass chooses the local field count; this class declares nothing observable of its
      // own.
      super(_bindingComponent, _root, _localFieldCount);
      this.btnBack = btnBack;
      this.btnDeliveryTutorial = btnDeliveryTutorial;
      this.btnViewType = btnViewType;
      this.buttonClose = buttonClose;
      this.checkBottom = checkBottom;
      this.checkFull = checkFull;
      this.checkTop = checkTop;
      this.fieldBottom = fieldBottom;
      this.fieldFull = fieldFull;
      this.fieldLoading = fieldLoading;
      this.fieldTitle = fieldTitle;
      this.fieldTop = fieldTop;
      this.fieldTopDelivery = fieldTopDelivery;
      this.imgBottom = imgBottom;
      this.imgBottomStroke = imgBottomStroke;
      this.imgFull = imgFull;
      this.imgFullStroke = imgFullStroke;
      this.imgTop = imgTop;
      this.imgTopStroke = imgTopStroke;
      this.layoutSettingTitle = layoutSettingTitle;
      this.praySettingLocation = praySettingLocation;
      this.praySettingMain = praySettingMain;
      this.recyclerSetting = recyclerSetting;
      this.scrollView = scrollView;
      this.textBottomDes = textBottomDes;
      this.textBottomTitle = textBottomTitle;
      this.textFullDes = textFullDes;
      this.textFullTitle = textFullTitle;
      this.textSelectCategory = textSelectCategory;
      this.textSelectLocation = textSelectLocation;
      this.textTitle = textTitle;
      this.textTopDes = textTopDes;
      this.textTopTitle = textTopTitle;
    }
    /**
     * attachToRoot true adds the inflated tree to root. False leaves it detached, with root, when
     * not null, supplying only layout parameters.
     */
    @NonNull
    public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default component so that callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates activity_pray_setting and casts the binding for its root to this type.
      return ViewDataBinding.<ActivityPraySettingBinding>inflateInternal(inflater, R.layout.activity_pray_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as passing a null root with attachToRoot false, plus the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPraySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityPraySettingBinding>inflateInternal(inflater, R.layout.activity_pray_setting, null, false, component);
    }
    /**
     * For a view tree that was inflated earlier without this class; the view should be the root of
     * activity_pray_setting.
     */
    public static ActivityPraySettingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPraySettingBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when the binding produced for R.layout.activity_pray_setting derives
      // from this class.
      return (ActivityPraySettingBinding)bind(component, view, R.layout.activity_pray_setting);
    }
  }
