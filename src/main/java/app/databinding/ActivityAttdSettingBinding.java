/*
 * Holds typed references to the views of the attendance settings layout, plus the
 * AttdSettingViewModel it binds against, on top of the AndroidX ViewDataBinding base. Callers get
 * an instance through the static bind or inflate methods. Each overload without a component
 * argument calls DataBindingUtil.getDefaultComponent() and then forwards a null component to a
 * deprecated overload. That overload passes LayoutIds.activity_attd_setting to the base class and
 * casts the result to this type. A concrete subclass implements setViewModel, while getViewModel
 * only returns whatever sits in the protected viewModel field. Every view field is final and is
 * set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * From R.layout.activity_attd_setting
 */
public abstract class ActivityAttdSettingBinding extends ViewDataBinding {

    /**
     * Swipe-to-refresh container from the widget package. The field keeps its capitalised name
     * SwipeRefresh, so code that reaches it must use that exact spelling.
     */
    public final CustomSwipeRefreshLayout SwipeRefresh;

    public final AppCompatImageView attendanceNotificationSettingImageView;

    public final TextView attendanceNotificationSettingTextView;

    public final AppCompatImageView centerAuthenticationKeyImageView;

    public final TextView centerAuthenticationKeyTextView;

    /**
     * Nested binding for the included toolbar layout rather than a plain view, so its divider and
     * toolbar are reached as includedToolbar.divider and includedToolbar.toolbar.
     */
    public final IncludedToolbarBinding includedToolbar;

    public final AppCompatImageView kidConnectionManagementImageView;

    public final TextView kidConnectionManagementTextView;

    public final LinearLayout layoutAttdCompanySetting;

    public final ConstraintLayout layoutAttendanceNotificationSetting;

    public final ConstraintLayout layoutCenterAuthenticationKey;

    public final LinearLayoutCompat layoutEAttendanceDeviceInfo;

    public final ConstraintLayout layoutKidConnectionManagement;

    public final LinearLayout layoutManDeviceSerial;

    public final LinearLayout layoutManIdTag;

    public final LinearLayout layoutMenus;

    public final ConstraintLayout layoutNotifyAbsenceToParent;

    public final LinearLayoutCompat layoutNotifySettings;

    public final LinearLayoutCompat layoutNurserySupportSystemInfo;

    public final TextView lblAuthKey;

    public final TextView lblConnection;

    public final TextView lblPartner;

    public final TextView lblReaderCount;

    public final TextView lblTagCount;

    public final AppCompatImageView notifyAbsenceToParentImageView;

    public final TextView notifyAbsenceToParentTextView;

    /**
     * Null until something assigns it. It is protected so the subclass's setViewModel can write
     * it, while outside code reads it only through getViewModel.
     */
    protected AttdSettingViewModel viewModel;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding, then stores each
     * view once in its final field. Several neighbouring parameters share a type (TextView,
     * AppCompatImageView, ConstraintLayout). A subclass that passes two of them in swapped order
     * still compiles but wires the wrong views, so the argument order must match this list
     * exactly.
     */
    protected ActivityAttdSettingBinding(
          Object bindingComponent,
          View root,
          int localFieldCount,
          CustomSwipeRefreshLayout SwipeRefresh,
          AppCompatImageView attendanceNotificationSettingImageView,
          TextView attendanceNotificationSettingTextView,
          AppCompatImageView centerAuthenticationKeyImageView,
          TextView centerAuthenticationKeyTextView,
          IncludedToolbarBinding includedToolbar,
          AppCompatImageView kidConnectionManagementImageView,
          TextView kidConnectionManagementTextView,
          LinearLayout layoutAttdCompanySetting,
          ConstraintLayout layoutAttendanceNotificationSetting,
          ConstraintLayout layoutCenterAuthenticationKey,
          LinearLayoutCompat layoutEAttendanceDeviceInfo,
          ConstraintLayout layoutKidConnectionManagement,
          LinearLayout layoutManDeviceSerial,
          LinearLayout layoutManIdTag,
          LinearLayout layoutMenus,
          ConstraintLayout layoutNotifyAbsenceToParent,
          LinearLayoutCompat layoutNotifySettings,
          LinearLayoutCompat layoutNurserySupportSystemInfo,
          TextView lblAuthKey,
          TextView lblConnection,
          TextView lblPartner,
          TextView lblReaderCount,
          TextView lblTagCount,
          AppCompatImageView notifyAbsenceToParentImageView,
          TextView notifyAbsenceToParentTextView) {
        super(bindingComponent, root, localFieldCount);
        this.SwipeRefresh = SwipeRefresh;
        this.attendanceNotificationSettingImageView = attendanceNotificationSettingImageView;
        this.attendanceNotificationSettingTextView = attendanceNotificationSettingTextView;
        this.centerAuthenticationKeyImageView = centerAuthenticationKeyImageView;
        this.centerAuthenticationKeyTextView = centerAuthenticationKeyTextView;
        this.includedToolbar = includedToolbar;
        this.kidConnectionManagementImageView = kidConnectionManagementImageView;
        this.kidConnectionManagementTextView = kidConnectionManagementTextView;
        this.layoutAttdCompanySetting = layoutAttdCompanySetting;
        this.layoutAttendanceNotificationSetting = layoutAttendanceNotificationSetting;
        this.layoutCenterAuthenticationKey = layoutCenterAuthenticationKey;
        this.layoutEAttendanceDeviceInfo = layoutEAttendanceDeviceInfo;
        this.layoutKidConnectionManagement = layoutKidConnectionManagement;
        this.layoutManDeviceSerial = layoutManDeviceSerial;
        this.layoutManIdTag = layoutManIdTag;
        this.layoutMenus = layoutMenus;
        this.layoutNotifyAbsenceToParent = layoutNotifyAbsenceToParent;
        this.layoutNotifySettings = layoutNotifySettings;
        this.layoutNurserySupportSystemInfo = layoutNurserySupportSystemInfo;
        this.lblAuthKey = lblAuthKey;
        this.lblConnection = lblConnection;
        this.lblPartner = lblPartner;
        this.lblReaderCount = lblReaderCount;
        this.lblTagCount = lblTagCount;
        this.notifyAbsenceToParentImageView = notifyAbsenceToParentImageView;
        this.notifyAbsenceToParentTextView = notifyAbsenceToParentTextView;
    }

    /**
     * Binds an already inflated root view. The delegated overload asks the base class for
     * LayoutIds.activity_attd_setting and casts the result to this type, so the root must come
     * from that layout.
     */
    public static ActivityAttdSettingBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * Inflates the layout against the given parent. attachToRoot decides whether the new view is
     * added to that parent or the parent only supplies layout parameters.
     */
    public static ActivityAttdSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Left abstract for the concrete subclass. getViewModel reflects the model only if that
     * implementation writes the viewModel field.
     */
    public abstract void setViewModel(AttdSettingViewModel viewModel);

    public AttdSettingViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ActivityAttdSettingBinding bind(View view, Object bindingComponent) {
        return (ActivityAttdSettingBinding) bind(bindingComponent, view, LayoutIds.activity_attd_setting);
    }

    @Deprecated
    public static ActivityAttdSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAttdSettingBinding) inflateInternal(inflater, LayoutIds.activity_attd_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and never attaches, forwarding to the two-argument deprecated
     * overload with a null component.
     */
    public static ActivityAttdSettingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityAttdSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and no
        // layout parameters taken from one.
        return (ActivityAttdSettingBinding) inflateInternal(inflater, LayoutIds.activity_attd_setting, null, false, bindingComponent);
    }
}
