/*
 * Declares the data-binding class for the fragment_pray_emotion_step_one layout, with typed
 * references to its two image buttons, a button container, a scroll view and four text views. It
 * declares no binding variables, so callers use it only to reach views after inflation. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * ID, filling in DataBindingUtil's default component when none is passed. The object returned is
 * the concrete subclass chosen for that layout, cast to this type.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class FragmentPrayEmotionStepOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnTop;

  @NonNull
  public final LinearLayout layoutAllBtn;

  @NonNull
  public final NestedScrollView layoutPrayScroll;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPrayTitle;

  @NonNull
  public final TextView textSentence;

  @NonNull
  public final TextView textSentenceSub;

  /**
   * Public so the concrete subclass can call it; it only stores the view references that the
   * subclass maps from the tree.
   */
  public FragmentPrayEmotionStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnInfo, ImageButton btnTop, LinearLayout layoutAllBtn,
      NestedScrollView layoutPrayScroll, TextView textDate, TextView textPrayTitle,
      TextView textSentence, TextView textSentenceSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnTop = btnTop;
    this.layoutAllBtn = layoutAllBtn;
    this.layoutPrayScroll = layoutPrayScroll;
    this.textDate = textDate;
    this.textPrayTitle = textPrayTitle;
    this.textSentence = textSentence;
    this.textSentenceSub = textSentenceSub;
  }

  @NonNull
  public static FragmentPrayEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrayEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, leaving attachment to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrayEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrayEmotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_pray_emotion_step_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrayEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the single-argument inflate does.
    return ViewDataBinding.<FragmentPrayEmotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_pray_emotion_step_one, null, false, component);
  }

  public static FragmentPrayEmotionStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayEmotionStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pray_emotion_step_one.
    return (FragmentPrayEmotionStepOneBinding)bind(component, view, R.layout.fragment_pray_emotion_step_one);
  }
}
