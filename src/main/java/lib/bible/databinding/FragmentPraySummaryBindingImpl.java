/*
 * Concrete data binding that builds its view references from a static ID-to-slot table. The public
 * constructor calls mapBindings, which walks the view tree into a 58-slot array: slot 0 holds the
 * root, and each ID listed in sViewsWithIds lands in its own slot. The private constructor passes
 * slots 1 to 57 by position to the superclass and keeps slot 0 as the root. This class stores no
 * variables and observes no fields, so the rebind cycle only tracks a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class FragmentPraySummaryBindingImpl extends FragmentPraySummaryBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array, starting at 1 because slot 0 is the
     * root. For example, R.id.btn_toggle maps to 7, so bindings[7] is cast to LinearLayout and
     * becomes the seventh view argument to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries are sorted alphabetically by ID name, and each slot number must match the
        // position of its cast in the private constructor; changing one without the other
        // misassigns views or fails a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_info, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.btn_pray_copy, 3);
        sViewsWithIds.put(R.id.btn_pray_download, 4);
        sViewsWithIds.put(R.id.btn_pray_share, 5);
        sViewsWithIds.put(R.id.btn_pre, 6);
        sViewsWithIds.put(R.id.btn_toggle, 7);
        sViewsWithIds.put(R.id.btn_top, 8);
        sViewsWithIds.put(R.id.button_quiz_bible, 9);
        sViewsWithIds.put(R.id.content1_image_field, 10);
        sViewsWithIds.put(R.id.down_button_quiz_bible, 11);
        sViewsWithIds.put(R.id.image_pray_logo, 12);
        sViewsWithIds.put(R.id.img_toggle, 13);
        sViewsWithIds.put(R.id.layout_pray_btnlayout, 14);
        sViewsWithIds.put(R.id.layout_pray_export, 15);
        sViewsWithIds.put(R.id.layout_pray_scroll, 16);
        sViewsWithIds.put(R.id.layout_toggle, 17);
        sViewsWithIds.put(R.id.popup_btn, 18);
        sViewsWithIds.put(R.id.pray_category_name, 19);
        sViewsWithIds.put(R.id.recycler_pray_verse10_bottom, 20);
        sViewsWithIds.put(R.id.recycler_pray_verse1_bottom, 21);
        sViewsWithIds.put(R.id.recycler_pray_verse1_top, 22);
        sViewsWithIds.put(R.id.recycler_pray_verse2_bottom, 23);
        sViewsWithIds.put(R.id.recycler_pray_verse3_bottom, 24);
        sViewsWithIds.put(R.id.recycler_pray_verse4_bottom, 25);
        sViewsWithIds.put(R.id.recycler_pray_verse5_bottom, 26);
        sViewsWithIds.put(R.id.recycler_pray_verse6_bottom, 27);
        sViewsWithIds.put(R.id.recycler_pray_verse7_bottom, 28);
        sViewsWithIds.put(R.id.recycler_pray_verse8_bottom, 29);
        sViewsWithIds.put(R.id.recycler_pray_verse9_bottom, 30);
        sViewsWithIds.put(R.id.text_date, 31);
        sViewsWithIds.put(R.id.text_pray_content1, 32);
        sViewsWithIds.put(R.id.text_pray_content1_sub, 33);
        sViewsWithIds.put(R.id.text_pray_content1_title, 34);
        sViewsWithIds.put(R.id.text_pray_content2, 35);
        sViewsWithIds.put(R.id.text_pray_content2_title, 36);
        sViewsWithIds.put(R.id.text_pray_content3, 37);
        sViewsWithIds.put(R.id.text_pray_content3_title, 38);
        sViewsWithIds.put(R.id.text_pray_content4, 39);
        sViewsWithIds.put(R.id.text_pray_content4_title, 40);
        sViewsWithIds.put(R.id.text_pray_content5, 41);
        sViewsWithIds.put(R.id.text_pray_content5_title, 42);
        sViewsWithIds.put(R.id.text_pray_title, 43);
        sViewsWithIds.put(R.id.text_pray_verse10_bottom_title, 44);
        sViewsWithIds.put(R.id.text_pray_verse1_bottom_title, 45);
        sViewsWithIds.put(R.id.text_pray_verse1_content_bottom_title, 46);
        sViewsWithIds.put(R.id.text_pray_verse1_top_title, 47);
        sViewsWithIds.put(R.id.text_pray_verse2_bottom_title, 48);
        sViewsWithIds.put(R.id.text_pray_verse3_bottom_title, 49);
        sViewsWithIds.put(R.id.text_pray_verse4_bottom_title, 50);
        sViewsWithIds.put(R.id.text_pray_verse5_bottom_title, 51);
        sViewsWithIds.put(R.id.text_pray_verse6_bottom_title, 52);
        sViewsWithIds.put(R.id.text_pray_verse7_bottom_title, 53);
        sViewsWithIds.put(R.id.text_pray_verse8_bottom_title, 54);
        sViewsWithIds.put(R.id.text_pray_verse9_bottom_title, 55);
        sViewsWithIds.put(R.id.text_quiz_bible, 56);
        sViewsWithIds.put(R.id.text_toggle, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 58 is the root slot plus the 57 mapped views. It must exceed the highest value in
     * sViewsWithIds, or mapBindings indexes past the end of the array.
     */
    public FragmentPraySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentPraySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        // mapBindings fills slot 0 from the root view passed to the public constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the tag that data binding puts on the root in the processed layout,
        // so the root's plain tag is free again. setRootTag then stores this binding on the root
        // so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, because there are no variables or
                // fields to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. The field starts as all ones, but the
            // constructor's invalidateAll replaces that value with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true without storing anything, since this binding
        // has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no property change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flag under the lock is
            // the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
