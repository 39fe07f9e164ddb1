/*
 * Shows a class name from the view model's StateFlow on a notification settings screen that nests
 * three included setting sections. The constructor binds each included section through its own
 * binding class. setViewModel and flow emissions only set dirty bits and request a rebind.
 * executeBindings then re-reads the flow from the current view model and re-registers it as
 * observed local field 0, so later emissions reach onFieldChange. Finally it writes the value into
 * tvClassName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel;

public class SimpleAttdNotificationSettingBinding extends FragmentSimpleAttdNotificationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the included section roots and slot 5 the header, all found by id.
        // Slot 0 is the root and slot 1 is tvClassName.
        sViewsWithIds.put(R.id.included_keypad_attd_notification_setting, 2);
        sViewsWithIds.put(R.id.included_attendance_notification_setting, 3);
        sViewsWithIds.put(R.id.included_class_end_notification_setting, 4);
        sViewsWithIds.put(R.id.layout_header, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Bit 0x1 marks a class-name flow emission, 0x2 a new view model and 0x4 a full rebind. -1
     * keeps all bits set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SimpleAttdNotificationSettingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SimpleAttdNotificationSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the class-name flow. Each included section is
        // bound only when mapBindings found its view; otherwise that field receives null. Slots
        // are passed in the order 3, 4, 2.
        super(bindingComponent, root, 1
            , bindings[3] != null ? app.databinding.IncludedNotificationSettingBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? app.databinding.IncludedNotificationSettingBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? app.databinding.IncludedNotificationSettingBinding.bind((android.view.View) bindings[2]) : null
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the class-name flow registered in executeBindings; any other id
            // returns false.
            case 0 :
                return onChangeSfClassNameFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSfClassNameFlow(kotlinx.coroutines.flow.StateFlow SfClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps emissions that arrive during the pass for a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelGetSfClassNameGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelGetSfClassName = null;

        // 0x7 covers every bit, so a new view model, a flow emission or a full rebind each re-read
        // the flow and reset the text. Example: setViewModel leaves 0x2, which matches, so the new
        // view model's flow is read and registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSfClassName()
                    viewModelGetSfClassName = viewModel.getSfClassName();
                }
                // With a null view model this receives null, and the text is then set to null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetSfClassName);


                if (viewModelGetSfClassName != null) {
                    // read viewModel.getSfClassName().getValue()
                    viewModelGetSfClassNameGetValue = (java.lang.String) viewModelGetSfClassName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tvClassName gets null when the view model, its flow or the flow's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, viewModelGetSfClassNameGetValue);
        }
    }
}
