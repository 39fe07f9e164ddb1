/*
 * Holds typed references to the welcome chat card's views: the root card, a new-chat button, an
 * inner message card, a chat view and a manager working-state view. inflate reads the layout
 * without attaching it, optionally adds it to the given parent, then passes it to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all four are found, so
 * callers reach the views later without further lookups.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalia.talsaro.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.button.NewChatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChViewWelcomeChatCardBinding implements ViewBinding {

    private final ChCardView rootView;

    public final NewChatButton chButtonWelcomeCardNewChat;

    public final ChCardView chLayoutWelcomeCardMessage;

    public final ChatView chViewWelcomeChat;

    public final ManagerWorkingStateView chViewWelcomeChatManagerWorkingState;

    private ChViewWelcomeChatCardBinding(ChCardView chCardView, NewChatButton newChatButton, ChCardView chCardView2, ChatView chatView, ManagerWorkingStateView managerWorkingStateView) {
        this.rootView = chCardView;
        this.chButtonWelcomeCardNewChat = newChatButton;
        this.chLayoutWelcomeCardMessage = chCardView2;
        this.chViewWelcomeChat = chatView;
        this.chViewWelcomeChatManagerWorkingState = managerWorkingStateView;
    }

    @Override
    public ChCardView getRoot() {
        return this.rootView;
    }

    public static ChViewWelcomeChatCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters. If z is true, viewGroup
     * must be non-null because the view is added to it here.
     */
    public static ChViewWelcomeChatCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ch_view_welcome_chat_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ChViewWelcomeChatCardBinding bind(View view) {
        // i holds the id of the view looked up last, reported if it is missing
        int i = R.id.ch_buttonWelcomeCardNewChat;
        NewChatButton newChatButton = (NewChatButton) ViewBindings.findChildViewById(view, i);
        if (newChatButton != null) {
            // Lookups stop at the first missing view. For example, if the button is found but
            // ch_layoutWelcomeCardMessage is absent, i already holds that id, so the message names
            // it and the later two views are never searched.
            i = R.id.ch_layoutWelcomeCardMessage;
            ChCardView chCardView = (ChCardView) ViewBindings.findChildViewById(view, i);
            if (chCardView != null) {
                i = R.id.ch_viewWelcomeChat;
                ChatView chatView = (ChatView) ViewBindings.findChildViewById(view, i);
                if (chatView != null) {
                    i = R.id.ch_viewWelcomeChatManagerWorkingState;
                    ManagerWorkingStateView managerWorkingStateView = (ManagerWorkingStateView) ViewBindings.findChildViewById(view, i);
                    if (managerWorkingStateView != null) {
                        // The root itself is cast to ChCardView, so a root of another type throws
                        // ClassCastException here, even after all four children are found.
                        return new ChViewWelcomeChatCardBinding((ChCardView) view, newChatButton, chCardView, chatView, managerWorkingStateView);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the int id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
