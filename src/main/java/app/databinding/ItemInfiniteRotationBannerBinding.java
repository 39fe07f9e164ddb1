/*
 * Wraps a banner item layout whose LinearLayout root holds one image view. inflate inflates
 * without attaching, adds the root to the parent only on request, and passes it to bind. bind
 * finds the image by ID and reuses the root as layoutItem; a missing image raises a
 * NullPointerException naming the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemInfiniteRotationBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgView;

  public final LinearLayout layoutItem;

  private ItemInfiniteRotationBannerBinding(LinearLayout rootView, ImageView imgView,
      LinearLayout layoutItem) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layoutItem = layoutItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInfiniteRotationBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfiniteRotationBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the parent is added to by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_infinite_rotation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInfiniteRotationBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root doubles as layoutItem; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new ItemInfiniteRotationBannerBinding((LinearLayout) rootView, imgView, layoutItem);
    }
    // Only one lookup can fail, so id here is always imgView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
