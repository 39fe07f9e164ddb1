/*
 * Gives typed access to the simple attendance status bottom sheet layout: a ConstraintLayout root
 * and two AppCompatTextView entries for absence and attendance. inflate adds the view to parent
 * only on request and then passes it to bind. bind looks up the absence view before the attendance
 * view and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SimpleAttdStatusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatusAbsence;

  @NonNull
  public final AppCompatTextView tvStatusAttendance;

  private SimpleAttdStatusBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStatusAbsence, @NonNull AppCompatTextView tvStatusAttendance) {
    this.rootView = rootView;
    this.tvStatusAbsence = tvStatusAbsence;
    this.tvStatusAttendance = tvStatusAttendance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAttdStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleAttdStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for it. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_simple_attd_status_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleAttdStatusBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = ViewIdConstants.tv_status_absence;
      AppCompatTextView tvStatusAbsence = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAbsence == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_status_attendance;
      AppCompatTextView tvStatusAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAttendance == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new SimpleAttdStatusBottomSheetBinding((ConstraintLayout) rootView, tvStatusAbsence,
          tvStatusAttendance);
    }
    // getResourceName turns the failed id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
