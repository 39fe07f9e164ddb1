/*
 * Binds a LinearLayout header holding a ToggleButton, an ImageView and a TextView, all required.
 * inflate adds the unattached root to the parent only when asked, then calls bind, which looks the
 * three children up in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SelectAllHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnSelectAll;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView lblSelectAll;

  private SelectAllHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnSelectAll, @NonNull ImageView imgHelp,
      @NonNull TextView lblSelectAll) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.imgHelp = imgHelp;
    this.lblSelectAll = lblSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens through addView
    // below.
    View root = inflater.inflate(LayoutIds.item_photopurchasebuyselectmonth_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAllHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = ViewIdConstants.btnSelectAll;
      // A child whose type differs from ToggleButton fails here with ClassCastException rather
      // than reaching the missing-view report.
      ToggleButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = ViewIdConstants.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSelectAll;
      TextView lblSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectAll == null) {
        break missingId;
      }

      // Casts the root without checking; a root that is not a LinearLayout fails with
      // ClassCastException.
      return new SelectAllHeaderBinding((LinearLayout) rootView, btnSelectAll, imgHelp,
          lblSelectAll);
    }
    // Only a break reaches this point, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
