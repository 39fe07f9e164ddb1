/*
 * Binds the shopping box carousel layout, exposing its title area, more button, arrow, carousel
 * list, texts and divider as fields. bind looks up seven children one by one and throws a
 * NullPointerException naming the first missing id. The eighth field, layoutBanner, is the root
 * itself, so the same ConstraintLayout is stored twice, once as rootView for getRoot and once as
 * layoutBanner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ShoppingBoxCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final ConstraintLayout cvLayoutTitle;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ConstraintLayout layoutBanner;

    @NonNull
    public final RecyclerView rvShoppingBoxCarousel;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDiv;

    private ShoppingBoxCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnMore, @NonNull ConstraintLayout cvLayoutTitle,
            @NonNull ImageView ivArrowRight, @NonNull ConstraintLayout layoutBanner,
            @NonNull RecyclerView rvShoppingBoxCarousel, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle, @NonNull View vDiv) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.cvLayoutTitle = cvLayoutTitle;
        this.ivArrowRight = ivArrowRight;
        this.layoutBanner = layoutBanner;
        this.rvShoppingBoxCarousel = rvShoppingBoxCarousel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vDiv = vDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingBoxCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingBoxCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; addView attaches the view when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_shopping_box_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingBoxCarouselBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, so the error reports the lookup that failed; for example, with
        // rv_shopping_box_carousel absent, the three earlier lookups succeed and the message names
        // that id.
        missingId: {
            id = ViewIdConstants.btn_more;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = ViewIdConstants.cv_layout_title;
            ConstraintLayout cvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (cvLayoutTitle == null) {
                break missingId;
            }

            id = ViewIdConstants.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            // the banner layout is the root view itself
            ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

            id = ViewIdConstants.rv_shopping_box_carousel;
            RecyclerView rvShoppingBoxCarousel = ViewBindings.findChildViewById(rootView, id);
            if (rvShoppingBoxCarousel == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIdConstants.v_div;
            // Typed as a plain View, so any view carrying v_div satisfies this check.
            View vDiv = ViewBindings.findChildViewById(rootView, id);
            if (vDiv == null) {
                break missingId;
            }

            // layoutBanner is taken from the root without a lookup, since findChildViewById only
            // searches below the root; it fills both the rootView and layoutBanner parameters, and
            // its cast throws ClassCastException for a non-ConstraintLayout root.
            return new ShoppingBoxCarouselBinding(layoutBanner, btnMore, cvLayoutTitle, ivArrowRight,
                    layoutBanner, rvShoppingBoxCarousel, tvSubtitle, tvTitle, vDiv);
        }
        // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
        // before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
