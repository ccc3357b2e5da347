/*
 * Holds typed references to the views of the popup_slide_main layout, so callers reach the
 * lock-screen button and the today and yesterday labels without repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes the root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each required child by ID and either
 * builds the binding or throws. All fields are final and are set once in the private constructor.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class PopupSlideMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final ConstraintLayout popupMain;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView todayTxt;

  @NonNull
  public final TextView yesterdayCount;

  @NonNull
  public final TextView yesterdayTxt;

  private PopupSlideMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLockscreen,
      @NonNull ConstraintLayout popupMain, @NonNull TextView todayCount,
      @NonNull LinearLayout todayLayout, @NonNull TextView todayTxt,
      @NonNull TextView yesterdayCount, @NonNull TextView yesterdayTxt) {
    this.rootView = rootView;
    this.btnLockscreen = btnLockscreen;
    this.popupMain = popupMain;
    this.todayCount = todayCount;
    this.todayLayout = todayLayout;
    this.todayTxt = todayTxt;
    this.yesterdayCount = yesterdayCount;
    this.yesterdayTxt = yesterdayTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout object that popupMain refers to, because bind uses the
    // root for both.
    return rootView;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so a non-null parent still
    // supplies generated layout params. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.popup_slide_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSlideMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so the first missing child breaks past the
    // return with id still naming that view for the error message.
    missingId: {
      id = R.id.btn_lockscreen;
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      // The root itself serves as popupMain without an ID lookup, so rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout popupMain = (ConstraintLayout) rootView;

      id = R.id.today_count;
      TextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.today_layout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.today_txt;
      TextView todayTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayTxt == null) {
        break missingId;
      }

      id = R.id.yesterday_count;
      TextView yesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCount == null) {
        break missingId;
      }

      id = R.id.yesterday_txt;
      TextView yesterdayTxt = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTxt == null) {
        break missingId;
      }

      return new PopupSlideMainBinding((ConstraintLayout) rootView, btnLockscreen, popupMain,
          todayCount, todayLayout, todayTxt, yesterdayCount, yesterdayTxt);
    }
    // getResourceName turns the numeric ID into its resource name for the message. A layout
    // missing a view is reported as a NullPointerException rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
