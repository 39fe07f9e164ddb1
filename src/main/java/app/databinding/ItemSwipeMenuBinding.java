/*
 * Gives typed access to the parts of a swipe menu row under a LinearLayout root: a badge image,
 * partner and partner-add images, a subject container, title and subtitle labels, and a
 * swipe_front container. inflate creates the row and hands it to bind, which resolves each child
 * by id. bind either returns a binding holding final references or throws, naming the first
 * missing child. The binding updates nothing itself; callers set text, images and listeners on the
 * exposed fields.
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

public final class ItemSwipeMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its LinearLayout type.
     */
    private final LinearLayout root;

    public final ImageView imgBadge;

    public final ImageView imgPartner;

    public final ImageView imgPartnerAdd;

    public final LinearLayout layoutSubject;

    public final TextView lblSubTitle;

    public final TextView lblTitle;

    public final LinearLayout swipeFront;

    private ItemSwipeMenuBinding(@NonNull LinearLayout root, @NonNull ImageView imgBadge,
            @NonNull ImageView imgPartner, @NonNull ImageView imgPartnerAdd,
            @NonNull LinearLayout layoutSubject, @NonNull TextView lblSubTitle,
            @NonNull TextView lblTitle, @NonNull LinearLayout swipeFront) {
        this.root = root;
        this.imgBadge = imgBadge;
        this.imgPartner = imgPartner;
        this.imgPartnerAdd = imgPartnerAdd;
        this.layoutSubject = layoutSubject;
        this.lblSubTitle = lblSubTitle;
        this.lblTitle = lblTitle;
        this.swipeFront = swipeFront;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSwipeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwipeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the new row rather than the parent, and the
        // parent only supplies layout params. With attachToParent true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(LayoutIds.item_swipemenu, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwipeMenuBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            // Children are checked in field order, so if imgBadge and lblTitle are both absent,
            // only imgBadge is reported.
            id = ViewIdConstants.imgBadge;
            ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgBadge == null) {
                break missingId;
            }

            id = ViewIdConstants.imgPartner;
            ImageView imgPartner = ViewBindings.findChildViewById(rootView, id);
            if (imgPartner == null) {
                break missingId;
            }

            id = ViewIdConstants.imgPartnerAdd;
            ImageView imgPartnerAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgPartnerAdd == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutSubject;
            LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubject == null) {
                break missingId;
            }

            id = ViewIdConstants.lblSubTitle;
            TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblSubTitle == null) {
                break missingId;
            }

            id = ViewIdConstants.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // This lookup uses the snake_case id swipe_front, unlike the camelCase ids above,
            // while the field is named swipeFront.
            id = ViewIdConstants.swipe_front;
            LinearLayout swipeFront = ViewBindings.findChildViewById(rootView, id);
            if (swipeFront == null) {
                break missingId;
            }

            // Casting rootView throws a ClassCastException when the root is not a LinearLayout,
            // even after every child was found.
            return new ItemSwipeMenuBinding((LinearLayout) rootView, imgBadge, imgPartner,
                    imgPartnerAdd, layoutSubject, lblSubTitle, lblTitle, swipeFront);
        }
        // The int id becomes its full resource name for the message. An id with no resource name
        // would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
