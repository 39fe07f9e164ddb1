// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_settings_screen (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.view.ChLoadingBox;

public final class ChViewSettingsScreenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GlobalNavigation chGnbSettings;
    public final ImageView chButtonSettingsErrorClose;
    public final ChLoadingBox chLoadingBoxSettings;
    public final SettingsHeaderView chViewSettingsHeader;
    public final LinearLayout chOptionSettingsLanguage;
    public final TextView chTextSettingsLanguage;
    public final ChToggleView chSwitchSettingsTranslation;
    public final ChToggleView chSwitchSettingsSoundVibrate;
    public final ChToggleView chSwitchSettingsTextingSubscribe;
    public final ChToggleView chSwitchSettingsEmailSubscribe;
    public final TextView chTextSettingsVersion;

    /**
     * Each field takes whatever findViewById returns, so a view missing from the inflated layout
     * leaves its field null in this stub, unlike generated view binding, whose bind throws a
     * NullPointerException naming the missing view's ID.
     */
    private ChViewSettingsScreenBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chGnbSettings = rootView.findViewById(R.id.ch_gnbSettings);
        this.chButtonSettingsErrorClose = rootView.findViewById(R.id.ch_buttonSettingsErrorClose);
        this.chLoadingBoxSettings = rootView.findViewById(R.id.ch_loadingBoxSettings);
        this.chViewSettingsHeader = rootView.findViewById(R.id.ch_viewSettingsHeader);
        this.chOptionSettingsLanguage = rootView.findViewById(R.id.ch_optionSettingsLanguage);
        this.chTextSettingsLanguage = rootView.findViewById(R.id.ch_textSettingsLanguage);
        this.chSwitchSettingsTranslation = rootView.findViewById(R.id.ch_switchSettingsTranslation);
        this.chSwitchSettingsSoundVibrate = rootView.findViewById(R.id.ch_switchSettingsSoundVibrate);
        this.chSwitchSettingsTextingSubscribe = rootView.findViewById(R.id.ch_switchSettingsTextingSubscribe);
        this.chSwitchSettingsEmailSubscribe = rootView.findViewById(R.id.ch_switchSettingsEmailSubscribe);
        this.chTextSettingsVersion = rootView.findViewById(R.id.ch_textSettingsVersion);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewSettingsScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewSettingsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_settings_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewSettingsScreenBinding bind(View rootView) {
        return new ChViewSettingsScreenBinding(rootView);
    }
}
