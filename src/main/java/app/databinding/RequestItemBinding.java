/*
 * View binding for the roll-book in/out request row, built from layout
 * item_rollbook_in_out_request. inflate always inflates unattached, adds the view to the parent if
 * asked, then calls bind. bind takes the root itself as groupItem and looks up two images and
 * three labels by id, throwing a NullPointerException naming the first missing one.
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

public final class RequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the layout root.
   */
  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final TextView lblInTime;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblOutTime;

  private RequestItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupItem,
      @NonNull ImageView imgAlarm, @NonNull ImageView imgKidPhoto, @NonNull TextView lblInTime,
      @NonNull TextView lblName, @NonNull TextView lblOutTime) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.imgAlarm = imgAlarm;
    this.imgKidPhoto = imgKidPhoto;
    this.lblInTime = lblInTime;
    this.lblName = lblName;
    this.lblOutTime = lblOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the row view; attaching happens by hand below.
    View root = inflater.inflate(LayoutIds.item_rollbook_in_out_request, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root, not looked up, so it can never be the missing view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout groupItem = (LinearLayout) rootView;

      // From here, a failed lookup breaks out with id naming that view.
      id = ViewIdConstants.imgAlarm;
      ImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = ViewIdConstants.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInTime;
      TextView lblInTime = ViewBindings.findChildViewById(rootView, id);
      if (lblInTime == null) {
        break missingId;
      }

      id = ViewIdConstants.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblOutTime;
      TextView lblOutTime = ViewBindings.findChildViewById(rootView, id);
      if (lblOutTime == null) {
        break missingId;
      }

      // rootView and groupItem are passed as the same object.
      return new RequestItemBinding((LinearLayout) rootView, groupItem, imgAlarm, imgKidPhoto,
          lblInTime, lblName, lblOutTime);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
