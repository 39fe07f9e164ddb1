/*
 * Binds a radio-style list row: a LinearLayout root holding a radio image, an inner item
 * container, and name and detail labels. inflate always funnels into bind. bind finds each child
 * by id in a fixed order and either returns a binding whose fields are all non-null or throws,
 * naming the first view not found.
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

@SuppressWarnings("unchecked")
public final class ItemCommonListRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imgRadio;

    /**
     * Unlike the root, this container is a separate child found by id, not the root view itself.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView lblDetail;

    @NonNull
    public final TextView lblName;

    @SuppressWarnings("unused")
    private ItemCommonListRadioBinding(@NonNull LinearLayout root, @NonNull ImageView imgRadio,
            @NonNull LinearLayout layoutItem, @NonNull TextView lblDetail, @NonNull TextView lblName
            ) {
        this.root = root;
        this.imgRadio = imgRadio;
        this.layoutItem = layoutItem;
        this.lblDetail = lblDetail;
        this.lblName = lblName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCommonListRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonListRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attachToParent true adds it explicitly, which
        // needs a non-null parent.
        View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_common_list_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonListRadioBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view.
        // Reaching the return means all four were found.
        missingId: {
            id = com.dradalia.talsaro.ViewIdConstants.imgRadio;
            ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
            if (imgRadio == null) {
                break missingId;
            }

            id = com.dradalia.talsaro.ViewIdConstants.layoutItem;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = com.dradalia.talsaro.ViewIdConstants.lblDetail;
            TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
            if (lblDetail == null) {
                break missingId;
            }

            id = com.dradalia.talsaro.ViewIdConstants.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails
            // here with ClassCastException.
            return new ItemCommonListRadioBinding((LinearLayout) rootView, imgRadio, layoutItem,
                    lblDetail, lblName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException whose message carries the view's
        // resource name. For example, the message ends in lblName when only that label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
