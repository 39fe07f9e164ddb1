/*
 * Wraps the login history dialog layout, whose FrameLayout root must contain a RecyclerView with
 * id recyclerview_login_history. inflate builds the layout and hands it to bind, which finds that
 * view and fails at once if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Typed handles to the views of the login history dialog: the list of saved login ids.
 */
public final class LoginHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerviewLoginHistory;

    private LoginHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerviewLoginHistory) {
        this.rootView = rootView;
        this.recyclerviewLoginHistory = recyclerviewLoginHistory;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so that root is the layout's own view, then adds it by hand.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.dialog_login_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginHistoryBinding bind(@NonNull View rootView) {
        int id = ViewIdConstants.recyclerview_login_history;
        RecyclerView recyclerviewLoginHistory = ViewBindings.findChildViewById(rootView, id);
        // A missing list view fails here with its resource name, rather than later as a null
        // field.
        if (recyclerviewLoginHistory == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root view is not a FrameLayout.
        return new LoginHistoryBinding((FrameLayout) rootView, recyclerviewLoginHistory);
    }
}
