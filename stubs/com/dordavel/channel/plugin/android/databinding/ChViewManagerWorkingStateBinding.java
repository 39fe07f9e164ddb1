// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_manager_working_state (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.avatar.AvatarView;
import io.channel.plugin.android.view.base.ChImageView;

/**
 * Wraps the ch_view_manager_working_state layout root and fills each public view field by ID
 * lookup.
 */
public final class ChViewManagerWorkingStateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout chLayoutInOperation;
    public final ChTextView chTextExpectedResponseDelay;
    public final ChImageView chIconInOperationState;
    public final LinearLayout chLayoutManagerAvatars;
    public final FrameLayout chBackgroundManagerWorkingStateFirst;
    public final AvatarView chAvatarManagerWorkingStateFirst;
    public final FrameLayout chBackgroundManagerWorkingStateSecond;
    public final AvatarView chAvatarManagerWorkingStateSecond;
    public final FrameLayout chBackgroundManagerWorkingStateThird;
    public final AvatarView chAvatarManagerWorkingStateThird;
    public final LinearLayout chLayoutOutOfOperation;
    public final ImageView chIconOutOfOperationState;
    public final TextView chTextOutOfOperationState;

    private ChViewManagerWorkingStateBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // A missing ID leaves its field null here, unlike generated bindings, which throw
        // NullPointerException naming the ID for views the layout always holds, so the failure
        // would show up only where the field is used.
        this.chLayoutInOperation = rootView.findViewById(R.id.ch_layoutInOperation);
        this.chTextExpectedResponseDelay = rootView.findViewById(R.id.ch_textExpectedResponseDelay);
        this.chIconInOperationState = rootView.findViewById(R.id.ch_iconInOperationState);
        this.chLayoutManagerAvatars = rootView.findViewById(R.id.ch_layoutManagerAvatars);
        this.chBackgroundManagerWorkingStateFirst = rootView.findViewById(R.id.ch_backgroundManagerWorkingStateFirst);
        this.chAvatarManagerWorkingStateFirst = rootView.findViewById(R.id.ch_avatarManagerWorkingStateFirst);
        this.chBackgroundManagerWorkingStateSecond = rootView.findViewById(R.id.ch_backgroundManagerWorkingStateSecond);
        this.chAvatarManagerWorkingStateSecond = rootView.findViewById(R.id.ch_avatarManagerWorkingStateSecond);
        this.chBackgroundManagerWorkingStateThird = rootView.findViewById(R.id.ch_backgroundManagerWorkingStateThird);
        this.chAvatarManagerWorkingStateThird = rootView.findViewById(R.id.ch_avatarManagerWorkingStateThird);
        this.chLayoutOutOfOperation = rootView.findViewById(R.id.ch_layoutOutOfOperation);
        this.chIconOutOfOperationState = rootView.findViewById(R.id.ch_iconOutOfOperationState);
        this.chTextOutOfOperationState = rootView.findViewById(R.id.ch_textOutOfOperationState);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewManagerWorkingStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewManagerWorkingStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_manager_working_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewManagerWorkingStateBinding bind(View rootView) {
        return new ChViewManagerWorkingStateBinding(rootView);
    }
}
