/*
 * Keeps six text views of a medication dosage row in step with a DosageItemUiState whose fields
 * are Kotlin StateFlow<String> values. setItem and flow emissions only set bits in mDirtyFlags and
 * request a rebind. executeBindings later swaps the flags out under a lock, re-reads only the
 * flows whose bits are set, moves its observers onto them and pushes their current strings into
 * the views. Each property owns one dirty bit and one local field id, and these must stay aligned
 * across onFieldChange, the change handlers and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.medication.DosageItemUiState;

public class ItemMedicineBindingImpl extends ItemBoardMedicationMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 7 to 14 of the bindings array;
     * slots 0 to 6 are the root and the six bound text views, making 15 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.ll_medicine_type, 7);
        sViewsWithIds.put(ViewIdConstants.tv_medicine_type_title, 8);
        sViewsWithIds.put(ViewIdConstants.tv_dosage_title, 9);
        sViewsWithIds.put(ViewIdConstants.tv_injection_title, 10);
        sViewsWithIds.put(ViewIdConstants.tv_injection_time_title, 11);
        sViewsWithIds.put(ViewIdConstants.tv_way_to_keep_title, 12);
        sViewsWithIds.put(ViewIdConstants.tv_memo_title, 13);
        sViewsWithIds.put(ViewIdConstants.barrier, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 injection time, 0x2 way to keep, 0x4 memo, 0x8 dosage, 0x10 injection and 0x20
     * medicine type are each set by that flow's change handler; 0x40 marks a new item and 0x80 a
     * full invalidation. The starting value of -1 marks everything pending until invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ItemMedicineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array, placing each view by its tag or by the
        // sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, one per StateFlow; the positional
        // casts must follow the parent constructor's parameter order, and a slot whose view has
        // the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (Barrier) bindings[14]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags of the bound views are reset to null once those views are held in fields, and
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.tvDosage.setTag(null);
        this.tvInjection.setTag(null);
        this.tvInjectionTime.setTag(null);
        this.tvMedicineType.setTag(null);
        this.tvMemo.setTag(null);
        this.tvWayToKeep.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every text view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every property mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so it
                // forces all six views to refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a flow emission, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (9 == variableId) {
            setItem((DosageItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DosageItemUiState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 is in every property mask, so a new item marks all six properties stale; the
            // old item's flows stay registered until executeBindings moves the observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings instead of running it here, so several setItem
        // calls before the next pass collapse into one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, so case 0 must stay
        // injection time, 1 way to keep, 2 memo, 3 dosage, 4 injection and 5 medicine type; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onInjectionTimeChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onWayToKeepChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onMemoChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onDosageChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onInjectionChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onMedicineTypeChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onMedicineTypeChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> MedicineType, int fieldId) {
        // Only fieldId 0 is treated as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onInjectionChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> Injection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDosageChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> Dosage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInjectionTimeChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> InjectionTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemoChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> Memo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWayToKeepChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> WayToKeep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flow emission or setItem arriving while
            // views are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemMedicineTypeGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemInjectionTimeGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemWayToKeepGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemMemoGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDosageGetValue = null;
        DosageItemUiState Item = mItem;
        java.lang.String itemInjectionGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemMedicineType = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemWayToKeep = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemDosage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemInjection = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemInjectionTime = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemMemo = null;

        // 0xff covers all eight bits; when none is set every read is skipped, and the writes below
        // test the same masks, so no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 means full invalidation, a new item, or an injection-time emission; for
            // example, with only the memo flow changed dirtyFlags is 0x4, so 0x4 & 0xc1 is 0 and
            // this block is skipped while the 0xc4 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Item != null) {
                        // read item.InjectionTime
                        itemInjectionTime = Item.getInjectionTime();
                    }
                    // Called even when Item or its flow is null, so the observer in slot 0 follows
                    // the current item's flow, or is released when there is none.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemInjectionTime);

                if (itemInjectionTime != null) {
                    // When the item or its flow is null this value stays null, and setText
                    // receives null for tvInjectionTime.
                    androidxDatabindingViewDataBindingSafeUnboxItemInjectionTimeGetValue = itemInjectionTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Item != null) {
                        // read item.WayToKeep
                        itemWayToKeep = Item.getWayToKeep();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemWayToKeep);

                if (itemWayToKeep != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemWayToKeepGetValue = itemWayToKeep.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Item != null) {
                        // read item.Memo
                        itemMemo = Item.getMemo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemMemo);

                if (itemMemo != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemMemoGetValue = itemMemo.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Item != null) {
                        // read item.Dosage
                        itemDosage = Item.getDosage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemDosage);

                if (itemDosage != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemDosageGetValue = itemDosage.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Item != null) {
                        // read item.Injection
                        itemInjection = Item.getInjection();
                    }
                    // Slot 4 belongs to injection, matching case 4 in onFieldChange and bit 0x10.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemInjection);

                if (itemInjection != null) {
                    itemInjectionGetValue = itemInjection.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Item != null) {
                        // read item.MedicineType
                        itemMedicineType = Item.getMedicineType();
                    }
                    // Slot 5 belongs to medicine type, matching case 5 in onFieldChange and bit
                    // 0x20.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemMedicineType);

                if (itemMedicineType != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemMedicineTypeGetValue = itemMedicineType.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // just recomputed; the six writes target different views, so their order does not matter.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDosage, androidxDatabindingViewDataBindingSafeUnboxItemDosageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInjection, itemInjectionGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInjectionTime, androidxDatabindingViewDataBindingSafeUnboxItemInjectionTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineType, androidxDatabindingViewDataBindingSafeUnboxItemMedicineTypeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemo, androidxDatabindingViewDataBindingSafeUnboxItemMemoGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWayToKeep, androidxDatabindingViewDataBindingSafeUnboxItemWayToKeepGetValue);
        }
    }
}
