/*
 * Connects the item_ai_recommend root and its text_question view to the binding, but binds no
 * expression to either. vm is only stored, and executeBindings just clears the dirty flags. The
 * text view is found by its id through sViewsWithIds, while the root takes slot 0.
 */
package lib.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.DataBindingIds;
import lib.bible.R;
import lib.bible.aichat.ChatViewmodel;

/**
 * Holds vm; the question text is set by the view holder.
 */
public class ItemAiRecommendBindingImpl extends ItemAiRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id text_question goes into slot 1 of the array from mapBindings. The 2
        // passed below is the array size, which covers the root and this view.
        sViewsWithIds.put(R.id.text_question, 1);
    }

    private long mDirtyFlags;

    public ItemAiRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAiRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // invalidateAll overwrites this right away with 0x2.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the force-all bit. No expression reads it, so its only effect is to keep
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (DataBindingIds.vm == variableId) {
            setVm((ChatViewmodel) variable);
            return true;
        }
        // Any id other than vm is reported as not handled.
        return false;
    }

    @Override
    public void setVm(@Nullable ChatViewmodel Vm) {
        // Stores the reference without setting a dirty bit or requesting a rebind; no view in
        // executeBindings reads vm. getVm returns this value.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
