/*
 * Gives typed access to a poll item layout with a confirm Button and a vote RecyclerView under a
 * ConstraintLayout root. inflate builds the tree unattached, optionally adds it to the parent,
 * then calls bind. bind looks up both children in order and throws if either is missing, naming
 * the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemBoardNoticePollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView layoutVoteContainer;

  private ItemBoardNoticePollBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView layoutVoteContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutVoteContainer = layoutVoteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardNoticePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardNoticePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new root itself, which bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(LayoutIds.item_board_notice_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardNoticePollBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw, with id still set
    // to the failed lookup.
    missingId: {
      id = ViewIdConstants.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checked only after the button is found, so a layout missing both reports the button's id.
      id = ViewIdConstants.layoutVoteContainer;
      RecyclerView layoutVoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBoardNoticePollBinding((ConstraintLayout) rootView, btnConfirm,
          layoutVoteContainer);
    }
    // getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
