/*
 * Keeps a notification switch in two-way sync with the view model's MutableStateFlow<Boolean> and
 * shows an on or off description under it. executeBindings reads the flow, sets the switch, picks
 * the description string and registers the flow as local field 0, so later emissions reach
 * onFieldChange, set dirty bit 0x1 and request another bind. In the other direction, the inverse
 * listener copies the switch's checked state into the flow. A click on the background view goes
 * through callback4 to _internalCallbackOnClick, which calls the view model. Pending work is kept
 * as bits in dirtyFlags, read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;
import app.databinding.callback.ClickListenerAdapter;

public class AttendanceNotificationSettingBinding extends ActivityAttendanceNotificationSettingBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts are described, so the toolbar is found through sViewsWithIds at slot 4
     * and wrapped with IncludedToolbarBinding.bind in the constructor.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10 of the 11-slot array built by mapBindings. Slots 0 to 3
        // (root, switch background, description text and switch) are not listed here, and their
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(ViewIdConstants.scroll_view, 5);
        sViewsWithIds.put(ViewIdConstants.attendance_notification_denial_warning_text_view, 6);
        sViewsWithIds.put(ViewIdConstants.attendance_notification_setting_switch_title_text_view, 7);
        sViewsWithIds.put(ViewIdConstants.absent_notification_info_background_view, 8);
        sViewsWithIds.put(ViewIdConstants.absent_notification_info_title_text_view, 9);
        sViewsWithIds.put(ViewIdConstants.absent_notification_info_description_text_view, 10);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener attendanceNotificationSettingSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes, once executeBindings has attached it. It
        // writes the new state into the flow only when both the view model and its flow are
        // non-null; otherwise the change stays on the switch and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.attendanceNotificationChecked
            boolean attendanceNotificationSettingSwitchCheck = AttendanceNotificationSettingBinding.this.attendanceNotificationSettingSwitch.isChecked();
            // viewModel
            com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel viewModel = AttendanceNotificationSettingBinding.this.viewModel;
            // viewModel.attendanceNotificationChecked
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAttendanceNotificationChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAttendanceNotificationChecked = viewModel.getAttendanceNotificationChecked();
                // viewModel.attendanceNotificationChecked != null
                boolean viewModelAttendanceNotificationCheckedJavaLangObjectNull = false;

                viewModelAttendanceNotificationCheckedJavaLangObjectNull = (viewModelAttendanceNotificationChecked) != (null);
                if (viewModelAttendanceNotificationCheckedJavaLangObjectNull) {

                    // The flow then emits to the observer registered as local field 0, which marks
                    // bit 0x1 and schedules a bind that sets the switch to the value it already
                    // shows.
                    viewModelAttendanceNotificationChecked.setValue(attendanceNotificationSettingSwitchCheck);
                }
            }
        }
    };

    // callback impls
    private final View.OnClickListener callback4;

    private final ConstraintLayout rootLayout;
    /**
     * Pending-work bits: 0x1 means the flow emitted, 0x2 means a new view model was set and 0x4
     * means a full rebind. The -1L start value, with every bit set, is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AttendanceNotificationSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 matches the single observed flow. If slot 4 is null, the toolbar
     * binding is passed as null instead of calling bind.
     */
    private AttendanceNotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (SwitchCompat) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (bindings[4] != null) ? IncludedToolbarBinding.bind((View) bindings[4]) : null
                , (ScrollView) bindings[5]);
        // These tags are cleared after mapBindings has used them to find the views.
        this.attendanceNotificationSettingSwitch.setTag(null);
        this.attendanceNotificationSettingSwitchBackgroundView.setTag(null);
        this.attendanceNotificationSettingSwitchDescriptionTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback4 = new ClickListenerAdapter(this, 1);
        // Schedules the first bind, which runs the one-time listener setup guarded by bit 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. Every value check in executeBindings masks with 0x7, so
     * bit 0x4 alone still redoes the whole bind.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0, the notification flow, is observed. Any other id returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLastWriteAttemptFieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttendanceNotificationChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, mLastWriteAttemptFieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks bit 0x1 and returns true so a rebind is requested; other ids return
     * false.
     */
    private boolean onChangeAttendanceNotificationChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelAttendanceNotificationChecked, int fieldId) {
        // 0 means every property of the flow changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 20 is accepted and forwarded to setViewModel. Any other id returns false
     * and leaves state unchanged, and a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x2 is marked, so the bind that requestRebind schedules
     * reads the new instance. A null view model is accepted: the next bind unchecks the switch and
     * shows the off description.
     */
    public void setViewModel(com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes arriving during the bind set fresh
     * bits and lead to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringResourceIds.attendance_notification_setting_switch_off_description
        int stringResourceIdsAttendanceNotificationSettingSwitchOffDescription = 0;
        androidx.appcompat.widget.SwitchCompat attendanceNotificationSettingSwitch = null;
        // viewModel
        com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel viewModel = this.viewModel;
        // attendanceNotificationSettingSwitchDescriptionTextView.getResources()
        android.content.res.Resources attendanceNotificationSettingSwitchDescriptionTextViewGetResources = null;
        // viewModel.attendanceNotificationChecked.getValue()
        java.lang.Boolean viewModelAttendanceNotificationCheckedGetValue1 = null;
        // boolean
        boolean boolean_ = false;
        // viewModel.attendanceNotificationChecked
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAttendanceNotificationChecked = null;
        // string
        java.lang.String string = null;
        // stringResourceIds.attendance_notification_setting_switch_on_description
        int stringResourceIdsAttendanceNotificationSettingSwitchOnDescription = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if(viewModel != null) {
                // read viewModel.attendanceNotificationChecked
                viewModelAttendanceNotificationChecked = viewModel.getAttendanceNotificationChecked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.attendanceNotificationChecked.getValue()
                viewModelAttendanceNotificationCheckedGetValue1 = null;
            if(viewModelAttendanceNotificationChecked != null) {
                // read viewModel.attendanceNotificationChecked.getValue()
                viewModelAttendanceNotificationCheckedGetValue1 = viewModelAttendanceNotificationChecked.getValue();
            }

            // Points the observer for local field 0 at the current flow, which may be null, so
            // emissions from a replaced view model's flow stop causing binds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttendanceNotificationChecked);
            // safeUnbox turns a null value into false. Example: with no view model, the flow and
            // its value stay null, boolean_ is false and the switch is shown unchecked.
            boolean_ = ViewDataBinding.safeUnbox(viewModelAttendanceNotificationCheckedGetValue1);
            if((dirtyFlags & 0x7L) != 0) {
                if(boolean_) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read stringResourceIds.attendance_notification_setting_switch_off_description
            stringResourceIdsAttendanceNotificationSettingSwitchOffDescription = StringResourceIds.attendance_notification_setting_switch_off_description;
            // read stringResourceIds.attendance_notification_setting_switch_on_description
            stringResourceIdsAttendanceNotificationSettingSwitchOnDescription = StringResourceIds.attendance_notification_setting_switch_on_description;

            attendanceNotificationSettingSwitch = this.attendanceNotificationSettingSwitch;
            // The adapter changes the switch only when its state differs, so an unchanged value
            // does not fire the inverse listener again.
            CompoundButtonBindingAdapter.setChecked(attendanceNotificationSettingSwitch, boolean_);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The off id variable also holds the result. Example: a true value swaps in the on
            // description id, and the text view then shows the on string; false keeps the off id.
            if (boolean_) {
                    stringResourceIdsAttendanceNotificationSettingSwitchOffDescription = stringResourceIdsAttendanceNotificationSettingSwitchOnDescription;
            }

            attendanceNotificationSettingSwitchDescriptionTextViewGetResources = attendanceNotificationSettingSwitchDescriptionTextView.getResources();
            string = attendanceNotificationSettingSwitchDescriptionTextViewGetResources.getString(stringResourceIdsAttendanceNotificationSettingSwitchOffDescription);

            TextViewBindingAdapter.setText(attendanceNotificationSettingSwitchDescriptionTextView, string);
        }
        // one-time setup after invalidateAll()
        if ((dirtyFlags & 0x4L) != 0) {

            attendanceNotificationSettingSwitch = this.attendanceNotificationSettingSwitch;
            // Runs only on bit 0x4. No plain OnCheckedChangeListener is set; the inverse listener
            // is attached so user toggles flow back into the view model.
            CompoundButtonBindingAdapter.setListeners(attendanceNotificationSettingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, attendanceNotificationSettingSwitchandroidCheckedAttrChanged);
            View attendanceNotificationSettingSwitchBackgroundView = this.attendanceNotificationSettingSwitchBackgroundView;
            attendanceNotificationSettingSwitchBackgroundView.setOnClickListener(callback4);
        }
    }

    /**
     * sourceId is not checked because callback4, with id 1, is the only click callback. The click
     * calls setAttendanceNotificationChecked when a view model is set and is dropped otherwise;
     * the switch state is not read here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setAttendanceNotificationChecked();
        }
    }
}
