/*
 * Declares typed, public handles for every id'd view of the fragment_pray_emotion_step_two layout
 * and gives static ways to create them. The inflate overloads inflate that layout, and the bind
 * overloads attach to a view that already exists. Both go through ViewDataBinding, which builds
 * the concrete FragmentPrayEmotionStepTwoBindingImpl. That subclass looks the views up and passes
 * them to the constructor here, which stores each one in a final field. Callers then reach the
 * views only through these fields; the class itself holds no data variables.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;
import lib.page.core.ad.nativead.rect.NativeAdmobView;

public abstract class FragmentPrayEmotionStepTwoBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the array that FragmentPrayEmotionStepTwoBindingImpl builds.
   * R.id.btn_info maps to 2 there, so bindings[2] is cast to ImageButton and lands here.
   */
  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  @NonNull
  public final ImageButton btnTop;

  /**
   * Declared as CheckBox, so the view with id check_only_official (slot 50) must be a CheckBox or
   * one of its subclasses. Otherwise the subclass's cast fails while the binding is being built.
   */
  @NonNull
  public final CheckBox checkOnlyOfficial;

  @NonNull
  public final ImageView content1ImageField;

  @NonNull
  public final LinearLayout fieldRect;

  @NonNull
  public final ImageView imagePrayLogo;

  @NonNull
  public final ConstraintLayout layoutPrayBtnlayout;

  @NonNull
  public final LinearLayout layoutPrayExport;

  @NonNull
  public final NestedScrollView layoutPrayScroll;

  @NonNull
  public final LinearLayout layoutPrayVerse10BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse9BottomTitle;

  @NonNull
  public final ConstraintLayout layoutQuizProgress;

  /**
   * Typed as plain View, so callers get only the base View API for this line view (slot 46) and
   * for the one in linePrayVerse9BottomTitle (slot 42).
   */
  @NonNull
  public final View linePrayVerse10BottomTitle;

  @NonNull
  public final View linePrayVerse9BottomTitle;

  @NonNull
  public final Button popupBtn;

  @NonNull
  public final TextView prayCategoryName;

  @NonNull
  public final ProgressBar progressbarQuiz;

  /**
   * Typed as the library's NativeAdmobView, so the subclass's cast of slot 18 needs
   * rect_native_ad_view to be declared with that class in the layout.
   */
  @NonNull
  public final NativeAdmobView rectNativeAdView;

  /**
   * Eleven RecyclerView fields follow in alphabetical order, not in the order their slots appear
   * on screen. For example, verse 10 (slot 48) comes before verse 1 top (slot 11).
   */
  @NonNull
  public final RecyclerView recyclerPrayVerse10Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1ContentBottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1Top;

  @NonNull
  public final RecyclerView recyclerPrayVerse2ContentBottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse3Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse4Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse5Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse6Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse7Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse8Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse9Bottom;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOnlyOfficial;

  @NonNull
  public final TextView textPrayContent1;

  @NonNull
  public final TextView textPrayContent1Title;

  @NonNull
  public final TextView textPrayContent2;

  @NonNull
  public final TextView textPrayContent2Title;

  @NonNull
  public final TextView textPrayContent3;

  @NonNull
  public final TextView textPrayContent3Title;

  @NonNull
  public final TextView textPrayContent4;

  @NonNull
  public final TextView textPrayContent4Title;

  @NonNull
  public final TextView textPrayContent5;

  @NonNull
  public final TextView textPrayContent5Title;

  @NonNull
  public final TextView textPrayTitle;

  @NonNull
  public final TextView textPrayVerse10BottomTitle;

  @NonNull
  public final TextView textPrayVerse1ContentBottomTitle;

  @NonNull
  public final TextView textPrayVerse1TopTitle;

  @NonNull
  public final TextView textPrayVerse2ContentBottomTitle;

  @NonNull
  public final TextView textPrayVerse3BottomTitle;

  @NonNull
  public final TextView textPrayVerse4BottomTitle;

  @NonNull
  public final TextView textPrayVerse5BottomTitle;

  @NonNull
  public final TextView textPrayVerse6BottomTitle;

  @NonNull
  public final TextView textPrayVerse7BottomTitle;

  @NonNull
  public final TextView textPrayVerse8BottomTitle;

  @NonNull
  public final TextView textPrayVerse9BottomTitle;

  /**
   * This is the last constructor parameter, filled from slot 6, which sits next to progressbarQuiz
   * (slot 5) inside layoutQuizProgress's slot range.
   */
  @NonNull
  public final TextView textQuizStep;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass must pass
   * its casts in exactly that order. Dozens of parameters share a type, forty of them TextView, so
   * swapping two arguments still compiles but wires the wrong view to a field.
   */
  public FragmentPrayEmotionStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnInfo, LinearLayout btnPrayCopy,
      LinearLayout btnPrayDownload, LinearLayout btnPrayShare, ImageButton btnTop,
      CheckBox checkOnlyOfficial, ImageView content1ImageField, LinearLayout fieldRect,
      ImageView imagePrayLogo, ConstraintLayout layoutPrayBtnlayout,
      LinearLayout layoutPrayExport, NestedScrollView layoutPrayScroll,
      LinearLayout layoutPrayVerse10BottomTitle, LinearLayout layoutPrayVerse9BottomTitle,
      ConstraintLayout layoutQuizProgress, View linePrayVerse10BottomTitle,
      View linePrayVerse9BottomTitle, Button popupBtn, TextView prayCategoryName,
      ProgressBar progressbarQuiz, NativeAdmobView rectNativeAdView,
      RecyclerView recyclerPrayVerse10Bottom, RecyclerView recyclerPrayVerse1ContentBottom,
      RecyclerView recyclerPrayVerse1Top, RecyclerView recyclerPrayVerse2ContentBottom,
      RecyclerView recyclerPrayVerse3Bottom, RecyclerView recyclerPrayVerse4Bottom,
      RecyclerView recyclerPrayVerse5Bottom, RecyclerView recyclerPrayVerse6Bottom,
      RecyclerView recyclerPrayVerse7Bottom, RecyclerView recyclerPrayVerse8Bottom,
      RecyclerView recyclerPrayVerse9Bottom, TextView textDate, TextView textOnlyOfficial,
      TextView textPrayContent1, TextView textPrayContent1Title, TextView textPrayContent2,
      TextView textPrayContent2Title, TextView textPrayContent3, TextView textPrayContent3Title,
      TextView textPrayContent4, TextView textPrayContent4Title, TextView textPrayContent5,
      TextView textPrayContent5Title, TextView textPrayTitle, TextView textPrayVerse10BottomTitle,
      TextView textPrayVerse1ContentBottomTitle, TextView textPrayVerse1TopTitle,
      TextView textPrayVerse2ContentBottomTitle, TextView textPrayVerse3BottomTitle,
      TextView textPrayVerse4BottomTitle, TextView textPrayVerse5BottomTitle,
      TextView textPrayVerse6BottomTitle, TextView textPrayVerse7BottomTitle,
      TextView textPrayVerse8BottomTitle, TextView textPrayVerse9BottomTitle,
      TextView textQuizStep) {
    // The subclass passes 0 as the local field count, so no observable fields are registered for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnTop = btnTop;
    this.checkOnlyOfficial = checkOnlyOfficial;
    this.content1ImageField = content1ImageField;
    this.fieldRect = fieldRect;
    this.imagePrayLogo = imagePrayLogo;
    this.layoutPrayBtnlayout = layoutPrayBtnlayout;
    this.layoutPrayExport = layoutPrayExport;
    this.layoutPrayScroll = layoutPrayScroll;
    this.layoutPrayVerse10BottomTitle = layoutPrayVerse10BottomTitle;
    this.layoutPrayVerse9BottomTitle = layoutPrayVerse9BottomTitle;
    this.layoutQuizProgress = layoutQuizProgress;
    this.linePrayVerse10BottomTitle = linePrayVerse10BottomTitle;
    this.linePrayVerse9BottomTitle = linePrayVerse9BottomTitle;
    this.popupBtn = popupBtn;
    this.prayCategoryName = prayCategoryName;
    this.progressbarQuiz = progressbarQuiz;
    this.rectNativeAdView = rectNativeAdView;
    this.recyclerPrayVerse10Bottom = recyclerPrayVerse10Bottom;
    this.recyclerPrayVerse1ContentBottom = recyclerPrayVerse1ContentBottom;
    this.recyclerPrayVerse1Top = recyclerPrayVerse1Top;
    this.recyclerPrayVerse2ContentBottom = recyclerPrayVerse2ContentBottom;
    this.recyclerPrayVerse3Bottom = recyclerPrayVerse3Bottom;
    this.recyclerPrayVerse4Bottom = recyclerPrayVerse4Bottom;
    this.recyclerPrayVerse5Bottom = recyclerPrayVerse5Bottom;
    this.recyclerPrayVerse6Bottom = recyclerPrayVerse6Bottom;
    this.recyclerPrayVerse7Bottom = recyclerPrayVerse7Bottom;
    this.recyclerPrayVerse8Bottom = recyclerPrayVerse8Bottom;
    this.recyclerPrayVerse9Bottom = recyclerPrayVerse9Bottom;
    this.textDate = textDate;
    this.textOnlyOfficial = textOnlyOfficial;
    this.textPrayContent1 = textPrayContent1;
    this.textPrayContent1Title = textPrayContent1Title;
    this.textPrayContent2 = textPrayContent2;
    this.textPrayContent2Title = textPrayContent2Title;
    this.textPrayContent3 = textPrayContent3;
    this.textPrayContent3Title = textPrayContent3Title;
    this.textPrayContent4 = textPrayContent4;
    this.textPrayContent4Title = textPrayContent4Title;
    this.textPrayContent5 = textPrayContent5;
    this.textPrayContent5Title = textPrayContent5Title;
    this.textPrayTitle = textPrayTitle;
    this.textPrayVerse10BottomTitle = textPrayVerse10BottomTitle;
    this.textPrayVerse1ContentBottomTitle = textPrayVerse1ContentBottomTitle;
    this.textPrayVerse1TopTitle = textPrayVerse1TopTitle;
    this.textPrayVerse2ContentBottomTitle = textPrayVerse2ContentBottomTitle;
    this.textPrayVerse3BottomTitle = textPrayVerse3BottomTitle;
    this.textPrayVerse4BottomTitle = textPrayVerse4BottomTitle;
    this.textPrayVerse5BottomTitle = textPrayVerse5BottomTitle;
    this.textPrayVerse6BottomTitle = textPrayVerse6BottomTitle;
    this.textPrayVerse7BottomTitle = textPrayVerse7BottomTitle;
    this.textPrayVerse8BottomTitle = textPrayVerse8BottomTitle;
    this.textPrayVerse9BottomTitle = textPrayVerse9BottomTitle;
    this.textQuizStep = textQuizStep;
  }

  @NonNull
  public static FragmentPrayEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default binding component DataBindingUtil currently holds, then creates a root
    // with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root gets no parent-specific layout
    // params. The caller must add binding.getRoot() to the hierarchy itself.
    return ViewDataBinding.<FragmentPrayEmotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_pray_emotion_step_two, null, false, component);
  }

  @NonNull
  public static FragmentPrayEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the layout params of the layout root should come from a known parent,
    // such as a fragment container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Either way, the returned
    // binding's getRoot() is the layout root.
    return ViewDataBinding.<FragmentPrayEmotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_pray_emotion_step_two, root, attachToRoot, component);
  }

  public static FragmentPrayEmotionStepTwoBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views. It looks up the views inside a view tree that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayEmotionStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here. The view must be the root inflated from
    // fragment_pray_emotion_step_two so that the binding created for it has this type.
    return (FragmentPrayEmotionStepTwoBinding)bind(component, view, R.layout.fragment_pray_emotion_step_two);
  }
}
