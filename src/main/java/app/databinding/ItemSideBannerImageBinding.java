/*
 * Wraps the side banner image item layout in a view binding that exposes the banner ImageView and
 * the root ConstraintLayout twice, as rootView and as layoutBanner. bind requires the image view
 * by id and throws with its resource name when it is missing. The inflate overloads inflate the
 * layout and pass the result to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSideBannerImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ConstraintLayout layoutBanner;

    private ItemSideBannerImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBanner, @NonNull ConstraintLayout layoutBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.layoutBanner = layoutBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSideBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSideBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; the optional addView needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.item_side_banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSideBannerImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the throw below can name the view that was not
            // found.
            id = ViewIdConstants.img_banner;
            ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            // The root layout doubles as the banner container
            ConstraintLayout layoutBanner = (ConstraintLayout) rootView;
            // Both arguments are the same view, so rootView and layoutBanner refer to one object.
            return new ItemSideBannerImageBinding((ConstraintLayout) rootView, imgBanner, layoutBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
