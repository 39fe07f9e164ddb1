/*
 * Binds the layout LayoutIds.pager_photopurchase_ncut, a LinearLayout root with one ImageView and
 * three TextViews, to typed fields. Inflating ends in bind, which finds the four ids in order.
 * bind then builds the object or throws a NullPointerException naming the first id it did not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class PhotoPurchaseNcutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNCut;

  @NonNull
  public final TextView lblExtMessage;

  @NonNull
  public final TextView lblExtMessageBottom;

  @NonNull
  public final TextView lblNCut;

  private PhotoPurchaseNcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNCut,
      @NonNull TextView lblExtMessage, @NonNull TextView lblExtMessageBottom,
      @NonNull TextView lblNCut) {
    this.rootView = rootView;
    this.imgNCut = imgNCut;
    this.lblExtMessage = lblExtMessage;
    this.lblExtMessageBottom = lblExtMessageBottom;
    this.lblNCut = lblNCut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPurchaseNcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPurchaseNcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand so that bind
    // receives the inflated root itself.
    View root = inflater.inflate(LayoutIds.pager_photopurchase_ncut, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPurchaseNcutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If lblExtMessage and lblNCut are both missing, the break at lblExtMessage leaves id set to
    // it, and lblNCut is never looked up.
    missingId: {
      id = ViewIdConstants.imgNCut;
      // The generic lookup is cast to ImageView on assignment, so a view of another type at this
      // id throws ClassCastException rather than being reported as missing.
      ImageView imgNCut = ViewBindings.findChildViewById(rootView, id);
      if (imgNCut == null) {
        break missingId;
      }

      id = ViewIdConstants.lblExtMessage;
      TextView lblExtMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblExtMessage == null) {
        break missingId;
      }

      id = ViewIdConstants.lblExtMessageBottom;
      TextView lblExtMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (lblExtMessageBottom == null) {
        break missingId;
      }

      id = ViewIdConstants.lblNCut;
      TextView lblNCut = ViewBindings.findChildViewById(rootView, id);
      if (lblNCut == null) {
        break missingId;
      }

      return new PhotoPurchaseNcutBinding((LinearLayout) rootView, imgNCut, lblExtMessage,
          lblExtMessageBottom, lblNCut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
