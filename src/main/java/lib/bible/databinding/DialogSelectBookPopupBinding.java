/*
 * Exposes each id'd view of the dialog_select_book_popup layout as a final, non-null field, and
 * offers static factories that either inflate the layout or wrap a view already inflated from it.
 * The factories without a component argument fetch DataBindingUtil's default component and forward
 * to their deprecated counterparts, which hand the layout id to ViewDataBinding. The concrete
 * subclass supplies the views in the order of the constructor's parameters, so the fields are
 * filled once at construction and never reassigned.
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

public abstract class DialogSelectBookPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnViewType;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout fieldBook;

  @NonNull
  public final LinearLayout fieldBubbleContent;

  @NonNull
  public final ConstraintLayout fieldClose;

  @NonNull
  public final LinearLayout fieldCloseBook;

  @NonNull
  public final LinearLayout fieldCloseRecommend;

  @NonNull
  public final ConstraintLayout fieldList;

  @NonNull
  public final LinearLayout fieldRecommend;

  @NonNull
  public final LinearLayout fieldTitle;

  @NonNull
  public final LinearLayout fieldTooltip;

  @NonNull
  public final LinearLayout fieldTooltipRecommend;

  @NonNull
  public final ConstraintLayout fieldType;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View lineClose;

  @NonNull
  public final View lineType;

  @NonNull
  public final RecyclerView recyclerBookImage;

  @NonNull
  public final RecyclerView recyclerBookText;

  @NonNull
  public final RecyclerView recyclerRecommendImage;

  @NonNull
  public final RecyclerView recyclerRecommendText;

  @NonNull
  public final TextView textChooseCount;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textSelectBook;

  @NonNull
  public final TextView textSelectRecommend;

  @NonNull
  public final TextView textViewOrder;

  /**
   * Receives views already found in the inflated hierarchy. The parameter order is what the
   * subclass relies on when it passes bindings[] entries by position, so swapping two parameters
   * of the same type, such as two LinearLayouts, would still compile but bind the wrong view.
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps.
   */
  public DialogSelectBookPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnViewType, Button buttonCancel, Button buttonComplete, Button buttonDone,
      LinearLayout fieldBook, LinearLayout fieldBubbleContent, ConstraintLayout fieldClose,
      LinearLayout fieldCloseBook, LinearLayout fieldCloseRecommend, ConstraintLayout fieldList,
      LinearLayout fieldRecommend, LinearLayout fieldTitle, LinearLayout fieldTooltip,
      LinearLayout fieldTooltipRecommend, ConstraintLayout fieldType, ConstraintLayout layoutTitle,
      View lineClose, View lineType, RecyclerView recyclerBookImage,
      RecyclerView recyclerBookText, RecyclerView recyclerRecommendImage,
      RecyclerView recyclerRecommendText, TextView textChooseCount, TextView textHint,
      TextView textSelectBook, TextView textSelectRecommend, TextView textViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewType = btnViewType;
    this.buttonCancel = buttonCancel;
    this.buttonComplete = buttonComplete;
    this.buttonDone = buttonDone;
    this.fieldBook = fieldBook;
    this.fieldBubbleContent = fieldBubbleContent;
    this.fieldClose = fieldClose;
    this.fieldCloseBook = fieldCloseBook;
    this.fieldCloseRecommend = fieldCloseRecommend;
    this.fieldList = fieldList;
    this.fieldRecommend = fieldRecommend;
    this.fieldTitle = fieldTitle;
    this.fieldTooltip = fieldTooltip;
    this.fieldTooltipRecommend = fieldTooltipRecommend;
    this.fieldType = fieldType;
    this.layoutTitle = layoutTitle;
    this.lineClose = lineClose;
    this.lineType = lineType;
    this.recyclerBookImage = recyclerBookImage;
    this.recyclerBookText = recyclerBookText;
    this.recyclerRecommendImage = recyclerRecommendImage;
    this.recyclerRecommendText = recyclerRecommendText;
    this.textChooseCount = textChooseCount;
    this.textHint = textHint;
    this.textSelectBook = textSelectBook;
    this.textSelectRecommend = textSelectRecommend;
    this.textViewOrder = textViewOrder;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static DialogSelectBookPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBookPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<DialogSelectBookPopupBinding>inflateInternal(inflater, R.layout.dialog_select_book_popup, null, false, component);
  }

  /**
   * Use this form when root should supply the inflated root's layout params; with attachToRoot
   * true the hierarchy is also added to root.
   */
  @NonNull
  public static DialogSelectBookPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBookPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields the same view tree.
    return ViewDataBinding.<DialogSelectBookPopupBinding>inflateInternal(inflater, R.layout.dialog_select_book_popup, root, attachToRoot, component);
  }

  /**
   * Wraps a root view that was inflated from this layout by other means.
   */
  public static DialogSelectBookPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBookPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_select_book_popup hierarchy.
    return (DialogSelectBookPopupBinding)bind(component, view, R.layout.dialog_select_book_popup);
  }
}
