/*
 * Binds the three required views of the feeding stat detail layout (a shadow image, an add
 * container and a list container) to public fields. Both inflate overloads inflate the layout and
 * call bind, which looks each ID up under the root in a fixed order. It returns a binding only
 * when all three are found; otherwise it throws, naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatFeedingDetailBinding implements ViewBinding {

    private final LinearLayout rootLayout;

    public final ImageView imgStatFeedingShadow;

    public final LinearLayout layoutAddStatFeeding;

    public final LinearLayout layoutStatFeedingList;

    private StatFeedingDetailBinding(LinearLayout rootLayout, ImageView imgStatFeedingShadow, LinearLayout layoutAddStatFeeding, LinearLayout layoutStatFeedingList) {

        this.rootLayout = rootLayout;

        this.imgStatFeedingShadow = imgStatFeedingShadow;

        this.layoutAddStatFeeding = layoutAddStatFeeding;

        this.layoutStatFeedingList = layoutStatFeedingList;

    }

    public static StatFeedingDetailBinding bind(View rootView) {

        int id;

        // id is reassigned before every lookup, so after a break it names the view not found. If
        // only layoutStatFeedingList is absent, both earlier checks pass and the message reports
        // layoutStatFeedingList.
        missingId: {

            id = ViewIdConstants.imgStatFeedingShadow;

            ImageView imgStatFeedingShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (imgStatFeedingShadow == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutAddStatFeeding;

            LinearLayout layoutAddStatFeeding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutAddStatFeeding == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutStatFeedingList;

            LinearLayout layoutStatFeedingList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutStatFeedingList == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must be a LinearLayout; getRoot later
            // returns this same view.
            return new StatFeedingDetailBinding((LinearLayout) rootView, imgStatFeedingShadow, layoutAddStatFeeding, layoutStatFeedingList);
        }

        String missingId1 = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId1);

    }

    public static StatFeedingDetailBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, (ViewGroup) null, false);

    }

    @Override

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static StatFeedingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToRoot false means parent is used only for layout parameters; the
        // view joins parent below only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_rw_stat_detail_feeding, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

}
