// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_channel_name (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.avatar.AvatarView;
import io.channel.plugin.android.view.button.OperationTimeView;

public final class ChViewChannelNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout chLayoutDefaultType;
    public final AvatarView chAvatarDefaultTypeChannelProfile;
    public final TextView chTextDefaultTypeChannelName;
    public final OperationTimeView chButtonDefaultTypeShowOperationTime;
    public final LinearLayout chLayoutEmptyCoverAreaType;
    public final ChTextView chTextEmptyCoverAreaTypeChannelName;
    public final OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime;

    /**
     * Each lookup that finds no view leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the missing required view's ID. A layout
     * mismatch therefore surfaces only later, where a null field is first used.
     */
    private ChViewChannelNameBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chLayoutDefaultType = rootView.findViewById(R.id.ch_layoutDefaultType);
        this.chAvatarDefaultTypeChannelProfile = rootView.findViewById(R.id.ch_avatarDefaultTypeChannelProfile);
        this.chTextDefaultTypeChannelName = rootView.findViewById(R.id.ch_textDefaultTypeChannelName);
        this.chButtonDefaultTypeShowOperationTime = rootView.findViewById(R.id.ch_buttonDefaultTypeShowOperationTime);
        this.chLayoutEmptyCoverAreaType = rootView.findViewById(R.id.ch_layoutEmptyCoverAreaType);
        this.chTextEmptyCoverAreaTypeChannelName = rootView.findViewById(R.id.ch_textEmptyCoverAreaTypeChannelName);
        this.chButtonEmptyCoverAreaTypeShowOperationTime = rootView.findViewById(R.id.ch_buttonEmptyCoverAreaTypeShowOperationTime);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewChannelNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewChannelNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_channel_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewChannelNameBinding bind(View rootView) {
        return new ChViewChannelNameBinding(rootView);
    }
}
