// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_bubble_form (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewBubbleFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChCardView chCardBubbleForm;
    public final ChImageView chImageBubbleForm;
    public final TextView chTextBubbleFormTitle;
    public final TextView chTextBubbleFormDescription;
    public final FrameLayout chLayoutBubbleFormBadge;
    public final View chBadgeBubbleFormUnread;
    public final TextView chBadgeBubbleFormAlert;

    /**
     * Each lookup that finds no view leaves its field null in this stub, unlike generated view
     * bindings, which throw NullPointerException naming the missing required view's ID, so a
     * mismatch appears only where the field is used.
     */
    private ChViewBubbleFormBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.chCardBubbleForm = rootView.findViewById(R.id.ch_cardBubbleForm);
        this.chImageBubbleForm = rootView.findViewById(R.id.ch_imageBubbleForm);
        this.chTextBubbleFormTitle = rootView.findViewById(R.id.ch_textBubbleFormTitle);
        this.chTextBubbleFormDescription = rootView.findViewById(R.id.ch_textBubbleFormDescription);
        this.chLayoutBubbleFormBadge = rootView.findViewById(R.id.ch_layoutBubbleFormBadge);
        this.chBadgeBubbleFormUnread = rootView.findViewById(R.id.ch_badgeBubbleFormUnread);
        this.chBadgeBubbleFormAlert = rootView.findViewById(R.id.ch_badgeBubbleFormAlert);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewBubbleFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewBubbleFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_bubble_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewBubbleFormBinding bind(View rootView) {
        return new ChViewBubbleFormBinding(rootView);
    }
}
