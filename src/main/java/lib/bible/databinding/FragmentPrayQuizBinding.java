/*
 * Declares the typed view fields of the pray quiz layout and the static entry points that inflate
 * or attach a binding for it. Each factory method delegates down to
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with
 * R.layout.fragment_pray_quiz. On the way, the shorter overloads fill in DataBindingUtil's default
 * component and, for the one-argument inflate, a null parent with no attaching. The class is
 * abstract: a subclass supplies the views by calling the constructor, which stores each one in a
 * final field and passes the root and local field count on to ViewDataBinding.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.bible.R;
import lib.page.core.ad.nativead.rect.NativeAdmobView;

/**
 * Fields are public and final, so they are set once in the constructor and then read directly by
 * callers; none can be replaced after construction.
 */
public abstract class FragmentPrayQuizBinding extends ViewDataBinding {

    @NonNull
    public final View bgField;
    @NonNull
    public final ImageButton btnQuizHint;
    @NonNull
    public final AppCompatButton btnQuizLine1;
    @NonNull
    public final AppCompatButton btnQuizLine2;
    @NonNull
    public final AppCompatButton btnQuizLine3;
    @NonNull
    public final AppCompatButton btnQuizLine4;
    @NonNull
    public final AppCompatButton btnQuizRow1;
    @NonNull
    public final AppCompatButton btnQuizRow2;
    @NonNull
    public final AppCompatButton btnQuizRow3;
    @NonNull
    public final AppCompatButton btnQuizRow4;
    @NonNull
    public final ImageButton btnTop;
    @NonNull
    public final LinearLayout buttonQuizBible;
    @NonNull
    public final ImageView downButtonQuizBible;
    @NonNull
    public final TextView flagComment;
    @NonNull
    public final ImageView imageQuizRow1;
    @NonNull
    public final ImageView imageQuizRow2;
    @NonNull
    public final ImageView imageQuizRow3;
    @NonNull
    public final ImageView imageQuizRow4;
    @NonNull
    public final NestedScrollView layoutPrayScroll;
    @NonNull
    public final LinearLayout layoutPrayVerse1BottomTitle;
    @NonNull
    public final LinearLayout layoutPrayVerse2BottomTitle;
    @NonNull
    public final ConstraintLayout layoutQuizConst;
    @NonNull
    public final ConstraintLayout layoutQuizEx;
    @NonNull
    public final ConstraintLayout layoutQuizLine2;
    @NonNull
    public final ConstraintLayout layoutQuizLine3;
    @NonNull
    public final LinearLayout layoutQuizLine4;
    @NonNull
    public final ConstraintLayout layoutQuizLottie;
    @NonNull
    public final LinearLayout layoutQuizPhrase;
    @NonNull
    public final ConstraintLayout layoutQuizProgress;
    @NonNull
    public final ConstraintLayout layoutQuizRow1;
    @NonNull
    public final ConstraintLayout layoutQuizRow2;
    @NonNull
    public final ConstraintLayout layoutQuizRow3;
    @NonNull
    public final ConstraintLayout layoutQuizRow4;
    @NonNull
    public final ImageView leafQuiz;
    @NonNull
    public final View linePrayVerse1BottomTitle;
    @NonNull
    public final View linePrayVerse2BottomTitle;
    /**
     * Guideline is a ConstraintLayout helper view that draws nothing; it is exposed here like any
     * other view.
     */
    @NonNull
    public final Guideline lineQuiz;
    @NonNull
    public final Guideline lineQuiz2;
    @NonNull
    public final LottieAnimationView lottieQuiz;
    @NonNull
    public final Button popupBtn;
    @NonNull
    public final ProgressBar progressbarQuiz;
    /**
     * Typed as NativeAdmobView from lib.page.core, so the view at this position in the layout must
     * be of that class for the field to hold it.
     */
    @NonNull
    public final NativeAdmobView rectNativeAdView;
    @NonNull
    public final RecyclerView recyclerPrayVerse1Bottom;
    @NonNull
    public final RecyclerView recyclerPrayVerse2Bottom;
    @NonNull
    public final ConstraintLayout textField;
    @NonNull
    public final TextView textPrayLevel;
    @NonNull
    public final TextView textPrayVerse1BottomTitle;
    @NonNull
    public final TextView textPrayVerse2BottomTitle;
    @NonNull
    public final TextView textQuizBible;
    @NonNull
    public final TextView textQuizLottie;
    @NonNull
    public final TextView textQuizQuestion;
    @NonNull
    public final TextView textQuizStep;

    /**
     * Callers must pass the views in exactly this order. Many parameters share a type, such as the
     * runs of ConstraintLayout, TextView and AppCompatButton, so two swapped arguments still
     * compile but put the wrong view behind a field name.
     */
    public FragmentPrayQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgField
        , ImageButton btnQuizHint
        , AppCompatButton btnQuizLine1
        , AppCompatButton btnQuizLine2
        , AppCompatButton btnQuizLine3
        , AppCompatButton btnQuizLine4
        , AppCompatButton btnQuizRow1
        , AppCompatButton btnQuizRow2
        , AppCompatButton btnQuizRow3
        , AppCompatButton btnQuizRow4
        , ImageButton btnTop
        , LinearLayout buttonQuizBible
        , ImageView downButtonQuizBible
        , TextView flagComment
        , ImageView imageQuizRow1
        , ImageView imageQuizRow2
        , ImageView imageQuizRow3
        , ImageView imageQuizRow4
        , NestedScrollView layoutPrayScroll
        , LinearLayout layoutPrayVerse1BottomTitle
        , LinearLayout layoutPrayVerse2BottomTitle
        , ConstraintLayout layoutQuizConst
        , ConstraintLayout layoutQuizEx
        , ConstraintLayout layoutQuizLine2
        , ConstraintLayout layoutQuizLine3
        , LinearLayout layoutQuizLine4
        , ConstraintLayout layoutQuizLottie
        , LinearLayout layoutQuizPhrase
        , ConstraintLayout layoutQuizProgress
        , ConstraintLayout layoutQuizRow1
        , ConstraintLayout layoutQuizRow2
        , ConstraintLayout layoutQuizRow3
        , ConstraintLayout layoutQuizRow4
        , ImageView leafQuiz
        , View linePrayVerse1BottomTitle
        , View linePrayVerse2BottomTitle
        , Guideline lineQuiz
        , Guideline lineQuiz2
        , LottieAnimationView lottieQuiz
        , Button popupBtn
        , ProgressBar progressbarQuiz
        , NativeAdmobView rectNativeAdView
        , RecyclerView recyclerPrayVerse1Bottom
        , RecyclerView recyclerPrayVerse2Bottom
        , ConstraintLayout textField
        , TextView textPrayLevel
        , TextView textPrayVerse1BottomTitle
        , TextView textPrayVerse2BottomTitle
        , TextView textQuizBible
        , TextView textQuizLottie
        , TextView textQuizQuestion
        , TextView textQuizStep
    ) {
        // Java requires the super call first; ViewDataBinding keeps one observer slot per local
        // field, so _localFieldCount must match the number of observed fields the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference assignments with no copying or checks, so each field points at the live
        // view in the inflated hierarchy and any change made through it shows on screen.
        this.bgField = bgField;
        this.btnQuizHint = btnQuizHint;
        this.btnQuizLine1 = btnQuizLine1;
        this.btnQuizLine2 = btnQuizLine2;
        this.btnQuizLine3 = btnQuizLine3;
        this.btnQuizLine4 = btnQuizLine4;
        this.btnQuizRow1 = btnQuizRow1;
        this.btnQuizRow2 = btnQuizRow2;
        this.btnQuizRow3 = btnQuizRow3;
        this.btnQuizRow4 = btnQuizRow4;
        this.btnTop = btnTop;
        this.buttonQuizBible = buttonQuizBible;
        this.downButtonQuizBible = downButtonQuizBible;
        this.flagComment = flagComment;
        this.imageQuizRow1 = imageQuizRow1;
        this.imageQuizRow2 = imageQuizRow2;
        this.imageQuizRow3 = imageQuizRow3;
        this.imageQuizRow4 = imageQuizRow4;
        this.layoutPrayScroll = layoutPrayScroll;
        this.layoutPrayVerse1BottomTitle = layoutPrayVerse1BottomTitle;
        this.layoutPrayVerse2BottomTitle = layoutPrayVerse2BottomTitle;
        this.layoutQuizConst = layoutQuizConst;
        this.layoutQuizEx = layoutQuizEx;
        this.layoutQuizLine2 = layoutQuizLine2;
        this.layoutQuizLine3 = layoutQuizLine3;
        this.layoutQuizLine4 = layoutQuizLine4;
        this.layoutQuizLottie = layoutQuizLottie;
        this.layoutQuizPhrase = layoutQuizPhrase;
        this.layoutQuizProgress = layoutQuizProgress;
        this.layoutQuizRow1 = layoutQuizRow1;
        this.layoutQuizRow2 = layoutQuizRow2;
        this.layoutQuizRow3 = layoutQuizRow3;
        this.layoutQuizRow4 = layoutQuizRow4;
        this.leafQuiz = leafQuiz;
        this.linePrayVerse1BottomTitle = linePrayVerse1BottomTitle;
        this.linePrayVerse2BottomTitle = linePrayVerse2BottomTitle;
        this.lineQuiz = lineQuiz;
        this.lineQuiz2 = lineQuiz2;
        this.lottieQuiz = lottieQuiz;
        this.popupBtn = popupBtn;
        this.progressbarQuiz = progressbarQuiz;
        this.rectNativeAdView = rectNativeAdView;
        this.recyclerPrayVerse1Bottom = recyclerPrayVerse1Bottom;
        this.recyclerPrayVerse2Bottom = recyclerPrayVerse2Bottom;
        this.textField = textField;
        this.textPrayLevel = textPrayLevel;
        this.textPrayVerse1BottomTitle = textPrayVerse1BottomTitle;
        this.textPrayVerse2BottomTitle = textPrayVerse2BottomTitle;
        this.textQuizBible = textQuizBible;
        this.textQuizLottie = textQuizLottie;
        this.textQuizQuestion = textQuizQuestion;
        this.textQuizStep = textQuizStep;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters for the top view and the caller adds the view itself.
     */
    @NonNull
    public static FragmentPrayQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument overload; with no
     * parent, the top view's layout attributes are not turned into LayoutParams.
     */
    @NonNull
    public static FragmentPrayQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated like every overload that takes a component; component is typed Object and goes to
     * inflateInternal unchanged, while a null parent and attachToRoot false are fixed here.
     */
    @Deprecated
    @NonNull
    public static FragmentPrayQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrayQuizBinding>inflateInternal(inflater, R.layout.fragment_pray_quiz, null, false, component);
    }

    /**
     * view should be the top view of a fragment_pray_quiz hierarchy. The default component is read
     * at call time, so a later DataBindingUtil.setDefaultComponent applies to calls made after it.
     */
    public static FragmentPrayQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All other inflate overloads end here; inflateInternal inflates the layout id and returns the
     * binding for it, typed by the type argument.
     */
    @Deprecated
    @NonNull
    public static FragmentPrayQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrayQuizBinding>inflateInternal(inflater, R.layout.fragment_pray_quiz, root, attachToRoot, component);
    }

    /**
     * Hands the layout id and component to ViewDataBinding's static bind and casts the result to
     * this type, so the layout id and this class must stay in step.
     */
    @Deprecated
    public static FragmentPrayQuizBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrayQuizBinding)bind(component, view, R.layout.fragment_pray_quiz);
    }
}
