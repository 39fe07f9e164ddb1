// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_layout_loading_box (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.error.ChannelErrorView;

public final class ChPluginLayoutLoadingBoxBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout chRootLoadingBox;
    public final FrameLayout chLayoutLoadingBoxProgress;
    public final FrameLayout chLayoutLoadingBoxError;
    public final ChannelErrorView chErrorLoadingBoxDefault;
    public final FrameLayout chLayoutLoadingBoxContent;

    /**
     * A lookup that finds nothing leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the ID of the missing required view.
     */
    private ChPluginLayoutLoadingBoxBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        this.chRootLoadingBox = rootView.findViewById(R.id.ch_rootLoadingBox);
        this.chLayoutLoadingBoxProgress = rootView.findViewById(R.id.ch_layoutLoadingBoxProgress);
        this.chLayoutLoadingBoxError = rootView.findViewById(R.id.ch_layoutLoadingBoxError);
        this.chErrorLoadingBoxDefault = rootView.findViewById(R.id.ch_errorLoadingBoxDefault);
        this.chLayoutLoadingBoxContent = rootView.findViewById(R.id.ch_layoutLoadingBoxContent);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChPluginLayoutLoadingBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginLayoutLoadingBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_layout_loading_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginLayoutLoadingBoxBinding bind(View rootView) {
        return new ChPluginLayoutLoadingBoxBinding(rootView);
    }
}
