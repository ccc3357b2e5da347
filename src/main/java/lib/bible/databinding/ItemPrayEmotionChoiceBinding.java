/*
 * Declares the two emotion choices of the item_pray_emotion_choice layout, each a LinearLayout
 * button that holds an image and a text, along with the entry points that create the binding. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pray_emotion_choice. No bindable variables are declared.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class ItemPrayEmotionChoiceBinding extends ViewDataBinding {
  /**
   * The First and Second fields form two parallel groups, each holding the button, image and text
   * of one choice.
   */
  @NonNull
  public final LinearLayout emotionBtnFirst;

  @NonNull
  public final LinearLayout emotionBtnSecond;

  @NonNull
  public final ImageView emotionImgFirst;

  @NonNull
  public final ImageView emotionImgSecond;

  @NonNull
  public final TextView emotionTextFirst;

  @NonNull
  public final TextView emotionTextSecond;

  /**
   * The subclass locates the views before calling this constructor. The parameter order (button,
   * button, image, image, text, text) must match the order in which the subclass passes them.
   */
  protected ItemPrayEmotionChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emotionBtnFirst,
      LinearLayout emotionBtnSecond,
      ImageView emotionImgFirst,
      ImageView emotionImgSecond,
      TextView emotionTextFirst,
      TextView emotionTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionBtnFirst = emotionBtnFirst;
    this.emotionBtnSecond = emotionBtnSecond;
    this.emotionImgFirst = emotionImgFirst;
    this.emotionImgSecond = emotionImgSecond;
    this.emotionTextFirst = emotionTextFirst;
    this.emotionTextSecond = emotionTextSecond;
  }

  @NonNull
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrayEmotionChoiceBinding>inflateInternal(inflater, R.layout.item_pray_emotion_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not yet part of any hierarchy.
    return ViewDataBinding.<ItemPrayEmotionChoiceBinding>inflateInternal(inflater, R.layout.item_pray_emotion_choice, null, false, component);
  }

  public static ItemPrayEmotionChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrayEmotionChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_pray_emotion_choice layout, and the result is
    // cast to this binding type.
    return (ItemPrayEmotionChoiceBinding)bind(component, view, R.layout.item_pray_emotion_choice);
  }
}
