/*
 * Runs a form where the user records how and when the selected child goes home, who picks them up
 * and an emergency contact, then submits it with a drawn signature. onCreate has three paths. It
 * can start a blank form with today selected, fetch a record by the "wr_id" extra and offer to
 * copy its values, or restore the model, date choice and time from saved state. After setup,
 * fillModel writes the form into savedModel as a baseline, and onBackPressed compares a fresh
 * snapshot's JSON against it to decide whether to ask before leaving. Submission runs menu action,
 * validateValues, the signature dialog, afterSignAction's image upload, fillModel on homeModel,
 * then submitReturnHome. The chosen date lives in the selected toggle's tag, and the chosen time
 * lives in a Calendar kept as edtReturnTime's tag.
 */
package com.dradalia.talsaro.returnhome;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DrawSignDialog;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.role.ParentRole;
import com.dradalia.talsaro.role.RoleManager;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CustomStatefulLayout;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.button.TabButton;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener, so programmatic calls such as onClick(chkDateToday) share the
 * same guard as real taps, and receives the signature dialog's outcome in afterSignAction.
 */
public class ReturnWriteActivity extends BaseActivity implements View.OnClickListener, DrawSignDialog.OnSignActionListener {

    /*1. validation 체크
    2. 변경사항 감지*/

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.imgKidPhoto)
    public NetworkCustomRoundedImageView imgKidPhoto;
    @BindView(R.id.lblKidClass)
    public TextView lblKidClass;
    @BindView(R.id.lblKidName)
    public TextView lblKidName;
    @BindView(R.id.lblReturnRequest)
    public TextView lblReturnRequest;

    @BindView(R.id.chkDateToday)
    public ToggleButton chkDateToday;
    @BindView(R.id.chkDateTomorrow)
    public ToggleButton chkDateTomorrow;
    @BindView(R.id.lblDate)
    public TextView lblDate;

    @BindView(R.id.lblWayToReturn)
    public TextView lblWayToReturn;
    /**
     * Free-text transport field kept in step with the five TabButtons by updateTransportMethod;
     * typing a label that matches a button highlights that button.
     */
    @BindView(R.id.edtWayToReturn)
    public CustomStatefulLayout edtWayToReturn;


    @BindView(R.id.edtReceiverName)
    public CustomStatefulLayout edtReceiverName;
    @BindView(R.id.edtReceiverPhoneNumber)
    public CustomStatefulLayout edtReceiverPhoneNumber;
    @BindView(R.id.edtEmergencyName)
    public CustomStatefulLayout edtEmergencyName;
    @BindView(R.id.edtEmergencyPhoneNumber)
    public CustomStatefulLayout edtEmergencyPhoneNumber;
    @BindView(R.id.lblRequestDateAndName)
    public TextView lblRequestDateAndName;

    @BindView(R.id.btnWalk)
    public TabButton btnWalk;
    @BindView(R.id.btnBike)
    public TabButton btnBike;
    @BindView(R.id.btnCar)
    public TabButton btnCar;
    @BindView(R.id.btnBus)
    public TabButton btnBus;
    @BindView(R.id.btnEtc)
    public TabButton btnEtc;
    /**
     * Its text is only for display and is what validateValues checks; the Calendar in its tag is
     * what fillModel uses to build the requested time.
     */
    @BindView(R.id.edtReturnTime)
    public CustomStatefulLayout edtReturnTime;

    /**
     * Set only in afterSignAction to the fixed file the signature dialog is read from.
     */
    private String signImagePath;
    /**
     * yyyy-MM-dd strings computed once in setupDateToggles, so they keep the day on which the
     * screen was built; the selected toggle carries one of them as its tag.
     */
    private String todayDate, tomorrowDate;
    /**
     * homeModel is what gets submitted; savedModel is the snapshot of the form taken after initial
     * loading, used only for change detection.
     */
    private ReturnHomeModel homeModel, savedModel;
    @BindView(R.id.layoutReturnTime)
    public FrameLayout layoutReturnTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skips all setup when the activity is already finishing after super.onCreate; later
        // callbacks then see unbound views, which onSaveInstanceState guards against.
        if (isFinishing()) {

            return;
        }

        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // annotated view in it; the toolbar must be bound before updateUI_toolbar uses it.
        setContentView(2131558578);

        setStatusBarColor(2131100421);
        ButterKnife.bind(this);
        updateUI_toolbar(toolbar, 2131822672);

        if (InfoManager.isPureKorean()) lblReturnRequest.setText(2131822667);

        // Must run before any updateDateSelection call, since that method copies todayDate and
        // tomorrowDate into the toggle tags.
        setupDateToggles();
        setupListeners();


        // Without a selected child the screen stays open with homeModel and savedModel null;
        // onBackPressed then skips the change comparison and always asks before leaving.
        if (InfoManager.getSelectedChild().isEmpty()) {

            PopupHelper.showToast(this, 2131822207, 3);
            return;
        }

        ImageInfo childImage = InfoManager.getSelectedChild().picture;
        String childImageURL = null;
        if (childImage != null) {
            childImageURL = childImage.getThumbnailUrl();
        }

        // The URL stays null when the child has no picture.
        imgKidPhoto.setImageUrl(childImageURL, MyApp.mDIOThumbChild3);
        ParentRole child = RoleManager.getInstance().createParent(InfoManager.myRole);
        lblKidName.setText(child.getChildName());
        // The tag holds the assignment number as a Long; fillModel casts it back and sends it as
        // the enrollment.
        lblKidName.setTag(Long.valueOf(InfoManager.myRole.getAssignNo()));

        lblKidClass.setText(child.getClassName());

        if (savedInstanceState == null) {
            homeModel = new ReturnHomeModel();

            // -1 is the default meaning no record id was passed, so a blank form starts with today
            // chosen; otherwise the record is fetched and today is only chosen if the copy is
            // declined.
            if (getIntent().getLongExtra("wr_id", -1L) != -1L) {
                loadReturnHome();
            } else onClick(chkDateToday);
        } else {
            // After recreation the model comes back from the JSON written in onSaveInstanceState.
            // The date selection and return time are restored from their own saved entries.
            String json = savedInstanceState.getString("mReturnModel");
            homeModel = CommonClass.fromJSon(ReturnHomeModel.class, json);

            // Maps the saved flag onto updateDateSelection's codes: true gives 7 (tomorrow), false
            // gives 6 (today).
            updateDateSelection(savedInstanceState.getBoolean("mDateTomorrow") ? 7 : 6);
            Calendar savedTime = (Calendar) savedInstanceState.getSerializable("mReturnTime");
            if (savedTime != null) {
                edtReturnTime.setTag(savedTime);
                edtReturnTime.setText(DateUtil.format(savedTime.getTime(), getString(2131821239)));
            }
        }

        // Baseline for onBackPressed; when a record is being fetched this runs before it arrives,
        // so showCopyConfirm takes the baseline again after filling the fields.
        savedModel = new ReturnHomeModel();
        fillModel(savedModel, null);
    }

    private void setupListeners() {

        // Any touch on the time area opens the picker on ACTION_DOWN only, and returning true
        // consumes every event so the field underneath never handles the touch itself.
        layoutReturnTime.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    showTimePicker();

                }

                layoutReturnTime.requestFocus();

                return true;
            }
        });

        // Each edit reclassifies the text into the buttons with status 2; the Unit return
        // satisfies the listener's Kotlin function type.
        edtWayToReturn.setMyTextEventListener((v, s) -> {

            updateTransportMethod(edtWayToReturn.getText(), 2);
            return kotlin.Unit.INSTANCE;
        });
        // The label and field mirror focus, and on focus loss the matching button drops to status
        // 0 while the others stay at 1.
        edtWayToReturn.setMyFocusEventListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                lblWayToReturn.setSelected(hasFocus);
                edtWayToReturn.setSelected(hasFocus);

                updateTransportMethod(edtWayToReturn.getText(), hasFocus ? 2 : 0);

                if (hasFocus == false) edtWayToReturn.clearFocus();
            }
        });

        // Both hints pass through CenterTermManager so their wording follows that manager's term
        // mapping.
        edtEmergencyName.setHint(CenterTermManager.getInstance().getTextChildToMember(edtEmergencyName.getHint().toString()));
        edtReceiverName.setHint(CenterTermManager.getInstance().getTextChildToMember(edtReceiverName.getHint().toString()));

    }

    private void setupDateToggles() {

        Calendar date = Calendar.getInstance();

        // Today's date in a resource format, five spaces, then the user's name.
        lblRequestDateAndName.setText(DateUtil.format(date.getTime(), 2131821226, -1) + "     " + InfoManager.getMyName());

        String todayTitle = getString(2131823155);
        String todayText = todayTitle + "\n" + DateUtil.format(date.getTime(), 2131821221, -1);
        SpannableString todaySpan = new SpannableString(todayText);
        // Only the title characters, from 0 to the title's length, are enlarged by about 4/3; the
        // date on the second line keeps normal size.
        todaySpan.setSpan(new RelativeSizeSpan(1.3333334f), 0, todayTitle.length(), 0);

        chkDateToday.setFocusable(true);
        chkDateToday.setFocusableInTouchMode(true);
        chkDateToday.setText(todaySpan);
        // Using the same label for on and off stops the ToggleButton from swapping its text when
        // its checked state changes.
        chkDateToday.setTextOn(chkDateToday.getText());
        chkDateToday.setTextOff(chkDateToday.getText());

        todayDate = DateUtil.format(date, "yyyy-MM-dd");
        // Gaining focus selects today; losing focus keeps today as the selection (tag and white
        // text) and only swaps the background and label colour, while tomorrow's tag is cleared.
        chkDateToday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateDateSelection(6);
                } else {

                    lblDate.setTextColor(getCompatColor(2131099886));

                    chkDateToday.setTextColor(Color.WHITE);
                    chkDateToday.setTag(todayDate);
                    chkDateToday.setBackgroundDrawable(getCompatDrawable(2131231066));

                    chkDateTomorrow.setTag(null);
                    chkDateTomorrow.setTextColor(getCompatColor(2131099883));
                }
            }
        });

        // Shifts the same Calendar forward one day after todayDate was formatted; Calendar.add
        // rolls month and year, so the last day of a year becomes the first of the next.
        date.add(Calendar.DATE, 1);
        String tomorrowTitle = getString(2131823167);
        String tomorrowText = tomorrowTitle + "\n" + DateUtil.format(date.getTime(), 2131821221, -1);
        SpannableString tomorrowSpan = new SpannableString(tomorrowText);
        tomorrowSpan.setSpan(new RelativeSizeSpan(1.3333334f), 0, tomorrowTitle.length(), 0);

        chkDateTomorrow.setFocusable(true);
        chkDateTomorrow.setFocusableInTouchMode(true);
        chkDateTomorrow.setText(tomorrowSpan);
        chkDateTomorrow.setTextOn(chkDateTomorrow.getText());
        chkDateTomorrow.setTextOff(chkDateTomorrow.getText());

        tomorrowDate = DateUtil.format(date, "yyyy-MM-dd");
        // Mirror of the today listener: on focus loss tomorrow stays selected with its tag and
        // today's tag is cleared.
        chkDateTomorrow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateDateSelection(7);
                } else {
                    lblDate.setTextColor(getCompatColor(2131099886));

                    chkDateToday.setTextColor(getCompatColor(2131099883));
                    chkDateToday.setTag(null);

                    chkDateTomorrow.setTextColor(Color.WHITE);
                    chkDateTomorrow.setTag(tomorrowDate);
                    chkDateTomorrow.setBackgroundDrawable(getCompatDrawable(2131231066));
                }
            }
        });
    }

    /**
     * The requestCode travels in the arguments and comes back in afterSignAction; the dialog
     * cannot be cancelled by outside taps or back.
     */
    private void showSignDialog(int requestCode) {

        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);

        FragmentManager fragmentManager = getFragmentManager();
        DrawSignDialog newFragment = new DrawSignDialog();
        newFragment.setCancelable(false);
        newFragment.setOnDialogConfirmListener(this);
        newFragment.setArguments(args);

        newFragment.show(fragmentManager, "");
    }

    /**
     * Resets all five buttons to status 1, then gives the button whose label matches the text
     * (case-insensitive) the requested status; any other text, including empty, goes to btnEtc.
     * Empty text with status 0 returns early, leaving every button at 1 and the field untouched.
     * For example, the bus label with status 2 puts btnBus at 2 and the rest at 1.
     */
    private void updateTransportMethod(String text, int status) {

        btnWalk.setStatus(1);
        btnCar.setStatus(1);
        btnBus.setStatus(1);
        btnBike.setStatus(1);
        btnEtc.setStatus(1);

        if (text.equalsIgnoreCase(getResources().getString(2131823265))) {

            btnWalk.setStatus(status);
        } else if (text.equalsIgnoreCase(getResources().getString(2131821005))) {

            btnCar.setStatus(status);
        } else if (text.equalsIgnoreCase(getResources().getString(2131820970))) {

            btnBus.setStatus(status);
        } else if (text.equalsIgnoreCase(getResources().getString(2131820950))) {

            btnBike.setStatus(status);
        } else if (text.equalsIgnoreCase("")) {

            if (status == 0) {
                return;
            } else btnEtc.setStatus(status);
        } else btnEtc.setStatus(status);

        // Rewrites the field only when it differs; calls from the text listener pass the field's
        // own text, so they never trigger another text event.
        if (edtWayToReturn.getText().equals(text) == false) {
            edtWayToReturn.setText(text);
            edtWayToReturn.setSelection(edtWayToReturn.length());
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {

        // Ignores every click, real or programmatic, while finishing or while a progress dialog is
        // up.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {

            return;
        } else if (v == layoutReturnTime) {

            onClick(edtReturnTime);
        } else if (v == chkDateToday) {

            updateDateSelection(6);
        } else if (v == chkDateTomorrow) {

            updateDateSelection(7);
        } else if (v == btnWalk) {

            // Each transport button focuses the field first so its focus listener marks it
            // selected, then writes the button's label with status 2.
            edtWayToReturn.requestFocus();
            updateTransportMethod(getString(2131823265), 2);
        } else if (v == btnBike) {

            edtWayToReturn.requestFocus();
            updateTransportMethod(getString(2131820950), 2);
        } else if (v == btnCar) {

            edtWayToReturn.requestFocus();
            updateTransportMethod(getString(2131821005), 2);
        } else if (v == btnBus) {

            edtWayToReturn.requestFocus();
            updateTransportMethod(getString(2131820970), 2);
        } else if (v == btnEtc) {

            edtWayToReturn.requestFocus();
            // Etc clears the text and highlights btnEtc, letting the user type a custom method.
            updateTransportMethod("", 2);
        } else if (v == edtReturnTime) {

            showTimePicker();
        } else if (v == edtReceiverPhoneNumber) {

            // Request code 100 targets the receiver number and 101 the emergency number; the same
            // code goes to the permission request so onRequestPermissionsResult can reopen the
            // picker for the right field.
            if (PermissionUtil.isCheckPermission(this, Manifest.permission.READ_CONTACTS)) {
                try {
                    Intent contact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contact, 100);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                PermissionUtil.checkPermissionAndRequestPermission(this, 100, Manifest.permission.READ_CONTACTS);
            }


        } else if (v == edtEmergencyPhoneNumber) {

            if (PermissionUtil.isCheckPermission(this, Manifest.permission.READ_CONTACTS)) {
                try {
                    Intent contact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contact, 101);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                PermissionUtil.checkPermissionAndRequestPermission(this, 101, Manifest.permission.READ_CONTACTS);
            }


        }
    }

    /**
     * Opens a 12-hour picker starting at the previously chosen time, or now when none was picked.
     */
    private void showTimePicker() {

        TimePickerDialog.OnTimeSetListener callBack = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                String time = String.format("%02d%02d", hourOfDay, minute);

                // The Calendar keeps today's date and the current seconds; only hour and minute
                // come from the picker, and fillModel later replaces the date with the selected
                // day.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                cal.set(Calendar.MINUTE, minute);
                Date date = cal.getTime();

                // The Calendar goes into the tag for fillModel, and the formatted text is what
                // validateValues checks.
                edtReturnTime.setTag(cal);
                edtReturnTime.setText(DateUtil.format(date, getString(2131821239)));
                edtReturnTime.requestFocusFromTouch();
            }
        };

        Calendar prev = (Calendar) edtReturnTime.getTag();
        if (prev == null) prev = Calendar.getInstance();

        int hour = prev.get(Calendar.HOUR_OF_DAY);
        int minute = prev.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, 2131886723, callBack, hour, minute, false);
        mTimePicker.show();
    }

    /**
     * Fetches the record named by "wr_id" behind a progress dialog.
     */
    private void loadReturnHome() {

        query_popup();
        MyApp.mApiService.returnhome_read(getIntent().getLongExtra("wr_id", -1L)).enqueue(new ApiCallback<ReturnHomeModel>(this) {


            @Override
            public boolean onFailure(ApiResponse<ReturnHomeModel> response) {

                // A failed load sets loadFailed so that leaving the screen reports result 304.
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                loadFailed = true;

                return true;
            }

            @Override
            public boolean onSuccess(ReturnHomeModel model, Response<ReturnHomeModel> response, Call<ReturnHomeModel> call) {

                // The fetched record replaces homeModel, but the fields stay empty until the user
                // accepts the copy prompt.
                homeModel = model;
                showCopyConfirm();

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * Asks whether to reuse the fetched record's values; nothing is shown when the action bar has
     * no title.
     */
    private void showCopyConfirm() {

        if (getSupportActionBar() != null && getSupportActionBar().getTitle() != null) {
            String title = getSupportActionBar().getTitle().toString();

            PopupHelper.showSimpleConfirmDialog(this, title, getString(2131821942),
                    2131820989, 2131821185,
                    new PopupHelper.ConfirmCallback() {

                        @Override
                        public void onCompleted(String result) {

                            // Drops the fetched record's id before its values are reused for the
                            // new submission.
                            homeModel.setId(null);
                            // After a 100 ms delay the fields are filled and the baseline retaken,
                            // so the copied values do not count as unsaved changes.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    populateFields();

                                    savedModel = new ReturnHomeModel();
                                    fillModel(savedModel, null);
                                }
                            }, 100);
                        }

                        @Override
                        public void onCancelled(boolean isNetworkError) {

                            // Declining discards the fetched data and selects today as for a blank
                            // form.
                            homeModel = new ReturnHomeModel();
                            onClick(chkDateToday);
                        }
                    }, true, false);
        }
    }

    /**
     * Posts homeModel behind a non-cancellable progress dialog; on success the activity finishes
     * with result 301, and on failure only the progress closes and the form stays.
     */
    private void submitReturnHome() {

        mProgress = PopupHelper.showProgress(this, 2131822522, false);
        AppLog.i(TAG, "returnHome Model =" + homeModel.toJson());
        MyApp.mApiService.returnhome_create(homeModel).enqueue(new ApiCallback<ReturnHomeModel>(this) {


            @Override
            public boolean onFailure(ApiResponse<ReturnHomeModel> response) {

                if (mProgress != null) PopupHelper.cancelProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(ReturnHomeModel studentRecord, Response<ReturnHomeModel> response, Call<ReturnHomeModel> call) {


                Intent dateIntent = new Intent();
                setResult(301, dateIntent);

                finish();
                return false;
            }
        });
    }

    /**
     * Set only when loadReturnHome fails; read in onBackPressed.
     */
    private boolean loadFailed;
    /**
     * Clears the model with requestInit and copies the form into it; names and phones are trimmed,
     * the transport text is not. The time is set only when a time was picked and the checked
     * toggle has a date tag. The picked hour and minute are merged onto that date, so a 15:30 pick
     * with tomorrow selected yields tomorrow at 15:30. Snapshots pass a null signature so it is
     * left unset.
     */
    private void fillModel(ReturnHomeModel model, ImageInfo signImageInfo) {

        model.requestInit();

        model.setAuthor_name(InfoManager.getUserNickname2());
        model.setEnrollment((Long) lblKidName.getTag());
        model.setMethod(edtWayToReturn.getText());
        model.setGuardian_name(edtReceiverName.getText().trim());
        model.setGuardian_phone(edtReceiverPhoneNumber.getText().trim());
        model.setEmergency_name(edtEmergencyName.getText().trim());
        model.setEmergency_phone(edtEmergencyPhoneNumber.getText().trim());

        // DateTime 결정
        if (edtReturnTime.getTag() != null) {

            // 자식 시간
            Calendar childCal = (Calendar) edtReturnTime.getTag();

            // When today is unchecked tomorrow is used; if that toggle carries no tag either, no
            // datetime is set.
            ToggleButton chk = chkDateToday.isChecked() ? chkDateToday : chkDateTomorrow;
            // 선택된 날자
            String yyyy_MM_dd = (String) chk.getTag();

            // 있으면 set
            if (StringUtil.isNotNull(yyyy_MM_dd)) {

                // 자식시간에 날자 set
                Calendar dateCal = Calendar.getInstance();
                // This DateUtil.format overload parses the yyyy-MM-dd string into a Date.
                dateCal.setTime(DateUtil.format(yyyy_MM_dd, "yyyy-MM-dd"));
                // childCal is the same Calendar held in edtReturnTime's tag, so the stored time
                // object also takes on the selected date.
                childCal.set(Calendar.YEAR, dateCal.get(Calendar.YEAR));
                childCal.set(Calendar.MONTH, dateCal.get(Calendar.MONTH));
                childCal.set(Calendar.DAY_OF_MONTH, dateCal.get(Calendar.DAY_OF_MONTH));

                model.setDatetime_requested(childCal.getTime());
            }
        }

        if (signImageInfo != null) model.setSignature(signImageInfo);
    }

    /**
     * Copies a fetched record into the form, driving the same focus listeners a user would
     * trigger.
     */
    private void populateFields() {

        String receive_yyyy_mm_dd = DateUtil.format(homeModel.datetime_requested, "yyyy-MM-dd");
        if (receive_yyyy_mm_dd != null) {
            // A date equal to tomorrowDate selects tomorrow; any other date, including past ones,
            // selects today. Focusing then clearing leaves the selection in place with the
            // unfocused style.
            if (receive_yyyy_mm_dd.equals(tomorrowDate)) {

                chkDateTomorrow.requestFocus();
                chkDateTomorrow.clearFocus();
            } else {

                chkDateToday.requestFocus();
                chkDateToday.clearFocus();
            }
        }

        if (homeModel.datetime_requested != null) {

            Calendar cal = Calendar.getInstance();
            // Only the Calendar's hour and minute matter afterwards, because fillModel overwrites
            // its date with the selected day.
            cal.setTimeInMillis(homeModel.datetime_requested.getTime());
            Date date = cal.getTime();

            edtReturnTime.setTag(cal);
            edtReturnTime.setText(DateUtil.format(date, getString(2131821239)));
        }

        if (StringUtil.isNotNull(homeModel.method)) {
            // Focusing before setText gives the transport button status 2 through the listeners,
            // and clearing focus drops it to 0; the keyboard raised by focusing is then hidden.
            edtWayToReturn.requestFocus();
            edtWayToReturn.setText(homeModel.method);

            edtWayToReturn.clearFocus();
            MyApp.mIMM.hideSoftInputFromWindow(edtWayToReturn.getWindowToken(), 0);
        }

        // Each filled field is focused, given its text and unfocused; empty values leave the field
        // untouched.
        if (StringUtil.isNotNull(homeModel.guardian_phone)) {
            edtReceiverPhoneNumber.requestFocus();
            edtReceiverPhoneNumber.setText(homeModel.guardian_phone);

            edtReceiverPhoneNumber.clearFocus();
        }

        if (StringUtil.isNotNull(homeModel.guardian_name)) {
            edtReceiverName.requestFocus();
            edtReceiverName.setText(homeModel.guardian_name);

            edtReceiverName.clearFocus();
        }

        if (StringUtil.isNotNull(homeModel.emergency_name)) {
            edtEmergencyName.requestFocus();
            edtEmergencyName.setText(homeModel.emergency_name);

            edtEmergencyName.clearFocus();
        }
        if (StringUtil.isNotNull(homeModel.emergency_phone)) {
            edtEmergencyPhoneNumber.requestFocus();
            edtEmergencyPhoneNumber.setText(homeModel.emergency_phone);

            edtEmergencyPhoneNumber.clearFocus();
        }
    }

    /**
     * Code 6 selects today and 7 tomorrow; other values change nothing. The selected toggle
     * becomes checked, white and tagged with its date string, while the other loses its check and
     * its tag, which fillModel relies on. Focus is requested first because the toggles' focus
     * listeners restyle both buttons, and the assignments that follow set the final state.
     */
    private void updateDateSelection(int pos) {

        switch (pos) {
            case 6:

                chkDateToday.requestFocus();
                lblDate.setTextColor(getCompatColor(2131099720));

                chkDateToday.setBackgroundDrawable(getCompatDrawable(2131231065));
                chkDateToday.setChecked(true);
                chkDateToday.setTextColor(Color.WHITE);
                chkDateToday.setTag(todayDate);

                chkDateTomorrow.setBackgroundDrawable(getCompatDrawable(2131231065));
                chkDateTomorrow.setChecked(false);
                chkDateTomorrow.setTextColor(getCompatColor(2131099883));
                chkDateTomorrow.setTag(null);

                break;
            case 7:

                chkDateTomorrow.requestFocus();
                lblDate.setTextColor(getCompatColor(2131099720));

                chkDateToday.setBackgroundDrawable(getCompatDrawable(2131231065));
                chkDateToday.setChecked(false);
                chkDateToday.setTextColor(getCompatColor(2131099883));
                chkDateToday.setTag(null);

                chkDateTomorrow.setBackgroundDrawable(getCompatDrawable(2131231065));
                chkDateTomorrow.setChecked(true);
                chkDateTomorrow.setTextColor(Color.WHITE);
                chkDateTomorrow.setTag(tomorrowDate);

                break;
        }
    }

    /**
     * Only a confirmed signature continues: the image at a fixed path is uploaded, and a non-null
     * uploaded image is written into homeModel with the form and submitted. A null image leaves
     * everything as is, and an upload failure shows its message and cancels the progress;
     * requestCode is not read.
     */
    @Override
    public void afterSignAction(int resultCode, int requestCode) {

        if (mProgress.isShowing()) PopupHelper.closeProgress(mProgress);
        if (resultCode == RESULT_OK) {
            signImagePath = Constants.PATH_TALSARO_SIGN + "sign.png";

            final ImageInfo returnSignInfo = new ImageInfo();
            if (StringUtil.isNotNull(signImagePath)) {
                returnSignInfo.file = new File(signImagePath);
                KageFileManager.INSTANCE.uploadImage(returnSignInfo,
                        new iKageResponse<ImageInfo, ImageInfo>() {

                            @Override
                            public void onProgressUpdate(ImageInfo image, boolean isUploading) {
                            }

                            @Override
                            public void success(ImageInfo image) {
                                if (image != null) {
                                    fillModel(homeModel, image);
                                    submitReturnHome();
                                }
                            }

                            @Override
                            public void fail(KageException e) {
                                PopupHelper.showDialog(ReturnWriteActivity.this, -1, e.getMessage());
                                if (mProgress != null) PopupHelper.cancelProgress(mProgress);
                            }
                        });
            }
        }
    }

    // 폼콘텐츠에 붙여넣기 할 contacts
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Closes any progress first; requestCode 100 fills the receiver number and any other code
        // the emergency number.
        super.onActivityResult(requestCode, resultCode, data);

        PopupHelper.closeProgress(mProgress);

        final CustomStatefulLayout targetEdt = 100 == requestCode ? edtReceiverPhoneNumber : edtEmergencyPhoneNumber;

        // check whether the result comes from the contact picker
        if (100 == requestCode || 101 == requestCode) {
            if (resultCode == RESULT_OK) {

                // If contact permission was withdrawn while the picker was open, the matching
                // field's click handler runs again, which asks for permission instead of reading
                // the contact.
                if (PermissionUtil.isCheckPermission(this, Manifest.permission.READ_CONTACTS) == false) {
                    CustomStatefulLayout edtContactTarget = 100 == requestCode ? edtReceiverPhoneNumber : edtEmergencyPhoneNumber;
                    onClick(edtContactTarget);
                    return;
                }

                MyApp.mIMM.hideSoftInputFromWindow(targetEdt.getWindowToken(), 0);

                // Get Android contacts page response
                final Uri result = data.getData();
                // Stops without touching the field when the picker returned no contact URI.
                if (result == null) return;

                // getData() method will have the Content Uri of the selected contact
                // Query and loop for every phone number of the contact

                final Cursor contactCursor = getContentResolver().query(result, null, null, null, null);
                if (contactCursor != null && contactCursor.moveToFirst()) {

                    final int id_column = contactCursor.getColumnIndex(ContactsContract.Contacts._ID);
                    int name_column = contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                    if (id_column == -1 || name_column == -1) return;

                    String contactId = contactCursor.getString(id_column);
                    final String name = contactCursor.getString(name_column);

                    // Selects the contact's phone rows from the Data table by matching contact id
                    // and phone MIME type.
                    final Cursor phones = getContentResolver().query(
                            ContactsContract.Data.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                            new String[]{contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null);

                    try {
                        if (phones.moveToFirst()) {
                            // Get the contacts type index from Cursor
                            int typeIndex = phones.getColumnIndexOrThrow(ContactsContract.Data.DATA2);

                            // Get the phone number index from Cursor
                            int numberIndex = phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);

                            int count = phones.getCount();

                            final String[] numbers = new String[count];
                            int i = 0;

                            // Collects every number in cursor order; the array is sized from
                            // getCount, so the index stays in range.
                            do {
                                // Get the contact type value from Cursor
                                int type = phones.getInt(typeIndex);
                                // Get the contact phone number value from Cursor
                                String number = numbers[i + 0] = phones.getString(numberIndex);

                                AppLog.d(TAG, "type:" + type + " number:" + number);
                                ++i;

                            } while (phones.moveToNext());

                            // One number is written directly; several open a single-choice list
                            // titled with the contact's name, and the choice is written to both
                            // the text and the tag. A contact with no phone rows sets nothing.
                            if (count == 1) {

                                targetEdt.setText(numbers[0]);
                            } else {

                                AlertDialog.Builder builder = new ThemedDialogBuilder(this);
                                builder.setTitle(name);
                                final CustomStatefulLayout phoneEdt = targetEdt;
                                builder.setSingleChoiceItems(numbers, -1, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                        phoneEdt.setText(numbers[which]);
                                        phoneEdt.setTag(numbers[which]);
                                        setStatOnAfterDialog(phoneEdt);
                                    }
                                });

                                builder.show();
                            }
                        }
                    } finally {
                        phones.close();
                    }
                } else {
                    // An empty or null contact cursor shows a toast and returns.
                    PopupHelper.showToast(this, 2131821000, 3);
                    return;
                }
            }

            // Runs for cancelled picks as well as after a contact was read, refocusing the target
            // field with the cursor at the end.
            setStatOnAfterDialog(targetEdt);
        }
    }

    @Override
    public void onBackPressed() {

        // The 304 result is set before any prompt, so it applies however the screen is left.
        if (loadFailed) setResult(304);

        // Check for unsaved contents, if any, ask before leaving
        if (savedModel != null) {
            // Compares the JSON of a fresh snapshot with the baseline; an identical snapshot
            // leaves immediately without asking.
            ReturnHomeModel current = new ReturnHomeModel();
            fillModel(current, null);
            String currentStr = current.toJson();

            if (savedModel.toJson().equals(currentStr)) {
                super.onBackPressed();
                return;
            }
        }

        String title = getSupportActionBar() != null
                                        && getSupportActionBar().getTitle() != null ? getSupportActionBar().getTitle().toString() : "";

        // An edit message is chosen when homeModel reports it is not a new post, otherwise a
        // new-post message.
        boolean isEdit = homeModel != null && homeModel.isNewPost() == false;
        int resId = isEdit ? 2131820985 : 2131820983;

        PopupHelper.showSimpleConfirmDialog(this, title, getString(resId),
                2131820989, 2131821185,
                new PopupHelper.ConfirmCallback() {

                    @Override
                    public void onCompleted(String result) {

                        // Confirming calls the superclass directly, skipping this method's own
                        // change check.
                        ReturnWriteActivity.super.onBackPressed();
                    }

                    @Override
                    public void onCancelled(boolean isNetworkError) {

                        // Cancelling only posts an empty delayed task, so the screen stays open
                        // with its contents.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                            }
                        }, 100);
                    }
                }, true, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(2131623941, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the write action with its title from a string resource.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem item = menu.findItem(R.id.action_post_write);
        item.setTitle(2131822721);
        item.setVisible(true);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_post_write) {

            // Ignores the write action while a progress dialog is already up.
            if (PopupHelper.isProgressShowing(mProgress)) return false;

            // The progress dialog opened here stays up through validation and signing;
            // validateValues closes it on failure and afterSignAction closes it after the dialog.
            query_popup();
            if (InfoManager.getSelectedChild().isEmpty()) {
                PopupHelper.closeProgress(mProgress);
                PopupHelper.showToast(this, 2131822207, 3);
                return false;
            } else if (validateValues()) {
                // Request code 1 is passed to the signature dialog.
                showSignDialog(1);
            }

        } else if (id == android.R.id.home) {

            // Routing the toolbar home button through onBackPressed applies the same
            // unsaved-changes prompt.
            onBackPressed();
        }

        return true;
    }

    /**
     * After 100 ms the field is unfocused then refocused, and its cursor moved to the end, so
     * focus-driven state is applied again once a dialog has closed.
     */
    public void setStatOnAfterDialog(final CustomStatefulLayout view) {

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                view.clearFocus();
                view.requestFocus();
                view.setSelection(view.length());
            }
        }, 100);
    }

    /**
     * Checks return time, transport method, receiver name and receiver phone in that order and
     * keeps only the first failure, since each later check needs an empty message; emergency
     * fields are not checked. With both time and name empty, only the time message shows and the
     * picker reopens after 400 ms.
     */
    public boolean validateValues() {

        String message = "";

        if (StringUtil.isNull(edtReturnTime.getText().trim())) {

            message = getString(2131821406);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    onClick(edtReturnTime);
                }
            }, 400);
        }

        if (StringUtil.isNull(edtWayToReturn.getText().trim())
                && StringUtil.isNull(message)) {

            message = getString(2131822968);

            edtWayToReturn.requestFocus();
        }

        if ((StringUtil.isNull(edtReceiverName.getText().trim()) || StringUtil.isNull(edtReceiverPhoneNumber.getText().trim()))
                && StringUtil.isNull(message)) {

            if (StringUtil.isNull(edtReceiverName.getText().trim())) {

                message = getString(2131821404);

                edtReceiverName.requestFocus();
                MyApp.mIMM.showSoftInput(edtReceiverName, InputMethodManager.SHOW_IMPLICIT);
            } else {
                message = getString(2131821405);

                edtReceiverPhoneNumber.requestFocus();
                MyApp.mIMM.showSoftInput(edtReceiverPhoneNumber, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        if (message.length() > 0) {

            // On failure the progress from the write action closes and the message appears as a
            // toast.
            if (mProgress.isShowing()) PopupHelper.closeProgress(mProgress);
            PopupHelper.showToast(this, message, 2);
            return false;
        }

        return true;
    }

    /**
     * Saves the model JSON, whether tomorrow is checked, and the time Calendar, which travels as a
     * Serializable.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // homeModel is null when onCreate stopped at the selected-child check.
        if (homeModel != null) outState.putString("mReturnModel", homeModel.toJson());
        // chkDateToday is null only when onCreate returned before ButterKnife.bind, so nothing
        // view-based is saved then.
        if (chkDateToday != null) {
            outState.putBoolean("mDateTomorrow", chkDateTomorrow.isChecked());
            outState.putSerializable("mReturnTime", (Calendar) edtReturnTime.getTag());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Cancels any remaining progress dialog so it does not outlive the activity.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contact request codes 100 and 101 are handled here.
        if (requestCode == 100 || requestCode == 101) {

            PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {
                @Override
                public void allowed() {
                    try {
                        Intent contact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        // Reuses the original request code so the picked contact fills the same
                        // field that asked for permission; denial leaves the field as it was.
                        startActivityForResult(contact, requestCode);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void denied() {

                }
            });
        }
    }
}
