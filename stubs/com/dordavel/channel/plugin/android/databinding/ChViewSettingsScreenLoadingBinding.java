// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_settings_screen_loading (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dradalia.talsaro.R;

public final class ChViewSettingsScreenLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GlobalNavigation chGnbSettingsScreenLoading;

    /**
     * A layout without ch_gnbSettingsScreenLoading leaves chGnbSettingsScreenLoading null in this
     * stub, whereas generated view binding's bind throws a NullPointerException for the missing
     * view.
     */
    private ChViewSettingsScreenLoadingBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chGnbSettingsScreenLoading = rootView.findViewById(R.id.ch_gnbSettingsScreenLoading);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewSettingsScreenLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewSettingsScreenLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_settings_screen_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewSettingsScreenLoadingBinding bind(View rootView) {
        return new ChViewSettingsScreenLoadingBinding(rootView);
    }
}
