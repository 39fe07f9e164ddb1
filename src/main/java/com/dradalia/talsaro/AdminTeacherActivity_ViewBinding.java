/*
 * Binds AdminTeacherActivity's fields to views in its layout with ButterKnife helpers and routes
 * clicks on five of them (back, the "other" button bound as btnInvite, approval, member, inviting)
 * to the activity's onClick through debouncing listeners. The title label, pager and indicator are
 * looked up only, with no listener. unbind() nulls the activity's bound fields and detaches the
 * stored click listeners; it may be called only once per binding.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.UnderlinePageIndicator;

public class AdminTeacherActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind(); a null value marks the binding as already released.
     */
    private AdminTeacherActivity target;
    /**
     * Each clickable view is kept so unbind() can remove its listener.
     */
    private View backButtonView; // back btn
    private View inviteButtonView; // invite btn

    private View approvalView; // lnr_approval
    private View memberView; // lnr_member
    private View invitingView; // lnr_inviting

    /**
     * Binds against the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public AdminTeacherActivity_ViewBinding(AdminTeacherActivity adminTeacherActivity) {
        this(adminTeacherActivity, adminTeacherActivity.getWindow().getDecorView());
    }

    public AdminTeacherActivity_ViewBinding(final AdminTeacherActivity teacherActivity, View view) {
        target = teacherActivity;

        View view3;

        // findRequiredView fails with the given description when the id is missing from the
        // layout.
        view3 = Utils.findRequiredView(view, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        teacherActivity.btnBack = Utils.castView(view3, R.id.btn_back, "field 'btnBack'", Button.class);
        backButtonView = view3;
        // DebouncingOnClickListener drops rapid repeated clicks, so onClick runs once per burst.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                teacherActivity.onClick(clickedView);
            }
        });

        // The btn_other view is exposed to the activity as btnInvite and shares the same onClick.
        view3 = Utils.findRequiredView(view, R.id.btn_other, "field 'btnInvite' and method 'onClick'");
        teacherActivity.btnInvite = Utils.castView(view3, R.id.btn_other, "field 'btnInvite'", Button.class);
        inviteButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                teacherActivity.onClick(clickedView);
            }
        });

        teacherActivity.lblTitle = Utils.findRequiredViewAsType(view, R.id.lbl_window_title, "field 'lblTitle'", TextView.class);

        // Plain lookups: pager and indicator get no click listener and need no cleanup beyond
        // nulling the fields.
        teacherActivity.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        teacherActivity.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);

        // The approval, member and inviting views each store their view and forward clicks to
        // onClick, like the buttons above.
        view3 = Utils.findRequiredView(view, R.id.lnr_approval, "field 'btnApproval' and method 'onClick'");
        teacherActivity.btnApproval = Utils.castView(view3, R.id.lnr_approval, "field 'btnApproval'", Button.class);
        approvalView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                teacherActivity.onClick(clickedView);
            }
        });

        view3 = Utils.findRequiredView(view, R.id.lnr_member, "field 'btnMember' and method 'onClick'");
        teacherActivity.btnMember = Utils.castView(view3, R.id.lnr_member, "field 'btnMember'", Button.class);
        memberView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                teacherActivity.onClick(clickedView);
            }
        });

        view3 = Utils.findRequiredView(view, R.id.lnr_inviting, "field 'btnInviting' and method 'onClick'");
        teacherActivity.btnInviting = Utils.castView(view3, R.id.lnr_inviting, "field 'btnInviting'", Button.class);
        invitingView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                teacherActivity.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AdminTeacherActivity adminTeacherActivity = this.target;
        // A second unbind() throws here because target was cleared by the first.
        if (adminTeacherActivity == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            adminTeacherActivity.btnBack = null;
            adminTeacherActivity.btnInvite = null;
            adminTeacherActivity.lblTitle = null;
            adminTeacherActivity.pager = null;
            adminTeacherActivity.indicator = null;
            adminTeacherActivity.btnApproval = null;
            adminTeacherActivity.btnMember = null;
            adminTeacherActivity.btnInviting = null;

            // Removing the listeners stops the views from keeping references to the released
            // activity.
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            this.inviteButtonView.setOnClickListener(null);
            this.inviteButtonView = null;

            this.approvalView.setOnClickListener(null);
            this.approvalView = null;
            this.memberView.setOnClickListener(null);
            this.memberView = null;
            this.invitingView.setOnClickListener(null);
            this.invitingView = null;
        }
    }

}
