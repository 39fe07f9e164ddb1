/*
 * Finds and holds the views of the item_login_id_history layout through plain view binding: a
 * delete icon, a user-name label and the root ConstraintLayout. inflate inflates the layout
 * detached, adds the root to the parent itself when asked, and then calls bind. bind looks up each
 * child by id and throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoginIdHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by id; bind assigns the root view itself, so groupItem and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout groupItem;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView lblUserName;

  private ItemLoginIdHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupItem, @NonNull ImageView imgDelete,
      @NonNull TextView lblUserName) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.imgDelete = imgDelete;
    this.lblUserName = lblUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginIdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginIdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated detached and addView runs afterwards, attachToParent true
    // needs a non-null parent; otherwise addView is called on null.
    View root = inflater.inflate(LayoutIds.item_login_id_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginIdHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id.
    // For example, if imgDelete is found but lblUserName is not, the exception message names
    // lblUserName's resource.
    missingId: {
      // An unchecked cast, so a root that is not a ConstraintLayout raises ClassCastException
      // before any lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIdConstants.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      return new ItemLoginIdHistoryBinding((ConstraintLayout) rootView, root, imgDelete, lblUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
