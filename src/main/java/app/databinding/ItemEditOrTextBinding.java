/*
 * Wraps one inflated item layout in typed references to its cancel, drag and thumbnail buttons,
 * thumbnail card, edit field, text label and poll icon view. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both routes end
 * in bind, which looks up each child by ID and builds the holder only when every lookup succeeds.
 * The root must be a ConstraintLayout, because it is cast to that type and also serves as
 * layoutContent. A missing child aborts with a NullPointerException that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.PollItemIconView;

public final class ItemEditOrTextBinding implements ViewBinding {
  /**
   * Same object as layoutContent, since bind passes the root view for both.
   */
  private final ConstraintLayout rootView;

  public final ImageButton btnCancel;

  public final ImageView btnCancelThumbnail;

  public final ImageButton btnDrag;

  public final ImageButton btnThumbnail;

  public final CardView cvThumbnail;

  public final EditText edtContent;

  public final ConstraintLayout layoutContent;

  public final TextView lblContent;

  public final PollItemIconView pollItemIconView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemEditOrTextBinding(ConstraintLayout rootView, ImageButton btnCancel,
      ImageView btnCancelThumbnail, ImageButton btnDrag, ImageButton btnThumbnail,
      CardView cvThumbnail, EditText edtContent, ConstraintLayout layoutContent,
      TextView lblContent, PollItemIconView pollItemIconView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelThumbnail = btnCancelThumbnail;
    this.btnDrag = btnDrag;
    this.btnThumbnail = btnThumbnail;
    this.cvThumbnail = cvThumbnail;
    this.edtContent = edtContent;
    this.layoutContent = layoutContent;
    this.lblContent = lblContent;
    this.pollItemIconView = pollItemIconView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEditOrTextBinding inflate(LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemEditOrTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand afterwards, so root is the
    // layout's own top view and not the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.item_edit_or_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id always holds the ID being tried. The error therefore
   * names the first missing view: if btnCancel is found but btnCancelThumbnail is not, the break
   * happens with id still set to btnCancelThumbnail.
   */
  public static ItemEditOrTextBinding bind(View rootView) {
    int id;
    // Any break jumps past the return to the error path below; the success path leaves by
    // returning inside the block.
    missingId: {
      id = ViewIdConstants.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIdConstants.btnCancelThumbnail;
      ImageView btnCancelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelThumbnail == null) {
        break missingId;
      }

      id = ViewIdConstants.btnDrag;
      ImageButton btnDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnDrag == null) {
        break missingId;
      }

      id = ViewIdConstants.btnThumbnail;
      ImageButton btnThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbnail == null) {
        break missingId;
      }

      id = ViewIdConstants.cv_thumbnail;
      CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = ViewIdConstants.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is layoutContent, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = ViewIdConstants.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = ViewIdConstants.pollItemIconView;
      PollItemIconView pollItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (pollItemIconView == null) {
        break missingId;
      }

      return new ItemEditOrTextBinding((ConstraintLayout) rootView, btnCancel, btnCancelThumbnail,
          btnDrag, btnThumbnail, cvThumbnail, edtContent, layoutContent, lblContent,
          pollItemIconView);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
