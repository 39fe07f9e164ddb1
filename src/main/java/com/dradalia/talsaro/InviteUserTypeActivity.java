/*
 * Lets the user choose whether to invite a teacher or a parent, then opens InviteUserActivity with
 * a mode extra and waits for its result. If InfoManager.mNewClassList is empty, it shows a dialog
 * instead, and confirming that dialog sends the user to TalvaRiaActivity. When the invite screen
 * returns RESULT_OK, this screen forwards its extras to its own caller and closes. A 201 result is
 * passed up the same way with no data. Any other result leaves the screen open.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;

public class InviteUserTypeActivity extends BaseActivity implements View.OnClickListener {

    private Button btnBack, btnNext;
    private TextView lblTitle;

    /**
     * These two labels act as the choice buttons and are the only views whose clicks start an
     * invite.
     */
    private TextView lblInviteTeacher, lblInviteParent;

    /**
     * Confirming opens TalvaRiaActivity and finishes this screen, so going back from there does
     * not return here. Cancelling leaves the screen as it is.
     */
    private void showNoNewClassDialog() {
        PopupHelper.showSimpleConfirmDialog(InviteUserTypeActivity.this, R.string.invite_new_class, R.string.msg_no_invite_new_class, R.string.prompt_cancel, R.string.prompt_ok, new PopupHelper.ConfirmCallback() {

            @Override
            public void onCompleted(String password) {
                startActivity(new Intent(InviteUserTypeActivity.this, TalvaRiaActivity.class));
                finish();
            }

            @Override
            public void onCancelled(boolean cancelled) {

            }
        }, true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than RESULT_OK or 201 leaves this screen open so the user can
        // choose again.
        if (resultCode == RESULT_OK) {
            Intent mIntent = new Intent();
            // When the invite screen returns no extras, an empty intent is still sent so the
            // caller receives RESULT_OK.
            if (data == null || data.getExtras() == null) {
            } else {
                mIntent.putExtras(data.getExtras());
            }
            setResult(resultCode, mIntent);
            finish();
        } else if (resultCode == 201)    //ERROR CODE
        {
            // 201 is passed up without an intent, so the caller sees the same code the invite
            // screen returned.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // btnNext, labelled Next in onCreate, takes the same path as btnBack.
        if (v == btnNext) {
            onBackPressed();
        } else if ((v == lblInviteTeacher) || (v == lblInviteParent)) {
            // The check runs before any intent is built, so with an empty list InviteUserActivity
            // is never started.
            if (InfoManager.mNewClassList.isEmpty()) { // 클래스 없는 유저의 경우 초대할 클래스를 생성 후 초대해야 함.
                showNoNewClassDialog();
                return;
            }
            Intent intent = new Intent(InviteUserTypeActivity.this, InviteUserActivity.class);
            if (v == lblInviteTeacher) {
                // mode 0 is sent for teacher invites and 1 for parent invites; the receiving
                // screen reads this key.
                intent.putExtra("mode", 0);
            } else {
                intent.putExtra("mode", 1);
            }
            // Request code 0 is not examined in onActivityResult; only the result code decides
            // what happens.
            startActivityForResult(intent, 0);
        } else if (v == btnBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after base setup, no layout is set and no views are
        // looked up.
        if (isFinishing())
            return;

        setContentView(R.layout.invite_user_choose_type);

        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnBack.setBackgroundResource(R.drawable.back_btn);

        btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        btnNext.setText(R.string.next);

        lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText(StringUtil.toCapWords(R.string.invite_user));

        lblInviteTeacher = (TextView) findViewById(R.id.lblInviteTeacher);
        lblInviteParent = (TextView) findViewById(R.id.lblInviteParent);
        lblInviteParent.setOnClickListener(this);
        lblInviteTeacher.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // PopupHelper.cancelProgress receives the inherited mProgress before the base teardown
        // runs.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }
}
