/*
 * Declares the data-binding type for dialog_congratulations_recommend, holding eight public child
 * views: a LinearLayout, an ImageView, a LottieAnimationView, a RecyclerView and four TextViews.
 * The Impl subclass resolves these views from mapBindings and passes them in through the protected
 * constructor. The static inflate and bind methods create or attach the concrete binding through
 * the library, using the default binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;

public abstract class DialogCongratulationsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldClose;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LottieAnimationView lottieMedal;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textReturn;

  /**
   * Views arrive already resolved by the subclass. Each is assigned once and never changed, so all
   * of them stay tied to the root given here.
   */
  protected DialogCongratulationsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldClose,
      ImageView imgBackground,
      LottieAnimationView lottieMedal,
      RecyclerView recyclerSelect,
      TextView textBadge,
      TextView textCategory,
      TextView textCount,
      TextView textReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldClose = fieldClose;
    this.imgBackground = imgBackground;
    this.lottieMedal = lottieMedal;
    this.recyclerSelect = recyclerSelect;
    this.textBadge = textBadge;
    this.textCategory = textCategory;
    this.textCount = textCount;
    this.textReturn = textReturn;
  }

  @NonNull
  public static DialogCongratulationsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so inflation follows a
    // single code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCongratulationsRecommendBinding>inflateInternal(inflater, R.layout.dialog_congratulations_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratulationsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the binding's root is returned detached.
    return ViewDataBinding.<DialogCongratulationsRecommendBinding>inflateInternal(inflater, R.layout.dialog_congratulations_recommend, null, false, component);
  }

  public static DialogCongratulationsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratulationsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (DialogCongratulationsRecommendBinding)bind(component, view, R.layout.dialog_congratulations_recommend);
  }
}
