/*
 * Concrete binding for the dialog_select_book_popup layout. At construction it walks the inflated
 * hierarchy once, puts each id'd view into the array slot given by a static id-to-index table, and
 * hands those slots to the parent constructor. It holds no variables or observed fields, so the
 * rebind cycle only moves one dirty-flag word: construction marks it dirty and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. Every access to the flag is
 * synchronized on the binding.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.bible.R;

public class DialogSelectBookPopupBindingImpl extends DialogSelectBookPopupBinding {

    /**
     * Null means mapBindings has no nested included bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1; for example, R.id.btn_view_type goes to slot 9, which the
        // constructor casts to btnViewType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_hint, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.field_title, 3);
        sViewsWithIds.put(R.id.text_select_book, 4);
        sViewsWithIds.put(R.id.text_select_recommend, 5);
        sViewsWithIds.put(R.id.field_type, 6);
        sViewsWithIds.put(R.id.text_view_order, 7);
        sViewsWithIds.put(R.id.text_choose_count, 8);
        sViewsWithIds.put(R.id.btn_view_type, 9);
        sViewsWithIds.put(R.id.line_type, 10);
        sViewsWithIds.put(R.id.field_list, 11);
        sViewsWithIds.put(R.id.field_book, 12);
        sViewsWithIds.put(R.id.recycler_book_image, 13);
        sViewsWithIds.put(R.id.recycler_book_text, 14);
        sViewsWithIds.put(R.id.field_recommend, 15);
        sViewsWithIds.put(R.id.recycler_recommend_image, 16);
        sViewsWithIds.put(R.id.recycler_recommend_text, 17);
        sViewsWithIds.put(R.id.field_close, 18);
        sViewsWithIds.put(R.id.field_close_recommend, 19);
        sViewsWithIds.put(R.id.button_cancel, 20);
        sViewsWithIds.put(R.id.line_close, 21);
        sViewsWithIds.put(R.id.button_complete, 22);
        sViewsWithIds.put(R.id.field_close_book, 23);
        sViewsWithIds.put(R.id.button_done, 24);
        sViewsWithIds.put(R.id.field_tooltip, 25);
        sViewsWithIds.put(R.id.field_bubble_content, 26);
        sViewsWithIds.put(R.id.field_tooltip_recommend, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 28 is the array length: the root in slot 0 plus the 27 ids in sViewsWithIds, so the highest
     * index used is 27.
     */
    public DialogSelectBookPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's actual type or construction throws ClassCastException. The
     * argument order mirrors the parent constructor; for example, bindings[20] becomes
     * buttonCancel and bindings[22] becomes buttonComplete. The 0 passed as local field count
     * means no observer slots are kept.
     */
    private DialogSelectBookPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the views have been mapped, and setRootTag then attaches
        // this binding to the root so later lookups from the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in a dirty state so that one executeBindings is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything dirty"; this replaces the all-ones initial
                // value while the object is being constructed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs; any later invalidateAll makes it
            // true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view updates are applied here, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
