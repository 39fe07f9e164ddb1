/*
 * Binds a medication row to a MedicationWriteUiState and a Glide RequestManager, turning six of
 * the state's StateFlows into a photo, four texts and the scheduled date's visibility. Flow
 * changes reach onFieldChange() by slot number, and the item and request-manager setters set their
 * own bits; each of these marks bits in mDirtyFlags and asks for a rebind. executeBindings() takes
 * and clears those bits under the same lock, re-registers and reads only the flows whose masks
 * match, and updates only the views tied to those masks. invalidateAll() sets a bit present in
 * every mask, which is how the constructor forces the first complete pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.medication.MedicationWriteUiState;

/**
 * Data binding for the medication list row. Each StateFlow on the item gets one dirty bit, and executeBindings()
 * redraws only the views whose bits are set.
 */
public class MedicationItemBinding extends ItemBoardMedicationChildInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. vDivider is placed at index 6 of the
     * mapped array, after the root at 0 and the five bound views at 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.vDivider, 6);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bit layout: bits 0 to 5 are the six flow slots, 7 is item, 8 is requestManager and 9 is a
     * full rebind. Bit 6 is never set by any method here and appears in no mask.
     */
    private long mDirtyFlags;

    public MedicationItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and fills an array of seven views: the tagged root
        // and bound views plus those listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MedicationItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 6 is the local field count. It must match the six StateFlow slots, 0 to 5, that onFieldChange()
        // dispatches on.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[6]
        );
        // invalidateAll() below replaces this value with 512, so the first executeBindings() pass runs every
        // binding.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to find the view, and setRootTag
        // then ties the root back to this binding.
        this.ivKidPhoto.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvClassName.setTag(null);
        this.tvMedicationRequestDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvScheduledDate.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each onChange handler accepts only fieldId 0 and then sets its slot's bit, for example bit 5
     * for the scheduled date. The lock guards mDirtyFlags against the snapshot-and-clear in
     * executeBindings().
     */
    private boolean onChangeScheduledDate(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 5;
        }
        return true;
    }

    private boolean onChangeScheduledDateVisible(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 3;
        }
        return true;
    }

    private boolean onChangeChildName(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 1;
        }
        return true;
    }

    private boolean onChangeRequestDesc(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 2;
        }
        return true;
    }

    private boolean onChangeClassName(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 0;
        }
        return true;
    }

    private boolean onChangeThumbnailUrl(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // This is still true right after construction, since invalidateAll() leaves bit 9 set
        // until the first pass clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * localFieldId is the slot passed to updateStateFlowRegistration in executeBindings(), so the two numberings
     * must stay aligned. Any id outside 0 to 5 reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeClassName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return this.onChangeChildName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return this.onChangeRequestDesc((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return this.onChangeScheduledDateVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4:
                return this.onChangeThumbnailUrl((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5:
                return this.onChangeScheduledDate((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String classNameStr;
        String childNameStr;
        String requestDescStr;
        boolean scheduledDateVisibleBool;
        String thumbnailUrlStr;
        String scheduledDateStr;
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits that are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MedicationWriteUiState item = this.item;
        final RequestManager requestManager = this.requestManager;
        // 959 is bits 0 to 5 plus 7, 8 and 9, the union of every read mask below, so a pass with
        // none of them set skips all flow reads.
        if ((dirtyFlags & 959L) != 0L) {
            if ((dirtyFlags & 641L) != 0L) {
                // 641 is bits 9, 7 and 0, so the class name is re-read on a full rebind, on a new
                // item, or on a change in flow slot 0.
                final kotlinx.coroutines.flow.StateFlow classNameStrFlow = ((item != null) ? item.getClassName() : null);
                // Re-registering points slot 0 at the current item's flow, so its emissions come
                // back through onFieldChange with slot 0. With a null item the flow is null and
                // the slot is unregistered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, classNameStrFlow);
                classNameStr = ((classNameStrFlow == null) ? null : ((String) classNameStrFlow.getValue()));
            } else {
                classNameStr = null;
            }
            if ((dirtyFlags & 642L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow childNameStrFlow = ((item != null) ? item.getChildName() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, childNameStrFlow);
                childNameStr = ((childNameStrFlow == null) ? null : ((String) childNameStrFlow.getValue()));
            } else {
                childNameStr = null;
            }
            if ((dirtyFlags & 644L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow requestDescStrFlow = ((item != null) ? item.getRequestDesc() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, requestDescStrFlow);
                requestDescStr = ((requestDescStrFlow == null) ? null : ((String) requestDescStrFlow.getValue()));
            } else {
                requestDescStr = null;
            }
            if ((dirtyFlags & 648L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow scheduledDateVisibleBoolFlow = ((item != null) ? item.getScheduledDateVisible() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, scheduledDateVisibleBoolFlow);
                // safeUnbox turns a missing flow or a null value into false.
                scheduledDateVisibleBool = ViewDataBinding.safeUnbox(((scheduledDateVisibleBoolFlow == null) ? null : ((Boolean) scheduledDateVisibleBoolFlow.getValue())));
            } else {
                scheduledDateVisibleBool = false;
            }
            // 912 adds bit 8 to the usual bits 9 and 7, so the thumbnail URL is also re-read when
            // only the request manager changes, for example after setRequestManager() on an
            // already bound row.
            if ((dirtyFlags & 912L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow thumbnailUrlStrFlow = ((item != null) ? item.getThumbnailUrl() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, thumbnailUrlStrFlow);
                thumbnailUrlStr = ((thumbnailUrlStrFlow == null) ? null : ((String) thumbnailUrlStrFlow.getValue()));
            } else {
                thumbnailUrlStr = null;
            }
            if ((dirtyFlags & 672L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow scheduledDateStrFlow = ((item != null) ? item.getScheduledDate() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, scheduledDateStrFlow);
                scheduledDateStr = ((scheduledDateStrFlow == null) ? null : ((String) scheduledDateStrFlow.getValue()));
            } else {
                scheduledDateStr = null;
            }
        } else {
            requestDescStr = null;
            classNameStr = null;
            scheduledDateVisibleBool = false;
            thumbnailUrlStr = null;
            childNameStr = null;
            scheduledDateStr = null;
        }
        // The photo is reloaded under the same mask as its URL read, so each load pairs the URL
        // just read with the current RequestManager.
        if ((dirtyFlags & 912L) != 0L) {
            GlideBindings.setGlideImage(this.ivKidPhoto, requestManager, 3, thumbnailUrlStr);
        }
        if ((dirtyFlags & 641L) != 0L) {
            TextViewBindingAdapter.setText(this.tvClassName, classNameStr);
        }
        if ((dirtyFlags & 644L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMedicationRequestDesc, requestDescStr);
        }
        if ((dirtyFlags & 642L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, childNameStr);
        }
        // Text and visibility of tvScheduledDate are set under separate masks, 672 and 648, so a
        // change in one flow leaves the other property untouched.
        if ((dirtyFlags & 672L) != 0L) {
            TextViewBindingAdapter.setText(this.tvScheduledDate, scheduledDateStr);
        }
        if ((dirtyFlags & 648L) != 0L) {
            BindingsKt.setVisibleIf(this.tvScheduledDate, scheduledDateVisibleBool);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9, and every mask in executeBindings() includes it, so this forces a full rebind.
            this.mDirtyFlags = 512L;
        }
        super.requestRebind();
    }

    @Override
    public void setImageOption(@Nullable final BindingImageType imageOption) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and
        // executeBindings() never reads it.
        super.imageOption = imageOption;
    }

    @Override
    public void setItem(@Nullable final MedicationWriteUiState item) {
        super.item = item;
        synchronized (this) {
            // Bit 7 appears in every read mask, so a new item refreshes all six flows and moves
            // every slot's registration to the new item's flows.
            this.mDirtyFlags |= 1 << 7;
        }
        // 9 is the same id that setVariable() maps to setItem().
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setRequestManager(@Nullable final RequestManager requestManager) {
        super.requestManager = requestManager;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 8;
        }
        // 16 matches the id setVariable() routes here. Bit 8 above is part of the thumbnail mask
        // only.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // Ids other than 7, 9 and 16 leave everything unchanged and return false.
        boolean variableSet = true;
        if (7 == variableId) {
            this.setImageOption((BindingImageType) variable);
        } else if (9 == variableId) {
            this.setItem((MedicationWriteUiState) variable);
        } else if (16 == variableId) {
            this.setRequestManager((RequestManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
