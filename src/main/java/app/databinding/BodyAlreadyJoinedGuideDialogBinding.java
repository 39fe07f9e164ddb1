/*
 * Gives typed, non-null references to the views of the layout
 * LayoutIds.view_body_already_joined_guide_dialog: two LinearLayout groups and eight TextViews
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks each required id up
 * below the root in a fixed order. It then either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. An instance holds no other state,
 * and its fields cannot change after bind builds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class BodyAlreadyJoinedGuideDialogBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind fills it by casting the view it was given, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChildDup;

  @NonNull
  public final LinearLayout layoutExcludeJp;

  @NonNull
  public final TextView lblChildBirth;

  @NonNull
  public final TextView lblChildDupDesc1;

  @NonNull
  public final TextView lblChildDupDesc2;

  @NonNull
  public final TextView lblChildDupDesc3;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView lblDesc2;

  @NonNull
  public final TextView lblTitle;

  /**
   * Called only from bind, after every lookup has returned a view, so each argument is non-null;
   * the constructor itself checks nothing.
   */
  private BodyAlreadyJoinedGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChildDup, @NonNull LinearLayout layoutExcludeJp,
      @NonNull TextView lblChildBirth, @NonNull TextView lblChildDupDesc1,
      @NonNull TextView lblChildDupDesc2, @NonNull TextView lblChildDupDesc3,
      @NonNull TextView lblChildName, @NonNull TextView lblDesc1, @NonNull TextView lblDesc2,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.layoutChildDup = layoutChildDup;
    this.layoutExcludeJp = layoutExcludeJp;
    this.lblChildBirth = lblChildBirth;
    this.lblChildDupDesc1 = lblChildDupDesc1;
    this.lblChildDupDesc2 = lblChildDupDesc2;
    this.lblChildDupDesc3 = lblChildDupDesc3;
    this.lblChildName = lblChildName;
    this.lblDesc1 = lblDesc1;
    this.lblDesc2 = lblDesc2;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyAlreadyJoinedGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyAlreadyJoinedGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params.
    // Attaching by hand below means bind receives the layout's own root, not the parent that
    // inflate would return if it attached.
    View root = inflater.inflate(LayoutIds.view_body_already_joined_guide_dialog, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyAlreadyJoinedGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared outside the labeled block, so it still holds the id that failed when a break
    // leaves the block. If both lblDesc1 and lblTitle are absent, lblDesc1 is checked first and
    // the message names only lblDesc1.
    missingId: {
      id = ViewIdConstants.layoutChildDup;
      LinearLayout layoutChildDup = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildDup == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutExcludeJp;
      LinearLayout layoutExcludeJp = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcludeJp == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildBirth;
      TextView lblChildBirth = ViewBindings.findChildViewById(rootView, id);
      if (lblChildBirth == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildDupDesc1;
      TextView lblChildDupDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblChildDupDesc1 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildDupDesc2;
      TextView lblChildDupDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lblChildDupDesc2 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildDupDesc3;
      TextView lblChildDupDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (lblChildDupDesc3 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildName;
      TextView lblChildName = ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDesc2;
      TextView lblDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc2 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even when every
      // child id was found.
      return new BodyAlreadyJoinedGuideDialogBinding((LinearLayout) rootView, layoutChildDup,
          layoutExcludeJp, lblChildBirth, lblChildDupDesc1, lblChildDupDesc2, lblChildDupDesc3,
          lblChildName, lblDesc1, lblDesc2, lblTitle);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
