/*
 * Binds the pin notice settings layout to a PinNoticeSettingViewModel. Four LiveData values in the
 * model, two switch states plus an end date string and an end time string, drive switch states,
 * visibility and text, while clicks and switch toggles flow back into the model. A long dirtyFlags
 * field, guarded by synchronized(this), records what changed: bits 0x1 to 0x8 mark each LiveData,
 * 0x10 a new view model and 0x20 a full invalidation. Setters and LiveData callbacks only set bits
 * and ask for a rebind. executeBindings later takes and clears the bits, re-reads and re-registers
 * the affected LiveData, then pushes values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;

public class PinNoticeSettingBindingImpl extends PinNoticeSettingBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Null because no include is wired through mapBindings. The included toolbar is instead mapped
     * through sViewsWithIds slot 9 and bound by IncludedToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have ids but no binding expressions, each with its slot in the bindings
        // array (9 to 12). Slots 0 to 8 are filled by mapBindings from the other views it finds,
        // with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvPinNoticeSettingTitleView, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvPinNoticeEndTimeSettingTitleView, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvPinNoticeEndTimeSettingSubView, 12);
    }

    /**
     * Held so its tag can be cleared. No binding expression writes to it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Shown or hidden as a whole by pinNoticeSettingChecked in executeBindings.
     */
    private final ConstraintLayout subLayout;

    /**
     * Each click listener is a ClickListenerAdapter built with a fixed id (1 to 5) that
     * _internalCallbackOnClick switches on. The ids here and the cases there must stay in step.
     */
    private final View.OnClickListener endDateClickListener;

    private final View.OnClickListener endTimeSettingViewClickListener;

    private final View.OnClickListener endTimeClickListener;

    private final View.OnClickListener endTimeSwitchClickListener;

    private final View.OnClickListener noticeSettingViewClickListener;

    public PinNoticeSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one past the highest slot used (12).
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PinNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots observed, matching the indices 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. When slot 9 is null, no toolbar child
        // binding is made and null is passed instead.
        super(bindingComponent, root, 4
                , bindings[9] != null ? IncludedToolbarBinding.bind((View) bindings[9]) : null
                , (SwitchCompat) bindings[6]
                , (View) bindings[5]
                , (SwitchCompat) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that were set on views for mapBindings once the views have been
        // captured, so those tags do not stay on the views.
        this.rootLayout.setTag(null);
        this.subLayout = (ConstraintLayout) bindings[4];
        this.subLayout.setTag(null);
        this.pinNoticeEndTimeSettingSwitch.setTag(null);
        this.pinNoticeEndTimeSettingView.setTag(null);
        this.pinNoticeSettingSwitch.setTag(null);
        this.pinNoticeSettingView.setTag(null);
        this.tvPinNoticeEndDate.setTag(null);
        this.tvPinNoticeEndTime.setTag(null);
        this.tvPinNoticeSettingSubView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        endDateClickListener = new ClickListenerAdapter(this, 4);
        endTimeSettingViewClickListener = new ClickListenerAdapter(this, 2);
        endTimeClickListener = new ClickListenerAdapter(this, 5);
        endTimeSwitchClickListener = new ClickListenerAdapter(this, 3);
        noticeSettingViewClickListener = new ClickListenerAdapter(this, 1);
        // Replaces the all-ones starting value of dirtyFlags with 0x20. The first pass therefore
        // reads every LiveData and installs all click and inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Every mask executeBindings tests (0x3f, 0x31, 0x32,
            // 0x34, 0x38, 0x20) contains 0x20, so this single bit reruns everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData callback whose pass
            // has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller knows the variable was not handled. An object of the wrong type for
        // id 20 fails the cast with ClassCastException.
        if (20 == variableId) {
            setViewModel((PinNoticeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PinNoticeSettingViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of all four LiveData masks (0x31, 0x32, 0x34, 0x38), so a new model
            // makes executeBindings re-read and re-register all four LiveData from it.
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property. The rebind itself is requested
        // on the next line.
        notifyPropertyChanged(com.dradalia.talsaro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 endDate, 1
        // pinNoticeEndTimeSettingChecked, 2 pinNoticeSettingChecked, 3 endTime. Any other slot
        // returns false and leaves the flags unchanged. A true return tells the base class this
        // binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onEndDateChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onPinNoticeEndTimeSettingChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPinNoticeSettingChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onEndTimeChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all and sets bit 0x1. Any other fieldId is
     * reported as no change. The three handlers below follow the same pattern for bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onEndDateChanged(MutableLiveData<String> endDate, int fieldId) {
        if (fieldId == com.dradalia.talsaro.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPinNoticeEndTimeSettingChecked(MutableLiveData<Boolean> pinNoticeEndTimeSettingChecked, int fieldId) {
        if (fieldId == com.dradalia.talsaro.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPinNoticeSettingChecked(MutableLiveData<Boolean> pinNoticeSettingChecked, int fieldId) {
        if (fieldId == com.dradalia.talsaro.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndTimeChanged(MutableLiveData<String> endTime, int fieldId) {
        if (fieldId == com.dradalia.talsaro.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands while the views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts as null, false or 0, and these defaults are what reach the views when
        // the model or a LiveData is missing.
        java.lang.String javaLangStringVmEndDateValue = null;
        java.lang.Boolean vmPinNoticeEndTimeSettingCheckedJavaLangBooleanTrue = null;
        int vmPinNoticeEndTimeSettingCheckedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDate = null;
        boolean vmPinNoticeSettingCheckedValue = false;
        java.lang.String vmEndTimeValue = null;
        java.lang.String javaLangStringTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOn = null;
        int vmPinNoticeSettingCheckedSubLayoutAndroidVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPinNoticeEndTimeSettingChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPinNoticeSettingChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndTime = null;
        boolean vmPinNoticeEndTimeSettingCheckedValue = false;
        int vmPinNoticeSettingCheckedTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOfTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOn = 0;
        java.lang.Boolean vmPinNoticeSettingCheckedJavaLangBooleanTrue = null;
        PinNoticeSettingViewModel viewModel = this.viewModel;

        // 0x3f is the union of bits 0x1 through 0x20. When none of them is set, there is nothing
        // to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bit 0x1 (endDate), 0x10 (new model) or 0x20 (invalidate all). The blocks
            // below have the same shape with their own LiveData bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDate
                        vmEndDate = viewModel.getEndDate();
                    }
                    // Points slot 0 at the current LiveData. With a null model, vmEndDate is null,
                    // which drops any LiveData observed from an earlier model.
                    updateLiveDataRegistration(0, vmEndDate);


                    if (vmEndDate != null) {
                        // read viewModel.endDate.getValue()
                        javaLangStringVmEndDateValue = vmEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinNoticeEndTimeSettingChecked
                        vmPinNoticeEndTimeSettingChecked = viewModel.getPinNoticeEndTimeSettingChecked();
                    }
                    updateLiveDataRegistration(1, vmPinNoticeEndTimeSettingChecked);


                    // safeUnbox turns a null LiveData or a null value into false. The end time
                    // switch then shows unchecked and both the end date and end time texts are
                    // GONE.
                    if (vmPinNoticeEndTimeSettingChecked != null) {
                        // read viewModel.pinNoticeEndTimeSettingChecked.getValue()
                        vmPinNoticeEndTimeSettingCheckedJavaLangBooleanTrue = vmPinNoticeEndTimeSettingChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinNoticeEndTimeSettingChecked.getValue())
                    vmPinNoticeEndTimeSettingCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPinNoticeEndTimeSettingCheckedJavaLangBooleanTrue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmPinNoticeEndTimeSettingCheckedValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinNoticeEndTimeSettingChecked.getValue()) ? View.VISIBLE : View.GONE
                    vmPinNoticeEndTimeSettingCheckedViewVISIBLEViewGONE = ((vmPinNoticeEndTimeSettingCheckedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: pinNoticeSettingChecked holding true gives subLayout VISIBLE, the main
            // switch checked, and the sub view text read from pin_notice_setting_sub_on. False or
            // null gives GONE, unchecked, and pin_notice_setting_sub_off.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinNoticeSettingChecked
                        vmPinNoticeSettingChecked = viewModel.getPinNoticeSettingChecked();
                    }
                    updateLiveDataRegistration(2, vmPinNoticeSettingChecked);


                    if (vmPinNoticeSettingChecked != null) {
                        // read viewModel.pinNoticeSettingChecked.getValue()
                        vmPinNoticeSettingCheckedJavaLangBooleanTrue = vmPinNoticeSettingChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinNoticeSettingChecked.getValue())
                    vmPinNoticeSettingCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPinNoticeSettingCheckedJavaLangBooleanTrue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmPinNoticeSettingCheckedValue) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinNoticeSettingChecked.getValue()) ? View.VISIBLE : View.GONE
                    vmPinNoticeSettingCheckedSubLayoutAndroidVISIBLEViewGONE = ((vmPinNoticeSettingCheckedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinNoticeSettingChecked.getValue()) ? @string/pin_notice_setting_sub_on : @string/pin_notice_setting_sub_off
                    vmPinNoticeSettingCheckedTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOfTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOn = ((vmPinNoticeSettingCheckedValue) ? (com.dradalia.talsaro.StringResourceIds.pin_notice_setting_sub_on) : (com.dradalia.talsaro.StringResourceIds.pin_notice_setting_sub_off));

                    // read the chosen string from tvPinNoticeSettingSubView's resources
                    javaLangStringTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOn = tvPinNoticeSettingSubView.getResources().getString(vmPinNoticeSettingCheckedTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOfTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOn);
            }
            // Same read-and-register step for endTime in slot 3. A null value ends up as null text
            // on tvPinNoticeEndTime.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        vmEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(3, vmEndTime);


                    if (vmEndTime != null) {
                        // read viewModel.endTime.getValue()
                        vmEndTimeValue = vmEndTime.getValue();
                    }
            }
        }
        // Views are written only after all values are read. Each block tests the same mask that
        // computed its values, so it never applies defaults that were skipped in the read phase.
        if ((dirtyFlags & 0x34L) != 0) {

            this.subLayout.setVisibility(vmPinNoticeSettingCheckedSubLayoutAndroidVISIBLEViewGONE);
            // The adapter only calls setChecked when the state differs. Writing the same value
            // back through the inverse listener therefore does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.pinNoticeSettingSwitch, vmPinNoticeSettingCheckedValue);
            TextViewBindingAdapter.setText(this.tvPinNoticeSettingSubView, javaLangStringTvPinNoticeSettingSubViewAndroidStringPinNoticeSettingSubOn);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pinNoticeEndTimeSettingSwitch, vmPinNoticeEndTimeSettingCheckedValue);
            this.tvPinNoticeEndDate.setVisibility(vmPinNoticeEndTimeSettingCheckedViewVISIBLEViewGONE);
            this.tvPinNoticeEndTime.setVisibility(vmPinNoticeEndTimeSettingCheckedViewVISIBLEViewGONE);
        }
        // The listeners depend on no model value, so they are attached only on a full
        // invalidation, such as the one from the constructor's invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // This switch gets both a click callback (id 3) and the inverse check listener below
            // it.
            this.pinNoticeEndTimeSettingSwitch.setOnClickListener(endTimeSwitchClickListener);
            // The null fills the plain OnCheckedChangeListener slot. The inverse listener is what
            // writes the new checked state back into pinNoticeEndTimeSettingChecked.
            CompoundButtonBindingAdapter.setListeners(this.pinNoticeEndTimeSettingSwitch, null, pinNoticeEndTimeSwitchListener);
            this.pinNoticeEndTimeSettingView.setOnClickListener(endTimeSettingViewClickListener);
            CompoundButtonBindingAdapter.setListeners(this.pinNoticeSettingSwitch, null, pinNoticeSwitchListener);
            this.pinNoticeSettingView.setOnClickListener(noticeSettingViewClickListener);
            this.tvPinNoticeEndDate.setOnClickListener(endDateClickListener);
            this.tvPinNoticeEndTime.setOnClickListener(endTimeClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Filled only when bits 0x1, 0x10 or 0x20 were set, so a change to endTime alone
            // leaves this text untouched.
            TextViewBindingAdapter.setText(this.tvPinNoticeEndDate, javaLangStringVmEndDateValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvPinNoticeEndTime, vmEndTimeValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickListenerAdapter was built with: 1 pinNoticeSettingView, 2
        // pinNoticeEndTimeSettingView, 3 pinNoticeEndTimeSettingSwitch, 4 tvPinNoticeEndDate, 5
        // tvPinNoticeEndTime. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PinNoticeSettingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no model is set is ignored. Every case below repeats
                // this check.
                if (viewModelJavaLangObjectNull) {



                    viewModel.setPinNoticeSettingChecked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PinNoticeSettingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setPinNoticeEndTimeSettingChecked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PinNoticeSettingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Unlike case 2, a click on the switch itself calls updateEndTimeUI. The
                    // checked state is written separately by pinNoticeEndTimeSwitchListener.
                    viewModel.updateEndTimeUI();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PinNoticeSettingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setNoticeEndDate();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PinNoticeSettingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setNoticeEndTime();
                }
                break;
            }
        }
    }
    // Inverse binding listeners: write the switch state back into the view model
    private InverseBindingListener pinNoticeEndTimeSwitchListener = new InverseBindingListener() {
        // Runs when pinNoticeEndTimeSettingSwitch changes state. It reads the switch and stores
        // the result in the model's LiveData, and if that LiveData is the one registered in slot
        // 1, the change returns through onFieldChange and a rebind.
        @Override
        public void onChange() {
            // read pinNoticeEndTimeSettingSwitch.isChecked()
            boolean isChecked = pinNoticeEndTimeSettingSwitch.isChecked();
            // read viewModel
            PinNoticeSettingViewModel viewModel = PinNoticeSettingBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.pinNoticeEndTimeSettingChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPinNoticeEndTimeSettingChecked = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model or no LiveData, the switch change is not stored, and the view keeps
            // whatever state it now shows.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.pinNoticeEndTimeSettingChecked
                vmPinNoticeEndTimeSettingChecked = viewModel.getPinNoticeEndTimeSettingChecked();

                if (vmPinNoticeEndTimeSettingChecked != null) {
                    // read viewModel.pinNoticeEndTimeSettingChecked.setValue(isChecked)
                    vmPinNoticeEndTimeSettingChecked.setValue(((isChecked) ? (true) : (false)));
                }
            }
        }
    };
    /**
     * Same write-back for pinNoticeSettingSwitch into pinNoticeSettingChecked. Through slot 2 and
     * a rebind, the new value also toggles subLayout and the sub view text.
     */
    private InverseBindingListener pinNoticeSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read pinNoticeSettingSwitch.isChecked()
            boolean isChecked = pinNoticeSettingSwitch.isChecked();
            // read viewModel
            PinNoticeSettingViewModel viewModel = PinNoticeSettingBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.pinNoticeSettingChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPinNoticeSettingChecked = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.pinNoticeSettingChecked
                vmPinNoticeSettingChecked = viewModel.getPinNoticeSettingChecked();

                if (vmPinNoticeSettingChecked != null) {
                    // read viewModel.pinNoticeSettingChecked.setValue(isChecked)
                    vmPinNoticeSettingChecked.setValue(((isChecked) ? (true) : (false)));
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
