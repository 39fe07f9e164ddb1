/*
 * Binds the expired-section header of the photo purchase history list, whose only required child
 * is a label. The inflate overloads inflate the layout and pass it to bind. bind checks for that
 * label and casts the root to LinearLayout.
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

public final class PhotoPurchaseExpiredSectionBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView lblSectionExpire;

  private PhotoPurchaseExpiredSectionBinding(LinearLayout root, TextView lblSectionExpire) {
    this.root = root;
    this.lblSectionExpire = lblSectionExpire;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoPurchaseExpiredSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPurchaseExpiredSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false here; the parent only provides layout parameters and is attached below if
    // asked.
    View root = inflater.inflate(LayoutIds.item_photopurchasehistory_sec_expired, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPurchaseExpiredSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, the error path can only report lblSectionExpire.
    missingId: {
      id = ViewIdConstants.lblSectionExpire;
      TextView lblSectionExpire = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionExpire == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here.
      return new PhotoPurchaseExpiredSectionBinding((LinearLayout) rootView, lblSectionExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
