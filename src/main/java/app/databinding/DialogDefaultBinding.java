/*
 * Holds direct references to the default dialog's views, found once by ID so callers avoid
 * repeated lookups. inflate expands LayoutIds.dialog_default, optionally adds it to a parent, and
 * hands the root to bind. bind looks up fifteen required children in a fixed order and builds the
 * binding only when all of them exist. Unlike the data binding classes beside it, this is a plain
 * ViewBinding with no binding component, and it throws instead of returning null when a view is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DialogDefaultBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root view to it; a layout whose root is
   * another type fails with ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final FrameLayout flInflateView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final LinearLayoutCompat llCaptureView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final NestedScrollView svLayout;

  @NonNull
  public final AppCompatTextView tvBottomDesc;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull FrameLayout flInflateView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivProfile,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayoutCompat layoutButton,
      @NonNull LinearLayoutCompat llCaptureView, @NonNull Space spacer,
      @NonNull NestedScrollView svLayout, @NonNull AppCompatTextView tvBottomDesc,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvHeaderDate,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.flInflateView = flInflateView;
    this.ivImage = ivImage;
    this.ivProfile = ivProfile;
    this.layoutBottom = layoutBottom;
    this.layoutButton = layoutButton;
    this.llCaptureView = llCaptureView;
    this.spacer = spacer;
    this.svLayout = svLayout;
    this.tvBottomDesc = tvBottomDesc;
    this.tvHeader = tvHeader;
    this.tvHeaderDate = tvHeaderDate;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root
    // itself, so the parent still supplies layout parameters. When attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so only the path where every lookup succeeds reaches the return inside. Lookups run in
    // declaration order, so the reported ID is the first missing one: if both btn_close and
    // tv_message are absent, btn_close is named.
    missingId: {
      id = ViewIdConstants.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIdConstants.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIdConstants.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIdConstants.flInflateView;
      FrameLayout flInflateView = ViewBindings.findChildViewById(rootView, id);
      if (flInflateView == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_button;
      LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = ViewIdConstants.ll_capture_view;
      LinearLayoutCompat llCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (llCaptureView == null) {
        break missingId;
      }

      id = ViewIdConstants.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIdConstants.sv_layout;
      NestedScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_bottom_desc;
      AppCompatTextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root itself is cast rather than looked
      // up by ID.
      return new DialogDefaultBinding((LinearLayoutCompat) rootView, btnClose, btnNegative,
          btnPositive, flInflateView, ivImage, ivProfile, layoutBottom, layoutButton, llCaptureView,
          spacer, svLayout, tvBottomDesc, tvHeader, tvHeaderDate, tvMessage);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind and of both inflate overloads that return
    // its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
