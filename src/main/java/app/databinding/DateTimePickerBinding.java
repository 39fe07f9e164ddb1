/*
 * Holds typed references to the date-time picker layout's views: a confirm text view, a picker
 * container and four NumberPicker widgets. Both inflate overloads inflate the layout and hand the
 * result to bind. bind looks each view up by id in a fixed order. It either builds the binding
 * from all six views or throws on the first one that is absent. The fields are final and set once
 * in the private constructor, so a binding can only come from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.picker.NumberPicker;

public final class DateTimePickerBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView btnConfirmTime;

  public final LinearLayout layoutPicker;

  public final NumberPicker np1;

  public final NumberPicker np2;

  public final NumberPicker np3;

  public final NumberPicker np4;

  private DateTimePickerBinding(LinearLayout root, TextView btnConfirmTime,
      LinearLayout layoutPicker, NumberPicker np1, NumberPicker np2, NumberPicker np3,
      NumberPicker np4) {
    this.root = root;
    this.btnConfirmTime = btnConfirmTime;
    this.layoutPicker = layoutPicker;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.np4 = np4;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false lets the parent supply layout parameters, while
    // attaching stays under this method's control.
    View root = inflater.inflate(LayoutIds.layout_date_time_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block and skips the construction;
    // the method returns only when all six views are found.
    missingId: {
      id = ViewIdConstants.btn_confirm_time;
      TextView btnConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTime == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutPicker;
      LinearLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = ViewIdConstants.np1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = ViewIdConstants.np2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = ViewIdConstants.np3;
      NumberPicker np3 = ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = ViewIdConstants.np4;
      NumberPicker np4 = ViewBindings.findChildViewById(rootView, id);
      if (np4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new DateTimePickerBinding((LinearLayout) rootView, btnConfirmTime, layoutPicker, np1,
          np2, np3, np4);
    }
    // The numeric id is turned into its full resource name for the message, so a missing np3 is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
