/*
 * A plain view binding for a layout whose root is a LinearLayout; it exposes only that root, with
 * no data binding and no observed state.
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

public final class ExtraServiceHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ExtraServiceHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraServiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always called with attachToRoot false, so it returns the inflated
        // LinearLayout rather than the parent. When asked, the view is then added to root by hand.
        View root_ = inflater.inflate(LayoutIds.activity_extra_service_header, root, false);
        if (attachToRoot) {
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static ExtraServiceHeaderBinding bind(@NonNull View rootView) {
        // Rejects a null view before the cast, so getRoot never returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ExtraServiceHeaderBinding((LinearLayout) rootView);
    }
}
