/*
 * Shows or hides the root ConstraintLayout of a report-statistics block from a StateFlow<Boolean>
 * on a ReportStatListViewModel. Setting the item marks a bit and requests a rebind.
 * executeBindings reads the flow, registers it in observed slot 0 and applies its unboxed value
 * through setVisibleIf. Later emissions arrive via onFieldChange, which marks the flow bit so the
 * visibility is applied again. Dirty flags are read and written under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class ReportStatBinding extends BoardReportStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rv_report_stat, 1);
    }

    // 0x1: layoutRootVisible, 0x2: item, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ReportStatBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReportStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed-field slot, used for the visibility flow; index 0 is the root and
        // 1 the RecyclerView.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Only the root carries a binding tag to clear; the RecyclerView was found by id.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls within the 0x7 mask, so a full invalidate re-reads and re-applies
            // visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRootVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRootVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.report.ReportStatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.report.ReportStatListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flow emission during binding sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> booleanItemLayoutRootVisible = null;
        com.dradalia.talsaro.presentation.report.ReportStatListViewModel item = this.item;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible1 = null;

        // Every flag bit is in 0x7, so any change goes through the same re-read: a new item, a
        // flow emission or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                booleanItemLayoutRootVisible = (item != null) ? item.getLayoutRootVisible() : null;
            // Re-points slot 0 at the current item's flow. For example, after setItem with a new
            // model, flags 0x2 lead here and later emissions come from the new flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, booleanItemLayoutRootVisible);


                // A missing flow or null value counts as not visible.
                if (booleanItemLayoutRootVisible != null) 
                {
                    androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible1 = booleanItemLayoutRootVisible.getValue();
                    if (androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible1 != null) 
                    {
                        androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible = androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible1.booleanValue();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingsKt.setVisibleIf(this.layoutRoot, androidxDatabindingViewDataBindingSafeUnboxItemLayoutRootVisible);
        }
    }
}
