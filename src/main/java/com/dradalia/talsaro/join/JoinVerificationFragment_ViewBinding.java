/*
 * Connects JoinVerificationFragment's annotated view fields and click handler to the views of its
 * inflated layout. The constructor finds each view by id through ButterKnife's Utils, which throws
 * when a required view is missing or has the wrong type, and routes taps on the resend and next
 * labels to target.onClick. unbind reverses all of this and may run only once.
 */
package com.dradalia.talsaro.join;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class JoinVerificationFragment_ViewBinding implements Unbinder {
    private JoinVerificationFragment target;

    /**
     * Kept so unbind can detach the two click listeners after the target's fields are cleared.
     */
    private View resendCodeView;
    private View nextView;

    public JoinVerificationFragment_ViewBinding(final JoinVerificationFragment target, View source) {
        this.target = target;

        View view;
        target.lblVerificationChannel = Utils.findRequiredViewAsType(source, R.id.lblVerificationChannel, "field 'lblVerificationChannel'", TextView.class);
        target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edtVerificationCode, "field 'edtVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lblResendCode, "field 'lblResendCode' and method 'onClick'");
        target.lblResendCode = Utils.castView(view, R.id.lblResendCode, "field 'lblResendCode'", TextView.class);
        resendCodeView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap on resend or next calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lblNext, "field 'lblNext' and method 'onClick'");
        target.lblNext = Utils.castView(view, R.id.lblNext, "field 'lblNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lblWaitTime = Utils.findRequiredViewAsType(source, R.id.lblWaitTime, "field 'lblWaitTime'", TextView.class);
        target.lblError = Utils.findRequiredViewAsType(source, R.id.lblError, "field 'lblError'", TextView.class);
        target.mLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.main_loading_spinner, "field 'mLoadingSpinner'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        JoinVerificationFragment target = this.target;
        // target is cleared first, so a second unbind call is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblVerificationChannel = null;
        target.edtVerificationCode = null;
        target.lblResendCode = null;
        target.lblNext = null;
        target.lblWaitTime = null;
        target.lblError = null;
        target.mLoadingSpinner = null;

        resendCodeView.setOnClickListener(null);
        resendCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
