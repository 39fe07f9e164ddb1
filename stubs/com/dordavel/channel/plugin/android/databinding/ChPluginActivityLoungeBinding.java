// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_activity_lounge (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.feature.lounge.navigation.LoungeNavigationTab;
import io.channel.plugin.android.feature.lounge.pager.LoungeScreenPager;
import io.channel.plugin.android.view.ChLoadingBox;

public final class ChPluginActivityLoungeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChLoadingBox chLoaderLounge;
    public final ImageView chButtonLoungeErrorClose;
    public final LoungeScreenPager chPagerScreen;
    public final LoungeNavigationTab chNavigationTab;

    /**
     * Each lookup that finds no view leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the ID of the missing required view.
     */
    private ChPluginActivityLoungeBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chLoaderLounge = rootView.findViewById(R.id.ch_loaderLounge);
        this.chButtonLoungeErrorClose = rootView.findViewById(R.id.ch_buttonLoungeErrorClose);
        this.chPagerScreen = rootView.findViewById(R.id.ch_pagerScreen);
        this.chNavigationTab = rootView.findViewById(R.id.ch_navigationTab);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChPluginActivityLoungeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginActivityLoungeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_activity_lounge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginActivityLoungeBinding bind(View rootView) {
        return new ChPluginActivityLoungeBinding(rootView);
    }
}
