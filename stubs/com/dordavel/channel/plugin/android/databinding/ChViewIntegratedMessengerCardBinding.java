// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_integrated_messenger_card (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;

/**
 * Wraps the ch_view_integrated_messenger_card layout root and two children.
 */
public final class ChViewIntegratedMessengerCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout chLayoutIntegratedMessengersContainer;
    public final ImageView chButtonIntegratedMessengersMore;

    private ChViewIntegratedMessengerCardBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // Missing IDs give null here, while generated bindings throw NullPointerException for
        // views always in the layout.
        this.chLayoutIntegratedMessengersContainer = rootView.findViewById(R.id.ch_layoutIntegratedMessengersContainer);
        this.chButtonIntegratedMessengersMore = rootView.findViewById(R.id.ch_buttonIntegratedMessengersMore);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewIntegratedMessengerCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewIntegratedMessengerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_integrated_messenger_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewIntegratedMessengerCardBinding bind(View rootView) {
        return new ChViewIntegratedMessengerCardBinding(rootView);
    }
}
