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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for a wait header that holds a single title label.
 */
public final class ParallaxWaitHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView lblTitle;

    private ParallaxWaitHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.lblTitle = lblTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParallaxWaitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParallaxWaitHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards. attachToParent with a null parent throws on
        // addView.
        View root = inflater.inflate(LayoutIds.item_parallax_wait_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParallaxWaitHeaderBinding bind(@NonNull View rootView) {
        // id keeps the looked-up view id so a missing view can be reported by name.
        int id;
        // With only one lookup, the id in any error is always lblTitle.
        missingId: {
            id = ViewIdConstants.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ParallaxWaitHeaderBinding((LinearLayout) rootView, lblTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
