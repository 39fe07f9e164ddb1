/*
 * Holds typed references to the views of the activity_editable_preview layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The toolbar is a nested include, so it is wrapped in its own
 * IncludedToolbarBinding instead of being kept as a bare view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to the editable preview screen: its toolbar, the list of attachments, and the
 * confirm popup.
 */
public final class ActivityEditablePreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout with another
     * root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutPopup;

    @NonNull
    public final TextView lblConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityEditablePreviewBinding(@NonNull LinearLayout rootView, @NonNull IncludedToolbarBinding includedToolbar,
            @NonNull LinearLayout layoutPopup, @NonNull TextView lblConfirm, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.layoutPopup = layoutPopup;
        this.lblConfirm = lblConfirm;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditablePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_editable_preview, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditablePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before checking the result. A failed lookup breaks out
        // of this block, so the code after it can report which id was missing.
        missingId: {
            id = R.id.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

            id = R.id.layoutPopup;
            LinearLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
            if (layoutPopup == null) {
                break missingId;
            }

            id = R.id.lblConfirm;
            TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
            if (lblConfirm == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityEditablePreviewBinding((LinearLayout) rootView, binding_includedToolbar, layoutPopup,
                    lblConfirm, recyclerView);
        }
        // Turns the numeric id into its resource name, so the message names the view instead of
        // showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
