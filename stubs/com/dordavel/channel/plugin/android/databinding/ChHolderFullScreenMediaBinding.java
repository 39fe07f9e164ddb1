// Stand-in for the support-chat plugin's generated view binding of its layout ch_holder_full_screen_media (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.media.FullScreenMediaView;

public final class ChHolderFullScreenMediaBinding implements ViewBinding {
    private final FullScreenMediaView rootView;

    private ChHolderFullScreenMediaBinding(View rootView) {
        this.rootView = (FullScreenMediaView) rootView;
    }

    @Override
    public FullScreenMediaView getRoot() {
        return rootView;
    }

    public static ChHolderFullScreenMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChHolderFullScreenMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_holder_full_screen_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView gives a binding whose root is null in this stub, unlike generated view
     * bindings, which throw NullPointerException at once.
     */
    public static ChHolderFullScreenMediaBinding bind(View rootView) {
        return new ChHolderFullScreenMediaBinding(rootView);
    }
}
