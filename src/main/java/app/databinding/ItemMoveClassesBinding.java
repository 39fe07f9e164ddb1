/*
 * Wraps a class-move list row. inflate builds the layout, and bind finds six required children by
 * id: the select image, the member thumbnail, the new-child image, the member layout and two
 * labels. Both inflate overloads finish in bind, so a binding is returned only when all six were
 * found. Otherwise bind throws, naming the first missing id. The root FrameLayout is kept private
 * and returned by getRoot.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMoveClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView imgMemberThumb;

  @NonNull
  public final ImageView imgNewChild;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblMemberName;

  private ItemMoveClassesBinding(@NonNull FrameLayout root, @NonNull ImageView btnSelect,
      @NonNull ImageView imgMemberThumb, @NonNull ImageView imgNewChild,
      @NonNull LinearLayout layoutMember, @NonNull TextView lblClassName,
      @NonNull TextView lblMemberName) {
    this.root = root;
    this.btnSelect = btnSelect;
    this.imgMemberThumb = imgMemberThumb;
    this.imgNewChild = imgNewChild;
    this.layoutMember = layoutMember;
    this.lblClassName = lblClassName;
    this.lblMemberName = lblMemberName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately, so the add happens
    // exactly once and only on request.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_move_classes, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveClassesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the first view not found, in
    // the order below. For example, if imgNewChild and lblClassName are both absent, imgNewChild
    // is reported.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.imgMemberThumb;
      ImageView imgMemberThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberThumb == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.imgNewChild;
      ImageView imgNewChild = ViewBindings.findChildViewById(rootView, id);
      if (imgNewChild == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layoutMember;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblMemberName;
      TextView lblMemberName = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberName == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. Any other root type raises ClassCastException here, not the
      // missing-view error.
      return new ItemMoveClassesBinding((FrameLayout) rootView, btnSelect, imgMemberThumb,
          imgNewChild, layoutMember, lblClassName, lblMemberName);
    }
    // Only reached by a break; the resource name of the remembered id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
