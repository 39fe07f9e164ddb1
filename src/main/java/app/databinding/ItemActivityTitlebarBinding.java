/*
 * Wraps the views of a title bar layout. inflate builds the view tree, and bind looks up eight
 * required child views by id and fails fast if any is absent. Both inflate overloads finish in
 * bind, so a binding object exists only once every child has been found. The root is kept
 * privately and exposed through getRoot as the layout's top LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubAction;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutButtonRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressBar progressWaitAction;

  private ItemActivityTitlebarBinding(@NonNull LinearLayout root, @NonNull Button btnAction,
      @NonNull Button btnBack, @NonNull Button btnSubAction, @NonNull View divider,
      @NonNull LinearLayout layoutButtonRight, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView lblTitle, @NonNull ProgressBar progressWaitAction) {
    this.root = root;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnSubAction = btnSubAction;
    this.divider = divider;
    this.layoutButtonRight = layoutButtonRight;
    this.layoutTitle = layoutTitle;
    this.lblTitle = lblTitle;
    this.progressWaitAction = progressWaitAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActivityTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The add happens on the next line, and only when requested.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_activity_titlebar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id on the
    // first missing view in the listed order. For example, with btnBack absent the error names
    // btnBack's resource even if later views are missing too.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.btnSubAction;
      Button btnSubAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSubAction == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layoutButtonRight;
      LinearLayout layoutButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRight == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.progressWaitAction;
      ProgressBar progressWaitAction = ViewBindings.findChildViewById(rootView, id);
      if (progressWaitAction == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. A layout whose top view has another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ItemActivityTitlebarBinding((LinearLayout) rootView, btnAction, btnBack,
          btnSubAction, divider, layoutButtonRight, layoutTitle, lblTitle, progressWaitAction);
    }
    // Reached only through a break. The remembered id is turned into its resource name for the
    // message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
