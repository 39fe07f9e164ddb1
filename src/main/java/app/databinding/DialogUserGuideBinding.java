/*
 * Binds the user guide dialog layout: a LinearLayout root holding a scroll view, a guide section,
 * title and description texts, and two button rows named horizontal and vertical, each with its
 * own cancel and confirm text. Every inflate leads to bind, which looks up eleven child views in a
 * fixed order. If any is absent it throws NullPointerException naming the first one missing. The
 * root itself is cast rather than looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Every public view field is non-null once an instance exists. The only constructor is private and
 * is reached through bind, which returns only after every lookup succeeds.
 */
public final class DialogUserGuideBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final LinearLayout layoutButtonHorizontal;

    public final LinearLayout layoutButtonVertical;

    public final LinearLayout layoutGuide;

    /**
     * Refers to the same LinearLayout as rootLayout, since bind fills both from rootView.
     */
    public final LinearLayout layoutRoot;

    public final ScrollView scrollView;

    public final TextView tvCancelHorizontal;

    public final TextView tvCancelVertical;

    public final TextView tvConfirmHorizontal;

    public final TextView tvConfirmVertical;

    public final TextView tvDescription;

    public final TextView tvGuideTitle;

    public final TextView tvTitle;

    private DialogUserGuideBinding(LinearLayout rootLayout, LinearLayout layoutButtonHorizontal,
            LinearLayout layoutButtonVertical, LinearLayout layoutGuide, LinearLayout layoutRoot,
            ScrollView scrollView, TextView tvCancelHorizontal, TextView tvCancelVertical,
            TextView tvConfirmHorizontal, TextView tvConfirmVertical, TextView tvDescription,
            TextView tvGuideTitle, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.layoutButtonHorizontal = layoutButtonHorizontal;
        this.layoutButtonVertical = layoutButtonVertical;
        this.layoutGuide = layoutGuide;
        this.layoutRoot = layoutRoot;
        this.scrollView = scrollView;
        this.tvCancelHorizontal = tvCancelHorizontal;
        this.tvCancelVertical = tvCancelVertical;
        this.tvConfirmHorizontal = tvConfirmHorizontal;
        this.tvConfirmVertical = tvConfirmVertical;
        this.tvDescription = tvDescription;
        this.tvGuideTitle = tvGuideTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DialogUserGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching lets bind receive the layout's own root rather than the parent.
     * The parent gets the view only when attachToParent is true, and that case needs a non-null
     * parent.
     */
    public static DialogUserGuideBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.dialog_user_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUserGuideBinding bind(View rootView) {
        int id;
        // Example: if tv_cancel_vertical and tv_title are both missing, id holds
        // tv_cancel_vertical at the break, so only that name appears in the message. Lookups after
        // the first miss never run.
        missingId: {
            id = ViewIdConstants.layout_button_horizontal;
            LinearLayout layoutButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonHorizontal == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_button_vertical;
            LinearLayout layoutButtonVertical = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonVertical == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_guide;
            LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            // Because the root is taken by cast, a layout whose root is not a LinearLayout throws
            // ClassCastException here instead of the missing-view exception.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = ViewIdConstants.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_cancel_horizontal;
            TextView tvCancelHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelHorizontal == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_cancel_vertical;
            TextView tvCancelVertical = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelVertical == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_confirm_horizontal;
            TextView tvConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmHorizontal == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_confirm_vertical;
            TextView tvConfirmVertical = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmVertical == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_guide_title;
            TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogUserGuideBinding((LinearLayout) rootView, layoutButtonHorizontal,
                    layoutButtonVertical, layoutGuide, layoutRoot, scrollView, tvCancelHorizontal,
                    tvCancelVertical, tvConfirmHorizontal, tvConfirmVertical, tvDescription,
                    tvGuideTitle, tvTitle);
        }
        // This is reached only through a break, so id holds the ID of the view that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
