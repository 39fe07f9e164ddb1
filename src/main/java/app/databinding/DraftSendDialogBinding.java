/*
 * Holds the two labels of the draft-send dialog layout, the scheduled-send and send-now text
 * views, under a ConstraintLayout root. inflate inflates the layout and delegates to bind, which
 * fails at once if either label is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DraftSendDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblScheduledSend;

  @NonNull
  public final TextView lblSendNow;

  private DraftSendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblScheduledSend, @NonNull TextView lblSendNow) {
    this.rootView = rootView;
    this.lblScheduledSend = lblScheduledSend;
    this.lblSendNow = lblSendNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. It is attached below only on
    // request, which then needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_draft_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftSendDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = ViewIdConstants.lblScheduledSend;
      TextView lblScheduledSend = ViewBindings.findChildViewById(rootView, id);
      if (lblScheduledSend == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSendNow;
      TextView lblSendNow = ViewBindings.findChildViewById(rootView, id);
      if (lblSendNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and only
      // after both lookups have passed.
      return new DraftSendDialogBinding((ConstraintLayout) rootView, lblScheduledSend, lblSendNow);
    }
    // Reached only through a break. id names whichever label was not found, checked in the order
    // scheduled-send, then send-now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
