/*
 * Declares the view fields and bindable variables for the item_ai_history layout, along with the
 * factories that create a binding. A binding comes either from inflate, which builds the views
 * from R.layout.item_ai_history, or from bind, which wraps a root that is already inflated. Both
 * paths go through ViewDataBinding with the default DataBindingComponent. The subclass implements
 * the three setters, and each getter returns the protected field that its setter fills.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;
import lib.bible.aichat.ChatViewmodel;
import lib.bible.aichat.user.QuestionUserContent;

/**
 * Views and variables of item_ai_history: one saved answer, with its delete button in edit mode.
 */
public abstract class ItemAiHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ConstraintLayout fieldContent;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textQuestion;

    /**
     * mData, mIsEdit and mVm are filled by the subclass setters. Each getter returns the value
     * last set, or null if nothing has been set yet.
     */
    @Bindable
    protected QuestionUserContent mData;
    @Bindable
    protected Boolean mIsEdit;
    @Bindable
    protected ChatViewmodel mVm;

    /**
     * The subclass locates the four views before calling this constructor, and they are kept as
     * final fields. The int is passed unchanged to ViewDataBinding.
     */
    protected ItemAiHistoryBinding(Object obj, View view, int i, ImageButton btnDelete,
                                   ConstraintLayout fieldContent, TextView textDate, TextView textQuestion) {
        super(obj, view, i);
        this.btnDelete = btnDelete;
        this.fieldContent = fieldContent;
        this.textDate = textDate;
        this.textQuestion = textQuestion;
    }

    public abstract void setData(@Nullable QuestionUserContent data);

    @Nullable
    public QuestionUserContent getData() {
        return mData;
    }

    public abstract void setIsEdit(@Nullable Boolean isEdit);

    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    public abstract void setVm(@Nullable ChatViewmodel vm);

    @Nullable
    public ChatViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAiHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ItemAiHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_ai_history, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload uses a null parent and no attach, so the returned root is not part of any
        // hierarchy until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ItemAiHistoryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_ai_history layout, and the result is cast
        // to this binding type.
        return (ItemAiHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_ai_history);
    }
}
