/*
 * View binding for a rollbook stats item: a LinearLayout root with a photo ImageView and four
 * TextViews for the name and the present, absent and tardy counts. inflate creates the tree from
 * item_rollbook_stats and passes the root to bind, which resolves the five children by id one
 * after another. A missing child stops the search and raises a NullPointerException naming its
 * resource; otherwise the views go into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class RollbookStatsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgKidPhoto;

    @NonNull
    public final TextView lblAbsentCount;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblPresentCount;

    /**
     * This field is looked up with ViewIdConstants.tv_tardy_count, so its field name does not
     * match its id name.
     */
    @NonNull
    public final TextView tvTardyCount;

    private RollbookStatsItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgKidPhoto,
            @NonNull TextView lblAbsentCount,
            @NonNull TextView lblName,
            @NonNull TextView lblPresentCount,
            @NonNull TextView tvTardyCount) {
        this.rootView = rootView;
        this.imgKidPhoto = imgKidPhoto;
        this.lblAbsentCount = lblAbsentCount;
        this.lblName = lblName;
        this.lblPresentCount = lblPresentCount;
        this.tvTardyCount = tvTardyCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollbookStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RollbookStatsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by addView below, so bind sees the same tree
        // whether or not it is attached.
        View root = inflater.inflate(LayoutIds.item_rollbook_stats, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RollbookStatsItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            // Lookup order is photo, absent count, name, present count, tardy count. For example,
            // if both lblName and tvTardyCount are missing, the break happens while id still
            // equals lblName, so the message names lblName.
            id = ViewIdConstants.imgKidPhoto;
            ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgKidPhoto == null) {
                break missingId;
            }

            id = ViewIdConstants.lblAbsentCount;
            TextView lblAbsentCount = ViewBindings.findChildViewById(rootView, id);
            if (lblAbsentCount == null) {
                break missingId;
            }

            id = ViewIdConstants.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            id = ViewIdConstants.lblPresentCount;
            TextView lblPresentCount = ViewBindings.findChildViewById(rootView, id);
            if (lblPresentCount == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_tardy_count;
            TextView tvTardyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTardyCount == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups have succeeded.
            return new RollbookStatsItemBinding((LinearLayout) rootView, imgKidPhoto,
                    lblAbsentCount, lblName, lblPresentCount, tvTardyCount);
        }
        // Here id still holds the constant of the failed lookup, converted to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
