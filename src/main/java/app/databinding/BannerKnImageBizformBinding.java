/*
 * Wraps a banner layout in a view binding. inflate builds the view tree from the banner layout id
 * and hands its root to bind, which looks up the image and card children by id and stores them
 * with the root in final fields. A missing child stops binding with a NullPointerException naming
 * the absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class BannerKnImageBizformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final CardView knBizformView;

  @NonNull
  public final ConstraintLayout layoutBanner;

  private BannerKnImageBizformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull CardView knBizformView,
      @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.knBizformView = knBizformView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerKnImageBizformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerKnImageBizformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.banner_kn_image_bizform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerKnImageBizformBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = ViewIdConstants.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = ViewIdConstants.knBizformView;
      CardView knBizformView = ViewBindings.findChildViewById(rootView, id);
      if (knBizformView == null) {
        break missingId;
      }

      // The root itself serves as layoutBanner, so layoutBanner and getRoot return the same
      // object; the cast needs the root to be a ConstraintLayout.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new BannerKnImageBizformBinding((ConstraintLayout) rootView, imgBanner, knBizformView,
          layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
