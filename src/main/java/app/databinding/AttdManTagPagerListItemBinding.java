/*
 * Holds direct references to the views of one list row: a profile image, a name label, a status
 * label, a status container and a right arrow, all under a LinearLayout root. Callers either
 * inflate the row, which creates the views and then binds them, or hand an already inflated root
 * to bind. bind looks each child up by id once, so later access through the final fields needs no
 * further lookups. If a required view is absent, bind throws a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttdManTagPagerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblStatus;

  private AttdManTagPagerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgArrowRight, @NonNull ImageView imgProfile,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutStatus,
      @NonNull TextView lblName, @NonNull TextView lblStatus) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgProfile = imgProfile;
    this.layoutItem = layoutItem;
    this.layoutStatus = layoutStatus;
    this.lblName = lblName;
    this.lblStatus = lblStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttdManTagPagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttdManTagPagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView, so parent must not be null
    // when attachToParent is true. When attachToParent is false, parent only supplies layout
    // params for the root.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.activity_attd_man_tag_pager_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttdManTagPagerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.img_arrow_right;
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The root itself is the item layout, so it needs no lookup and no null check. The cast
      // assumes the inflated root is a LinearLayout and throws ClassCastException otherwise.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = com.dradalia.talsaro.ViewIdConstants.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lbl_status;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      return new AttdManTagPagerListItemBinding((LinearLayout) rootView, imgArrowRight, imgProfile,
          layoutItem, layoutStatus, lblName, lblStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
