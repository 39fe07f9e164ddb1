/*
 * Binds the three text views of the dialog_document_to_image_download layout without data binding.
 * inflate creates the views and hands the root to bind, which finds each label by id inside a
 * labelled block. The first missing label breaks out to an exception naming its id. Otherwise a
 * new instance wraps the three views.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DialogDocumentToImageDownloadBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblDownloadAllImage;

    @NonNull
    public final TextView lblDownloadCurrentImage;

    @NonNull
    public final TextView lblDownloadOriginal;

    /**
     * Private, so bind is the only way to build an instance, and it does so only after all three
     * views are found.
     */
    private DialogDocumentToImageDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lblDownloadAllImage, @NonNull TextView lblDownloadCurrentImage,
            @NonNull TextView lblDownloadOriginal) {
        this.rootView = rootView;
        this.lblDownloadAllImage = lblDownloadAllImage;
        this.lblDownloadCurrentImage = lblDownloadCurrentImage;
        this.lblDownloadOriginal = lblDownloadOriginal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDocumentToImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDocumentToImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.dialog_document_to_image_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDocumentToImageDownloadBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the failure path can name it.
        int id;
        // Breaking out skips the return and reaches the exception.
        missingId: {
            id = ViewIdConstants.lblDownloadAllImage;
            TextView lblDownloadAllImage = ViewBindings.findChildViewById(rootView, id);
            if (lblDownloadAllImage == null) {
                break missingId;
            }

            id = ViewIdConstants.lblDownloadCurrentImage;
            TextView lblDownloadCurrentImage = ViewBindings.findChildViewById(rootView, id);
            if (lblDownloadCurrentImage == null) {
                break missingId;
            }

            id = ViewIdConstants.lblDownloadOriginal;
            TextView lblDownloadOriginal = ViewBindings.findChildViewById(rootView, id);
            if (lblDownloadOriginal == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new DialogDocumentToImageDownloadBinding((LinearLayout) rootView,
                    lblDownloadAllImage, lblDownloadCurrentImage, lblDownloadOriginal);
        }
        // Turns the numeric id into its resource name so the message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
