// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_new_chat_button (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

/**
 * Wraps the ch_view_new_chat_button layout root and fills each public view field by ID lookup.
 */
public final class ChViewNewChatButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChCardView chCardChatStartButton;
    public final LinearLayout chLayoutChatStartButton;
    public final ChImageView chImageNewChatButtonIcon;
    public final ChTextView chTextNewChatButton;
    public final ChCardView chLayoutOutOfOperationButton;
    public final LinearLayout chButtonOutOfOperationButton;
    public final ImageView chImageOutOfOperationIcon;
    public final ChTextView chTextOutOfOperation;

    private ChViewNewChatButtonBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // A missing ID leaves its field null here, unlike generated bindings, which throw
        // NullPointerException naming the ID for views the layout always holds.
        this.chCardChatStartButton = rootView.findViewById(R.id.ch_cardChatStartButton);
        this.chLayoutChatStartButton = rootView.findViewById(R.id.ch_layoutChatStartButton);
        this.chImageNewChatButtonIcon = rootView.findViewById(R.id.ch_imageNewChatButtonIcon);
        this.chTextNewChatButton = rootView.findViewById(R.id.ch_textNewChatButton);
        this.chLayoutOutOfOperationButton = rootView.findViewById(R.id.ch_layoutOutOfOperationButton);
        this.chButtonOutOfOperationButton = rootView.findViewById(R.id.ch_buttonOutOfOperationButton);
        this.chImageOutOfOperationIcon = rootView.findViewById(R.id.ch_imageOutOfOperationIcon);
        this.chTextOutOfOperation = rootView.findViewById(R.id.ch_textOutOfOperation);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewNewChatButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewNewChatButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_new_chat_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewNewChatButtonBinding bind(View rootView) {
        return new ChViewNewChatButtonBinding(rootView);
    }
}
