/*
 * Binds one user-content card to a UserContentViewModel and a UserContent item through the data
 * binding library. The constructor collects the inflated views into an indexed array, hands them
 * to the superclass, builds two click callbacks and marks everything dirty. setVm and setData
 * store their value, set their own bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, attaching listeners on a full invalidation and
 * copying the item's text, count, privacy and photo into the views. Clicks come back through
 * _internalCallbackOnClick, which reads the current vm and data at click time.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public class LayoutUserDeliveryBindingImpl extends LayoutUserDeliveryBinding implements lib.page.core.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 12 ids
        // fill slots 1 to 12 and mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field_flow_anim, 1);
        sViewsWithIds.put(R.id.img_user_photo, 2);
        sViewsWithIds.put(R.id.text_content, 3);
        sViewsWithIds.put(R.id.img_text_expand, 4);
        sViewsWithIds.put(R.id.text_count, 5);
        sViewsWithIds.put(R.id.img_delivery_done, 6);
        sViewsWithIds.put(R.id.field_show, 7);
        sViewsWithIds.put(R.id.img_show, 8);
        sViewsWithIds.put(R.id.text_show, 9);
        sViewsWithIds.put(R.id.img_edit, 10);
        sViewsWithIds.put(R.id.field_emoji_guide, 11);
        sViewsWithIds.put(R.id.text_emoji_guide, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUserDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUserDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order, so each cast
        // picks the slot that sViewsWithIds gave that view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (lib.page.core.ui.FlowAnimLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Ids 1 and 2 are the values _internalCallbackOnClick branches on. 1 is edit and 2 is
        // show.
        callbackEdit = new lib.page.core.ClickListenerImpl(this, 1);
        callbackShow = new lib.page.core.ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone means bind everything, and the 0x7 mask in
                // executeBindings lets it cover the vm and data bits too.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id that is not vm or data, so the caller can tell that
        // the variable does not belong to this layout.
        if (lib.page.core.DataBindingIds.vm == variableId) {
            setVm((lib.bible.userdelivery.UserContentViewModel) variable);
        }
        else if (lib.page.core.DataBindingIds.data == variableId) {
            setData((lib.page.core.UserContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable lib.bible.userdelivery.UserContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lib.page.core.DataBindingIds.vm);
        super.requestRebind();
    }

    public void setData(@Nullable lib.page.core.UserContent Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the item as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never
        // anything to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A setter that runs after the snapshot sets
        // its bit again and gets its own rebind pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.bible.userdelivery.UserContentViewModel vm = mVm;
        lib.page.core.UserContent data = mData;
        // The empty-state card (no vm, no data) keeps what the screen sets on it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fieldShow.setOnClickListener(callbackShow);
            this.imgEdit.setOnClickListener(callbackEdit);
        }
        // Example: calling setData alone leaves 0x2. 0x2 & 0x7 is non-zero, so the item's views
        // refresh, while the 0x4 block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0 && data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, data.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, java.lang.Integer.toString(data.getCount()));
            this.textCount.setVisibility(vm != null && "todo".equals(vm.getType()) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The box is checked when the item is not private.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgShow, !data.isPrivate());
            lib.page.core.BindingAdapters.bindUserPhoto(this.imgUserPhoto, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        lib.bible.userdelivery.UserContentViewModel vm = mVm;
        lib.page.core.UserContent data = mData;
        // Clicks before a vm is set are dropped. data is not checked and may reach the vm as null.
        if (vm == null) {
            return;
        }
        // Id 1 comes from callbackEdit on imgEdit. Every other id, which here is callbackShow's 2,
        // goes to onUpdateUse with true.
        if (sourceId == 1) {
            vm.onItemClick(data);
        }
        else {
            vm.onUpdateUse(data, true);
        }
    }
    private final android.view.View.OnClickListener callbackEdit;
    private final android.view.View.OnClickListener callbackShow;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
