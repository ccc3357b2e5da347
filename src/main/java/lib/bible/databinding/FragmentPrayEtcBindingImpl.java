/*
 * Builds the concrete binding for fragment_pray_etc. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated hierarchy once and fill a 53-slot array, with
 * sViewsWithIds placing each id'd view in its slot. The private constructor then casts those slots
 * into the superclass's view fields. No binding expressions are applied, so the rebind cycle only
 * tracks a dirty flag: the constructor and invalidateAll set it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class FragmentPrayEtcBindingImpl extends FragmentPrayEtcBinding {

    /**
     * Null because no included layouts are bound, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 52, and slot 0
        // is left for the root, which is why mapBindings is asked for 53 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_pray_title, 1);
        sViewsWithIds.put(R.id.btn_info, 2);
        sViewsWithIds.put(R.id.text_date, 3);
        sViewsWithIds.put(R.id.btn_pre, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.layout_pray_scroll, 6);
        sViewsWithIds.put(R.id.layout_pray_export, 7);
        sViewsWithIds.put(R.id.pray_category_name, 8);
        sViewsWithIds.put(R.id.text_pray_verse1_top_title, 9);
        sViewsWithIds.put(R.id.recycler_pray_verse1_top, 10);
        sViewsWithIds.put(R.id.text_pray_content1_title, 11);
        sViewsWithIds.put(R.id.layout_content1_image, 12);
        sViewsWithIds.put(R.id.content1_image_field, 13);
        sViewsWithIds.put(R.id.btn_pinch, 14);
        sViewsWithIds.put(R.id.text_pray_content1, 15);
        sViewsWithIds.put(R.id.text_pray_content1_sub, 16);
        sViewsWithIds.put(R.id.text_pray_verse1_content_bottom_title, 17);
        sViewsWithIds.put(R.id.text_pray_content2_title, 18);
        sViewsWithIds.put(R.id.text_pray_content2, 19);
        sViewsWithIds.put(R.id.text_pray_content3_title, 20);
        sViewsWithIds.put(R.id.text_pray_content3, 21);
        sViewsWithIds.put(R.id.text_pray_content4_title, 22);
        sViewsWithIds.put(R.id.text_pray_content4, 23);
        sViewsWithIds.put(R.id.text_pray_content5_title, 24);
        sViewsWithIds.put(R.id.text_pray_content5, 25);
        sViewsWithIds.put(R.id.text_pray_verse1_bottom_title, 26);
        sViewsWithIds.put(R.id.recycler_pray_verse1_bottom, 27);
        sViewsWithIds.put(R.id.text_pray_verse2_bottom_title, 28);
        sViewsWithIds.put(R.id.recycler_pray_verse2_bottom, 29);
        sViewsWithIds.put(R.id.text_pray_verse3_bottom_title, 30);
        sViewsWithIds.put(R.id.recycler_pray_verse3_bottom, 31);
        sViewsWithIds.put(R.id.text_pray_verse4_bottom_title, 32);
        sViewsWithIds.put(R.id.recycler_pray_verse4_bottom, 33);
        sViewsWithIds.put(R.id.text_pray_verse5_bottom_title, 34);
        sViewsWithIds.put(R.id.recycler_pray_verse5_bottom, 35);
        sViewsWithIds.put(R.id.text_pray_verse6_bottom_title, 36);
        sViewsWithIds.put(R.id.recycler_pray_verse6_bottom, 37);
        sViewsWithIds.put(R.id.text_pray_verse7_bottom_title, 38);
        sViewsWithIds.put(R.id.recycler_pray_verse7_bottom, 39);
        sViewsWithIds.put(R.id.text_pray_verse8_bottom_title, 40);
        sViewsWithIds.put(R.id.recycler_pray_verse8_bottom, 41);
        sViewsWithIds.put(R.id.text_pray_verse9_bottom_title, 42);
        sViewsWithIds.put(R.id.recycler_pray_verse9_bottom, 43);
        sViewsWithIds.put(R.id.text_pray_verse10_bottom_title, 44);
        sViewsWithIds.put(R.id.recycler_pray_verse10_bottom, 45);
        sViewsWithIds.put(R.id.popup_btn, 46);
        sViewsWithIds.put(R.id.layout_pray_btnlayout, 47);
        sViewsWithIds.put(R.id.image_pray_logo, 48);
        sViewsWithIds.put(R.id.btn_pray_copy, 49);
        sViewsWithIds.put(R.id.btn_pray_download, 50);
        sViewsWithIds.put(R.id.btn_pray_share, 51);
        sViewsWithIds.put(R.id.btn_top, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 53 is one slot for the root plus the 52 ids above. A smaller count would leave the highest
     * slot indices past the end of the array.
     */
    public FragmentPrayEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match FragmentPrayEtcBinding's constructor exactly: its third view
     * parameter, btnPinch, comes from bindings[14], the slot of R.id.btn_pinch. Each cast throws
     * ClassCastException if the view in a slot is not of the declared type. The 0 is the local
     * field count.
     */
    private FragmentPrayEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            );
        // The root ConstraintLayout has no entry in sViewsWithIds; mapBindings places it in slot
        // 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the layout carries so that mapBindings can recognise
        // the root. setRootTag then stores this binding on the view so that it can be found from
        // the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is scheduled; hasPendingBindings
        // reports true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. executeBindings never reads which bits are set, so
                // any non-zero value would have the same effect.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same monitor lets a check from another thread see the value written by
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit under the lock without updating any view, so views keep whatever
        // the owning code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
