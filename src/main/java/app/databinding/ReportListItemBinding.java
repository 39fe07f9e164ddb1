/*
 * Binds one item of a report list: a ConstraintLayout root whose twenty-two required children are
 * exposed as public final fields, among them three barriers, a thumbnail card, image and text
 * views and an included shimmer layout. inflate always inflates detached, optionally adds the view
 * to the parent itself, and then hands it to bind. bind looks up the children one at a time in a
 * fixed order and wraps the shimmer view in its own binding. It builds the object through the
 * private constructor only when every lookup succeeded; otherwise it throws, naming the first
 * missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ReportListItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
     * it is the same object that was passed to bind.
     */
    private final ConstraintLayout rootView;
    public final Barrier barrierContents;
    public final Barrier barrierDate;
    public final Barrier barrierReadStatus;
    public final CardView cvThumb;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivSent;
    public final AppCompatImageView ivThumbnail;
    public final AppCompatImageView ivWeather;
    /**
     * Found with findChildViewById, which searches below the root, so this field and getRoot are
     * looked up separately.
     */
    public final ConstraintLayout layoutContainer;
    /**
     * Holds a nested binding rather than a view. bind finds the layout_shimmer view and wraps it
     * with ShimmerLayoutBinding.bind, so callers reach the included layout through that binding's
     * members.
     */
    public final ShimmerLayoutBinding layoutShimmer;
    public final LinearLayout layoutSubject;
    public final AppCompatTextView lblContent;
    public final AppCompatTextView lblExperimentalChildName;
    public final AppCompatTextView tvAttachment;
    public final AppCompatTextView tvChildName;
    public final AppCompatTextView tvComment;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDayOfWeek;
    public final AppCompatTextView tvReadStatus;
    public final AppCompatTextView tvTitle;
    public final View vDividerBottom;
    public final View vMarginDateContents;

    /**
     * Private so that instances come only from bind, after every required view has been found. It
     * only stores the references.
     */
    private ReportListItemBinding(ConstraintLayout rootView, Barrier barrierContents,
            Barrier barrierDate, Barrier barrierReadStatus,
            CardView cvThumb, AppCompatImageView ivPlay,
            AppCompatImageView ivSent, AppCompatImageView ivThumbnail,
            AppCompatImageView ivWeather, ConstraintLayout layoutContainer,
            ShimmerLayoutBinding layoutShimmer, LinearLayout layoutSubject,
            AppCompatTextView lblContent, AppCompatTextView lblExperimentalChildName,
            AppCompatTextView tvAttachment, AppCompatTextView tvChildName,
            AppCompatTextView tvComment, AppCompatTextView tvDate,
            AppCompatTextView tvDayOfWeek, AppCompatTextView tvReadStatus,
            AppCompatTextView tvTitle, View vDividerBottom,
            View vMarginDateContents) {
        this.rootView = rootView;
        this.barrierContents = barrierContents;
        this.barrierDate = barrierDate;
        this.barrierReadStatus = barrierReadStatus;
        this.cvThumb = cvThumb;
        this.ivPlay = ivPlay;
        this.ivSent = ivSent;
        this.ivThumbnail = ivThumbnail;
        this.ivWeather = ivWeather;
        this.layoutContainer = layoutContainer;
        this.layoutShimmer = layoutShimmer;
        this.layoutSubject = layoutSubject;
        this.lblContent = lblContent;
        this.lblExperimentalChildName = lblExperimentalChildName;
        this.tvAttachment = tvAttachment;
        this.tvChildName = tvChildName;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvDayOfWeek = tvDayOfWeek;
        this.tvReadStatus = tvReadStatus;
        this.tvTitle = tvTitle;
        this.vDividerBottom = vDividerBottom;
        this.vMarginDateContents = vMarginDateContents;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent until it is added somewhere.
     */
    public static ReportListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToParent false, so LayoutInflater returns the item's own root
        // rather than the parent; bind needs that root to cast it to ConstraintLayout. Attaching
        // is done with addView below.
        View view = layoutInflater.inflate(LayoutIds.item_report_list, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws a NullPointerException here, before
            // any child view is looked up.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Every lookup is required. The nested ifs run in declaration order, and the first null result
     * falls through to the exception at the end, skipping all later lookups.
     */
    public static ReportListItemBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the ID that was not
        // found. For example, if tv_comment is missing, the fifteen lookups before it succeed, id
        // is left at tv_comment, and the message names that resource.
        int id = ViewIdConstants.barrier_contents;
        // The result type comes from the assignment target. A view with this ID that is not a
        // Barrier therefore fails with a ClassCastException and never reaches the missing-view
        // path.
        Barrier barrierContents = ViewBindings.findChildViewById(view, id);
        if (barrierContents != null) {
            id = ViewIdConstants.barrier_date;
            Barrier barrierDate = ViewBindings.findChildViewById(view, id);
            if (barrierDate != null) {
                id = ViewIdConstants.barrier_read_status;
                Barrier barrierReadStatus = ViewBindings.findChildViewById(view, id);
                if (barrierReadStatus != null) {
                    id = ViewIdConstants.cv_thumb;
                    CardView cvThumb = ViewBindings.findChildViewById(view, id);
                    if (cvThumb != null) {
                        id = ViewIdConstants.iv_play;
                        AppCompatImageView ivPlay = ViewBindings.findChildViewById(view, id);
                        if (ivPlay != null) {
                            id = ViewIdConstants.iv_sent;
                            AppCompatImageView ivSent = ViewBindings.findChildViewById(view, id);
                            if (ivSent != null) {
                                id = ViewIdConstants.iv_thumbnail;
                                AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(view, id);
                                if (ivThumbnail != null) {
                                    id = ViewIdConstants.iv_weather;
                                    AppCompatImageView ivWeather = ViewBindings.findChildViewById(view, id);
                                    if (ivWeather != null) {
                                        id = ViewIdConstants.layout_container;
                                        ConstraintLayout layoutContainer = ViewBindings.findChildViewById(view, id);
                                        if (layoutContainer != null) {
                                            id = ViewIdConstants.layout_shimmer;
                                            // Fetched as a plain View because it is the root of an
                                            // included layout; the nested binding is built from it
                                            // before the search continues.
                                            View shimmerView = ViewBindings.findChildViewById(view, id);
                                            if (shimmerView != null) {
                                                // Any exception thrown by ShimmerLayoutBinding.bind
                                                // propagates from here, before layout_subject is
                                                // looked up, and does not produce the message at the
                                                // end of this method.
                                                ShimmerLayoutBinding layoutShimmer = ShimmerLayoutBinding.bind(shimmerView);
                                                id = ViewIdConstants.layout_subject;
                                                LinearLayout layoutSubject = ViewBindings.findChildViewById(view, id);
                                                if (layoutSubject != null) {
                                                    id = ViewIdConstants.lblContent;
                                                    AppCompatTextView lblContent = ViewBindings.findChildViewById(view, id);
                                                    if (lblContent != null) {
                                                        id = ViewIdConstants.lblExperimentalChildName;
                                                        AppCompatTextView lblExperimentalChildName = ViewBindings.findChildViewById(view, id);
                                                        if (lblExperimentalChildName != null) {
                                                            id = ViewIdConstants.tv_attachment;
                                                            AppCompatTextView tvAttachment = ViewBindings.findChildViewById(view, id);
                                                            if (tvAttachment != null) {
                                                                id = ViewIdConstants.tv_child_name;
                                                                AppCompatTextView tvChildName = ViewBindings.findChildViewById(view, id);
                                                                if (tvChildName != null) {
                                                                    id = ViewIdConstants.tv_comment;
                                                                    AppCompatTextView tvComment = ViewBindings.findChildViewById(view, id);
                                                                    if (tvComment != null) {
                                                                        id = ViewIdConstants.tv_date;
                                                                        AppCompatTextView tvDate = ViewBindings.findChildViewById(view, id);
                                                                        if (tvDate != null) {
                                                                            id = ViewIdConstants.tv_day_of_week;
                                                                            AppCompatTextView tvDayOfWeek = ViewBindings.findChildViewById(view, id);
                                                                            if (tvDayOfWeek != null) {
                                                                                id = ViewIdConstants.tv_read_status;
                                                                                AppCompatTextView tvReadStatus = ViewBindings.findChildViewById(view, id);
                                                                                if (tvReadStatus != null) {
                                                                                    id = ViewIdConstants.tv_title;
                                                                                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvTitle != null) {
                                                                                        id = ViewIdConstants.v_divider_bottom;
                                                                                        // vDividerBottom and vMarginDateContents are plain
                                                                                        // Views, so a view of any type with these IDs is
                                                                                        // accepted.
                                                                                        View vDividerBottom = ViewBindings.findChildViewById(view, id);
                                                                                        if (vDividerBottom != null) {
                                                                                            id = ViewIdConstants.v_margin_date_contents;
                                                                                            View vMarginDateContents = ViewBindings.findChildViewById(view, id);
                                                                                            if (vMarginDateContents != null) {
                                                                                                // Reached only when all twenty-two child lookups
                                                                                                // succeeded. The cast of view to ConstraintLayout is
                                                                                                // the one step with no null test before it, so a
                                                                                                // root of another type throws ClassCastException
                                                                                                // here.
                                                                                                return new ReportListItemBinding((ConstraintLayout) view, barrierContents,
                                                                                                        barrierDate, barrierReadStatus, cvThumb, ivPlay, ivSent,
                                                                                                        ivThumbnail, ivWeather, layoutContainer, layoutShimmer, layoutSubject,
                                                                                                        lblContent, lblExperimentalChildName, tvAttachment, tvChildName, tvComment,
                                                                                                        tvDate, tvDayOfWeek, tvReadStatus, tvTitle, vDividerBottom,
                                                                                                        vMarginDateContents);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the ID that failed, in the form
        // package:type/entry. getResourceName throws Resources.NotFoundException if that ID has no
        // resource entry.
        String resourceName = view.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced. Callers
        // see it at bind time, not during inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
