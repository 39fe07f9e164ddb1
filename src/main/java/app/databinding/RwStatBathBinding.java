/*
 * Binds the rw stat bath layout: a LinearLayout root holding a layoutStatBath container and three
 * TabButtonRectangle tabs numbered 0 to 2. inflate creates the layout and passes it to bind, which
 * finds each child by id and returns a binding with final references, or throws naming the first
 * absent one. The binding only exposes the views; any tab selection logic lives with its callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class RwStatBathBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * layoutStatBath is a child container found by id and is separate from the private root.
     */
    public final LinearLayout layoutStatBath;

    public final TabButtonRectangle tabStatusBath0;

    public final TabButtonRectangle tabStatusBath1;

    public final TabButtonRectangle tabStatusBath2;

    private RwStatBathBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutStatBath,
            @NonNull TabButtonRectangle tabStatusBath0, @NonNull TabButtonRectangle tabStatusBath1,
            @NonNull TabButtonRectangle tabStatusBath2) {
        this.root = root;
        this.layoutStatBath = layoutStatBath;
        this.tabStatusBath0 = tabStatusBath0;
        this.tabStatusBath1 = tabStatusBath1;
        this.tabStatusBath2 = tabStatusBath2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RwStatBathBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RwStatBathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not the parent, is returned. Attaching is
        // done by hand, and a null parent with attachToParent true throws in addView.
        View root = inflater.inflate(LayoutIds.layout_rw_stat_bath, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RwStatBathBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            // The container is checked first, then tabs 0, 1 and 2, so the earliest missing one in
            // that order is reported.
            id = ViewIdConstants.layoutStatBath;
            LinearLayout layoutStatBath = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatBath == null) {
                break missingId;
            }

            id = ViewIdConstants.tabStatusBath0;
            TabButtonRectangle tabStatusBath0 = ViewBindings.findChildViewById(rootView, id);
            if (tabStatusBath0 == null) {
                break missingId;
            }

            id = ViewIdConstants.tabStatusBath1;
            TabButtonRectangle tabStatusBath1 = ViewBindings.findChildViewById(rootView, id);
            if (tabStatusBath1 == null) {
                break missingId;
            }

            id = ViewIdConstants.tabStatusBath2;
            TabButtonRectangle tabStatusBath2 = ViewBindings.findChildViewById(rootView, id);
            if (tabStatusBath2 == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout.
            return new RwStatBathBinding((LinearLayout) rootView, layoutStatBath, tabStatusBath0,
                    tabStatusBath1, tabStatusBath2);
        }
        // Builds the message from the resource name of the id that failed. An unnamed id throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
