/*
 * Binds a MedicationReadViewModel to a layout that holds an included bottom-buttons binding, a
 * report text view and a shadow view. Setting the view model, or a change in either observed
 * StateFlow, sets a bit in dirtyFlags and leads to a rebind. executeBindings then takes and clears
 * those bits, re-reads only the flows whose bits are set, and toggles view visibility. Clicks on
 * the report text go through a ClickListenerAdapter to _internalCallbackOnClick, which calls the
 * view model. The included binding gets the same invalidation and lifecycle owner, and is executed
 * after this one.
 */
package app.databinding;

import app.databinding.callback.ClickListenerAdapter;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;

public class MedicationReadBindingImpl extends MedicationReadBinding implements ClickListenerAdapter.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for the six view slots; slot 0, the root, includes the bottom-buttons layout,
        // which lands in slot 3.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                0, new String[]{"layout_bottom_buttons"}, new int[]{3}, new int[]{com.dradalia.talsaro.LayoutIds.layout_bottom_buttons});
        // These views get ids but no binding expressions: rv_content goes to slot 4 and the
        // barrier to slot 5.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.dradalia.talsaro.ViewIdConstants.rv_content, 4);
        VIEWS_WITH_IDS.put(com.dradalia.talsaro.ViewIdConstants.barrier_bottom_views, 5);
    }

    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Created once in the constructor with source id 1, and reused on every full rebind.
     */
    private final android.view.View.OnClickListener writeReportClickCallback;

    public MedicationReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MedicationReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, ids 0 to 2, dispatched in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (BottomButtonsBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Links the included binding so it is treated as part of this one.
        this.setContainedBinding(this.layoutScheduleEdit);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvWriteMedicationReport.setTag(null);
        this.viewEditLayoutShadow.setTag(null);
        this.setRootTag(root);
        this.writeReportClickCallback = new ClickListenerAdapter(this, 1);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // binds everything.
        this.invalidateAll();
    }

    /**
     * Local field 0; a change marks bit 0x1 and returns true so the change counts as handled.
     */
    private boolean onChangeLayoutBottomButtons(BottomButtonsBinding layoutBottomButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls under mask 0x1a, so only the confirm-button visibility is re-read.
     */
    private boolean onChangeBtnConfirmVisible(kotlinx.coroutines.flow.StateFlow BtnConfirmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls under mask 0x1c, so only the schedule-edit visibility is re-read.
     */
    private boolean onChangeLayoutScheduleEditVisible(kotlinx.coroutines.flow.StateFlow LayoutScheduleEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The sourceId is not checked because only one callback, id 1, exists; with no view model set
     * the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MedicationReadViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickWriteReport();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding has no dirty
        // bits.
        if (layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // unboxed value of viewModel.btnConfirmVisible
        boolean btnConfirmVisible = false;
        // viewModel
        MedicationReadViewModel viewModel = mViewModel;
        // unboxed value of viewModel.layoutScheduleEditVisible
        boolean layoutScheduleEditVisible = false;
        // viewModel.btnConfirmVisible != null
        boolean vmBtnConfirmVisibleJavaLangObjectNull = false;
        // value of viewModel.btnConfirmVisible, or null
        java.lang.Boolean vmBtnConfirmVisibleBoolean = null;
        // viewModel.btnConfirmVisible
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmBtnConfirmVisible = null;
        // viewModel.layoutScheduleEditVisible
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLayoutScheduleEditVisible = null;
        // value of viewModel.layoutScheduleEditVisible, or null
        java.lang.Boolean layoutScheduleEditVisibleViewModelLayoutScheduleEditVisibleBoolean = null;
        // viewModel.layoutScheduleEditVisible != null
        boolean layoutScheduleEditVisibleViewModelLayoutScheduleEditVisibleJavaLangObjectNull = false;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, meaning a flow change, a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is 0x10|0x8|0x2; for example, after setViewModel only 0x8 is set, and 0x8 &
            // 0x1a is non-zero, so this branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnConfirmVisible
                    vmBtnConfirmVisible = viewModel.getBtnConfirmVisible();
                }

                // Re-subscribes slot 1 to the current flow; when the view model is null the flow
                // passed here is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmBtnConfirmVisible);

                vmBtnConfirmVisibleJavaLangObjectNull = (vmBtnConfirmVisible) != (null);
                if (vmBtnConfirmVisibleJavaLangObjectNull) {
                    vmBtnConfirmVisibleBoolean = vmBtnConfirmVisible.getValue();
                }

                // safeUnbox turns a null value into false, so a missing view model or flow hides
                // the view.
                btnConfirmVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnConfirmVisibleBoolean);
            }

            // 0x1c is 0x10|0x8|0x4, the same mask that gates the visibility writes below.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutScheduleEditVisible
                    vmLayoutScheduleEditVisible = viewModel.getLayoutScheduleEditVisible();
                }

                // Re-subscribes slot 2, so later emissions reach
                // onChangeLayoutScheduleEditVisible.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmLayoutScheduleEditVisible);

                layoutScheduleEditVisibleViewModelLayoutScheduleEditVisibleJavaLangObjectNull = (vmLayoutScheduleEditVisible) != (null);
                if (layoutScheduleEditVisibleViewModelLayoutScheduleEditVisibleJavaLangObjectNull) {
                    layoutScheduleEditVisibleViewModelLayoutScheduleEditVisibleBoolean = vmLayoutScheduleEditVisible.getValue();
                }

                layoutScheduleEditVisible = androidx.databinding.ViewDataBinding.safeUnbox(layoutScheduleEditVisibleViewModelLayoutScheduleEditVisibleBoolean);
            }
        }

        // One flag drives both views, so the shadow is shown and hidden together with the included
        // layout.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingsKt.setVisibleIf(this.layoutScheduleEdit.getRoot(), layoutScheduleEditVisible);
            BindingsKt.setVisibleIf(this.viewEditLayoutShadow, layoutScheduleEditVisible);
        }
        // The listener is attached only on a full invalidation, since it never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvWriteMedicationReport.setOnClickListener(this.writeReportClickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingsKt.setVisibleIf(this.tvWriteMedicationReport, btnConfirmVisible);
        }
        // Runs after this binding's own writes, so the included layout's bindings apply even when
        // none of this binding's bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutScheduleEdit);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough, because 0x10 alone satisfies every mask.
            dirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so its views are rebound in the same pass.
        layoutScheduleEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the id handled as the view model; any other id is not set and returns false.
        if (20 == variableId) {
            setViewModel((MedicationReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MedicationReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read both flows from the new view model.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id to the handler that sets the matching dirty bit;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomButtons((BottomButtonsBinding) object, fieldId);
            case 1 :
                return onChangeBtnConfirmVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeLayoutScheduleEditVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

}
