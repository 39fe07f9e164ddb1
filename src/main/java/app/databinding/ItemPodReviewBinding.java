/*
 * Finds the single image view inside an inflated review row and keeps it together with the
 * FrameLayout root. inflate builds the row from its layout and then calls bind, which throws
 * NullPointerException naming the id when the image is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handle to the image of a review row of the photo mall tab.
 */
public final class ItemPodReviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgView;

    private ItemPodReviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgView) {
        this.rootView = rootView;
        this.imgView = imgView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout params. Attaching is
        // done by hand below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pod_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root view of another type throws
            // ClassCastException.
            return new ItemPodReviewBinding((FrameLayout) rootView, imgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
