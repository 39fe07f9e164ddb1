/*
 * Holds the three views of a location result row, an image and two address labels, under a
 * LinearLayout root. inflate creates the row and passes it to bind. bind finds each child by id
 * and returns the holder only when all three exist; otherwise it throws with the resource name of
 * the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class FindLocationItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView imgLocation;

  public final TextView lblAddress1;

  public final TextView lblAddress2;

  private FindLocationItemBinding(LinearLayout root, ImageView imgLocation,
      TextView lblAddress1, TextView lblAddress2) {
    this.root = root;
    this.imgLocation = imgLocation;
    this.lblAddress1 = lblAddress1;
    this.lblAddress2 = lblAddress2;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the row gets no layout params from a container and stays detached.
   */
  public static FindLocationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindLocationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_find_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FindLocationItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order; a failure breaks out with id still set to the failing view's id.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblAddress1;
      TextView lblAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress1 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblAddress2;
      TextView lblAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FindLocationItemBinding((LinearLayout) rootView, imgLocation, lblAddress1,
          lblAddress2);
    }
    // getResourceName turns the failing id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
