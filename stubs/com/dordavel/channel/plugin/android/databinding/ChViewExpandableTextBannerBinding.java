// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_expandable_text_banner (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.feature.chat.view.ExpandableTextView;

/**
 * Wraps the ch_view_expandable_text_banner layout root and its two child views.
 */
public final class ChViewExpandableTextBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ExpandableTextView chTextExpandableTextBanner;
    public final ChTextView chButtonExpandableTextBanner;

    private ChViewExpandableTextBannerBinding(LinearLayout rootView, ExpandableTextView chTextExpandableTextBanner, ChTextView chButtonExpandableTextBanner) {
        this.rootView = rootView;
        this.chTextExpandableTextBanner = chTextExpandableTextBanner;
        this.chButtonExpandableTextBanner = chButtonExpandableTextBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewExpandableTextBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewExpandableTextBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_expandable_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewExpandableTextBannerBinding bind(View rootView) {
        // A missing ID gives a null field here, while generated bindings throw
        // NullPointerException naming it for views always in the layout.
        return new ChViewExpandableTextBannerBinding((LinearLayout) rootView, rootView.findViewById(R.id.ch_text_expandable_text_banner), rootView.findViewById(R.id.ch_button_expandable_text_banner));
    }
}
