/*
 * Binds the absence-notice operating days screen to its view model. A StateFlow holding the
 * selected option string marks either the Mon–Fri or the Mon–Sat radio and row as selected, and a
 * StateFlow<Boolean> enables the confirm button. Clicks on the two row views and on confirm reach
 * the view model through ClickListenerAdapter ids 1, 2 and 3, and the row clicks pass "mon_fri" or
 * "mon_sat". mDirtyFlags uses bit 1 for the selection flow, 2 for the enable flow, 4 for the view
 * model and 8 for a full invalidate. executeBindings clears these bits and updates only the
 * matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;
import com.dradalia.talsaro.autoattd.absent.operatingdays.ViewSelectionHelper;

import kotlinx.coroutines.flow.StateFlow;

public class NotifyAbsenceOperatingDaysSettingBinding extends NotifyAbsenceOperatingDaysBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 6);
        sViewsWithIds.put(ViewIdConstants.content_start_guideline, 7);
        sViewsWithIds.put(ViewIdConstants.content_end_guideline, 8);
        sViewsWithIds.put(ViewIdConstants.tv_notify_absence_operating_days_info, 9);
        sViewsWithIds.put(ViewIdConstants.div1, 10);
        sViewsWithIds.put(ViewIdConstants.tv_mon_fri, 11);
        sViewsWithIds.put(ViewIdConstants.div2, 12);
        sViewsWithIds.put(ViewIdConstants.tv_mon_sat, 13);
        sViewsWithIds.put(ViewIdConstants.div3, 14);
        sViewsWithIds.put(ViewIdConstants.tv_notify_absence_operating_days_detail_info, 15);
    }

    private final View.OnClickListener onConfirmCallback;
    private final View.OnClickListener onClickMonFriCallback;
    private final View.OnClickListener onClickMonSatCallback;
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public NotifyAbsenceOperatingDaysSettingBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the slot count: the highest mapped slot, 15, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }


    private NotifyAbsenceOperatingDaysSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match its slot in the map above. A missing toolbar include gives a null
        // IncludedToolbarBinding.
        super(bindingComponent, view, 2, (TextView) bindings[5], (Guideline) bindings[8], (Guideline) bindings[7], (View) bindings[10], (View) bindings[12], (View) bindings[14], (bindings[6] != null ? IncludedToolbarBinding.bind((View) bindings[6]) : null), (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[9], (View) bindings[1], (View) bindings[3]);

        this.btnConfirm.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.radioMonFri.setTag((Object) null);
        this.radioMonSat.setTag((Object) null);
        this.viewClickMonFri.setTag((Object) null);
        this.viewClickMonSat.setTag((Object) null);
        setRootTag(view);

        // The ids are matched in _internalCallbackOnClick: 1 is the Mon–Fri row, 2 the Mon–Sat row
        // and 3 confirm.
        onConfirmCallback = new ClickListenerAdapter(this, 3);
        onClickMonFriCallback = new ClickListenerAdapter(this, 1);
        onClickMonSatCallback = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        NotifyAbsenceOperatingDaysSettingViewModel notifyAbsenceOperatingDaysSettingViewModel;

        // An id outside 1 to 3 is ignored; each branch re-reads the field, so a null view model
        // skips the call.
        switch (i) {
            case 1:
                notifyAbsenceOperatingDaysSettingViewModel = this.viewModel;
                if (notifyAbsenceOperatingDaysSettingViewModel != null) {
                    // This is the same literal that executeBindings compares with the selection
                    // flow's value.
                    notifyAbsenceOperatingDaysSettingViewModel.onClickSetAbsenceOperatingDays("mon_fri");
                }
                break;
            case 2:
                notifyAbsenceOperatingDaysSettingViewModel = this.viewModel;
                if (notifyAbsenceOperatingDaysSettingViewModel != null) {
                    notifyAbsenceOperatingDaysSettingViewModel.onClickSetAbsenceOperatingDays("mon_sat");
                }
                break;
            case 3:
                notifyAbsenceOperatingDaysSettingViewModel = this.viewModel;
                if (notifyAbsenceOperatingDaysSettingViewModel != null) {
                    notifyAbsenceOperatingDaysSettingViewModel.onClickConfirm();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        boolean isMonSatString = false;
        StateFlow stringFlow;
        boolean isMonFriString = false;
        NotifyAbsenceOperatingDaysSettingViewModel viewModel;
        StateFlow btnConfirm;

        // Takes a snapshot and clears the flags under the lock, so changes flagged during this
        // pass are kept for the next one.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean isEnableConfirmSetNotifyAbsenceOperatingDaysSettingViewModel = false;
        viewModel = this.viewModel;

        // 15 covers bits 1, 2, 4 and 8.
        if ((dirty & 15) != 0) {
            // 13 = 8 + 4 + 1. The comparison puts the literal first, so a null value from a null
            // view model or flow gives false for both options. For example, "mon_sat" gives
            // Mon–Fri false and Mon–Sat true; any other string selects neither.
            if ((dirty & 13) != 0) {
                stringFlow = viewModel != null ? viewModel.getSelectRadioBtn() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stringFlow);
                String selectedValue = stringFlow != null ? (String) stringFlow.getValue() : null;

                isMonFriString = "mon_fri".equals(selectedValue);
                isMonSatString = "mon_sat".equals(selectedValue);
            }
            // 14 = 8 + 4 + 2; a null view model or flow unboxes to false and disables confirm.
            if ((dirty & 14) != 0) {
                boolean btnConfirmSetNotifyAbsenceOperatingDaysSettingViewModel = false;

                btnConfirm = viewModel != null ? viewModel.getEnableConfirm() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, btnConfirm);
                btnConfirmSetNotifyAbsenceOperatingDaysSettingViewModel = ViewDataBinding.safeUnbox(btnConfirm != null ? (Boolean) btnConfirm.getValue() : null);

                isEnableConfirmSetNotifyAbsenceOperatingDaysSettingViewModel = btnConfirmSetNotifyAbsenceOperatingDaysSettingViewModel;
            }
        }

        if ((dirty & 14) != 0) {
            this.btnConfirm.setEnabled(isEnableConfirmSetNotifyAbsenceOperatingDaysSettingViewModel);
        }

        // Only a full invalidate reattaches the three listeners; a new view model keeps them,
        // because the handlers read the field at click time.
        if ((dirty & 8) != 0) {
            this.btnConfirm.setOnClickListener(onConfirmCallback);
            this.viewClickMonFri.setOnClickListener(onClickMonFriCallback);
            this.viewClickMonSat.setOnClickListener(onClickMonSatCallback);
        }

        // The radio image and its row view get the same selection state, so both always agree.
        if ((dirty & 13) != 0) {
            ViewSelectionHelper.onSelectedSet(this.radioMonFri, isMonFriString);
            ViewSelectionHelper.onSelectedSet(this.radioMonSat, isMonSatString);
            ViewSelectionHelper.onSelectedSet(this.viewClickMonFri, isMonFriString);
            ViewSelectionHelper.onSelectedSet(this.viewClickMonSat, isMonSatString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 8, so this rebinds all views and
            // attaches the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((NotifyAbsenceOperatingDaysSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotifyAbsenceOperatingDaysSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14 but not in 8, so both flows are re-read without
            // reattaching the listeners.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateStateFlowRegistration: 0 is the selection flow, 1 the enable
        // flow.
        switch (localFieldId) {
            case 0:
                return onChangeSelectRadioBtn((StateFlow) object, fieldId);
            case 1:
                return onChangeEnableConfirm((StateFlow) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeSelectRadioBtn(StateFlow getSelectRadioBtn, int fieldId) {
        // Only fieldId 0 sets bit 1; returning true makes the base class schedule a rebind of the
        // selection views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableConfirm(StateFlow getEnableConfirm, int fieldId) {
        // Sets bit 2 so only the confirm button's enabled state is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

}
