/*
 * Exposes seven views of the activity_notification_setting layout as public final fields, filled
 * once by a subclass through the protected constructor. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id and casts the result to
 * this type. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final CheckBox checkEmotionToggle;

  @NonNull
  public final CheckBox checkPrayToggle;

  @NonNull
  public final LinearLayout emotionSettingLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ConstraintLayout layoutSettingTitle;

  @NonNull
  public final LinearLayout praySettingLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The view
   * arguments are stored as given, so they must arrive in the order of this parameter list.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose,
      CheckBox checkEmotionToggle,
      CheckBox checkPrayToggle,
      LinearLayout emotionSettingLayout,
      LinearLayout favoriteLayout,
      ConstraintLayout layoutSettingTitle,
      LinearLayout praySettingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.checkEmotionToggle = checkEmotionToggle;
    this.checkPrayToggle = checkPrayToggle;
    this.emotionSettingLayout = emotionSettingLayout;
    this.favoriteLayout = favoriteLayout;
    this.layoutSettingTitle = layoutSettingTitle;
    this.praySettingLayout = praySettingLayout;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component, so callers need not use the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the new layout is added to root. Either way,
    // the returned binding belongs to the inflated layout.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind produces the binding for this layout id from the given view, and the cast narrows the
    // library's general return type.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
