/*
 * Binds the three required child views of the add-tag result popup layout (a close image, a
 * done-button container and a result label) to typed public fields. Both inflate overloads end in
 * bind, which searches the root for each ID in a fixed order and builds the binding only when all
 * three are found. Otherwise it throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddTagResultBinding implements ViewBinding {

    /**
     * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
     * LinearLayout.
     */
    private final LinearLayout rootLayout;

    public final ImageView imgClose;

    public final LinearLayout layoutButtonDone;

    public final TextView lblResult;

    private AddTagResultBinding(LinearLayout rootLayout, ImageView imgClose, LinearLayout layoutButtonDone, TextView lblResult) {

        this.rootLayout = rootLayout;

        this.imgClose = imgClose;

        this.layoutButtonDone = layoutButtonDone;

        this.lblResult = lblResult;

    }

    public static AddTagResultBinding bind(View rootView) {

        int id;

        // Each lookup stores its ID in id before searching, so a break leaves id holding the first
        // ID not found. For example, if imgClose exists but layoutButtonDone does not, the message
        // names layout_button_done.
        missingId: {

            id = ViewIdConstants.img_close;

            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (imgClose == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_button_done;

            LinearLayout layoutButtonDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutButtonDone == null) {
                break missingId;
            }

            id = ViewIdConstants.lbl_result;

            TextView lblResult = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (lblResult == null) {
                break missingId;
            }

            return new AddTagResultBinding((LinearLayout) rootView, imgClose, layoutButtonDone, lblResult);
        }

        String missingId1 = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId1);

    }

    public static AddTagResultBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, (ViewGroup) null, false);

    }

    @Override

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static AddTagResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view; the view is added below only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_attd_man_tag_popup_add_tag_all_result, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

}
