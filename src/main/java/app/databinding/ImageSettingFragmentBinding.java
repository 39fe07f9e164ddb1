/*
 * Binds the image setting fragment layout: a LinearLayout root with two ImageViews, two
 * LinearLayout containers and a TextView. inflate creates the view detached, optionally adds it to
 * the parent, and passes it to bind. bind fetches the five children by ID and throws on the first
 * one missing, so callers never get a partly filled binding.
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

public final class ImageSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgOrig;

  @NonNull
  public final LinearLayout layoutCropType;

  @NonNull
  public final LinearLayout layoutOrigType;

  @NonNull
  public final TextView lblCrop;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ImageSettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrop,
      @NonNull ImageView imgOrig, @NonNull LinearLayout layoutCropType,
      @NonNull LinearLayout layoutOrigType, @NonNull TextView lblCrop) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.imgOrig = imgOrig;
    this.layoutCropType = layoutCropType;
    this.layoutOrigType = layoutOrigType;
    this.lblCrop = lblCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // happens next, and only when asked.
    View root = inflater.inflate(LayoutIds.fragment_image_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both imgOrig and lblCrop are missing, only imgOrig is
    // reported, because the block exits at the first failure.
    missingId: {
      id = ViewIdConstants.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = ViewIdConstants.imgOrig;
      ImageView imgOrig = ViewBindings.findChildViewById(rootView, id);
      if (imgOrig == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutCropType;
      LinearLayout layoutCropType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCropType == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutOrigType;
      LinearLayout layoutOrigType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrigType == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCrop;
      TextView lblCrop = ViewBindings.findChildViewById(rootView, id);
      if (lblCrop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new ImageSettingFragmentBinding((LinearLayout) rootView, imgCrop, imgOrig,
          layoutCropType, layoutOrigType, lblCrop);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into a resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
