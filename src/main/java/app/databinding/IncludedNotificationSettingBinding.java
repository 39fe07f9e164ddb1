/*
 * Binds the notification setting item layout, whose ConstraintLayout root holds a SwitchCompat, a
 * description and a title. Both inflate overloads delegate to bind, which requires all three
 * children and stops at the first absent one, reporting it through a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class IncludedNotificationSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat switchMenu;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private IncludedNotificationSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat switchMenu, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.switchMenu = switchMenu;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params; the view is added below when attachToParent is true,
        // in which case parent must not be null.
        View root = inflater.inflate(LayoutIds.item_simple_attd_notification_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedNotificationSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go switch_menu, tv_desc, tv_title; if several are missing the error names the
        // first in that order, e.g. switch_menu when both it and tv_title are absent.
        missingId: {
            id = ViewIdConstants.switch_menu;
            SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
            if (switchMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching here means all three lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new IncludedNotificationSettingBinding((ConstraintLayout) rootView, switchMenu,
                    tvDesc, tvTitle);
        }
        // If id is not a known resource, getResourceName itself throws Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
