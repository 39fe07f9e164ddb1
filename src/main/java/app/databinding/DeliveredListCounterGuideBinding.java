/*
 * Wraps the counter guide dialog body, a LinearLayout root with one required TextView, and offers
 * inflate and bind entry points for it. Both inflate overloads end in bind, which looks up the
 * label by id and throws if it is absent, so a returned binding always has a non-null label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DeliveredListCounterGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblContent;

    private DeliveredListCounterGuideBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lblContent) {
        this.rootView = rootView;
        this.lblContent = lblContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveredListCounterGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveredListCounterGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; the addView below attaches it only on request, and then
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.view_body_delivered_list_other_counter_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveredListCounterGuideBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to the shared error path while id still
        // holds the id that failed.
        missingId: {
            id = ViewIdConstants.lblContent;
            TextView lblContent = ViewBindings.findChildViewById(rootView, id);
            if (lblContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DeliveredListCounterGuideBinding((LinearLayout) rootView, lblContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
