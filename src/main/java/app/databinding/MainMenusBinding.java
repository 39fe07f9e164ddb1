/*
 * Finds the dummy frame and the menu RecyclerView in the view_main_menus layout and holds them
 * with the root ConstraintLayout, using plain view lookup with no data binding or rebind cycle.
 * inflate creates the layout and hands its root to bind, which checks that both views exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutDummy;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private MainMenusBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutDummy,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.layoutDummy = layoutDummy;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies layout
    // params but the view joins it only through addView below.
    View root = inflater.inflate(LayoutIds.view_main_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a miss breaks out with id naming the view that was not
    // found.
    missingId: {
      id = ViewIdConstants.layout_dummy;
      FrameLayout layoutDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDummy == null) {
        break missingId;
      }

      id = ViewIdConstants.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MainMenusBinding((ConstraintLayout) rootView, layoutDummy, menuRecyclerView);
    }
    // Example: if menu_recycler_view is absent, the message ends with its full resource name in
    // package:id/menu_recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
