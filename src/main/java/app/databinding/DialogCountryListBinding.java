/*
 * Gives typed access to an EditText and a ListView inside a layout whose root is a LinearLayout,
 * using plain view binding with no layout variables. Both inflate paths end in bind, which looks
 * up each child by id and throws if either is absent, so a binding object exists only when both
 * views were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DialogCountryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtFilter;

    @NonNull
    public final ListView listView;

    private DialogCountryListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFilter,
        @NonNull ListView listView) {
        this.rootView = rootView;
        this.edtFilter = edtFilter;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root, which bind casts to
        // LinearLayout, rather than the parent, while parent still supplies the layout params;
        // when attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.dialog_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountryListBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the missing
        // view's id; only a successful return skips the throw below.
        missingId: {
            id = ViewIdConstants.edtFilter;
            EditText edtFilter = ViewBindings.findChildViewById(rootView, id);
            if (edtFilter == null) {
                break missingId;
            }

            id = ViewIdConstants.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogCountryListBinding((LinearLayout) rootView, edtFilter, listView);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
