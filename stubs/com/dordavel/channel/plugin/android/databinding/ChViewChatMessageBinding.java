// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_chat_message (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.avatar.AvatarView;
import io.channel.plugin.android.view.text.BlockTextView;

/**
 * Wraps the ch_view_chat_message layout root and fills each public view field by ID lookup.
 */
public final class ChViewChatMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AvatarView chAvatarChatItem;
    public final LinearLayout chLayoutChatItemContent;
    public final TextView chTextChatItemName;
    public final TextView chTextChatItemTime;
    public final BlockTextView chTextChatItemMessageBlock;
    public final TextView chTextChatItemMessagePlainText;
    public final TextView chTextChatItemMessageOgWebPageLink;
    public final View chViewChatItemUnread;
    public final TextView chTextChatItemAlert;

    private ChViewChatMessageBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // A missing ID leaves its field null here, unlike generated bindings, which throw
        // NullPointerException naming the ID for views the layout always holds.
        this.chAvatarChatItem = rootView.findViewById(R.id.ch_avatarChatItem);
        this.chLayoutChatItemContent = rootView.findViewById(R.id.ch_layoutChatItemContent);
        this.chTextChatItemName = rootView.findViewById(R.id.ch_textChatItemName);
        this.chTextChatItemTime = rootView.findViewById(R.id.ch_textChatItemTime);
        this.chTextChatItemMessageBlock = rootView.findViewById(R.id.ch_textChatItemMessageBlock);
        this.chTextChatItemMessagePlainText = rootView.findViewById(R.id.ch_textChatItemMessagePlainText);
        this.chTextChatItemMessageOgWebPageLink = rootView.findViewById(R.id.ch_textChatItemMessageOgWebPageLink);
        this.chViewChatItemUnread = rootView.findViewById(R.id.ch_viewChatItemUnread);
        this.chTextChatItemAlert = rootView.findViewById(R.id.ch_textChatItemAlert);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewChatMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewChatMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewChatMessageBinding bind(View rootView) {
        return new ChViewChatMessageBinding(rootView);
    }
}
