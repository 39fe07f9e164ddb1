/*
 * Gives typed access to the crash screen's two labels under a LinearLayout root. inflate builds
 * the view from the crash_error layout and passes it to bind, which looks up lblHome and then
 * lblRetry and throws NullPointerException naming the first missing id, so a constructed binding
 * holds both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to the crash screen's two buttons: back to home and retry.
 */
public final class CrashErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblHome;

    @NonNull
    public final TextView lblRetry;

    private CrashErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView lblHome, @NonNull TextView lblRetry) {
        this.rootView = rootView;
        this.lblHome = lblHome;
        this.lblRetry = lblRetry;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrashErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrashErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout root that bind
        // expects; it is attached afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.crash_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrashErrorBinding bind(@NonNull View rootView) {
        int id = 0;
        // The labeled block sends every failed lookup to one error path, with id still holding the
        // id that was last tried.
        missingId: {
            id = R.id.lblHome;
            TextView lblHome = ViewBindings.findChildViewById(rootView, id);
            if (lblHome == null) {
                break missingId;
            }

            id = R.id.lblRetry;
            TextView lblRetry = ViewBindings.findChildViewById(rootView, id);
            if (lblRetry == null) {
                break missingId;
            }

            // Casting to LinearLayout throws if the layout's root is of another type.
            return new CrashErrorBinding((LinearLayout) rootView, lblHome, lblRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
