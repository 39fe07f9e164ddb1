/*
 * Adds a homepage option dialog to a horizontal tab button. The user toggles post, blur and push
 * switches, and Confirm stores them through setUserOption, which updates the tab's status. The
 * dialog's views are bound into this object's fields each time showHomepageOptionDialog runs, so
 * onClick and refreshViews depend on that call having happened. The stored flags feed isPost,
 * isBlur, isPush and the analytics events in reportGaEvent. confirmed, set when the post-confirm
 * popup is shown, tells callers whether that popup is still needed.
 */
package com.dradalia.talsaro.widget.button;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.TemplateAppCompatActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.SizeUtil;
import com.dradalia.talsaro.util.ViewBackgroundUtil;

import java.util.List;

public class TabButtonHomepage extends TabButtonHorizontal {
    @BindView(R.id.layoutScroll)
    ScrollView layoutScroll;
    @BindView(R.id.layoutHomepage)
    ConstraintLayout layoutHomepage;
    @BindView(R.id.txtHomepageTitle)
    TextView txtHomepageTitle;
    @BindView(R.id.txtHomepagePostTitle)
    TextView txtHomepagePostTitle;
    @BindView(R.id.txtHomepageBlurTitle)
    TextView txtHomepageBlurTitle;
    @BindView(R.id.txtHomepagePushTitle)
    TextView txtHomepagePushTitle;

    @BindView(R.id.btnHomepagePost)
    SwitchCompat btnHomepagePost;
    @BindView(R.id.btnHomepageBlur)
    SwitchCompat btnHomepageBlur;
    @BindView(R.id.btnHomepagePush)
    SwitchCompat btnHomepagePush;

    @BindView(R.id.lblHomepagePost)
    TextView lblHomepagePost;
    @BindView(R.id.lblHomepageBlur)
    TextView lblHomepageBlur;
    @BindView(R.id.lblHomepagePush)
    TextView lblHomepagePush;
    @BindView(R.id.lblCancel)
    Button lblCancel;
    @BindView(R.id.lblConfirm)
    Button lblConfirm;

    @BindView(R.id.viewDimmedBlur)
    View viewDimmedBlur;
    @BindView(R.id.viewDimmedPush)
    View viewDimmedPush;
    /**
     * Groups the push row's views so they can be hidden together when the push feature is off;
     * btnHomepagePush and viewDimmedPush are in this list and also have their own fields.
     */
    @BindViews({2131362646, R.id.txtHomepagePushTitle, R.id.lblHomepagePush, R.id.btnHomepagePush, R.id.viewDimmedPush})
    List<View> pushViews;
    @BindColor(2131099906)
    int activatedColor;
    @BindColor(2131099889)
    int deactivatedColor;

    /**
     * A new dialog is created on each showHomepageOptionDialog call; onClick dismisses the most
     * recent one.
     */
    private Dialog optionDialog;
    /**
     * Set by showHomepagePostConfirmDialog and never cleared in this class, so once set,
     * isNeedUserConfirm stays false.
     */
    private boolean confirmed;

    private boolean pushFeatureEnabled;
    /**
     * These committed flags are written only by setUserOption; while the dialog is open, the
     * switches hold the unconfirmed choices.
     */
    private boolean post;
    private boolean blur;
    private boolean push;

    public TabButtonHomepage(final Context context) {
        this(context, null);
    }

    public TabButtonHomepage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyOptions(boolean push, boolean post, boolean blur) {
        // Passes the current pushFeatureEnabled, since the dialog has no way to change it.
        setUserOption(pushFeatureEnabled, push, post, blur);
    }

    private void refreshViews() {
        // The blur and push rows depend on the post switch. With post off, their titles use
        // deactivatedColor, their dim overlays show, and their switches are disabled even if
        // checked. For example, post off with blur checked gives a deactivated blur title and a
        // disabled blur switch.
        final boolean enabled = btnHomepagePost.isChecked();
        txtHomepagePostTitle.setTextColor(btnHomepagePost.isChecked() ? activatedColor : deactivatedColor);
        txtHomepageBlurTitle.setTextColor(enabled && btnHomepageBlur.isChecked() ? activatedColor : deactivatedColor);
        txtHomepagePushTitle.setTextColor(enabled && btnHomepagePush.isChecked() ? activatedColor : deactivatedColor);

        lblHomepagePost.setText(btnHomepagePost.isChecked() ? 2131821652 : 2131821651);
        lblHomepageBlur.setText(btnHomepageBlur.isChecked() ? 2131821649 : 2131821648);
        lblHomepagePush.setText(btnHomepagePush.isChecked() ? 2131821655 : 2131821654);
        // Runs after the blur label's text is set, so it acts on the current text.
        CenterTermManager.getInstance().changeTextChildToMember(lblHomepageBlur);

        viewDimmedBlur.setVisibility(enabled ? View.GONE : View.VISIBLE);
        viewDimmedPush.setVisibility(enabled ? View.GONE : View.VISIBLE);

        btnHomepageBlur.setEnabled(enabled);
        btnHomepagePush.setEnabled(enabled);
    }

    private void updateStatus() {
        if (post) {
            // Uses 2 when posting and 1 otherwise; what each value means is decided by the
            // parent's setStatus.
            setStatus(2);
        } else {
            setStatus(1);
        }
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isNeedUserConfirm() {
        // True only when posting is on and showHomepagePostConfirmDialog has not yet been called.
        return isPost() && !confirmed;
    }

    public boolean isPost() {
        return post;
    }

    public Boolean isPush() {
        // Boxed so that null (push feature off) is distinct from false (push off); unboxing the
        // result while the feature is off throws.
        return pushFeatureEnabled ? push : null;
    }

    @OnClick({R.id.lblCancel, R.id.lblConfirm, R.id.btnHomepageBlur, R.id.btnHomepagePost, R.id.btnHomepagePush})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lblConfirm:
                // Commits the switch states. If post was unchecked, setUserOption then forces blur
                // off and push on, whatever the other switches show.
                optionDialog.dismiss();
                applyOptions(btnHomepagePush.isChecked(), btnHomepagePost.isChecked(), btnHomepageBlur.isChecked());
                break;
            case R.id.lblCancel:
                optionDialog.dismiss();
                break;
            case R.id.btnHomepagePost:
                // Blur follows the post switch and push is set on, so turning post back on starts
                // with both blur and push on.
                final boolean enabled = btnHomepagePost.isChecked();
                btnHomepageBlur.setChecked(enabled);
                btnHomepagePush.setChecked(true); // Always ON
                refreshViews();
                break;
            case R.id.btnHomepageBlur:
            case R.id.btnHomepagePush:
                refreshViews();
                break;
        }
    }

    public void reportGaEvent(Activity activity) {
        // Sends nothing unless the button is visible and posting is on. In that case it sends one
        // posting event and one blur event, plus a push event when the push feature is on, each
        // labelled with InfoManager.whoAmI().
        if (getVisibility() == VISIBLE && isPost()) {

            // optOnOff : [homepageON|mb_1:고객번호]
            reportGaEvent(activity, "homepageSettingPopup", "done", "homepageON|mb_1:" + InfoManager.whoAmI(), 0L);

            // blur : [faceBlurON/OFF|mb_1:고객번호]
            final String blurStr = isBlur() ? "ON" : "OFF";
            reportGaEvent(activity, "homepageSettingPopup", "done", "faceBlur" + blurStr + "|mb_1:" + InfoManager.whoAmI(), 0L);

            // isPush : [alarm + ___ + |mb_1:고객번호]
            if (isPush() != null) {
                // isPush() was just checked non-null, so unboxing it here cannot fail.
                final String pushStr = isPush() ? "ON" : "OFF";
                reportGaEvent(activity, "homepageSettingPopup", "done", "alarm" + pushStr + "|mb_1:" + InfoManager.whoAmI(), 0L);
            }

        }
    }

    public void reportGaEvent(Activity activity, final String category, final String action, final String label, Long value) {
        // Any other activity type, like null, is silently ignored.
        if (activity == null) {
            return;
        }
        if (activity instanceof TemplateAppCompatActivity)
            ((TemplateAppCompatActivity) activity).reportGaEvent(category, action, label, value);
        else if (activity instanceof BaseActivity)
            ((BaseActivity) activity).reportGaEvent(category, action, label, value);
    }

    @Override
    public void setStatusOn() {
        super.setStatusOn();
        // The icon follows the committed blur flag, so it changes only after Confirm, not while
        // the switch is being toggled.
        final int icon = blur ? 2131232399 : 2131232396;
        getImgButton().setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        getLblButton().setTextColor(getStatusColors()[2]);
    }

    /**
     * Example: (true, null, true, true) gives post true, blur true, push false; (true, true,
     * false, true) gives blur false, push true and status 1.
     */
    public void setUserOption(boolean pushFeatureEnabled, Boolean push, boolean post, boolean blur) {
        this.pushFeatureEnabled = pushFeatureEnabled;
        this.post = post;
        //- 홈페이지 비게시 선택 시 사진 블러 처리 및 푸시알림 설정 할 수 없음
        if (post) {
            this.blur = blur;
            this.push = push != null ? push : false;
        } else {
            this.blur = false;
            this.push = true;
        }
        updateStatus();
    }

    public void showHomepageOptionDialog(Activity activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated with no parent so the dialog owns the view. bind then points every bound field
        // at this dialog's views, replacing those from any earlier dialog.
        View dialogView = layoutInflater.inflate(2131558677, null);
        optionDialog = new Dialog(activity, 2131886620);
        optionDialog.setContentView(dialogView);
        ButterKnife.bind(this, dialogView);

        // One radius is used everywhere so the scroll area, panel, title and buttons share
        // matching corners. The title gets it on its first two corner arguments, and each button
        // on one.
        final float radius = SizeUtil.convertDpToPx(optionDialog.getContext(), 2.0);
        ViewBackgroundUtil.drawRoundBackground(layoutScroll, R.color.transparent, radius, radius, radius, radius);
        ViewBackgroundUtil.drawRoundBackground(layoutHomepage, R.color.white, radius, radius, radius, radius);
        ViewBackgroundUtil.drawRoundBackground(txtHomepageTitle, R.color.transparent, radius, radius, 0, 0);
        ViewBackgroundUtil.drawRoundBackground(lblCancel, R.color.transparent, 0, 0, 0, radius);
        ViewBackgroundUtil.drawRoundBackground(lblConfirm, R.color.transparent, 0, 0, radius, 0);

        // With the push feature off, the whole push row is removed from the layout rather than
        // dimmed.
        if (!pushFeatureEnabled) {
            for (final View v : pushViews) {
                v.setVisibility(View.GONE);
            }
        }
        // Switches start from the committed state; refreshViews then applies the post-dependent
        // colours, labels and enabling.
        btnHomepagePost.setChecked(post);
        btnHomepageBlur.setChecked(blur);
        btnHomepagePush.setChecked(push);
        refreshViews();

        optionDialog.setCancelable(true);
        // The back key closes the dialog but an outside touch does not; neither path runs
        // applyOptions, so unconfirmed changes are dropped.
        optionDialog.setCanceledOnTouchOutside(false);
        optionDialog.show();
    }

    public void showHomepagePostConfirmDialog(final Activity activity, final PopupHelper.ConfirmCallback callback) {
        if (callback == null) {
            return;
        }
        // Forwards cancellation unchanged but always reports completion with null, dropping the
        // popup's message.
        final PopupHelper.ConfirmCallback cb = new PopupHelper.ConfirmCallback() {
            @Override
            public void onCancelled(boolean clicked) {
                callback.onCancelled(clicked);
            }

            @Override
            public void onCompleted(String message) {
                callback.onCompleted(null);
            }
        };
        // Set before the popup appears, so confirmation counts as done even if the user cancels
        // it.
        confirmed = true;
        PopupHelper.showSimpleConfirmDialog(activity, 2131821650, 2131821656, 2131820980, 2131822980, cb);
    }
}
