/*
 * Gives typed access to the views of the item_thumbnail_list_grid layout. inflate creates the view
 * tree and passes it to bind. bind requires six children, found by id in a fixed order, and throws
 * at the first one absent, naming its resource. The outer LinearLayout root and the
 * SquareFrameLayout child layoutRoot are separate views, found in separate ways.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.SquareFrameLayout;

public final class PreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnDelImage;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb0;

  /**
   * Found by id among the root's descendants, so it is a different view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final SquareFrameLayout layoutRoot;

  @NonNull
  public final TextView lblMoreCount;

  @NonNull
  public final ProgressBar progress0;

  private PreviewLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView btnDelImage,
      @NonNull ImageView imgPlay, @NonNull ImageView imgThumb0,
      @NonNull SquareFrameLayout layoutRoot, @NonNull TextView lblMoreCount,
      @NonNull ProgressBar progress0) {
    this.root = root;
    this.btnDelImage = btnDelImage;
    this.imgPlay = imgPlay;
    this.imgThumb0 = imgThumb0;
    this.layoutRoot = layoutRoot;
    this.lblMoreCount = lblMoreCount;
    this.progress0 = progress0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; the optional addView below does, and it requires parent
    // to be non-null.
    View root = inflater.inflate(LayoutIds.item_thumbnail_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. If imgPlay and progress0 are both missing, imgPlay is reported because it is checked
    // first.
    missingId: {
      id = ViewIdConstants.btnDelImage;
      ImageView btnDelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelImage == null) {
        break missingId;
      }

      id = ViewIdConstants.imgPlay;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = ViewIdConstants.imgThumb0;
      ImageView imgThumb0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumb0 == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutRoot;
      // This cast requires the view under layoutRoot to be a SquareFrameLayout or a subclass of
      // it.
      SquareFrameLayout layoutRoot = (SquareFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMoreCount;
      TextView lblMoreCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblMoreCount == null) {
        break missingId;
      }

      id = ViewIdConstants.progress0;
      // A ProgressBar is required under progress0; the lookup fails like the others if it is
      // absent.
      ProgressBar progress0 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast.
      return new PreviewLayoutBinding((LinearLayout) rootView, btnDelImage, imgPlay, imgThumb0,
          layoutRoot, lblMoreCount, progress0);
    }
    // The missing id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
