/*
 * Wires a TabButtonHomepage to the option dialog's views. The constructor looks up each required
 * id under the source view, casts it to the field's type, and resolves two colors. Five clickable
 * views get listeners that forward to target.onClick. unbind nulls every field and detaches those
 * listeners, and can run only once. A missing id or mismatched type throws during construction, so
 * the inflated layout must contain every bound view.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class TabButtonHomepage_ViewBinding implements Unbinder {
    /**
     * A null value here marks the binding as already cleared.
     */
    private TabButtonHomepage target;

    /**
     * These references exist only so unbind can remove the click listeners; without them, the
     * views would keep calling into the target.
     */
    private View viewHomepagePost;
    private View viewHomepageBlur;
    private View viewHomepagePush;
    private View viewCancel;
    private View viewConfirm;

    public TabButtonHomepage_ViewBinding(TabButtonHomepage target) {
        // The one-argument form searches the target's own children. ButterKnife.bind(this,
        // dialogView) passes the dialog view as the source instead.
        this(target, target);
    }

    public TabButtonHomepage_ViewBinding(final TabButtonHomepage target, View source) {
        this.target = target;
        View view;
        target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layoutScroll, "field 'layoutScroll'", ScrollView.class);
        target.layoutHomepage = Utils.findRequiredViewAsType(source, R.id.layoutHomepage, "field 'layoutHomepage'", ConstraintLayout.class);
        target.txtHomepageTitle = Utils.findRequiredViewAsType(source, R.id.txtHomepageTitle, "field 'txtHomepageTitle'", TextView.class);
        target.txtHomepagePostTitle = Utils.findRequiredViewAsType(source, R.id.txtHomepagePostTitle, "field 'txtHomepagePostTitle'", TextView.class);
        target.txtHomepageBlurTitle = Utils.findRequiredViewAsType(source, R.id.txtHomepageBlurTitle, "field 'txtHomepageBlurTitle'", TextView.class);
        target.txtHomepagePushTitle = Utils.findRequiredViewAsType(source, R.id.txtHomepagePushTitle, "field 'txtHomepagePushTitle'", TextView.class);
        // The message names both the field and onClick, so a failed lookup reports which binding
        // needed the view.
        view = Utils.findRequiredView(source, R.id.btnHomepagePost, "field 'btnHomepagePost' and method 'onClick'");
        target.btnHomepagePost = Utils.castView(view, R.id.btnHomepagePost, "field 'btnHomepagePost'", SwitchCompat.class);
        viewHomepagePost = view;
        // DebouncingOnClickListener drops clicks that arrive inside its debounce window, so a
        // quick double tap reaches onClick once. All five listeners call the same onClick, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHomepageBlur, "field 'btnHomepageBlur' and method 'onClick'");
        target.btnHomepageBlur = Utils.castView(view, R.id.btnHomepageBlur, "field 'btnHomepageBlur'", SwitchCompat.class);
        viewHomepageBlur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHomepagePush, "field 'btnHomepagePush' and method 'onClick'");
        target.btnHomepagePush = Utils.castView(view, R.id.btnHomepagePush, "field 'btnHomepagePush'", SwitchCompat.class);
        viewHomepagePush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lblHomepagePost = Utils.findRequiredViewAsType(source, R.id.lblHomepagePost, "field 'lblHomepagePost'", TextView.class);
        target.lblHomepageBlur = Utils.findRequiredViewAsType(source, R.id.lblHomepageBlur, "field 'lblHomepageBlur'", TextView.class);
        target.lblHomepagePush = Utils.findRequiredViewAsType(source, R.id.lblHomepagePush, "field 'lblHomepagePush'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lblCancel, "field 'lblCancel' and method 'onClick'");
        target.lblCancel = Utils.castView(view, R.id.lblCancel, "field 'lblCancel'", Button.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lblConfirm, "field 'lblConfirm' and method 'onClick'");
        target.lblConfirm = Utils.castView(view, R.id.lblConfirm, "field 'lblConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.viewDimmedBlur = Utils.findRequiredView(source, R.id.viewDimmedBlur, "field 'viewDimmedBlur'");
        target.viewDimmedPush = Utils.findRequiredView(source, R.id.viewDimmedPush, "field 'viewDimmedPush'");
        // All five lookups are required, so none is null and the list always holds five views in
        // declaration order. Two of them are also bound to their own fields above.
        target.pushViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, 2131362646, "field 'pushViews'"),
                Utils.findRequiredView(source, R.id.txtHomepagePushTitle, "field 'pushViews'"),
                Utils.findRequiredView(source, R.id.lblHomepagePush, "field 'pushViews'"),
                Utils.findRequiredView(source, R.id.btnHomepagePush, "field 'pushViews'"),
                Utils.findRequiredView(source, R.id.viewDimmedPush, "field 'pushViews'"));

        // Colors are resolved against the source view's context, which is the dialog's context
        // when bound from showHomepageOptionDialog.
        Context context = source.getContext();
        target.activatedColor = ContextCompat.getColor(context, 2131099906);
        target.deactivatedColor = ContextCompat.getColor(context, 2131099889);
    }

    @Override
    public void unbind() {
        TabButtonHomepage target = this.target;
        // The check comes before any clearing, so a repeated call changes nothing and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutScroll = null;
        target.layoutHomepage = null;
        target.txtHomepageTitle = null;
        target.txtHomepagePostTitle = null;
        target.txtHomepageBlurTitle = null;
        target.txtHomepagePushTitle = null;
        target.btnHomepagePost = null;
        target.btnHomepageBlur = null;
        target.btnHomepagePush = null;
        target.lblHomepagePost = null;
        target.lblHomepageBlur = null;
        target.lblHomepagePush = null;
        target.lblCancel = null;
        target.lblConfirm = null;
        target.viewDimmedBlur = null;
        target.viewDimmedPush = null;
        target.pushViews = null;

        // The saved view references are separate from the target's fields, so they are still
        // available here after those fields are nulled.
        viewHomepagePost.setOnClickListener(null);
        viewHomepagePost = null;
        viewHomepageBlur.setOnClickListener(null);
        viewHomepageBlur = null;
        viewHomepagePush.setOnClickListener(null);
        viewHomepagePush = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
