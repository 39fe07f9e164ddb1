/*
 * View binding for a sending-type selector: a LinearLayout root with draft, scheduled and send-now
 * tab buttons, a scheduled-time container and a set-time label. Both inflate overloads inflate
 * without attaching, optionally add the root to parent, then call bind. bind resolves the five
 * children by id in a fixed order and throws NullPointerException naming the first id it cannot
 * find.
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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonRectangleSendingType;

@SuppressWarnings("all")
public final class LayoutSendingTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout layoutScheduledTime;

    @NonNull
    public final TextView lblSetTime;

    /**
     * The three tabs share the custom TabButtonRectangleSendingType class, so a child with one of
     * these ids but another class fails the lookup with ClassCastException.
     */
    @NonNull
    public final TabButtonRectangleSendingType tabDraft;

    @NonNull
    public final TabButtonRectangleSendingType tabScheduled;

    @NonNull
    public final TabButtonRectangleSendingType tabSendNow;

    private LayoutSendingTypeBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout layoutScheduledTime, @NonNull TextView lblSetTime,
            @NonNull TabButtonRectangleSendingType tabDraft,
            @NonNull TabButtonRectangleSendingType tabScheduled,
            @NonNull TabButtonRectangleSendingType tabSendNow) {
        this.rootLayout = rootLayout;
        this.layoutScheduledTime = layoutScheduledTime;
        this.lblSetTime = lblSetTime;
        this.tabDraft = tabDraft;
        this.tabScheduled = tabScheduled;
        this.tabSendNow = tabSendNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutSendingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false attach: the root is returned detached, with no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSendingTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the explicit addView below is the only attach step and needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.layout_sending_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSendingTypeBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Order is layout_scheduled_time, lbl_set_time, tab_draft, tab_scheduled, tab_send_now; if
        // tab_draft and tab_send_now are both missing, only tab_draft is reported.
        missingId: {
            id = ViewIdConstants.layout_scheduled_time;
            LinearLayout layoutScheduledTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutScheduledTime == null) {
                break missingId;
            }

            id = ViewIdConstants.lbl_set_time;
            TextView lblSetTime = ViewBindings.findChildViewById(rootView, id);
            if (lblSetTime == null) {
                break missingId;
            }

            id = ViewIdConstants.tab_draft;
            TabButtonRectangleSendingType tabDraft = ViewBindings.findChildViewById(rootView, id);
            if (tabDraft == null) {
                break missingId;
            }

            id = ViewIdConstants.tab_scheduled;
            TabButtonRectangleSendingType tabScheduled = ViewBindings.findChildViewById(rootView, id);
            if (tabScheduled == null) {
                break missingId;
            }

            id = ViewIdConstants.tab_send_now;
            TabButtonRectangleSendingType tabSendNow = ViewBindings.findChildViewById(rootView, id);
            if (tabSendNow == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new LayoutSendingTypeBinding((LinearLayout) rootView, layoutScheduledTime,
                    lblSetTime, tabDraft, tabScheduled, tabSendNow);
        }
        // id holds the id whose lookup returned null when the labeled block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
