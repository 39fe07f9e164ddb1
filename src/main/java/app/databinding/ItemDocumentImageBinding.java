/*
 * Holds the views of the document image item: a progress bar, a retry image, a zoomable image view
 * and the root frame. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id and throws with the missing view's resource name if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

// CHECKSTYLE:OFF
public final class ItemDocumentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final ImageViewTouch imgView;

  @NonNull
  public final FrameLayout layoutRoot;

  private ItemDocumentImageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar imageProgressBar, @NonNull AppCompatImageView imgRetry,
      @NonNull ImageViewTouch imgView, @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.imageProgressBar = imageProgressBar;
    this.imgRetry = imgRetry;
    this.imgView = imgView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching happens
    // below. Because of that, attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_document_to_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so that when a lookup fails and the block is left, id still
    // names the missing view.
    int id;
    missingId: {
      id = ViewIdConstants.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = ViewIdConstants.imgRetry;
      AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = ViewIdConstants.imgView;
      ImageViewTouch imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new ItemDocumentImageBinding((FrameLayout) rootView, imageProgressBar, imgRetry, imgView,
          layoutRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
