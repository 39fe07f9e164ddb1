/*
 * Binds one list-item layout of views: a radio image, a name label and the item container, which
 * is the layout's root itself. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and returns a binding holding the views, or throws
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field refers to a child that was actually found.
 */
public final class AttdSettingPartnerListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageRadio;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView lblName;

    private AttdSettingPartnerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageRadio, @NonNull ConstraintLayout layoutItem, @NonNull TextView lblName) {
        this.rootView = rootView;
        this.imageRadio = imageRadio;
        this.layoutItem = layoutItem;
        this.lblName = lblName;
    }

    /**
     * Inflates with no parent, so the root is returned unattached and without layout params from a
     * container.
     */
    public static AttdSettingPartnerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AttdSettingPartnerListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is false here so that inflate returns the item root rather than the parent,
        // and bind gets the layout root; when asked to, the view is attached by hand below.
        View rootView = inflater.inflate(LayoutIds.activity_attd_setting_partner_list_item, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static AttdSettingPartnerListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIdConstants.image_radio;
            AppCompatImageView imageRadio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRadio == null) {
                break missingId;
            }

            // layoutItem is the root view itself, so no lookup can fail for it and it is the same
            // object getRoot returns.
            ConstraintLayout layoutItem = (ConstraintLayout) rootView;

            id = ViewIdConstants.lbl_name;
            TextView lblName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            return new AttdSettingPartnerListItemBinding((ConstraintLayout) rootView, imageRadio,
                layoutItem, lblName);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
