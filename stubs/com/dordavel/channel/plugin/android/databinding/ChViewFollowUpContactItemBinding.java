// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_follow_up_contact_item (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dradalia.talsaro.R;

/**
 * Wraps the ch_view_follow_up_contact_item layout root and its two child texts.
 */
public final class ChViewFollowUpContactItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChTextView chTextFollowUpContactEntryKey;
    public final ChTextView chTextFollowUpContactEntryValue;

    private ChViewFollowUpContactItemBinding(LinearLayout rootView, ChTextView chTextFollowUpContactEntryKey, ChTextView chTextFollowUpContactEntryValue) {
        this.rootView = rootView;
        this.chTextFollowUpContactEntryKey = chTextFollowUpContactEntryKey;
        this.chTextFollowUpContactEntryValue = chTextFollowUpContactEntryValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewFollowUpContactItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewFollowUpContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_follow_up_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewFollowUpContactItemBinding bind(View rootView) {
        // Missing IDs give null fields here, while generated bindings throw NullPointerException
        // for views always in the layout.
        return new ChViewFollowUpContactItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.ch_text_follow_up_contact_entry_key), rootView.findViewById(R.id.ch_text_follow_up_contact_entry_value));
    }
}
