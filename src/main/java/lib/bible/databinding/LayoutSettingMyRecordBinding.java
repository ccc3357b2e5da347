/*
 * Binds the layout_setting_my_record layout with the view binding library; no child views are
 * looked up, and the binding only wraps the LinearLayout root that inflate builds and bind
 * receives.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.bible.R;

public final class LayoutSettingMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSettingMyRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false borrows the parent's layout parameters without adding the
    // view; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingMyRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type makes this cast throw.
    return new LayoutSettingMyRecordBinding((LinearLayout) rootView);
  }
}
