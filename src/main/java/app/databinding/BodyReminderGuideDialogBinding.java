/*
 * Wraps an inflated layout whose root is a LinearLayout and holds a typed reference to its one
 * required TextView, lblSetReminder. Both inflate overloads end in bind, and callers may also pass
 * an existing view straight to bind, which looks the child up and throws if it is absent.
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

public final class BodyReminderGuideDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView lblSetReminder;

  private BodyReminderGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblSetReminder) {
    rootLayout = rootView;
    this.lblSetReminder = lblSetReminder;
  }

  @NonNull
  public static BodyReminderGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
  @NonNull
  public static BodyReminderGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that bind receives the layout's own root;
    // the parent only supplies layout params here. The parent must be non-null whenever
    // attachToParent is true, since it is then used directly.
    View root = inflater.inflate(LayoutIds.view_body_reminder_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static BodyReminderGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a shared exit: a failed lookup breaks out with id still holding the id
    // that was not found, which the code after the block turns into an error.
    missingId: {
      id = ViewIdConstants.lbl_set_reminder;
      TextView lblSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblSetReminder == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new BodyReminderGuideDialogBinding((LinearLayout) rootView, lblSetReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
