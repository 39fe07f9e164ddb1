// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_message_input_button (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;

/**
 * Inflates or wraps the ch_view_message_input_button layout and exposes only its FrameLayout root.
 */
public final class ChViewMessageInputButtonBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ChViewMessageInputButtonBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChViewMessageInputButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewMessageInputButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_message_input_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewMessageInputButtonBinding bind(View rootView) {
        return new ChViewMessageInputButtonBinding((FrameLayout) rootView);
    }
}
