/*
 * Declares the single text view and the bindable vm for the item_ai_recommend layout. The
 * factories either inflate the layout or wrap an existing root, going through ViewDataBinding with
 * the default DataBindingComponent. The subclass implements setVm, and getVm returns the protected
 * field that setVm fills.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;
import lib.bible.aichat.ChatViewmodel;

/**
 * Views and variable of item_ai_recommend: one recommended question.
 */
public abstract class ItemAiRecommendBinding extends ViewDataBinding {
    @NonNull
    public final TextView textQuestion;

    @Bindable
    protected ChatViewmodel mVm;

    /**
     * The subclass locates textQuestion before calling this constructor, and the int is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemAiRecommendBinding(Object obj, View view, int i, TextView textQuestion) {
        super(obj, view, i);
        this.textQuestion = textQuestion;
    }

    public abstract void setVm(@Nullable ChatViewmodel vm);

    @Nullable
    public ChatViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAiRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Gives the same result as the three-argument inflate called with a null parent and no
        // attach.
        return (ItemAiRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_ai_recommend, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiRecommendBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ItemAiRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_ai_recommend, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAiRecommendBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_ai_recommend layout, and the result is
        // cast to this binding type.
        return (ItemAiRecommendBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_ai_recommend);
    }
}
