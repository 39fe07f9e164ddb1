/*
 * Gates entry to PhotoStoreActivity behind a third-party consent screen, shown only to parent
 * accounts whose settings do not hide the "pod" tab. When the shared member info already records
 * consent, onCreate forwards at once. Otherwise, agreeing sends the updated member info to the
 * server and forwards on success, while back or cancel leave with RESULT_CANCELED. Forwarding
 * copies the String and Integer extras of the launching intent and returns RESULT_OK.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class PhotoStoreTermsActivity extends BaseActivity implements View.OnClickListener {

    private TextView    titleView;
    private Button      backButton;
    private Button      cancelButton;
    private Button      agreeButton;

    private Button      actionButton;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photostoreterms);

        // 가족 계정이 아닌 경우 진입 방지
        if(InfoManager.amIParent() == false) {
            finish();
            return;
        }

        // A null settings model lets the user through; only an explicitly hidden "pod" tab closes
        // the screen.
        if(InfoManager.mSettingModel != null
                && InfoManager.mSettingModel.isVisibleTabMenu("pod") == false) {
            finish();
            return;
        }

        titleView = (TextView) findViewById(R.id.lblTitle);
        titleView.setText(StringUtil.toCapWords(R.string.photostore));

        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        backButton.setBackgroundResource(R.drawable.btn_title_back_xml);
        // The title back button keeps its listener but is hidden, so the user leaves through the
        // cancel button or the system back key.
        backButton.setVisibility(View.GONE);

        actionButton = (Button) findViewById(R.id.btnAction);
        actionButton.setVisibility(View.GONE);

        cancelButton = (Button) findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);

        agreeButton = (Button) findViewById(R.id.btnAgree);
        agreeButton.setOnClickListener(this);


        // When consent is already on record, the terms are skipped and openPhotoStore forwards and
        // finishes this screen immediately.
        if(InfoManager.mNewMemberInfo != null && InfoManager.mNewMemberInfo.getThird_party_consent()) {
            openPhotoStore();
        }
    }

    @Override
    public void onBackPressed() {
        // Every back exit, including the cancel button, is reported as a refusal and sets
        // RESULT_CANCELED before super finishes the activity.
        rejectTerms();
        super.onBackPressed();
    }    @Override protected void onDestroy(){
        super.onDestroy();
    }

    @Override public void onClick(View view) {
        if(isFinishing()) return;

        // Taps are ignored while the progress popup is showing, so the agree button cannot queue a
        // second consent request.
        if(PopupHelper.isProgressShowing(mProgress)) {
            return;
        }

        if (view == backButton) {
            onBackPressed();
        } else if(view == cancelButton) {
            onBackPressed();
        } else if(view == agreeButton) {
            reportGaEventCustom("popup", "agree", "thirdPartyConsent", 0);

            // The flag is set on the shared member info before sending because that object is the
            // request body; the failure callback sets it back to false.
            InfoManager.mNewMemberInfo.setThird_party_consent(true);
            submitConsent(1005);
        }

        PopupHelper.closeProgress(mProgress);
    }

    private void rejectTerms() {
        reportGaEventCustom("popup", "disagree", "thirdPartyConsent", 0);

        setResult(RESULT_CANCELED);
    }

    private void openPhotoStore() {
        Intent intent = new Intent(this, PhotoStoreActivity.class);

        // Only String and Integer extras are passed on; any other type, such as a Long or a
        // Parcelable, is logged and not forwarded.
        Bundle    extras = getIntent().getExtras();
        if(extras != null) {
            for(String key : extras.keySet()) {
                Object    value = extras.get(key);
                if(value instanceof String) {
                    intent.putExtra(key, (String)value);
                } else if(value instanceof Integer) {
                    intent.putExtra(key, (Integer)value);
                } else {
                    AppLog.w(TAG, "not supported bundleExtra type, key:" + key);
                }
            }
        }

        startActivity(intent);

        // RESULT_OK tells the caller the store was opened, whether consent was given now or on an
        // earlier visit.
        setResult(RESULT_OK);
        finish();
    }

    private void submitConsent(int requestCode) {
        query_popup(requestCode);

        // Only request code 1005 issues a call; any other code still reaches query_popup but sends
        // nothing.
        if(requestCode == 1005) {
            MyApp.mApiService.user_change_consents(InfoManager.mNewMemberInfo).enqueue(new ApiCallback<ResponseBody>(PhotoStoreTermsActivity.this) {
                @Override public boolean onSuccess(ResponseBody model, Response<ResponseBody> response, Call<ResponseBody> call) {
                    if(mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    openPhotoStore();
                    return false;
                }

                @Override public boolean onFailure(ApiResponse<ResponseBody> error) {
                    // Reverting the flag keeps the local member info in line with the server when
                    // the update fails, so onCreate shows the terms again next time.
                    InfoManager.mNewMemberInfo.setThird_party_consent(false);
                    if(mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });
        }
    }


}
