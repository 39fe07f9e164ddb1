// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_view_push_full_screen (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.view.button.CancelButton;

public final class ChPluginViewPushFullScreenBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FullScreenPopupContentView chPopupFullScreenPopupContent;
    public final FrameLayout chButtonPopupClose;
    public final CancelButton chImageFullScreenPopupClose;

    /**
     * A lookup that finds no view leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the ID of the missing required view.
     */
    private ChPluginViewPushFullScreenBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        this.chPopupFullScreenPopupContent = rootView.findViewById(R.id.ch_popupFullScreenPopupContent);
        this.chButtonPopupClose = rootView.findViewById(R.id.ch_buttonPopupClose);
        this.chImageFullScreenPopupClose = rootView.findViewById(R.id.ch_imageFullScreenPopupClose);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChPluginViewPushFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginViewPushFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_view_push_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginViewPushFullScreenBinding bind(View rootView) {
        return new ChPluginViewPushFullScreenBinding(rootView);
    }
}
