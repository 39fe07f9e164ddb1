/*
 * Wraps an inflated auto video player layout and gives typed references to its play, thumbnail and
 * volume images and its ExoPlayer PlayerView. Either inflate overload creates the layout and
 * passes the new root to bind. bind looks up each required child once and either returns a binding
 * or throws. The references are final, so a binding stays tied to the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class AutoVideoPlayerBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so callers see the ConstraintLayout type rather
     * than a plain View.
     */
    private final ConstraintLayout root;

    public final ImageView imgPlay;

    public final ImageView imgThumbnail;

    public final ImageView imgVolume;

    public final PlayerView videoPlayer;

    private AutoVideoPlayerBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgPlay,
            @NonNull ImageView imgThumbnail, @NonNull ImageView imgVolume,
            @NonNull PlayerView videoPlayer) {
        this.root = root;
        this.imgPlay = imgPlay;
        this.imgThumbnail = imgThumbnail;
        this.imgVolume = imgVolume;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AutoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the call returns the new layout rather than the
        // parent, and the parent only supplies layout params. With attachToParent true, a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(LayoutIds.layout_auto_video_player, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoVideoPlayerBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing, imgPlay is the one
            // named if it is among them.
            id = ViewIdConstants.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = ViewIdConstants.imgThumbnail;
            ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = ViewIdConstants.imgVolume;
            ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
            if (imgVolume == null) {
                break missingId;
            }

            id = ViewIdConstants.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if rootView is not a ConstraintLayout, even
            // after every child was found.
            return new AutoVideoPlayerBinding((ConstraintLayout) rootView, imgPlay, imgThumbnail,
                    imgVolume, videoPlayer);
        }
        // getResourceName turns the int id into its full package:type/entry name for a readable
        // message. An id with no name would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
