// Stand-in for the support-chat plugin's generated view binding of its layout ch_holder_item_operation_time (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;

public final class ChHolderItemOperationTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView chTextDayOfWeeks;
    public final TextView chTextTimeRange;

    private ChHolderItemOperationTimeBinding(LinearLayout rootView, TextView chTextDayOfWeeks, TextView chTextTimeRange) {
        this.rootView = rootView;
        this.chTextDayOfWeeks = chTextDayOfWeeks;
        this.chTextTimeRange = chTextTimeRange;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChHolderItemOperationTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChHolderItemOperationTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_holder_item_operation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An id absent from the inflated layout leaves its field null in this stub, unlike generated
     * view bindings, which throw NullPointerException for a missing required view.
     */
    public static ChHolderItemOperationTimeBinding bind(View rootView) {
        return new ChHolderItemOperationTimeBinding((LinearLayout) rootView, rootView.findViewById(R.id.ch_text_day_of_weeks), rootView.findViewById(R.id.ch_text_time_range));
    }
}
