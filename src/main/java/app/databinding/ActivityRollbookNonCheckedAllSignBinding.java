/*
 * Binds the views of the activity_rollbook_non_checked_all_sign layout without data binding.
 * inflate turns the layout into views, and bind looks up each required child by id and wraps them
 * in a new instance. The lookups run in a fixed order inside a labelled block. The first missing
 * view breaks out of that block, so a single failure path reports which id was absent. The
 * included toolbar is bound through its own binding class before it is stored. Only bind creates
 * instances, because the constructor is private.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ActivityRollbookNonCheckedAllSignBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed through getRoot as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPhoto;

    /**
     * A nested binding built in bind over the included toolbar view, rather than the raw view
     * itself.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutSign;

    @NonNull
    public final LinearLayout layoutSigned;

    @NonNull
    public final TextView lblCount;

    @NonNull
    public final TextView lblRequestName;

    @NonNull
    public final TextView lblSignHint;

    @NonNull
    public final ListView listview;

    private ActivityRollbookNonCheckedAllSignBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPhoto, @NonNull IncludedToolbarBinding includedToolbar,
            @NonNull LinearLayout layoutSign, @NonNull LinearLayout layoutSigned,
            @NonNull TextView lblCount, @NonNull TextView lblRequestName, @NonNull TextView lblSignHint,
            @NonNull ListView listview) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.includedToolbar = includedToolbar;
        this.layoutSign = layoutSign;
        this.layoutSigned = layoutSigned;
        this.lblCount = lblCount;
        this.lblRequestName = lblRequestName;
        this.lblSignHint = lblSignHint;
        this.listview = listview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRollbookNonCheckedAllSignBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRollbookNonCheckedAllSignBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to produce layout parameters, and attaching is
        // done separately below. When attachToParent is true the parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_rollbook_non_checked_all_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks every required child. A layout lacking one fails here, possibly after the
        // root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRollbookNonCheckedAllSignBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any break from this block skips the constructor call and falls through to the exception
        // below.
        missingId: {
            id = ViewIdConstants.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = ViewIdConstants.included_toolbar;
            // The toolbar is found as a plain View and then handed to IncludedToolbarBinding.bind.
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

            id = ViewIdConstants.layoutSign;
            LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutSign == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutSigned;
            LinearLayout layoutSigned = ViewBindings.findChildViewById(rootView, id);
            if (layoutSigned == null) {
                break missingId;
            }

            id = ViewIdConstants.lblCount;
            TextView lblCount = ViewBindings.findChildViewById(rootView, id);
            if (lblCount == null) {
                break missingId;
            }

            id = ViewIdConstants.lblRequestName;
            TextView lblRequestName = ViewBindings.findChildViewById(rootView, id);
            if (lblRequestName == null) {
                break missingId;
            }

            id = ViewIdConstants.lblSignHint;
            TextView lblSignHint = ViewBindings.findChildViewById(rootView, id);
            if (lblSignHint == null) {
                break missingId;
            }

            id = ViewIdConstants.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityRollbookNonCheckedAllSignBinding((LinearLayout) rootView, imgPhoto,
                    binding_includedToolbar, layoutSign, layoutSigned, lblCount, lblRequestName,
                    lblSignHint, listview);
        }
        // Converts the numeric id to its resource name, such as one ending in id/lblCount, so the
        // message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
