/*
 * View binding for one month row in the photo purchase month selection, built from layout
 * item_photopurchasebuyselectmonth_month. inflate always inflates unattached, adds the view to the
 * parent if asked, then calls bind. bind finds the toggle button, the month item layout and four
 * labels by id, in field order. It throws a NullPointerException naming the first missing one, so
 * a returned binding always has all six child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemPhotoPurchaseBuySelectMonthMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnSelect;

  @NonNull
  public final LinearLayout layoutMonthItem;

  @NonNull
  public final TextView lblCountPhoto;

  @NonNull
  public final TextView lblCountVideo;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final TextView lblPaid;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ItemPhotoPurchaseBuySelectMonthMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnSelect, @NonNull LinearLayout layoutMonthItem,
      @NonNull TextView lblCountPhoto, @NonNull TextView lblCountVideo, @NonNull TextView lblMonth,
      @NonNull TextView lblPaid) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.layoutMonthItem = layoutMonthItem;
    this.lblCountPhoto = lblCountPhoto;
    this.lblCountVideo = lblCountVideo;
    this.lblMonth = lblMonth;
    this.lblPaid = lblPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPurchaseBuySelectMonthMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPurchaseBuySelectMonthMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the row, not the
    // parent.
    View root = inflater.inflate(LayoutIds.item_photopurchasebuyselectmonth_month, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPurchaseBuySelectMonthMonthBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to that view's id.
    missingId: {
      id = ViewIdConstants.btnSelect;
      ToggleButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutMonthItem;
      LinearLayout layoutMonthItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthItem == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCountPhoto;
      TextView lblCountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblCountPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCountVideo;
      TextView lblCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (lblCountVideo == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMonth;
      TextView lblMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblMonth == null) {
        break missingId;
      }

      id = ViewIdConstants.lblPaid;
      TextView lblPaid = ViewBindings.findChildViewById(rootView, id);
      if (lblPaid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPhotoPurchaseBuySelectMonthMonthBinding((LinearLayout) rootView, btnSelect,
          layoutMonthItem, lblCountPhoto, lblCountVideo, lblMonth, lblPaid);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
