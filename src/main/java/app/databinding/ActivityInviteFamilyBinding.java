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
 * Typed handles to the family invitation screen: the included toolbar and the invite button.
 */
public final class ActivityInviteFamilyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludedToolbarBinding layoutToolbar;

    @NonNull
    public final TextView btnInviteFamily;

    private ActivityInviteFamilyBinding(@NonNull LinearLayout rootView, @NonNull IncludedToolbarBinding layoutToolbar,
            @NonNull TextView btnInviteFamily) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.btnInviteFamily = btnInviteFamily;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFamilyBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            IncludedToolbarBinding layoutToolbarBinding = IncludedToolbarBinding.bind(layoutToolbar);

            id = R.id.btnInviteFamily;
            TextView btnInviteFamily = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteFamily == null) {
                break missingId;
            }

            return new ActivityInviteFamilyBinding((LinearLayout) rootView, layoutToolbarBinding, btnInviteFamily);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
