/*
 * Wraps an inflated roll-book statistics layout whose root is a ConstraintLayout. It exposes
 * thirteen child views, one of them as a nested IncludedToolbarBinding. inflate inflates the
 * layout and passes the root to bind, and bind can also be called on a view inflated elsewhere.
 * bind looks up each required child by id in a fixed order and wraps the toolbar view as soon as
 * it is found. It then either builds the object through the private constructor or throws on the
 * first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class RollbookStatsBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView btnNextMonth;
    @NonNull
    public final AppCompatImageView btnPrevMonth;
    /**
     * Holds the binding for the included toolbar, not its root view; bind creates it from the view
     * found under included_toolbar.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutLegend;
    @NonNull
    public final ConstraintLayout layoutNext;
    @NonNull
    public final ConstraintLayout layoutPrev;
    @NonNull
    public final TextView lblClassName;
    @NonNull
    public final TextView lblMonth;
    @NonNull
    public final CustomListView listView;
    @NonNull
    public final TextView tvChildCount;
    @NonNull
    public final TextView tvEmptyMessage;
    @NonNull
    public final TextView tvTardyTitle;
    @NonNull
    public final View vDivider;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Several parameters share a type (five TextViews, two AppCompatImageViews, two
     * ConstraintLayouts besides the root), so the argument order in bind must match this list
     * exactly. Otherwise views land in the wrong fields without a compile error.
     */
    private RollbookStatsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView btnNextMonth,
                                 @NonNull AppCompatImageView btnPrevMonth,
                                 @NonNull IncludedToolbarBinding includedToolbar,
                                 @NonNull LinearLayout layoutLegend,
                                 @NonNull ConstraintLayout layoutNext,
                                 @NonNull ConstraintLayout layoutPrev,
                                 @NonNull TextView lblClassName,
                                 @NonNull TextView lblMonth,
                                 @NonNull CustomListView listView,
                                 @NonNull TextView tvChildCount,
                                 @NonNull TextView tvEmptyMessage,
                                 @NonNull TextView tvTardyTitle,
                                 @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnNextMonth = btnNextMonth;
        this.btnPrevMonth = btnPrevMonth;
        this.includedToolbar = includedToolbar;
        this.layoutLegend = layoutLegend;
        this.layoutNext = layoutNext;
        this.layoutPrev = layoutPrev;
        this.lblClassName = lblClassName;
        this.lblMonth = lblMonth;
        this.listView = listView;
        this.tvChildCount = tvChildCount;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvTardyTitle = tvTardyTitle;
        this.vDivider = vDivider;
    }

    @NonNull
    public static RollbookStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollbookStatsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation, and attaching is done by hand
        // afterwards; with attachToParent true, parent must be non-null.
        final View root = inflater.inflate(LayoutIds.activity_rollbook_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so a missing child fails both
        // paths the same way.
        return bind(root);
    }

    @NonNull
    public static RollbookStatsBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id kept for the error below.
        int id;
        missingId:
        {
            // Lookups run in this order: if both btnNextMonth and lblMonth are missing, id still
            // holds btnNextMonth at the break, and only that view is reported.
            id = ViewIdConstants.btnNextMonth;
            AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnNextMonth == null) {
                break missingId;
            }

            id = ViewIdConstants.btnPrevMonth;
            AppCompatImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevMonth == null) {
                break missingId;
            }

            id = ViewIdConstants.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped before the remaining lookups run, so
            // IncludedToolbarBinding.bind is called even when a later view then turns out to be
            // missing.
            IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

            id = ViewIdConstants.layout_legend;
            LinearLayout layoutLegend = ViewBindings.findChildViewById(rootView, id);
            if (layoutLegend == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_next;
            ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutNext == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_prev;
            ConstraintLayout layoutPrev = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrev == null) {
                break missingId;
            }

            id = ViewIdConstants.lblClassName;
            TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
            if (lblClassName == null) {
                break missingId;
            }

            id = ViewIdConstants.lblMonth;
            TextView lblMonth = ViewBindings.findChildViewById(rootView, id);
            if (lblMonth == null) {
                break missingId;
            }

            id = ViewIdConstants.listView;
            CustomListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_child_count;
            TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChildCount == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_empty_message;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_tardy_title;
            TextView tvTardyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTardyTitle == null) {
                break missingId;
            }

            id = ViewIdConstants.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast requires the layout's
            // root element to be a ConstraintLayout.
            return new RollbookStatsBinding((ConstraintLayout) rootView, btnNextMonth, btnPrevMonth,
                    binding_includedToolbar, layoutLegend, layoutNext, layoutPrev, lblClassName,
                    lblMonth, listView, tvChildCount, tvEmptyMessage, tvTardyTitle, vDivider);
        }
        // Reachable only through a break, so id is the first missing view; getResourceName turns
        // it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned: callers of inflate and bind get this unchecked exception
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
