/*
 * Binds a header row layout made of a title label and an add-class label inside a LinearLayout
 * root. inflate hands the inflated view to bind, which resolves both labels by id. bind returns a
 * binding only when both labels exist; otherwise it throws with the missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class ItemParallaxMemberHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView lblAddClass;

    @NonNull
    public final TextView lblTitle;

    @SuppressWarnings("unused")
    private ItemParallaxMemberHeaderBinding(@NonNull LinearLayout root,
            @NonNull TextView lblAddClass, @NonNull TextView lblTitle) {
        this.root = root;
        this.lblAddClass = lblAddClass;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemParallaxMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParallaxMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only lends layout params. attachToParent true then
        // adds the view itself and requires a non-null parent.
        View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_parallax_member_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParallaxMemberHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, and lblAddClass is checked first. Breaking out
        // therefore leaves id naming the label that was not found.
        missingId: {
            id = com.dradalia.talsaro.ViewIdConstants.lblAddClass;
            TextView lblAddClass = ViewBindings.findChildViewById(rootView, id);
            if (lblAddClass == null) {
                break missingId;
            }

            id = com.dradalia.talsaro.ViewIdConstants.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout rather than searched for.
            return new ItemParallaxMemberHeaderBinding((LinearLayout) rootView, lblAddClass,
                    lblTitle);
        }
        // Resource name of the missing id; for a layout lacking lblTitle, the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
