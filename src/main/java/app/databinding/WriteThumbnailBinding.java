/*
 * Binds the thumbnail item used when writing: a photo image, a play-video icon and a remove icon,
 * all under a ConstraintLayout root. bind looks up the three images in that order and throws
 * naming the first missing one; otherwise it builds the binding. layoutRootView is the root
 * itself, so it and getRoot return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class WriteThumbnailBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivPhoto;

  public final ImageView ivPlayVideo;

  public final ImageView ivRemovePhoto;

  public final ConstraintLayout layoutRootView;

  private WriteThumbnailBinding(ConstraintLayout root, ImageView ivPhoto, ImageView ivPlayVideo,
      ImageView ivRemovePhoto, ConstraintLayout layoutRootView) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRemovePhoto = ivRemovePhoto;
    this.layoutRootView = layoutRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WriteThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; addView below attaches on request.
    View root = inflater.inflate(LayoutIds.item_write_thumbnail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteThumbnailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block ends in the return, and every null lookup breaks to the exception instead.
    missingId: {
      id = ViewIdConstants.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_remove_photo;
      ImageView ivRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePhoto == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing image is reported before a wrong root
      // type would throw ClassCastException.
      ConstraintLayout layoutRootView1 = (ConstraintLayout) rootView;

      return new WriteThumbnailBinding((ConstraintLayout) rootView, ivPhoto, ivPlayVideo,
          ivRemovePhoto, layoutRootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
