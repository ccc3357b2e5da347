/*
 * Builds the concrete binding for fragment_pray_emotion_step_two. It finds the layout's 57 id'd
 * views plus the root in one pass over the inflated tree and hands them to
 * FragmentPrayEmotionStepTwoBinding. Creation runs in a fixed order: mapBindings fills a 58-slot
 * array, the private constructor casts each slot and passes it up, and the root is tagged.
 * invalidateAll then schedules a rebind. The layout has no expressions to evaluate, so the dirty
 * flag is the only state the binding keeps after that, and executeBindings only clears it.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class FragmentPrayEmotionStepTwoBindingImpl extends FragmentPrayEmotionStepTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are the array slots mapBindings writes each view into, and they run 1 to 57
        // with no gaps. A new id'd view needs a new slot here, a larger count in the public
        // constructor, and a matching cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_pray_title, 1);
        sViewsWithIds.put(R.id.btn_info, 2);
        sViewsWithIds.put(R.id.text_date, 3);
        sViewsWithIds.put(R.id.layout_quiz_progress, 4);
        sViewsWithIds.put(R.id.progressbar_quiz, 5);
        sViewsWithIds.put(R.id.text_quiz_step, 6);
        sViewsWithIds.put(R.id.layout_pray_scroll, 7);
        sViewsWithIds.put(R.id.layout_pray_export, 8);
        sViewsWithIds.put(R.id.pray_category_name, 9);
        sViewsWithIds.put(R.id.text_pray_verse1_top_title, 10);
        sViewsWithIds.put(R.id.recycler_pray_verse1_top, 11);
        sViewsWithIds.put(R.id.text_pray_content1_title, 12);
        sViewsWithIds.put(R.id.content1_image_field, 13);
        sViewsWithIds.put(R.id.text_pray_content1, 14);
        sViewsWithIds.put(R.id.text_pray_verse1_content_bottom_title, 15);
        sViewsWithIds.put(R.id.recycler_pray_verse1_content_bottom, 16);
        sViewsWithIds.put(R.id.field_rect, 17);
        sViewsWithIds.put(R.id.rect_native_ad_view, 18);
        sViewsWithIds.put(R.id.text_pray_content2_title, 19);
        sViewsWithIds.put(R.id.text_pray_content2, 20);
        sViewsWithIds.put(R.id.text_pray_verse2_content_bottom_title, 21);
        sViewsWithIds.put(R.id.recycler_pray_verse2_content_bottom, 22);
        sViewsWithIds.put(R.id.text_pray_content3_title, 23);
        sViewsWithIds.put(R.id.text_pray_content3, 24);
        sViewsWithIds.put(R.id.text_pray_content4_title, 25);
        sViewsWithIds.put(R.id.text_pray_content4, 26);
        sViewsWithIds.put(R.id.text_pray_content5_title, 27);
        sViewsWithIds.put(R.id.text_pray_content5, 28);
        sViewsWithIds.put(R.id.text_pray_verse3_bottom_title, 29);
        sViewsWithIds.put(R.id.recycler_pray_verse3_bottom, 30);
        sViewsWithIds.put(R.id.text_pray_verse4_bottom_title, 31);
        sViewsWithIds.put(R.id.recycler_pray_verse4_bottom, 32);
        sViewsWithIds.put(R.id.text_pray_verse5_bottom_title, 33);
        sViewsWithIds.put(R.id.recycler_pray_verse5_bottom, 34);
        sViewsWithIds.put(R.id.text_pray_verse6_bottom_title, 35);
        sViewsWithIds.put(R.id.recycler_pray_verse6_bottom, 36);
        sViewsWithIds.put(R.id.text_pray_verse7_bottom_title, 37);
        sViewsWithIds.put(R.id.recycler_pray_verse7_bottom, 38);
        sViewsWithIds.put(R.id.text_pray_verse8_bottom_title, 39);
        sViewsWithIds.put(R.id.recycler_pray_verse8_bottom, 40);
        sViewsWithIds.put(R.id.layout_pray_verse9_bottom_title, 41);
        sViewsWithIds.put(R.id.line_pray_verse9_bottom_title, 42);
        sViewsWithIds.put(R.id.text_pray_verse9_bottom_title, 43);
        sViewsWithIds.put(R.id.recycler_pray_verse9_bottom, 44);
        sViewsWithIds.put(R.id.layout_pray_verse10_bottom_title, 45);
        sViewsWithIds.put(R.id.line_pray_verse10_bottom_title, 46);
        sViewsWithIds.put(R.id.text_pray_verse10_bottom_title, 47);
        sViewsWithIds.put(R.id.recycler_pray_verse10_bottom, 48);
        sViewsWithIds.put(R.id.text_only_official, 49);
        sViewsWithIds.put(R.id.check_only_official, 50);
        sViewsWithIds.put(R.id.popup_btn, 51);
        sViewsWithIds.put(R.id.layout_pray_btnlayout, 52);
        sViewsWithIds.put(R.id.image_pray_logo, 53);
        sViewsWithIds.put(R.id.btn_pray_copy, 54);
        sViewsWithIds.put(R.id.btn_pray_download, 55);
        sViewsWithIds.put(R.id.btn_pray_share, 56);
        // With the last slot at 57 and slot 0 taken by the root, the array must hold 57 + 1 = 58
        // entries.
        sViewsWithIds.put(R.id.btn_top, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrayEmotionStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 58 must be greater than the highest slot in sViewsWithIds. A smaller count
        // leaves no array entry for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentPrayEmotionStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the superclass's alphabetical parameter order, so slot numbers
        // jump around. For example, btnPrayCopy comes second but reads slot 54, and the last
        // argument, textQuizStep, reads slot 6. The 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[42]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout is the only view in slot 0 that the superclass does not take.
        // It is kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Clearing the root's tag and tagging the root with this binding lets the binding be found
        // from the view later. invalidateAll then marks the first rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the binding has no variables or fields that could
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is made under the same lock that invalidateAll and executeBindings use to
        // write the flag, so a reset running on another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so resetting the flag to 0 is all it does, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
