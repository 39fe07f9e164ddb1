// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_channel_error (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.avatar.AvatarView;

public final class ChViewChannelErrorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chImageChannelError;
    public final AvatarView chAvatarChannelError;
    public final TextView chTextChannelErrorTitle;
    public final TextView chTextChannelErrorDescription;
    public final TextView chButtonChannelErrorRefresh;

    /**
     * A lookup that finds no view leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the ID of the missing required view.
     */
    private ChViewChannelErrorBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chImageChannelError = rootView.findViewById(R.id.ch_imageChannelError);
        this.chAvatarChannelError = rootView.findViewById(R.id.ch_avatarChannelError);
        this.chTextChannelErrorTitle = rootView.findViewById(R.id.ch_textChannelErrorTitle);
        this.chTextChannelErrorDescription = rootView.findViewById(R.id.ch_textChannelErrorDescription);
        this.chButtonChannelErrorRefresh = rootView.findViewById(R.id.ch_buttonChannelErrorRefresh);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewChannelErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewChannelErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_channel_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewChannelErrorBinding bind(View rootView) {
        return new ChViewChannelErrorBinding(rootView);
    }
}
