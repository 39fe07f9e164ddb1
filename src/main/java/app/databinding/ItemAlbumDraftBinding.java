/*
 * Gives typed access to an album-draft item layout whose root is a ConstraintLayout wrapping a
 * nested board layout. inflate creates the view tree and hands it to bind. bind finds the board
 * child by id, wraps it in its own LayoutBoardBinding, and fails with a NullPointerException
 * naming the id if the child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemAlbumDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBoardBinding layoutBoard;

  private ItemAlbumDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBoardBinding layoutBoard) {
    this.rootView = rootView;
    this.layoutBoard = layoutBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root is returned rather than the parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.item_album_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDraftBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after the break the exception names the view that was
    // missing.
    missingId: {
      id = ViewIdConstants.layout_board;
      View layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for views missing inside the board
      // layout.
      LayoutBoardBinding binding_layoutBoard = LayoutBoardBinding.bind(layoutBoard);

      return new ItemAlbumDraftBinding((ConstraintLayout) rootView, binding_layoutBoard);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
