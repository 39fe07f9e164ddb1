/*
 * Binds the report_detail layout. inflate inflates it without attaching, adds it to the parent
 * only when asked, and passes the root to bind. bind finds the default section, the detail title
 * and the detail section by id in that order and returns them with the LinearLayout root. The
 * first one not found ends the lookup with a NullPointerException that names its resource.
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

import com.dradalia.talsaro.R;

/**
 * Typed handles to the report detail page: its default section, the detail section and the detail section's title.
 */
public final class ReportDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDefaultSection;

    @NonNull
    public final TextView lblDetailSection;

    @NonNull
    public final LinearLayout layoutDetailSection;

    private ReportDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDefaultSection, @NonNull TextView lblDetailSection, @NonNull LinearLayout layoutDetailSection) {
        this.rootView = rootView;
        this.layoutDefaultSection = layoutDefaultSection;
        this.lblDetailSection = lblDetailSection;
        this.layoutDetailSection = layoutDetailSection;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself; a given parent
        // still supplies its layout parameters.
        View root = inflater.inflate(R.layout.report_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportDetailBinding bind(@NonNull View rootView) {
        // The 0 never reaches the message: id is set before every lookup, so after a break it
        // names the view that was missing.
        int id = 0;
        missingId: {
            id = R.id.layoutDefaultSection;
            LinearLayout layoutDefaultSection = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefaultSection == null) {
                break missingId;
            }

            id = R.id.lblDetailSection;
            TextView lblDetailSection = ViewBindings.findChildViewById(rootView, id);
            if (lblDetailSection == null) {
                break missingId;
            }

            id = R.id.layoutDetailSection;
            LinearLayout layoutDetailSection = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetailSection == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ReportDetailBinding((LinearLayout) rootView, layoutDefaultSection, lblDetailSection, layoutDetailSection);
        }
        // getResourceName turns the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
