/*
 * Holds typed references to a dialog layout's LinearLayout root and six of its TextView children.
 * Both inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind
 * looks the children up by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so callers never get a partly filled binding.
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

public final class DialogNoWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lbl3;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblTotalSize;

  private DialogNoWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView lbl1,
      @NonNull TextView lbl2, @NonNull TextView lbl3, @NonNull TextView lblCancel,
      @NonNull TextView lblConfirm, @NonNull TextView lblTotalSize) {
    this.rootView = rootView;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lblCancel = lblCancel;
    this.lblConfirm = lblConfirm;
    this.lblTotalSize = lblTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated view itself, not the
    // parent; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(LayoutIds.dialog_no_wifi, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoWifiBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that child; e.g. if lbl1 to lbl3 exist
    // but lblCancel does not, the message names lblCancel and the last two lookups never run.
    missingId: {
      id = ViewIdConstants.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl3;
      TextView lbl3 = ViewBindings.findChildViewById(rootView, id);
      if (lbl3 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = ViewIdConstants.lblConfirm;
      TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirm == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTotalSize;
      TextView lblTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSize == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other type throws ClassCastException here,
      // after every child was found.
      return new DialogNoWifiBinding((LinearLayout) rootView, lbl1, lbl2, lbl3, lblCancel,
          lblConfirm, lblTotalSize);
    }
    // Turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
