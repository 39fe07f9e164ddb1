// Stand-in for the support-chat plugin's generated view binding of its layout ch_dialog_bottom_sheet_operation_times (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;

public final class ChDialogBottomSheetOperationTimesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chButtonOperationTimesBottomSheetClose;
    public final TextView chTextBottomSheetOperationTimesTimezone;
    public final RecyclerView chRecyclerBottomSheetOperationTimes;

    private ChDialogBottomSheetOperationTimesBinding(LinearLayout rootView, ImageView chButtonOperationTimesBottomSheetClose, TextView chTextBottomSheetOperationTimesTimezone, RecyclerView chRecyclerBottomSheetOperationTimes) {
        this.rootView = rootView;
        this.chButtonOperationTimesBottomSheetClose = chButtonOperationTimesBottomSheetClose;
        this.chTextBottomSheetOperationTimesTimezone = chTextBottomSheetOperationTimesTimezone;
        this.chRecyclerBottomSheetOperationTimes = chRecyclerBottomSheetOperationTimes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChDialogBottomSheetOperationTimesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChDialogBottomSheetOperationTimesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_dialog_bottom_sheet_operation_times, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChDialogBottomSheetOperationTimesBinding bind(View rootView) {
        // A close button, timezone text or list missing from the layout becomes null here; a
        // generated binding's bind throws a NullPointerException naming the missing required ID
        // instead.
        return new ChDialogBottomSheetOperationTimesBinding((LinearLayout) rootView, rootView.findViewById(R.id.ch_button_operation_times_bottom_sheet_close), rootView.findViewById(R.id.ch_text_bottom_sheet_operation_times_timezone), rootView.findViewById(R.id.ch_recycler_bottom_sheet_operation_times));
    }
}
