/*
 * Runs the sign-in screen. It checks the typed credentials and gets an OAuth token, through the
 * password grant or, for trial ids, the trial-token call. It then loads the account data (request
 * 101), checks the role, and pages through the partner list (request 700). After that it saves the
 * login row, schedules alarms, clears web cookies and opens the next activity. Saved logins from
 * DbHelper are held in recentLogins and can fill the fields or trigger an automatic login. The tag
 * on layoutSavePwd carries the save-password choice, and InfoManager and OAuthToken hold the
 * session state that these steps build up. A join flow, a demo picker, debug-mode views and an APK
 * download on repeated long presses also hang off this screen.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.data.OAuthToken;
import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.AppPreferences2;
import com.dradalia.talsaro.data.TrialAccounts;
import com.dradalia.talsaro.data.repository.DeviceRepositoryImpl;
import com.dradalia.talsaro.join.JoinActivity;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.role.RoleManager;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.manager.CdnGlobalManager;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CancelAvailableEditText;
import com.dradalia.talsaro.widget.effect.CherryBlossomEffect;
import com.dradalia.talsaro.widget.effect.SeasonalEffect;
import com.dradalia.talsaro.widget.effect.WinterEffect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import app.di.AppComponent;
import dagger.hilt.EntryPoints;

import repository.DomainConfig;

import retrofit2.Response;

/**
 * Also serves as the listener for the id field's cancel and text events and for long presses on
 * the login button.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        CancelAvailableEditText.CancelEventListener, View.OnLongClickListener {
    /**
     * Request code for JoinActivity; an OK result carries the new user's JSON and starts an
     * automatic login.
     */
    public static final int REQUEST_JOIN_START = 0;
    /**
     * A result under this code that is not OK closes the login screen.
     */
    public static final int REQUEST_JOIN_END = 1;
    /**
     * Matches the storage permission request made in onCreate; a denial finishes the activity.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 2;

    /**
     * List dialog opened by recentLoginIdList; confirmRemoveLoginId dismisses it and opens a
     * confirmation in its place.
     */
    private AlertDialog recentIdDialog;
    /**
     * Rows from DbHelper's id table, each a Bundle with "id" and "pwd" keys. Row 0 fills the form
     * at start, and the list is reloaded after each save or removal.
     */
    private ArrayList<Bundle> recentLogins;
    private boolean animateLogo = false;
    /**
     * Counts long presses on the login button. Every short click resets it, so the three presses
     * must come with no click in between.
     */
    private int longPressCount;

    @BindView(R.id.btn_login)
    public Button btnLogin;

    @BindView(R.id.edt_id)
    public CancelAvailableEditText edtId;

    @BindView(R.id.edt_pwd)
    public CancelAvailableEditText edtPwd;

    @BindView(R.id.img_login_logo)
    public ImageView imgLogo;

    @BindView(R.id.layout_join)
    public View layoutJoin;

    @BindView(R.id.layout_demo)
    public View layoutDemo;

    @BindView(R.id.layout_save_pwd)
    public View layoutSavePwd;

    @BindView(R.id.chk_save_pwd)
    public ToggleButton chkSavePwd;

    @BindView(R.id.lbl_forgot_id)
    public TextView lblForgotId;

    @BindView(R.id.lbl_forgot_password)
    public TextView lblForgotPassword;

    @BindView(R.id.layout_root)
    public RelativeLayout layoutRoot;

    @BindView(R.id.txt_btn_send_log)
    public TextView txtBtnSendLog;

    /**
     * Rotation loaded in onCreate and played when the logo is tapped.
     */
    private Animation logoAnimation;

    /**
     * Builds the text the edit would produce and accepts it (null) only if it is one or more
     * letters, digits, '_' or '.'. Otherwise it returns "" and the inserted characters are
     * dropped; typing '-' after "abc" leaves "abc". Deletions have an empty source, so replacing
     * it with "" still lets them happen. In debug mode every edit is accepted.
     */
    protected InputFilter idInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newStr = StringUtil.compileFilter(source.toString(), start, end, dest.toString(), dstart, dend);
            Pattern pattern = Pattern.compile("^[_.a-zA-Z0-9]+$");
            Matcher ps = pattern.matcher(newStr);
            if (ps.matches()) {
                return null;
            } else {
                if (MyApp.mDebugMode) {
                    return null;
                } else {
                    return "";
                }
            }
        }
    };

    /**
     * Seasonal animation over the root layout, shown only in debug mode. It is created on first
     * use and released when debug mode is off or the activity is destroyed.
     */
    private SeasonalEffect debugOverlay;

    /**
     * Gets the domain repository through the Hilt entry point on each call. It supplies the web
     * base address and whether the real service API is in use.
     */
    private DomainConfig domainConfig() {
        return EntryPoints.get(getApplicationContext(), AppComponent.class).getDomainRepository();
    }

    /**
     * The host label shows only when the app is not on the real service API, and the debug label
     * only in debug mode. The overlay is started in debug mode and otherwise released and nulled,
     * so a later call can create it again.
     */
    private void refreshDebugViews() {
        TextView txtDebugReallyHost = findViewById(R.id.txt_debug_really_host);
        TextView txtDebugOnMode = findViewById(R.id.txt_debug_on_mode);
        txtDebugReallyHost.setText(MyApp.mHostAddr);
        txtDebugReallyHost.setVisibility(domainConfig().isRealServiceApi() ? View.INVISIBLE : View.VISIBLE);
        txtDebugOnMode.setVisibility(MyApp.mDebugMode ? View.VISIBLE : View.INVISIBLE);
        if (MyApp.mDebugMode) {
            showDebugOverlay(true);
        } else if (debugOverlay != null) {
            debugOverlay.release();
            debugOverlay = null;
        }
    }

    /**
     * Fills the form from the first saved row. The password is filled and the save flag set only
     * when a stored "pwd" exists; with no rows the flag is cleared.
     */
    private void loadSavedLogin() {
        recentLogins = DbHelper.get().TblId_getTable();
        if (recentLogins != null && !recentLogins.isEmpty()) {
            String username = recentLogins.get(0).getString("id");
            if (StringUtil.isNotNull(username)) {
                edtId.setText(username);
                edtId.setSelection(username.length());
                String password = recentLogins.get(0).getString("pwd");
                if (StringUtil.isNotNull(password)) {
                    edtPwd.setText(password);
                    setSavePwdChecked(password.length() > 0);
                }
            }
        } else {
            setSavePwdChecked(false);
        }

        // More than one saved row shows the save-password switch. A single row with a stored "pwd"
        // hides it and calls onClick(btnLogin) to log in at once; any other case hides it.
        if (recentLogins != null && recentLogins.size() > 1) {
            layoutSavePwd.setVisibility(View.VISIBLE);
        } else if (recentLogins != null && recentLogins.size() == 1 && StringUtil.isNotNull(recentLogins.get(0).getString("pwd"))) {
            layoutSavePwd.setVisibility(View.GONE);
            onClick(btnLogin);
        } else {
            layoutSavePwd.setVisibility(View.GONE);
        }
    }

    /**
     * Disabled while a login request runs; every failure path in this class enables the fields
     * again.
     */
    private void setLoginInputsEnabled(boolean enabled) {
        edtId.setEnabled(enabled);
        edtPwd.setEnabled(enabled);
        layoutSavePwd.setEnabled(enabled);
    }

    /**
     * Used after a join. It does nothing unless both username and password are present. It puts
     * them into the fields, locks them, clears InfoManager and starts the token request.
     */
    private void loginWithUserModel(UserModel userInfo) {
        if (userInfo == null || StringUtil.isNull(userInfo.username) || StringUtil.isNull(userInfo.password)) {
            return;
        }

        edtId.setText(userInfo.username);
        edtPwd.setText(userInfo.password);
        setLoginInputsEnabled(false);
        InfoManager.clear();
        http_API_Request_ForLogin(userInfo.username, userInfo.password);
    }

    /**
     * Removes session and persistent WebView cookies and flushes the store so the removal
     * persists. Any exception is only printed, so moving to the next screen goes on.
     */
    private void clearWebCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes a login. Trial sessions skip saving the id, the device update and alarm setup;
     * every path clears cookies and opens the target activity.
     */
    private void goToNextScreen() {
        InfoManager.setUserNickname("");

        if (!InfoManager.isTrial()) {
            String username = edtId.getText().toString().trim();
            String password = edtPwd.getText().toString().trim();
            // The tag holds the save-password choice. With it off, the password is blanked and the
            // row is saved with empty token values instead of the current OAuth tokens.
            if (!(boolean) layoutSavePwd.getTag()) {
                password = "";
            }

            InfoManager.setUserId(username);
            DbHelper.get().TblId_updateInfo(username, StringUtil.isNull(password) ? "" : OAuthToken.getOAuthToken(),
                    StringUtil.isNull(password) ? "" : OAuthToken.getRefreshToken());

            // Reloads the table after the save. If it now holds exactly one row and a password was
            // kept, that row's token values are written empty again.
            recentLogins = DbHelper.get().TblId_getTable();
            if (recentLogins != null && recentLogins.size() == 1
                    && StringUtil.isNotNull(password)) {
                DbHelper.get().TblId_updateInfo(username, "", "");
            }

            new DeviceRepositoryImpl(getApplicationContext()).updateDeviceInfoWithGlobalScope(false);

            boolean hasAlarm = AppPreferences2.getInstance().getBoolean("isAlarmOn", false);
            if (hasAlarm) {
                AlarmScheduler.createAttendanceAlarm();
            }

            // Parents get the reminder alarm only if the reminder preference is on (default true)
            // and at least one role is approved.
            if (InfoManager.amIParent()) {
                boolean isReminderOn = AppPreferences2.getInstance().getBoolean("isReminderOn", true);
                if (isReminderOn && RoleManager.getInstance().getApprovedRoleCount() > 0) {
                    AlarmScheduler.createReminderAlarm();
                }
            }
        }

        clearWebCookies();

        // LoginModel chooses the destination. Only MainActivity gets the flag that allows its
        // landing popup. finish() keeps Back from returning to the login form.
        Intent intent = LoginModel.processingTargetActivity(getApplicationContext());
        ComponentName targetActivity = intent.getComponent();
        if (targetActivity != null && targetActivity.getClassName().equals(MainActivity.class.getCanonicalName())) {
            intent.putExtra("isAllowedLandingPopup", true);
        }

        startActivity(intent);
        finish();
    }

    /**
     * The argument picks the effect only when no overlay exists yet; later calls reuse the
     * existing overlay and just animate it. refreshDebugViews always passes true.
     */
    private void showDebugOverlay(boolean horizontalLine) {
        if (debugOverlay == null) {
            debugOverlay = horizontalLine
                    ? new WinterEffect(this, layoutRoot)
                    : new CherryBlossomEffect(this, layoutRoot);
        }
        if (debugOverlay != null) {
            debugOverlay.animation(true);
        }
    }

    /**
     * Case-sensitive exact match of InfoManager.whoAmI() against five role names. A null role
     * matches none, because equals is called on the literal.
     */
    private boolean isAllowedRole() {
        String[] allowedRole = {"unknown", "admin", "teacher", "instructor", "parent"};
        String whoAmI = InfoManager.whoAmI();
        for (int i = 0; i < allowedRole.length; i++) {
            if (allowedRole[i].equals(whoAmI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes this device's registration; api_remove_device then calls api_logout whether the
     * delete succeeds or fails.
     */
    private void removeDeviceAndLogout() {
        api_remove_device();
    }

    /**
     * Keeps the toggle and the layout tag in step. The tag is the value the rest of the class
     * reads; the toggle itself is made non-clickable in onCreate.
     */
    private void setSavePwdChecked(boolean checked) {
        chkSavePwd.setChecked(checked);
        layoutSavePwd.setTag(checked);
    }

    /**
     * Asks before deleting a saved id. OK clears the fields if that id is the one typed, deletes
     * the row, reloads recentLogins and shows the list again (or a toast if it is now empty).
     * Cancel just shows the list again.
     */
    private void confirmRemoveLoginId(final String username) {
        if (StringUtil.isNull(username)) {
            return;
        }

        PopupHelper.showDialog(this, username, getString(R.string.login_confirm_remove_recent),
                getString(R.string.popup_message_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String currentUsername = edtId.getText().toString();

                        if (username.equals(currentUsername)) {
                            edtId.setText("");
                            edtPwd.setText("");
                        }

                        DbHelper.get().TblId_removeUsername(username);
                        recentLogins = DbHelper.get().TblId_getTable();
                        recentLoginIdList();
                    }
                },
                getString(R.string.popup_message_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        recentLoginIdList();
                    }
                });

        // The open recent-id list is dismissed once the confirmation is up, so only one dialog
        // stays on screen.
        if (recentIdDialog != null && recentIdDialog.isShowing()) {
            recentIdDialog.dismiss();
            recentIdDialog = null;
        }
    }

    /**
     * Parses the OAuth error body into a map and builds the dialog message from its "error" value.
     * A parse failure or a missing field throws and adds the generic login-failed text instead. An
     * error value not listed below leaves the message empty.
     */
    private void showLoginErrorDialog(String responseError) {
        final SpannableStringBuilder title = new SpannableStringBuilder();
        int negativeButtonLabel = R.string.join_ok;
        int btnResetLabel = R.string.btn_reset_password;

        HashMap oauthError = null;
        try {
            oauthError = CommonClass.fromJSon(HashMap.class, responseError);
            if (oauthError != null) {
                String error = (String) oauthError.get("error");
                if ("invalid_grant".equalsIgnoreCase(error)) {
                    // JSON numbers arrive as Double, so the trial count is unboxed and cast down;
                    // a missing field throws and lands in the catch.
                    int trylogincnt = (int) ((Double) oauthError.get("trial_count")).doubleValue();

                    title.append(getString(R.string.login_error_title_login_failed) + "\n\n");

                    // Outside Japan a styled line with the failure count is added between the
                    // title and the forgot-password hint.
                    if (!InfoManager.isJapan()) {
                        title.append(StringUtil.makeSpannableString(this, getString(R.string.login_error_fail_count, trylogincnt), 2131099906, -1
                                , getString(R.string.login_error_fail_count, trylogincnt)));
                        title.append("\n");
                    }
                    title.append(getString(R.string.login_error_description_forget_password));

                    btnResetLabel = R.string.btn_reset_password;
                    negativeButtonLabel = R.string.join_ok;
                } else if ("blocked_username".equalsIgnoreCase(error)) {
                    // Seconds are converted to whole minutes rounded up: remaining_time 61 gives
                    // ceil(1.0167) = 2 minutes, and 120 gives exactly 2.
                    int remainingMinutes = (int) Math.ceil(((Double) oauthError.get("remaining_time")).doubleValue() / 60.0);
                    final String descLevel2 = getString(R.string.login_error_desc_block_l2, remainingMinutes);

                    title.append((InfoManager.isJapan() ? getString(R.string.login_error_desc_block_l1_jp) : descLevel2) + "\n\n");

                    title.append(getString(R.string.login_error_desc_block_l3));

                    btnResetLabel = R.string.btn_reset_password;
                    negativeButtonLabel = R.string.join_ok;
                } else if ("blocked_ip".equalsIgnoreCase(error)) {
                    // Same rounding as the username block. The minutes are cast to int only for
                    // the message.
                    double remainingMinutes = Math.ceil((Double) oauthError.get("remaining_time") / 60.0);

                    // No reset button for a blocked address
                    btnResetLabel = -1;
                    negativeButtonLabel = R.string.yes;
                    title.append(getString(R.string.login_error_ip_block, (int) remainingMinutes));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            title.append(getString(R.string.toastmsg_login_failed));
        }

        // Every event from this dialog is labelled "loginBlock" for an address block and
        // "loginFail" otherwise. The positive button opens the password recovery page in
        // WebviewActivity with mode 1.
        try {
            String action = "loginFail";

            if (oauthError != null && "blocked_ip".equals(oauthError.get("error"))) {
                action = "loginBlock";
            }

            final String finalAction = action;

            PopupHelper.showSimpleConfirmDialog(this, getString(R.string.popup_title_login_failed), title, btnResetLabel,
                    negativeButtonLabel, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String params) {
                            Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                            intent.putExtra("url", domainConfig().getServiceWeb() + "/accounts/recover/password/");
                            intent.putExtra("mode", 1);
                            startActivity(intent);
                            reportGaEvent("popup", "reset", finalAction, 0);
                        }

                        @Override
                        public void onCancelled(boolean haveCheckedToday) {
                            reportGaEvent("popup", "cancel", finalAction, 0);
                        }
                    }, true, false);

            // The view event is reported right after the dialog is shown; a failure in this block
            // is only printed.
            reportGaEvent("popup", "view", action, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Debug mode drops the 32-character length cap; both modes keep idInputFilter, which itself
     * accepts everything in debug mode.
     */
    private void applyIdInputFilters(boolean isDebugMode) {
        if (isDebugMode) {
            edtId.setFilters(new InputFilter[]{idInputFilter});
        } else {
            edtId.setFilters(new InputFilter[]{idInputFilter,
                    new InputFilter.LengthFilter(32)});
        }
    }

    /**
     * State for the tap counter in the constructor's handler: the count so far and the time of the
     * last counted message.
     */
    private int debugTapCount = 0;
    private long lastDebugTapTime;

    public LoginActivity() {
        // Turns on debug mode after ten messages that each arrive within 500 ms of the previous one
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The first message after a gap over 500 ms only records the time. Turning debug
                // mode on therefore takes that message plus ten more, eleven in all.
                long diffTime = System.currentTimeMillis() - lastDebugTapTime;
                if (diffTime > 500) {
                    debugTapCount = 0;
                    lastDebugTapTime = System.currentTimeMillis();
                    return;
                }

                debugTapCount++;
                if (debugTapCount == 10) {
                    MyApp.mDebugMode = true;
                    AppPreferences.getInstance().putBoolean("", MyApp.mDebugMode);
                    AppPreferences.getInstance().commit();

                    applyIdInputFilters(MyApp.mDebugMode);
                    refreshDebugViews();

                    PopupHelper.showToast(LoginActivity.this, "Debug Mode ON");
                    // Zeroing the time makes the next message look like a long gap, so counting
                    // starts over.
                    lastDebugTapTime = 0;
                    debugTapCount = 0;
                } else {
                    PopupHelper.showToast(LoginActivity.this, "debugOnMode=" + debugTapCount);
                    lastDebugTapTime = System.currentTimeMillis();
                }
            }
        };
    }

    /**
     * Revokes the current access token. Success and failure alike close the progress dialog,
     * cancel notifications, clear the tokens and InfoManager, and cancel alarms, so the local
     * session ends even when the server call fails.
     */
    public void api_logout() {
        MyApp.mOAuthService.revokeToken(OAuthToken.getOAuthToken())
                .enqueue(new ApiCallback<ResponseBody>(this) {
                    @Override
                    public boolean onSuccess(ResponseBody body, Response<ResponseBody> response, retrofit2.Call<ResponseBody> call) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        MyApp.mNotiMgr.cancelAll();
                        OAuthToken.clear();
                        InfoManager.clear();
                        AlarmScheduler.cancelAlarm();
                        return false;
                    }

                    @Override
                    public boolean onFailure(ApiResponse<ResponseBody> error) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        MyApp.mNotiMgr.cancelAll();
                        OAuthToken.clear();
                        InfoManager.clear();
                        AlarmScheduler.cancelAlarm();
                        return false;
                    }
                });
    }

    /**
     * Deletes this device's server registration, then logs out on either result so the token is
     * revoked in both cases.
     */
    public void api_remove_device() {
        MyApp.mApiService.device_del(DeviceUtil.mDeviceId)
                .enqueue(new ApiCallback<ResponseBody>(this) {
                    @Override
                    public boolean onSuccess(ResponseBody body, Response<ResponseBody> response, retrofit2.Call<ResponseBody> call) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        api_logout();
                        return false;
                    }

                    @Override
                    public boolean onFailure(ApiResponse<ResponseBody> error) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        api_logout();
                        return true;
                    }
                });
    }

    /**
     * Second stage of login, keyed by request code. 101 loads the account info, checks the role
     * and then calls itself with 700. 700 loads partners and then moves to the next screen.
     */
    public void http_API_Request(int requestCode) {
        query_popup(requestCode);
        if (requestCode == 101) {
            query_popup(requestCode);
            LoginModel.getAllInfo(true, true, true, ok -> {
                // The info load failed: fields are enabled again, a trial session gets its API
                // service rebuilt, and the progress dialog closes.
                if (!ok) {
                    LoginActivity.this.setLoginInputsEnabled(true);
                    if (InfoManager.isTrial()) {
                        MyApp.initService();
                    }
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                boolean allowedRole = LoginActivity.this.isAllowedRole();
                // A role outside the allowed list is logged out, with its device registration
                // removed, and is told that only teachers may sign in.
                if (!allowedRole) {
                    LoginActivity.this.removeDeviceAndLogout();
                    PopupHelper.showSimpleConfirmDialog(LoginActivity.this, R.string.app_name, R.string.v3_login_only_teacher, -1, R.string.yes, null);
                    LoginActivity.this.setLoginInputsEnabled(true);
                    return kotlin.Unit.INSTANCE;
                }
                http_API_Request(700);
                return kotlin.Unit.INSTANCE;
            });
        } else if (requestCode == 700) {
            // Partners are fetched 500 per page starting at page 1. The params map is shared with
            // the callback, which rewrites "page" for each next request.
            InfoManager.mPartnersInfo.clear();

            final HashMap<String, Integer> params = new HashMap<>();
            int pageSize = 500;
            params.put("page_size", pageSize);
            final int page = 1;
            params.put("page", page);
            MyApp.mApiService.user_partners(params)
                    .enqueue(new ApiCallback<PartnersList>(this) {
                        @Override
                        public boolean onSuccess(PartnersList partnersInfo, Response<PartnersList> response, retrofit2.Call<PartnersList> call) {
                            // Only the first page (no previous) clears the list, so later pages
                            // add to it instead of replacing it.
                            boolean previous = partnersInfo.previous > 0;
                            if (!previous) {
                                InfoManager.mPartnersInfo.clear();
                            }
                            InfoManager.mPartnersInfo.addAll(partnersInfo.results);

                            // A positive next page number sends the same callback out again with
                            // that page. If the server answers next=2, then 3, then 0, three pages
                            // are loaded before goToNextScreen.
                            if (partnersInfo.next > 0) {
                                params.put("page", partnersInfo.next);
                                MyApp.mApiService.user_partners(params)
                                        .enqueue(this);
                                return true;
                            }
                            goToNextScreen();
                            return false;
                        }

                        @Override
                        public boolean onFailure(ApiResponse<PartnersList> error) {
                            // A partner-list failure leaves the list empty but still completes the
                            // login.
                            InfoManager.mPartnersInfo.clear();
                            if (mProgress != null) {
                                PopupHelper.closeProgress(mProgress);
                            }
                            goToNextScreen();
                            return true;
                        }
                    });
        }
    }

    /**
     * Trial mode is decided from the username alone, so trial ids may pass a null password. A
     * missing username, or a missing password for a non-trial id, only enables the fields again.
     */
    public void http_API_Request_ForLogin(final String username, String password) {
        final boolean isTrial = ApiManager.isTrialMode(username);
        if (StringUtil.isNull(username) || (!isTrial && StringUtil.isNull(password))) {
            setLoginInputsEnabled(true);
            return;
        }
        query_popup(100);
        // One callback serves both token calls. On success it stores the user id, access token and
        // refresh data, then starts request 101.
        ApiCallback<OAuthModel> callback = new ApiCallback<OAuthModel>(this) {
            @Override
            public boolean onSuccess(OAuthModel item, Response<OAuthModel> response, retrofit2.Call<OAuthModel> call) {
                InfoManager.setUserId(username);
                AppLog.i(TAG, "login Success");
                OAuthToken.setOAuthToken(item.access_token);
                OAuthToken.setRefreshToken(item);

                http_API_Request(101);

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<OAuthModel> error) {
                setLoginInputsEnabled(true);
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // A failed trial attempt rebuilds the API service.
                if (isTrial) {
                    MyApp.initService();
                }
                // With no network a plain OK dialog is shown. A 400 or 401 answer shows the parsed
                // OAuth error; other failures return false.
                if (!DeviceUtil.isNetworkAvailable()) {
                    PopupHelper.showDialog(LoginActivity.this, getString(R.string.alert_network_title),
                            getString(R.string.alert_network_message), getString(R.string.popup_message_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }, null, null);
                    return true;
                }
                if (DeviceUtil.isNetworkAvailable() && (error.getCode() == 401 || error.getCode() == 400)) {
                    AppLog.i(TAG, "[fail] LoginResponse =" + error.getMessage());
                    showLoginErrorDialog(error.getErrorbody());

                    return true;
                }
                return false;
            }
        };

        if (isTrial) {
            MyApp.mApiService.trialToken(username)
                    .enqueue(callback);
        } else {
            MyApp.mOAuthService.getToken("password", username, password)
                    .enqueue(callback);
        }
    }

    /**
     * A join result that is not OK is ignored. Otherwise its extras must hold "mJoinItem", which
     * is parsed and used to log in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_JOIN_START) {
            if (resultCode != RESULT_OK) {
                return;
            }

            String json = data.getExtras().getString("mJoinItem");
            UserModel userinfo = CommonClass.fromJSon(UserModel.class, json);
            loginWithUserModel(userinfo);
        } else if (requestCode == REQUEST_JOIN_END) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * The recommended-version check flag is reset after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CdnGlobalManager.getInstance().checkedRecommendedVersion = false;
    }

    /**
     * Every click resets the long-press counter. Clicks are ignored while the activity is
     * finishing or a progress dialog is showing, which blocks a second login while one is running.
     */
    @OnClick({R.id.btn_login, R.id.layout_join, R.id.layout_demo, R.id.layout_save_pwd, R.id.lbl_forgot_id, R.id.lbl_forgot_password, R.id.img_login_logo})
    @Override
    public void onClick(View view) {
        longPressCount = 0;

        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
            return;
        }

        if (view == btnLogin) {
            // Both fields are trimmed first, so a password of spaces counts as empty.
            String username = edtId.getText().toString().trim();
            String password = edtPwd.getText().toString().trim();
            if (StringUtil.isNull(username)) {
                if (StringUtil.isNull(password)) {
                    PopupHelper.showToast(LoginActivity.this, R.string.toastmsg_no_username_password, 2);
                } else {
                    PopupHelper.showToast(LoginActivity.this, R.string.toastmsg_no_username, 2);
                }
                edtId.requestFocus();
            } else {
                // The id must be 3 to 32 letters, digits or '_'. "ab" fails, and so does "a.b",
                // since '.' passes the input filter but not this check.
                if (!username.matches("^([a-zA-Z0-9_]{3,32})$")) {
                    PopupHelper.showToast(LoginActivity.this, R.string.toastmsg_short_username, 2);
                    edtId.requestFocus();
                } else if (StringUtil.isNull(password)) {
                    PopupHelper.showToast(LoginActivity.this, R.string.toastmsg_have_usename_but_no_password, 2);
                    edtPwd.requestFocus();
                } else {
                    setLoginInputsEnabled(false);
                    http_API_Request_ForLogin(username, password);
                }
            }
        } else if (view == layoutJoin) {
            // Fresh member and center models are set before JoinActivity starts so the join flow
            // fills empty objects.
            InfoManager.mNewMemberInfo = new UserModel();
            InfoManager.mNewCenterInfo = new CenterModel();

            startActivityForResult(new Intent(LoginActivity.this, JoinActivity.class), REQUEST_JOIN_START);
        } else if (view == layoutDemo) {
            // The demo is offered only for the Japan and Korea locales. A Japan locale picks from
            // the Japanese trial id array, and any other locale from the default one.
            final Locale locale = getResources().getConfiguration().locale;
            if (locale.equals(Locale.JAPAN) || locale.equals(Locale.KOREA)) {
                final String[] item = {getString(R.string.login_demo_btn_parent), getString(R.string.login_demo_btn_teacher), getString(R.string.login_demo_btn_director)};
                ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.AppTheme_LightBlue);
                AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
                builder.setTitle(R.string.login_demo_dialog_title);
                builder.setItems(item, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int num) {
                        String username = null;
                        // Trial account arrays are ordered director, teacher, parent
                        switch (num) {
                            case 0:
                                username = locale.equals(Locale.JAPAN) ? TrialAccounts.TRIAL_ID_JP[2] : TrialAccounts.TRIAL_ID[2];
                                reportGaEvent("Trial", "start_parent", "deviceId:" + DeviceUtil.mDeviceId, 0);
                                break;
                            case 1:
                                username = locale.equals(Locale.JAPAN) ? TrialAccounts.TRIAL_ID_JP[1] : TrialAccounts.TRIAL_ID[1];
                                reportGaEvent("Trial", "start_teacher", "deviceId:" + DeviceUtil.mDeviceId, 0);
                                break;
                            case 2:
                                username = locale.equals(Locale.JAPAN) ? TrialAccounts.TRIAL_ID_JP[0] : TrialAccounts.TRIAL_ID[0];
                                reportGaEvent("Trial", "start_nursery", "deviceId:" + DeviceUtil.mDeviceId, 0);
                                break;
                        }
                        // The service is rebuilt before the trial token request; a null password
                        // is allowed for trial ids.
                        MyApp.initService();
                        http_API_Request_ForLogin(username, null);
                    }
                });
                builder.show();
            } else {
                PopupHelper.showToast(LoginActivity.this, getString(R.string.toastmsg_demo_korea_jp_only), 1);
            }
        } else if (view == layoutSavePwd) {
            // Flips the stored flag; setSavePwdChecked updates the toggle to match.
            setSavePwdChecked(!(boolean) layoutSavePwd.getTag());
        } else if (view == imgLogo) {
            view.startAnimation(logoAnimation);
        } else if (view == lblForgotId) {
            Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
            intent.putExtra("url", domainConfig().getServiceWeb() + "/accounts/recover/username/");
            intent.putExtra("mode", 1);
            startActivity(intent);
        } else if (view == lblForgotPassword) {
            Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
            intent.putExtra("url", domainConfig().getServiceWeb() + "/accounts/recover/password/");
            intent.putExtra("mode", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already false when the base class's onCreate runs.
        mIsCheckLoginInfo = false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBarColor(R.color.main);
        ButterKnife.bind(this);

        // Gives the tag a Boolean before anything reads it; goToNextScreen and the save-password
        // click cast it directly and would fail on null.
        layoutSavePwd.setTag(false);

        PermissionUtil.checkPermissionAndRequestPermission(this, REQUEST_PERMISSION_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        edtId.setFilters(new InputFilter[]{idInputFilter,
                new InputFilter.LengthFilter(32)});
        edtId.setMyCanCelEventListener(this);
        // Tapping the right-hand drawable of the id field opens the recent-id list.
        edtId.setOnDrawableRightClickListener(view -> {
            recentLoginIdList();
            return null;
        });
        // Done on the id field submits if a password is typed and otherwise moves focus to the
        // password. Returning false leaves the default action handling in place.
        edtId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edtPwd.length() > 0) {
                        onClick(btnLogin);
                        return true;
                    } else {
                        edtPwd.requestFocus();
                    }
                }
                return false;
            }
        });
        // Same as the id field in mirror image: submit when an id is present, otherwise focus the
        // id field.
        edtPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edtId.length() > 0) {
                        onClick(btnLogin);
                        return true;
                    } else {
                        edtId.requestFocus();
                    }
                }
                return false;
            }
        });

        // Taps pass to layoutSavePwd, whose click handler changes the tag and the toggle together.
        chkSavePwd.setClickable(false);

        logoAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        if (animateLogo) {
            Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
        }

        // The join extra is honoured only on a fresh start, so recreating the activity does not
        // open the join screen again.
        if (savedInstanceState == null && getIntent().getBooleanExtra("join", false)) {
            onClick(layoutJoin);
        }

        // Debug views are set up before the saved login loads, because loadSavedLogin may start an
        // automatic login at once.
        refreshDebugViews();
        loadSavedLogin();

        // A join result passed in the starting intent resets the new-member models and logs in
        // with the parsed user.
        String jsonJoinInfo = getIntent().getStringExtra("mJoinItem");
        if (StringUtil.isNotNull(jsonJoinInfo)) {
            InfoManager.mNewMemberInfo = new UserModel();
            InfoManager.mNewCenterInfo = new CenterModel();

            UserModel userinfo = CommonClass.fromJSon(UserModel.class, jsonJoinInfo);
            loginWithUserModel(userinfo);
        }

        // Sets the id filters for the current debug state; the setFilters call above is replaced
        // when debug mode is on.
        applyIdInputFilters(MyApp.mDebugMode);

        // After a password reset the filled password and the save flag are cleared. The extra is
        // removed so a later recreate does not repeat this.
        if (getIntent().getBooleanExtra("resetPassword", false)) {
            if (StringUtil.isNotNull(edtPwd.getText().toString())) {
                edtPwd.setText("");
            }
            if (layoutSavePwd.getTag() != null && (boolean) layoutSavePwd.getTag()) {
                setSavePwdChecked(false);
            }

            getIntent().removeExtra("resetPassword");
        }
    }

    /**
     * The progress dialog and the overlay are released before the base teardown.
     */
    @Override
    protected void onDestroy() {
        PopupHelper.cancelProgress(mProgress);

        if (debugOverlay != null) {
            debugOverlay.release();
            debugOverlay = null;
        }
        super.onDestroy();
    }

    /**
     * Applies only when exactly one login is saved and the id field loses focus. Keeping that
     * saved id hides the save switch and turns it off; any other id shows it and turns it on.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == edtId && !hasFocus) {
            if (recentLogins != null && recentLogins.size() == 1) {
                String username = recentLogins.get(0).getString("id");
                String typedUsername = edtId.getText().toString().trim();

                if (StringUtil.isNotNull(username) && username.equals(typedUsername)) {
                    layoutSavePwd.setVisibility(View.GONE);
                    setSavePwdChecked(false);
                } else {
                    layoutSavePwd.setVisibility(View.VISIBLE);
                    setSavePwdChecked(true);
                }
            }
        }
    }

    /**
     * Consumed for the login button. On the third consecutive long press it downloads the latest
     * build, whose file name embeds the version code, into ".download". The counter stays at 3 or
     * more if no version code is known yet.
     */
    @Override
    @OnLongClick(R.id.btn_login)
    public boolean onLongClick(View v) {
        if (v == btnLogin) {
            longPressCount++;
            if (longPressCount >= 3) {
                long lastVersionCode = CdnGlobalManager.getInstance().getLatestVersionCode();
                if (lastVersionCode > 0) {
                    String targetName = "Classbook_3.0_build_" + lastVersionCode + "_google.apk";
                    String url = "https://downloads.example/classbook/download/" + targetName;

                    KDownloadManager.INSTANCE.download(this, url, targetName, ".download", 0);
                    longPressCount = 0;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public void afterTextChanged(View v, Editable s) {
    }

    @Override
    public void onTextChanged(View v, CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the storage request is handled. Granting it prepares the app's directory; denying it
     * closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults,
                    new PermissionUtil.PermissionCallback() {
                        @Override
                        public void allowed() {
                            DeviceUtil.initTalsaroDirectory();
                        }

                        @Override
                        public void denied() {
                            finish();
                        }
                    });
        }
    }

    /**
     * Each return rebuilds the API service, refreshes the debug views and clears InfoManager, so
     * every login attempt starts from empty user info.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApp.initService();
        refreshDebugViews();
        InfoManager.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onValidate(View v, boolean isValidate) {
        return false;
    }

    /**
     * Shows saved ids, or a toast when there are none. Picking one fills id and password and sets
     * the save flag only if that row holds a "pwd". The dialog is kept so a delete confirmation
     * can dismiss it.
     */
    public void recentLoginIdList() {
        if (recentLogins == null || recentLogins.isEmpty()) {
            PopupHelper.showToast(this, R.string.toastmsg_no_recent_login, 2);
            return;
        }

        String[] items = new String[recentLogins.size()];
        for (int i = 0; i < recentLogins.size(); i++) {
            items[i] = recentLogins.get(i).getString("id");
        }

        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.AppTheme_LightBlue);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        builder.setTitle(R.string.login_recent_list_title);
        final RecentIdAdapter adapter = new RecentIdAdapter(recentLogins);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (adapter == null) {
                    return;
                }
                Bundle bundle = (Bundle) adapter.getItem(which);
                if (bundle != null) {
                    edtId.setText(bundle.getString("id"));
                    edtPwd.setText(bundle.getString("pwd"));
                    setSavePwdChecked(StringUtil.isNotNull(bundle.getString("pwd")));
                }
            }
        });

        recentIdDialog = builder.show();
    }

    /**
     * Adapter for the recent-id dialog. It shares the recentLogins list it is given, and each row
     * has a delete button that asks for confirmation.
     */
    private class RecentIdAdapter extends BaseAdapter implements View.OnClickListener {
        ArrayList<Bundle> bundles = null;

        public RecentIdAdapter(ArrayList<Bundle> bundles) {
            this.bundles = bundles;
        }

        @Override
        public int getCount() {
            if (bundles == null) {
                return 0;
            } else {
                return bundles.size();
            }
        }

        @Override
        public Object getItem(int position) {
            // Out-of-range positions and a null list give null, which the callers check for.
            if (bundles == null || position < 0 || position >= getCount()) {
                return null;
            }
            return bundles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows cache their username and delete views as tags keyed by view id, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.listrow_recent_login,
                        parent, false);
                convertView.setTag(R.id.txt_username, convertView.findViewById(R.id.txt_username));
                convertView.setTag(R.id.btn_delete, convertView.findViewById(R.id.btn_delete));
            }

            Bundle item = (Bundle) getItem(position);
            if (item != null) {
                TextView tv = (TextView) convertView.getTag(R.id.txt_username);
                tv.setText(item.getString("id"));

                ImageView iv = (ImageView) convertView.getTag(R.id.btn_delete);
                // The position tag is rewritten on every bind, so a recycled row's delete button
                // points at the row it shows now.
                iv.setTag(position);
                iv.setOnClickListener(this);
            }

            return convertView;
        }

        @Override
        public void onClick(View view) {
            if (view == null || view.getTag() == null) {
                return;
            }

            // Resolves the tagged position back to its Bundle and asks to remove that row's id.
            Bundle item = (Bundle) getItem((int) (view.getTag()));
            if (item != null) {
                String username = item.getString("id");
                confirmRemoveLoginId(username);
            }
        }
    }
}
