/*
 * Binds a ConstraintLayout root and holds typed references to its twelve required child views. The
 * inflate overloads inflate the layout unattached, add it to the parent only on request, then call
 * bind. bind looks each child up in a fixed order inside a labeled block; the first lookup that
 * returns null breaks out and the method throws with that view's resource name, while success
 * returns a binding whose root is also exposed as rollbookDetailConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class RollbookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout inTimeLinearLayout;

  @NonNull
  public final TextView lblAttendanceStatus;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblInTime;

  @NonNull
  public final TextView lblInTimeDetail;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblOutTime;

  @NonNull
  public final TextView lblOutTimeDetail;

  @NonNull
  public final ImageView linkImageView;

  @NonNull
  public final LinearLayout outTimeLinearLayout;

  @NonNull
  public final ConstraintLayout rollbookDetailConstraintLayout;

  private RollbookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthDate,
      @NonNull ImageView imgProfile, @NonNull LinearLayout inTimeLinearLayout,
      @NonNull TextView lblAttendanceStatus, @NonNull TextView lblConfirm,
      @NonNull TextView lblInTime, @NonNull TextView lblInTimeDetail, @NonNull TextView lblName,
      @NonNull TextView lblOutTime, @NonNull TextView lblOutTimeDetail,
      @NonNull ImageView linkImageView, @NonNull LinearLayout outTimeLinearLayout,
      @NonNull ConstraintLayout rollbookDetailConstraintLayout) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.imgProfile = imgProfile;
    this.inTimeLinearLayout = inTimeLinearLayout;
    this.lblAttendanceStatus = lblAttendanceStatus;
    this.lblConfirm = lblConfirm;
    this.lblInTime = lblInTime;
    this.lblInTimeDetail = lblInTimeDetail;
    this.lblName = lblName;
    this.lblOutTime = lblOutTime;
    this.lblOutTimeDetail = lblOutTimeDetail;
    this.linkImageView = linkImageView;
    this.outTimeLinearLayout = outTimeLinearLayout;
    this.rollbookDetailConstraintLayout = rollbookDetailConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; addView attaches instead, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.item_rollbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Each break jumps past the return straight to the exception code below, with id still set to
    // the view that was not found.
    missingId: {
      id = ViewIdConstants.birthDate;
      // findChildViewById searches the views below rootView, not rootView itself, and the result
      // is cast to the declared type, so a view of another type fails with ClassCastException.
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      // Order matters for reporting: if imgProfile and lblName are both absent, only imgProfile is
      // named, since the block stops at the first miss.
      id = ViewIdConstants.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.in_time_linear_layout;
      LinearLayout inTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTimeLinearLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.lblAttendanceStatus;
      TextView lblAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblAttendanceStatus == null) {
        break missingId;
      }

      id = ViewIdConstants.lblConfirm;
      TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirm == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInTime;
      TextView lblInTime = ViewBindings.findChildViewById(rootView, id);
      if (lblInTime == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInTimeDetail;
      TextView lblInTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblInTimeDetail == null) {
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

      id = ViewIdConstants.lblOutTimeDetail;
      TextView lblOutTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblOutTimeDetail == null) {
        break missingId;
      }

      id = ViewIdConstants.link_image_view;
      ImageView linkImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.out_time_linear_layout;
      LinearLayout outTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (outTimeLinearLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast and passed twice, once as rootView and once as
      // rollbookDetailConstraintLayout.
      ConstraintLayout rollbookDetailConstraintLayout = (ConstraintLayout) rootView;

      return new RollbookDetailBinding((ConstraintLayout) rootView, birthDate, imgProfile,
          inTimeLinearLayout, lblAttendanceStatus, lblConfirm, lblInTime, lblInTimeDetail, lblName,
          lblOutTime, lblOutTimeDetail, linkImageView, outTimeLinearLayout,
          rollbookDetailConstraintLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
