/*
 * Presents a help screen for push notification problems: a test area that sends a test message
 * through EnrollmentApi, and three buttons that open the system app details page for this app, for
 * com.android.vending and for com.google.android.gms. onCreate binds the toolbar and description
 * label through Butter Knife, looks up the test layout and buttons by id, and registers the
 * activity as their click listener. onClick reports an analytics event for each of these four
 * controls. The test request's reply comes back through onTaskCompleted and is shown as a toast.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.session.EnrollmentApi;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.task.TaskListener;
import com.dradalia.talsaro.util.ActivityUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.HashMap;

public class AppPushProblemActivity extends BaseActivity implements View.OnClickListener, TaskListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(2131363491)
    public TextView lblDesc3;
    private Button backButton;

    private LinearLayout testLayout;
    private Button appInfoButton;
    private Button playStoreButton;
    private Button playServiceButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // While the activity is finishing, no click is handled.
        if (!isFinishing()) {
            if (v == backButton) {
                onBackPressed();
            } else if (v == testLayout) {
        reportGaEvent("AlarmTest", "Click", InfoManager.whoAmI(), 0);
                // The test is sent only when the Firebase registration token is present, as judged
                // by StringUtil.isNull; without a token an error toast is shown instead.
                String registrationId = FirebaseInstanceId.getInstance().getToken();
                if (StringUtil.isNull(registrationId)) {
                    PopupHelper.showToast(this, "Registration ID is null.", 3);
                } else {
                    query_popup(1407);

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("message", "test");
                    // The activity is passed as both context and TaskListener, so the reply
                    // arrives in onTaskCompleted; mProgress is handed over for the progress
                    // display.
                    EnrollmentApi.sendFcmMsg(this, this, mProgress, params);
                }
            } else if (v == appInfoButton) {
        reportGaEvent("AppInfoTalsaro", "Click", InfoManager.whoAmI(), 0);
                ActivityUtil.showInstalledAppDetails(this, this.getApplicationInfo().packageName);
            } else if (v == playStoreButton) {
        reportGaEvent("AppInfoPlayStore", "Click", InfoManager.whoAmI(), 0);
                ActivityUtil.showInstalledAppDetails(this, "com.android.vending");
            } else if (v == playServiceButton) {
        reportGaEvent("AppInfoPlayService", "Click", InfoManager.whoAmI(), 0);
                ActivityUtil.showInstalledAppDetails(this, "com.google.android.gms");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558448);
        setStatusBarColor(2131100421);
        ButterKnife.bind(this);
        this.updateUI_toolbar();

        testLayout = (LinearLayout) findViewById(2131362907);
        testLayout.setOnClickListener(this);

        appInfoButton = (Button) findViewById(2131361998);
        appInfoButton.setOnClickListener(this);
        playServiceButton = (Button) findViewById(2131361999);
        playServiceButton.setOnClickListener(this);
        playStoreButton = (Button) findViewById(2131362000);
        playStoreButton.setOnClickListener(this);
        // Rebuilds the description from the text the layout already put in the label, so it must
        // run after binding.
        lblDesc3.setText(StringUtil.makeSpannableString(this, lblDesc3.getText().toString(), 2131099906, R.color.transparent, getString(2131823064)));
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog that a pending test request may still hold.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public void onTaskCompleted(int taskId, Bundle result) {
        switch (taskId) {
            case 10009:
                // Integer division keeps the hundreds digit: code 200 or 204 gives 2 and the first
                // toast, while 404 gives 4 and the second toast.
                if ((result.getInt("code") / 100) == 2) {
                    PopupHelper.showToast(this, 2131822592, 1);
                } else {
                    PopupHelper.showToast(this, 2131822591, 3);
                }
                break;
        }
    }

    /**
     * setSupportActionBar must come first, so that getSupportActionBar returns the bar tied to the
     * bound toolbar.
     */
    public void updateUI_toolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(2131230972);
        actionBar.setTitle(2131821057);
    }
}
