/*
 * Binds a layout whose root view is itself a RecyclerView, so the same view is returned by getRoot
 * and held as statusRecyclerView. Both inflate overloads end in bind, which looks up no children
 * and only casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

public final class AttendanceStatusBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView statusRecyclerView;

  private AttendanceStatusBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.statusRecyclerView = statusRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added by addView instead, so it joins the parent
    // once; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_attendance_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is another view type fails here with a ClassCastException.
    RecyclerView statusRecyclerView = (RecyclerView) rootView;

    return new AttendanceStatusBinding((RecyclerView) rootView, statusRecyclerView);
  }
}
