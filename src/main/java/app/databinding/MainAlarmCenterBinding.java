/*
 * Binds the fragment_main_alarm_center layout, whose root is a CoordinatorLayout that is also
 * exposed as layoutCoordinator. inflate creates the tree and passes it to bind. bind fetches eight
 * child views by id in a fixed order and throws a NullPointerException naming the first one
 * absent. Otherwise it returns a binding whose fields are all non-null and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class MainAlarmCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerAlarmCenter;

  @NonNull
  public final LinearLayout layoutAlarmCenter;

  /**
   * Refers to the same object as rootView. bind takes it from the root directly instead of looking
   * it up by id.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutSelectButton;

  @NonNull
  public final TextView lblCollection;

  @NonNull
  public final TextView lblEvent;

  @NonNull
  public final View viewAlarmUnderLine;

  @NonNull
  public final View viewEventUnderLine;

  private MainAlarmCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerAlarmCenter, @NonNull LinearLayout layoutAlarmCenter,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull LinearLayout layoutEvent,
      @NonNull LinearLayout layoutSelectButton, @NonNull TextView lblCollection,
      @NonNull TextView lblEvent, @NonNull View viewAlarmUnderLine, @NonNull View viewEventUnderLine) {
    this.rootView = rootView;
    this.containerAlarmCenter = containerAlarmCenter;
    this.layoutAlarmCenter = layoutAlarmCenter;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutEvent = layoutEvent;
    this.layoutSelectButton = layoutSelectButton;
    this.lblCollection = lblCollection;
    this.lblEvent = lblEvent;
    this.viewAlarmUnderLine = viewAlarmUnderLine;
    this.viewEventUnderLine = viewEventUnderLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAlarmCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAlarmCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_alarm_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAlarmCenterBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break the code below the block reports the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.containerAlarmCenter;
      FrameLayout containerAlarmCenter = ViewBindings.findChildViewById(rootView, id);
      if (containerAlarmCenter == null) {
        break missingId;
      }

      id = R.id.layoutAlarmCenter;
      LinearLayout layoutAlarmCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmCenter == null) {
        break missingId;
      }

      // This id belongs to the root itself, and findChildViewById searches only below the root, so
      // the root is cast directly. id is not updated here, and a root of another class fails with
      // ClassCastException instead of the missing-id message.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.layoutEvent;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layoutSelectButton;
      LinearLayout layoutSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectButton == null) {
        break missingId;
      }

      id = R.id.lblCollection;
      TextView lblCollection = ViewBindings.findChildViewById(rootView, id);
      if (lblCollection == null) {
        break missingId;
      }

      id = R.id.lblEvent;
      TextView lblEvent = ViewBindings.findChildViewById(rootView, id);
      if (lblEvent == null) {
        break missingId;
      }

      id = R.id.viewAlarmUnderLine;
      // Typed as plain View, so a view of any class with this id is accepted.
      View viewAlarmUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmUnderLine == null) {
        break missingId;
      }

      id = R.id.viewEventUnderLine;
      View viewEventUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEventUnderLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutCoordinator.
      return new MainAlarmCenterBinding((CoordinatorLayout) rootView, containerAlarmCenter,
          layoutAlarmCenter, layoutCoordinator, layoutEvent, layoutSelectButton, lblCollection,
          lblEvent, viewAlarmUnderLine, viewEventUnderLine);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
