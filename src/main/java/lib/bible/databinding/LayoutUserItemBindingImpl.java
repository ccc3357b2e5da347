/*
 * Binds one user-content list row. A UserContentViewModel (vm) and a UserContent item (data)
 * arrive through setVm, setData or setVariable, and each call sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears those bits, reads only the inputs whose bits are
 * set, and derives texts, visibilities and a checked state for the row's views. Four click
 * listeners are created once in the constructor, and each of them leads to
 * _internalCallbackOnClick, which uses a source id to choose the vm method that receives the
 * current item. Every read or write of the dirty bits happens inside synchronized(this).
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUserItemBindingImpl extends LayoutUserItemBinding implements lib.page.core.ClickListenerImpl.ClickHandler {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Slot 9 TextView, filled by BindingAdapters.bindTitle from vm whenever the vm bit or the
     * full-rebind bit is set.
     */
    @NonNull
    private final android.widget.TextView boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback3;

    public LayoutUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, indices 0 to 10. The private
        // constructor then casts each slot to a fixed view type, so a slot holding another type
        // fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields: none are registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared after mapBindings has used it to locate the view.
        this.fieldShow.setTag(null);
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.imgShow.setTag(null);
        this.imgUserPhoto.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        this.textContent.setTag(null);
        this.textCount.setTag(null);
        this.textDate.setTag(null);
        this.textPlusDay.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        callback4 = new lib.page.core.ClickListenerImpl(this, 3);
        callback2 = new lib.page.core.ClickListenerImpl(this, 1);
        callback5 = new lib.page.core.ClickListenerImpl(this, 4);
        callback3 = new lib.page.core.ClickListenerImpl(this, 2);
        // Sets the full-rebind bit so that the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside both the 0x5 (vm) and 0x6 (data)
                // masks and is the only bit that attaches the listeners. Assigning it, rather than
                // OR-ing, drops any pending vm or data bit, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a single vm or data bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked, so the right id with a value of the wrong type throws
        // ClassCastException.
        if (lib.page.core.DataBindingIds.vm == variableId) {
            setVm((lib.bible.userdelivery.UserContentViewModel) variable);
        }
        else if (lib.page.core.DataBindingIds.data == variableId) {
            setData((lib.page.core.UserContent) variable);
        }
        else {
            // An unknown id returns false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.bible.userdelivery.UserContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is tested through the 0x5 mask, so a vm change rewrites only the imgDelete
            // visibility, the title and the textCount visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lib.page.core.DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.UserContent Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is tested through the 0x6 mask. The click handler reads mData directly, so
            // clicks see the new item at once, before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field-change events never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs while the views
        // are being written sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmType = null;
        // These locals keep their defaults when an input is null. For example, null data leaves
        // count 0 (shown as "0"), content null and isPrivate false.
        int dataCount = 0;
        boolean vmIsEditMode = false;
        java.lang.String dataContent = null;
        lib.bible.userdelivery.UserContentViewModel vm = mVm;
        lib.page.core.UserContent data = mData;
        java.lang.String dataDateFull = null;
        java.lang.String dataDate = null;
        java.lang.String dataPlusDay = null;
        boolean dataPlusDayIsEmpty = false;
        boolean vmTypeEqualsTodo = false;
        int vmIsEditModeVisibility = 0;
        int vmTypeEqualsTodoVisibility = 0;
        boolean dataIsPrivate = false;
        boolean notDataIsPrivate = false;
        boolean dataEqualsNull = false;
        java.lang.String dataIsPrivateDataDateFullDataDate = null;
        java.lang.String integerToStringDataCount = null;
        boolean dataEqualsNullDataPlusDayIsEmpty = false;
        boolean plusDayHidden = true;
        int plusDayVisibility = 0;

        // vm is read when it changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null vm leaves type null and edit mode false. That makes imgDelete GONE and
                // keeps textCount VISIBLE.
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.isEditMode
                    vmIsEditMode = vm.isEditMode();
                }
                // Bits from 0x8 upward are set only on this local copy. They record which side of
                // each condition was taken, and 0x800, 0x1000 and 0x2000 gate the reads further
                // down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if(vmType != null) {
                    // read vm.type.equals("todo")
                    vmTypeEqualsTodo = vmType.equals("todo");
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmTypeEqualsTodo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read vm.isEditMode ? View.VISIBLE : View.GONE
                vmIsEditModeVisibility = ((vmIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.type.equals("todo") ? View.GONE : View.VISIBLE
                vmTypeEqualsTodoVisibility = ((vmTypeEqualsTodo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The item's fields are read only when data changed (0x2) or on a full rebind.
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.isPrivate
                    dataIsPrivate = data.isPrivate();
                    // read data.plusDay
                    dataPlusDay = data.getPlusDay();
                }
                // 0x1000 (private) enables the dateFull read and 0x800 (not private) enables the
                // date read, so only the date that will be shown is fetched.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataIsPrivate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (data == null)
                dataEqualsNull = (data == null);
                // 0x2000 (item present) enables the plusDay.isEmpty check. With null data that
                // check is skipped and plusDay is treated as empty.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataEqualsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read Integer.toString(data.count)
                integerToStringDataCount = java.lang.Integer.toString(dataCount);
                // read !data.isPrivate
                notDataIsPrivate = !dataIsPrivate;
        }
        // With null data, isPrivate keeps its default of false, so this block runs, but the null
        // check leaves date null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (data != null) {
                    // read data.dateFull
                    dataDateFull = data.getDateFull();
                }
        }
        // isEmpty is called only on a non-null plusDay. A null plusDay on a non-null item leaves
        // dataPlusDayIsEmpty false, so it counts as non-empty.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (dataPlusDay != null) {
                    // read data.plusDay.isEmpty()
                    dataPlusDayIsEmpty = dataPlusDay.isEmpty();
                }
        }
        // textDate gets dateFull for a private item and date otherwise; a null item yields null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.isPrivate ? data.dateFull : data.date
                dataIsPrivateDataDateFullDataDate = ((dataIsPrivate) ? (dataDateFull) : (dataDate));
                // read (data == null) ? true : data.plusDay.isEmpty()
                dataEqualsNullDataPlusDayIsEmpty = ((dataEqualsNull) ? (true) : (dataPlusDayIsEmpty));
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataEqualsNullDataPlusDayIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // plusDay is shown only when the item exists, plusDay is non-empty and the item is
        // private. Example: a private item with plusDay "3" gives plusDayHidden = !true = false,
        // so the view is VISIBLE. The same item marked public gives plusDayHidden true, so the
        // view is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ((data == null) ? true : data.plusDay.isEmpty()) ? true : !data.isPrivate
                plusDayHidden = ((dataEqualsNullDataPlusDayIsEmpty) ? (true) : (notDataIsPrivate));
                if((dirtyFlags & 0x6L) != 0) {
                    if(plusDayHidden) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read plusDayHidden ? View.GONE : View.VISIBLE
                plusDayVisibility = ((plusDayHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only under the full-rebind bit, which the constructor sets; later
        // setVm or setData calls do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fieldShow.setOnClickListener(callback4);
            this.imgDelete.setOnClickListener(callback3);
            this.imgEdit.setOnClickListener(callback5);
            this.boundView0.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgDelete.setVisibility(vmIsEditModeVisibility);
            // bindTitle receives vm itself, which may be null.
            lib.page.core.BindingAdapters.bindTitle(this.boundView9, vm);
            this.textCount.setVisibility(vmTypeEqualsTodoVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // imgShow is checked when the item is not private. It is also checked for a null item,
            // because isPrivate defaults to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgShow, notDataIsPrivate);
            // bindUserPhoto and bindDate receive the item itself, which may be null.
            lib.page.core.BindingAdapters.bindUserPhoto(this.imgUserPhoto, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, integerToStringDataCount);
            lib.page.core.BindingAdapters.bindDate(this.textDate, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dataIsPrivateDataDateFullDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlusDay, dataPlusDay);
            this.textPlusDay.setVisibility(plusDayVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // data
        lib.page.core.UserContent data = mData;
        // Vm
        lib.bible.userdelivery.UserContentViewModel vm = mVm;

        // vm and data are copied from the fields once at click time. A null vm turns every click
        // into a no-op, while a null item is still passed to the vm method.
        switch(sourceId) {
            // Id 1, a root click: the item goes to onItemClick.
            case 1: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick(data);
                }
                break;
            }
            // Id 2, an imgDelete click: the item goes to onDeleteItem.
            case 2: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDeleteItem(data);
                }
                break;
            }
            // Id 3, a fieldShow click: calls onUpdateUse with a fixed true, whatever imgShow's
            // checked state is.
            case 3: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onUpdateUse(data, true);
                }
                break;
            }
            // Id 4, an imgEdit click: reaches the same onItemClick as a root click.
            case 4: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
