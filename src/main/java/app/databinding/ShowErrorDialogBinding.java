/*
 * Binds an error dialog layout with two required text labels. inflate creates the layout detached,
 * optionally adds it to a parent, and passes it to bind, which finds lblDesc1 and then
 * lbl_scheduled_desc and throws naming whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowErrorDialogBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView lblDesc1;

  @NotNull
  public final TextView lblScheduledDesc;

  private ShowErrorDialogBinding(@NotNull LinearLayout rootView, @NotNull TextView lblDesc1,
      @NotNull TextView lblScheduledDesc) {
    this.rootView = rootView;
    this.lblDesc1 = lblDesc1;
    this.lblScheduledDesc = lblScheduledDesc;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ShowErrorDialogBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ShowErrorDialogBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(LayoutIds.activity_draftbox_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ShowErrorDialogBinding bind(@NotNull View rootView) {
    int id;
    // If both labels are missing, the message names lblDesc1, since the search stops at the first
    // failure.
    missingId: {
      id = ViewIdConstants.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_scheduled_desc;
      TextView lblScheduledDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblScheduledDesc == null) {
        break missingId;
      }

      return new ShowErrorDialogBinding((LinearLayout) rootView, lblDesc1, lblScheduledDesc);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
