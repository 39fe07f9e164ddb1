/*
 * Maps the gallery-select tip dialog layout, whose root is a ConstraintLayout, to an ImageView
 * field and a TextView field. bind requires both children and throws naming the first one it
 * cannot find. The inflate overloads inflate the layout and route the result through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGallerySelectTipBinding implements ViewBinding {
    public final ImageView ivGallerySelectGuide;

    /**
     * Exposed only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView tvGallerySelectGuide;

    private DialogGallerySelectTipBinding(ConstraintLayout rootView, ImageView ivGallerySelectGuide,
            TextView tvGallerySelectGuide) {
        this.rootView = rootView;
        this.ivGallerySelectGuide = ivGallerySelectGuide;
        this.tvGallerySelectGuide = tvGallerySelectGuide;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogGallerySelectTipBinding bind(View view) {
        // Tracks the id being looked up, so if the image is found but the text view is not, the
        // exception reports tv_gallery_select_guide.
        int id;
        missingId: {
            id = ViewIdConstants.iv_gallery_select_guide;
            ImageView ivGallerySelectGuide = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivGallerySelectGuide != null) {
                id = ViewIdConstants.tv_gallery_select_guide;
                TextView tvGallerySelectGuide = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvGallerySelectGuide != null) {
                    // The root cast throws ClassCastException if the bound view is not a
                    // ConstraintLayout.
                    return new DialogGallerySelectTipBinding((ConstraintLayout) view, ivGallerySelectGuide, tvGallerySelectGuide);
                }
            }
        }
        // Reached only when a lookup returned null inside the labelled block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogGallerySelectTipBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static DialogGallerySelectTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. A non-null parent is used only for layout
        // parameters here.
        View root = inflater.inflate(LayoutIds.dialog_gallery_select_tip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or a NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }
}
