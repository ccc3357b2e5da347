/*
 * Abstract data-binding type for R.layout.dialog_recommend_verse_info, holding final references to
 * eleven views of that layout. A concrete subclass supplies the views through the protected
 * constructor. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those and
 * leave the deprecated ones alone.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class DialogRecommendVerseInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView textBenefit1;

  @NonNull
  public final TextView textBenefit2;

  @NonNull
  public final TextView textBenefit3;

  @NonNull
  public final TextView textBenefit4;

  @NonNull
  public final TextView textBenefit5;

  @NonNull
  public final TextView textCategoryCount;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textExplainContent;

  /**
   * Views arrive in the alphabetical order of the field names, not in layout order, so a subclass
   * must pass each view in the position of its field; a swap of two same-typed TextViews would
   * still compile.
   */
  protected DialogRecommendVerseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone,
      ImageView imgBackground,
      ConstraintLayout layoutTitle,
      TextView textBenefit1,
      TextView textBenefit2,
      TextView textBenefit3,
      TextView textBenefit4,
      TextView textBenefit5,
      TextView textCategoryCount,
      TextView textCategoryName,
      TextView textExplainContent) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.imgBackground = imgBackground;
    this.layoutTitle = layoutTitle;
    this.textBenefit1 = textBenefit1;
    this.textBenefit2 = textBenefit2;
    this.textBenefit3 = textBenefit3;
    this.textBenefit4 = textBenefit4;
    this.textBenefit5 = textBenefit5;
    this.textCategoryCount = textCategoryCount;
    this.textCategoryName = textCategoryName;
    this.textExplainContent = textExplainContent;
  }

  @NonNull
  public static DialogRecommendVerseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendVerseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params for the inflated view; the
    // type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<DialogRecommendVerseInfoBinding>inflateInternal(inflater, R.layout.dialog_recommend_verse_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendVerseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendVerseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching a standalone inflation that a caller can add to a container
    // later.
    return ViewDataBinding.<DialogRecommendVerseInfoBinding>inflateInternal(inflater, R.layout.dialog_recommend_verse_info, null, false, component);
  }

  public static DialogRecommendVerseInfoBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout without going through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendVerseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout id; the cast assumes the result for this layout is this type.
    return (DialogRecommendVerseInfoBinding)bind(component, view, R.layout.dialog_recommend_verse_info);
  }
}
