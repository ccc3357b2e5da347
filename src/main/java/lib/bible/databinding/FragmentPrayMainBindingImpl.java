/*
 * Binds the pray main screen layout to typed view fields and has no data expressions to evaluate.
 * A static table gives each view id its slot in an array of 93 entries, with slot 0 reserved for
 * the root ConstraintLayout. The public constructor has ViewDataBinding.mapBindings fill that
 * array from the root view, and the private constructor casts each slot and hands it to the
 * FragmentPrayMainBinding constructor. Rebind state lives in mDirtyFlags, guarded by synchronizing
 * on this: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package lib.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

/**
 * The layout has no variables and no observed fields, so the overrides below only manage the dirty
 * flags or return fixed values.
 */
public class FragmentPrayMainBindingImpl extends FragmentPrayMainBinding {

    /**
     * Null because no nested bindings are declared, so mapBindings creates none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the bindings array; mapBindings finds each of these views
     * under the root by id and stores it at that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 92 with no gaps, and slot 0 is left for the root view, which
        // mapBindings locates through its view tag rather than an id. For example, R.id.btn_info
        // goes to slot 2, which the private constructor casts to ImageButton and passes as the
        // first view argument. Adding a view here means raising the 93 passed to mapBindings and
        // adding the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_pray_title, 1);
        sViewsWithIds.put(R.id.btn_info, 2);
        sViewsWithIds.put(R.id.btn_pre, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.text_date, 5);
        sViewsWithIds.put(R.id.layout_pray_scroll, 6);
        sViewsWithIds.put(R.id.layout_pray_export, 7);
        sViewsWithIds.put(R.id.pray_category_name, 8);
        // Verse groups take four consecutive slots each, always in the order container, divider
        // View, title TextView and RecyclerView; this one spans 9 to 12.
        sViewsWithIds.put(R.id.layout_pray_verse1_top_title, 9);
        sViewsWithIds.put(R.id.line_pray_verse1_top_title, 10);
        sViewsWithIds.put(R.id.text_pray_verse1_top_title, 11);
        sViewsWithIds.put(R.id.recycler_pray_verse1_top, 12);
        // Content groups take container, divider, title and body text in that order; this first
        // one also has an ImageView at 16 and a second TextView at 18, so it spans six slots, 13
        // to 18.
        sViewsWithIds.put(R.id.layout_pray_content1_title, 13);
        sViewsWithIds.put(R.id.line_pray_content1_title, 14);
        sViewsWithIds.put(R.id.text_pray_content1_title, 15);
        sViewsWithIds.put(R.id.content1_image_field, 16);
        sViewsWithIds.put(R.id.text_pray_content1, 17);
        sViewsWithIds.put(R.id.text_pray_content1_sub, 18);
        sViewsWithIds.put(R.id.layout_pray_verse1_content_bottom_title, 19);
        sViewsWithIds.put(R.id.line_pray_verse1_content_bottom_title, 20);
        sViewsWithIds.put(R.id.text_pray_verse1_content_bottom_title, 21);
        sViewsWithIds.put(R.id.recycler_pray_verse1_content_bottom, 22);
        sViewsWithIds.put(R.id.layout_pray_content2_title, 23);
        sViewsWithIds.put(R.id.line_pray_content2_title, 24);
        sViewsWithIds.put(R.id.text_pray_content2_title, 25);
        sViewsWithIds.put(R.id.text_pray_content2, 26);
        sViewsWithIds.put(R.id.layout_pray_verse2_content_bottom_title, 27);
        sViewsWithIds.put(R.id.line_pray_verse2_content_bottom_title, 28);
        sViewsWithIds.put(R.id.text_pray_verse2_content_bottom_title, 29);
        sViewsWithIds.put(R.id.recycler_pray_verse2_content_bottom, 30);
        sViewsWithIds.put(R.id.layout_pray_content3_title, 31);
        sViewsWithIds.put(R.id.line_pray_content3_title, 32);
        sViewsWithIds.put(R.id.text_pray_content3_title, 33);
        sViewsWithIds.put(R.id.text_pray_content3, 34);
        sViewsWithIds.put(R.id.layout_pray_content4_title, 35);
        sViewsWithIds.put(R.id.line_pray_content4_title, 36);
        sViewsWithIds.put(R.id.text_pray_content4_title, 37);
        sViewsWithIds.put(R.id.text_pray_content4, 38);
        sViewsWithIds.put(R.id.layout_pray_content5_title, 39);
        sViewsWithIds.put(R.id.line_pray_content5_title, 40);
        sViewsWithIds.put(R.id.text_pray_content5_title, 41);
        sViewsWithIds.put(R.id.text_pray_content5, 42);
        // The ten bottom verse groups fill 43 to 82 in blocks of four, so group n starts at slot
        // 39 + 4n; group 10, for example, starts at 39 + 40 = 79.
        sViewsWithIds.put(R.id.layout_pray_verse1_bottom_title, 43);
        sViewsWithIds.put(R.id.line_pray_verse1_bottom_title, 44);
        sViewsWithIds.put(R.id.text_pray_verse1_bottom_title, 45);
        sViewsWithIds.put(R.id.recycler_pray_verse1_bottom, 46);
        sViewsWithIds.put(R.id.layout_pray_verse2_bottom_title, 47);
        sViewsWithIds.put(R.id.line_pray_verse2_bottom_title, 48);
        sViewsWithIds.put(R.id.text_pray_verse2_bottom_title, 49);
        sViewsWithIds.put(R.id.recycler_pray_verse2_bottom, 50);
        sViewsWithIds.put(R.id.layout_pray_verse3_bottom_title, 51);
        sViewsWithIds.put(R.id.line_pray_verse3_bottom_title, 52);
        sViewsWithIds.put(R.id.text_pray_verse3_bottom_title, 53);
        sViewsWithIds.put(R.id.recycler_pray_verse3_bottom, 54);
        sViewsWithIds.put(R.id.layout_pray_verse4_bottom_title, 55);
        sViewsWithIds.put(R.id.line_pray_verse4_bottom_title, 56);
        sViewsWithIds.put(R.id.text_pray_verse4_bottom_title, 57);
        sViewsWithIds.put(R.id.recycler_pray_verse4_bottom, 58);
        sViewsWithIds.put(R.id.layout_pray_verse5_bottom_title, 59);
        sViewsWithIds.put(R.id.line_pray_verse5_bottom_title, 60);
        sViewsWithIds.put(R.id.text_pray_verse5_bottom_title, 61);
        sViewsWithIds.put(R.id.recycler_pray_verse5_bottom, 62);
        sViewsWithIds.put(R.id.layout_pray_verse6_bottom_title, 63);
        sViewsWithIds.put(R.id.line_pray_verse6_bottom_title, 64);
        sViewsWithIds.put(R.id.text_pray_verse6_bottom_title, 65);
        sViewsWithIds.put(R.id.recycler_pray_verse6_bottom, 66);
        sViewsWithIds.put(R.id.layout_pray_verse7_bottom_title, 67);
        sViewsWithIds.put(R.id.line_pray_verse7_bottom_title, 68);
        sViewsWithIds.put(R.id.text_pray_verse7_bottom_title, 69);
        sViewsWithIds.put(R.id.recycler_pray_verse7_bottom, 70);
        sViewsWithIds.put(R.id.layout_pray_verse8_bottom_title, 71);
        sViewsWithIds.put(R.id.line_pray_verse8_bottom_title, 72);
        sViewsWithIds.put(R.id.text_pray_verse8_bottom_title, 73);
        sViewsWithIds.put(R.id.recycler_pray_verse8_bottom, 74);
        sViewsWithIds.put(R.id.layout_pray_verse9_bottom_title, 75);
        sViewsWithIds.put(R.id.line_pray_verse9_bottom_title, 76);
        sViewsWithIds.put(R.id.text_pray_verse9_bottom_title, 77);
        sViewsWithIds.put(R.id.recycler_pray_verse9_bottom, 78);
        sViewsWithIds.put(R.id.layout_pray_verse10_bottom_title, 79);
        sViewsWithIds.put(R.id.line_pray_verse10_bottom_title, 80);
        sViewsWithIds.put(R.id.text_pray_verse10_bottom_title, 81);
        sViewsWithIds.put(R.id.recycler_pray_verse10_bottom, 82);
        // Slots 83 to 92 follow the verse groups: a TextView and CheckBox, a Button, a
        // LinearLayout, a ConstraintLayout holding an ImageView and three LinearLayouts, and
        // finally an ImageButton.
        sViewsWithIds.put(R.id.text_only_official, 83);
        sViewsWithIds.put(R.id.check_only_official, 84);
        sViewsWithIds.put(R.id.popup_btn, 85);
        sViewsWithIds.put(R.id.field_my_pray_add, 86);
        sViewsWithIds.put(R.id.layout_pray_btnlayout, 87);
        sViewsWithIds.put(R.id.image_pray_logo, 88);
        sViewsWithIds.put(R.id.btn_pray_copy, 89);
        sViewsWithIds.put(R.id.btn_pray_download, 90);
        sViewsWithIds.put(R.id.btn_pray_share, 91);
        sViewsWithIds.put(R.id.btn_top, 92);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; it is the only slot not
     * passed to the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used with an already inflated root view; bindingComponent may be null.
     */
    public FragmentPrayMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 93-entry array indexed by
        // the slot numbers above; because this(...) must come first, the walk happens inside the
        // argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    private FragmentPrayMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The casts follow the parameter order of FragmentPrayMainBinding, not
        // slot order, so slot 89 comes third; a slot holding a view of another type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[92]
            , (android.widget.CheckBox) bindings[84]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.ImageView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[76]
            , (android.widget.Button) bindings[85]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[77]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag on the next line then attaches this binding
        // to root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones starting value is replaced
        // by 0x1; hasPendingBindings then reports true until the scheduled executeBindings clears
        // it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor that hasPendingBindings and executeBindings use, so a
        // write and a read of the flags from different threads do not interleave.
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables or observed fields
                // that would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both the all-ones initial value and the 0x1 from
            // invalidateAll report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value, null included, are accepted without being stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are registered, so no change arrives here to
        // mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view property is set, because the layout has no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
