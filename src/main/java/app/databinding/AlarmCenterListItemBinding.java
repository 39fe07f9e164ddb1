/*
 * Gives typed access to the views of one item_alarm_center_list row so callers need not look each
 * one up. inflate builds the row and hands its root to bind, which finds each child by id, casts
 * it and passes them all to the private constructor. bind stops at the first id it cannot find and
 * throws, so an instance exists only when every view was present. The fields are final and set
 * once, and no other state is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.widget.AspectRatioImageView;

public final class AlarmCenterListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgKidPhoto;

    @NonNull
    public final ImageView imgSmallType;

    @NonNull
    public final AspectRatioImageView imgThumb;

    /**
     * Nested binding built from the child view with the itemShimmer id, so the views inside it are
     * reached through this object rather than as plain views.
     */
    @NonNull
    public final ShimmerLayoutBinding itemShimmer;

    @NonNull
    public final FrameLayout layoutChildPhoto;

    @NonNull
    public final FrameLayout layoutThumb;

    /**
     * Kept as a plain View because bind never casts it to a widget type.
     */
    @NonNull
    public final View layoutTopLine;

    @NonNull
    public final TextView lblCommentCount;

    @NonNull
    public final TextView lblSubject;

    @NonNull
    public final TextView lblWriterName;

    @NonNull
    public final TextView lblWroteTime;

    /**
     * Private, so the only way in is bind, which has already checked every view before calling it.
     */
    private AlarmCenterListItemBinding(@NonNull RelativeLayout root, @NonNull ImageView imgIcon,
            @NonNull ImageView imgKidPhoto, @NonNull ImageView imgSmallType,
            @NonNull AspectRatioImageView imgThumb, @NonNull ShimmerLayoutBinding itemShimmer,
            @NonNull FrameLayout layoutChildPhoto, @NonNull FrameLayout layoutThumb,
            @NonNull View layoutTopLine, @NonNull TextView lblCommentCount,
            @NonNull TextView lblSubject, @NonNull TextView lblWriterName,
            @NonNull TextView lblWroteTime) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgKidPhoto = imgKidPhoto;
        this.imgSmallType = imgSmallType;
        this.imgThumb = imgThumb;
        this.itemShimmer = itemShimmer;
        this.layoutChildPhoto = layoutChildPhoto;
        this.layoutThumb = layoutThumb;
        this.layoutTopLine = layoutTopLine;
        this.lblCommentCount = lblCommentCount;
        this.lblSubject = lblSubject;
        this.lblWriterName = lblWriterName;
        this.lblWroteTime = lblWroteTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout itself, narrowing the View type that the ViewBinding
        // interface declares.
        return root;
    }

    @NonNull
    public static AlarmCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is left detached, and the inflater has no parent from which to
        // build layout params for its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the row's root. With
        // true the inflater would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(LayoutIds.item_alarm_center_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmCenterListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below. Reaching
        // the return inside means every lookup succeeded.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // was not found.
            id = ViewIdConstants.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = ViewIdConstants.imgKidPhoto;
            ImageView imgKidPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgKidPhoto == null) {
                break missingId;
            }

            id = ViewIdConstants.imgSmallType;
            ImageView imgSmallType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSmallType == null) {
                break missingId;
            }

            id = ViewIdConstants.imgThumb;
            AspectRatioImageView imgThumb = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            id = ViewIdConstants.itemShimmer;
            View itemShimmer = ViewBindings.findChildViewById(rootView, id);
            if (itemShimmer == null) {
                break missingId;
            }
            // The shimmer child is bound as soon as it is found, before the remaining lookups run.
            ShimmerLayoutBinding binditemShimmer = ShimmerLayoutBinding.bind(itemShimmer);

            id = ViewIdConstants.layoutChildPhoto;
            FrameLayout layoutChildPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutChildPhoto == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutThumb;
            FrameLayout layoutThumb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThumb == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutTopLine;
            View layoutTopLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopLine == null) {
                break missingId;
            }

            id = ViewIdConstants.lblCommentCount;
            TextView lblCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCommentCount == null) {
                break missingId;
            }

            id = ViewIdConstants.lblSubject;
            TextView lblSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblSubject == null) {
                break missingId;
            }

            id = ViewIdConstants.lblWriterName;
            TextView lblWriterName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblWriterName == null) {
                break missingId;
            }

            id = ViewIdConstants.lblWroteTime;
            TextView lblWroteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblWroteTime == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the row's root is not a
            // RelativeLayout.
            return new AlarmCenterListItemBinding((RelativeLayout) rootView, imgIcon, imgKidPhoto,
                    imgSmallType, imgThumb, binditemShimmer, layoutChildPhoto, layoutThumb,
                    layoutTopLine, lblCommentCount, lblSubject, lblWriterName, lblWroteTime);
        }
        // Reached only through a break. Example: every view up to lblWriterName exists but
        // lblSubject does not, so id still equals ViewIdConstants.lblSubject, and the message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
