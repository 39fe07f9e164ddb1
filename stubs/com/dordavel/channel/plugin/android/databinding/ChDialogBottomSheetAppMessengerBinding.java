// Stand-in for the support-chat plugin's generated view binding of its layout ch_dialog_bottom_sheet_app_messenger (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.LoungeIntegrationView;

public final class ChDialogBottomSheetAppMessengerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chButtonDialogAppMessenger;
    public final LoungeIntegrationView chViewDialogAppMessengerIntegration;

    private ChDialogBottomSheetAppMessengerBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chButtonDialogAppMessenger = rootView.findViewById(R.id.ch_buttonDialogAppMessenger);
        this.chViewDialogAppMessengerIntegration = rootView.findViewById(R.id.ch_viewDialogAppMessengerIntegration);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChDialogBottomSheetAppMessengerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChDialogBottomSheetAppMessengerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_dialog_bottom_sheet_app_messenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChDialogBottomSheetAppMessengerBinding bind(View rootView) {
        // The constructor looks up both views itself and leaves a missing one null; a generated
        // binding's bind throws a NullPointerException for a missing required view.
        return new ChDialogBottomSheetAppMessengerBinding(rootView);
    }
}
