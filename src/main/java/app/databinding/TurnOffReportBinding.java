/*
 * Gives typed access to a turn-off-report dialog layout whose LinearLayout root holds a
 * description label and a sub-description label. inflate creates the view tree unattached,
 * optionally adds it to the parent, then calls bind. bind finds both labels by id, in order, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class TurnOffReportBinding implements ViewBinding {
  /**
   * Set once by bind and returned by getRoot; it is the inflated layout root, not the parent.
   */
  private final LinearLayout rootView;

  public final TextView lblTurnOffReportDesc;

  public final TextView lblTurnOffReportDescSub;

  private TurnOffReportBinding(LinearLayout rootView, TextView lblTurnOffReportDesc,
      TextView lblTurnOffReportDescSub) {
    this.rootView = rootView;
    this.lblTurnOffReportDesc = lblTurnOffReportDesc;
    this.lblTurnOffReportDescSub = lblTurnOffReportDescSub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TurnOffReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TurnOffReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.dialog_turn_off_report_menu, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TurnOffReportBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves the missing view's id in place
      // for the message.
      id = ViewIdConstants.lbl_turn_off_report_desc;
      TextView lblTurnOffReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblTurnOffReportDesc == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_turn_off_report_desc_sub;
      TextView lblTurnOffReportDescSub = ViewBindings.findChildViewById(rootView, id);
      if (lblTurnOffReportDescSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TurnOffReportBinding((LinearLayout) rootView, lblTurnOffReportDesc, lblTurnOffReportDescSub);
    }
    // Reached only through a break, when one of the two labels was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
