/*
 * Shows an admin screen of three push-notification toggles (report, notice, album) that start
 * disabled until the current settings arrive from user_settings_push; applyPushSettings then sets
 * and enables them. Each tap sends a new SettingPushModel with only the tapped flag set to
 * user_settings_push_update, and flips the toggle back if that call fails. When
 * InfoManager.amINursery() is false, a tap shows a toast and undoes itself locally without any
 * request. On back, each toggle that is enabled and visible reports its final state as an
 * analytics event.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.user.SettingPushModel;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AdminNurseryPushActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleLabel;
    private Button backButton;

    private ToggleMenuButton reportToggle;
    private ToggleMenuButton noticeToggle;
    private ToggleMenuButton albumToggle;

    private TextView descriptionLabel;

    /**
     * Read once in onCreate and checked by every toggle branch of onClick; it is not refreshed
     * while the screen is open.
     */
    private boolean nursery = false;

    /* ////////////////////////////////////////////////////////////////
     * Life Cycle
     *//////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_nursery_push_activity);

        nursery = InfoManager.amINursery();

        // set label
        titleLabel = (TextView) findViewById(R.id.lbl_window_title);
        titleLabel.setText(StringUtil.toCapWords(R.string.push_option_title));
        // set back btn
        backButton = (Button) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        backButton.setBackgroundResource(R.drawable.btn_x_selector);
        // set other btn
        Button otherButton = (Button) findViewById(R.id.btn_other);
        otherButton.setVisibility(View.GONE);

        reportToggle = (ToggleMenuButton) findViewById(R.id.cb_report);
        // Toggles stay disabled until applyPushSettings succeeds, so isEnabled() later also means
        // the settings were loaded.
        reportToggle.setEnabled(false);
        reportToggle.setOnClickListener(this);

        noticeToggle = (ToggleMenuButton) findViewById(R.id.cb_notice);
        noticeToggle.setEnabled(false);
        noticeToggle.setOnClickListener(this);

        // The notice toggle's off-state text comes from CenterTermManager, which chooses one of
        // the two resources passed in.
        noticeToggle.setTextOff(CenterTermManager.getInstance().getStringConsideringAcademy(R.string.push_option_notice_desc_learning, R.string.push_option_notice_desc));

        albumToggle = (ToggleMenuButton) findViewById(R.id.cb_album);
        albumToggle.setEnabled(false);
        albumToggle.setOnClickListener(this);

        descriptionLabel = (TextView) findViewById(R.id.description_course_message);
        CenterTermManager.getInstance().setTextViewConsideringAcademy(descriptionLabel, R.string.push_option_album_desc);

        // Non-nursery users can still open and view the screen; this toast warns them up front,
        // and each later tap repeats it and is undone.
        if (!nursery) {
            PopupHelper.showToast(this, R.string.push_option_admin_alert, 2);
        }


        // In Japan and for Korean kindergartens, the report toggle is shown only when the center's report option is on.
        if (InfoManager.isEqualCountryCode("jp") || (InfoManager.isEqualCountryCode("kr") && CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind()))) {
            // Defaults to false, so a center with no option object or a null report flag hides the
            // report toggle; e.g. option == null leaves reportOption false and the toggle GONE.
            boolean reportOption = false;
            CenterModel center = InfoManager.getMyCenter();
            CenterOptionModel option = center.option;
            if (option != null) {
                if (option.report != null) {
                    reportOption = option.report;
                }
            }
            if (!reportOption) {
                reportToggle.setVisibility(View.GONE);
            }
        }

        // Loads the current settings; without a successful reply the toggles never become enabled.
        http_API_Request(1006);
    }

    @Override
    protected void onDestroy() {
        // Cancels any progress dialog still showing so it does not outlive the activity.
        PopupHelper.cancelProgress(mProgress);

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        String gaLabel;
        // Logs only toggles that are enabled (settings loaded) and visible; a hidden report toggle
        // is skipped. The label joins the setting name and state, e.g. "reportAlarmON" when
        // checked.
        if (reportToggle != null && reportToggle.isEnabled() && reportToggle.getVisibility() == View.VISIBLE) {
            gaLabel = "reportAlarm" + (reportToggle.isChecked() ? "ON" : "OFF");
            reportGaEvent("adminAlarmSetting", "done", gaLabel, 0L);
        }
        if (noticeToggle != null && noticeToggle.isEnabled() && noticeToggle.getVisibility() == View.VISIBLE) {
            gaLabel = "noticeAlarm" + (noticeToggle.isChecked() ? "ON" : "OFF");
            reportGaEvent("adminAlarmSetting", "done", gaLabel, 0L);
        }
        if (albumToggle != null && albumToggle.isEnabled() && albumToggle.getVisibility() == View.VISIBLE) {
            gaLabel = "albumAlarm" + (albumToggle.isChecked() ? "ON" : "OFF");
            reportGaEvent("adminAlarmSetting", "done", gaLabel, 0L);
        }

        super.onBackPressed();
    }

    /* ////////////////////////////////////////////////////////////////
     * Events
     *//////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // Ignores clicks that arrive while the activity is closing or with no view.
        if(isFinishing() || v == null)
            return;

        int i = v.getId();
        if (i == R.id.btn_back) {
            onBackPressed();
        } else if (i == R.id.cb_report) {
            if (!nursery) {
                PopupHelper.showToast(this, R.string.push_option_admin_alert, 2);
                // Flips the toggle back, undoing the change the click made, since this user may
                // not change the setting.
                reportToggle.setChecked(!reportToggle.isChecked());
                return;
            }

            SettingPushModel model = new SettingPushModel();
            // The value sent is the state after the click, i.e. the state the user asked for.
            model.push_report = reportToggle.isChecked();

            MyApp.mApiService.user_settings_push_update(model).enqueue(new ApiCallback<ResponseBody>(this) {

                @Override
                public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> apiCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    // Restores the state from before the click, the opposite of what was sent;
                    // e.g. turning reports on sends true and a failure sets the toggle back to
                    // false.
                    reportToggle.setChecked(!model.push_report);

                    return false;
                }
            });
        } else if (i == R.id.cb_notice) {
            // Same guard as the report branch: toast, then undo the click on the notice toggle.
            if (!nursery) {
                PopupHelper.showToast(this, R.string.push_option_admin_alert, 2);
                noticeToggle.setChecked(!noticeToggle.isChecked());
                return;
            }

            SettingPushModel model = new SettingPushModel();
            // Only push_notice is set on this model; the other flags are left as the new model
            // holds them.
            model.push_notice = noticeToggle.isChecked();

            MyApp.mApiService.user_settings_push_update(model).enqueue(new ApiCallback<ResponseBody>(this) {

                @Override
                public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> apiCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    // On failure, returns the notice toggle to its state before the click.
                    noticeToggle.setChecked(!model.push_notice);

                    return false;
                }
            });
        } else if (i == R.id.cb_album) {
            // Same guard as the other branches, applied to the album toggle.
            if (!nursery) {
                PopupHelper.showToast(this, R.string.push_option_admin_alert, 2);
                albumToggle.setChecked(!albumToggle.isChecked());
                return;
            }

            SettingPushModel model = new SettingPushModel();
            // Only push_album is set, carrying the state the click produced.
            model.push_album = albumToggle.isChecked();

            MyApp.mApiService.user_settings_push_update(model).enqueue(new ApiCallback<ResponseBody>(this) {

                @Override
                public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> apiCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    // On failure, returns the album toggle to its state before the click.
                    albumToggle.setChecked(!model.push_album);

                    return false;
                }
            });
        }

    }


    /* ////////////////////////////////////////////////////////////////
    * HELPER FUNCTIONS
    *//////////////////////////////////////////////////////////////////

    private void http_API_Request(final int action) {
        // query_popup runs for any action, but only 1006 issues a request; each callback below
        // closes mProgress when it is set.
        query_popup(action);
        if (action == 1006) {
            Call<SettingPushModel> apiCall = MyApp.mApiService.user_settings_push();

            apiCall.enqueue(new ApiCallback<SettingPushModel>(this) {

                @Override
                public boolean onSuccess(SettingPushModel result, Response<SettingPushModel> response, Call<SettingPushModel> apiCall) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    // Fills and enables the toggles from the server's settings.
                    applyPushSettings(result);
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<SettingPushModel> response) {
                    // On failure the toggles stay disabled, so nothing can be changed and
                    // onBackPressed logs no events.
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });
        }

    }

    /**
     * A null result leaves all toggles disabled; a null flag inside a result shows that toggle
     * unchecked. Enabling comes after the checked states are set.
     */
    private void applyPushSettings(SettingPushModel result) {
        if (result != null) {

            if (result.push_report != null) {
                reportToggle.setChecked(result.push_report);
            } else {
                reportToggle.setChecked(false);
            }
            if (result.push_notice != null) {
                noticeToggle.setChecked(result.push_notice);
            } else {
                noticeToggle.setChecked(false);
            }
            if (result.push_album != null) {
                albumToggle.setChecked(result.push_album);
            } else {
                albumToggle.setChecked(false);
            }


            reportToggle.setEnabled(true);
            noticeToggle.setEnabled(true);
            albumToggle.setEnabled(true);
        }
    }

}
