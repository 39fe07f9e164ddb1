/*
 * Wraps the inflated guide-dialog layout so its one label can be reached as a field; the root must
 * be a LinearLayout with a TextView child. inflate builds the view tree and hands it to bind,
 * which looks up the label and fails fast if it is absent, so an instance never holds a null
 * label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class AlarmCenterGuideBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView lblUserName;

    private AlarmCenterGuideBinding(final LinearLayout rootView, final TextView lblUserName) {
        this.rootView = rootView;
        this.lblUserName = lblUserName;
    }

    /**
     * Expects view to be the layout's root LinearLayout; a root of another type makes the cast
     * throw ClassCastException.
     */
    public static AlarmCenterGuideBinding bind(final View view) {
        final int lblUserName = ViewIdConstants.lblUserName;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, lblUserName);
        if (textView != null) {
            return new AlarmCenterGuideBinding((LinearLayout)view, textView);
        }
        // Reached only when the label is missing; the error names it by its resource name.
        final String resourceName = view.getResources().getResourceName(lblUserName);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AlarmCenterGuideBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AlarmCenterGuideBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.view_body_alarmcenter_guide_dialog, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
