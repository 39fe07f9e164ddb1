/*
 * Gives typed access to the 19 views of the item_board_draft layout. inflate creates the view tree
 * without attaching it, optionally adds it to the parent, then hands it to bind. bind looks up
 * each required child by id and either builds the binding through the private constructor or
 * throws naming the first absent id. Since instances come only from bind, every public field
 * refers to a view found under the same root, and getRoot returns that root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for item_board_draft, the board row that the draft and scheduled items of the
 * report, notice, album and open-board archives include as layout_board; every view is required.
 */
public final class LayoutBoardBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind does not cast the root, so any root type that holds the
   * required children is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleTag;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBoardType;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvTagBoardType;

  @NonNull
  public final TextView tvTagComment;

  @NonNull
  public final TextView tvTitleChildName;

  @NonNull
  public final TextView tvTitleClassName;

  @NonNull
  public final TextView tvTitleDivider;

  @NonNull
  public final View vThumbnailRound;

  private LayoutBoardBinding(@NonNull View rootView,
      @NonNull CardView cvThumb,
      @NonNull ImageView ivCheck,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivProfile,
      @NonNull ImageView ivThumbnail,
      @NonNull ConstraintLayout layoutBackground,
      @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleTag,
      @NonNull RecyclerView recyclerview,
      @NonNull TextView tvBoardType,
      @NonNull TextView tvContents,
      @NonNull TextView tvDate,
      @NonNull TextView tvSendFail,
      @NonNull TextView tvTagBoardType,
      @NonNull TextView tvTagComment,
      @NonNull TextView tvTitleChildName,
      @NonNull TextView tvTitleClassName,
      @NonNull TextView tvTitleDivider,
      @NonNull View vThumbnailRound) {
    this.rootView = rootView;
    this.cvThumb = cvThumb;
    this.ivCheck = ivCheck;
    this.ivPlay = ivPlay;
    this.ivProfile = ivProfile;
    this.ivThumbnail = ivThumbnail;
    this.layoutBackground = layoutBackground;
    this.layoutTitle = layoutTitle;
    this.layoutTitleTag = layoutTitleTag;
    this.recyclerview = recyclerview;
    this.tvBoardType = tvBoardType;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvSendFail = tvSendFail;
    this.tvTagBoardType = tvTagBoardType;
    this.tvTagComment = tvTagComment;
    this.tvTitleChildName = tvTitleChildName;
    this.tvTitleClassName = tvTitleClassName;
    this.tvTitleDivider = tvTitleDivider;
    this.vThumbnailRound = vThumbnailRound;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching, so this method controls that step.
    View root = inflater.inflate(LayoutIds.item_board_draft, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in field order; the first missing one throws with its id name.
   */
  @NonNull
  public static LayoutBoardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below.
    missingId: {
      id = ViewIdConstants.cv_thumb;
      // The result is cast to the declared type, so a view with this id but a different class
      // fails with ClassCastException instead of the missing-view error.
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_title_tag;
      LinearLayout layoutTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTag == null) {
        break missingId;
      }

      // The inner RecyclerView is only located here; nothing in this class sets its adapter or
      // layout manager.
      id = ViewIdConstants.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_board_type;
      TextView tvBoardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardType == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      // For example, if tv_date is absent, the eleven lookups before it succeed, id is left at
      // ViewIdConstants.tv_date, and the views after it are never searched.
      id = ViewIdConstants.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_send_fail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_tag_board_type;
      TextView tvTagBoardType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBoardType == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_tag_comment;
      TextView tvTagComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTagComment == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title_child_name;
      TextView tvTitleChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChildName == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title_class_name;
      TextView tvTitleClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title_divider;
      TextView tvTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDivider == null) {
        break missingId;
      }

      // Checked last; if only this view is missing, all earlier views were found but no binding is
      // returned.
      id = ViewIdConstants.v_thumbnail_round;
      View vThumbnailRound = ViewBindings.findChildViewById(rootView, id);
      if (vThumbnailRound == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view.
      return new LayoutBoardBinding(rootView, cvThumb, ivCheck, ivPlay, ivProfile, ivThumbnail, layoutBackground, layoutTitle, layoutTitleTag, recyclerview, tvBoardType, tvContents, tvDate, tvSendFail, tvTagBoardType, tvTagComment, tvTitleChildName, tvTitleClassName, tvTitleDivider, vThumbnailRound);
    }
    // Turns the numeric id into its full resource name for the message, which requires the id to
    // exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with that name appended, so a layout missing any required view
    // fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
