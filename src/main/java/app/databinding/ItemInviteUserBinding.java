/*
 * Gives typed access to the views of the item_invite_user layout (an edit field, two image views,
 * two linear layouts and three text views) without any data binding. inflate builds the layout and
 * hands it to bind. bind looks up each view by id in a fixed order and builds the object only when
 * all eight are found; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the top-level LinearLayout the layout was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;

public final class ItemInviteUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutAfter;

  @NonNull
  public final LinearLayout layoutBefore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSelectClass;

  private ItemInviteUserBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNumber,
      @NonNull ImageView ivContacts, @NonNull ImageView ivDelete, @NonNull LinearLayout layoutAfter,
      @NonNull LinearLayout layoutBefore, @NonNull TextView tvNumber,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSelectClass) {
    this.rootView = rootView;
    this.edtNumber = edtNumber;
    this.ivContacts = ivContacts;
    this.ivDelete = ivDelete;
    this.layoutAfter = layoutAfter;
    this.layoutBefore = layoutBefore;
    this.tvNumber = tvNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSelectClass = tvSelectClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the layout's own root rather
    // than the parent; attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.item_invite_user, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // view that was not found.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.edt_number;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layout_after;
      LinearLayout layoutAfter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfter == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layout_before;
      LinearLayout layoutBefore = ViewBindings.findChildViewById(rootView, id);
      if (layoutBefore == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.tv_select_class;
      TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the layout's top-level view; any
      // other view type throws ClassCastException.
      return new ItemInviteUserBinding((LinearLayout) rootView, edtNumber, ivContacts, ivDelete,
          layoutAfter, layoutBefore, tvNumber, tvPhoneNumber, tvSelectClass);
    }
    // Reached only through a break; turns the failed id into its resource name, in the
    // package:type/entry form that getResourceName returns, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
