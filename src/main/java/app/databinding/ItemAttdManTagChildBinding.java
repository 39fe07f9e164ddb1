/*
 * Binds a list-item row layout to typed references: a LinearLayout root that also serves as the
 * row container, a delete-button text, a position text and a tag-code text. Both inflate overloads
 * inflate the layout and pass the view to bind. bind looks up each child by id and either builds
 * the binding or throws, so every public field of a returned instance is non-null.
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

@SuppressWarnings("unchecked")
public final class ItemAttdManTagChildBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same object as layoutItem.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView txtBtnDelete;

    @NonNull
    public final TextView txtPosition;

    @NonNull
    public final TextView txtTagCode;

    @SuppressWarnings("unused")
    private ItemAttdManTagChildBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutItem,
            @NonNull TextView txtBtnDelete, @NonNull TextView txtPosition, @NonNull TextView txtTagCode
            ) {
        this.root = root;
        this.layoutItem = layoutItem;
        this.txtBtnDelete = txtBtnDelete;
        this.txtPosition = txtPosition;
        this.txtTagCode = txtTagCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAttdManTagChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without attaching the
        // view. Attaching happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_attd_man_tag_child_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttdManTagChildBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in declaration order, and id always holds the last id tried. On a
        // break it therefore names the first missing view for the error message below.
        missingId: {
            // The root view itself serves as layoutItem.
            LinearLayout layoutItem = (LinearLayout) rootView;

            id = com.dradalia.talsaro.ViewIdConstants.txt_btn_delete;
            TextView txtBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtBtnDelete == null) {
                break missingId;
            }

            id = com.dradalia.talsaro.ViewIdConstants.txt_position;
            TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
            if (txtPosition == null) {
                break missingId;
            }

            id = com.dradalia.talsaro.ViewIdConstants.txt_tag_code;
            TextView txtTagCode = ViewBindings.findChildViewById(rootView, id);
            if (txtTagCode == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new ItemAttdManTagChildBinding((LinearLayout) rootView, layoutItem, txtBtnDelete,
                    txtPosition, txtTagCode);
        }
        // Turns the numeric id into its resource name so the exception says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
