/*
 * Holds direct references to the views of a month preview item: a LinearLayout root, a nested
 * month item layout and five text labels. Inflation always ends in bind, which looks up each
 * required child by id and fails on the first one it cannot find. A binding object therefore
 * exists only when every view was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIdConstants;

public final class PhotoPurchaseMonthPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated view itself, cast to LinearLayout in bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutMonthItem;

  public final TextView lblCountAlbumItem;

  public final TextView lblCountReportItem;

  public final TextView lblMonth;

  public final TextView lblPaid;

  public final TextView lblYear;

  private PhotoPurchaseMonthPreviewBinding(LinearLayout rootView,
      LinearLayout layoutMonthItem, TextView lblCountAlbumItem,
      TextView lblCountReportItem, TextView lblMonth, TextView lblPaid,
      TextView lblYear) {
    this.rootView = rootView;
    this.layoutMonthItem = layoutMonthItem;
    this.lblCountAlbumItem = lblCountAlbumItem;
    this.lblCountReportItem = lblCountReportItem;
    this.lblMonth = lblMonth;
    this.lblPaid = lblPaid;
    this.lblYear = lblYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PhotoPurchaseMonthPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoPurchaseMonthPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root, and parent, when
    // given, only supplies layout parameters. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_photopurchasebuyselectmonth_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoPurchaseMonthPreviewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves the id of the first missing view
    // for the error message. Lookups run in field order and stop at the first null.
    missingId: {
      id = ViewIdConstants.layoutMonthItem;
      LinearLayout layoutMonthItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthItem == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCountAlbumItem;
      TextView lblCountAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (lblCountAlbumItem == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCountReportItem;
      TextView lblCountReportItem = ViewBindings.findChildViewById(rootView, id);
      if (lblCountReportItem == null) {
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

      id = ViewIdConstants.lblYear;
      TextView lblYear = ViewBindings.findChildViewById(rootView, id);
      if (lblYear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PhotoPurchaseMonthPreviewBinding((LinearLayout) rootView, layoutMonthItem,
          lblCountAlbumItem, lblCountReportItem, lblMonth, lblPaid, lblYear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
