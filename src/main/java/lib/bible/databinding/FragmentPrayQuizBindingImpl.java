/*
 * Binds the pray quiz fragment layout. The static table maps 52 view ids to slots 1 to 52 of the
 * array that mapBindings fills from the inflated tree. The private constructor hands those slots,
 * cast to their view types, to FragmentPrayQuizBinding and keeps slot 0, the root
 * ConstraintLayout, for itself. No variable is stored and no field is observed, so the dirty-flag
 * cycle only tracks state. invalidateAll sets one bit and requests a rebind, executeBindings
 * resets the flags to zero, and hasPendingBindings reports whether that reset has happened yet.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class FragmentPrayQuizBindingImpl extends FragmentPrayQuizBinding {

    /**
     * No included layouts, so mapBindings gets no include table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Every slot must stay below the 53
     * passed to mapBindings and must equal the index the private constructor reads for that view;
     * otherwise the cast there receives a different view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_quiz_progress, 1);
        sViewsWithIds.put(R.id.progressbar_quiz, 2);
        sViewsWithIds.put(R.id.text_quiz_step, 3);
        sViewsWithIds.put(R.id.layout_pray_scroll, 4);
        sViewsWithIds.put(R.id.layout_quiz_const, 5);
        sViewsWithIds.put(R.id.button_quiz_bible, 6);
        sViewsWithIds.put(R.id.text_quiz_bible, 7);
        sViewsWithIds.put(R.id.down_button_quiz_bible, 8);
        sViewsWithIds.put(R.id.leaf_quiz, 9);
        sViewsWithIds.put(R.id.text_quiz_question, 10);
        sViewsWithIds.put(R.id.btn_quiz_hint, 11);
        sViewsWithIds.put(R.id.layout_quiz_ex, 12);
        sViewsWithIds.put(R.id.layout_quiz_line_4, 13);
        sViewsWithIds.put(R.id.btn_quiz_line_1, 14);
        sViewsWithIds.put(R.id.btn_quiz_line_2, 15);
        sViewsWithIds.put(R.id.btn_quiz_line_3, 16);
        sViewsWithIds.put(R.id.btn_quiz_line_4, 17);
        sViewsWithIds.put(R.id.layout_quiz_line_2, 18);
        sViewsWithIds.put(R.id.layout_quiz_row_1, 19);
        sViewsWithIds.put(R.id.btn_quiz_row_1, 20);
        sViewsWithIds.put(R.id.image_quiz_row_1, 21);
        sViewsWithIds.put(R.id.layout_quiz_row_2, 22);
        sViewsWithIds.put(R.id.btn_quiz_row_2, 23);
        sViewsWithIds.put(R.id.image_quiz_row_2, 24);
        sViewsWithIds.put(R.id.layout_quiz_line_3, 25);
        sViewsWithIds.put(R.id.layout_quiz_row_3, 26);
        sViewsWithIds.put(R.id.btn_quiz_row_3, 27);
        sViewsWithIds.put(R.id.image_quiz_row_3, 28);
        sViewsWithIds.put(R.id.layout_quiz_row_4, 29);
        sViewsWithIds.put(R.id.btn_quiz_row_4, 30);
        sViewsWithIds.put(R.id.image_quiz_row_4, 31);
        sViewsWithIds.put(R.id.layout_quiz_phrase, 32);
        sViewsWithIds.put(R.id.rect_native_ad_view, 33);
        sViewsWithIds.put(R.id.layout_pray_verse1_bottom_title, 34);
        sViewsWithIds.put(R.id.line_pray_verse1_bottom_title, 35);
        sViewsWithIds.put(R.id.text_pray_verse1_bottom_title, 36);
        sViewsWithIds.put(R.id.recycler_pray_verse1_bottom, 37);
        sViewsWithIds.put(R.id.layout_pray_verse2_bottom_title, 38);
        sViewsWithIds.put(R.id.line_pray_verse2_bottom_title, 39);
        sViewsWithIds.put(R.id.text_pray_verse2_bottom_title, 40);
        sViewsWithIds.put(R.id.recycler_pray_verse2_bottom, 41);
        sViewsWithIds.put(R.id.popup_btn, 42);
        sViewsWithIds.put(R.id.text_pray_level, 43);
        sViewsWithIds.put(R.id.line_quiz_2, 44);
        sViewsWithIds.put(R.id.layout_quiz_lottie, 45);
        sViewsWithIds.put(R.id.lottie_quiz, 46);
        sViewsWithIds.put(R.id.text_quiz_lottie, 47);
        sViewsWithIds.put(R.id.line_quiz, 48);
        sViewsWithIds.put(R.id.bg_field, 49);
        sViewsWithIds.put(R.id.text_field, 50);
        sViewsWithIds.put(R.id.flag_comment, 51);
        // Slot 52 is the highest index used, which is why the array is sized 53.
        sViewsWithIds.put(R.id.btn_top, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so every bit reads dirty before the first executeBindings; invalidateAll then
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrayQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots: slot 0 for the root plus the 52 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentPrayQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views follow the parent constructor's
        // parameter order, not slot order: the first is slot 49 (bg_field) and the second is slot
        // 11 (btn_quiz_hint).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[49]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.Button) bindings[42]
            , (android.widget.ProgressBar) bindings[2]
            , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 has no entry in sViewsWithIds; it is the root view itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag below attaches this binding to root
        // separately, so this clear does not detach it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so a flag write never
        // interleaves with a read.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no rebind is needed; with a local field count of 0 there
        // is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate, so the views keep
            // whatever state other code sets on them.
            mDirtyFlags = 0;
        }
    }
}
