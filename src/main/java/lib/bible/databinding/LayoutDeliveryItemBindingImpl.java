/*
 * Binds a delivery card layout to three variables: a view model, a delivery item and a Glide
 * request manager. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. Text, visibility and adapter calls read the item's nested
 * data item, while the image load uses the whole item plus the request manager. Four click
 * listeners send taps on the background, close, next and previous controls into one switch, which
 * calls the view model with the current item.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.DataBindingIds;

public class LayoutDeliveryItemBindingImpl extends LayoutDeliveryItemBinding implements lib.page.core.ClickListenerImpl.ClickHandler {

    /**
     * No included layouts; null tells mapBindings there is nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; field_botom goes into slot 14 of the
     * bindings array so the constructor can hand it to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.bible.R.id.field_botom, 14);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public LayoutDeliveryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array: tagged views fill their
        // binding slots and the ids in sViewsWithIds fill theirs, and the private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as fieldDelivery; the 0 before the views means no observable
        // fields are tracked, which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, and setRootTag then stores this
        // binding on the root.
        this.btnClose.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.fieldDelivery.setTag(null);
        this.imgBackground.setTag(null);
        this.imgDelivery.setTag(null);
        this.imgDeliveryType.setTag(null);
        this.imgView.setTag(null);
        this.textDeliveryTime.setTag(null);
        this.textDescription.setTag(null);
        this.textGo.setTag(null);
        this.textIndex.setTag(null);
        this.textTemperature.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // click listeners, each reporting its source id to _internalCallbackOnClick
        mCallback8 = new lib.page.core.ClickListenerImpl(this, 3);
        mCallback6 = new lib.page.core.ClickListenerImpl(this, 1);
        mCallback9 = new lib.page.core.ClickListenerImpl(this, 4);
        mCallback7 = new lib.page.core.ClickListenerImpl(this, 2);
        // Must run after the listeners exist. It replaces the all-ones initial flags with 0x8, and
        // 0x8 falls inside every mask executeBindings tests, so the first pass attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already selects all three blocks in
                // executeBindings (0x8 & 0xa and 0x8 & 0xe are both non-zero), so no earlier bit
                // is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the vm bit, which by itself updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (DataBindingIds.vm == variableId) {
            setVm((lib.bible.MainFragmentViewModel) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((lib.page.core.DeliveryItem) variable);
        }
        else if (DataBindingIds.requestManager == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.bible.MainFragmentViewModel Vm) {
        // Bit 0x1 is in no mask that executeBindings tests. A new view model changes no view and
        // is read only when a click arrives.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.DeliveryItem Data) {
        // Bit 0x2 falls in masks 0xa and 0xe, so a new item refreshes the text and adapter block
        // and reloads the image. It leaves the listeners alone, because 0x2 & 0x8 is 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {
        // Bit 0x4 is only in mask 0xe, so swapping the request manager reruns loadImage and
        // nothing else.
        this.mRequestManager = RequestManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.requestManager);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current vm and data once, and a tap while vm is null does nothing. A
        // sourceId outside 1 to 4 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                lib.page.core.DeliveryItem mData = this.mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // vm
                lib.bible.MainFragmentViewModel mVm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {




                    dataJavaLangObjectNull = (mData) != (null);
                    if (dataJavaLangObjectNull) {


                        // Needs both vm and data, because the call dereferences data to pass its
                        // nested item. That item itself may still be null.
                        mVm.itemClick(mData.getItem());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                lib.bible.MainFragmentViewModel mVm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // data
                lib.page.core.DeliveryItem mData = this.mData;



                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {


                    // Unlike the other cases, only vm is checked here: clickClose receives the
                    // outer item as it is, which can be null.
                    mVm.clickClose(mData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                lib.bible.MainFragmentViewModel mVm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // data
                lib.page.core.DeliveryItem mData = this.mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {




                    dataJavaLangObjectNull = (mData) != (null);
                    if (dataJavaLangObjectNull) {


                        // Same guard as case 1; the next and previous cases differ only in which
                        // view-model method receives the nested item.
                        mVm.clickNext(mData.getItem());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                lib.bible.MainFragmentViewModel mVm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // data
                lib.page.core.DeliveryItem mData = this.mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {




                    dataJavaLangObjectNull = (mData) != (null);
                    if (dataJavaLangObjectNull) {


                        mVm.clickPrev(mData.getItem());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots the bits and clears them under the lock. A setter that runs during this pass
        // then sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIndex = null;
        java.lang.String dataDeliveryTime = null;
        lib.page.core.DeliveryBoxItem dataItem = null;
        lib.page.core.DeliveryItem data = mData;
        java.lang.String dataDescription = null;
        com.bumptech.glide.RequestManager requestManager = mRequestManager;
        java.lang.String dataTitle = null;
        boolean dataIndexJavaLangStringEmpty = false;
        int dataIndexIndexVISIBLEVISIBLE = 0;

        // Everything in this block derives from data.item. A null data or a null item leaves every
        // string null, and the adapters receive a null item.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.item
                    dataItem = data.getItem();
                }


                if (dataItem != null) {
                    // read data.item.index
                    dataIndex = dataItem.getIndexLabel();
                    // read data.item.deliveryTime
                    dataDeliveryTime = dataItem.getDeliveryTime();
                    // read data.item.title
                    dataTitle = dataItem.getTitle();
                    // read data.item.description
                    dataDescription = dataItem.getDescription();
                }


                // An empty label hides textIndex (GONE). A null label leaves the flag false, so
                // textIndex stays VISIBLE with null text.
                if (dataIndex != null) {
                    // read data.item.index.isEmpty()
                    dataIndexJavaLangStringEmpty = dataIndex.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIndexJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.item.index.isEmpty() ? View.GONE : View.VISIBLE
                dataIndexIndexVISIBLEVISIBLE = ((dataIndexJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation (bit 0x8), since they never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback7);
            this.btnNext.setOnClickListener(mCallback8);
            this.btnPrev.setOnClickListener(mCallback9);
            this.imgBackground.setOnClickListener(mCallback6);
        }
        // Runs for a data change or a full invalidation. textIndex takes its text and its
        // visibility from the same dataIndex snapshot, so the two agree within one pass.
        if ((dirtyFlags & 0xaL) != 0) {

            lib.page.core.DeliveryBindingAdapter.bindNextButton(this.btnNext, dataItem);
            lib.page.core.DeliveryBindingAdapter.bindPrevButton(this.btnPrev, dataItem);
            lib.page.core.DeliveryBindingAdapter.bindDeliveryImage(this.imgDelivery, dataItem);
            lib.page.core.DeliveryBindingAdapter.bindDeliveryType(this.imgDeliveryType, dataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeliveryTime, dataDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, dataDescription);
            lib.page.core.DeliveryBindingAdapter.bindGoText(this.textGo, dataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIndex, dataIndex);
            this.textIndex.setVisibility(dataIndexIndexVISIBLEVISIBLE);
            lib.page.core.DeliveryBindingAdapter.bindTemperature(this.textTemperature, dataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataTitle);
            lib.page.core.DeliveryBindingAdapter.bindTitleStyle(this.textTitle, dataItem);
        }
        // Mask 0xe covers data, requestManager and full invalidation. loadImage gets the outer
        // item, not data.item, and either argument may be null.
        if ((dirtyFlags & 0xeL) != 0) {

            lib.page.core.DeliveryBindingAdapter.loadImage(this.imgView, data, requestManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): requestManager
        flag 3 (0x8L): null
        flag 4 (0x10L): data.item.index.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.item.index.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
