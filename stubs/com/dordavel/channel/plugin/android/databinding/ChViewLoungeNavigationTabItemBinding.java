// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_lounge_navigation_tab_item (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;

/**
 * Wraps the ch_view_lounge_navigation_tab_item layout root and its four children.
 */
public final class ChViewLoungeNavigationTabItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView chImageTabItem;
    public final ChTextView chTextTabItem;
    public final View chImageUnread;
    public final TextView chTextAlert;

    private ChViewLoungeNavigationTabItemBinding(FrameLayout rootView, ImageView chImageTabItem, ChTextView chTextTabItem, View chImageUnread, TextView chTextAlert) {
        this.rootView = rootView;
        this.chImageTabItem = chImageTabItem;
        this.chTextTabItem = chTextTabItem;
        this.chImageUnread = chImageUnread;
        this.chTextAlert = chTextAlert;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChViewLoungeNavigationTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewLoungeNavigationTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_lounge_navigation_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewLoungeNavigationTabItemBinding bind(View rootView) {
        // Missing IDs give null fields here, while generated bindings throw NullPointerException
        // naming the ID for views always in the layout.
        return new ChViewLoungeNavigationTabItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.ch_image_tab_item), rootView.findViewById(R.id.ch_text_tab_item), rootView.findViewById(R.id.ch_image_unread), rootView.findViewById(R.id.ch_text_alert));
    }
}
