// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_full_screen_popup_content (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dradalia.talsaro.R;
import io.channel.plugin.android.view.text.BlockTextView;

/**
 * Wraps the ch_view_full_screen_popup_content layout root and fills each public view field by ID
 * lookup.
 */
public final class ChViewFullScreenPopupContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout chLayoutFullScreenPopupContentProfile;
    public final TextView chTextFullScreenPopupContentName;
    public final TextView chTextFullScreenPopupContentTime;
    public final ViewPager2 chViewFullScreenPopupContentMedia;
    public final FrameLayout chButtonFullScreenPopupContentVolume;
    public final ImageView chImageFullScreenPopupContentVolume;
    public final FrameLayout chLayoutFullScreenPopupContentImageMultiple;
    public final TextView chTextFullScreenPopupContentImageMultiple;
    public final LinearLayout chLayoutFullScreenPopupContentBody;
    public final LinearLayout chLayoutFullScreenPopupContentMessage;
    public final BlockTextView chViewFullScreenPopupContentMessage;
    public final TextView chTextFullScreenPopupContentWebPageLink;
    public final TextView chTextFullScreenPopupContentFileName;
    public final LinearLayout chLayoutFullScreenPopupContentLinkButtons;

    private ChViewFullScreenPopupContentBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        // A missing ID leaves its field null here, unlike generated bindings, which throw
        // NullPointerException naming the ID for views the layout always holds, so code reading
        // these fields may fail later than it would with the generated class.
        this.chLayoutFullScreenPopupContentProfile = rootView.findViewById(R.id.ch_layoutFullScreenPopupContentProfile);
        this.chTextFullScreenPopupContentName = rootView.findViewById(R.id.ch_textFullScreenPopupContentName);
        this.chTextFullScreenPopupContentTime = rootView.findViewById(R.id.ch_textFullScreenPopupContentTime);
        this.chViewFullScreenPopupContentMedia = rootView.findViewById(R.id.ch_viewFullScreenPopupContentMedia);
        this.chButtonFullScreenPopupContentVolume = rootView.findViewById(R.id.ch_buttonFullScreenPopupContentVolume);
        this.chImageFullScreenPopupContentVolume = rootView.findViewById(R.id.ch_imageFullScreenPopupContentVolume);
        this.chLayoutFullScreenPopupContentImageMultiple = rootView.findViewById(R.id.ch_layoutFullScreenPopupContentImageMultiple);
        this.chTextFullScreenPopupContentImageMultiple = rootView.findViewById(R.id.ch_textFullScreenPopupContentImageMultiple);
        this.chLayoutFullScreenPopupContentBody = rootView.findViewById(R.id.ch_layoutFullScreenPopupContentBody);
        this.chLayoutFullScreenPopupContentMessage = rootView.findViewById(R.id.ch_layoutFullScreenPopupContentMessage);
        this.chViewFullScreenPopupContentMessage = rootView.findViewById(R.id.ch_viewFullScreenPopupContentMessage);
        this.chTextFullScreenPopupContentWebPageLink = rootView.findViewById(R.id.ch_textFullScreenPopupContentWebPageLink);
        this.chTextFullScreenPopupContentFileName = rootView.findViewById(R.id.ch_textFullScreenPopupContentFileName);
        this.chLayoutFullScreenPopupContentLinkButtons = rootView.findViewById(R.id.ch_layoutFullScreenPopupContentLinkButtons);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChViewFullScreenPopupContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewFullScreenPopupContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_full_screen_popup_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChViewFullScreenPopupContentBinding bind(View rootView) {
        return new ChViewFullScreenPopupContentBinding(rootView);
    }
}
