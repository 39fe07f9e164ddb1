// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_chat_title (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.avatar.AvatarView;

/**
 * Wraps the ch_view_chat_title layout, whose root is a ChLoadingBox, and fills each public view
 * field by ID lookup.
 */
public final class ChViewChatTitleBinding implements ViewBinding {
    private final ChLoadingBox rootView;
    public final FrameLayout chLayoutChatTitleAvatar;
    public final FrameLayout chLayoutChatTitleSingleAvatar;
    public final AvatarView chAvatarChatTitleSingleAvatar;
    public final FrameLayout chLayoutChatTitleDoubleAvatar;
    public final AvatarView chAvatarChatTitleTopAvatar;
    public final AvatarView chAvatarChatTitleBottomAvatar;
    public final ChTextView chTextChatTitleTitle;
    public final ChTextView chTextChatTitleOperationTime;

    private ChViewChatTitleBinding(View rootView) {
        this.rootView = (ChLoadingBox) rootView;
        // A missing ID leaves its field null here, unlike generated bindings, which throw
        // NullPointerException naming the ID for views the layout always holds.
        this.chLayoutChatTitleAvatar = rootView.findViewById(R.id.ch_layoutChatTitleAvatar);
        this.chLayoutChatTitleSingleAvatar = rootView.findViewById(R.id.ch_layoutChatTitleSingleAvatar);
        this.chAvatarChatTitleSingleAvatar = rootView.findViewById(R.id.ch_avatarChatTitleSingleAvatar);
        this.chLayoutChatTitleDoubleAvatar = rootView.findViewById(R.id.ch_layoutChatTitleDoubleAvatar);
        this.chAvatarChatTitleTopAvatar = rootView.findViewById(R.id.ch_avatarChatTitleTopAvatar);
        this.chAvatarChatTitleBottomAvatar = rootView.findViewById(R.id.ch_avatarChatTitleBottomAvatar);
        this.chTextChatTitleTitle = rootView.findViewById(R.id.ch_textChatTitleTitle);
        this.chTextChatTitleOperationTime = rootView.findViewById(R.id.ch_textChatTitleOperationTime);
    }

    @Override
    public ChLoadingBox getRoot() {
        return rootView;
    }

    public static ChViewChatTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewChatTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_chat_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewChatTitleBinding bind(View rootView) {
        return new ChViewChatTitleBinding(rootView);
    }
}
