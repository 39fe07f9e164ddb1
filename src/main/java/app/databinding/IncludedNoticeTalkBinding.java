/*
 * Binds the notice talk settings layout: a ConstraintLayout root holding a divider, a status
 * switch and title and contents text views. inflate always ends in bind, which looks up the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The divider is found as a plain view and then wrapped in its own Divider8dpBinding, so callers
 * reach the divider through dividerView rather than a view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.SwitchStatus;

public final class IncludedNoticeTalkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Divider8dpBinding dividerView;

    @NonNull
    public final SwitchStatus switchNoticeTalk;

    @NonNull
    public final TextView tvNoticeTalkContents;

    @NonNull
    public final TextView tvNoticeTalkTitle;

    private IncludedNoticeTalkBinding(@NonNull ConstraintLayout rootView,
            @NonNull Divider8dpBinding dividerView, @NonNull SwitchStatus switchNoticeTalk,
            @NonNull TextView tvNoticeTalkContents, @NonNull TextView tvNoticeTalkTitle) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.switchNoticeTalk = switchNoticeTalk;
        this.tvNoticeTalkContents = tvNoticeTalkContents;
        this.tvNoticeTalkTitle = tvNoticeTalkTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedNoticeTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedNoticeTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent;
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(LayoutIds.layout_notice_talk_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedNoticeTalkBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing; for example, a layout without tv_notice_talk_title passes the first three
        // checks and reports that id.
        missingId: {
            id = ViewIdConstants.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything Divider8dpBinding.bind throws
            // surfaces ahead of a missing switch or text view.
            Divider8dpBinding dividerViewBinding = Divider8dpBinding.bind(dividerView);

            id = ViewIdConstants.switch_notice_talk;
            SwitchStatus switchNoticeTalk = ViewBindings.findChildViewById(rootView, id);
            if (switchNoticeTalk == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_notice_talk_contents;
            TextView tvNoticeTalkContents = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTalkContents == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_notice_talk_title;
            TextView tvNoticeTalkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTalkTitle == null) {
                break missingId;
            }

            return new IncludedNoticeTalkBinding((ConstraintLayout) rootView, dividerViewBinding,
                    switchNoticeTalk, tvNoticeTalkContents, tvNoticeTalkTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
