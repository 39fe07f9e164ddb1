/*
 * Holds typed references to the views of the activity list layout, resolved once from an inflated
 * view tree. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child by ID in a fixed order. It then either builds the binding through the
 * private constructor or throws an exception naming the first ID it could not find. The included
 * toolbar is found as a plain view and wrapped in its own binding, so callers reach its views
 * through includedToolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

/**
 * Only bind calls the private constructor, so a binding exists only when every required view was
 * found and every public field is non-null.
 */
public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout btnAddActivity;

  @NonNull
  public final Button btnAddActivityEmpty;

  @NonNull
  public final LinearLayout btnManageInstructor;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutActivityEmpty;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutSettings;

  /**
   * Typed as a plain View, so a view of any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View layoutSettingsDummy;

  @NonNull
  public final SwipeMenuListView listView;

  private ActivityListBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSwipeRefreshLayout SwipeRefresh, @NonNull LinearLayout btnAddActivity,
      @NonNull Button btnAddActivityEmpty, @NonNull LinearLayout btnManageInstructor,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutActivityEmpty,
      @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutSettings,
      @NonNull View layoutSettingsDummy, @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.SwipeRefresh = SwipeRefresh;
    this.btnAddActivity = btnAddActivity;
    this.btnAddActivityEmpty = btnAddActivityEmpty;
    this.btnManageInstructor = btnManageInstructor;
    this.includedToolbar = includedToolbar;
    this.layoutActivityEmpty = layoutActivityEmpty;
    this.layoutGuide = layoutGuide;
    this.layoutSettings = layoutSettings;
    this.layoutSettingsDummy = layoutSettingsDummy;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, which is the inflated layout root when the binding comes
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and inflation
    // has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // rather than the parent and bind receives the right view, while the parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labelled block,
    // the code after it can name the exact view that was missing.
    int id;
    missingId: {
      id = ViewIdConstants.SwipeRefresh;
      CustomSwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = ViewIdConstants.btnAddActivity;
      LinearLayout btnAddActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActivity == null) {
        break missingId;
      }

      id = ViewIdConstants.btnAddActivityEmpty;
      Button btnAddActivityEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActivityEmpty == null) {
        break missingId;
      }

      id = ViewIdConstants.btnManageInstructor;
      LinearLayout btnManageInstructor = ViewBindings.findChildViewById(rootView, id);
      if (btnManageInstructor == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Looked up as a plain View because the toolbar comes from an included layout;
      // IncludedToolbarBinding.bind wraps it before the remaining lookups run, and any exception
      // from that call passes to the caller uncaught.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutActivityEmpty;
      LinearLayout layoutActivityEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityEmpty == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSettingsDummy;
      View layoutSettingsDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsDummy == null) {
        break missingId;
      }

      id = ViewIdConstants.listView;
      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a FrameLayout; any other
      // root type fails this cast with ClassCastException.
      return new ActivityListBinding((FrameLayout) rootView, SwipeRefresh, btnAddActivity,
          btnAddActivityEmpty, btnManageInstructor, binding_includedToolbar, layoutActivityEmpty,
          layoutGuide, layoutSettings, layoutSettingsDummy, listView);
    }
    // Example: if btnAddActivity is absent, id still holds ViewIdConstants.btnAddActivity and no
    // later lookups run, so the message names that resource; getResourceName turns the integer ID
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
