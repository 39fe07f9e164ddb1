/*
 * Abstract data-binding class for the layout LayoutIds.activity_rollbook_attendance. It keeps a
 * final reference to every bound view in that layout, a nested binding for an included toolbar
 * layout, and one layout variable holding a RollbookAttendanceViewModel. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated; each overload without a component argument delegates with null.
 * A concrete subclass passes every view into the protected constructor and implements
 * setViewModel, while getViewModel only returns the protected field that setter is meant to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel;

/**
 * Abstract, so the generated subclass supplies setViewModel and the binding logic; callers reach
 * views through the public fields instead of calling findViewById.
 */
public abstract class RollbookAttendanceBinding extends ViewDataBinding {
    /**
     * Held with its own type, DefaultBannerContainer, so its methods can be called without a cast.
     */
    @NonNull
    public final DefaultBannerContainer bannerContainer;

    @NonNull
    public final AppCompatTextView birthDayDescriptionTextView;

    @NonNull
    public final AppCompatTextView birthDayTitleTextView;

    @NonNull
    public final AppCompatTextView btnApplication;

    @NonNull
    public final TextView btnAttendance;

    @NonNull
    public final TextView btnAttendanceDetail;

    @NonNull
    public final TextView btnReturn;

    @NonNull
    public final TextView btnReturnDetail;

    /**
     * A Guideline is an invisible positioning line for ConstraintLayout; it draws nothing and has
     * no content to set, and moving it moves every view constrained to it.
     */
    @NonNull
    public final Guideline contentTopGuideline;

    /**
     * The only EditText in this binding, and so the only field here whose text the user can type.
     */
    @NonNull
    public final EditText edtEtc;

    @NonNull
    public final AppCompatImageView imgBtnAttendanceArrow;

    @NonNull
    public final AppCompatImageView imgBtnReturnArrow;

    @NonNull
    public final AppCompatImageView imgLayoutAllowAbsentArrow;

    @NonNull
    public final AppCompatImageView imgLayoutStatusButtonArrow;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView imgStatus;

    /**
     * Binding object for an included layout; the toolbar's own views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final ImageView ivSigned;

    /**
     * From here the LinearLayout and ConstraintLayout fields are containers; setting a container
     * to GONE hides all its children without changing each child's own visibility, so check the
     * parent before assuming a child is on screen.
     */
    @NonNull
    public final LinearLayout layoutAllowAbsent;

    @NonNull
    public final ConstraintLayout layoutApprovedInfo;

    @NonNull
    public final LinearLayout layoutAttendanceAdjustForm;

    @NonNull
    public final ConstraintLayout layoutAttendanceAdjustFormSignature;

    @NonNull
    public final LinearLayout layoutBtnAllowAbsent;

    @NonNull
    public final LinearLayout layoutBtnAttendance;

    @NonNull
    public final LinearLayout layoutBtnReturn;

    @NonNull
    public final LinearLayout layoutEtc;

    @NonNull
    public final LinearLayout layoutNoticeMessage;

    @NonNull
    public final ConstraintLayout layoutSign;

    @NonNull
    public final LinearLayout layoutSigned;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutStatusButton;

    @NonNull
    public final LinearLayout layoutTimeAttendance;

    @NonNull
    public final LinearLayout layoutTimeReturn;

    /**
     * The lbl and tv fields are plain TextViews; if the layout binds an expression to one of them,
     * the next binding pass that re-evaluates it replaces any text set directly in code.
     */
    @NonNull
    public final TextView lblBtnAllowAbsent;

    @NonNull
    public final TextView lblDate;

    @NonNull
    public final TextView lblEtc;

    @NonNull
    public final TextView lblNoticeMessage;

    @NonNull
    public final TextView lblRequestName;

    @NonNull
    public final TextView lblSignHint;

    @NonNull
    public final TextView lblStatus;

    @NonNull
    public final TextView lblTimeAttendance;

    @NonNull
    public final TextView lblTimeReturn;

    /**
     * Typed as plain View, so only base View methods such as visibility and background are
     * available without a cast.
     */
    @NonNull
    public final View linkInformationBackgroundBottomView;

    @NonNull
    public final View linkInformationBackgroundView;

    @NonNull
    public final ConstraintLayout linkInformationConstraintLayout;

    /**
     * One of two guidelines that bound the content area the link-information views are constrained
     * to; their positions come from the layout, not from this class.
     */
    @NonNull
    public final Guideline linkInformationEndGuideLine;

    @NonNull
    public final Guideline linkInformationStartGuideLine;

    @NonNull
    public final AppCompatTextView linkInformationTextView;

    @NonNull
    public final AppCompatTextView linkedChildDescriptionTextView;

    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
     * references, so a single member changed by hand may be overridden when the group is updated
     * again.
     */
    @NonNull
    public final Group linkedChildGroup;

    @NonNull
    public final AppCompatTextView linkedChildNameTitleTextView;

    @NonNull
    public final AppCompatImageView linkedChildSettingImageView;

    @NonNull
    public final AppCompatTextView parentNameDescriptionTextView;

    @NonNull
    public final AppCompatTextView parentNameTitleTextView;

    /**
     * A Barrier draws nothing; it sits at the outer edge of the views it references, so views
     * constrained to it move when those views grow, shrink or become GONE.
     */
    @NonNull
    public final Barrier signBottomBarrier;

    @NonNull
    public final View signBottomDividerView;

    @NonNull
    public final TextView signTitleTextView;

    @NonNull
    public final AppCompatImageView signatureHereArrowImageView;

    /**
     * Another Group; show or hide its referenced views through it rather than one by one, or the
     * group and the views can disagree.
     */
    @NonNull
    public final Group signatureHereGroup;

    @NonNull
    public final TextView signatureHereTextView;

    /**
     * Barrier below the views it references; what sits under it follows the tallest of them.
     */
    @NonNull
    public final Barrier tagNumberBottomBarrier;

    @NonNull
    public final AppCompatTextView tagNumberDescriptionTextView;

    /**
     * Group controlling its referenced views together, like the other two Group fields.
     */
    @NonNull
    public final Group tagNumberGroup;

    @NonNull
    public final AppCompatTextView tagNumberTitleTextView;

    /**
     * Barrier at the end edge of the views it references, so views placed after it shift with the
     * widest of them.
     */
    @NonNull
    public final Barrier titleEndBarrier;

    @NonNull
    public final TextView tvAdjustInfoForParent;

    @NonNull
    public final TextView tvApplicationStatusTag;

    @NonNull
    public final TextView tvApplicationStatusTitle;

    @NonNull
    public final TextView tvApplyContent;

    @NonNull
    public final TextView tvApplyTitle;

    @NonNull
    public final TextView tvApproveDate;

    @NonNull
    public final TextView tvApproveName;

    @NonNull
    public final TextView tvApproveTitle;

    @NonNull
    public final TextView tvAttendanceAdjustFormCancel;

    @NonNull
    public final TextView tvAttendanceAdjustFormTitle;

    @NonNull
    public final TextView tvMemoContent;

    @NonNull
    public final TextView tvMemoTitle;

    @NonNull
    public final TextView tvRequestContent;

    @NonNull
    public final TextView tvRequestContentTitle;

    @NonNull
    public final TextView tvSignName;

    @NonNull
    public final TextView tvSignTitle;

    /**
     * Value returned by getViewModel; null until the subclass's setViewModel stores one, and it
     * may also be set back to null.
     */
    @Nullable
    protected RollbookAttendanceViewModel viewModel;

    /**
     * Parameters arrive in the same order as the field declarations and are stored unchanged; many
     * share a type, so a subclass that swaps two still compiles but wires the wrong view to a
     * field.
     */
    protected RollbookAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DefaultBannerContainer bannerContainer, AppCompatTextView birthDayDescriptionTextView,
        AppCompatTextView birthDayTitleTextView, AppCompatTextView btnApplication,
        TextView btnAttendance, TextView btnAttendanceDetail, TextView btnReturn,
        TextView btnReturnDetail, Guideline contentTopGuideline, EditText edtEtc,
        AppCompatImageView imgBtnAttendanceArrow, AppCompatImageView imgBtnReturnArrow,
        AppCompatImageView imgLayoutAllowAbsentArrow, AppCompatImageView imgLayoutStatusButtonArrow,
        ImageView imgPhoto, ImageView imgStatus, IncludedToolbarBinding includedToolbar,
        ImageView ivSigned, LinearLayout layoutAllowAbsent, ConstraintLayout layoutApprovedInfo,
        LinearLayout layoutAttendanceAdjustForm, ConstraintLayout layoutAttendanceAdjustFormSignature,
        LinearLayout layoutBtnAllowAbsent, LinearLayout layoutBtnAttendance,
        LinearLayout layoutBtnReturn, LinearLayout layoutEtc, LinearLayout layoutNoticeMessage,
        ConstraintLayout layoutSign, LinearLayout layoutSigned, LinearLayout layoutStatus,
        LinearLayout layoutStatusButton, LinearLayout layoutTimeAttendance,
        LinearLayout layoutTimeReturn, TextView lblBtnAllowAbsent, TextView lblDate,
        TextView lblEtc, TextView lblNoticeMessage, TextView lblRequestName, TextView lblSignHint,
        TextView lblStatus, TextView lblTimeAttendance, TextView lblTimeReturn,
        View linkInformationBackgroundBottomView, View linkInformationBackgroundView,
        ConstraintLayout linkInformationConstraintLayout, Guideline linkInformationEndGuideLine,
        Guideline linkInformationStartGuideLine, AppCompatTextView linkInformationTextView,
        AppCompatTextView linkedChildDescriptionTextView, Group linkedChildGroup,
        AppCompatTextView linkedChildNameTitleTextView,
        AppCompatImageView linkedChildSettingImageView,
        AppCompatTextView parentNameDescriptionTextView, AppCompatTextView parentNameTitleTextView,
        Barrier signBottomBarrier, View signBottomDividerView, TextView signTitleTextView,
        AppCompatImageView signatureHereArrowImageView, Group signatureHereGroup,
        TextView signatureHereTextView, Barrier tagNumberBottomBarrier,
        AppCompatTextView tagNumberDescriptionTextView, Group tagNumberGroup,
        AppCompatTextView tagNumberTitleTextView, Barrier titleEndBarrier,
        TextView tvAdjustInfoForParent, TextView tvApplicationStatusTag,
        TextView tvApplicationStatusTitle, TextView tvApplyContent, TextView tvApplyTitle,
        TextView tvApproveDate, TextView tvApproveName, TextView tvApproveTitle,
        TextView tvAttendanceAdjustFormCancel, TextView tvAttendanceAdjustFormTitle,
        TextView tvMemoContent, TextView tvMemoTitle, TextView tvRequestContent,
        TextView tvRequestContentTitle, TextView tvSignName, TextView tvSignTitle) {
        // _localFieldCount tells ViewDataBinding how many observable values this layout tracks,
        // which sizes its listener array.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.birthDayDescriptionTextView = birthDayDescriptionTextView;
        this.birthDayTitleTextView = birthDayTitleTextView;
        this.btnApplication = btnApplication;
        this.btnAttendance = btnAttendance;
        this.btnAttendanceDetail = btnAttendanceDetail;
        this.btnReturn = btnReturn;
        this.btnReturnDetail = btnReturnDetail;
        this.contentTopGuideline = contentTopGuideline;
        this.edtEtc = edtEtc;
        this.imgBtnAttendanceArrow = imgBtnAttendanceArrow;
        this.imgBtnReturnArrow = imgBtnReturnArrow;
        this.imgLayoutAllowAbsentArrow = imgLayoutAllowAbsentArrow;
        this.imgLayoutStatusButtonArrow = imgLayoutStatusButtonArrow;
        this.imgPhoto = imgPhoto;
        this.imgStatus = imgStatus;
        this.includedToolbar = includedToolbar;
        this.ivSigned = ivSigned;
        this.layoutAllowAbsent = layoutAllowAbsent;
        this.layoutApprovedInfo = layoutApprovedInfo;
        this.layoutAttendanceAdjustForm = layoutAttendanceAdjustForm;
        this.layoutAttendanceAdjustFormSignature = layoutAttendanceAdjustFormSignature;
        this.layoutBtnAllowAbsent = layoutBtnAllowAbsent;
        this.layoutBtnAttendance = layoutBtnAttendance;
        this.layoutBtnReturn = layoutBtnReturn;
        this.layoutEtc = layoutEtc;
        this.layoutNoticeMessage = layoutNoticeMessage;
        this.layoutSign = layoutSign;
        this.layoutSigned = layoutSigned;
        this.layoutStatus = layoutStatus;
        this.layoutStatusButton = layoutStatusButton;
        this.layoutTimeAttendance = layoutTimeAttendance;
        this.layoutTimeReturn = layoutTimeReturn;
        this.lblBtnAllowAbsent = lblBtnAllowAbsent;
        this.lblDate = lblDate;
        this.lblEtc = lblEtc;
        this.lblNoticeMessage = lblNoticeMessage;
        this.lblRequestName = lblRequestName;
        this.lblSignHint = lblSignHint;
        this.lblStatus = lblStatus;
        this.lblTimeAttendance = lblTimeAttendance;
        this.lblTimeReturn = lblTimeReturn;
        this.linkInformationBackgroundBottomView = linkInformationBackgroundBottomView;
        this.linkInformationBackgroundView = linkInformationBackgroundView;
        this.linkInformationConstraintLayout = linkInformationConstraintLayout;
        this.linkInformationEndGuideLine = linkInformationEndGuideLine;
        this.linkInformationStartGuideLine = linkInformationStartGuideLine;
        this.linkInformationTextView = linkInformationTextView;
        this.linkedChildDescriptionTextView = linkedChildDescriptionTextView;
        this.linkedChildGroup = linkedChildGroup;
        this.linkedChildNameTitleTextView = linkedChildNameTitleTextView;
        this.linkedChildSettingImageView = linkedChildSettingImageView;
        this.parentNameDescriptionTextView = parentNameDescriptionTextView;
        this.parentNameTitleTextView = parentNameTitleTextView;
        this.signBottomBarrier = signBottomBarrier;
        this.signBottomDividerView = signBottomDividerView;
        this.signTitleTextView = signTitleTextView;
        this.signatureHereArrowImageView = signatureHereArrowImageView;
        this.signatureHereGroup = signatureHereGroup;
        this.signatureHereTextView = signatureHereTextView;
        this.tagNumberBottomBarrier = tagNumberBottomBarrier;
        this.tagNumberDescriptionTextView = tagNumberDescriptionTextView;
        this.tagNumberGroup = tagNumberGroup;
        this.tagNumberTitleTextView = tagNumberTitleTextView;
        this.titleEndBarrier = titleEndBarrier;
        this.tvAdjustInfoForParent = tvAdjustInfoForParent;
        this.tvApplicationStatusTag = tvApplicationStatusTag;
        this.tvApplicationStatusTitle = tvApplicationStatusTitle;
        this.tvApplyContent = tvApplyContent;
        this.tvApplyTitle = tvApplyTitle;
        this.tvApproveDate = tvApproveDate;
        this.tvApproveName = tvApproveName;
        this.tvApproveTitle = tvApproveTitle;
        this.tvAttendanceAdjustFormCancel = tvAttendanceAdjustFormCancel;
        this.tvAttendanceAdjustFormTitle = tvAttendanceAdjustFormTitle;
        this.tvMemoContent = tvMemoContent;
        this.tvMemoTitle = tvMemoTitle;
        this.tvRequestContent = tvRequestContent;
        this.tvRequestContentTitle = tvRequestContentTitle;
        this.tvSignName = tvSignName;
        this.tvSignTitle = tvSignTitle;
    }

    /**
     * The subclass decides whether storing a new view model also schedules a rebind; getViewModel
     * only sees what it writes.
     */
    public abstract void setViewModel(@Nullable RollbookAttendanceViewModel viewModel);

    @Nullable
    public RollbookAttendanceViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with a null component; attachToRoot true requires a non-null root to add the
     * layout to.
     */
    @NonNull
    public static RollbookAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static RollbookAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory here uses LayoutIds.activity_rollbook_attendance, so an instance always
        // wraps that one layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_rollbook_attendance, root, attachToRoot, component);
    }

    @NonNull
    public static RollbookAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated root has no container layout params until it is
        // added somewhere.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static RollbookAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, whatever the component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_rollbook_attendance, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    public static RollbookAttendanceBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RollbookAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the generic binding type, so the result is narrowed here;
        // it succeeds only when the view carries this layout's binding.
        return (RollbookAttendanceBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_rollbook_attendance);
    }
}
