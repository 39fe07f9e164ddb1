/*
 * Shows a screen where a center admin switches report-related center options, saving each change
 * to the server at once. onCreate binds the views and reads the country, nursery role and saved
 * model. updateViewVisibility then shows or hides options by country and center kind, and loads
 * their states from the stored center option. Each accepted tap goes through onClick, which
 * rebuilds centerModel's option from the current view states in updateGatheringData and sends it
 * with http_API_Request. The character limit lives in btnLimitChar's tag, so that tag must be set
 * before getCharLimit, updateCharLimitText or updateGatheringData runs.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;

import retrofit2.Call;
import retrofit2.Response;
import com.dradalia.talsaro.api.ApiResponse;

public class AdminFeatureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Center number read from InfoManager in onCreate and passed with centerModel to
     * center_update.
     */
    private long centerNo;

    @BindView(R.id.btnLimitChar)
    public Button btnLimitChar;
    @BindView(R.id.btnBack)
    public Button btnBack;

    @BindView(R.id.btnAction)
    public Button btnAction;

    @BindView(R.id.lblTitle)
    public TextView lblTitle;

    @BindView(R.id.layoutLimitCharLength)
    public View layoutLimitCharLength;

    @BindView(R.id.layoutRightDesc)
    public View layoutRightDesc;

    @BindView(R.id.toggleLoadEducationProgram)
    public ToggleMenuButton toggleLoadEducationProgram;

    @BindView(R.id.toggleSimpleReport)
    public ToggleMenuButton toggleSimpleReport;

    @BindView(R.id.toggleLoadWeatherMark)
    public ToggleMenuButton toggleLoadWeatherMark;

    @BindView(R.id.toggleDownloadPhotoMovie)
    public ToggleMenuButton toggleDownloadPhotoMovie;

    @BindView(R.id.lblAdminDownloadDesc1)
    public TextView lblAdminDownloadDesc1;

    private CenterModel centerModel;

    /**
     * Wheel labels for the character limit. Entry i must name the same value as charLimits[i] in
     * onClick, because the chosen wheel index is used directly as an index into that array.
     */
    private String[] limitOptions;

    /**
     * Fallback used by getCharLimit when there is no stored option or its stored limit is 0.
     */
    private int defaultCharLimit;

    private boolean isKorean;
    private boolean isJapanese;

    /**
     * When false, every option tap shows a toast instead of saving.
     */
    private boolean isNursery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin_feature);
        // Binding must come before any use of the view fields below. It also wires the click
        // listeners that updateViewVisibility may later replace.
        ButterKnife.bind(this);

        defaultCharLimit = getResources().getInteger(R.integer.default_char_limit);

        isNursery = InfoManager.amINursery();
        isKorean = "kr".equals(InfoManager.getMyNurseryCountry()) ? true : false;
        isJapanese = "jp".equals(InfoManager.getMyNurseryCountry()) ? true : false;

        lblTitle.setText(StringUtil.toCapWords(R.string.TT008E_02));

        btnBack.setBackgroundResource(R.drawable.change_title_back);
        btnBack.setTag(false);
        btnAction.setVisibility(View.GONE);

        // Loaded here, before any tap can build the limit wheel whose adapter reads it.
        limitOptions = getResources().getStringArray(R.array.report_char_limit_options);

        lblAdminDownloadDesc1.setText(CenterTermManager.getInstance().getTextNurseryToFacility2(getString(R.string.TT008D_01)));
        toggleDownloadPhotoMovie.setTextOff(CenterTermManager.getInstance().getStringConsideringAcademy(R.string.TT008D_02_01, R.string.TT008D_02_02));

        // A fresh model on first start. After recreation, the JSON that onSaveInstanceState wrote
        // under the same key is parsed back.
        if (savedInstanceState == null) {
            centerModel = new CenterModel();
        } else {
            centerModel = CommonClass.fromJSon(CenterModel.class, savedInstanceState.getString("mCenterModel"));
        }

        centerNo = InfoManager.getCenterNo();

        if(!isNursery) {
            PopupHelper.showToast(this, R.string.TT014E_11, 2);
        }

        // Order matters: updateViewVisibility stores the starting limit in btnLimitChar's tag,
        // which updateCharLimitText then reads for the label.
        updateViewVisibility();
        updateCharLimitText();

        reportGaEvent("adminSetting", "view", "functionSetting", 0L);
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog from a still pending save so it does not outlive the
        // activity.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    /**
     * Keeps the unsent model across recreation; the key must match the one read in onCreate.
     */
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("mCenterModel", centerModel.toJson());
        super.onSaveInstanceState(outState);
    }


    /**
     * For each option, a non-nursery user gets a toast and the toggle is inverted again. Otherwise
     * the option is saved, in some cases only after a confirm dialog.
     */
    @Override
    @OnClick
    public void onClick(View v) {
        // <editor-fold defaultstate="collapsed" desc="onClick">
        if(isFinishing()) return;
        if(v == null) return;

        // Any routed tap marks btnBack's tag true; onCreate starts it at false.
        btnBack.setTag(true);

        if(v == btnBack) {
            onBackPressed();

        } else if(v == toggleLoadEducationProgram) {
            if(isNursery == false) {
                PopupHelper.showToast(this, R.string.TT014E_11, 2);
                toggleLoadEducationProgram.setChecked(!toggleLoadEducationProgram.isChecked());

            } else {
                // Program and simple report exclude each other. Example: with the stored option
                // having simple on and program off, turning program on asks first; on confirm it
                // clears simple, and both toggles go out in one save.
                if (isConfirmationNeeded((ToggleMenuButton) v)) {
                    PopupHelper.showSimpleConfirmDialog(this, -1, R.string.M000_0330, R.string.phrase_cancel, R.string.phrase_confirm, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCancelled(boolean skipCheck) {
                            // Cancel inverts the toggle again and nothing is saved.
                            toggleLoadEducationProgram.setChecked(!toggleLoadEducationProgram.isChecked());
                        }

                        @Override
                        public void onCompleted(String inputText) {

                            //과정운영 On이면 간편리포트 Off.
                            toggleSimpleReport.setChecked(false);

                            // The option is rebuilt from every toggle's current state, not only
                            // the tapped one, so each save sends the whole option set.
                            updateGatheringData();
                            http_API_Request(2201);

                            reportGaEvent("functionSetting", "click", "program", 0L);
                        }
                    });

                } else {
                    updateGatheringData();
                    http_API_Request(2201);

                    reportGaEvent("functionSetting", "click", "program", 0L);
                }
            }
        } else if(v == toggleLoadWeatherMark) {
            if(isNursery == false) {
                PopupHelper.showToast(this, R.string.TT014E_11, 2);
                toggleLoadWeatherMark.setChecked(!toggleLoadWeatherMark.isChecked());

            } else {
                updateGatheringData();
                http_API_Request(2201);

                reportGaEvent("functionSetting", "click", "weather", 0L);
            }

        } else if(v == toggleSimpleReport) {
            if(isNursery == false) {
                PopupHelper.showToast(this, R.string.TT014E_11, 2);
                toggleSimpleReport.setChecked(!toggleSimpleReport.isChecked());

            } else {
                if (isConfirmationNeeded((ToggleMenuButton) v)) {
                    PopupHelper.showSimpleConfirmDialog(this, -1, R.string.M000_0331, R.string.phrase_cancel, R.string.phrase_confirm, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCancelled(boolean skipCheck) {
                            toggleSimpleReport.setChecked(!toggleSimpleReport.isChecked());
                        }

                        @Override
                        public void onCompleted(String inputText) {

                            //간편리포트 On이면 과정운영 Off.
                            toggleLoadEducationProgram.setChecked(false);

                            updateGatheringData();
                            http_API_Request(2201);

                            reportGaEvent("functionSetting", "click", "simple", 0L);
                        }
                    });

                } else {
                    updateGatheringData();
                    http_API_Request(2201);

                    reportGaEvent("functionSetting", "click", "simple", 0L);
                }
            }

        } else if(v == toggleDownloadPhotoMovie) {
            if(isNursery == false) {
                PopupHelper.showToast(this, R.string.TT014E_11, 2);
                toggleDownloadPhotoMovie.setChecked(!toggleDownloadPhotoMovie.isChecked());
            } else {
                updateGatheringData();
                http_API_Request(2201);

                reportGaEvent("functionSetting", "click", "allowingDownload", 0L);
            }

        } else if(v == btnLimitChar) {
            if(isNursery == false) {
                PopupHelper.showToast(this, R.string.TT014E_11, 2);

            } else {
                int currentLimit = getCharLimit();
                // Wheel positions map to these values. Example: a current limit of 300 matches at
                // i = 3. A limit not in the list leaves the wheel at index 0, which is 5000.
                final int[] charLimits = {5000, 1000, 500, 300, 100};
                int selection = 0;
                if (currentLimit > 0) {
                    for (int i = charLimits.length - 1; i >= 0; i--) {
                        if (currentLimit == charLimits[i]) {
                            selection = i;
                            break;
                        }
                    }
                }

                // Inflates a layout holding the wheel; the adapter takes its rows from
                // limitOptions.
                View root = View.inflate(this, R.layout.dialog_login, null);
                final AbstractWheel wheel = (AbstractWheel) root.findViewById(R.id.wheel);
                wheel.setViewAdapter(new OptionWheelAdapter(this));
                wheel.setCurrentItem(selection);

                AlertDialog.Builder builder = new ThemedDialogBuilder(this);
                builder.setTitle(R.string.M000_0245);
                builder.setView(root);

                builder.setPositiveButton(R.string.activity_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The chosen value goes into the tag first, because both the label update
                        // and the saved option read it from there.
                        btnLimitChar.setTag(charLimits[wheel.getCurrentItem()]);

                        updateCharLimitText();

                        updateGatheringData();
                        http_API_Request(2201);
                    }
                });
                builder.setNegativeButton(R.string.phrase_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                final AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                // The back key closes the dialog but an outside tap does not. Cancel only
                // dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                reportGaEvent("functionSetting", "click", "characterLimit", 0L);
            }
        } // </editor-fold>
    }

    //======================================================================================

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Calls query_popup with the code, then sends the request. Only 2201, which saves centerModel,
     * has a case, so any other code only reaches query_popup.
     */
    private void http_API_Request(int requestCode) {
        query_popup(requestCode);

        switch(requestCode) {
            // 2201: save the center options
            case 2201: {
                MyApp.mApiService.center_update(centerNo, centerModel).enqueue(new ApiCallback<CenterModel>(this) {
                    @Override
                    public boolean onSuccess(CenterModel data, Response<CenterModel> response, Call<CenterModel> call) {
                        // Progress is closed on both success and failure, so it does not stay up
                        // after the call ends.
                        if(mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }
                        InfoManager.mNewCenterInfo = data;

                        return false;
                    }

                    @Override
                    public boolean onFailure(ApiResponse<CenterModel> response) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }

                        return false;
                    }
                });

                break;
            }
        }
    }

    /**
     * Hides every option, shows those that apply to the country and center kind, and loads their
     * states from the stored option. If nothing is left visible, it closes the screen through a
     * dialog. Example: a Korean kindergarten-kind center shows only the program toggle with
     * kindergarten labels. A Korean nursery also gets weather, and gets simple report only when
     * its address state equals a fixed resource string and remote config enables it.
     */
    private void updateViewVisibility() {
        //기본값.
        toggleLoadEducationProgram.setVisibility(View.GONE);
        toggleLoadWeatherMark.setVisibility(View.GONE);
        toggleDownloadPhotoMovie.setVisibility(View.GONE);
        toggleSimpleReport.setVisibility(View.GONE);
        layoutLimitCharLength.setVisibility(View.GONE);

        if(isKorean == true) {
            //한국어.
            toggleLoadEducationProgram.setVisibility(View.VISIBLE);

            if(CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind())) {
                toggleLoadEducationProgram.setName(R.string.T0070_06);
                toggleLoadEducationProgram.setTextOff(R.string.T0070_07);

            } else {
                toggleLoadEducationProgram.setName(R.string.T0071_06);
                toggleLoadEducationProgram.setTextOff(R.string.T0071_07);
            }


            // Weather
            if(CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind())) {
                toggleLoadWeatherMark.setVisibility(View.VISIBLE);

                if(getString(R.string.JN001P0039).equals(InfoManager.getCenterAddressState())){
                    toggleSimpleReport.setVisibility(RemoteConfigManager.getInstance().isSimpleReportEnable() ? View.VISIBLE : View.GONE);
                }
            }
        }

        // Checked separately from Korean. A center that is neither keeps all four options and the
        // limit layout hidden.
        if(isJapanese == true) {
            //일본어.
            layoutLimitCharLength.setVisibility(View.VISIBLE);
            toggleDownloadPhotoMovie.setVisibility(View.VISIBLE);

            layoutRightDesc.setVisibility(View.VISIBLE);
        }


        //초기화
        btnLimitChar.setTag(getCharLimit());

        //불러오기
        CenterOptionModel co = InfoManager.getMyCenter().option;
        // Just above, the starting limit was put in btnLimitChar's tag, from the stored option or
        // the default. With no stored option, the toggles keep their starting states.
        if(co != null) {
            //보고서 사용여부
            final boolean report = co.getReport();

            toggleLoadEducationProgram.setChecked(co.getActivityInReport());

            // When reports are off for a Korean kindergarten, the program toggle is forced off and
            // its click listener is replaced. Taps then show a toast and set it off again instead
            // of reaching onClick.
            if(report == false) {
                if(InfoManager.isEqualCountryCode("kr") && CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind()) ) {
                    toggleLoadEducationProgram.setChecked(false);

                    toggleLoadEducationProgram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int msgID = isNursery ? R.string.TT014E_07 : R.string.TT014E_11;
                            PopupHelper.showToast(AdminFeatureActivity.this, getString(msgID), 2);

                            toggleLoadEducationProgram.setChecked(false);
                        }
                    });
                }
            }

            toggleSimpleReport.setChecked(co.getSimpleReport());

            // With reports off, the limit layout is disabled and the button's listener is
            // replaced, so the wheel dialog never opens.
            layoutLimitCharLength.setEnabled(report);
            if(report == false) {
                btnLimitChar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int msgID = isNursery ? R.string.TT014E_07 : R.string.TT014E_11;
                        PopupHelper.showToast(AdminFeatureActivity.this, getString(msgID), 2);
                    }
                });
            }

            // Weather and download are nullable; a null leaves the toggle as it is.
            if(co.report_weather != null) {
                toggleLoadWeatherMark.setChecked(co.report_weather);
            }

            if(co.allow_download != null) {
                toggleDownloadPhotoMovie.setChecked(co.allow_download);
            }
        }

        // If no child of the content layout is visible, a dialog says so and its OK finishes the
        // activity.
        LinearLayout ll = (LinearLayout) findViewById(R.id.layoutContent);
        if(ll != null) {
            int childCount = ll.getChildCount();
            boolean allHidden = true;
            for (int i = 0; i < childCount; i++) {
                View v = ll.getChildAt(i);
                if (v.getVisibility() == View.VISIBLE) {
                    allHidden = false;
                    break;
                }
            }
            if(allHidden) {
                PopupHelper.showDialog(AdminFeatureActivity.this, null, getString(R.string.TT014E_12), getString(R.string.activity_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null, null);
            }
        }
    }

    /**
     * Returns the tag once it is set. Before that, it returns the stored option's limit, where 0
     * or a missing option means defaultCharLimit. Example: a stored 300 gives 300, while a stored
     * 0 gives the resource default.
     */
    private int getCharLimit() {
        int charLimit;

        if(btnLimitChar.getTag() != null) {
            charLimit = (int)btnLimitChar.getTag();

        } else {
            CenterOptionModel co = InfoManager.getMyCenter().option;
            if (co != null) {
                if (co.report_char_limit == 0) {
                    charLimit = defaultCharLimit;

                } else {
                    charLimit = co.report_char_limit;
                }

            } else {
                charLimit = defaultCharLimit;
            }
        }

        return charLimit;
    }

    private void updateCharLimitText() {
        int currentLimit = getCharLimit();
        btnLimitChar.setText(getString(R.string.M000_0246, currentLimit));
    }

    /**
     * Builds a new option object from the view states on each call and attaches it to centerModel
     * for the next save.
     */
    private void updateGatheringData(){
        centerModel.requestInit();

        CenterOptionModel co = new CenterOptionModel();
        // The cast relies on updateViewVisibility having already set the tag to an int in
        // onCreate.
        co.setReport_char_limit((Integer)btnLimitChar.getTag());
        co.activity_in_report = toggleLoadEducationProgram.isChecked();
        co.report_weather = toggleLoadWeatherMark.isChecked();
        co.simple_report = toggleSimpleReport.isChecked();

        // Download is set only for Japanese centers, where its toggle is shown. Otherwise the
        // field stays as the new object leaves it.
        if(isJapanese) {
            co.allow_download = toggleDownloadPhotoMovie.isChecked();
        }

        centerModel.setOption(co);
    }

    /**
     * Decides whether a confirm dialog comes first by checking the stored option rather than the
     * toggles. It returns true when turning program on while only simple is stored on, or when
     * turning simple on while only program is stored on.
     */
    private boolean isConfirmationNeeded(ToggleMenuButton mtg) {
        boolean bSimpleOn = InfoManager.getCenterOption().getSimpleReport();
        boolean bActivityOn = InfoManager.getCenterOption().getActivityInReport();

        if (mtg == toggleLoadEducationProgram && bSimpleOn && !bActivityOn) {// 간편 ON일때만 과정 ON을 할 경우
            return true;

        }else if(mtg == toggleSimpleReport && !bSimpleOn && bActivityOn){//과정 ON일때 간편 ON을 할 경우
            return true;

        }else{
            return false;
        }

    }

    /**
     * Feeds the limit wheel one row per limitOptions entry, setting each row's text in getItem.
     */
    private class OptionWheelAdapter extends AbstractWheelTextAdapter {

        protected OptionWheelAdapter(Context context) {
            super(context, R.layout.item_center, 0);

            setItemTextResource(R.id.name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);

            TextView textView = (TextView) view.findViewById(R.id.name);
            textView.setText(limitOptions[index]);

            return view;
        }

        @Override
        public int getItemsCount() {
            return limitOptions.length;
        }

        /**
         * Row text is set in getItem, so this returns an empty sequence.
         */
        @Override
        protected CharSequence getItemText(int i) {
            return "";
        }
    }
}
