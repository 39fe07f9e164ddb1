/*
 * Gives typed access to a FrameLayout-rooted item layout: an ImageView, a TextView and the root
 * itself. inflate creates the view detached and passes it to bind, which resolves the two children
 * by id and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemActivityPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgViewPhotoPager;

  @NonNull
  public final FrameLayout layoutPhotoPager;

  @NonNull
  public final TextView lblLocAddr;

  private ItemActivityPhotoEditorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgViewPhotoPager, @NonNull FrameLayout layoutPhotoPager,
      @NonNull TextView lblLocAddr) {
    this.rootView = rootView;
    this.imgViewPhotoPager = imgViewPhotoPager;
    this.layoutPhotoPager = layoutPhotoPager;
    this.lblLocAddr = lblLocAddr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_activity_photoeditior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityPhotoEditorBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    missingId: {
      id = ViewIdConstants.imgViewPhotoPager;
      ImageView imgViewPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPhotoPager == null) {
        break missingId;
      }

      // layoutPhotoPager is the root view itself rather than a looked-up child, so no id check is
      // made; it and rootView end up as the same object in the binding.
      FrameLayout layoutPhotoPager = (FrameLayout) rootView;

      id = ViewIdConstants.lblLocAddr;
      TextView lblLocAddr = ViewBindings.findChildViewById(rootView, id);
      if (lblLocAddr == null) {
        break missingId;
      }

      // Both this cast and the one above require rootView to be a FrameLayout, or
      // ClassCastException is thrown.
      return new ItemActivityPhotoEditorBinding((FrameLayout) rootView, imgViewPhotoPager,
          layoutPhotoPager, lblLocAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
