// Stand-in for the support-chat plugin's generated view binding of its layout ch_component_operation_time (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentOperationTimeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ChCardView chButtonOperationBackground;
    public final ChImageView chImageOperationState;
    public final ChTextView chTextOperationState;
    public final ChImageView chImageRightArrow;

    private ChComponentOperationTimeBinding(FrameLayout rootView, ChCardView chButtonOperationBackground, ChImageView chImageOperationState, ChTextView chTextOperationState, ChImageView chImageRightArrow) {
        this.rootView = rootView;
        this.chButtonOperationBackground = chButtonOperationBackground;
        this.chImageOperationState = chImageOperationState;
        this.chTextOperationState = chTextOperationState;
        this.chImageRightArrow = chImageRightArrow;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChComponentOperationTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChComponentOperationTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_component_operation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChComponentOperationTimeBinding bind(View rootView) {
        // Any missing view is passed on as null, whereas a generated binding's bind throws a
        // NullPointerException for a required view it can't find.
        return new ChComponentOperationTimeBinding((FrameLayout) rootView, rootView.findViewById(R.id.ch_button_operation_background), rootView.findViewById(R.id.ch_image_operation_state), rootView.findViewById(R.id.ch_text_operation_state), rootView.findViewById(R.id.ch_image_right_arrow));
    }
}
