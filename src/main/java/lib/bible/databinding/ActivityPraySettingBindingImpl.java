/*
 * Concrete data binding for the pray-setting screen; it has no variables, but it locates 33 views
 * and passes them, typed, to the superclass constructor. The static id table gives each named view
 * a slot from 1 to 32, and mapBindings fills those slots plus slot 0 for the root. The private
 * constructor then casts each slot to its widget type, in the order the superclass expects. Dirty
 * state is one long flag: invalidation sets it to 0x1, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class ActivityPraySettingBindingImpl extends ActivityPraySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. The indices must stay unique and
        // below the size passed to mapBindings, so adding a view means adding an entry here,
        // raising that size and adding a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_delivery_tutorial, 2);
        sViewsWithIds.put(R.id.btn_view_type, 3);
        sViewsWithIds.put(R.id.button_close, 4);
        sViewsWithIds.put(R.id.check_bottom, 5);
        sViewsWithIds.put(R.id.check_full, 6);
        sViewsWithIds.put(R.id.check_top, 7);
        sViewsWithIds.put(R.id.field_bottom, 8);
        sViewsWithIds.put(R.id.field_full, 9);
        sViewsWithIds.put(R.id.field_loading, 10);
        sViewsWithIds.put(R.id.field_title, 11);
        sViewsWithIds.put(R.id.field_top, 12);
        sViewsWithIds.put(R.id.field_top_delivery, 13);
        sViewsWithIds.put(R.id.img_bottom, 14);
        sViewsWithIds.put(R.id.img_bottom_stroke, 15);
        sViewsWithIds.put(R.id.img_full, 16);
        sViewsWithIds.put(R.id.img_full_stroke, 17);
        sViewsWithIds.put(R.id.img_top, 18);
        sViewsWithIds.put(R.id.img_top_stroke, 19);
        sViewsWithIds.put(R.id.layout_setting_title, 20);
        sViewsWithIds.put(R.id.pray_setting_location, 21);
        sViewsWithIds.put(R.id.recycler_setting, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.text_bottom_des, 24);
        sViewsWithIds.put(R.id.text_bottom_title, 25);
        sViewsWithIds.put(R.id.text_full_des, 26);
        sViewsWithIds.put(R.id.text_full_title, 27);
        sViewsWithIds.put(R.id.text_select_category, 28);
        sViewsWithIds.put(R.id.text_select_location, 29);
        sViewsWithIds.put(R.id.text_title, 30);
        sViewsWithIds.put(R.id.text_top_des, 31);
        sViewsWithIds.put(R.id.text_top_title, 32);
    }

    public ActivityPraySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 slots are the 32 ids in the table plus slot 0 for the root. For example,
        // R.id.recycler_setting is registered under 22 and so ends up in bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPraySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, or a ClassCastException is
        // thrown here. Argument order follows the superclass parameters, not slot order, which is
        // why bindings[0], the root, sits between slots 21 and 22.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag of praySettingMain, a view the superclass stored from the arguments
        // above; setRootTag then records this binding on the root view.
        this.praySettingMain.setTag(null);
        setRootTag(root);
        // Comes last, so every view field is already assigned when a rebind is requested.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
