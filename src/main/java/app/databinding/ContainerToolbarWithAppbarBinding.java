/*
 * Wraps the inflated toolbar-with-appbar layout and resolves its required child views once, so
 * callers use typed fields instead of repeated lookups. Both inflate paths end in bind, which
 * walks the view tree and throws when a required ID is absent. The toolbar include is passed to
 * IncludedToolbarBinding.bind, so its inner views are reached through that nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Binds LayoutIds.fragment_container_toolbar_with_appbar. The included toolbar is exposed as its
 * own IncludedToolbarBinding rather than as a plain view.
 */
public final class ContainerToolbarWithAppbarBinding implements ViewBinding {
    private final CoordinatorLayout rootLayout;

    public final IncludedToolbarBinding includedToolbar;

    /**
     * Holds the same object as rootLayout, because bind fills both from the root view cast to
     * CoordinatorLayout.
     */
    public final CoordinatorLayout layoutCoordinator;

    public final FragmentContainerView mainContainer;

    private ContainerToolbarWithAppbarBinding(CoordinatorLayout rootLayout,
            IncludedToolbarBinding includedToolbar, CoordinatorLayout layoutCoordinator,
            FragmentContainerView mainContainer) {
        this.rootLayout = rootLayout;
        this.includedToolbar = includedToolbar;
        this.layoutCoordinator = layoutCoordinator;
        this.mainContainer = mainContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    public static ContainerToolbarWithAppbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards, so it is attached only when
     * attachToParent is true. A null parent with attachToParent true fails at addView with
     * NullPointerException.
     */
    public static ContainerToolbarWithAppbarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_container_toolbar_with_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContainerToolbarWithAppbarBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was not
        // found, so the exception below names the first missing view in lookup order.
        missingId: {
            id = ViewIdConstants.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The included layout's inner views are reached through IncludedToolbarBinding and are not
            // looked up here.
            IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

            // The root is cast, not looked up, so a root that is not a CoordinatorLayout throws
            // ClassCastException here.
            CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

            id = ViewIdConstants.main_container;
            FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            return new ContainerToolbarWithAppbarBinding((CoordinatorLayout) rootView,
                    binding_includedToolbar, layoutCoordinator, mainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
