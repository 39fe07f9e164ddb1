/*
 * Binds the item_thumbnail_list_editable layout, whose root is a SquareFrameLayout. It exposes six
 * children found by id, plus the root itself as layoutRoot. inflate creates the layout and calls
 * bind. bind looks up each required child in turn, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.SquareFrameLayout;

public final class ThumbnailListEditableItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView btnDelImage;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumb0;

  /**
   * Always the same object as rootView: bind takes it from the root by a cast instead of searching
   * for a child.
   */
  @NonNull
  public final SquareFrameLayout layoutRoot;

  @NonNull
  public final TextView lblMoreCount;

  @NonNull
  public final ProgressBar progress0;

  private ThumbnailListEditableItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView btnDelImage, @NonNull CardView cvThumb,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgThumb0,
      @NonNull SquareFrameLayout layoutRoot, @NonNull TextView lblMoreCount,
      @NonNull ProgressBar progress0) {
    this.rootView = rootView;
    this.btnDelImage = btnDelImage;
    this.cvThumb = cvThumb;
    this.imgPlay = imgPlay;
    this.imgThumb0 = imgThumb0;
    this.layoutRoot = layoutRoot;
    this.lblMoreCount = lblMoreCount;
    this.progress0 = progress0;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailListEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailListEditableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, so the
    // returned view is the item root, which bind expects.
    View root = inflater.inflate(LayoutIds.item_thumbnail_list_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailListEditableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdConstants.btnDelImage;
      ImageView btnDelImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDelImage == null) {
        break missingId;
      }

      // The field is cvThumb but the id looked up is cv_thumb; a missing card reports that id's
      // name.
      id = ViewIdConstants.cv_thumb;
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = ViewIdConstants.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = ViewIdConstants.imgThumb0;
      AppCompatImageView imgThumb0 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb0 == null) {
        break missingId;
      }

      // No lookup is made here and id is left unchanged; a root that is not a SquareFrameLayout
      // throws ClassCastException at this cast, before lblMoreCount and progress0 are searched.
      SquareFrameLayout layoutRoot = (SquareFrameLayout) rootView;

      id = ViewIdConstants.lblMoreCount;
      TextView lblMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMoreCount == null) {
        break missingId;
      }

      id = ViewIdConstants.progress0;
      ProgressBar progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      return new ThumbnailListEditableItemBinding((SquareFrameLayout) rootView, btnDelImage, cvThumb,
          imgPlay, imgThumb0, layoutRoot, lblMoreCount, progress0);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
