/*
 * Binds a row whose top view is a CheckableLinearLayout holding a photo, a name label and a radio
 * button. The inflate overloads create the item_photopurchasebuyselectchild_child tree and pass it
 * to bind. bind checks the three children in order and builds the instance only when all are
 * present; otherwise it throws an exception naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listitem.CheckableLinearLayout;

public final class PhotoPurchaseChildBinding implements ViewBinding {
    @NonNull
    private final CheckableLinearLayout root;

    @NonNull
    public final ImageView imgKidPhoto;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final RadioButton rdoChecked;

    private PhotoPurchaseChildBinding(@NonNull final CheckableLinearLayout root,
                                      @NonNull final ImageView imgKidPhoto, @NonNull final TextView lblName,
                                      @NonNull final RadioButton rdoChecked) {
        this.root = root;
        this.imgKidPhoto = imgKidPhoto;
        this.lblName = lblName;
        this.rdoChecked = rdoChecked;
    }

    @Override
    @NonNull
    public CheckableLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoPurchaseChildBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attach false and parent only supplies layout parameters; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static PhotoPurchaseChildBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.item_photopurchasebuyselectchild_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the generic form of findChildViewById, so each result type is inferred from its
     * variable and a view of a different class raises ClassCastException at the assignment.
     */
    @NonNull
    public static PhotoPurchaseChildBinding bind(@NonNull final View rootView) {
        int id;

        id = ViewIdConstants.imgKidPhoto;
        final ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
        if (imgKidPhoto != null) {
            id = ViewIdConstants.lblName;
            final TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName != null) {
                id = ViewIdConstants.rdoChecked;
                final RadioButton rdoChecked = ViewBindings.findChildViewById(rootView, id);
                if (rdoChecked != null) {
                    // The top view is cast only here, after all three children are found, so a top
                    // view that is not a CheckableLinearLayout passes the lookups and fails at
                    // this cast.
                    return new PhotoPurchaseChildBinding((CheckableLinearLayout) rootView, imgKidPhoto, lblName,
                            rdoChecked);
                }
            }
        }
        // For example, if imgKidPhoto and lblName are found but rdoChecked is not, id was last set
        // to rdoChecked and the message names that id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
