/*
 * Runs the launch screen: it binds its views, shows a splash (a GIF view plus an optional cached
 * message and cached logo and background images), and warns when free storage is under 10 MB. It
 * then checks Play Services and, once they are available or the user skips the check, starts the
 * login flow. After a 1.5-second delay the flow either fetches account info with the stored
 * refresh token or moves straight to the next screen. `landingIntent` is set by the successful
 * fetch and read by `openNextScreen`, and the static `retryCount` is carried over between
 * launches. Preference timestamps limit the Play Services prompt to once a day and the splash
 * message to once per 12-hour window.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.data.OAuthToken;
import android.animation.Animator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.partner.PartnersModel;
import com.dradalia.talsaro.network.model.splash.SplashImage;
import com.dradalia.talsaro.network.model.splash.SplashText;
import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.ActivityUtil;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.playservices.PlayServicesUtil;
import pl.droidsonroids.gif.GifImageView;

public class EntryActivity extends BaseActivity {

    @BindView(R.id.gif_view) public GifImageView gifImageView;
    @BindView(R.id.img_logo) public ImageView imgLogo;
    @BindView(R.id.layout_root) public View layoutRoot;
    @BindView(R.id.layout_ripple) public FrameLayout layoutRipple;
    @BindView(R.id.layout_enterreveal) public RelativeLayout layoutEnterReveal;
    @BindView(R.id.lbl_message) public TextView lblMessage;
    @BindView(R.id.lbl_author) public TextView lblAuthor;
    @BindView(R.id.layout_message) public LinearLayout layoutMessage;
    /**
     * Weak handle to the bound GIF view, created in onCreate before `showSplash` reads it; if it
     * yields null, `showSplash` returns before any splash content is applied.
     */
    private WeakReference<GifImageView> gifImageViewRef;

    /**
     * Target screen chosen by `LoginModel.processingTargetActivity` after a successful info fetch;
     * it stays null on failure or without a refresh token, and `openNextScreen` treats null as no
     * chosen target.
     */
    private Intent landingIntent;
    /**
     * Static, so the count lives as long as the process and survives relaunches of this activity.
     * The first failed fetch raises it to 1, and `openNextScreen` then only finishes. A second
     * failure raises it to 2, which is above 1, so the login screen opens and the count resets to
     * 0.
     */
    private static int retryCount = 0;

    /**
     * Caps the view's size at the bitmap's size, limited on each axis separately to 4/5 of the
     * screen dimension. With integer maths on a 1080-pixel-wide screen, the cap is 1080 - 216 =
     * 864, so a 1000-pixel-wide bitmap gets width 864 while its height is checked on its own. The
     * view is left unchanged when display metrics or the bitmap are null.
     */
    public void setResize(View imageView, Bitmap bitmap, float screenWidthRatio) {
        if (DeviceUtil.mDispMetrics == null || bitmap == null) return;

        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();

        int initWidth = DeviceUtil.mScreenWidth;
        int initHeight = DeviceUtil.mScreenHeight;
        if (initWidth - initWidth / 5 < newWidth) {
            newWidth = initWidth - initWidth / 5;
        }

        if (initHeight - initHeight / 5 < newHeight) {
            newHeight = initHeight - initHeight / 5;
        }

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already sees the value while its own
        // onCreate runs.
        mIsCheckLoginInfo = false;
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);    //set full screen

        setContentView(R.layout.activity_entry);
        setStatusBarColor(R.color.k_status_bar_talsaro);
        // Binding must come before `showSplash`, which reads the bound views and the weak
        // reference built from `gifImageView`.
        ButterKnife.bind(this);

        gifImageViewRef = new WeakReference<>(gifImageView);
        showSplash();

        // Free space comes in bytes and is divided by 1048576 to get whole megabytes: 5,242,880
        // bytes gives 5 MB, which is under 10 and shows the warning. A negative value selects the
        // "not supported" message instead of the low-storage one.
        final long freeSpace = DeviceUtil.getSDCardFreeSpace();
        long freeSpaceMb = freeSpace / 1048576L;

        if (freeSpaceMb < 10) {
            PopupHelper.showSimpleConfirmDialog(this,
                    R.string.intro_activity_warnning_message,
                    freeSpace < 0 ? R.string.error_not_supported_feature : R.string.error_sdcard_storage_is_noisufficient,
                    -1, R.string.btn_close,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String value) {
                            // With no space left at all, the installed-app details screen opens
                            // before this activity closes; in every case, confirming the dialog
                            // finishes the activity.
                            if (freeSpace < 1) {
                                ActivityUtil.showInstalledAppDetails(EntryActivity.this, getPackageName());
                            }
                            finish();
                        }

                        @Override
                        public void onCancelled(boolean isCanceled) {
                        }
                    },
                    false, false);
        }

        // The dialog above does not block this check. When Play Services are missing and
        // `checkPlayServices` returns false, the flow continues later through
        // `playServiceCallback` or `onActivityResult`.
        if (PlayServicesUtil.isAvailabilityPlayServices(this)) {
            startLoginFlow();
        } else if (PlayServicesUtil.checkPlayServices(this, null, playServiceCallback)) {
            startLoginFlow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * On confirm it checks again with itself as the callback, so the prompt can repeat until Play
     * Services are available. On cancel it stores the time that `isPlayServiceCheckedToday` reads,
     * starts the login flow anyway and reports the skip with the device id.
     */
    private PopupHelper.ConfirmCallback playServiceCallback = new PopupHelper.ConfirmCallback() {
        @Override
        public void onCompleted(String value) {
            if (PlayServicesUtil.checkPlayServices(EntryActivity.this, null, this))
                startLoginFlow();
        }

        @Override
        public void onCancelled(boolean isCanceled) {
            AppPreferences.getInstance().putLong("checkPlayserviceTime", System.currentTimeMillis()).commit();
            startLoginFlow();

            reportGaEvent(
                    "Play service",
                    "user canceled",
                    "device_id:" + DeviceUtil.mDeviceId, 0
            );
        }
    };

    /**
     * Request code 9000 continues the flow if Play Services are now available or were already
     * skipped today; otherwise a dialog offers another check, and cancelling it records today's
     * skip. Every other request code goes to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9000) {
            if (PlayServicesUtil.isAvailabilityPlayServices(this)) {
                startLoginFlow();
            } else if (isPlayServiceCheckedToday()) {
                startLoginFlow();
            } else {
                    PopupHelper.showSimpleConfirmDialog(this,
                            R.string.restriction_title,
                            R.string.check_play_service_warning_message,
                            -1, -1,
                            new PopupHelper.ConfirmCallback() {
                                @Override
                                public void onCompleted(String value) {
                                    if (PlayServicesUtil.checkPlayServices(EntryActivity.this, null, playServiceCallback))
                                        startLoginFlow();
                                }

                                @Override
                                public void onCancelled(boolean isCanceled) {
                                    AppPreferences.getInstance().putLong("checkPlayserviceTime", System.currentTimeMillis()).commit();
                                    startLoginFlow();
                                }
                            }
                    );
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A stored centre country code wins unless it is empty or "none"; otherwise the stored user
     * country code is compared. Matching ignores case, so a centre code of "KR" matches "kr". A
     * blank argument always gives false.
     */
    private boolean isSameCountry(String countryCode) {
        if (StringUtil.isNotNull(countryCode)) {
            String centerCountryCode = AppPreferences.getInstance().getString("lastCenterCountryCode", "none");
            if (StringUtil.isNotNull(centerCountryCode) && !centerCountryCode.equalsIgnoreCase("none")) {
                return centerCountryCode.equalsIgnoreCase(countryCode);
            }
            String userCountryCode = AppPreferences.getInstance().getString("lastUserCountryCode", "none");
            if (StringUtil.isNotNull(userCountryCode)) {
                return userCountryCode.equalsIgnoreCase(countryCode);
            }
        }
        return false;
    }

    /**
     * Compares calendar days rather than elapsed hours. A skip at 23:50 and a launch at 00:10 fall
     * on different "yyyy-MM-dd" strings, so the check runs again. With nothing stored, the time is
     * 0, which formats to the epoch date and never matches today.
     */
    private boolean isPlayServiceCheckedToday() {
        long currentTime = System.currentTimeMillis();
        long lastCheckTime = AppPreferences.getInstance().getLong("checkPlayserviceTime", 0);
        final String lastMonthReceivedFullDate = DateUtil.format(new Date(lastCheckTime), "yyyy-MM-dd");
        final String currentMonthReceivedFullDate = DateUtil.format(new Date(currentTime), "yyyy-MM-dd");

        return StringUtil.isNotNull(lastMonthReceivedFullDate) && currentMonthReceivedFullDate.equals(lastMonthReceivedFullDate);
    }

    /**
     * The Handler binds to the calling thread's looper, which is the main thread when called from
     * onCreate, callbacks or onActivityResult, so the flow runs on the UI thread 1500 ms later.
     * Without a refresh token it goes straight to `openNextScreen`, which then opens the login
     * screen.
     */
    private void startLoginFlow() {
        final EntryActivity self = this;
        Handler handler = new Handler();
        long delay = 1500;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StringUtil.isNotNull(OAuthToken.getRefreshToken())) {
                    // The lambda must return `kotlin.Unit.INSTANCE` because `getAllInfo` takes a
                    // Kotlin function type. A failed fetch leaves `landingIntent` unset, so
                    // `openNextScreen` relies on `retryCount` to decide.
                    LoginModel.getAllInfo(true, true, true, ok -> {
                        if (!ok) {
                            AppLog.i(TAG, "error: getAllInfo failed");
                            retryCount++;
                            openNextScreen();
                            return kotlin.Unit.INSTANCE;
                        }
                        final String strMyuserCode = InfoManager.getMyUserName();
                        // The local ID table is updated only for a non-trial account that has a
                        // user name.
                        if(!InfoManager.isTrial() && StringUtil.isNotNull(strMyuserCode)) {
                            DbHelper.get().TblId_updateInfo(strMyuserCode, null, null);
                        }

                        // Must be assigned before the runnable below calls `openNextScreen`, which
                        // reads it.
                        landingIntent = LoginModel.processingTargetActivity(self);
                        // Passing a null callback means nothing waits for the partner pages; they
                        // keep filling `InfoManager.mPartnersInfo` after this screen moves on.
                        loadPartners(null);
                        android.os.Handler handler = new android.os.Handler();
                        // The zero delay runs the reveal and the screen switch on a later pass of
                        // the main queue, after this callback has returned.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playRevealAnimation();
                                retryCount = 0;
                                openNextScreen();
                            }
                        }, 0);
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    openNextScreen();
                }
            }
        }, delay);
    }

    /**
     * Opens the stored target screen, or the login screen when there is no token or a fetch has
     * failed more than once, and then always finishes this activity.
     */
    private void openNextScreen() {
        if (landingIntent != null) {
            ComponentName calledActivity = landingIntent.getComponent();
            if (calledActivity != null && MainActivity.class.getCanonicalName().equals(calledActivity.getClassName())) {
                // The landing popup is allowed only when no intent was stored earlier in
                // InfoManager.
                if(InfoManager.mStoredIntent == null)
                    landingIntent.putExtra("isAllowedLandingPopup", true);
            }
            startActivity(landingIntent);
        } else {
            // With no target screen, a stored token and at most one failure, nothing new opens and
            // only `finish` below runs.
            if (StringUtil.isNull(OAuthToken.getRefreshToken()) || retryCount > 1) {
                retryCount = 0;
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("resetPassword", true);
                startActivity(intent);
            }
        }

        finish();
    }

    /**
     * Fetches partners 500 per page, starting at page 1, into `InfoManager.mPartnersInfo`. Each
     * page reuses the same callback and the same query map, whose "page" entry is overwritten. A
     * response with `previous` below 1 is a first page, so the list is cleared before adding. The
     * optional callback fires only after the last page (`next` not above 0) or on a failure, which
     * also empties any partial list and closes a shown progress dialog.
     */
    private void loadPartners(final PopupHelper.PartnersCallback callback) {
        InfoManager.mPartnersInfo.clear();
        final HashMap<String, Integer> query = new HashMap<>();
        query.put("page_size", 500);
        query.put("page", 1);

        MyApp.mApiService.user_partners(query).enqueue(new ApiCallback<PartnersList>(this) {
            @Override
            public boolean onSuccess(PartnersList partnerList, Response<PartnersList> response, Call<PartnersList> apiCall) {
                if (partnerList.previous < 1)
                    InfoManager.mPartnersInfo.clear();
                InfoManager.mPartnersInfo.addAll(partnerList.results);

                final int nextPage = partnerList.next;
                if (nextPage > 0) {
                    query.put("page", nextPage);
                    MyApp.mApiService.user_partners(query).enqueue(this);
                    return false;
                }

                if (callback != null) callback.onCompleted();
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<PartnersList> response) {
                InfoManager.mPartnersInfo.clear();
                if (EntryActivity.this.mProgress != null) PopupHelper.closeProgress(EntryActivity.this.mProgress);
                if (callback != null) callback.onCompleted();
                return true;
            }
        });
    }

    /**
     * Hides the logo and shows the GIF view. Cached message and image content is applied only when
     * `isSameCountry("kr")` holds and a refresh token exists. If a valid splash image is parsed,
     * the method returns at once and skips the default 120 dp sizing at the end. It returns false
     * on every path.
     */
    private boolean showSplash() {
        final GifImageView gifView = gifImageViewRef.get();
        imgLogo.setImageResource(R.drawable.img_logo_talsaro);
        imgLogo.setVisibility(View.GONE);
        if (gifView == null) return false;
        gifView.setVisibility(View.VISIBLE);

        if(!isSameCountry("kr") || StringUtil.isNull(OAuthToken.getRefreshToken())) return false;
        String rawSplashText = AppPreferences.getInstance().getString("splash_text", "");
        // The message is shown only when a message JSON is stored and the 12-hour window from the
        // last shown message has passed.
        if(StringUtil.isNotNull(rawSplashText) && isAvailableTimeSplashMessage()) {
            try {
                // Shown before parsing. If no text gets set, the empty-label check near the end of
                // this method can hide it again, but only on paths that reach that check.
                layoutMessage.setVisibility(View.VISIBLE);
                SplashText splashText = CommonClass.fromJSon(SplashText.class, rawSplashText);
                if(splashText != null && splashText.isAvailableSplash()) {
                    SplashText.Message message = splashText.getRandomMessage();
                    if (StringUtil.isNotNull(message.message)) {
                        // The stored text carries literal backslash-n pairs, so "line1\nline2"
                        // typed as two characters becomes two real lines here.
                        message.message = message.message.replace("\\n", "\n");
                        lblMessage.setText(message.message);
                    }

                    if (StringUtil.isNotNull(message.author_name))
                        lblAuthor.setText("by " + message.author_name);

                    if (StringUtil.isNotNull(splashText.author_color))
                        lblAuthor.setTextColor(DisplayUtil.parseColor(splashText.author_color));

                    if (StringUtil.isNotNull(splashText.message_color))
                        lblMessage.setTextColor(DisplayUtil.parseColor(splashText.message_color));

                    // Stores the display time so `isAvailableTimeSplashMessage` holds the next
                    // message back until the 12-hour check passes again.
                    AppPreferences.getInstance().putLong("splashMessageInterval", System.currentTimeMillis()).commit();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        String rawSplashImage = AppPreferences.getInstance().getString("splash_image", "");
        if(StringUtil.isNotNull(rawSplashImage)) {
            try {
                SplashImage splashImage = CommonClass.fromJSon(SplashImage.class, rawSplashImage);
                if(splashImage != null && splashImage.isAvailableSplash()){
                    //Logo Image
                    UrlImage logoImage = splashImage.logo;
                    if(logoImage != null){
                        String imagePath = logoImage.downloadedLocalPath;
                        if(StringUtil.isNotNull(imagePath)) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if (bitmap != null) {
                                float density = 1.0f;
                                if(DeviceUtil.mDispMetrics != null)
                                    density = DeviceUtil.mDispMetrics.density;

                                gifView.setImageBitmap(bitmap);
                                gifView.setVisibility(View.VISIBLE);

                                // Wrap-content lets the decoded logo bitmap set the GIF view's
                                // size, replacing its layout size.
                                ViewGroup.LayoutParams layoutParams = gifView.getLayoutParams();
                                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                gifView.setLayoutParams(layoutParams);
                            }
                        }
                    }

                    //Background Image
                    UrlImage bgImage = splashImage.background;
                    if(bgImage != null) {
                        String imagePath = bgImage.downloadedLocalPath;
                        if(StringUtil.isNotNull(imagePath)){
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if(bitmap != null){
                                BitmapDrawable bgDrawable = new BitmapDrawable(bitmap);
                                layoutEnterReveal.setBackgroundDrawable(bgDrawable);
                            }
                        }
                    }

                    // Returning here keeps the downloaded images' sizing and skips the fallback
                    // below.
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // With no message text, the message block is hidden and the GIF view is set to a 120 dp
        // square. The size change is posted to the view's queue, so it runs on a later pass of the
        // UI thread.
        if(StringUtil.isNull(lblMessage.getText().toString())){
            layoutMessage.setVisibility(View.GONE);
            gifView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = gifView.getLayoutParams();
                    layoutParams.width = DisplayUtil.PixelFromDP(120);
                    layoutParams.height = DisplayUtil.PixelFromDP(120);
                    gifView.setLayoutParams(layoutParams);
                }
            });
        }

        return false;
    }

    /**
     * Passes the last message time (0 if none was stored), the current time and 12 hours to
     * `DateUtil.isRangeHourOutTime`; its result alone decides whether `showSplash` may show a
     * message.
     */
    public boolean isAvailableTimeSplashMessage() {
        final int hours = 12;
        final long lastTime = AppPreferences.getInstance().getLong("splashMessageInterval", 0);
        final long currentTime = System.currentTimeMillis();

        return DateUtil.isRangeHourOutTime(lastTime, currentTime, hours);
    }

    /**
     * Reveals the ripple layout with a circular animation from the center of the screen.
     */
    void playRevealAnimation() {
        // This guard matters because the call comes from a posted runnable, by which time the
        // activity or its bindings may be gone.
        if (isFinishing() || layoutRipple == null || layoutEnterReveal == null) return;
        final int cx = layoutEnterReveal.getWidth() / 2;
        final int cy = layoutEnterReveal.getHeight() / 2;
        // The reveal starts at the centre, so a radius equal to the full root diagonal reaches
        // every corner; a 1080×1920 root gives about 2202.
        final int finalRadius = (int) Math.hypot(layoutRoot.getWidth(), layoutRoot.getHeight());

        if(isFinishing()) return;
        try {
            Animator anim = ViewAnimationUtils.createCircularReveal(layoutRipple, cx, cy, 0, finalRadius);
            anim.setDuration(1000);
            anim.setInterpolator(new FastOutSlowInInterpolator());
            // The layer is made visible just before start so the circle grows from radius 0
            // instead of flashing in at full size.
            layoutRipple.setVisibility(View.VISIBLE);
            anim.start();
        }catch (IllegalStateException e){
            AppLog.e(TAG, e.getMessage());
        }
    }


}
