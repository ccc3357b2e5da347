/*
 * Declares the data-binding class for the fragment_main layout: typed references to its views and
 * to three nested layout bindings, plus one bindable UserContent variable. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the fragment_main
 * layout ID. Those calls return the concrete subclass for that layout, and the overloads without a
 * component fill in DataBindingUtil's default one. setData is abstract, so the subclass decides
 * what storing the variable does.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;
import lib.page.core.UserContent;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Holds a binding for a nested layout, not a view; the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ActionbarMainBinding actionbar;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final BubbleTodayRecordBinding bubbleTodayRecord;

  @NonNull
  public final LayoutMainCoordinatorFrameBinding containerContent;

  @NonNull
  public final FrameLayout fieldCover;

  @NonNull
  public final ConstraintLayout fieldTooltip;

  @NonNull
  public final ConstraintLayout fieldTutorialBook;

  @NonNull
  public final View lineTooltip;

  @NonNull
  public final LottieAnimationView lottieSelectBook;

  @NonNull
  public final TextView textSelectBook;

  @NonNull
  public final TextView textTooltipMent;

  @NonNull
  public final TextView textTooltipNext;

  /**
   * Backing field for the data variable, written by the subclass's setData and read back by
   * getData.
   */
  @Bindable
  protected UserContent mData;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarMainBinding actionbar, ConstraintLayout bgMain,
      BubbleTodayRecordBinding bubbleTodayRecord,
      LayoutMainCoordinatorFrameBinding containerContent, FrameLayout fieldCover,
      ConstraintLayout fieldTooltip, ConstraintLayout fieldTutorialBook, View lineTooltip,
      LottieAnimationView lottieSelectBook, TextView textSelectBook, TextView textTooltipMent,
      TextView textTooltipNext) {
    // _localFieldCount tells the base class how many observed fields this binding tracks by local
    // index.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.bgMain = bgMain;
    this.bubbleTodayRecord = bubbleTodayRecord;
    this.containerContent = containerContent;
    this.fieldCover = fieldCover;
    this.fieldTooltip = fieldTooltip;
    this.fieldTutorialBook = fieldTutorialBook;
    this.lineTooltip = lineTooltip;
    this.lottieSelectBook = lottieSelectBook;
    this.textSelectBook = textSelectBook;
    this.textTooltipMent = textTooltipMent;
    this.textTooltipNext = textTooltipNext;
  }

  public abstract void setData(@Nullable UserContent data);

  @Nullable
  public UserContent getData() {
    return mData;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads differ only in filling in the default component, so callers
    // never pass one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_main, since bind picks the
    // binding class from that layout ID.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
