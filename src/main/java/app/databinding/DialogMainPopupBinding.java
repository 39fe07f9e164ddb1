/*
 * Binds the main popup dialog layout. inflate builds the view tree from its layout id and passes
 * the root to bind, which fetches fourteen child views by id in a fixed order and stores them with
 * the root in final fields of a new instance. The fields cover the action buttons, the title and
 * contents text, and the icon and background images. They also cover the body, progress and error
 * containers with their refresh image and message. Lookup stops at the first child not found, and
 * the resulting exception names that child's resource entry.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Final and built only through the private constructor, so every instance comes from bind with all
 * fourteen views found.
 */
public final class DialogMainPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNeverShowDays;

  @NonNull
  public final Button btnShow;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final FrameLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView textContents;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the arguments unchanged; bind has already ensured none of them is null.
   */
  private DialogMainPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnNeverShowDays, @NonNull Button btnShow, @NonNull View divider,
      @NonNull AppCompatTextView errorMessage, @NonNull ImageView imageBackground,
      @NonNull ImageView imageIcon, @NonNull AppCompatImageView ivRefresh,
      @NonNull FrameLayout layoutBody, @NonNull ConstraintLayout layoutError,
      @NonNull FrameLayout layoutProgress, @NonNull ProgressBar progressBarImage,
      @NonNull TextView textContents, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNeverShowDays = btnNeverShowDays;
    this.btnShow = btnShow;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.imageBackground = imageBackground;
    this.imageIcon = imageIcon;
    this.ivRefresh = ivRefresh;
    this.layoutBody = layoutBody;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.progressBarImage = progressBarImage;
    this.textContents = textContents;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, when given, only supplies layout parameters.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.dialog_main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the same view that was just inflated and possibly added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogMainPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, which is what the error message reports
    // after a break.
    int id;
    missingId: {
      // The lookups run in this order. If, for example, btn_close is found but btn_never_show_days
      // is not, the break leaves id equal to the btn_never_show_days id and the later lookups
      // never run.
      id = ViewIdConstants.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIdConstants.btn_never_show_days;
      Button btnNeverShowDays = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverShowDays == null) {
        break missingId;
      }

      id = ViewIdConstants.btn_show;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = ViewIdConstants.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdConstants.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = ViewIdConstants.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = ViewIdConstants.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_body;
      FrameLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_error;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ViewIdConstants.progressBarImage;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = ViewIdConstants.text_contents;
      TextView textContents = ViewBindings.findChildViewById(rootView, id);
      if (textContents == null) {
        break missingId;
      }

      id = ViewIdConstants.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogMainPopupBinding((ConstraintLayout) rootView, btnClose, btnNeverShowDays,
          btnShow, divider, errorMessage, imageBackground, imageIcon, ivRefresh, layoutBody,
          layoutError, layoutProgress, progressBarImage, textContents, textTitle);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
