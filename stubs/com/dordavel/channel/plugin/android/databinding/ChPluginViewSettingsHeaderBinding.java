// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_view_settings_header (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.avatar.AvatarView;

public final class ChPluginViewSettingsHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AvatarView chAvatarSettingsHeader;
    public final ChTextView chTextSettingsHeaderName;
    public final TextView chTextSettingsHeaderDescription;
    public final LinearLayout chLayoutSettingsHeaderUserDescription;
    public final TextView chTextSettingsHeaderMobileNumber;
    public final ImageView chImageSettingsHeaderBullet;
    public final TextView chTextSettingsHeaderEmail;
    public final ImageView chButtonSettingsHeaderEdit;

    /**
     * Each lookup that finds no view leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the missing required view's ID. A layout
     * mismatch therefore shows up only later, where a null field is first used.
     */
    private ChPluginViewSettingsHeaderBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chAvatarSettingsHeader = rootView.findViewById(R.id.ch_avatarSettingsHeader);
        this.chTextSettingsHeaderName = rootView.findViewById(R.id.ch_textSettingsHeaderName);
        this.chTextSettingsHeaderDescription = rootView.findViewById(R.id.ch_textSettingsHeaderDescription);
        this.chLayoutSettingsHeaderUserDescription = rootView.findViewById(R.id.ch_layoutSettingsHeaderUserDescription);
        this.chTextSettingsHeaderMobileNumber = rootView.findViewById(R.id.ch_textSettingsHeaderMobileNumber);
        this.chImageSettingsHeaderBullet = rootView.findViewById(R.id.ch_imageSettingsHeaderBullet);
        this.chTextSettingsHeaderEmail = rootView.findViewById(R.id.ch_textSettingsHeaderEmail);
        this.chButtonSettingsHeaderEdit = rootView.findViewById(R.id.ch_buttonSettingsHeaderEdit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChPluginViewSettingsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginViewSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_view_settings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginViewSettingsHeaderBinding bind(View rootView) {
        return new ChPluginViewSettingsHeaderBinding(rootView);
    }
}
