/*
 * Binds a layout whose root is itself the only bound view, a single AppCompatTextView, so getRoot
 * and statusTextView return the same object; both inflate overloads end in bind, which does the
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.dradalia.talsaro.LayoutIds;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AttendanceStatusIndexBinding implements ViewBinding {
  @NotNull
  private final AppCompatTextView rootView;

  @NotNull
  public final AppCompatTextView statusTextView;

  private AttendanceStatusIndexBinding(@NotNull AppCompatTextView rootView,
      @NotNull AppCompatTextView statusTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NotNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NotNull
  public static AttendanceStatusIndexBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AttendanceStatusIndexBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand so bind always receives the layout's own root;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.view_attendance_status_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AttendanceStatusIndexBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: a root that is not an AppCompatTextView fails here with
    // ClassCastException.
    AppCompatTextView statusTextView = (AppCompatTextView) rootView;

    return new AttendanceStatusIndexBinding((AppCompatTextView) rootView, statusTextView);
  }
}
