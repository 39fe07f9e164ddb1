/*
 * Binds a list screen whose LinearLayout root holds accept-all, help and move-class buttons, a
 * count label and a custom list view. inflate creates the tree from activity_fragment_list and
 * passes it to bind. bind looks each child up by id in a fixed order and returns a binding only
 * when all five exist. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, so each public field refers to a found child.
 */
public final class FragmentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAcceptAll;

    @NonNull
    public final ImageView btnHelp;

    @NonNull
    public final Button btnMoveClass;

    @NonNull
    public final TextView lblCount;

    @NonNull
    public final CustomListView list;

    private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAcceptAll, @NonNull ImageView btnHelp, @NonNull Button btnMoveClass, @NonNull TextView lblCount, @NonNull CustomListView list) {
        this.rootView = rootView;
        this.btnAcceptAll = btnAcceptAll;
        this.btnHelp = btnHelp;
        this.btnMoveClass = btnMoveClass;
        this.lblCount = lblCount;
        this.list = list;
    }

    /**
     * Creates the tree with no parent, so the root is returned unattached and without container
     * layout params.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the returned view as the list root, so bind receives the layout
        // root; attachment, if requested, is done by hand below.
        View rootView = inflater.inflate(LayoutIds.activity_fragment_list, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Lookup order is btnAcceptAll, btnHelp, btnMoveClass, lblCount, list, so if btnHelp and list
     * are both absent the message names btnHelp.
     */
    public static FragmentListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIdConstants.btnAcceptAll;
            Button btnAcceptAll = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAcceptAll == null) {
                break missingId;
            }

            id = ViewIdConstants.btnHelp;
            ImageView btnHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = ViewIdConstants.btnMoveClass;
            Button btnMoveClass = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMoveClass == null) {
                break missingId;
            }

            id = ViewIdConstants.lblCount;
            TextView lblCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCount == null) {
                break missingId;
            }

            id = ViewIdConstants.list;
            CustomListView list = (CustomListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout; a root of another type throws
            // ClassCastException.
            return new FragmentListBinding((LinearLayout) rootView, btnAcceptAll, btnHelp,
                btnMoveClass, lblCount, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
