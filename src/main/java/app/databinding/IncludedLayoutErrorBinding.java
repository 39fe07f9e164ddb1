/*
 * Wraps the error page layout in a binding whose two fields are the same root view, so bind needs
 * no id lookup. inflate builds the layout, attaches it to the parent only on request, and then
 * calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.R;

/**
 * The error page that web-view screens include and show when a page fails to load. Its root is the
 * page itself (layoutErrorPage), so the binding takes the included root as it is.
 */
public final class IncludedLayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutErrorPage;

    /**
     * Both arguments are the same view when created through bind.
     */
    private IncludedLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutErrorPage) {
        this.rootView = rootView;
        this.layoutErrorPage = layoutErrorPage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedLayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.included_layout_error, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedLayoutErrorBinding bind(@NonNull View rootView) {
        // Fails early with the message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout; both fields then point to
        // this one object.
        LinearLayout layoutErrorPage = (LinearLayout) rootView;
        return new IncludedLayoutErrorBinding((LinearLayout) rootView, layoutErrorPage);
    }
}
