/*
 * Plain view binding for a layout whose ConstraintLayout root holds a FragmentContainerView and an
 * included toolbar layout, with no layout variables. inflate creates
 * LayoutIds.activity_simple_attendance and hands the root to bind. bind finds both children by id,
 * wraps the toolbar's view in its own IncludedToolbarBinding, and throws if either child is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SimpleAttendanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    private SimpleAttendanceBinding(@NonNull ConstraintLayout rootView,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull IncludedToolbarBinding includedToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.includedToolbar = includedToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so inflate returns the layout's own root for the
        // ConstraintLayout cast, while parent still provides layout params; attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.activity_simple_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleAttendanceBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported below.
        int id;
        // Every failed lookup leaves this block with id naming the missing view; reaching the
        // return is the only way past the throw.
        missingId: {
            id = ViewIdConstants.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIdConstants.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The include's id finds only the included layout's root view, so its inner views are
            // reached through this nested binding rather than through fields here.
            IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

            // The cast requires the root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new SimpleAttendanceBinding((ConstraintLayout) rootView, fragmentContainer,
                binding_includedToolbar);
        }
        // Converts the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
