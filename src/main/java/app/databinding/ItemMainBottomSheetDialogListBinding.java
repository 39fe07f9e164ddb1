/*
 * Holds typed handles to the menu icon and name of a bottom-sheet list row, built either by
 * inflating the row layout or by binding an already inflated view. Both inflate paths end in bind,
 * which looks up each required child by id and either builds the binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to a row of the home page's menu choice sheet: the menu's icon and name.
 */
public final class ItemMainBottomSheetDialogListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView lblName;

    private ItemMainBottomSheetDialogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu, @NonNull TextView lblName) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.lblName = lblName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBottomSheetDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBottomSheetDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params, then adds the
        // view by hand; attachToParent true with a null parent fails with a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.item_main_bottom_sheet_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBottomSheetDialogListBinding bind(@NonNull View rootView) {
        int id = 0;
        // Each lookup records its id first, so after a break the id still names the view that was
        // not found.
        missingId: {
            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ItemMainBottomSheetDialogListBinding((LinearLayout) rootView, imgMenu, lblName);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
