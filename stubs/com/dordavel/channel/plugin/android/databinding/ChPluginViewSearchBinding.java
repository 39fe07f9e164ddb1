// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_view_search (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.text_field.ChTextField;
import com.dradalia.talsaro.R;

public final class ChPluginViewSearchBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ChTextField chTextFieldViewSearchKeyword;

    /**
     * If the search field's id is absent, the field stays null in this stub, unlike generated view
     * bindings, which throw NullPointerException.
     */
    private ChPluginViewSearchBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        this.chTextFieldViewSearchKeyword = rootView.findViewById(R.id.ch_textFieldViewSearchKeyword);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChPluginViewSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginViewSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginViewSearchBinding bind(View rootView) {
        return new ChPluginViewSearchBinding(rootView);
    }
}
