/*
 * Runs a two-step password change screen, and the submit button's Boolean tag selects the step:
 * false checks the current password, true takes a new one. In the first step, onClick validates
 * the old password and http_API_Request(1004) asks the OAuth service for a token with it. On
 * success the new tokens are stored, and the screen either flips the tag and redraws through
 * updateUI, or, when the intent carries deleteChildNo, offers the child deletion sent as request
 * 604. In the second step the new values are copied into passwordItem and sent as request 1001;
 * then the stored login record's tokens are refreshed and the activity finishes. A failed token
 * request is turned into an error dialog by showErrorDialog, built from the JSON error body.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.data.OAuthToken;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.user.PasswordModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import app.di.AppComponent;
import dagger.hilt.EntryPoints;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens for clicks on its own cancel and submit buttons; onClick does nothing for any other
 * view.
 */
public class UserPasswordActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;
    private Button cancelButton, submitButton;
    private EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    private TextView usernameView, descriptionView, linkView;
    /**
     * Carries the old and new password values that request 1001 sends; updateGatheringData fills
     * it, and it survives recreation as JSON under "mPasswordItem".
     */
    private PasswordModel passwordItem;
    /**
     * Child number read from the "deleteChildNo" intent extra in updateUI; -1 means no child
     * deletion is offered once the old password is accepted.
     */
    private long deleteChildNo = -1;


    /**
     * Adapts a View.OnClickListener to a ClickableSpan, so a tap on the span runs the listener
     * with the tapped widget; updateUI uses it for the password recovery link.
     */
    public static class ClickListenerSpan extends ClickableSpan {
        View.OnClickListener listener;

        public ClickListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }
    }

    /**
     * Builds and shows the dialog for a failed token request from the raw error body. The body is
     * parsed as a JSON map, and its "error" value picks the text and buttons: "invalid_grant" adds
     * the trial count, "blocked_username" and "blocked_ip" add the remaining time, and any other
     * code gets only the title. An exception while parsing or reading a field, such as a missing
     * or non-numeric value, falls back to a single general message.
     */
    private void showErrorDialog(final String body) {
        String message = "";
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Stays -1 only on the "blocked_ip" path; every other path, the catch block included,
        // assigns a button.
        int positiveButton = -1;
        int positiveButtonOnError = 2131822656;
        int negativeButton = 2131820980;

        HashMap<String, Object> errorMap = null;

        try {
            errorMap = CommonClass.fromJSon(HashMap.class, body);
            if (errorMap == null) {
                positiveButton = 2131822656;
            } else {
                String errorCode = (String) errorMap.get("error");
                if ("invalid_grant".equalsIgnoreCase(errorCode)) {
                    // The cast needs the parsed number to be a Double; if "trial_count" is
                    // missing, the unboxing throws and control lands in the catch block below.
                    final double trialCount = (double) errorMap.get("trial_count");
                    message = getString(2131821533) + "\n\n";
                    builder.append(message);
                    // The trial-count sentence goes in as a styled span from
                    // StringUtil.makeSpannableString, between the lead message and the closing
                    // line.
                    builder.append(StringUtil.makeSpannableString(this, getString(2131821522, (int) trialCount), 2131099906, -1, getString(2131821522, (int) trialCount)));
                    builder.append("\n");
                    builder.append(getString(2131821527));
                    positiveButton = 2131822656;
                } else if ("blocked_username".equalsIgnoreCase(errorCode)) {
                    // remaining_time is divided by 60 and rounded up, so 61 gives ceil(1.017) = 2
                    // and 120 gives exactly 2.
                    message = getString(2131821528, (int) Math.ceil(((double) errorMap.get("remaining_time")) / 60d)) + "\n\n";

                    builder.append(message);
                    positiveButton = 2131822656;
                } else if ("blocked_ip".equalsIgnoreCase(errorCode)) {
                    final double remaintime = Math.ceil(((double) errorMap.get("remaining_time")) / 60d);
                    // For a blocked IP the positive button stays -1 and a different negative
                    // button is used.
                    positiveButtonOnError = -1;
                    negativeButton = 2131821165;
                    builder.append(getString(2131821524, (int) remaintime));
                } else {
                    positiveButton = 2131822656;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback text is appended to whatever the builder holds; every branch reads its
            // map values before appending, so this is normally the only text.
            builder.append(getString(2131821577));
            positiveButton = positiveButtonOnError;
        }

        try {
            // The label is fixed before the dialog shows, so the view, reset and cancel reports
            // all share it; it is "passwordSetting|block" only when the parsed error is
            // "blocked_ip".
            final String eventLabel = errorMap != null && "blocked_ip".equals(errorMap.get("error")) ? "passwordSetting|block" : "passwordSetting|fail";

            PopupHelper.showSimpleConfirmDialog(UserPasswordActivity.this, getString(2131822302), builder, negativeButton, positiveButton, new PopupHelper.ConfirmCallback() {
                @Override
                public void onCompleted(String selectedItem) {
                    // Confirming opens the recovery page in WebviewActivity with mode 2; the
                    // address is built from MyApp.mHostAddr and the current member's username.
                    final String url = MyApp.mHostAddr + "/accounts/recover/password/select/?is_mobile=true&username=" + InfoManager.mNewMemberInfo.username;
                    final Intent intent = new Intent(UserPasswordActivity.this, WebviewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("mode", 2);
                    startActivity(intent);

                    reportGaEvent("popup", "reset", eventLabel, 0);
                }

                @Override
                public void onCancelled(boolean autoCanceled) {
                    // Dismissing reports "click" for the blocked-IP label and "cancel" for every
                    // other label.
                    reportGaEvent("popup", "passwordSetting|block".equals(eventLabel) ? "click" : "cancel", eventLabel, 0);
                }
            }, true, false);

            reportGaEvent("popup", "view", eventLabel, 0);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Sends one of three requests chosen by requestType: 1001 posts passwordItem as a password
     * change, 1004 asks for an OAuth token with the "password" grant using the stored username and
     * the typed old password, and 604 deletes child deleteChildNo. query_popup runs first with the
     * same code, and every callback closes mProgress when it is non-null before doing anything
     * else. Any other code only calls query_popup.
     */
    private void http_API_Request(final int requestType) {
        query_popup(requestType);
        if (requestType == 1001) {
            MyApp.mApiService.user_change_password(passwordItem).enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    return false;
                }

                @Override
                public boolean onSuccess(ResponseBody body, Response<ResponseBody> response, Call<ResponseBody> apiCall) {
                    // The local login record is updated only when a current record exists and
                    // holds a non-empty "atoken"; it gets the tokens OAuthToken holds now, which
                    // the 1004 step replaced.
                    Bundle record;
                    // password 모드일때 login정보를 업데이트 한다.

                    if ((record = DbHelper.get().TblId_getCurrentRecord()) != null && StringUtil.isNotNull(record.getString("atoken"))) {
                        DbHelper.get().TblId_updateTokenByUserId(InfoManager.getUserId(), OAuthToken.getOAuthToken(), OAuthToken.getRefreshToken());
                    }


                    if (mProgress != null) PopupHelper.closeProgress(mProgress);

                    // The activity finishes only on success; after a failure it stays open with
                    // the entered values.
                    finish();
                    return false;
                }
            });
        } else if (requestType == 1004) {

            MyApp.mOAuthService.getToken("password", InfoManager.getMyUserName(), oldPasswordEdit.getText().toString()).enqueue(new ApiCallback<OAuthModel>(this) {

                @Override
                public boolean onSuccess(OAuthModel body, Response<OAuthModel> response, Call<OAuthModel> apiCall) {

                    if (mProgress != null) PopupHelper.closeProgress(mProgress);

                    AppLog.i(TAG, "login Success");

                    // The new token is stored in the session, so later API calls authenticate with
                    // it.
                    OAuthToken.setOAuthToken(body.access_token);
                    OAuthToken.setRefreshToken(body);

                    // With a pending child deletion, the password check serves only as
                    // confirmation: OK sends request 604, and Cancel ends with result 402 without
                    // deleting. The screen never moves to the new-password step in that case.
                    if (deleteChildNo != -1) {
                        PopupHelper.showDialog(UserPasswordActivity.this, getString(R.string.delete_child),
                                getString(R.string.delete_child_popup_desc), getString(R.string.popup_message_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //delete child
                                http_API_Request(604);

                            }
                        }, getString(R.string.popup_message_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setResult(402);
                                finish();
                            }
                        });
                        return false;
                    }

                    // Setting the tag to true switches validateValues, onClick and updateUI over
                    // to the new-password step.
                    submitButton.setTag(true);
                    updateUI();

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<OAuthModel> apiResponse) {


                    if (mProgress != null) PopupHelper.closeProgress(mProgress);

                    // 결과를 받았음
                    if (StringUtil.isNotNull(apiResponse.getErrorMessage())) {
                        AppLog.i(TAG, "[fail] LoginResponse =" + apiResponse.getMessage());

                        // Only failures that carry an error message clear the old password and
                        // show the parsed dialog, returning true; other failures return false.
                        oldPasswordEdit.setText("");

                        showErrorDialog(apiResponse.getErrorbody());
                        return true;
                    }
                    return false;
                }
            });
        } else if (requestType == 604) {
            // Both outcomes finish the activity. A failure shows a toast and returns 402, the same
            // code as cancelling the deletion; success logs the child number as an analytics event
            // and returns 401.
            MyApp.mApiService.child_delete(deleteChildNo).enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    PopupHelper.showToast(UserPasswordActivity.this, 2131821537, Toast.LENGTH_LONG);
                    setResult(402);
                    finish();
                    return false;
                }

                @Override
                public boolean onSuccess(ResponseBody body, Response<ResponseBody> response, Call<ResponseBody> apiCall) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    reportGaEvent("deleteChild", "Success", "ChildNo=" + deleteChildNo, 0);
                    PopupHelper.showToast(UserPasswordActivity.this, 2131823080, Toast.LENGTH_LONG);
                    setResult(401);
                    finish();

                    return false;
                }
            });
        }

    }


    //////////////////////////////////////
    // validateValues
    //////////////////////////////////////
    private boolean validateValues() {
        // Checks the current step's fields and stops at the first problem: it shows that message
        // as a toast, focuses the field and opens the soft keyboard. It returns true only when no
        // message was set. The new-password checks run in order: new empty, confirmation empty,
        // new shorter than 6, mismatch, new equal to old; so "abc12" in both fields fails as too
        // short before the two are compared.
        String message = "";

        // The old-password field stays filled from the first step, though hidden, so the final
        // equality check in the second step still has a value to compare.
        String oldPassword = oldPasswordEdit.getText().toString().trim();
        String password = newPasswordEdit.getText().toString().trim();
        String passwordConfirm = confirmPasswordEdit.getText().toString().trim();

        // The tag must already hold a Boolean, set in onCreate, or the unboxing throws.
        if ((Boolean) submitButton.getTag()) {
            if (password.length() == 0) {
                message = getString(2131821394);
                newPasswordEdit.requestFocus();
                MyApp.mIMM.showSoftInput(newPasswordEdit, InputMethodManager.SHOW_IMPLICIT);
            } else if (passwordConfirm.length() == 0) {
                message = getString(2131821394);
                confirmPasswordEdit.requestFocus();
                MyApp.mIMM.showSoftInput(confirmPasswordEdit, InputMethodManager.SHOW_IMPLICIT);
            } else if (password.length() < 6) {
                message = getString(2131822380);
                newPasswordEdit.requestFocus();
                MyApp.mIMM.showSoftInput(newPasswordEdit, InputMethodManager.SHOW_IMPLICIT);
            } else if (!password.equals(passwordConfirm)) {
                message = getString(2131822065);
                newPasswordEdit.requestFocus();
                MyApp.mIMM.showSoftInput(newPasswordEdit, InputMethodManager.SHOW_IMPLICIT);
            } else if (oldPassword.equals(password)) {
                message = getString(2131822337);
                newPasswordEdit.requestFocus();
                MyApp.mIMM.showSoftInput(newPasswordEdit, InputMethodManager.SHOW_IMPLICIT);
            }

        } else {
            // In the first step only the old password is checked, and only for emptiness.
            if (oldPassword.length() == 0) {
                message = getString(2131821377);
                oldPasswordEdit.requestFocus();
                MyApp.mIMM.showSoftInput(oldPasswordEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        if (message.length() > 0) {
            PopupHelper.showToast(this, message, 2);
            return false;
        }

        return true;
    }


    //////////////////////////////////////
    // onBackPressed exit
    //////////////////////////////////////
    @Override
    public void onBackPressed() {
        // Keeps the default back handling; the cancel button reaches it through onClick.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the activity finishes or a progress popup shows, so a second
        // tap cannot send the same request twice.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress))
            return;

        if (v == cancelButton) {
            onBackPressed();
        } else if (v == submitButton) {
            // The step is read before validation; validateValues may show a toast but never
            // changes the tag.
            final boolean newMode = (boolean) submitButton.getTag();
            if (!validateValues())
                return;

            if (newMode) {
                // passwordItem must be filled before request 1001, which sends it.
                updateGatheringData();
                http_API_Request(1001);
            } else {
                // In the first step, trial users get a toast and no token request.
                if (InfoManager.isTrial()) {
                    Toast.makeText(UserPasswordActivity.this, getString(2131822264), Toast.LENGTH_SHORT).show();
                    return;
                }
                http_API_Request(1004);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558534);

        View header = findViewById(R.id.header);
        header.setBackgroundColor(getCompatColor(2131099912));

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(StringUtil.toCapWords(2131822133));

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        cancelButton.setBackgroundResource(2131230972);

        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        // Every creation, recreation included, starts at the old-password step, because only
        // passwordItem is saved.
        submitButton.setTag(false);

        oldPasswordEdit = (EditText) findViewById(R.id.edt_old_password);
        InputFilter[] filterArray = new InputFilter[2];
        // All three fields share a 20-character limit and DeviceUtil.filterNotSpace.
        filterArray[0] = new InputFilter.LengthFilter(20);
        filterArray[1] = DeviceUtil.filterNotSpace;
        oldPasswordEdit.setFilters(filterArray);

        newPasswordEdit = (EditText) findViewById(R.id.edt_new_password);
        filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(20);
        filterArray[1] = DeviceUtil.filterNotSpace;
        newPasswordEdit.setFilters(filterArray);

        confirmPasswordEdit = (EditText) findViewById(R.id.edt_confirm_password);
        filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(20);
        filterArray[1] = DeviceUtil.filterNotSpace;
        confirmPasswordEdit.setFilters(filterArray);

        usernameView = (TextView) findViewById(R.id.username);
        descriptionView = (TextView) findViewById(R.id.description);
        linkView = (TextView) findViewById(R.id.link);

        if (savedInstanceState == null) {
            passwordItem = new PasswordModel();
        } else {
            // A recreated activity restores passwordItem from the JSON that onSaveInstanceState
            // wrote.
            passwordItem = CommonClass.fromJSon(PasswordModel.class, savedInstanceState.getString("mPasswordItem"));
        }

        // updateUI also loads deleteChildNo from the intent, so it must run before any request
        // uses that field.
        updateUI();

    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress popup before the activity is torn down.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("mPasswordItem", passwordItem.toJson());
        super.onSaveInstanceState(outState);
    }

    public void updateGatheringData() {
        // The stored values are trimmed, matching what validateValues checked.
        passwordItem.new_password1 = newPasswordEdit.getText().toString().trim();
        passwordItem.new_password2 = confirmPasswordEdit.getText().toString().trim();
        passwordItem.old_password = oldPasswordEdit.getText().toString().trim();
    }

    /**
     * Redraws the screen for the step in the submit button's tag, rebuilds the recovery link and
     * reloads deleteChildNo. It runs from onCreate and again after the old password is accepted.
     */
    public void updateUI() {

        if ((Boolean) submitButton.getTag()) {
            titleView.setText(StringUtil.toCapWords(2131822134));

            usernameView.setText(InfoManager.mNewMemberInfo.username);
            descriptionView.setText(2131823241);
            // The first step shows the old-password field and the recovery link; the second shows
            // the new and confirmation fields.
            oldPasswordEdit.setVisibility(View.GONE);
            linkView.setVisibility(View.GONE);
            newPasswordEdit.setVisibility(View.VISIBLE);
            confirmPasswordEdit.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(StringUtil.toCapWords(2131822133));

            usernameView.setText(InfoManager.mNewMemberInfo.username);
            descriptionView.setText(2131823240);
            oldPasswordEdit.setVisibility(View.VISIBLE);
            linkView.setVisibility(View.VISIBLE);
            newPasswordEdit.setVisibility(View.GONE);
            confirmPasswordEdit.setVisibility(View.GONE);
        }

        final String text = getString(2131821571);
        final SpannableString spannableString = new SpannableString(text);
        // The span covers the whole link text. Trial users get a toast instead of the recovery
        // page, whose host here comes from the domain repository's service web address.
        spannableString.setSpan(new ClickListenerSpan(new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                if (InfoManager.isTrial()) {
                    Toast.makeText(UserPasswordActivity.this, getString(2131822264), Toast.LENGTH_SHORT).show();
                    return;
                }
                final Intent intent = new Intent(UserPasswordActivity.this, WebviewActivity.class);
                intent.putExtra("url", EntryPoints.get(getApplicationContext(), AppComponent.class).getDomainRepository().getServiceWeb() + "/accounts/recover/password/select/?is_mobile=true&username=" + InfoManager.mNewMemberInfo.username);
                intent.putExtra("mode", 2);
                startActivity(intent);
            }
        }), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkView.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link text
        // does nothing.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());

        // With a child to delete, the cancel button takes new text and loses its background, and
        // the title changes. The link is hidden with INVISIBLE, so it keeps its space in the
        // layout.
        deleteChildNo = getIntent().getLongExtra("deleteChildNo", -1);
        if (deleteChildNo != -1) {

            cancelButton.setText(2131820980);
            cancelButton.setBackgroundResource(0);

            titleView.setText(2131821264);

            linkView.setVisibility(View.INVISIBLE);

        }
    }
}
