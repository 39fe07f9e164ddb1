/*
 * View binding for a list row whose ConstraintLayout root holds a divider, a radio image and a
 * name label. Both inflate overloads inflate detached and pass the root to bind. bind looks up
 * each required child by id in a fixed order and throws NullPointerException naming the first id
 * it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

@SuppressWarnings("all")
public final class ItemFilterSelectChildBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View div;

    @NonNull
    public final ImageView imgRadio;

    /**
     * Same object as the root returned by getRoot, since bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView lblKidName;

    private ItemFilterSelectChildBinding2(@NonNull ConstraintLayout rootLayout, @NonNull View div,
            @NonNull ImageView imgRadio, @NonNull ConstraintLayout layoutItem,
            @NonNull TextView lblKidName) {
        this.rootLayout = rootLayout;
        this.div = div;
        this.imgRadio = imgRadio;
        this.layoutItem = layoutItem;
        this.lblKidName = lblKidName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFilterSelectChildBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSelectChildBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_filter_select_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSelectChildBinding2 bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Lookups run as div, imgRadio, lblKidName. If imgRadio and lblKidName were both absent,
        // id would hold imgRadio when the block exits, so only that one is reported.
        missingId: {
            id = ViewIdConstants.div;
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = ViewIdConstants.imgRadio;
            ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
            if (imgRadio == null) {
                break missingId;
            }

            // Taken from the root itself instead of a lookup, so it can never be the missing view;
            // a root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout layoutItem = (ConstraintLayout) rootView;

            id = ViewIdConstants.lblKidName;
            TextView lblKidName = ViewBindings.findChildViewById(rootView, id);
            if (lblKidName == null) {
                break missingId;
            }

            return new ItemFilterSelectChildBinding2((ConstraintLayout) rootView, div, imgRadio,
                    layoutItem, lblKidName);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
