package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

/**
 * Only view references live here. A concrete subclass supplies them through the constructor and
 * handles binding.
 */
public abstract class ActivityMyMemoDeliverySettingBinding extends ViewDataBinding {
  /**
   * The five count buttons are declared in alphabetical order (Five, Four, One, Three, Two), not
   * in numeric order, so index-based code must not assume their order.
   */
  @NonNull
  public final Button btnCountFive;

  @NonNull
  public final Button btnCountFour;

  @NonNull
  public final Button btnCountOne;

  @NonNull
  public final Button btnCountThree;

  @NonNull
  public final Button btnCountTwo;

  /**
   * The row buttons for the four groups. Each one pairs with the checkMy, fieldMy, iconMy and
   * textMy fields that share its suffix.
   */
  @NonNull
  public final LinearLayout btnMyNote;

  @NonNull
  public final LinearLayout btnMySubject;

  @NonNull
  public final LinearLayout btnMyTodo;

  @NonNull
  public final LinearLayout btnMyWish;

  @NonNull
  public final Button buttonClose;

  /**
   * Each group's checkbox. It is kept apart from the row button above, so the two can be handled
   * separately.
   */
  @NonNull
  public final CheckBox checkMyNote;

  @NonNull
  public final CheckBox checkMySubject;

  @NonNull
  public final CheckBox checkMyTodo;

  @NonNull
  public final CheckBox checkMyWish;

  /**
   * These two checkboxes belong to no group and sit outside the four groups.
   */
  @NonNull
  public final CheckBox checkboxBubble;

  @NonNull
  public final CheckBox checkboxLoading;

  /**
   * The container for each group's row, matching the same suffix as its button and checkbox.
   */
  @NonNull
  public final ConstraintLayout fieldMyNote;

  @NonNull
  public final ConstraintLayout fieldMySubject;

  @NonNull
  public final ConstraintLayout fieldMyTodo;

  @NonNull
  public final ConstraintLayout fieldMyWish;

  @NonNull
  public final TextView headerDelivery;

  @NonNull
  public final ImageView iconMyNote;

  @NonNull
  public final ImageView iconMySubject;

  @NonNull
  public final ImageView iconMyTodo;

  @NonNull
  public final ImageView iconMyWish;

  @NonNull
  public final LinearLayout layoutSettingTitle;

  @NonNull
  public final LinearLayout praySettingMain;

  /**
   * Each group has three texts: ment, time and title, in alphabetical order per group.
   */
  @NonNull
  public final TextView textMyNoteMent;

  @NonNull
  public final TextView textMyNoteTime;

  @NonNull
  public final TextView textMyNoteTitle;

  @NonNull
  public final TextView textMySubjectMent;

  @NonNull
  public final TextView textMySubjectTime;

  @NonNull
  public final TextView textMySubjectTitle;

  @NonNull
  public final TextView textMyTodoMent;

  @NonNull
  public final TextView textMyTodoTime;

  @NonNull
  public final TextView textMyTodoTitle;

  @NonNull
  public final TextView textMyWishMent;

  @NonNull
  public final TextView textMyWishTime;

  @NonNull
  public final TextView textMyWishTitle;

  /**
   * The parameters are alphabetical by field name and many share a type: six Buttons, six
   * CheckBoxes and thirteen TextViews. A swapped pair of the same type compiles but binds the
   * wrong view to a field.
   */
  public ActivityMyMemoDeliverySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCountFive, Button btnCountFour, Button btnCountOne,
      Button btnCountThree, Button btnCountTwo, LinearLayout btnMyNote, LinearLayout btnMySubject,
      LinearLayout btnMyTodo, LinearLayout btnMyWish, Button buttonClose, CheckBox checkMyNote,
      CheckBox checkMySubject, CheckBox checkMyTodo, CheckBox checkMyWish, CheckBox checkboxBubble,
      CheckBox checkboxLoading, ConstraintLayout fieldMyNote, ConstraintLayout fieldMySubject,
      ConstraintLayout fieldMyTodo, ConstraintLayout fieldMyWish, TextView headerDelivery,
      ImageView iconMyNote, ImageView iconMySubject, ImageView iconMyTodo, ImageView iconMyWish,
      LinearLayout layoutSettingTitle, LinearLayout praySettingMain, TextView textMyNoteMent,
      TextView textMyNoteTime, TextView textMyNoteTitle, TextView textMySubjectMent,
      TextView textMySubjectTime, TextView textMySubjectTitle, TextView textMyTodoMent,
      TextView textMyTodoTime, TextView textMyTodoTitle, TextView textMyWishMent,
      TextView textMyWishTime, TextView textMyWishTitle) {
    // Java requires super first. The base class needs the root and component before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountFive = btnCountFive;
    this.btnCountFour = btnCountFour;
    this.btnCountOne = btnCountOne;
    this.btnCountThree = btnCountThree;
    this.btnCountTwo = btnCountTwo;
    this.btnMyNote = btnMyNote;
    this.btnMySubject = btnMySubject;
    this.btnMyTodo = btnMyTodo;
    this.btnMyWish = btnMyWish;
    this.buttonClose = buttonClose;
    this.checkMyNote = checkMyNote;
    this.checkMySubject = checkMySubject;
    this.checkMyTodo = checkMyTodo;
    this.checkMyWish = checkMyWish;
    this.checkboxBubble = checkboxBubble;
    this.checkboxLoading = checkboxLoading;
    this.fieldMyNote = fieldMyNote;
    this.fieldMySubject = fieldMySubject;
    this.fieldMyTodo = fieldMyTodo;
    this.fieldMyWish = fieldMyWish;
    this.headerDelivery = headerDelivery;
    this.iconMyNote = iconMyNote;
    this.iconMySubject = iconMySubject;
    this.iconMyTodo = iconMyTodo;
    this.iconMyWish = iconMyWish;
    this.layoutSettingTitle = layoutSettingTitle;
    this.praySettingMain = praySettingMain;
    this.textMyNoteMent = textMyNoteMent;
    this.textMyNoteTime = textMyNoteTime;
    this.textMyNoteTitle = textMyNoteTitle;
    this.textMySubjectMent = textMySubjectMent;
    this.textMySubjectTime = textMySubjectTime;
    this.textMySubjectTitle = textMySubjectTitle;
    this.textMyTodoMent = textMyTodoMent;
    this.textMyTodoTime = textMyTodoTime;
    this.textMyTodoTitle = textMyTodoTitle;
    this.textMyWishMent = textMyWishMent;
    this.textMyWishTime = textMyWishTime;
    this.textMyWishTitle = textMyWishTitle;
  }

  /**
   * Wraps an existing view using the default component, through the deprecated overload.
   */
  public static ActivityMyMemoDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind receives this layout's id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityMyMemoDeliverySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyMemoDeliverySettingBinding)bind(component, view, R.layout.activity_my_memo_delivery_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation itself happens in inflateInternal. root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return (ActivityMyMemoDeliverySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_memo_delivery_setting, root, attachToRoot, component);
  }

  /**
   * The view is inflated without a parent, so its root layout parameters are not resolved against
   * a container.
   */
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives unattached inflation with a caller-chosen component.
    return (ActivityMyMemoDeliverySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_memo_delivery_setting, null, false, component);
  }
}
