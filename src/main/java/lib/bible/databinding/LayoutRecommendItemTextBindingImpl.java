/*
 * Concrete binding for the recommend item layout that only locates views. It declares no
 * variables, and executeBindings changes nothing on screen. The constructor fills the superclass
 * fields from a 16-slot array built by mapBindings. The dirty-flag bookkeeping only makes
 * hasPendingBindings report the single pass queued at construction.
 */
package lib.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class LayoutRecommendItemTextBindingImpl extends LayoutRecommendItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_item_header, 1);
        sViewsWithIds.put(R.id.field_item_book, 2);
        sViewsWithIds.put(R.id.field_badge, 3);
        sViewsWithIds.put(R.id.text_badge, 4);
        sViewsWithIds.put(R.id.bg_badge, 5);
        sViewsWithIds.put(R.id.text_book, 6);
        sViewsWithIds.put(R.id.text_content_count, 7);
        sViewsWithIds.put(R.id.btn_content, 8);
        sViewsWithIds.put(R.id.btn_info, 9);
        sViewsWithIds.put(R.id.img_check, 10);
        sViewsWithIds.put(R.id.img_stroke, 11);
        sViewsWithIds.put(R.id.field_progress, 12);
        sViewsWithIds.put(R.id.img_progress, 13);
        sViewsWithIds.put(R.id.text_progress, 14);
        sViewsWithIds.put(R.id.img_running, 15);
    }

    private long mDirtyFlags;

    public LayoutRecommendItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes fieldItem; the 0 passed before the views means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
        );
        // invalidateAll, called a few lines later, overwrites this with the single flag 0x1.
        this.mDirtyFlags = -1L;
        // Clears the tag the layout used to mark the root, and setRootTag then stores this binding
        // on the root.
        this.fieldItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without casting or storing the value, so no variable call can fail
     * or change anything here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. Once a pass has run, hasPendingBindings returns false until
     * invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
