/*
 * Abstract data binding for the user-edit layout that exposes twelve views as public final fields:
 * buttons, a check box, an edit field, image views, labels and containers. The protected
 * constructor takes those views already located and typed, so the concrete subclass decides which
 * view goes to which field. The static inflate and bind overloads fill in the default component
 * when none is given. They then pass activity_user_edit to ViewDataBinding, which returns that
 * subclass.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkShow;

  @NonNull
  public final EditText editView;

  @NonNull
  public final LinearLayout fieldAddImage;

  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final LinearLayout fieldShow;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textShow;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters come in the same order as the field declarations above, not in layout order. A
   * caller must pass each view in its matching position, because every field is final and is
   * assigned only here.
   */
  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnDelete,
      Button btnSave,
      CheckBox checkShow,
      EditText editView,
      LinearLayout fieldAddImage,
      ConstraintLayout fieldMother,
      LinearLayout fieldShow,
      ImageView imgDelete,
      ImageView imgView,
      TextView textShow,
      TextView textTitle) {
    // The superclass is initialised first, and then the twelve fields are assigned as given; no
    // null check is made, so callers must supply every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.checkShow = checkShow;
    this.editView = editView;
    this.fieldAddImage = fieldAddImage;
    this.fieldMother = fieldMother;
    this.fieldShow = fieldShow;
    this.imgDelete = imgDelete;
    this.imgView = imgView;
    this.textShow = textShow;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach set to false returns the layout as a detached view tree.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
