/*
 * View binding for the toolbar layout that locates its children by id without data binding. bind
 * checks the divider first, then the toolbar. It fails fast with a NullPointerException naming the
 * first missing id. inflate creates the view detached and then attaches it by hand when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * From R.layout.toolbar
 */
public final class IncludedToolbarBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final View divider;

    public final LinearLayout layoutToolbar;

    public final Toolbar toolbar;

    private IncludedToolbarBinding(LinearLayout rootView,
          View divider, LinearLayout layoutToolbar, Toolbar toolbar) {
        this.rootView = rootView;
        this.divider = divider;
        this.layoutToolbar = layoutToolbar;
        this.toolbar = toolbar;
    }

    public static IncludedToolbarBinding bind(View rootView) {
        // id always holds the last id looked up, so the error message below names whichever view
        // was missing.
        int id = ViewIdConstants.divider;

        View divider = ViewBindings.findChildViewById(rootView, id);

        if(divider != null) {
            // The root itself serves as both rootView and layoutToolbar, so both references point
            // to the same LinearLayout.
            LinearLayout layoutToolbar = (LinearLayout)rootView;
            id = ViewIdConstants.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            if(toolbar != null) {
                return new IncludedToolbarBinding((LinearLayout)rootView, divider, layoutToolbar, toolbar);
            }
        }

        // Example: if the divider is found but the toolbar is missing, id is left at
        // ViewIdConstants.toolbar, so the message names the toolbar resource.
        String errorMessage = "Missing required view with ID: "+rootView.getResources().getResourceName(id);
        throw new NullPointerException(errorMessage);
    }

    public static IncludedToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IncludedToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false. When attachToRoot is true, the view is added
        // below, which needs a non-null root or addView throws.
        View rootView = inflater.inflate(LayoutIds.toolbar, root, false);

        if(attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }
}
