/*
 * View binding for a menu icon item: a LinearLayout root holding an animated GIF view, a plain
 * image, and badge, menu and overlay labels. inflate always inflates detached, optionally adds the
 * root to parent, then hands it to bind. bind resolves five children by id in a fixed order and
 * stops at the first absent one with a NullPointerException carrying that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

@SuppressWarnings("all")
public final class ItemMainMenuIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Both this GIF view and imgMenu are required children; bind fails if either is absent.
     */
    @NonNull
    public final GifImageView gifImgMenu;

    @NonNull
    public final ImageView imgMenu;

    /**
     * The root view itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView lblBadge;

    @NonNull
    public final TextView lblMenu;

    @NonNull
    public final TextView lblOverlay;

    private ItemMainMenuIconBinding(@NonNull LinearLayout rootLayout,
            @NonNull GifImageView gifImgMenu, @NonNull ImageView imgMenu,
            @NonNull LinearLayout layoutRoot, @NonNull TextView lblBadge, @NonNull TextView lblMenu,
            @NonNull TextView lblOverlay) {
        this.rootLayout = rootLayout;
        this.gifImgMenu = gifImgMenu;
        this.imgMenu = imgMenu;
        this.layoutRoot = layoutRoot;
        this.lblBadge = lblBadge;
        this.lblMenu = lblMenu;
        this.lblOverlay = lblOverlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMainMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMenuIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_main_menu_icon, parent, false);
        if (attachToParent) {
            // parent is dereferenced only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainMenuIconBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Order is gif_img_menu, img_menu, lbl_badge, lbl_menu, lbl_overlay. With lbl_badge and
        // lbl_overlay both absent, the exception names lbl_badge, because id is not advanced past
        // the first failure.
        missingId: {
            id = ViewIdConstants.gif_img_menu;
            // findChildViewById is generic, so a view found with this id but of another class
            // fails with ClassCastException on assignment rather than counting as missing.
            GifImageView gifImgMenu = ViewBindings.findChildViewById(rootView, id);
            if (gifImgMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.img_menu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = ViewIdConstants.lbl_badge;
            TextView lblBadge = ViewBindings.findChildViewById(rootView, id);
            if (lblBadge == null) {
                break missingId;
            }

            id = ViewIdConstants.lbl_menu;
            TextView lblMenu = ViewBindings.findChildViewById(rootView, id);
            if (lblMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.lbl_overlay;
            TextView lblOverlay = ViewBindings.findChildViewById(rootView, id);
            if (lblOverlay == null) {
                break missingId;
            }

            return new ItemMainMenuIconBinding((LinearLayout) rootView, gifImgMenu, imgMenu,
                    layoutRoot, lblBadge, lblMenu, lblOverlay);
        }
        // id still holds the failed lookup's id; an id unknown to the resources would make
        // getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
