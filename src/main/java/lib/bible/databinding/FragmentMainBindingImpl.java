/*
 * Implements FragmentMainBinding for fragment_main. At construction it maps the layout's views
 * into a 12-slot array by index, wraps the nested layouts in their bindings and registers the
 * included bubble_today_record binding as a child. Its only binding work is to pass rebinds
 * through to that child; no binding code here reads the data variable. A dirty-flag mask guarded
 * by the instance lock records pending work: invalidateAll and a whole-child change set bits, and
 * executeBindings clears them and runs the child.
 */
package lib.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the bubble_today_record include under it goes to slot 3 and is
        // inflated as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"bubble_today_record"},
            new int[] {3},
            new int[] {R.layout.bubble_today_record});
        // Maps each view ID to its slot in the array filled by mapBindings; the constructor reads
        // the slots back by the same numbers, so both tables must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.container_content, 2);
        sViewsWithIds.put(R.id.field_cover, 4);
        sViewsWithIds.put(R.id.field_tooltip, 5);
        sViewsWithIds.put(R.id.text_tooltip_ment, 6);
        sViewsWithIds.put(R.id.line_tooltip, 7);
        sViewsWithIds.put(R.id.text_tooltip_next, 8);
        sViewsWithIds.put(R.id.field_tutorial_book, 9);
        sViewsWithIds.put(R.id.text_select_book, 10);
        sViewsWithIds.put(R.id.lottie_select_book, 11);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 12-slot array used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, index 0, which onFieldChange
        // treats as the included bubble binding; slots 1 and 2 are plain views wrapped by their
        // bindings' bind and become null when absent.
        super(bindingComponent, root, 1
            , bindings[1] != null ? lib.bible.databinding.ActionbarMainBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[3]
            , bindings[2] != null ? lib.bible.databinding.LayoutMainCoordinatorFrameBinding.bind((View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag left on the root layout once mapping is done.
        this.bgMain.setTag(null);
        setContainedBinding(this.bubbleTodayRecord);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x4
        // before any binding happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        bubbleTodayRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own mask is
        // zero.
        if (bubbleTodayRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable ID is accepted; any other ID returns false so the caller can tell
        // it was not applied.
        if (lib.page.core.DataBindingIds.data == variableId) {
            setData((lib.page.core.UserContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable lib.page.core.UserContent Data) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child observes the same lifecycle.
        bubbleTodayRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleTodayRecord((lib.bible.databinding.BubbleTodayRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbleTodayRecord(lib.bible.databinding.BubbleTodayRecordBinding BubbleTodayRecord, int fieldId) {
        // Only a change of the whole included binding marks this one dirty. Specific field ids
        // return false.
        if (fieldId == lib.page.core.DataBindingIds._all) {
            synchronized(this) {
                    // Bit 0x1 records that the included binding changed as a whole.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so changes that arrive during that rebind
            // set fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bubbleTodayRecord);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
