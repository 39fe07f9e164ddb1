/*
 * View binding for the fragment_alarm_center layout. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * each required child by id and fails with a NullPointerException that names the missing id's
 * resource. The root, a CoordinatorLayout, is stored twice: as the private root returned by
 * getRoot and as the public layoutCoordinator.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlarmCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final RecyclerView recyclerview;

  private AlarmCenterFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull CustomSwipeRefreshLayout SwipeRefresh,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull LinearLayout layoutGuide,
      @NonNull RecyclerView recyclerview) {
    this.root = root;
    this.SwipeRefresh = SwipeRefresh;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutGuide = layoutGuide;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlarmCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_alarm_center, parent, false);
    // On this path parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmCenterFragmentBinding bind(@NonNull View rootView) {
    int id;
      // id is reused for each lookup, so the error message reports the lookup that failed.
      id = ViewIdConstants.SwipeRefresh;
      CustomSwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      // This view needs no lookup because it is the root itself; the cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = ViewIdConstants.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = ViewIdConstants.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      return new AlarmCenterFragmentBinding((CoordinatorLayout) rootView, SwipeRefresh,
          layoutCoordinator, layoutGuide, recyclerview);
  }
}
