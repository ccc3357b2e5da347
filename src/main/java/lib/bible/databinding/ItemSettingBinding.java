/*
 * Wraps the item_setting layout: a ConstraintLayout root with a toggle CheckBox, an icon ImageView
 * and summary and title TextViews. inflate builds the tree unattached, optionally adds it to
 * parent, then forwards to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null view.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkItemSettingToggle;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkItemSettingToggle,
      @NonNull ImageView imageItemSettingIcon,
      @NonNull TextView textItemSettingSummary,
      @NonNull TextView textItemSettingTitle) {
    this.rootView = rootView;
    this.checkItemSettingToggle = checkItemSettingToggle;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating rather than by the inflater; parent may be null
    // only when attachToParent is false, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // break missingId skips the constructor call and falls through to the error path with id still
    // set to the failing lookup. For example, if text_item_setting_summary is absent, the first
    // two lookups pass and the exception names that id.
    missingId: {
      id = R.id.check_item_setting_toggle;
      CheckBox checkItemSettingToggle = ViewBindings.findChildViewById(rootView, id);
      if (checkItemSettingToggle == null) {
        break missingId;
      }

      id = R.id.image_item_setting_icon;
      ImageView imageItemSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.text_item_setting_summary;
      TextView textItemSettingSummary = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingSummary == null) {
        break missingId;
      }

      id = R.id.text_item_setting_title;
      TextView textItemSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingTitle == null) {
        break missingId;
      }

      // The four views are handed over as found; the root cast needs rootView to be a
      // ConstraintLayout.
      return new ItemSettingBinding((ConstraintLayout) rootView, checkItemSettingToggle, imageItemSettingIcon, textItemSettingSummary, textItemSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
