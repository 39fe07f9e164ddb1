/*
 * Binds a ConstraintLayout root and keeps typed references to ten required children: a Barrier,
 * three views typed only as View, an image view, three text views, a PollItemIconView and a
 * progress bar. The inflate overloads inflate the layout unattached, add it to the parent only on
 * request and hand it to bind. bind checks the children in a fixed order and throws on the first
 * absent id; its root cast assumes a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.PollItemIconView;

public final class SurveyPollDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a helper object kept in the view tree, so it can be looked up by id like the
   * other children.
   */
  @NonNull
  public final Barrier imageAreaStartBarrier;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View imageAreaView;

  @NonNull
  public final AppCompatImageView ivVote;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final View nonImageAreaView;

  @NonNull
  public final TextView participationCountBottomTextView;

  @NonNull
  public final TextView participationCountEndTextView;

  @NonNull
  public final PollItemIconView pollItemIconView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final View vFrame;

  private SurveyPollDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier imageAreaStartBarrier, @NonNull View imageAreaView,
      @NonNull AppCompatImageView ivVote, @NonNull TextView lblContent,
      @NonNull View nonImageAreaView, @NonNull TextView participationCountBottomTextView,
      @NonNull TextView participationCountEndTextView, @NonNull PollItemIconView pollItemIconView,
      @NonNull ProgressBar progressbar, @NonNull View vFrame) {
    this.rootView = rootView;
    this.imageAreaStartBarrier = imageAreaStartBarrier;
    this.imageAreaView = imageAreaView;
    this.ivVote = ivVote;
    this.lblContent = lblContent;
    this.nonImageAreaView = nonImageAreaView;
    this.participationCountBottomTextView = participationCountBottomTextView;
    this.participationCountEndTextView = participationCountEndTextView;
    this.pollItemIconView = pollItemIconView;
    this.progressbar = progressbar;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyPollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater never attaches; with a parent it only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(LayoutIds.item_survey_poll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyPollDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Each break skips the constructor call and lands on the exception below with id still set to
    // the lookup that failed.
    missingId: {
      id = ViewIdConstants.image_area_start_barrier;
      // Found among the root's descendants like any other view; a view of another class with this
      // id throws ClassCastException on assignment.
      Barrier imageAreaStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageAreaStartBarrier == null) {
        break missingId;
      }

      id = ViewIdConstants.imageAreaView;
      View imageAreaView = ViewBindings.findChildViewById(rootView, id);
      if (imageAreaView == null) {
        break missingId;
      }

      id = ViewIdConstants.ivVote;
      AppCompatImageView ivVote = ViewBindings.findChildViewById(rootView, id);
      if (ivVote == null) {
        break missingId;
      }

      id = ViewIdConstants.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = ViewIdConstants.nonImageAreaView;
      View nonImageAreaView = ViewBindings.findChildViewById(rootView, id);
      if (nonImageAreaView == null) {
        break missingId;
      }

      id = ViewIdConstants.participation_count_bottom_text_view;
      TextView participationCountBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (participationCountBottomTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.participation_count_end_text_view;
      TextView participationCountEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (participationCountEndTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.pollItemIconView;
      // The lookup fails the same way if the id belongs to a view that is not a PollItemIconView.
      PollItemIconView pollItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (pollItemIconView == null) {
        break missingId;
      }

      id = ViewIdConstants.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = ViewIdConstants.vFrame;
      View vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // The root is cast unchecked; the children were all found non-null above.
      return new SurveyPollDetailBinding((ConstraintLayout) rootView, imageAreaStartBarrier,
          imageAreaView, ivVote, lblContent, nonImageAreaView, participationCountBottomTextView,
          participationCountEndTextView, pollItemIconView, progressbar, vFrame);
    }
    // Example: if progressbar is absent but the eight views checked before it exist, id still
    // holds progressbar's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
