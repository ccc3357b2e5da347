/*
 * Fills the item_ai_history views from three variables, using a bit set of dirty flags. Each
 * setter stores its value, sets one bit and requests a rebind; executeBindings later reads and
 * clears the bits and updates only the views that depend on them. The question and date texts
 * follow data, the delete button's visibility follows isEdit, and its click listener needs both
 * data and vm. setVariable routes the generic ids from DataBindingIds to the typed setters.
 */
package lib.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.DataBindingIds;
import lib.bible.aichat.ChatViewmodel;
import lib.bible.aichat.user.QuestionUserContent;

/**
 * Binds data.question, data.getYYYYMMDD(), the delete button shown while isEdit, and its click:
 * vm.deleteHistoryContent(data).
 */
public class ItemAiHistoryBindingImpl extends ItemAiHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is data, 0x2 is isEdit, 0x4 is vm, and 0x8 is the bit invalidateAll uses to force
     * every view to update. The field is always read and written under synchronized(this).
     */
    private long mDirtyFlags;

    public ItemAiHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAiHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout, and slots 1 to 3 hold the question text, the
        // date text and the delete button. The 4 passed to mapBindings above is the size of this
        // array.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.btnDelete.setTag(null);
        this.fieldContent.setTag(null);
        this.textDate.setTag(null);
        this.textQuestion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value assigned above with 0x8, so the first executeBindings sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Because 0x8 matches every mask in executeBindings, any
            // bits already set would add nothing.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (DataBindingIds.data == variableId) {
            setData((QuestionUserContent) variable);
        } else if (DataBindingIds.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        } else if (DataBindingIds.vm == variableId) {
            setVm((ChatViewmodel) variable);
        } else {
            // Any id other than data, isEdit or vm returns false, telling the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable QuestionUserContent Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that data changed, and requestRebind then arranges
        // for executeBindings to run.
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.isEdit);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ChatViewmodel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while the views are
            // being updated therefore sets a fresh bit for the next pass, and that change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QuestionUserContent data = mData;
        final ChatViewmodel vm = mVm;
        // Example: after only setIsEdit, dirtyFlags is 0x2. Since 0x2 & 0x9 is 0 and 0x2 & 0xd is
        // 0, only the visibility block below runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null data clears both texts.
            TextViewBindingAdapter.setText(this.textQuestion, data != null ? data.getQuestion() : null);
            TextViewBindingAdapter.setText(this.textDate, data != null ? data.getYYYYMMDD() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both null and false give GONE, because only Boolean.TRUE matches.
            this.btnDelete.setVisibility(Boolean.TRUE.equals(mIsEdit) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If either vm or data is null, the listener is removed. Otherwise the lambda captures
            // this pass's data and vm, so a later setData reaches the click only after the next
            // rebind replaces the listener.
            this.btnDelete.setOnClickListener(vm == null || data == null ? null : v -> vm.deleteHistoryContent(data));
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isEdit
        flag 2 (0x3L): vm
        flag 3 (0x4L): null
    flag mapping end*/
}
