/*
 * Binds the views of one reader-item row layout to typed fields, so callers avoid repeated
 * lookups. A caller either inflates the layout through inflate, which then calls bind, or passes
 * an already inflated view straight to bind. bind looks up each required child by id and builds
 * the immutable holder only when every lookup succeeds. The first absent view ends the search, and
 * its resource name goes into the thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class AttdManReaderItemBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; it is the same object as layoutItem, since both
   * come from rootView.
   */
  private final LinearLayout root;

  public final AppCompatImageView imgBtnCollapse;

  public final AppCompatImageView imgBtnExpend;

  public final LinearLayout layoutExpanded;

  public final ConstraintLayout layoutHeader;

  public final LinearLayout layoutHeaderExpanded;

  /**
   * Refers to the root view itself rather than to a child, so bind never looks it up by id.
   */
  public final LinearLayout layoutItem;

  public final TextView txtBtnDelete;

  public final TextView txtCertified;

  public final TextView txtDeviceCode;

  public final TextView txtLocationCollapsed;

  public final TextView txtLocationFull;

  public final TextView txtPosition;

  private AttdManReaderItemBinding(LinearLayout root,
      AppCompatImageView imgBtnCollapse, AppCompatImageView imgBtnExpend,
      LinearLayout layoutExpanded, ConstraintLayout layoutHeader,
      LinearLayout layoutHeaderExpanded, LinearLayout layoutItem,
      TextView txtBtnDelete, TextView txtCertified,
      TextView txtDeviceCode, TextView txtLocationCollapsed,
      TextView txtLocationFull, TextView txtPosition) {
    this.root = root;
    this.imgBtnCollapse = imgBtnCollapse;
    this.imgBtnExpend = imgBtnExpend;
    this.layoutExpanded = layoutExpanded;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderExpanded = layoutHeaderExpanded;
    this.layoutItem = layoutItem;
    this.txtBtnDelete = txtBtnDelete;
    this.txtCertified = txtCertified;
    this.txtDeviceCode = txtDeviceCode;
    this.txtLocationCollapsed = txtLocationCollapsed;
    this.txtLocationFull = txtLocationFull;
    this.txtPosition = txtPosition;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not
   * attached.
   */
  public static AttdManReaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttdManReaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching it by hand afterwards lets the inflater build layout params
    // from parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attd_man_reader_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and break missingId leaves id holding the first id that
   * was not found, so only one missing view is reported even when several are absent.
   */
  public static AttdManReaderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.img_btn_collapse;
      // findChildViewById returns null when no child with this id exists under rootView, and that
      // null is the signal to abort.
      AppCompatImageView imgBtnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCollapse == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.img_btn_expend;
      AppCompatImageView imgBtnExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExpend == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layout_expanded;
      LinearLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layout_header_expanded;
      LinearLayout layoutHeaderExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderExpanded == null) {
        break missingId;
      }

      // The row's root is itself the item layout, so it is cast rather than found; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = com.dradalia.talsaro.ViewIdConstants.txt_btn_delete;
      TextView txtBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnDelete == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_certified;
      TextView txtCertified = ViewBindings.findChildViewById(rootView, id);
      if (txtCertified == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_device_code;
      TextView txtDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCode == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_location_collapsed;
      TextView txtLocationCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationCollapsed == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_location_full;
      TextView txtLocationFull = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationFull == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new AttdManReaderItemBinding((LinearLayout) rootView, imgBtnCollapse, imgBtnExpend,
          layoutExpanded, layoutHeader, layoutHeaderExpanded, layoutItem, txtBtnDelete, txtCertified,
          txtDeviceCode, txtLocationCollapsed, txtLocationFull, txtPosition);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing element; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
