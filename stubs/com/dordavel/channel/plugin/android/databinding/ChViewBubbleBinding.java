// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_bubble (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.avatar.AvatarView;
import io.channel.plugin.android.view.text.BlockTextView;

public final class ChViewBubbleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AvatarView chAvatarBubble;
    public final TextView chTextBubbleName;
    public final TextView chTextBubbleTime;
    public final LinearLayout chLayoutBubbleContent;
    public final FrameLayout chViewBubbleMedia;
    public final ImageView chImageBubbleMedia;
    public final ImageView chIconBubbleMediaVideo;
    public final ImageView chIconBubbleMediaYoutube;
    public final BlockTextView chViewBubbleMessage;
    public final TextView chTextBubbleWebPageLink;
    public final TextView chTextBubbleFileName;
    public final LinearLayout chLayoutBubbleLinkButtons;
    public final FrameLayout chLayoutBubbleBadge;
    public final View chBadgeBubbleUnread;
    public final TextView chBadgeBubbleAlert;

    /**
     * Each of the fifteen lookups that finds no view leaves its field null in this stub, unlike
     * generated view bindings, which throw NullPointerException naming the ID of the first missing
     * required view. A layout mismatch therefore surfaces only later, as a NullPointerException
     * wherever that null field is first used.
     */
    private ChViewBubbleBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chAvatarBubble = rootView.findViewById(R.id.ch_avatarBubble);
        this.chTextBubbleName = rootView.findViewById(R.id.ch_textBubbleName);
        this.chTextBubbleTime = rootView.findViewById(R.id.ch_textBubbleTime);
        this.chLayoutBubbleContent = rootView.findViewById(R.id.ch_layoutBubbleContent);
        this.chViewBubbleMedia = rootView.findViewById(R.id.ch_viewBubbleMedia);
        this.chImageBubbleMedia = rootView.findViewById(R.id.ch_imageBubbleMedia);
        this.chIconBubbleMediaVideo = rootView.findViewById(R.id.ch_iconBubbleMediaVideo);
        this.chIconBubbleMediaYoutube = rootView.findViewById(R.id.ch_iconBubbleMediaYoutube);
        this.chViewBubbleMessage = rootView.findViewById(R.id.ch_viewBubbleMessage);
        this.chTextBubbleWebPageLink = rootView.findViewById(R.id.ch_textBubbleWebPageLink);
        this.chTextBubbleFileName = rootView.findViewById(R.id.ch_textBubbleFileName);
        this.chLayoutBubbleLinkButtons = rootView.findViewById(R.id.ch_layoutBubbleLinkButtons);
        this.chLayoutBubbleBadge = rootView.findViewById(R.id.ch_layoutBubbleBadge);
        this.chBadgeBubbleUnread = rootView.findViewById(R.id.ch_badgeBubbleUnread);
        this.chBadgeBubbleAlert = rootView.findViewById(R.id.ch_badgeBubbleAlert);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewBubbleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewBubbleBinding bind(View rootView) {
        return new ChViewBubbleBinding(rootView);
    }
}
