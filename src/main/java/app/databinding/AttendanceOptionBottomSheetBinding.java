/*
 * Gives typed access to the views of the attendance-option bottom sheet layout, plus a controller
 * variable bound into that layout. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that has already been inflated.
 * Each non-deprecated overload forwards to a deprecated, component-taking overload and supplies
 * DataBindingUtil's default component. A concrete subclass implements setController, and
 * getController returns whatever that implementation stored in mController.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet;

public abstract class AttendanceOptionBottomSheetBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    public final AppCompatImageView ivTypeCenterCheck;
    public final AppCompatImageView ivTypeSimpleAttdCheck;
    public final LinearLayoutCompat layoutButton;
    public final ConstraintLayout layoutCenterAttendance;
    public final ConstraintLayout layoutSimpleAttendance;
    public final Space spacer;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final AppCompatTextView tvTypeCenterAttd;
    public final AppCompatTextView tvTypeCenterAttdDesc;
    public final AppCompatTextView tvTypeSimpleAttd;
    public final AppCompatTextView tvTypeSimpleAttdDesc;
    public final View viewIndicator;
    /**
     * Protected so that the concrete subclass's setController can store the controller. It stays
     * null until setController has been called, so getController returns null before then.
     */
    protected AttendanceOptionBottomSheet mController;

    /**
     * Receives views that the concrete subclass has already located and stores each one in its
     * final field. The obj, root and sdk arguments go unchanged to ViewDataBinding, which keeps
     * the root view.
     */
    protected AttendanceOptionBottomSheetBinding(Object obj, View root, int sdk,
            AppCompatButton btnCancel, AppCompatButton btnConfirm,
            AppCompatImageView ivTypeCenterCheck, AppCompatImageView ivTypeSimpleAttdCheck,
            LinearLayoutCompat layoutButton, ConstraintLayout layoutCenterAttendance,
            ConstraintLayout layoutSimpleAttendance, Space spacer, TextView tvDescription,
            TextView tvTitle, AppCompatTextView tvTypeCenterAttd,
            AppCompatTextView tvTypeCenterAttdDesc, AppCompatTextView tvTypeSimpleAttd,
            AppCompatTextView tvTypeSimpleAttdDesc, View viewIndicator) {
        super(obj, root, sdk);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivTypeCenterCheck = ivTypeCenterCheck;
        this.ivTypeSimpleAttdCheck = ivTypeSimpleAttdCheck;
        this.layoutButton = layoutButton;
        this.layoutCenterAttendance = layoutCenterAttendance;
        this.layoutSimpleAttendance = layoutSimpleAttendance;
        this.spacer = spacer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTypeCenterAttd = tvTypeCenterAttd;
        this.tvTypeCenterAttdDesc = tvTypeCenterAttdDesc;
        this.tvTypeSimpleAttd = tvTypeSimpleAttd;
        this.tvTypeSimpleAttdDesc = tvTypeSimpleAttdDesc;
        this.viewIndicator = viewIndicator;
    }

    /**
     * Implemented by the concrete subclass. getController returns only what that implementation
     * writes into mController.
     */
    public abstract void setController(AttendanceOptionBottomSheet controller);

    public static AttendanceOptionBottomSheetBinding inflate(LayoutInflater inflater) {
        // The default component is passed on; the call keeps the no-component overloads going through the
        // same default-component lookup as the library's own entry points.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for the deprecated per-call component API; the non-deprecated overloads pass the default component here.
     */
    @Deprecated
    public static AttendanceOptionBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the returned binding's root stays detached
        // until the caller adds it to a view group.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_attendance_option_bottomsheet, null, false, component);
    }

    /**
     * Use this overload when the inflated layout needs layout parameters from the parent. When
     * attachToRoot is true, the root is also added to that parent.
     */
    public static AttendanceOptionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceOptionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_attendance_option_bottomsheet, root, attachToRoot, component);
    }

    public static AttendanceOptionBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceOptionBottomSheetBinding bind(View view, Object component) {
        // The view must be the root of layout_attendance_option_bottomsheet. The library returns a
        // ViewDataBinding, and the cast narrows it to this type.
        return (AttendanceOptionBottomSheetBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_attendance_option_bottomsheet);
    }

    public AttendanceOptionBottomSheet getController() {
        return mController;
    }
}
