// Stand-in for the support-chat plugin's generated view binding of its layout ch_plugin_view_push_bubble (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.FormView;
import io.channel.plugin.android.view.base.ChCardView;

public final class ChPluginViewPushBubbleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout chRootBubblePopup;
    public final View chLayoutPopupGradient;
    public final FrameLayout chLayoutBubblePopupContainer;
    public final ChCardView chCardBubblePopupContents;
    public final BubbleView chViewBubblePopup;
    public final FrameLayout chLayoutBubblePopupForm;
    public final FormView chFormBubblePopup;
    public final ImageView chButtonPopUpClose;

    /**
     * Each of the eight lookups that finds no view leaves its field null in this stub, unlike
     * generated view bindings, which throw NullPointerException naming the missing required view.
     * A layout mismatch therefore shows up only where a field is first used.
     */
    private ChPluginViewPushBubbleBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        this.chRootBubblePopup = rootView.findViewById(R.id.ch_rootBubblePopup);
        this.chLayoutPopupGradient = rootView.findViewById(R.id.ch_layoutPopupGradient);
        this.chLayoutBubblePopupContainer = rootView.findViewById(R.id.ch_layoutBubblePopupContainer);
        this.chCardBubblePopupContents = rootView.findViewById(R.id.ch_cardBubblePopupContents);
        this.chViewBubblePopup = rootView.findViewById(R.id.ch_viewBubblePopup);
        this.chLayoutBubblePopupForm = rootView.findViewById(R.id.ch_layoutBubblePopupForm);
        this.chFormBubblePopup = rootView.findViewById(R.id.ch_formBubblePopup);
        this.chButtonPopUpClose = rootView.findViewById(R.id.ch_buttonPopUpClose);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChPluginViewPushBubbleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginViewPushBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_plugin_view_push_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginViewPushBubbleBinding bind(View rootView) {
        return new ChPluginViewPushBubbleBinding(rootView);
    }
}
