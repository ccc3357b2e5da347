/*
 * Concrete binding for dialog_select_book. At construction it walks the root once through
 * mapBindings, which places the root at slot 0 and each view listed in sViewsWithIds at its mapped
 * slot, then hands the slots to the parent constructor. A single long, mDirtyFlags, guarded by
 * synchronized(this), tracks whether a rebind is pending. With no variables or observed fields,
 * executeBindings only clears it.
 */
package lib.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;

public class DialogSelectBookBindingImpl extends DialogSelectBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. With 12 ids plus the root at 0,
     * mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.field_view_type, 3);
        sViewsWithIds.put(R.id.btn_view_type, 4);
        sViewsWithIds.put(R.id.text_view_type, 5);
        sViewsWithIds.put(R.id.field_list, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.list_text, 8);
        sViewsWithIds.put(R.id.field_close, 9);
        sViewsWithIds.put(R.id.button_done, 10);
        sViewsWithIds.put(R.id.field_tooltip, 11);
        sViewsWithIds.put(R.id.field_bubble_content, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSelectBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSelectBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds; for example, btn_view_type maps to 4, so bindings[4] is
        // cast to ImageButton. The leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (Button) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field holds a variable, so the value is discarded and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the state clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
