// Stand-in for the support-chat plugin's generated view binding of its layout ch_view_brand_cover_image (the plugin is not served).
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.R;

public final class ChViewBrandCoverImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView chImageBrandCoverImage;
    public final View chBackgroundBrandCoverGradient;

    private ChViewBrandCoverImageBinding(FrameLayout rootView, ImageView chImageBrandCoverImage, View chBackgroundBrandCoverGradient) {
        this.rootView = rootView;
        this.chImageBrandCoverImage = chImageBrandCoverImage;
        this.chBackgroundBrandCoverGradient = chBackgroundBrandCoverGradient;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChViewBrandCoverImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewBrandCoverImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_view_brand_cover_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing cover image or gradient id leaves that field null in this stub, unlike generated
     * view bindings, which throw NullPointerException for a missing required view.
     */
    public static ChViewBrandCoverImageBinding bind(View rootView) {
        return new ChViewBrandCoverImageBinding((FrameLayout) rootView, rootView.findViewById(R.id.ch_image_brand_cover_image), rootView.findViewById(R.id.ch_background_brand_cover_gradient));
    }
}
