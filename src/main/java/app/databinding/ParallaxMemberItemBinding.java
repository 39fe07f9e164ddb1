/*
 * Binds a member row that has a delete image and a class-name label under a LinearLayout root.
 * bind finds both children by id and builds the holder. If either is absent it throws with the
 * missing id's resource name, naming the delete image first when both are absent.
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

public final class ParallaxMemberItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView imgDelete;

  public final TextView lblClassName;

  private ParallaxMemberItemBinding(LinearLayout root, ImageView imgDelete,
      TextView lblClassName) {
    this.root = root;
    this.imgDelete = imgDelete;
    this.lblClassName = lblClassName;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static ParallaxMemberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ParallaxMemberItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parallax_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParallaxMemberItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names imgDelete.
      id = com.dradalia.talsaro.ViewIdConstants.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ParallaxMemberItemBinding((LinearLayout) rootView, imgDelete, lblClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
