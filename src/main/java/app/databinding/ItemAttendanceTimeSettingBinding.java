/*
 * Holds typed references for one item of the item_attendance_time_setting layout: a check image, a
 * label and an inner LinearLayout with the id layoutRoot. inflate creates the item view and hands
 * it to bind, which resolves the three children by id and fails at the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ItemAttendanceTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Distinct from rootView: this is a descendant found under the id layoutRoot, while getRoot
   * returns the item's top view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblMinOrDay;

  private ItemAttendanceTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull LinearLayout layoutRoot,
      @NonNull TextView lblMinOrDay) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutRoot = layoutRoot;
    this.lblMinOrDay = lblMinOrDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance_time_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceTimeSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // findChildViewById searches only inside rootView's children, so the top view itself never
    // matches an id; a root that is not a ViewGroup makes the first lookup fail, and the error
    // names imgCheck.
    missingId: {
      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.lblMinOrDay;
      TextView lblMinOrDay = ViewBindings.findChildViewById(rootView, id);
      if (lblMinOrDay == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, matching getRoot's return type.
      return new ItemAttendanceTimeSettingBinding((LinearLayout) rootView, imgCheck, layoutRoot,
          lblMinOrDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
