/*
 * Wraps an inflated draft-box footer layout whose root is a LinearLayout. It exposes no child
 * views, only the root through getRoot; inflate delegates to bind, which checks the view for null
 * and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

public final class DraftboxFooterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DraftboxFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DraftboxFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DraftboxFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater build the root's layout params; with attachToParent true,
        // parent must be non-null for addView.
        final View root = inflater.inflate(LayoutIds.draftbox_footerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraftboxFooterBinding bind(@NonNull View rootView) {
        // This explicit check gives a NullPointerException naming rootView even when a caller
        // ignores the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new DraftboxFooterBinding((LinearLayout) rootView);
    }
}
