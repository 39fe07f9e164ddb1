/*
 * Binds item_notice_draft, a RelativeLayout whose one required child is an included layout_board,
 * wrapped in its own LayoutBoardBinding. bind finds the include by ID and throws a
 * NullPointerException naming it if it is absent. Otherwise bind delegates to
 * LayoutBoardBinding.bind for that subtree, so the included views are reached through layoutBoard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class NoticeDraftItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a View; the included views are reached through it, not as
     * fields of this class.
     */
    public final LayoutBoardBinding layoutBoard;

    private NoticeDraftItemBinding(RelativeLayout rootView, LayoutBoardBinding layoutBoard) {
        this.rootView = rootView;
        this.layoutBoard = layoutBoard;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NoticeDraftItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeDraftItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root; attaching happens by
        // hand and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_notice_draft, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NoticeDraftItemBinding bind(View rootView) {
        int id;
        id = R.id.layout_board;
        View layout_board = ViewBindings.findChildViewById(rootView, id);
        final LayoutBoardBinding layoutBoard;
        // The include is the only lookup, so this one check decides whether binding proceeds.
        if (layout_board == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        else {
            layoutBoard = LayoutBoardBinding.bind(layout_board);
        }

        // The cast requires the layout root to be a RelativeLayout, or it throws
        // ClassCastException.
        return new NoticeDraftItemBinding((RelativeLayout) rootView, layoutBoard);
    }
}
