package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * Binding for the archive list's fixed draft-tab row (view type 11), the note that drafts are
 * kept for ten days; it exposes only its root.
 */
public final class ItemArchiveBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ItemArchiveBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.item_draft_10_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArchiveBinding bind(@NonNull View rootView) {
        return new ItemArchiveBinding((FrameLayout) rootView);
    }
}
