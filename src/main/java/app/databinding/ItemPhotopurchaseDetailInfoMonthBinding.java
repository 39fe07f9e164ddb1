/*
 * Wraps a month row of a photo purchase detail list, with a count label and a date label under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which looks up both labels
 * by id and throws if either is missing.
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

public final class ItemPhotopurchaseDetailInfoMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblDate;

  private ItemPhotopurchaseDetailInfoMonthBinding(@NonNull LinearLayout root,
      @NonNull TextView lblCount, @NonNull TextView lblDate) {
    this.root = root;
    this.lblCount = lblCount;
    this.lblDate = lblDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPhotopurchaseDetailInfoMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotopurchaseDetailInfoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_photopurchasedetail_info_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotopurchaseDetailInfoMonthBinding bind(@NonNull View rootView) {
    int id;
    // lblCount is checked first, so if both labels are absent the error names lblCount.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails with ClassCastException.
      return new ItemPhotopurchaseDetailInfoMonthBinding((LinearLayout) rootView, lblCount, lblDate);
    }
    // Turns the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
