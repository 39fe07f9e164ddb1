/*
 * Wraps one inflated education list row with fields for its thumbnail image, name text and more
 * image. inflate builds the row detached, optionally attaches it to a parent, then calls bind.
 * bind looks up the three children in that order and throws naming the first absent id; otherwise
 * the LinearLayout root and the three views go into the private constructor.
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

/**
 * View binding for one row of the activity (education) list: thumbnail, name and the more button that
 * only admins see.
 */
public final class EducationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final ImageView imgMore;

  private EducationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumb, @NonNull TextView lblName, @NonNull ImageView imgMore) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.lblName = lblName;
    this.imgMore = imgMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row's layout params be generated for the parent's
    // type while leaving attaching to the branch below.
    View root = inflater.inflate(LayoutIds.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other root passes all three lookups and then fails the
   * final cast with ClassCastException.
   */
  @NonNull
  public static EducationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = ViewIdConstants.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // imgMore is looked up last, so it is named in the exception only when imgThumb and lblName
      // were both found.
      id = ViewIdConstants.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      return new EducationItemBinding((LinearLayout) rootView, imgThumb, lblName, imgMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
