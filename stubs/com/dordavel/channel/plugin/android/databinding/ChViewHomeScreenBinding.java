// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_home_screen (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.feature.lounge.screens.home.view.BrandCoverImageView;
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.LoungeInstagramView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.stack.UnreadChatStackView;
import io.channel.plugin.android.view.ChLoadingBox;

/**
 * Wraps the ch_view_home_screen layout root and fills each public view field by ID lookup.
 */
public final class ChViewHomeScreenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chButtonHomeScreenClose;
    public final ImageView chButtonHomeScreenErrorClose;
    public final NestedScrollView chScrollHomeScreen;
    public final BrandCoverImageView chViewHomeScreenBrandCoverImage;
    public final ChLoadingBox chLoadingBoxHomeScreen;
    public final MainChatCardView chCardHomeScreenMainChatCard;
    public final WelcomeChatCardView chCardHomeScreenWelcomeChatCard;
    public final UnreadChatStackView chStackHomeScreenUnreadChats;
    public final IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers;
    public final ChLoadingBox chLoadingBoxHomeScreenMediaInstagram;
    public final LoungeInstagramView chViewHomeScreenInstagram;

    private ChViewHomeScreenBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // A missing ID leaves its field null here, unlike generated bindings, which throw
        // NullPointerException naming the ID for views the layout always holds, so the failure
        // would show up only where the field is used.
        this.chButtonHomeScreenClose = rootView.findViewById(R.id.ch_buttonHomeScreenClose);
        this.chButtonHomeScreenErrorClose = rootView.findViewById(R.id.ch_buttonHomeScreenErrorClose);
        this.chScrollHomeScreen = rootView.findViewById(R.id.ch_scrollHomeScreen);
        this.chViewHomeScreenBrandCoverImage = rootView.findViewById(R.id.ch_viewHomeScreenBrandCoverImage);
        this.chLoadingBoxHomeScreen = rootView.findViewById(R.id.ch_loadingBoxHomeScreen);
        this.chCardHomeScreenMainChatCard = rootView.findViewById(R.id.ch_cardHomeScreenMainChatCard);
        this.chCardHomeScreenWelcomeChatCard = rootView.findViewById(R.id.ch_cardHomeScreenWelcomeChatCard);
        this.chStackHomeScreenUnreadChats = rootView.findViewById(R.id.ch_stackHomeScreenUnreadChats);
        this.chCardHomeScreenIntegratedMessengers = rootView.findViewById(R.id.ch_cardHomeScreenIntegratedMessengers);
        this.chLoadingBoxHomeScreenMediaInstagram = rootView.findViewById(R.id.ch_loadingBoxHomeScreenMediaInstagram);
        this.chViewHomeScreenInstagram = rootView.findViewById(R.id.ch_viewHomeScreenInstagram);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewHomeScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewHomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewHomeScreenBinding bind(View rootView) {
        return new ChViewHomeScreenBinding(rootView);
    }
}
