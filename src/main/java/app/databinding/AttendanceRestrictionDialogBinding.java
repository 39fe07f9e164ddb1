/*
 * Wraps an inflated attendance-restriction dialog layout whose root is a ScrollView and exposes
 * its fourteen child views as public final fields. Callers use inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on a view inflated elsewhere. bind looks up
 * each required child by id in a fixed order. It then either builds the object through the private
 * constructor or throws on the first view it cannot find. Every field is final and set once in the
 * constructor, so the binding never changes which views it points at.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Attendance Restriction Dialog Modify Binding
 * Binding Object for dialog_editing_attendance_restriction.xml
 */
public final class AttendanceRestrictionDialogBinding implements ViewBinding {
    /**
     * Each public field is non-null once construction succeeds, because bind will not build the
     * object while any of these views is missing.
     */
    public final ConstraintLayout backgroundConstraintLayout;
    public final View buttonDividerView;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView description2IndicatorImageView;
    public final AppCompatImageView description3IndicatorImageView;
    public final View descriptionAreaBottomDividerView;
    public final AppCompatTextView editingAttendanceRestrictionDescription1TextView;
    public final AppCompatTextView editingAttendanceRestrictionDescription2TextView;
    public final AppCompatTextView editingAttendanceRestrictionDescription3TextView;
    public final AppCompatTextView editingAttendanceRestrictionTitleTextView;
    public final View titleAreaBackgroundView;
    public final View titleAreaBottomView;
    public final AppCompatImageView titleAreaWarningImageView;
    /**
     * The view that was passed to bind, cast to ScrollView; getRoot returns it unchanged.
     */
    private final ScrollView rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null. Several parameters share a type (four plain Views, four AppCompatTextViews, three
     * AppCompatImageViews), so the argument order in bind must match this list exactly; a swap
     * would compile but put views in the wrong fields.
     */
    private AttendanceRestrictionDialogBinding(ScrollView rootView,
                                               ConstraintLayout backgroundConstraintLayout, View buttonDividerView,
                                               AppCompatButton cancelButton, AppCompatButton confirmButton,
                                               AppCompatImageView description2IndicatorImageView,
                                               AppCompatImageView description3IndicatorImageView,
                                               View descriptionAreaBottomDividerView,
                                               AppCompatTextView editingAttendanceRestrictionDescription1TextView,
                                               AppCompatTextView editingAttendanceRestrictionDescription2TextView,
                                               AppCompatTextView editingAttendanceRestrictionDescription3TextView,
                                               AppCompatTextView editingAttendanceRestrictionTitleTextView,
                                               View titleAreaBackgroundView, View titleAreaBottomView,
                                               AppCompatImageView titleAreaWarningImageView) {
        this.rootView = rootView;
        this.backgroundConstraintLayout = backgroundConstraintLayout;
        this.buttonDividerView = buttonDividerView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.description2IndicatorImageView = description2IndicatorImageView;
        this.description3IndicatorImageView = description3IndicatorImageView;
        this.descriptionAreaBottomDividerView = descriptionAreaBottomDividerView;
        this.editingAttendanceRestrictionDescription1TextView =
                editingAttendanceRestrictionDescription1TextView;
        this.editingAttendanceRestrictionDescription2TextView =
                editingAttendanceRestrictionDescription2TextView;
        this.editingAttendanceRestrictionDescription3TextView =
                editingAttendanceRestrictionDescription3TextView;
        this.editingAttendanceRestrictionTitleTextView = editingAttendanceRestrictionTitleTextView;
        this.titleAreaBackgroundView = titleAreaBackgroundView;
        this.titleAreaBottomView = titleAreaBottomView;
        this.titleAreaWarningImageView = titleAreaWarningImageView;
    }

    @NonNull
    public static AttendanceRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout params for the
        // root, so the caller decides where and how the root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttendanceRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params from it;
        // attachToRoot is always false here and attaching is done by hand below.
        final View root = inflater.inflate(LayoutIds.dialog_editing_attendance_restriction, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so both paths fail the same way if a
        // child is missing.
        return bind(root);
    }

    @NonNull
    public static AttendanceRestrictionDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id kept for the error below.
        int id;
        missingId:
        {
            // Checks run top to bottom, so only the first missing view in this order is reported.
            // For example, if both cancel_button and confirm_button are absent, id still holds
            // cancel_button at the break.
            id = ViewIdConstants.background_constraint_layout;
            ConstraintLayout backgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundConstraintLayout == null) {
                break missingId;
            }

            id = ViewIdConstants.button_divider_view;
            View buttonDividerView = ViewBindings.findChildViewById(rootView, id);
            if (buttonDividerView == null) {
                break missingId;
            }

            id = ViewIdConstants.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIdConstants.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewIdConstants.description2_indicator_image_view;
            AppCompatImageView description2IndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (description2IndicatorImageView == null) {
                break missingId;
            }

            id = ViewIdConstants.description3_indicator_image_view;
            AppCompatImageView description3IndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (description3IndicatorImageView == null) {
                break missingId;
            }

            id = ViewIdConstants.description_area_bottom_divider_view;
            View descriptionAreaBottomDividerView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionAreaBottomDividerView == null) {
                break missingId;
            }

            id = ViewIdConstants.editing_attendance_restriction_description1_text_view;
            AppCompatTextView editingAttendanceRestrictionDescription1TextView = ViewBindings.findChildViewById(rootView, id);
            if (editingAttendanceRestrictionDescription1TextView == null) {
                break missingId;
            }

            id = ViewIdConstants.editing_attendance_restriction_description2_text_view;
            AppCompatTextView editingAttendanceRestrictionDescription2TextView = ViewBindings.findChildViewById(rootView, id);
            if (editingAttendanceRestrictionDescription2TextView == null) {
                break missingId;
            }

            id = ViewIdConstants.editing_attendance_restriction_description3_text_view;
            AppCompatTextView editingAttendanceRestrictionDescription3TextView = ViewBindings.findChildViewById(rootView, id);
            if (editingAttendanceRestrictionDescription3TextView == null) {
                break missingId;
            }

            id = ViewIdConstants.editing_attendance_restriction_title_text_view;
            AppCompatTextView editingAttendanceRestrictionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (editingAttendanceRestrictionTitleTextView == null) {
                break missingId;
            }

            id = ViewIdConstants.title_area_background_view;
            View titleAreaBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (titleAreaBackgroundView == null) {
                break missingId;
            }

            id = ViewIdConstants.title_area_bottom_view;
            View titleAreaBottomView = ViewBindings.findChildViewById(rootView, id);
            if (titleAreaBottomView == null) {
                break missingId;
            }

            id = ViewIdConstants.title_area_warning_image_view;
            AppCompatImageView titleAreaWarningImageView = ViewBindings.findChildViewById(rootView, id);
            if (titleAreaWarningImageView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; the cast requires the
            // layout's root element to be a ScrollView.
            return new AttendanceRestrictionDialogBinding((ScrollView) rootView,
                    backgroundConstraintLayout, buttonDividerView, cancelButton, confirmButton,
                    description2IndicatorImageView, description3IndicatorImageView,
                    descriptionAreaBottomDividerView, editingAttendanceRestrictionDescription1TextView,
                    editingAttendanceRestrictionDescription2TextView,
                    editingAttendanceRestrictionDescription3TextView, editingAttendanceRestrictionTitleTextView,
                    titleAreaBackgroundView, titleAreaBottomView, titleAreaWarningImageView);
        }
        // Reachable only through a break, so id names the missing view; getResourceName turns that
        // integer into the resource's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: callers of inflate and bind get this unchecked
        // exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
