// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_lounge_navigation_tab (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.libs.blurview.BlurView;
import io.channel.plugin.android.view.base.ChTabLayout;

/**
 * Wraps the ch_view_lounge_navigation_tab layout root and two children.
 */
public final class ChViewLoungeNavigationTabBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final BlurView chViewNavigationBackground;
    public final ChTabLayout chNavigationTab;

    private ChViewLoungeNavigationTabBinding(FrameLayout rootView, BlurView chViewNavigationBackground, ChTabLayout chNavigationTab) {
        this.rootView = rootView;
        this.chViewNavigationBackground = chViewNavigationBackground;
        this.chNavigationTab = chNavigationTab;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChViewLoungeNavigationTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewLoungeNavigationTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_lounge_navigation_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewLoungeNavigationTabBinding bind(View rootView) {
        // Missing IDs give null fields here, while generated bindings throw NullPointerException
        // for views always in the layout.
        return new ChViewLoungeNavigationTabBinding((FrameLayout) rootView, rootView.findViewById(R.id.ch_view_navigation_background), rootView.findViewById(R.id.ch_navigation_tab));
    }
}
