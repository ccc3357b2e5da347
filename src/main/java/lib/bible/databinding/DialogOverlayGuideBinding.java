/*
 * Declares the data-binding type for dialog_overlay_guide, exposing six child views as final
 * fields: an ImageView, two TextViews, a CheckBox, a LinearLayout and a plain View. The subclass
 * resolves them by id and passes them to the protected constructor in a fixed order. The static
 * inflate and bind overloads create or attach the concrete binding through ViewDataBinding, using
 * the default component unless one is given.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class DialogOverlayGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSettingToggle;

  @NonNull
  public final CheckBox checkPermission;

  @NonNull
  public final LinearLayout layoutTimeMother;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineTimeMother;

  @NonNull
  public final TextView textTimePermission;

  /**
   * The argument order must match the subclass call, because several parameters share a type.
   * Swapping the two TextViews would still compile but bind the wrong views.
   */
  protected DialogOverlayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnSettingToggle,
      CheckBox checkPermission,
      LinearLayout layoutTimeMother,
      View lineTimeMother,
      TextView textTimePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSettingToggle = btnSettingToggle;
    this.checkPermission = checkPermission;
    this.layoutTimeMother = layoutTimeMother;
    this.lineTimeMother = lineTimeMother;
    this.textTimePermission = textTimePermission;
  }

  @NonNull
  public static DialogOverlayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayGuideBinding>inflateInternal(inflater, R.layout.dialog_overlay_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverlayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayGuideBinding>inflateInternal(inflater, R.layout.dialog_overlay_guide, null, false, component);
  }

  public static DialogOverlayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverlayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id back to this class.
    return (DialogOverlayGuideBinding)bind(component, view, R.layout.dialog_overlay_guide);
  }
}
