// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_main_chat_card (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MessageInputButton;
import io.channel.plugin.android.presentation.common.message.view.ChatView;

/**
 * Wraps the ch_view_main_chat_card layout root and its three children.
 */
public final class ChViewMainChatCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChatView chViewMainChat;
    public final MessageInputButton chButtonMessageInputView;
    public final ManagerWorkingStateView chViewMainChatManagerWorkingState;

    private ChViewMainChatCardBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // Missing IDs give null fields here, while generated bindings throw NullPointerException
        // naming the ID for views always in the layout.
        this.chViewMainChat = rootView.findViewById(R.id.ch_viewMainChat);
        this.chButtonMessageInputView = rootView.findViewById(R.id.ch_buttonMessageInputView);
        this.chViewMainChatManagerWorkingState = rootView.findViewById(R.id.ch_viewMainChatManagerWorkingState);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewMainChatCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewMainChatCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_main_chat_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewMainChatCardBinding bind(View rootView) {
        return new ChViewMainChatCardBinding(rootView);
    }
}
