/*
 * Declares the data-binding class for the dialog_select_book layout: an abstract ViewDataBinding
 * that holds twelve views as public fields. Its static inflate and bind methods pass the layout id
 * and a binding component to ViewDataBinding's helpers and return the result cast to this type. A
 * subclass such as DialogSelectBookBindingImpl supplies the views and the rebinding logic.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;

public abstract class DialogSelectBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnViewType;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout fieldBubbleContent;

  @NonNull
  public final LinearLayout fieldClose;

  @NonNull
  public final LinearLayout fieldList;

  @NonNull
  public final LinearLayout fieldTooltip;

  @NonNull
  public final LinearLayout fieldViewType;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listText;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewType;

  /**
   * Subclasses pass the root view and the number of observed local fields to ViewDataBinding,
   * together with views they have already looked up. This constructor stores those views without
   * checking for null.
   */
  public DialogSelectBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnViewType, Button buttonDone, LinearLayout fieldBubbleContent,
      LinearLayout fieldClose, LinearLayout fieldList, LinearLayout fieldTooltip,
      LinearLayout fieldViewType, ConstraintLayout layoutTitle, RecyclerView list,
      RecyclerView listText, TextView textTitle, TextView textViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewType = btnViewType;
    this.buttonDone = buttonDone;
    this.fieldBubbleContent = fieldBubbleContent;
    this.fieldClose = fieldClose;
    this.fieldList = fieldList;
    this.fieldTooltip = fieldTooltip;
    this.fieldViewType = fieldViewType;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.listText = listText;
    this.textTitle = textTitle;
    this.textViewType = textViewType;
  }

  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_select_book into parent, attaching it when asked, and
    // returns the binding created for that layout.
    return ViewDataBinding.<DialogSelectBookBinding>inflateInternal(inflater, R.layout.dialog_select_book, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout params and stays detached.
    return ViewDataBinding.<DialogSelectBookBinding>inflateInternal(inflater, R.layout.dialog_select_book, null, false, component);
  }

  public static DialogSelectBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding helper which binding to build. The cast assumes view
    // was inflated from dialog_select_book.
    return (DialogSelectBookBinding)bind(component, view, R.layout.dialog_select_book);
  }
}
