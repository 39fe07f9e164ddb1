/*
 * Binds the QR reader header layout, a LinearLayout root with one label for the located reader.
 * bind is the only place the binding is built, and it refuses to return one unless
 * lbl_located_reader is found below the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class LocatedReaderHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblLocatedReader;

    private LocatedReaderHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lblLocatedReader) {
        this.rootView = rootView;
        this.lblLocatedReader = lblLocatedReader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocatedReaderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatedReaderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached; the optional addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_attd_man_qr_reader_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocatedReaderHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from the block skips the constructor and falls through to the error, with id
        // still set to the label id.
        missingId: {
            id = ViewIdConstants.lbl_located_reader;
            TextView lblLocatedReader = ViewBindings.findChildViewById(rootView, id);
            if (lblLocatedReader == null) {
                break missingId;
            }

            // Only the label is looked up; the root is used as given, and the cast fails with
            // ClassCastException for a non-LinearLayout root.
            return new LocatedReaderHeaderBinding((LinearLayout) rootView, lblLocatedReader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
