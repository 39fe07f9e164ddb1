/*
 * Binds the item_recent_vote row, alongside a title label and a type label. getRoot returns the
 * outer ConstraintLayout, while the public rootView field is a separate LinearLayout child found
 * by the id rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentVoteBinding implements ViewBinding {
  /**
   * Named root because the public field rootView already refers to the inner LinearLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final LinearLayout rootView;

  private ItemRecentVoteBinding(@NonNull ConstraintLayout root, @NonNull TextView lblTitle,
      @NonNull TextView lblType, @NonNull LinearLayout rootView) {
    this.root = root;
    this.lblTitle = lblTitle;
    this.lblType = lblType;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recent_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblTitle;
      TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblType;
      TextView lblType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      // Unlike the root, this view is looked up as a child with the id rootView, and a missing one
      // breaks out like the labels above.
      id = R.id.rootView;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The passed view becomes root through a ConstraintLayout cast, so the layout's outer
      // element must be that type or a ClassCastException follows.
      return new ItemRecentVoteBinding((ConstraintLayout) rootView, lblTitle, lblType, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
