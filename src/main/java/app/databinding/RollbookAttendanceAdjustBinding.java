/*
 * Binds the attendance adjustment form to a RollbookAttendanceAdjustViewModel in both directions.
 * Eight MutableStateFlow properties of the model are observed in local slots 0..7, and a change in
 * slot n sets dirty bit 1<<n; setAdjustStateType, setViewModel and invalidateAll set 0x100, 0x200
 * and 0x400. executeBindings snapshots the mask, re-reads and re-registers only the flows whose
 * own bit or the model bit is set, then pushes each value to its view under the same mask. Six
 * click listeners route through _internalCallbackOnClick to model actions, and the memo field
 * writes its text back into sfDescription.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({"unchecked", "deprecation"})
public class RollbookAttendanceAdjustBinding extends AttendanceAdjustFormBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    // The root is not among the views passed to the superclass, so it is held here.
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Each listener is a ClickListenerAdapter with a source id from 1 to 6, and that id selects a
    // case in _internalCallbackOnClick.
    private final View.OnClickListener absenceClickListener;
    private final View.OnClickListener applicationClickListener;
    private final View.OnClickListener estimatedTimeClickListener;
    private final View.OnClickListener absenceReasonClickListener;
    private final View.OnClickListener tardyClickListener;
    private final View.OnClickListener signatureClickListener;
    // Inverse binding for etMemo, installed during a full rebind, that copies typed text into
    // viewModel.sfDescription. A new value emits and reaches onSfDescriptionChanged, and the pass
    // that follows hands etMemo the text it already shows; TextViewBindingAdapter.setText skips
    // unchanged text, so editing does not loop.
    private InverseBindingListener memoTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.sfDescription.getValue()
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // viewModel
            com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;
            // viewModel.sfDescription
            MutableStateFlow<java.lang.String> viewModelSfDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sfDescription != null
            boolean viewModelSfDescriptionJavaLangObjectNull1 = false;



            // With no model or no flow the typed text is dropped and not kept for a later model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The flow is fetched at write time, so the text goes to whichever model is
                // current.
                viewModelSfDescription = viewModel.getSfDescription();
                viewModelSfDescriptionJavaLangObjectNull1 = (viewModelSfDescription) != (null);
                if (viewModelSfDescriptionJavaLangObjectNull1) {




                    viewModelSfDescription.setValue(callbackArg0);
                }
            }
        }
    };
    // Every bit is set, so the binding counts as pending until the constructor's invalidateAll
    // replaces the mask with 0x400.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13..25 are found by view id; slots 0..12 are tagged views that mapBindings finds
        // by tag, and the constructor clears those thirteen tags.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sv_content, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_sv_content, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_date_title, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_attendance_adjustment_type, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rg_attendance_status, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_tardy_title, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_absence_title, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_memo, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_memo_title, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_signature_confirm_label, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_scroll_dummy, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_gradient, 25);
    }

    public RollbookAttendanceAdjustBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RollbookAttendanceAdjustBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 gives the eight observer slots that executeBindings fills with the model's flows;
        // the included toolbar in slot 13 is null if the layout lacks it.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (bindings[13] != null) ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            );
        this.btnApplication.setTag(null);
        this.btnSignature.setTag(null);
        this.clAttendanceAdjustFormRequestReason.setTag(null);
        this.clAttendanceAdjustFormRequestSchedule.setTag(null);
        this.etMemo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbAbsence.setTag(null);
        this.rbTardy.setTag(null);
        this.tvAbsence.setTag(null);
        this.tvDate.setTag(null);
        this.tvEstimatedTime.setTag(null);
        this.tvSignatureAndDate.setTag(null);
        this.tvTextCnt.setTag(null);
        setRootTag(root);
        // listeners
        absenceClickListener = new app.databinding.callback.ClickListenerAdapter(this, 2);
        applicationClickListener = new app.databinding.callback.ClickListenerAdapter(this, 6);
        absenceReasonClickListener = new app.databinding.callback.ClickListenerAdapter(this, 4);
        estimatedTimeClickListener = new app.databinding.callback.ClickListenerAdapter(this, 3);
        tardyClickListener = new app.databinding.callback.ClickListenerAdapter(this, 1);
        signatureClickListener = new app.databinding.callback.ClickListenerAdapter(this, 5);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies viewModel to a local before checking it, so a setViewModel on another
        // thread cannot null it between the check and the call; with no model the click does
        // nothing. Ids outside 1..6 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tardy and absence share onRadioButtonClicked with different AdjustStateType
                    // values; the checked state shown is set from the rbTardy and rbAbsence flows,
                    // not by this call.
                    viewModel.onRadioButtonClicked(com.dradalia.talsaro.enums.AdjustStateType.TARDY);
                }
                break;
            }
            case 2: {
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRadioButtonClicked(com.dradalia.talsaro.enums.AdjustStateType.ABSENCE);
                }
                break;
            }
            case 3: {
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTimePickerDialog();
                }
                break;
            }
            case 4: {
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showAbsenceReasonDialog();
                }
                break;
            }
            case 5: {
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDrawSign();
                }
                break;
            }
            case 6: {
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.verifyAttendanceAdjustForm();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x100 from setAdjustStateType.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is overwritten, not added to: 0x400 alone matches every read mask and the
            // listener block, so the pass redoes everything.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the adjust state type and id 20 the view model, and any other id returns
        // false; a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setAdjustStateType((com.dradalia.talsaro.enums.AdjustStateType) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdjustStateType(@Nullable com.dradalia.talsaro.enums.AdjustStateType AdjustStateType) {
        this.mAdjustStateType = AdjustStateType;
        synchronized(this) {
            // Bit 0x100 lies outside every mask tested in executeBindings, so it only marks the
            // binding pending.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so the next pass re-reads all eight flows from the
            // new model and moves each observer slot to them.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        // notifyPropertyChanged(20) reports the change to observers of this binding; requestRebind
        // schedules the pass rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateStateFlowRegistration calls in executeBindings, so each
        // unchecked cast matches the flow registered in that slot; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onSfEstimatedTimeChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onSfDescriptionCntChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onSfSignAndDateChanged((MutableStateFlow<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onSfDateChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onSfDescriptionChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onRbAbsenceChanged((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSfAbsenceChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onRbTardyChanged((MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSfEstimatedTimeChanged(MutableStateFlow<java.lang.String> SfEstimatedTime, int fieldId) {
        // Only fieldId 0 marks the flow dirty and returns true to ask for a rebind; any other id
        // returns false. Slot 0 owns bit 0x1, and each handler below owns the next bit, up to 0x80
        // for slot 7.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfDescriptionCntChanged(MutableStateFlow<java.lang.String> SfDescriptionCnt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfSignAndDateChanged(MutableStateFlow<android.text.SpannableString> SfSignAndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfDateChanged(MutableStateFlow<java.lang.String> SfDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    // Bit 0x10 is also raised after memoTextWatcher writes typed text back into this flow.
    private boolean onSfDescriptionChanged(MutableStateFlow<java.lang.String> SfDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRbAbsenceChanged(MutableStateFlow<java.lang.Boolean> RbAbsence, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfAbsenceChanged(MutableStateFlow<java.lang.String> SfAbsence, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRbTardyChanged(MutableStateFlow<java.lang.Boolean> RbTardy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step; bits raised while views are updated
        // stay set and cause another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = RollbookAttendanceAdjustBinding.this.viewModel;
        // viewModel.sfEstimatedTime.getValue()
        java.lang.String viewModelSfEstimatedTimeValue = null;
        // viewModel.rbAbsence.getValue()
        boolean viewModelRbAbsenceValue = false;
        // viewModel.rbTardy.getValue()
        boolean viewModelRbTardyValue = false;
        // viewModel.sfDescriptionCnt.getValue()
        java.lang.String viewModelSfDescriptionCntValue = null;
        // !viewModel.rbTardy.getValue()
        boolean viewModelRbTardyValueNot = false;
        // viewModel.sfAbsence.getValue()
        java.lang.String viewModelSfAbsenceValue = null;
        // viewModel.sfDescription.getValue()
        java.lang.String viewModelSfDescriptionValue = null;
        // viewModel.sfDate.getValue()
        java.lang.String viewModelSfDateValue = null;
        // viewModel.sfSignAndDate.getValue()
        java.lang.CharSequence viewModelSfSignAndDateValue = null;

        // 0x6ff covers the eight flow bits 0x1..0x80 plus 0x200 and 0x400. Example: sfDate emits,
        // onFieldChange(3, flow, 0) sets 0x8, and among the read masks only 0x608 matches, so only
        // tvDate is updated below.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each branch fires on its own flow bit or on 0x200 or 0x400, since a new model or a
            // full rebind makes every flow stale.
            if ((dirtyFlags & 0x601L) != 0) {
                // viewModel.sfEstimatedTime
                MutableStateFlow<java.lang.String> viewModelSfEstimatedTime = null;
                if (viewModel != null) {
                    viewModelSfEstimatedTime = viewModel.getSfEstimatedTime();
                }
                // Points observer slot 0 at the current flow, or releases it when the model or
                // flow is null; this is how a new model's flows start being watched.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfEstimatedTime);
                if (viewModelSfEstimatedTime != null) {
                    viewModelSfEstimatedTimeValue = viewModelSfEstimatedTime.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // viewModel.sfDescriptionCnt
                MutableStateFlow<java.lang.String> viewModelSfDescriptionCnt = null;
                if (viewModel != null) {
                    viewModelSfDescriptionCnt = viewModel.getSfDescriptionCnt();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfDescriptionCnt);
                if (viewModelSfDescriptionCnt != null) {
                    viewModelSfDescriptionCntValue = viewModelSfDescriptionCnt.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // viewModel.sfSignAndDate
                MutableStateFlow<java.lang.CharSequence> viewModelSfSignAndDate = null;
                if (viewModel != null) {
                    viewModelSfSignAndDate = viewModel.getSfSignAndDate();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfSignAndDate);
                if (viewModelSfSignAndDate != null) {
                    viewModelSfSignAndDateValue = viewModelSfSignAndDate.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // viewModel.sfDate
                MutableStateFlow<java.lang.String> viewModelSfDate = null;
                if (viewModel != null) {
                    viewModelSfDate = viewModel.getSfDate();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfDate);
                if (viewModelSfDate != null) {
                    viewModelSfDateValue = viewModelSfDate.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // viewModel.sfDescription
                MutableStateFlow<java.lang.String> viewModelSfDescription = null;
                if (viewModel != null) {
                    viewModelSfDescription = viewModel.getSfDescription();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSfDescription);
                if (viewModelSfDescription != null) {
                    viewModelSfDescriptionValue = viewModelSfDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // viewModel.rbAbsence
                MutableStateFlow<java.lang.Boolean> viewModelRbAbsence = null;
                if (viewModel != null) {
                    viewModelRbAbsence = viewModel.getRbAbsence();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelRbAbsence);
                // safeUnbox turns a missing flow or a null value into false, so rbAbsence shows
                // unchecked when there is no model.
                viewModelRbAbsenceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRbAbsence != null ? viewModelRbAbsence.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // viewModel.sfAbsence
                MutableStateFlow<java.lang.Object> viewModelSfAbsence = null;
                if (viewModel != null) {
                    viewModelSfAbsence = viewModel.getSfAbsence();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSfAbsence);
                if (viewModelSfAbsence != null) {
                    viewModelSfAbsenceValue = (java.lang.String) viewModelSfAbsence.getValue();
                }
            }
            // rbTardy is read once and feeds three views: the radio button and the two request
            // layouts.
            if ((dirtyFlags & 0x680L) != 0) {
                // viewModel.rbTardy
                MutableStateFlow<java.lang.Boolean> viewModelRbTardy = null;
                if (viewModel != null) {
                    viewModelRbTardy = viewModel.getRbTardy();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelRbTardy);
                viewModelRbTardyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRbTardy != null ? viewModelRbTardy.getValue() : null);
                // The negated flag is computed in the same branch, so the reason and schedule
                // layouts always receive opposite values.
                viewModelRbTardyValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelRbTardyValue);
            }
        }
        // Listeners and the text watcher are installed only on a full rebind, not on every model
        // or flow change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnApplication.setOnClickListener(applicationClickListener);
            this.btnSignature.setOnClickListener(signatureClickListener);
            // Only the after-change slot gets memoTextWatcher; the three other watcher callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, memoTextWatcher);
            this.rbAbsence.setOnClickListener(absenceClickListener);
            this.rbTardy.setOnClickListener(tardyClickListener);
            this.tvAbsence.setOnClickListener(absenceReasonClickListener);
            this.tvEstimatedTime.setOnClickListener(estimatedTimeClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // setVisibleIf gets !tardy for the reason layout and tardy for the schedule layout,
            // and rbTardy's checked state follows the same value.
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.clAttendanceAdjustFormRequestReason, viewModelRbTardyValueNot);
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.clAttendanceAdjustFormRequestSchedule, viewModelRbTardyValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTardy, viewModelRbTardyValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // This also runs after etMemo edits; TextViewBindingAdapter.setText leaves the field
            // alone when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, viewModelSfDescriptionValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAbsence, viewModelRbAbsenceValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsence, viewModelSfAbsenceValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSfDateValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedTime, viewModelSfEstimatedTimeValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // sfSignAndDate is read as a CharSequence, so any spans in its value reach the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureAndDate, viewModelSfSignAndDateValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // tvTextCnt shows sfDescriptionCnt as the model gives it; nothing here derives it from
            // etMemo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextCnt, viewModelSfDescriptionCntValue);
        }
    }
}
