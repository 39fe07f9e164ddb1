/*
 * Runs the screen where the user enters a 4-digit verification code sent by SMS or email, hosted
 * by JoinActivity during sign-up or by MyInfoActivity when changing a contact or resetting a
 * password. onViewCreated reads the join, reset, country_code, phone and email arguments to choose
 * verificationTarget, then calls api_request_verification_code to have a code sent. Each resend
 * starts a 60-second Timer whose ticks reach the views through timerHandler. Typing the fourth
 * digit or tapping lblNext calls api_verification. On success, isJoin and isReset decide whether
 * control passes to JoinInfoHolder, MyInfoNavigator or MyInfoActivity.api_update_user.
 */
package com.dradalia.talsaro.join;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.DataChangeListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.fragment.BaseFragment;
import com.google.gson.annotations.Expose;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.myinfo.MyInfoNavigator;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.verification.Verification;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.FragmentNavigator;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 회원가입 및 내 정보 변경 시 인증 코드 입력 화면.
 */
public class JoinVerificationFragment extends BaseFragment implements View.OnClickListener, DataChangeListener {
    /**
     * JoinVerificationFragment_ViewBinding fills these view fields when ButterKnife.bind runs in
     * onCreateView and sets them back to null on unbind, so they are only usable between those two
     * points.
     */
    @BindView(R.id.lblVerificationChannel)
    public TextView lblVerificationChannel;
    @BindView(R.id.edtVerificationCode)
    public EditText edtVerificationCode;
    @BindView(R.id.lblResendCode)
    public TextView lblResendCode;
    @BindView(R.id.lblWaitTime)
    public TextView lblWaitTime;
    @BindView(R.id.lblError)
    public TextView lblError;
    @BindView(R.id.lblNext)
    public TextView lblNext;
    @BindView(R.id.main_loading_spinner)
    public ProgressBar mLoadingSpinner;

    /**
     * Created only in the success callback of a request made with startTimer true; a successful
     * verification cancels both the timer and its task.
     */
    private Timer waitTimer;
    private TimerTask waitTimerTask;
    /**
     * True when the country_code argument equals "KR" ignoring case (so "kr" also counts); it is
     * only consulted when isJoin is set, where it picks SMS over email.
     */
    private boolean isKorea;
    /**
     * From the "join" argument: true for the sign-up flow, false for the my-info flow, where the
     * channel is chosen by isEmail instead.
     */
    private boolean isJoin;
    /**
     * From the "reset" argument; in the my-info flow a successful verification then opens password
     * reset instead of updating the user.
     */
    private boolean isReset;
    /**
     * Seconds left before a resend is allowed: set to 60 on resend, decremented on the Timer
     * thread and read on the handler's thread.
     */
    private int waitSeconds;

    /**
     * Created in onViewCreated for a fresh instance and written as JSON under "mJoinItem" in
     * onSaveInstanceState.
     */
    private UserModel joinItem;
    private String token = "";
    /**
     * Reassigned to whichever navigator singleton the current step uses before it is cast to its
     * concrete type.
     */
    private FragmentNavigator stackNavigator;
    /**
     * The phone number or email the code was sent to; resend and verification reuse it, and
     * isEmail on it picks the endpoint outside the join flow.
     */
    private String verificationTarget;
    private int animDuration;

    /**
     * Moves countdown and error updates from the Timer thread and the spinner animation onto the
     * Looper of the thread that constructs the fragment, since views may only be touched there.
     */
    Handler timerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Messages are dropped once isFinishing() reports true, so late ticks do not touch
            // views of a closing screen.
            if (isFinishing())
                return;

            switch (msg.what) {
                // Countdown tick: shows waitSeconds through a formatted string resource, and at 0
                // or below swaps the countdown label for the resend link.
                case 0:

                    lblWaitTime.setText(getString(2131823303, waitSeconds));
                    if (waitSeconds <= 0) {
                        lblWaitTime.setVisibility(View.GONE);
                        lblResendCode.setVisibility(View.VISIBLE);
                    }

                    break;
                // Error state, posted only from progress when its value is 0 or below: shows an
                // error string and re-enables resending.
                case 1:

                    lblError.setText(2131823248);
                    lblError.setVisibility(View.VISIBLE);
                    lblResendCode.setVisibility(View.VISIBLE);

                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Rejects an edit when the string StringUtil.compileFilter builds from it contains anything
     * but digits; returning "" drops the inserted text, returning null keeps it. In debug mode
     * (MyApp.mDebugMode) every edit is kept.
     */
    protected InputFilter digitsFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {

            String sourceStr = source.toString();
            String destStr = dest.toString();

            String curr = StringUtil.compileFilter(sourceStr, start, end, destStr, dstart, dend);

            // The pattern also matches the empty string, so deleting every digit is allowed.
            Pattern ps = Pattern.compile("^[0-9]*$");

            if (!ps.matcher(curr).matches()) {
                if (!MyApp.mDebugMode)
                    return "";
            }

            return null;
        }
    };

    /**
     * Returns a fragment without arguments; onCreate calls getArguments().getString, so the caller
     * must set the arguments before the fragment is created.
     */
    public static JoinVerificationFragment newInstance() {
        JoinVerificationFragment fragment = new JoinVerificationFragment();
        return fragment;
    }

    /**
     * Called through the DataChangeListener registered in onAttach; it clears the MyInfoNavigator
     * stack and opens the my-info screen, and does nothing when no view is attached.
     */
    @Override
    public void apiDataChanged(Object obj) {

        if (!isAttachedView())
            return;

        stackNavigator = MyInfoNavigator.getInstance();
        stackNavigator.popAllFragment();

        MyInfoNavigator stackNavigator2 = (MyInfoNavigator) stackNavigator;
        stackNavigator2.startMyInfoFragment();
    }

    @Override
    public void notifyDataChanged() {

    }

    /**
     * The hosting JoinActivity or MyInfoActivity, set in onAttach and again after a code is sent;
     * it stays null for any other host and is handed to every ApiCallback.
     */
    private Activity activity;

    /**
     * Asks the server to send a code to strNumber. In the join flow, "KR" uses verification_sms
     * with the phone and any other country uses verification_mail. Otherwise a value containing
     * '@' goes to mail and anything else to SMS. Only the resend path passes startTimer true; the
     * first request passes false, so no countdown runs until then.
     */
    public void api_request_verification_code(String strNumber, final boolean startTimer) {
        ApiCallback<ResponseBody> apiCallback = new ApiCallback<ResponseBody>(activity) {
            @Override
            public boolean onSuccess(final ResponseBody data, final Response<ResponseBody> response, final Call<ResponseBody> call) {

                // Ticks start after 1000 ms and repeat every 1000 ms. Trace: 60 ticks bring
                // waitSeconds to 0, the handler shows the resend link, and the 61st tick takes it
                // to -1 and cancels the timer.
                if (startTimer) {
                    waitSeconds = 60;
                    waitTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            waitSeconds--;
                            // Runs on the Timer thread, so it only posts a message, and only while
                            // the countdown label is on screen.
                            if (lblWaitTime.isShown())
                                timerHandler.sendEmptyMessage(0);

                            if (waitSeconds < 0) {
                                waitTimer.cancel();
                            }
                        }
                    };

                    waitTimer = new Timer();
                    waitTimer.schedule(waitTimerTask, 1000, 1000);
                }

                // Shows a confirmation snackbar in the host's coordinator layout; the host type
                // checks also refresh activity.
                if (isAttachedView()) {
                    if (getContext() instanceof JoinActivity) {
                        activity = (Activity) getContext();

                        CoordinatorLayout clContainer = ((JoinActivity) activity).getLayoutCoordinator();
                        PopupHelper.showSnackBar(activity, clContainer, getString(2131823246));

                    } else if (getContext() instanceof MyInfoActivity) {
                        activity = (MyInfoActivity) getContext();

                        CoordinatorLayout clContainer = ((MyInfoActivity) activity).getLayoutCoordinator();
                        PopupHelper.showSnackBar(activity, clContainer, getString(2131823246));
                    }
                }

                return false;
            }

            @Override
            public boolean onFailure(final ApiResponse<ResponseBody> response) {
                // When a resend fails, waitSeconds is forced to 0 and a tick is posted, so the
                // resend link comes back at once and the user can retry.
                if (startTimer) {
                    waitSeconds = 0;
                    timerHandler.sendEmptyMessage(0);
                }

                return false;
            }
        };

        if (isJoin) {
            if (isKorea) {
                Verification params = new Verification();
                params.phone = strNumber;

                MyApp.mApiService.verification_sms(params).enqueue(apiCallback);
            } else {
                Verification params = new Verification();
                params.email = strNumber;

                MyApp.mApiService.verification_mail(params).enqueue(apiCallback);
            }
        } else {
            if (isEmail(strNumber)) {
                Verification params = new Verification();
                params.email = strNumber;

                MyApp.mApiService.verification_mail(params).enqueue(apiCallback);
            } else {
                Verification params = new Verification();
                params.phone = strNumber;

                AppLog.i(TAG, " json=" + params.toJson() + " token=" + token);
                MyApp.mApiService.verification_sms(params).enqueue(apiCallback);
            }
        }
    }

    /**
     * Sends strCode with verificationTarget to verification_sms_verify or
     * verification_mail_verify, chosen by the same rules as api_request_verification_code.
     */
    public void api_verification(final String strCode) {
        ApiCallback<ResponseBody> apiCallback = new ApiCallback<ResponseBody>(activity) {

            @Override
            public boolean onSuccess(final ResponseBody data, final Response<ResponseBody> response, final Call<ResponseBody> call) {

                // waitTimer and waitTimerTask stay null unless a resend succeeded, so the cancel
                // calls are wrapped to let the success path continue either way.
                try {
                    waitTimer.cancel();
                    waitTimerTask.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updateGatheringData();

                // JoinActivity keeps the accepted code through setParameterCode; the failure path
                // resets it to null.
                if (activity instanceof JoinActivity) {
                    ((JoinActivity) activity).setParameterCode(strCode);
                }

                // Sign-up removes this fragment from JoinInfoHolder and starts the next step. A
                // reset opens password reset through MyInfoNavigator. Any other my-info change
                // sends a UserModel with the new email or phone (picked by '@') and the code to
                // MyInfoActivity.api_update_user.
                if (isJoin) {
                    stackNavigator = JoinInfoHolder.getInstance();
                    stackNavigator.removeStack(JoinVerificationFragment.this);

                    JoinInfoHolder stackNavigator2 = (JoinInfoHolder) stackNavigator;
                    stackNavigator2.startNextStep();
                } else {
                    if (isReset) {
                        stackNavigator = MyInfoNavigator.getInstance();
                        stackNavigator.removeStack(JoinVerificationFragment.this);

                        MyInfoNavigator stackNavigator2 = (MyInfoNavigator) stackNavigator;
                        stackNavigator2.startPasswordReset();

                    } else {
                        UserModel user = new UserModel();

                        if (isEmail(verificationTarget))
                            user.email = verificationTarget;
                        else
                            user.phone = verificationTarget;

                        user.setCode(strCode);

                        // In the non-join, non-reset flow the host is cast to MyInfoActivity, so
                        // that flow must only run inside MyInfoActivity.
                        if (activity != null) {
                            ((MyInfoActivity) activity).api_update_user(user);
                        }
                    }
                }

                // Hides the soft keyboard once the code is accepted.
                MyApp.mIMM.hideSoftInputFromWindow(edtVerificationCode.getWindowToken(), 0);
                return false;
            }

            // Vibrates for 100 ms, clears the field and shows lblError. Clearing fires
            // afterTextChanged with length 0, so no new verification starts.
            @Override
            public boolean onFailure(final ApiResponse<ResponseBody> response) {
                if (activity instanceof JoinActivity) {
                    ((JoinActivity) activity).setParameterCode(null);
                }

                Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(100);

                edtVerificationCode.setText("");
                lblError.setVisibility(View.VISIBLE);

                // Picks the message from errors.try_count in the error JSON: "2" parses to 2,
                // which is not below 0, so the second message is shown; a value that makes toInt
                // return its -1 default selects the first. An empty body or any exception shows
                // the second message as well.
                try {
                    String strJson = response.getErrorbody();
                    if (StringUtil.isNotNull(strJson)) {
                        ErrorBody body = CommonClass.fromJSon(ErrorBody.class, strJson);
                        if (body != null) {
                            HashMap<String, String> errors = body.errors;
                            if (errors != null) {
                                String strTryCount = errors.get("try_count");
                                if (StringUtil.toInt(strTryCount, -1) < 0) {
                                    lblError.setText(2131823247);
                                } else {
                                    lblError.setText(2131821416);
                                }

                                if (activity instanceof JoinActivity) {
                                    ((JoinActivity) activity).reportGaEvent(
                                            "join", "false",
                                            "verificationCode|" + strTryCount,
                                            0);
                                }
                            }
                        }
                    } else {
                        lblError.setText(2131821416);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    lblError.setText(2131821416);
                }
                return true;
            }
        };

        // One Verification object carries the code plus either phone or email, matching the
        // endpoint chosen below.
        Verification params = new Verification();

        if (isJoin) {
            if (isKorea) {
                params.code = strCode;
                params.phone = verificationTarget;

                MyApp.mApiService.verification_sms_verify(params).enqueue(apiCallback);
            } else {
                params.code = strCode;
                params.email = verificationTarget;

                MyApp.mApiService.verification_mail_verify(params).enqueue(apiCallback);
            }
        } else {
            if (isEmail(verificationTarget)) {
                params.code = strCode;
                params.email = verificationTarget;

                MyApp.mApiService.verification_mail_verify(params).enqueue(apiCallback);
            } else {
                params.code = strCode;
                params.phone = verificationTarget;

                MyApp.mApiService.verification_sms_verify(params).enqueue(apiCallback);
            }
        }
    }

    private class ErrorBody extends CommonClass {
        @Expose
        public String message;
        @Expose
        public HashMap<String, String> errors;
    }

    /**
     * Any '@' anywhere makes the value an email; a null argument throws NullPointerException.
     */
    public boolean isEmail(String strText) {
        return strText.contains("@");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records the host and registers this fragment as its event listener so the host can call
     * apiDataChanged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof JoinActivity) {
            this.activity = (Activity) context;
            ((JoinActivity) this.activity).setOnEventListener(this);
        } else if (context instanceof MyInfoActivity) {
            this.activity = (MyInfoActivity) context;
            ((MyInfoActivity) this.activity).setOnEventListener(this);
        }
    }

    /**
     * Resend always shows the countdown again, but returns while waitSeconds is still above 0.
     * Otherwise it restarts at 60, clears the error and the input, and requests a new code with
     * the timer on. Next verifies only when validateValues sees four characters.
     */
    @Override
    @OnClick({R.id.lblResendCode, R.id.lblNext})
    public void onClick(View v) {
        if (v == lblResendCode) {
            lblWaitTime.setVisibility(View.VISIBLE);
            lblWaitTime.setText(getString(2131823303, waitSeconds));
            lblResendCode.setVisibility(View.GONE);

            if (waitSeconds > 0) {
                return;
            }

            waitSeconds = 60;
            lblWaitTime.setText(getString(2131823303, 60));
            lblError.setVisibility(View.GONE);
            edtVerificationCode.setText("");
            api_request_verification_code(verificationTarget, true);

            if (activity instanceof JoinActivity) {
                ((JoinActivity) activity).reportGaEvent("join",
                        "click", "resendCode", 0);
            }
        } else if (v == lblNext) {
            if (!validateValues())
                return;

            api_verification(edtVerificationCode.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here or this call throws; onViewCreated reads the same
        // arguments again to set up the screen.
        Bundle bundle = this.getArguments();
        bundle.getString("phone", "");
        bundle.getString("country_code", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the screen's layout resource into the rootView field and binds the annotated
        // views.
        rootView = inflater.inflate(2131558546, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stores joinItem as JSON under "mJoinItem" before the base class saves its own state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putString("mJoinItem", joinItem.toJson());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        waitSeconds = 0;
        // A maximum of 60 matches the 60-second countdown that progress values refer to.
        mLoadingSpinner.setMax(60);
        mLoadingSpinner.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099904));

        // Platform short animation time, used for the spinner fade in progress.
        animDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Filters run in order: the digit check first, then LengthFilter(4), which caps the field
        // at four characters.
        edtVerificationCode.setFilters(new InputFilter[]{digitsFilter, new InputFilter.LengthFilter(4)});

        // Verify automatically once the full 4-digit code has been entered
        edtVerificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every change, including setText calls from this class; only a length of
            // exactly 4 sends a request.
            @Override
            public void afterTextChanged(Editable s) {
                String strCode = edtVerificationCode.getText().toString();
                if (strCode.length() == 4) {
                    api_verification(edtVerificationCode.getText().toString());
                }
            }
        });

        // A fresh instance sets itself up from its arguments. A restored one removes itself with
        // commitAllowingStateLoss, since its countdown and target are not restored from the
        // bundle.
        if (savedInstanceState == null) {
            if (joinItem == null)
                joinItem = new UserModel();

            Bundle args = this.getArguments();
            if (args != null) {
                String strCountryCode = args.getString("country_code");
                String strPhone = args.getString("phone");
                String strEmail = args.getString("email");
                isJoin = args.getBoolean("join");
                isKorea = "KR".equalsIgnoreCase(strCountryCode);
                isReset = args.getBoolean("reset");

                // Join: "KR" targets the phone and shows it with dashes from addDashPhoneNumber;
                // otherwise it targets the email. My-info: the phone wins when
                // StringUtil.isNotNull accepts it, else the email.
                if (isJoin) {
                    if (isKorea) {
                        verificationTarget = strPhone;
                        String strText = StringUtil.addDashPhoneNumber(strPhone);
                        if (StringUtil.isNotNull(strText))
                            lblVerificationChannel.setText(strText);
                    } else {
                        verificationTarget = strEmail;
                        if (StringUtil.isNotNull(strEmail))
                            lblVerificationChannel.setText(verificationTarget);
                    }
                } else {
                    if (StringUtil.isNotNull(strPhone))
                        verificationTarget = strPhone;
                    else
                        verificationTarget = strEmail;

                    if (isEmail(verificationTarget)) {
                        lblVerificationChannel.setText(verificationTarget);
                    } else {
                        String strText = StringUtil.addDashPhoneNumber(verificationTarget);
                        if (StringUtil.isNotNull(strText))
                            lblVerificationChannel.setText(strText);
                    }
                }

                // The first send uses startTimer false, so waitSeconds stays 0 and the first tap
                // on resend requests a new code at once.
                api_request_verification_code(verificationTarget, false);
            }

            if (activity instanceof JoinActivity) {
                ((JoinActivity) activity).reportGaEvent("join", "view",
                        "verificationCode", 0);
            } else if (activity instanceof MyInfoActivity) {
                // Gives "emailChange|verificationCode" or "numberChange|verificationCode"
                // depending on isEmail.
                String strTitle = (isEmail(verificationTarget) ? "emailChange" : "numberChange") + "|verificationCode";
                ((MyInfoActivity) activity).reportGaEvent("myInfo",
                        "view", strTitle, 0);
            }

            // After 1000 ms on the main looper, focuses the code field and asks for the soft
            // keyboard.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    edtVerificationCode.requestFocus();
                    MyApp.mIMM.showSoftInput(edtVerificationCode, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 1000);
        } else {
            getFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Sets the spinner progress. For values of 60 or less it makes the spinner opaque and visible;
     * when the alpha animation ends it posts a countdown tick while the label is shown, and for
     * values of 0 or less it also posts the error message.
     */
    public void progress(final int current) {
        mLoadingSpinner.setProgress(current);
        if (current <= 60) {
            mLoadingSpinner.setAlpha(1f);
            final int value = current;
            mLoadingSpinner.setVisibility(View.VISIBLE);
            mLoadingSpinner.animate()
                    .alpha(1f)
                    .setDuration(animDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (lblWaitTime.isShown())
                                timerHandler.sendEmptyMessage(0);

                            if (value <= 0)
                                timerHandler.sendEmptyMessage(1);
                        }
                    });
        }
    }

    public void updateGatheringData() {
    }

    /**
     * Fades lblNext in when the code is valid and out when it is not; the isShown checks stop the
     * same animation from replaying on every keystroke.
     */
    public void updateUI_next() {
        if (validateValues()) {
            if (lblNext.isShown())
                return;

            Animation anim = AnimationUtils.loadAnimation(getContext(), 2130772037);
            anim.setDuration(500);
            lblNext.startAnimation(anim);
            lblNext.setVisibility(View.VISIBLE);
        } else {
            if (!lblNext.isShown())
                return;

            Animation anim = AnimationUtils.loadAnimation(getContext(), 2130772046);
            anim.setDuration(500);
            lblNext.startAnimation(anim);
            lblNext.setVisibility(View.GONE);
        }
    }

    /**
     * Valid means exactly four characters; with digitsFilter outside debug mode that means four
     * digits.
     */
    public boolean validateCode() {
        if (edtVerificationCode.getText().length() != 4) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The only check behind the Next button and the auto-verify length test.
     */
    public boolean validateValues() {
        return validateCode();
    }
}
