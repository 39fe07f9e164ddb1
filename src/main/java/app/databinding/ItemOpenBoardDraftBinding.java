/*
 * Wraps the open-board draft item layout in a view binding whose root is a RelativeLayout and
 * whose one child is an included board layout. bind finds the included view by id and binds it
 * with LayoutBoardBinding, so that binding resolves its own views from the child. If the child is
 * missing, bind throws an exception naming its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOpenBoardDraftBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutBoardBinding layoutBoard;

    private ItemOpenBoardDraftBinding(@NonNull RelativeLayout rootView, @NonNull LayoutBoardBinding layoutBoard) {
        this.rootView = rootView;
        this.layoutBoard = layoutBoard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenBoardDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenBoardDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_open_board_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenBoardDraftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIdConstants.layout_board;
            View layoutBoard = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoard == null) {
                break missingId;
            }

            // The included view is bound by its own binding class before this wrapper is built.
            LayoutBoardBinding binding_layoutBoard = LayoutBoardBinding.bind(layoutBoard);
            return new ItemOpenBoardDraftBinding((RelativeLayout) rootView, binding_layoutBoard);
        }
        // Reached only through the labelled break, so id names the missing included layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
