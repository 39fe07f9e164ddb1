/*
 * Binds the item_activity_photo_titlebar layout. inflate builds the view tree, and bind finds the
 * three buttons, the title label and the progress bar by id, reusing the LinearLayout root as
 * layoutTitle. The first lookup that fails ends binding with a NullPointerException naming that
 * id. getRoot returns the same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the {@code item_activity_photo_titlebar} layout.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSubAction;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressBar progressWaitAction;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOk, @NonNull Button btnSubAction, @NonNull LinearLayout layoutTitle,
      @NonNull TextView lblTitle, @NonNull ProgressBar progressWaitAction) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnSubAction = btnSubAction;
    this.layoutTitle = layoutTitle;
    this.lblTitle = lblTitle;
    this.progressWaitAction = progressWaitAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_activity_photo_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first view not found. For
    // example, if btnBack and btnOk are present but btnSubAction is absent, the message names
    // btnSubAction and the later lookups never run.
    missingId: {
      id = ViewIdConstants.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIdConstants.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSubAction;
      Button btnSubAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSubAction == null) {
        break missingId;
      }

      // the root view itself is the title layout
      LinearLayout layoutTitle = (LinearLayout) rootView;

      id = ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.progressWaitAction;
      ProgressBar progressWaitAction = ViewBindings.findChildViewById(rootView, id);
      if (progressWaitAction == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutTitle. A root that is not a
      // LinearLayout already failed with ClassCastException at the layoutTitle cast.
      return new TitleBarBinding((LinearLayout) rootView, btnBack, btnOk, btnSubAction, layoutTitle,
          lblTitle, progressWaitAction);
    }
    // Reached only through break. getResourceName turns the numeric id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
