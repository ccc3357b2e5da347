/*
 * Declares the typed view fields of the recommend item layout and the static factories that create
 * a binding for it. The constructor sets the fields once, called by a concrete binding class with
 * views it has already found. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and casts the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), which may be null
 * when no default component has been set.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class LayoutRecommendItemTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgBadge;
    @NonNull
    public final ImageButton btnContent;
    @NonNull
    public final ImageButton btnInfo;
    @NonNull
    public final ConstraintLayout fieldBadge;
    @NonNull
    public final ConstraintLayout fieldItem;
    @NonNull
    public final ConstraintLayout fieldItemBook;
    @NonNull
    public final ConstraintLayout fieldProgress;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final ImageView imgProgress;
    @NonNull
    public final ImageView imgRunning;
    @NonNull
    public final View imgStroke;
    @NonNull
    public final TextView textBadge;
    @NonNull
    public final TextView textBook;
    @NonNull
    public final TextView textContentCount;
    @NonNull
    public final TextView textItemHeader;
    @NonNull
    public final TextView textProgress;

    /**
     * obj is the binding component and i the count of observed fields, both passed through to
     * ViewDataBinding; the view arguments are stored as given.
     */
    public LayoutRecommendItemTextBinding(Object obj, View view, int i, ImageView bgBadge,
                                             ImageButton btnContent, ImageButton btnInfo, ConstraintLayout fieldBadge,
                                             ConstraintLayout fieldItem, ConstraintLayout fieldItemBook,
                                             ConstraintLayout fieldProgress, ImageView imgCheck, ImageView imgProgress, ImageView imgRunning,
                                             View imgStroke, TextView textBadge, TextView textBook, TextView textContentCount, TextView textItemHeader,
                                             TextView textProgress) {
        super(obj, view, i);
        this.bgBadge = bgBadge;
        this.btnContent = btnContent;
        this.btnInfo = btnInfo;
        this.fieldBadge = fieldBadge;
        this.fieldItem = fieldItem;
        this.fieldItemBook = fieldItemBook;
        this.fieldProgress = fieldProgress;
        this.imgCheck = imgCheck;
        this.imgProgress = imgProgress;
        this.imgRunning = imgRunning;
        this.imgStroke = imgStroke;
        this.textBadge = textBadge;
        this.textBook = textBook;
        this.textContentCount = textContentCount;
        this.textItemHeader = textItemHeader;
        this.textProgress = textProgress;
    }

    @NonNull
    public static LayoutRecommendItemTextBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component, so the caller does not need to supply one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutRecommendItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecommendItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class registered for the layout id, and the cast
        // assumes that class extends this one.
        return (LayoutRecommendItemTextBinding) ViewDataBinding.bind(component, view,
                R.layout.layout_recommend_item_text);
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendItemTextBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent is forwarded, so the inflater itself adds the view to viewGroup when it
        // is true.
        return (LayoutRecommendItemTextBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_recommend_item_text, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutRecommendItemTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendItemTextBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable Object component) {
        // Null parent and false: the root is created detached and without layout parameters from a
        // parent.
        return (LayoutRecommendItemTextBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_recommend_item_text, null, false, component);
    }
}
