/*
 * Binds the seven required views of the pin notice limit dialog layout to public fields: two
 * notice labels, a contents container, a third notice row and three limit-message labels. inflate
 * inflates the dialog layout and passes the root to bind, which looks up every ID in declared
 * order and builds the binding only if all are present. A missing view ends the search at once and
 * surfaces as a NullPointerException carrying that view's resource name. getRoot returns the root
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinNoticeMaxLimitDialogBinding implements ViewBinding {

    private final LinearLayout rootLayout;

    public final TextView centerPinNotice;

    public final TextView classPinNotice;

    public final LinearLayout layoutContents;

    public final LinearLayout layoutNoticeMaxOut3;

    public final TextView lblNoticeMaxOut1;

    public final TextView lblNoticeMaxOut2;

    public final TextView lblNoticeMaxOut3;

    private PinNoticeMaxLimitDialogBinding(LinearLayout rootLayout, TextView centerPinNotice, TextView classPinNotice, LinearLayout layoutContents, LinearLayout layoutNoticeMaxOut3, TextView lblNoticeMaxOut1, TextView lblNoticeMaxOut2, TextView lblNoticeMaxOut3) {

        this.rootLayout = rootLayout;

        this.centerPinNotice = centerPinNotice;

        this.classPinNotice = classPinNotice;

        this.layoutContents = layoutContents;

        this.layoutNoticeMaxOut3 = layoutNoticeMaxOut3;

        this.lblNoticeMaxOut1 = lblNoticeMaxOut1;

        this.lblNoticeMaxOut2 = lblNoticeMaxOut2;

        this.lblNoticeMaxOut3 = lblNoticeMaxOut3;

    }

    public static PinNoticeMaxLimitDialogBinding bind(View rootView) {

        int id;

        // Checks run in this order: center_pin_notice, class_pin_notice, layoutContents,
        // layoutNoticeMaxOut3, then the three label IDs. id always holds the ID just searched, so
        // if both layoutContents and lblNoticeMaxOut2 are missing, the message reports
        // layoutContents because it comes first.
        missingId: {

            id = ViewIdConstants.center_pin_notice;

            TextView centerPinNotice = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (centerPinNotice == null) {
                break missingId;
            }

            id = ViewIdConstants.class_pin_notice;

            TextView classPinNotice = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (classPinNotice == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutContents;

            LinearLayout layoutContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutContents == null) {
                break missingId;
            }

            // This container is a separate child from lblNoticeMaxOut3 below, and both must exist
            // for binding to succeed.
            id = ViewIdConstants.layoutNoticeMaxOut3;

            LinearLayout layoutNoticeMaxOut3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutNoticeMaxOut3 == null) {
                break missingId;
            }

            id = ViewIdConstants.lblNoticeMaxOut1;

            TextView lblNoticeMaxOut1 = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (lblNoticeMaxOut1 == null) {
                break missingId;
            }

            id = ViewIdConstants.lblNoticeMaxOut2;

            TextView lblNoticeMaxOut2 = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (lblNoticeMaxOut2 == null) {
                break missingId;
            }

            id = ViewIdConstants.lblNoticeMaxOut3;

            TextView lblNoticeMaxOut3 = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (lblNoticeMaxOut3 == null) {
                break missingId;
            }

            // The root itself is not looked up but cast to LinearLayout, so a layout with another
            // root type fails here with a ClassCastException.
            return new PinNoticeMaxLimitDialogBinding((LinearLayout) rootView, centerPinNotice, classPinNotice, layoutContents, layoutNoticeMaxOut3, lblNoticeMaxOut1, lblNoticeMaxOut2, lblNoticeMaxOut3);
        }

        // getResourceName turns the numeric ID into its resource name for the message. It runs
        // only after a break, since every successful path returns first.
        String missingId1 = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId1);

    }

    public static PinNoticeMaxLimitDialogBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, (ViewGroup) null, false);

    }

    @Override

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static PinNoticeMaxLimitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // When a parent is given, it only supplies layout parameters during inflation; attaching
        // is done separately below, so bind always receives the inflated root itself.
        View root = inflater.inflate(LayoutIds.view_pin_notice_max_limit_guide_dialog, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

}
