/*
 * Gives typed, non-null references to the seventeen views of the layout
 * LayoutIds.layout_scheduled_comment_origin_article under its ConstraintLayout root. These are two
 * Barriers, ten TextViews, two LinearLayouts and three ImageViews. Both inflate overloads hand the
 * root to bind, which looks up every id in a fixed order. bind then builds the object, or breaks
 * out at the first missing id and throws a NullPointerException naming it. The binding sets no
 * text, images or visibility; it only holds the views for other code to fill.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ScheduledCommentOriginArticleBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both barriers are required like any visible child, so removing either from the XML makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final Barrier barrierContentTop;

  @NonNull
  public final TextView boardChildName;

  @NonNull
  public final TextView boardClassName;

  @NonNull
  public final TextView boardDate;

  /**
   * boardDivider is typed as TextView, so a different widget at that id makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final TextView boardDivider;

  @NonNull
  public final LinearLayout boardTextAreaLayout;

  @NonNull
  public final TextView boardTitle;

  /**
   * bind requires emptyOrigin and the board views together. Which of them shows is left to the
   * code using the binding, since this class changes no visibility.
   */
  @NonNull
  public final TextView emptyOrigin;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgChild;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView lblBoardAuthor;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblNoticeType;

  /**
   * A separate id from boardChildName, and also required, so the layout must contain both.
   */
  @NonNull
  public final TextView minimalBoardChildName;

  @NonNull
  public final LinearLayout tagTextAreaLayout;

  /**
   * Reached only from bind once every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind.
   */
  private ScheduledCommentOriginArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierContentTop,
      @NonNull TextView boardChildName, @NonNull TextView boardClassName, @NonNull TextView boardDate,
      @NonNull TextView boardDivider, @NonNull LinearLayout boardTextAreaLayout,
      @NonNull TextView boardTitle, @NonNull TextView emptyOrigin, @NonNull ImageView imgArrowRight,
      @NonNull ImageView imgChild, @NonNull ImageView imgPreview, @NonNull TextView lblBoardAuthor,
      @NonNull TextView lblClassName, @NonNull TextView lblNoticeType,
      @NonNull TextView minimalBoardChildName, @NonNull LinearLayout tagTextAreaLayout) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierContentTop = barrierContentTop;
    this.boardChildName = boardChildName;
    this.boardClassName = boardClassName;
    this.boardDate = boardDate;
    this.boardDivider = boardDivider;
    this.boardTextAreaLayout = boardTextAreaLayout;
    this.boardTitle = boardTitle;
    this.emptyOrigin = emptyOrigin;
    this.imgArrowRight = imgArrowRight;
    this.imgChild = imgChild;
    this.imgPreview = imgPreview;
    this.lblBoardAuthor = lblBoardAuthor;
    this.lblClassName = lblClassName;
    this.lblNoticeType = lblNoticeType;
    this.minimalBoardChildName = minimalBoardChildName;
    this.tagTextAreaLayout = tagTextAreaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledCommentOriginArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not applied
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledCommentOriginArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params, and bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.layout_scheduled_comment_origin_article, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledCommentOriginArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared before the block so that it still holds the failing id after a break. With
    // boardDate and imgPreview both absent, boardDate is checked first and the message names
    // boardDate.
    missingId: {
      id = ViewIdConstants.barrierContentBottom;
      // findChildViewById is generic, so assigning to Barrier carries a cast. A view of another
      // type here throws ClassCastException instead of counting as missing.
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = ViewIdConstants.barrierContentTop;
      Barrier barrierContentTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = ViewIdConstants.boardChildName;
      TextView boardChildName = ViewBindings.findChildViewById(rootView, id);
      if (boardChildName == null) {
        break missingId;
      }

      id = ViewIdConstants.boardClassName;
      TextView boardClassName = ViewBindings.findChildViewById(rootView, id);
      if (boardClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.boardDate;
      TextView boardDate = ViewBindings.findChildViewById(rootView, id);
      if (boardDate == null) {
        break missingId;
      }

      id = ViewIdConstants.boardDivider;
      TextView boardDivider = ViewBindings.findChildViewById(rootView, id);
      if (boardDivider == null) {
        break missingId;
      }

      id = ViewIdConstants.boardTextAreaLayout;
      LinearLayout boardTextAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardTextAreaLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.boardTitle;
      TextView boardTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.emptyOrigin;
      TextView emptyOrigin = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrigin == null) {
        break missingId;
      }

      id = ViewIdConstants.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = ViewIdConstants.imgChild;
      ImageView imgChild = ViewBindings.findChildViewById(rootView, id);
      if (imgChild == null) {
        break missingId;
      }

      id = ViewIdConstants.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = ViewIdConstants.lblBoardAuthor;
      TextView lblBoardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lblBoardAuthor == null) {
        break missingId;
      }

      id = ViewIdConstants.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblNoticeType;
      TextView lblNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (lblNoticeType == null) {
        break missingId;
      }

      id = ViewIdConstants.minimalBoardChildName;
      TextView minimalBoardChildName = ViewBindings.findChildViewById(rootView, id);
      if (minimalBoardChildName == null) {
        break missingId;
      }

      id = ViewIdConstants.tagTextAreaLayout;
      LinearLayout tagTextAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTextAreaLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child id
      // was found.
      return new ScheduledCommentOriginArticleBinding((ConstraintLayout) rootView,
          barrierContentBottom, barrierContentTop, boardChildName, boardClassName, boardDate,
          boardDivider, boardTextAreaLayout, boardTitle, emptyOrigin, imgArrowRight, imgChild,
          imgPreview, lblBoardAuthor, lblClassName, lblNoticeType, minimalBoardChildName,
          tagTextAreaLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
