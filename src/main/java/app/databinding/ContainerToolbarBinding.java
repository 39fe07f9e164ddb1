/*
 * Binds a layout holding a toolbar and a fragment container. inflate creates the layout and hands
 * its root to bind, which looks up each required child by ID and builds the immutable holder. The
 * root LinearLayout is exposed both through getRoot and as layoutCoordinator, and the included
 * toolbar is wrapped in its own nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContainerToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutCoordinator;

  @NonNull
  public final FragmentContainerView mainContainer;

  private ContainerToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedToolbarBinding includedToolbar,
      @NonNull LinearLayout layoutCoordinator,
      @NonNull FragmentContainerView mainContainer) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added below only when asked, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_container_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      // No lookup is needed here: layoutCoordinator is the root view itself, so it refers to the
      // same object as getRoot().
      LinearLayout layoutCoordinator = (LinearLayout) rootView;

      id = ViewIdConstants.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      return new ContainerToolbarBinding((LinearLayout) rootView, binding_includedToolbar,
          layoutCoordinator, mainContainer);
    }
    // id still holds the last ID tried, so if the toolbar is found but main_container is not, the
    // message names main_container. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
