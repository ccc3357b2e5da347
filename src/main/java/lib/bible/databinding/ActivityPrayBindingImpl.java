/*
 * Concrete binding for activity_pray. It walks the inflated tree once, fills a 28-slot array with
 * views and hands those slots to the parent constructor, wrapping the banner, delivery-guide and
 * restrict-mode views in their own bindings. It keeps no variables, so its only state is one
 * dirty-flag word plus the included bubble_today_record binding, which it registers as local field
 * 0. Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to that
 * nested binding, and a whole change reported by it sets flag 0x1.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;
import lib.page.core.DataBindingIds;

public class ActivityPrayBindingImpl extends ActivityPrayBinding  {

    /**
     * The view in slot 2 (mboundView2) contains an include of bubble_today_record, whose binding
     * goes into slot 6. The size 28 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views that are found by id. Slots 0, 1, 2 and 6 are absent
     * from this map: the three containers are found by tag and slot 6 comes from the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"bubble_today_record"},
            new int[] {6},
            new int[] {R.layout.bubble_today_record});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.field_other_delivery_guide, 4);
        sViewsWithIds.put(R.id.field_restrict_mode, 5);
        sViewsWithIds.put(R.id.bg_field, 7);
        sViewsWithIds.put(R.id.image_pray_delivery, 8);
        sViewsWithIds.put(R.id.label_delivery, 9);
        sViewsWithIds.put(R.id.btn_pray_delivery, 10);
        sViewsWithIds.put(R.id.text_pray_delivery, 11);
        sViewsWithIds.put(R.id.icon_pray_delivery, 12);
        sViewsWithIds.put(R.id.container_pray, 13);
        sViewsWithIds.put(R.id.image_pray_guide, 14);
        sViewsWithIds.put(R.id.message_layout, 15);
        sViewsWithIds.put(R.id.layout_slider, 16);
        sViewsWithIds.put(R.id.slider_thumb, 17);
        sViewsWithIds.put(R.id.bg_slider_thumb, 18);
        sViewsWithIds.put(R.id.img_slider_thumb, 19);
        sViewsWithIds.put(R.id.btn_pray_skip, 20);
        sViewsWithIds.put(R.id.emotion_btn_check, 21);
        sViewsWithIds.put(R.id.emotion_text_check, 22);
        sViewsWithIds.put(R.id.btn_pray_check, 23);
        sViewsWithIds.put(R.id.txt_btn_check, 24);
        sViewsWithIds.put(R.id.img_btn_check, 25);
        sViewsWithIds.put(R.id.lottie_btn_check, 26);
        sViewsWithIds.put(R.id.bottom_barrier, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityPrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 28-element array indexed by the slot numbers
        // above; the null checks below handle slots left empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because bubbleTodayRecord is the only source that is
        // observed. Slots 3, 4 and 5 are wrapped by their own bind() calls but never registered,
        // so changes inside them do not reach this binding. Each of these fields is null if its
        // slot is empty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (bindings[4] != null) ? lib.bible.databinding.LayoutOtherDeliveryGuideBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? lib.bible.databinding.LayoutRestrictBitbibleBannerBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags on the views that were located by tag, so those tags are free again
        // after mapping.
        this.adLayout.setTag(null);
        // Registers the nested binding as local field 0, which routes its change events to
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.bubbleTodayRecord);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so that a later bind or DataBindingUtil.getBinding
        // on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 0x1 is dropped here. executeBindings ignores
                // which bits are set, so any nonzero value leads to the same work.
                mDirtyFlags = 0x2L;
        }
        bubbleTodayRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the lock and queries the nested binding only after leaving it,
        // so the two locks are never held together.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bubbleTodayRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true for every call.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding uses the same lifecycle owner for its observers.
        bubbleTodayRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (bubbleTodayRecord) exists; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleTodayRecord((lib.bible.databinding.BubbleTodayRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbleTodayRecord(lib.bible.databinding.BubbleTodayRecordBinding BubbleTodayRecord, int fieldId) {
        // Only a whole-binding change (DataBindingIds._all) sets flag 0x1 and returns true, which
        // asks for a rebind. Any specific field id returns false.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the nested work runs, so a change reported during that work
        // sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound here; this only runs the pending work of the nested binding.
        executeBindingsOn(bubbleTodayRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbleTodayRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
