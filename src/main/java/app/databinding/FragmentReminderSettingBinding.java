/*
 * Finds the reminder settings page's views by id and holds them as typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five required children
 * in turn and returns a binding only when all of them are found. Otherwise it throws, naming the
 * first id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to the views of the reminder settings page: the end-date switch and the date and time rows.
 */
public final class FragmentReminderSettingBinding implements ViewBinding {
    /**
     * The inflated root. bind casts it to LinearLayout, so a root of any other type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutSetDate;

    @NonNull
    public final LinearLayout layoutSetTime;

    @NonNull
    public final TextView lblSetDate;

    @NonNull
    public final TextView lblSetTime;

    @NonNull
    public final Switch switchEndDate;

    private FragmentReminderSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSetDate, @NonNull LinearLayout layoutSetTime, @NonNull TextView lblSetDate, @NonNull TextView lblSetTime, @NonNull Switch switchEndDate) {
        this.rootView = rootView;
        this.layoutSetDate = layoutSetDate;
        this.layoutSetTime = layoutSetTime;
        this.lblSetDate = lblSetDate;
        this.lblSetTime = lblSetTime;
        this.switchEndDate = switchEndDate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the layout file are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReminderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false. With attach set to true, inflate
        // would return the parent instead of the layout's root. When attachToParent is true, the
        // root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reminder_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReminderSettingBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so after a break it names the view that was
        // not found.
        int id = 0;
        // Each failed lookup breaks out of this block to the throw below. Reaching the return
        // means all five views exist.
        missingId: {
            id = R.id.layout_set_date;
            LinearLayout layoutSetDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetDate == null) {
                break missingId;
            }

            id = R.id.layout_set_time;
            LinearLayout layoutSetTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetTime == null) {
                break missingId;
            }

            id = R.id.lbl_set_date;
            TextView lblSetDate = ViewBindings.findChildViewById(rootView, id);
            if (lblSetDate == null) {
                break missingId;
            }

            id = R.id.lbl_set_time;
            TextView lblSetTime = ViewBindings.findChildViewById(rootView, id);
            if (lblSetTime == null) {
                break missingId;
            }

            id = R.id.switch_end_date;
            Switch switchEndDate = ViewBindings.findChildViewById(rootView, id);
            if (switchEndDate == null) {
                break missingId;
            }

            return new FragmentReminderSettingBinding((LinearLayout) rootView, layoutSetDate, layoutSetTime, lblSetDate, lblSetTime, switchEndDate);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/name
        // for the exception message, for example ending in id/lbl_set_time if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
