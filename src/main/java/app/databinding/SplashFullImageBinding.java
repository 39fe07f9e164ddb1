/*
 * Binds a layout whose ConstraintLayout root holds a GIF-capable image view and a plain image
 * view. inflate always inflates detached and adds the root to the parent itself when asked. bind
 * then looks up both children and throws if either one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import pl.droidsonroids.gif.GifImageView;

public final class SplashFullImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final GifImageView adGifImageView;
    public final ImageView adImageView;
    public final ConstraintLayout layoutSplash;

    private SplashFullImageBinding(ConstraintLayout rootView, GifImageView adGifImageView,
            ImageView adImageView, ConstraintLayout layoutSplash) {
        this.rootView = rootView;
        this.adGifImageView = adGifImageView;
        this.adImageView = adImageView;
        this.layoutSplash = layoutSplash;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SplashFullImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SplashFullImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.item_splash_full_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static SplashFullImageBinding bind(View view) {
        // id always holds the ID of the last lookup tried, so when a child is missing the
        // exception below names that child. For example, a missing adImageView leaves id at
        // adImageView.
        int id = ViewIdConstants.adGifImageView;
        GifImageView adGifImageView = ViewBindings.findChildViewById(view, id);
        if (adGifImageView != null) {
            id = ViewIdConstants.adImageView;
            ImageView adImageView = ViewBindings.findChildViewById(view, id);
            if (adImageView != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                // The root is passed both as rootView and as layoutSplash, so getRoot and the
                // layoutSplash field return the same ConstraintLayout.
                return new SplashFullImageBinding(rootView, adGifImageView, adImageView, rootView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
