/*
 * View binding, without data binding, for the view_main_profile layout, whose root is a CardView.
 * inflate inflates the layout and passes its root to bind. bind looks up fifteen required child
 * views by id, in a fixed order, and constructs the binding from them, or throws as soon as one is
 * missing. The public final fields keep those views, and the root is exposed both through getRoot
 * and as viewProfile. Nothing is observed or rebound after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainProfileBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LottieAnimationView animPoint;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clProfileAndDivision;

  @NonNull
  public final ImageView imgChildBirthday;

  @NonNull
  public final ImageView imgExpandProfileArrow;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ImageView ivArrowOnPoint;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvRoleState;

  /**
   * Not looked up by id: bind takes it from rootView itself.
   */
  @NonNull
  public final CardView viewProfile;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private MainProfileBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animPoint,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clProfileAndDivision,
      @NonNull ImageView imgChildBirthday, @NonNull ImageView imgExpandProfileArrow,
      @NonNull AppCompatImageView imgProfile, @NonNull ImageView ivArrowOnPoint,
      @NonNull LinearLayout layoutPoint, @NonNull ConstraintLayout layoutProfile,
      @NonNull ConstraintLayout layoutRight, @NonNull Guideline topGuideline,
      @NonNull TextView tvClassName, @NonNull TextView tvPoint, @NonNull TextView tvProfileName,
      @NonNull TextView tvRoleState, @NonNull CardView viewProfile) {
    this.root = rootView;
    this.animPoint = animPoint;
    this.bottomGuideline = bottomGuideline;
    this.clProfileAndDivision = clProfileAndDivision;
    this.imgChildBirthday = imgChildBirthday;
    this.imgExpandProfileArrow = imgExpandProfileArrow;
    this.imgProfile = imgProfile;
    this.ivArrowOnPoint = ivArrowOnPoint;
    this.layoutPoint = layoutPoint;
    this.layoutProfile = layoutProfile;
    this.layoutRight = layoutRight;
    this.topGuideline = topGuideline;
    this.tvClassName = tvClassName;
    this.tvPoint = tvPoint;
    this.tvProfileName = tvProfileName;
    this.tvRoleState = tvRoleState;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand afterwards, so root is the
    // layout's own root and not parent, and bind can cast it to CardView.
    View root = inflater.inflate(LayoutIds.view_main_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProfileBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message.
    int id;
    // Labeled block: each break missingId jumps past the return to the error code below, with id
    // still holding the id that failed. For example, if anim_point is found but bottom_guideline
    // is not, id is bottom_guideline when the message is built.
    missingId: {
      id = ViewIdConstants.anim_point;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The cast throws ClassCastException if a view with this id has another type.
      LottieAnimationView animPoint = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if (animPoint == null) {
        break missingId;
      }

      id = ViewIdConstants.bottom_guideline;
      Guideline bottomGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIdConstants.cl_profile_and_division;
      ConstraintLayout clProfileAndDivision = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (clProfileAndDivision == null) {
        break missingId;
      }

      id = ViewIdConstants.img_child_birthday;
      ImageView imgChildBirthday = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgChildBirthday == null) {
        break missingId;
      }

      id = ViewIdConstants.img_expand_profile_arrow;
      ImageView imgExpandProfileArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgExpandProfileArrow == null) {
        break missingId;
      }

      id = ViewIdConstants.img_profile;
      AppCompatImageView imgProfile = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_arrow_on_point;
      ImageView ivArrowOnPoint = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOnPoint == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_point;
      LinearLayout layoutPoint = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_profile;
      ConstraintLayout layoutProfile = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_right;
      ConstraintLayout layoutRight = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = ViewIdConstants.top_guideline;
      Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_class_name;
      TextView tvClassName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_point;
      TextView tvPoint = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_profile_name;
      TextView tvProfileName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_role_state;
      TextView tvRoleState = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvRoleState == null) {
        break missingId;
      }

      // Cast rather than looked up: the layout root must be a CardView or this throws
      // ClassCastException.
      CardView viewProfile = (CardView) rootView;

      return new MainProfileBinding((CardView) rootView, animPoint, bottomGuideline,
          clProfileAndDivision, imgChildBirthday, imgExpandProfileArrow, imgProfile, ivArrowOnPoint,
          layoutPoint, layoutProfile, layoutRight, topGuideline, tvClassName, tvPoint,
          tvProfileName, tvRoleState, viewProfile);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming that view, so a layout that
    // lacks any of these ids fails here at bind, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
