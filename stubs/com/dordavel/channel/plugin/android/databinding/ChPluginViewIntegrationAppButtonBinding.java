// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_view_integration_app_button (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;

public final class ChPluginViewIntegrationAppButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chImageIntegrationMessengerApp;
    public final ImageView chImageIntegrationAnotherApp;
    public final TextView chTextIntegrationAppName;

    /**
     * An id that is not found leaves its field null in this stub, unlike generated view bindings,
     * which throw NullPointerException naming the ID of the missing required view.
     */
    private ChPluginViewIntegrationAppButtonBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chImageIntegrationMessengerApp = rootView.findViewById(R.id.ch_imageIntegrationMessengerApp);
        this.chImageIntegrationAnotherApp = rootView.findViewById(R.id.ch_imageIntegrationAnotherApp);
        this.chTextIntegrationAppName = rootView.findViewById(R.id.ch_textIntegrationAppName);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChPluginViewIntegrationAppButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginViewIntegrationAppButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_view_integration_app_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginViewIntegrationAppButtonBinding bind(View rootView) {
        return new ChPluginViewIntegrationAppButtonBinding(rootView);
    }
}
