/*
 * Keeps a medication report row in step with a MedicationReportState item whose seven values are
 * StateFlows. Three are strings (comment, confirm date and name, modified date) and four are
 * booleans that drive visibility. Setting the item, or any watched flow emitting, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the parts whose bits are set, and writes them to the text views or
 * setVisibleIf. Each flow is re-registered as it is re-read, so a new item's flows replace the old
 * ones as sources of change.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIdConstants;

public class ItemMedicationReportBinding extends ItemBoardMedicationReportBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 5 to 11, which are found by their ids. Slots 0 to 4 are
     * filled by mapBindings from the bound views, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tv_medication_report_title, 5);
        sViewsWithIds.put(ViewIdConstants.tv_medication_report_sub_description, 6);
        sViewsWithIds.put(ViewIdConstants.tv_medication_report_description, 7);
        sViewsWithIds.put(ViewIdConstants.medication_report_comment_background_view, 8);
        sViewsWithIds.put(ViewIdConstants.tv_medication_report_comment_title, 9);
        sViewsWithIds.put(ViewIdConstants.comment_title_bottom_barrier, 10);
        sViewsWithIds.put(ViewIdConstants.empty_view, 11);
    }

    /**
     * Bit flags of pending work: 0x1 to 0x40 each mark a change in one of the seven flows (local
     * fields 0 to 6), 0x80 a new item, and 0x100 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ItemMedicationReportBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMedicationReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per StateFlow that onFieldChange can report, numbered 0 to 6.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The five bound views have their tags cleared once mapped. The root is then tagged with
        // this binding, and invalidateAll schedules the first full pass.
        this.layoutRoot.setTag(null);
        this.tvConfirmDateAndName.setTag(null);
        this.tvModifiedDate.setTag(null);
        this.tvModify.setTag(null);
        this.tvReportComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. The read is locked because the setter
        // and change handlers update the flags under the same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x100 alone is enough, because every
            // update mask below includes it, so the next pass re-reads all seven flows.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 9 is accepted, and its value is cast to MedicationReportState, so any
        // other object type under that id throws ClassCastException. Every other id returns false,
        // telling the caller the variable was not taken.
        boolean variableSet = true;
            if (9 == variableId) {
                setItem((com.dradalia.talsaro.presentation.medication.MedicationReportState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.dradalia.talsaro.presentation.medication.MedicationReportState Item) {
        // Bit 0x80 marks all seven parts dirty at once, because every update mask includes it.
        // notifyPropertyChanged(9) then lets listeners on this binding learn that property 9
        // changed before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateStateFlowRegistration calls in executeBindings, 0 to 6.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReportComment((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReportConfirmDateAndName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModifiedDate((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReportModifyVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModifiedDateVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeReportCommentVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRootVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. It sets this flow's bit and returns true, which
     * tells the base class to schedule a rebind. The six handlers below follow the same pattern
     * with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeReportComment(kotlinx.coroutines.flow.StateFlow<java.lang.String> ReportComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportConfirmDateAndName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ReportConfirmDateAndName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifiedDate(kotlinx.coroutines.flow.StateFlow<java.lang.String> ModifiedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportModifyVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ReportModifyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifiedDateVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModifiedDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportCommentVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ReportCommentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is the highest flow bit. Its mask, 0x1c0, decides whether the whole row's visibility is
     * recomputed.
     */
    private boolean onChangeRootVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> RootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value is computed and written under the same mask. A default left here is
        // therefore never pushed to a view whose part is clean.
        java.lang.String reportComment = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemReportConfirmDateAndName = null;
        java.lang.String reportConfirmDateAndName = null;
        com.dradalia.talsaro.presentation.medication.MedicationReportState item = mItem;
        boolean reportModifyVisible = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemReportModifyVisible = null;
        boolean rootVisible = false;
        java.lang.String modifiedDate = null;
        java.lang.Boolean itemReportModifyVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemReportCommentVisible = null;
        boolean reportCommentVisible = false;
        java.lang.Boolean itemReportCommentVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemReportComment = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemModifiedDate = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemRootVisible = null;
        java.lang.Boolean itemRootVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemModifiedDateVisible = null;
        boolean modifiedDateVisible = false;
        java.lang.Boolean itemModifiedDateVisibleGetValue = null;

        // 0x1ff covers all nine bits. With none set, nothing below runs, since every later mask is
        // a subset of it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is 0x100 (full refresh) plus 0x80 (new item) plus 0x1 (comment flow).
            // Example: if only the modify-visible flow emits, the flags are 0x8. Then 0x181 & 0x8
            // is 0, so this block is skipped, while 0x188 & 0x8 is nonzero and that block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read item.reportComment
                    if (item != null) {
                        itemReportComment = item.getReportComment();
                    }
                    // Registering under local id 0 replaces any flow watched there before, so an
                    // old item's comment flow stops triggering rebinds. A null flow leaves the
                    // slot unwatched.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemReportComment);


                    // A null item or flow leaves reportComment null, and that null is what gets
                    // set on tvReportComment.
                    if (itemReportComment != null) {
                        // read item.reportComment.getValue()
                        reportComment = itemReportComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read item.reportConfirmDateAndName
                    if (item != null) {
                        itemReportConfirmDateAndName = item.getReportConfirmDateAndName();
                    }
                    // Local id 1 must match case 1 in onFieldChange, which sets 0x2 and so
                    // re-enters this block on the next pass.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemReportConfirmDateAndName);


                    if (itemReportConfirmDateAndName != null) {
                        // read item.reportConfirmDateAndName.getValue()
                        reportConfirmDateAndName = itemReportConfirmDateAndName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read item.modifiedDate
                    if (item != null) {
                        itemModifiedDate = item.getModifiedDate();
                    }
                    // Local id 2 feeds bit 0x4, which governs only the text of tvModifiedDate. Its
                    // visibility is driven separately by bit 0x10.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemModifiedDate);


                    if (itemModifiedDate != null) {
                        // read item.modifiedDate.getValue()
                        modifiedDate = itemModifiedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read item.reportModifyVisible
                    if (item != null) {
                        itemReportModifyVisible = item.getReportModifyVisible();
                    }
                    // Local id 3 pairs with bit 0x8 and the 0x188 mask used for tvModify's
                    // visibility.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemReportModifyVisible);


                    if (itemReportModifyVisible != null) {
                        // read item.reportModifyVisible.getValue()
                        itemReportModifyVisibleGetValue = itemReportModifyVisible.getValue();
                    }

                    // read safeUnbox(item.reportModifyVisible.getValue())
                    reportModifyVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemReportModifyVisibleGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read item.modifiedDateVisible
                    if (item != null) {
                        itemModifiedDateVisible = item.getModifiedDateVisible();
                    }
                    // Local id 4 and bit 0x10 drive tvModifiedDate's visibility apart from its
                    // text. A new date alone therefore does not re-evaluate visibility, and a new
                    // visibility does not rewrite the date.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemModifiedDateVisible);


                    if (itemModifiedDateVisible != null) {
                        // read item.modifiedDateVisible.getValue()
                        itemModifiedDateVisibleGetValue = itemModifiedDateVisible.getValue();
                    }

                    // read safeUnbox(item.modifiedDateVisible.getValue())
                    modifiedDateVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemModifiedDateVisibleGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read item.reportCommentVisible
                    if (item != null) {
                        itemReportCommentVisible = item.getReportCommentVisible();
                    }
                    // Local id 5 pairs with bit 0x20 and the 0x1a0 mask for tvReportComment's
                    // visibility.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemReportCommentVisible);


                    if (itemReportCommentVisible != null) {
                        // read item.reportCommentVisible.getValue()
                        itemReportCommentVisibleGetValue = itemReportCommentVisible.getValue();
                    }

                    // read safeUnbox(item.reportCommentVisible.getValue())
                    reportCommentVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemReportCommentVisibleGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read item.rootVisible
                    if (item != null) {
                        itemRootVisible = item.getRootVisible();
                    }
                    // Local id 6 feeds bit 0x40. Its result is applied to the row root rather than
                    // to a single text view.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemRootVisible);


                    if (itemRootVisible != null) {
                        // read item.rootVisible.getValue()
                        itemRootVisibleGetValue = itemRootVisible.getValue();
                    }

                    // read safeUnbox(item.rootVisible.getValue())
                    rootVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemRootVisibleGetValue);
            }
        }
        // Each view write is guarded by the same mask that computed its value, so only the parts
        // touched since the last pass are written.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.layoutRoot, rootVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvConfirmDateAndName, reportConfirmDateAndName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvModifiedDate, modifiedDate);
        }
        // tvModifiedDate gets two independent writes: text under 0x184 and visibility under 0x190.
        if ((dirtyFlags & 0x190L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvModifiedDate, modifiedDateVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvModify, reportModifyVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvReportComment, reportComment);
        }
        // tvReportComment likewise takes its text under 0x181 and its visibility under 0x1a0. A
        // change to one flow leaves the other property untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvReportComment, reportCommentVisible);
        }
    }
}
