/*
 * Runs the logout confirmation screen: it offers to keep or forget the saved login, then signs the
 * user out. A saved-login row is shown, checked, only when the current id record holds a non-empty
 * token, and clicking the row toggles the checkbox. On logout the saved tokens are blanked if the
 * row was shown and unchecked, then trial users are cleared locally while other users go through
 * two chained server calls, device removal and then token revocation. Every logout path that
 * finishes the activity sets result 201.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.data.OAuthToken;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.popup.PopupHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class LogoutActivity extends BaseActivity implements View.OnClickListener {
    private TextView txtTitle;
    private TextView txtDesc;
    private Button btnClose;
    private Button btnLogout;
    private View layoutSavePwd;
    private ToggleButton chkSavePwd;

    /**
     * Only changes the checkbox state and logs it; nothing is stored until logout is pressed.
     */
    private void setSavePwd(boolean bCheck) {
        AppLog.v(TAG, "setSavePwd:" + bCheck);
        chkSavePwd.setChecked(bCheck);
    }

    /**
     * nMode 9997 removes the device and always continues with mode 102, which revokes the token
     * and clears local session state; any other value just calls query_popup and makes no request.
     */
    public void http_API_Request(int nMode) {
        query_popup(nMode);
        if (nMode == 9997) {
            // unregister the device first, then revoke the token whatever the result
            Call<ResponseBody> apiCall = MyApp.mApiService.device_del(DeviceUtil.mDeviceId);
            apiCall.enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onSuccess(ResponseBody response, Response<ResponseBody> rawResponse, Call<ResponseBody> originalCall) {
                    // Chaining from inside the callback keeps the two requests in order, so
                    // revocation never starts before device removal has answered.
                    http_API_Request(102);
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    // Closes the progress dialog of the failed request before mode 102 runs and
                    // calls query_popup again.
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    http_API_Request(102);
                    return true;
                }
            });
        } else if (nMode == 102) {
            // The token is read when the call is built, before OAuthToken.clear below, so the
            // revocation still sends the current token.
            Call<ResponseBody> apiCall = MyApp.mOAuthService.revokeToken(OAuthToken.getOAuthToken());
            apiCall.enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onSuccess(ResponseBody response, Response<ResponseBody> rawResponse, Call<ResponseBody> originalCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    // Success and failure run the same cleanup, so local logout completes even
                    // when the server rejects or misses the revocation.
                    MyApp.mNotiMgr.cancelAll();

                    OAuthToken.clear();
                    InfoManager.clear();

                    AlarmScheduler.cancelAlarm();

                    // Same result code as the trial path in onClick, so the caller sees one
                    // outcome for every logout.
                    setResult(201);
                    finish();

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    MyApp.mNotiMgr.cancelAll();

                    OAuthToken.clear();
                    InfoManager.clear();

                    AlarmScheduler.cancelAlarm();

                    setResult(201);
                    finish();
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks once finish has begun, for example a second tap on logout while the
        // server requests are still pending.
        if (isFinishing())
            return;

        if (v == btnClose) {
            finish();
        } else if (v == btnLogout) {
            // The saved login (the id row's tokens) is cleared only when the save option was shown
            // and the user unchecked it.
            if (layoutSavePwd.getVisibility() == View.VISIBLE && !chkSavePwd.isChecked()) {
                // Blanks both token columns for the current user id. Example: token saved, row
                // shown and checked; the user taps the row, the box becomes unchecked, and logout
                // then blanks the tokens. With no saved token the row stays hidden and the record
                // is left alone.
                DbHelper.get().TblId_updateInfo(InfoManager.getUserId(), "", "");
            }

            // Trial sessions skip both server calls and only clear InfoManager before returning.
            if (InfoManager.isTrial()) {
                InfoManager.clear();

                setResult(201);
                finish();
            } else {
                http_API_Request(9997);
            }
        } else if (v == layoutSavePwd) {
            // The checkbox itself is not clickable, so this row is the only control that toggles
            // it.
            setSavePwd(!chkSavePwd.isChecked());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_logout);

        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(StringUtil.toCapWords(R.string.button_logout));
        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        btnClose.setBackgroundResource(R.drawable.bg_gc_quick_close_btn);
        btnLogout = findViewById(R.id.btn_done);
        btnLogout.setOnClickListener(this);

        layoutSavePwd = findViewById(R.id.layout_save_pwd);
        layoutSavePwd.setOnClickListener(this);
        // Hidden by default; it becomes visible only when a saved login (non-empty token) exists.
        layoutSavePwd.setVisibility(View.INVISIBLE);

        chkSavePwd = findViewById(R.id.chk_save_pwd);
        chkSavePwd.setClickable(false);

        // Starts unchecked so that, with no saved token, the hidden box reads false and logout
        // does not touch the id record.
        setSavePwd(false);

        txtDesc = findViewById(R.id.txt_desc);

        // A null bundle means no current id record, which is treated the same as an empty token.
        Bundle bundle = DbHelper.get().TblId_getCurrentRecord();
        if (bundle != null) {
            String pwd = bundle.getString("atoken");
            // A null or empty token counts as nothing saved, and the option stays hidden and
            // unchecked.
            if (pwd != null && pwd.length() > 0) {
                layoutSavePwd.setVisibility(View.VISIBLE);
                chkSavePwd.setChecked(true);
            }
        }
        // Reads the username from InfoManager.mNewMemberInfo, which must be non-null when this
        // screen is created.
        txtDesc.setText(getString(R.string.desc_logout, InfoManager.mNewMemberInfo.username));
    }
}
