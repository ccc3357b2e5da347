/*
 * Concrete binding for activity_memo_delivery. A static table maps view ids to slots in a
 * 35-element array, mapBindings fills that array by walking the inflated hierarchy once, and the
 * constructor casts each slot into the parent class's typed fields. The layout has no variables or
 * expressions of its own. Binding work therefore comes down to one dirty bit for the included
 * layout_user_delivery binding and to passing invalidation, pending checks, the lifecycle owner
 * and execution on to that child. mDirtyFlags, read and written under synchronized(this), is the
 * state shared by invalidateAll, onChangeFieldEmptyItem, hasPendingBindings and executeBindings.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMemoDeliveryBindingImpl extends ActivityMemoDeliveryBinding  {

    /**
     * Describes the includes: 35 slots, where slot 1 holds one include of layout_user_delivery
     * whose binding lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 35 must match the one passed to mapBindings. Slots 0 and 1 are the root and
        // the include parent, and slots 2 to 34 come from the id table below, except slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_delivery"},
            new int[] {4},
            new int[] {lib.bible.R.layout.layout_user_delivery});
        // Each entry maps an R.id to its slot index. Slot 4 is absent here because the include is
        // resolved through sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.bible.R.id.ad_layout, 2);
        sViewsWithIds.put(lib.bible.R.id.field_restrict_mode, 3);
        sViewsWithIds.put(lib.bible.R.id.img_user_delivery, 5);
        sViewsWithIds.put(lib.bible.R.id.btn_delivery_setting, 6);
        sViewsWithIds.put(lib.bible.R.id.text_user_delivery, 7);
        sViewsWithIds.put(lib.bible.R.id.icon_pray_delivery, 8);
        sViewsWithIds.put(lib.bible.R.id.label_delivery, 9);
        sViewsWithIds.put(lib.bible.R.id.btn_delivery_tutorial, 10);
        sViewsWithIds.put(lib.bible.R.id.text_title, 11);
        sViewsWithIds.put(lib.bible.R.id.btn_back, 12);
        sViewsWithIds.put(lib.bible.R.id.field_expand_continue, 13);
        sViewsWithIds.put(lib.bible.R.id.field_expand_continue_small, 14);
        sViewsWithIds.put(lib.bible.R.id.text_continue, 15);
        sViewsWithIds.put(lib.bible.R.id.img_continue, 16);
        sViewsWithIds.put(lib.bible.R.id.field_edit, 17);
        sViewsWithIds.put(lib.bible.R.id.nest_scrollview, 18);
        sViewsWithIds.put(lib.bible.R.id.rc_view, 19);
        sViewsWithIds.put(lib.bible.R.id.field_expand_done, 20);
        sViewsWithIds.put(lib.bible.R.id.text_done, 21);
        sViewsWithIds.put(lib.bible.R.id.img_done, 22);
        sViewsWithIds.put(lib.bible.R.id.rc_done_view, 23);
        sViewsWithIds.put(lib.bible.R.id.text_empty_comment, 24);
        sViewsWithIds.put(lib.bible.R.id.field_extra_buttons, 25);
        sViewsWithIds.put(lib.bible.R.id.img_shuffle, 26);
        sViewsWithIds.put(lib.bible.R.id.btn_show_list, 27);
        sViewsWithIds.put(lib.bible.R.id.btn_add, 28);
        sViewsWithIds.put(lib.bible.R.id.field_button, 29);
        sViewsWithIds.put(lib.bible.R.id.btn_pray_check, 30);
        sViewsWithIds.put(lib.bible.R.id.txt_btn_check, 31);
        sViewsWithIds.put(lib.bible.R.id.img_btn_check, 32);
        sViewsWithIds.put(lib.bible.R.id.field_delivery_setting_guide, 33);
        sViewsWithIds.put(lib.bible.R.id.text_finger_up, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root in slot 0 and mboundView1 is the include parent in slot 1. Neither
     * has a public field, so they are kept here privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The array returned by mapBindings is handed to the private constructor, so the hierarchy is
     * walked only once per instance.
     */
    public ActivityMemoDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observed field, fieldEmptyItem, at localFieldId 0. adLayout and
     * fieldRestrictMode are bound from their own views only when those slots are non-null;
     * otherwise null is passed.
     */
    private ActivityMemoDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (lib.bible.databinding.LayoutUserDeliveryBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (bindings[3] != null) ? lib.bible.databinding.LayoutRestrictBitbibleBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            );
        // Links fieldEmptyItem to this binding as its container, so that its rebind requests go
        // through this one.
        setContainedBinding(this.fieldEmptyItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on slots 0 and 1, then tagging the root, leaves only the root marked
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the starting flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 (0x2), the whole-layout flag in the mapping below, is set here. This replaces
        // the all-ones starting value and any earlier bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child has its own flags, so it must be invalidated separately.
        fieldEmptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or if the child reports some. For example,
        // flags 0x0 with a dirty child still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldEmptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored. The method returns true whatever id
     * or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the included binding observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        fieldEmptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other localFieldId returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldEmptyItem((lib.bible.databinding.LayoutUserDeliveryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldEmptyItem(lib.bible.databinding.LayoutUserDeliveryBinding FieldEmptyItem, int fieldId) {
        // Only the _all change id sets bit 0 (0x1) and triggers a rebind. Other field ids are
        // ignored.
        if (fieldId == lib.page.core.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions here to evaluate, so the flags are just cleared. The child then
        // runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldEmptyItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldEmptyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
