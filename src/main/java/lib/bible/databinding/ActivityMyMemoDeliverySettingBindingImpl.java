/*
 * Builds the memo delivery setting binding from a root view. A static table gives each of 38 view
 * ids a slot, mapBindings fills a 39-entry array from the root, and the constructor passes every
 * slot, cast to its widget type, to the parent constructor. No variables or observable fields are
 * handled, so setVariable, onFieldChange and executeBindings do nothing beyond bookkeeping. The
 * only state is a dirty-flag long guarded by synchronizing on the binding: construction ends with
 * invalidateAll setting it and requesting a rebind, and the later executeBindings just clears it.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class ActivityMyMemoDeliverySettingBindingImpl extends ActivityMyMemoDeliverySettingBinding  {

    /**
     * No included layouts need their own bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root and is not
        // listed, so the 38 entries use slots 1 to 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_count_five, 1);
        sViewsWithIds.put(R.id.btn_count_four, 2);
        sViewsWithIds.put(R.id.btn_count_one, 3);
        sViewsWithIds.put(R.id.btn_count_three, 4);
        sViewsWithIds.put(R.id.btn_count_two, 5);
        sViewsWithIds.put(R.id.btn_my_note, 6);
        sViewsWithIds.put(R.id.btn_my_subject, 7);
        sViewsWithIds.put(R.id.btn_my_todo, 8);
        sViewsWithIds.put(R.id.btn_my_wish, 9);
        sViewsWithIds.put(R.id.button_close, 10);
        sViewsWithIds.put(R.id.check_my_note, 11);
        sViewsWithIds.put(R.id.check_my_subject, 12);
        sViewsWithIds.put(R.id.check_my_todo, 13);
        sViewsWithIds.put(R.id.check_my_wish, 14);
        sViewsWithIds.put(R.id.checkbox_bubble, 15);
        sViewsWithIds.put(R.id.checkbox_loading, 16);
        sViewsWithIds.put(R.id.field_my_note, 17);
        sViewsWithIds.put(R.id.field_my_subject, 18);
        sViewsWithIds.put(R.id.field_my_todo, 19);
        sViewsWithIds.put(R.id.field_my_wish, 20);
        sViewsWithIds.put(R.id.header_delivery, 21);
        sViewsWithIds.put(R.id.icon_my_note, 22);
        sViewsWithIds.put(R.id.icon_my_subject, 23);
        sViewsWithIds.put(R.id.icon_my_todo, 24);
        sViewsWithIds.put(R.id.icon_my_wish, 25);
        sViewsWithIds.put(R.id.layout_setting_title, 26);
        sViewsWithIds.put(R.id.text_my_note_ment, 27);
        sViewsWithIds.put(R.id.text_my_note_time, 28);
        sViewsWithIds.put(R.id.text_my_note_title, 29);
        sViewsWithIds.put(R.id.text_my_subject_ment, 30);
        sViewsWithIds.put(R.id.text_my_subject_time, 31);
        sViewsWithIds.put(R.id.text_my_subject_title, 32);
        sViewsWithIds.put(R.id.text_my_todo_ment, 33);
        sViewsWithIds.put(R.id.text_my_todo_time, 34);
        sViewsWithIds.put(R.id.text_my_todo_title, 35);
        sViewsWithIds.put(R.id.text_my_wish_ment, 36);
        sViewsWithIds.put(R.id.text_my_wish_time, 37);
        sViewsWithIds.put(R.id.text_my_wish_title, 38);
    }

    public ActivityMyMemoDeliverySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 39 is the 38 listed slots plus the root; it must be one more than the
        // highest slot number put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMyMemoDeliverySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The arguments follow the parent
        // constructor's parameter order, not slot order; for example, the root in slot 0 is passed
        // between slots 26 and 27. A view whose class does not match its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // praySettingMain receives slot 0, the root. This line clears the root's layout tag, and
        // setRootTag then stores this binding on the root view.
        this.praySettingMain.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit after the super constructor returned.
        // invalidateAll now replaces that with the single bit 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending. The read is made under the same lock as
            // the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the call reports true whatever its arguments are.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
