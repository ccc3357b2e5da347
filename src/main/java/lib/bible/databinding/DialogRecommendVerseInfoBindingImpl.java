/*
 * Concrete binding for dialog_recommend_verse_info. It turns the inflated view tree into an index
 * array and hands the eleven id'd views to the base constructor. The static id map fixes each
 * view's slot, and the constructor casts each slot to the field type it fills. Dirty-flag handling
 * matches the other layouts here: invalidateAll marks work and requests a rebind, and
 * executeBindings clears the flag, since no variables are bound.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class DialogRecommendVerseInfoBindingImpl extends DialogRecommendVerseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.img_background, 2);
        sViewsWithIds.put(R.id.text_category_name, 3);
        sViewsWithIds.put(R.id.text_category_count, 4);
        sViewsWithIds.put(R.id.text_explain_content, 5);
        sViewsWithIds.put(R.id.text_benefit1, 6);
        sViewsWithIds.put(R.id.text_benefit2, 7);
        sViewsWithIds.put(R.id.text_benefit3, 8);
        sViewsWithIds.put(R.id.text_benefit4, 9);
        sViewsWithIds.put(R.id.text_benefit5, 10);
        // button_done takes the highest slot, 11, so the array built below needs 12 entries.
        sViewsWithIds.put(R.id.button_done, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRecommendVerseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 is eleven id'd views plus the root at index 0; a new id'd view needs
        // both a map entry and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRecommendVerseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's alphabetical parameter order. For example,
        // buttonDone comes first and takes bindings[11], and layoutTitle, third, takes
        // bindings[1], as set in the map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Index 0 is the root, which has no entry in the id map; the cast requires the layout root
        // to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Overwrites the all-ones initializer with 1 and schedules the first executeBindings.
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
            // Any nonzero flag means a rebind is still owed.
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
            // Clearing the flag is the whole bind, because no variable or expression feeds these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
