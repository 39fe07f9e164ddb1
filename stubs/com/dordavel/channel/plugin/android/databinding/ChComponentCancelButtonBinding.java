// Stand-in for the support-chat plugin's generated view binding of its layout ch_component_cancel_button (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentCancelButtonBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ChCardView chViewButtonBackground;
    public final ChImageView chImageButtonIcon;

    private ChComponentCancelButtonBinding(FrameLayout rootView, ChCardView chViewButtonBackground, ChImageView chImageButtonIcon) {
        this.rootView = rootView;
        this.chViewButtonBackground = chViewButtonBackground;
        this.chImageButtonIcon = chImageButtonIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChComponentCancelButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChComponentCancelButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_component_cancel_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChComponentCancelButtonBinding bind(View rootView) {
        // A required view that is missing from the layout is left null here; a generated binding's
        // bind throws a NullPointerException naming the missing ID.
        return new ChComponentCancelButtonBinding((FrameLayout) rootView, rootView.findViewById(R.id.ch_view_button_background), rootView.findViewById(R.id.ch_image_button_icon));
    }
}
