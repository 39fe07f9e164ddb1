/*
 * Binds InviteNurseryActivity's view fields in ButterKnife style. The constructor looks up each
 * required view under a root view, which defaults to the window's decor view, and assigns it to
 * the activity. It also routes clicks on btnInvite and layoutPlus to the activity's onClick.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteNurseryActivity_ViewBinding implements Unbinder {
    private InviteNurseryActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View btnInviteView;
    private View layoutPlusView;

    public InviteNurseryActivity_ViewBinding(InviteNurseryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteNurseryActivity_ViewBinding(final InviteNurseryActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView fails at bind time if the view is absent. The description string names
        // the field and method for that error.
        View view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onClick'");
        target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
        btnInviteView = view;
        // A DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, then
        // forwards the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutUserList = Utils.findRequiredViewAsType(source, R.id.layoutUserList, "field 'layoutUserList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layoutPlus, "field 'layoutPlus' and method 'onClick'");
        target.layoutPlus = Utils.castView(view, R.id.layoutPlus, "field 'layoutPlus'", LinearLayout.class);
        layoutPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scroll1 = Utils.findRequiredViewAsType(source, R.id.scroll1, "field 'scroll1'", ScrollView.class);
    }

    @Override
    public void unbind() {
        InviteNurseryActivity target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnInvite = null;
        target.layoutUserList = null;
        target.layoutPlus = null;
        target.scroll1 = null;

        // The listeners are removed so the views no longer hold the activity through the anonymous
        // classes.
        btnInviteView.setOnClickListener(null);
        btnInviteView = null;
        layoutPlusView.setOnClickListener(null);
        layoutPlusView = null;
    }
}
