/*
 * Gives typed access to the poll bottom options layout: an end date row, five labels, three
 * SwitchCompat toggles, a SwitchStatus comment switch and three texts. inflate inflates with
 * attachment off, adds the view to parent only when asked and hands it to bind. bind resolves
 * thirteen children by id in a fixed order and stops at the first one that is absent. The root
 * view fills both rootView and pollBottom.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.SwitchStatus;

public final class PollBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final TextView lblEndDate;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblMultiChoose;

  @NonNull
  public final TextView lblSign;

  @NonNull
  public final TextView lblWayToShowResult;

  /**
   * Always the same object as rootView. It is the root typed as a layout, not a child found by id.
   */
  @NonNull
  public final LinearLayout pollBottom;

  /**
   * Typed as SwitchStatus, unlike the three SwitchCompat fields below.
   */
  @NonNull
  public final SwitchStatus switchComment;

  @NonNull
  public final SwitchCompat switchEndDate;

  @NonNull
  public final SwitchCompat switchMultiChoose;

  @NonNull
  public final SwitchCompat switchSign;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentSub;

  @NonNull
  public final TextView wayToShowResultTextView;

  private PollBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEndDate,
      @NonNull TextView lblEndDate, @NonNull TextView lblEndTime, @NonNull TextView lblMultiChoose,
      @NonNull TextView lblSign, @NonNull TextView lblWayToShowResult,
      @NonNull LinearLayout pollBottom, @NonNull SwitchStatus switchComment,
      @NonNull SwitchCompat switchEndDate, @NonNull SwitchCompat switchMultiChoose,
      @NonNull SwitchCompat switchSign, @NonNull TextView txtComment,
      @NonNull TextView txtCommentSub, @NonNull TextView wayToShowResultTextView) {
    this.rootView = rootView;
    this.layoutEndDate = layoutEndDate;
    this.lblEndDate = lblEndDate;
    this.lblEndTime = lblEndTime;
    this.lblMultiChoose = lblMultiChoose;
    this.lblSign = lblSign;
    this.lblWayToShowResult = lblWayToShowResult;
    this.pollBottom = pollBottom;
    this.switchComment = switchComment;
    this.switchEndDate = switchEndDate;
    this.switchMultiChoose = switchMultiChoose;
    this.switchSign = switchSign;
    this.txtComment = txtComment;
    this.txtCommentSub = txtCommentSub;
    this.wayToShowResultTextView = wayToShowResultTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build matching layout parameters, and
    // the add is done separately below.
    View root = inflater.inflate(LayoutIds.poll_bottom, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. id is updated before each
    // lookup, so after a break it names the view that was not found. For example, if switchSign is
    // absent, the break happens with id set to ViewIdConstants.switchSign, and the message ends
    // with that resource's name.
    missingId: {
      id = ViewIdConstants.layoutEndDate;
      LinearLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = ViewIdConstants.lblEndDate;
      TextView lblEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lblEndDate == null) {
        break missingId;
      }

      id = ViewIdConstants.lblEndTime;
      TextView lblEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEndTime == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMultiChoose;
      TextView lblMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (lblMultiChoose == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSign;
      TextView lblSign = ViewBindings.findChildViewById(rootView, id);
      if (lblSign == null) {
        break missingId;
      }

      id = ViewIdConstants.lblWayToShowResult;
      TextView lblWayToShowResult = ViewBindings.findChildViewById(rootView, id);
      if (lblWayToShowResult == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it can never be the missing view. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout pollBottom = (LinearLayout) rootView;

      id = ViewIdConstants.switchComment;
      SwitchStatus switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = ViewIdConstants.switchEndDate;
      SwitchCompat switchEndDate = ViewBindings.findChildViewById(rootView, id);
      if (switchEndDate == null) {
        break missingId;
      }

      id = ViewIdConstants.switchMultiChoose;
      SwitchCompat switchMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiChoose == null) {
        break missingId;
      }

      id = ViewIdConstants.switchSign;
      SwitchCompat switchSign = ViewBindings.findChildViewById(rootView, id);
      if (switchSign == null) {
        break missingId;
      }

      id = ViewIdConstants.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      // The id resource is written with an underscore, while the field uses camel case.
      id = ViewIdConstants.txtComment_sub;
      TextView txtCommentSub = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentSub == null) {
        break missingId;
      }

      id = ViewIdConstants.way_to_show_result_text_view;
      TextView wayToShowResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (wayToShowResultTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as pollBottom.
      return new PollBottomBinding((LinearLayout) rootView, layoutEndDate, lblEndDate, lblEndTime,
          lblMultiChoose, lblSign, lblWayToShowResult, pollBottom, switchComment, switchEndDate,
          switchMultiChoose, switchSign, txtComment, txtCommentSub, wayToShowResultTextView);
    }
    // getResourceName throws Resources.NotFoundException if id does not name a resource, and that
    // exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
