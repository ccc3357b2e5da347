/*
 * Abstract data-binding type for R.layout.dialog_recommend_verse_list. It exposes six views,
 * including a ShimmerFrameLayout from the Facebook shimmer library and a RecyclerView. The
 * subclass fills the fields once through the protected constructor, and callers reach the type
 * through the static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and the overloads without a component
 * use DataBindingUtil's default.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lib.bible.R;

public abstract class DialogRecommendVerseListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ShimmerFrameLayout fieldLoading;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView textHint;

  /**
   * Parameters follow the alphabetical field order, so the subclass must pass each view to the
   * position of its own field.
   */
  protected DialogRecommendVerseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone,
      ShimmerFrameLayout fieldLoading,
      ConstraintLayout layoutTitle,
      RecyclerView recyclerSelect,
      Spinner spinnerCategory,
      TextView textHint) {
    // Hands the root and the observable-field count to ViewDataBinding before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.fieldLoading = fieldLoading;
    this.layoutTitle = layoutTitle;
    this.recyclerSelect = recyclerSelect;
    this.spinnerCategory = spinnerCategory;
    this.textHint = textHint;
  }

  @NonNull
  public static DialogRecommendVerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component stored as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendVerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogRecommendVerseListBinding>inflateInternal(inflater, R.layout.dialog_recommend_verse_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendVerseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendVerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout params from the XML are not applied against a
    // container.
    return ViewDataBinding.<DialogRecommendVerseListBinding>inflateInternal(inflater, R.layout.dialog_recommend_verse_list, null, false, component);
  }

  public static DialogRecommendVerseListBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendVerseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (DialogRecommendVerseListBinding)bind(component, view, R.layout.dialog_recommend_verse_list);
  }
}
