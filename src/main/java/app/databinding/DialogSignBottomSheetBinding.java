/*
 * Binds the views of the sign bottom-sheet layout to typed final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout, which then passes the new root to
 * bind, or call bind on a view that is already inflated. bind resolves every child id in a fixed
 * order and fails on the first one it cannot find. The layout root must be a LinearLayout, because
 * bind casts it to that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawPanelSigned;

  @NonNull
  public final FrameLayout layoutSignView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final TextView tvSignDescription;

  @NonNull
  public final TextView tvSignInputRecommend;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private DialogSignBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawPanelSigned, @NonNull FrameLayout layoutSignView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvReset, @NonNull TextView tvSignDescription,
      @NonNull TextView tvSignInputRecommend, @NonNull TextView tvSignTitle) {
    this.rootView = rootView;
    this.ivDrawPanelSigned = ivDrawPanelSigned;
    this.layoutSignView = layoutSignView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSignDescription = tvSignDescription;
    this.tvSignInputRecommend = tvSignInputRecommend;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DialogSignBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflated layout itself is returned, not the parent;
    // the parent only supplies layout params. Attaching happens in the separate step below, and
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_sign_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if layout_sign_view is absent,
    // the first lookup succeeds, id becomes R.id.layout_sign_view, and the break fires; the
    // message names that id and the later ids are never checked.
    missingId: {
      id = R.id.iv_draw_panel_signed;
      ImageView ivDrawPanelSigned = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawPanelSigned == null) {
        break missingId;
      }

      id = R.id.layout_sign_view;
      FrameLayout layoutSignView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sign_description;
      TextView tvSignDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDescription == null) {
        break missingId;
      }

      id = R.id.tv_sign_input_recommend;
      TextView tvSignInputRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInputRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSignBottomSheetBinding((LinearLayout) rootView, ivDrawPanelSigned,
          layoutSignView, tvCancel, tvConfirm, tvReset, tvSignDescription, tvSignInputRecommend,
          tvSignTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
