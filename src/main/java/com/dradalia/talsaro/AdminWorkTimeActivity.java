/*
 * Lets a user other than a teacher switch the center's office-hour option on or off and edit up to
 * five start/end time ranges stored on the server. The workTimes list and the rows in
 * layoutTimeList are kept in the same order, so every handler uses a row's child index as the list
 * index. Clicks go to onClick, which opens time pickers. Their result is checked by saveWorkTime
 * and then sent by api_admin_worktime_set or api_admin_worktime_update. Each server reply rewrites
 * workTimes, and updateUI rebuilds the rows from it. Requests start with query_popup, and onClick
 * ignores clicks while mProgress is showing.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the row buttons created in addTimeRow use the same onClick as
 * the bound layoutState and layoutAddTime views.
 */
public class AdminWorkTimeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request body for center_update. onClick builds a fresh one with only option.office_hour set,
     * just before updateCenterOfficeHour reads it.
     */
    private CenterModel centerUpdate;
    //layout
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.layoutState) public LinearLayout layoutState;
    @BindView(R.id.layoutAddTime) public LinearLayout layoutAddTime;
    @BindView(R.id.layoutTimeList) public LinearLayout layoutTimeList;
    @BindView(R.id.layoutStateOn) public LinearLayout layoutStateOn;
    @BindView(R.id.imgState) public ImageView imgState;
    @BindView(R.id.scrollView) public ScrollView scrollView;
    @BindView(R.id.lblAutoAnswer) public TextView lblAutoAnswer;
    @BindView(R.id.lblAutoAnswerDesc) public TextView lblAutoAnswerDesc;
    @BindView(R.id.lblWorkTimeMessage) public TextView lblWorkTimeMessage;
    @BindView(R.id.lblWorkTimeMax) public TextView lblWorkTimeMax;
    @BindView(R.id.lblWorkTimeMessageTitle) public TextView lblWorkTimeMessageTitle;
    //data
    private ArrayList<WorkTimeModel> workTimes;
    /**
     * Center id taken from InfoManager in onCreate and used in every request; it stays -1 until
     * then.
     */
    private long centerNo = -1;

    /**
     * Inserts into workTimes and adds the row at the same end, so list and row indices stay
     * aligned. A bottom insert also scrolls to the new row.
     */
    private void addWorkTime(WorkTimeModel workTime, boolean isBottom) {
        if (workTime == null) {
            return;
        }

        if (isBottom) {
            workTimes.add(workTime);
        } else {
            // A top insert shifts every later index by one, matching addView(layout, 0) in
            // addTimeRow.
            workTimes.add(0, workTime);
        }
        addTimeRow(workTime, isBottom, true);
    }

    private void addTimeRow(final WorkTimeModel srcWorkTime, boolean isBottom, boolean forcedScrollTo) {
        if (srcWorkTime == null) {
            return;
        }

        // the row keeps its own copy of the work time
        final WorkTimeModel workTime = new WorkTimeModel();
        // Pickers write into this copy, so a picked time reaches workTimes only through
        // saveWorkTime or a server reply.
        workTime.id = srcWorkTime.id;
        workTime.time_start =srcWorkTime.time_start;
        workTime.time_end =srcWorkTime.time_end;

        ViewGroup layout = (ViewGroup) View.inflate(this, R.layout.view_worktime_termview, null);
        // Child views are cached as tags keyed by their own ids, so saveWorkTime can reach a row's
        // buttons from layoutTimeList.getChildAt(index).
        layout.setTag(R.id.lblStart, layout.findViewById(R.id.lblStart)); //timepicker button -> layout
        layout.setTag(R.id.lblEnd, layout.findViewById(R.id.lblEnd)); //timepicker button -> layout
        layout.setTag(R.id.btnRemove, layout.findViewById(R.id.btnRemove)); //del button -> layout
        // The untagged slot holds the row's model copy. onClick reads it back through the button's
        // tag, which points to this layout.
        layout.setTag(workTime);

        //시작/종료
        final Button btnStart = (Button) layout.getTag(R.id.lblStart);
        btnStart.setOnClickListener(this);
        btnStart.setTag(layout);

        final Button btnEnd = (Button) layout.getTag(R.id.lblEnd);
        btnEnd.setOnClickListener(this);
        btnEnd.setTag(layout);

        //삭제 버튼
        ImageView btnRemove = (ImageView) layout.getTag(R.id.btnRemove);
        btnRemove.setOnClickListener(this);
        btnRemove.setTag(layout);

        //layoutTimes
        if (isBottom) {
            layoutTimeList.addView(layout);
            // The scroll is posted so it runs after the row just added has been laid out; the
            // isFinishing check skips it if the activity is closing by then.
            if (forcedScrollTo) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }
                });
            }
        } else {
            layoutTimeList.addView(layout, 0);
        }

        // Both buttons get their text from the copy; a null or empty time clears the text.
        setTimeText(btnStart, workTime.time_start);
        setTimeText(btnEnd, workTime.time_end);
    }

    /**
     * Deletes the server entry behind row tag. Only rows with an id reach the request; onClick
     * removes rows with id 0 locally without calling here.
     */
    private void deleteWorkTime(final int tag, WorkTimeModel targetWorkTime) {
        if (tag < 0 || tag >= workTimes.size()) {
            //oops
            return;
        }

        WorkTimeModel oldWorkTime = workTimes.get(tag);
        if (oldWorkTime != null && oldWorkTime.id != 0) {
            query_popup();

            final long worktimeId = oldWorkTime.id;
            // The id is captured before the asynchronous call and used to find the entry when the
            // reply arrives.
            MyApp.mApiService.worktime_delete(centerNo, worktimeId).enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress); //-----> progress

                    //404
                    if (response.getCode() == 404) {
                        PopupHelper.showDialog(AdminWorkTimeActivity.this, getString(R.string.message_cant_process_title), getString(R.string.message_cant_process_desc), getString(R.string.close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!isFinishing()) {
                                    loadWorkTimes();
                                }
                            }
                        }, null, null, false);

                        return true;
                    }

                    return false;
                }

                @Override
                public boolean onSuccess(ResponseBody data, Response<ResponseBody> response, Call<ResponseBody> call) {
                    //no data, so remove by id
                    for(int i = 0; i < workTimes.size(); i++) {
                        WorkTimeModel workTime = workTimes.get(i);
                        if (workTime == null || workTime.id == 0) {
                            continue;
                        }

                        if (workTime.id == worktimeId) {
                            workTimes.remove(i);
                        }
                    }

                    updateUI();

                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    return false;
                }
            });
        }
    }

    /**
     * Sends centerUpdate, which onClick must set first. If the returned center has office_hour
     * true, the notice dialog is shown and loadWorkTimes reloads the rows and closes the progress.
     * Otherwise updateUI hides the list and the progress closes here.
     */
    private void updateCenterOfficeHour() {
        query_popup();

        //update
        MyApp.mApiService.center_update(centerNo, centerUpdate).enqueue(new ApiCallback<CenterModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<CenterModel> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress); //-----> progress
                return false;
            }

            @Override
            public boolean onSuccess(CenterModel responseBody, Response<CenterModel> response, Call<CenterModel> call) {
                InfoManager.mNewCenterInfo = responseBody; //업데이트

                // A null option or a null office_hour flag in the reply counts as off.
                if (InfoManager.mNewCenterInfo != null
                        && InfoManager.mNewCenterInfo.option != null
                        && InfoManager.mNewCenterInfo.option.office_hour != null
                        && InfoManager.mNewCenterInfo.option.office_hour) {
                    showNoticeDialog();

                    //재 로드
                    loadWorkTimes();
                } else {
                    updateUI();

                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }

    /**
     * Replaces workTimes with the server list. A null or empty reply leaves a single blank row
     * with id 0 at the bottom.
     */
    private void loadWorkTimes() {
        query_popup();

        MyApp.mApiService.worktime_list(centerNo).enqueue(new ApiCallback<ArrayList<WorkTimeModel>>(this) {
            @Override
            public boolean onFailure(ApiResponse<ArrayList<WorkTimeModel>> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress); //-----> progress
                return false;
            }

            @Override
            public boolean onSuccess(ArrayList<WorkTimeModel> responseBody, Response<ArrayList<WorkTimeModel>> response, Call<ArrayList<WorkTimeModel>> call) {
                //update ui
                workTimes.clear();
                if (responseBody != null) {
                    workTimes.addAll(responseBody);
                }

                updateUI();

                if (workTimes.size() < 1) {
                    // The blank row has null times and is only sent to the server once both times
                    // are picked.
                    addWorkTime(new WorkTimeModel(), true); //default one
                }

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }
        });
    }

    /**
     * begin, end 차가 어느 시간(단위 시) 이하인지
     * @param begin 시간1
     * @param end 시간2
     * @param hours 단위( 시 ), Ex) 3 이면 3시간 이하를 의미함
     */
    private boolean isWithinLimit(Calendar begin, Calendar end, int hours) {
        boolean ret = false;

        if (begin == null || end == null) {
            //oops
            return ret;
        }

        //calculate minutes
        long beginInMinutes = begin.getTimeInMillis() / 1000 / 60;
        // Both calendars are reduced to whole minutes since the epoch, so seconds and milliseconds
        // do not affect the difference.
        long endInMinutes = end.getTimeInMillis() / 1000 / 60;

        // 시작 보다 종료 시간이 작으면 다음 날 이므로 1440 더함
        if (beginInMinutes > endInMinutes) {
            // Example with both times on the same date: begin 22:00 and end 01:00 put end 1260
            // minutes before begin. Adding 1440 gives a difference of 180.
            endInMinutes = endInMinutes + 24 * 60;
        }

        long diffInMinutes = endInMinutes - beginInMinutes;
        // Equal start and end give 0 and fail. With hours 3 the largest allowed difference is 180
        // minutes: 09:00 to 12:00 passes, while 09:00 to 12:01 gives 181 and fails.
        if (diffInMinutes > 0 && diffInMinutes <= (60 * hours)) {
            ret =true;
        }

        return ret;
    }

    /**
     * Shows a notice that cannot be cancelled by back or an outside touch, so only the OK button
     * dismisses it. Its description goes through CenterTermManager like the other labels.
     */
    private void showNoticeDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_week_notice_layout, null);
        final AlertDialog.Builder dialogBuilder = new ThemedDialogBuilder(this);
        dialogBuilder.setView(dialogView);

        CenterTermManager.getInstance().changeTextChildToMember(dialogView.findViewById(R.id.lblDesc));

        //create dialog
        final AlertDialog dialog = dialogBuilder.create();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //ok
        dialogView.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Applies a picker edit to row tag; srcWorkTime is that row's own copy. If a time is still
     * missing, both fields are copied into the list item and no request is sent. If both are set
     * but span more than 3 hours, a popup shows and the list item's times are copied back into the
     * row copy. Otherwise the entry is updated (id set) or created (id 0) on the server.
     */
    private void saveWorkTime(WorkTimeModel srcWorkTime, int tag) {
        WorkTimeModel newWorkTime = srcWorkTime;

        //------- 3시간 이하 로 제한 --------
        Button btnStart = null;
        Button btnEnd = null;
        // The row's buttons are found by the same index so their text can be refreshed. They stay
        // null if the index is out of range, and setTimeText ignores null.
        if (!isFinishing() && layoutTimeList != null && tag >= 0 && tag < layoutTimeList.getChildCount()) {
            ViewGroup termLayout = (ViewGroup) layoutTimeList.getChildAt(tag);
            btnStart = (Button) termLayout.getTag(R.id.lblStart);
            btnEnd = (Button) termLayout.getTag(R.id.lblEnd);
        }

        if (newWorkTime == null || !StringUtil.isNotNull(newWorkTime.time_start) || !StringUtil.isNotNull(newWorkTime.time_end)) {
            //incomplete: keep the input in the list item
            if (tag >= 0 && tag < workTimes.size()) {
                WorkTimeModel oldWorkTime = workTimes.get(tag);
                if (oldWorkTime != null) {
                    // Example: a new row gets start 09:00 and no end. The list item stores 09:00
                    // and null, and nothing is sent until the end is picked.
                    oldWorkTime.time_start = newWorkTime.time_start;
                    oldWorkTime.time_end = newWorkTime.time_end;
                }
            }
        }
        else if (!isWithinLimit(DateUtil.getCalendar(newWorkTime.time_start, "HH:mm"), DateUtil.getCalendar(newWorkTime.time_end, "HH:mm"), 3)) {
            //show popup
            PopupHelper.showDialog(AdminWorkTimeActivity.this, -1, R.string.message_worktime_max);

            //restore
            if (tag >= 0 && tag < workTimes.size()) {
                WorkTimeModel oldWorkTime = workTimes.get(tag);
                if (oldWorkTime != null) {
                    // Rolls the row copy back so the next picker opens at the last accepted time.
                    // The button text is untouched because the return below skips setTimeText.
                    newWorkTime.time_start = oldWorkTime.time_start;
                    newWorkTime.time_end = oldWorkTime.time_end;
                }
            }
            return;
        } else { //modify or add to server

            //api
            if (newWorkTime.id != 0) { //update
                api_admin_worktime_update(tag, newWorkTime);
            } else { //add
                // The list item keeps id 0 until the create reply fills it in.
                api_admin_worktime_set(tag, newWorkTime); //add to ui in api response
            }
        }

        if (newWorkTime != null) {
            // The buttons show the new values before the server replies. A failed create, or a
            // failed update other than 404, calls updateUI to redraw from workTimes.
            setTimeText(btnStart, newWorkTime.time_start);
            setTimeText(btnEnd, newWorkTime.time_end);
        }
    }

    /**
     * Parses the HH:mm string and shows it in the time_string_format pattern. If parsing returns
     * null, the button keeps its old text.
     */
    private void setTimeText(Button btn, String timeString) {
        if (btn == null) {
            return;
        }

        if (StringUtil.isNotNull(timeString)) {
            Calendar calendar = DateUtil.getCalendar(timeString, "HH:mm");
            if (calendar != null) {
                btn.setText(DateUtil.format(calendar.getTime(), getString(R.string.time_string_format)));
            }
        } else {
            btn.setText("");
        }
    }

    /**
     * Rebuilds the rows from workTimes only when the center's option.office_hour is true; when it
     * is false the section is hidden and the rows are left as they are. InfoManager.getMyCenter()
     * is dereferenced, so it must not return null here. The labels are re-run through
     * CenterTermManager on every call.
     */
    private void updateUI() {
        //checkbox
        CenterModel centerInfo = InfoManager.getMyCenter();
        boolean checked = (centerInfo.option != null && centerInfo.option.office_hour != null && centerInfo.option.office_hour);
        if (checked) {
            imgState.setImageResource(R.drawable.switch_on);

            layoutStateOn.setVisibility(View.VISIBLE);

            // 목록
            layoutTimeList.removeAllViews();
            for (WorkTimeModel item : workTimes) {
                // Passes forcedScrollTo false, so a rebuild does not jump to the bottom.
                addTimeRow(item, true, false);
            }
            layoutTimeList.setVisibility(View.VISIBLE);
        } else {
            imgState.setImageResource(R.drawable.switch_off);
            layoutStateOn.setVisibility(View.GONE);
        }

        //textview
        CenterTermManager.getInstance().setWorkTimeMessageTitle(lblWorkTimeMessageTitle);
        CenterTermManager.getInstance().changeTextChildToMember(lblAutoAnswer);
        CenterTermManager.getInstance().changeTextChildToMember(lblWorkTimeMessage);
        CenterTermManager.getInstance().changeTextChildToMember(lblWorkTimeMax);
        CenterTermManager.getInstance().setTextViewConsideringAcademy(lblAutoAnswerDesc, R.string.worktime_auto_answer_desc);
    }

    /**
     * Creates a work time on the server for row tag. On success the list item at tag takes the
     * server id and times, or the reply is appended when tag no longer fits the list. On failure
     * updateUI redraws from the list.
     */
    public void api_admin_worktime_set(final int tag, WorkTimeModel newWorkTime) {
        query_popup();

        //create
        MyApp.mApiService.worktime_create(centerNo, newWorkTime).enqueue(new ApiCallback<WorkTimeModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<WorkTimeModel> response) {
                updateUI(); //restore

                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                return false;
            }

            @Override
            public boolean onSuccess(WorkTimeModel responseBody, Response<WorkTimeModel> response, Call<WorkTimeModel> call) {
                //update the existing item, or append when the index is out of range
                boolean isAppend = false;
                WorkTimeModel newWorkTime = null;
                // tag was the row index when the picker closed; it is checked against the list's
                // current size.
                if (tag >= 0 && tag < workTimes.size()) {
                    newWorkTime = workTimes.get(tag);
                } else {
                    isAppend = true;
                }

                if (!isAppend) {
                    newWorkTime.id = responseBody.id;
                    newWorkTime.time_start = responseBody.time_start;
                    newWorkTime.time_end = responseBody.time_end;
                } else {
                    workTimes.add(responseBody);
                }

                updateUI();

                //stop
                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                return false;
            }
        });
    }

    /**
     * Updates an existing entry (id not 0) at row tag. It returns without a request when the index
     * is out of range or the id is 0.
     */
    public void api_admin_worktime_update(final int tag, WorkTimeModel newWorkTime) {
        if (tag < 0 || tag >= workTimes.size()) {
            //oops...
            return;
        }

        if (newWorkTime == null || newWorkTime.id == 0) {
            return;
        }

        query_popup();

        //update
        final long worktimeId = newWorkTime.id;
        MyApp.mApiService.worktime_update(centerNo, worktimeId, newWorkTime).enqueue(new ApiCallback<WorkTimeModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<WorkTimeModel> response) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);

                //404
                if (response.getCode() == 404) {
                    PopupHelper.showSimpleConfirmDialog(AdminWorkTimeActivity.this, getString(R.string.message_cant_process_title), getString(R.string.message_cant_process_desc), -1, R.string.close, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String inputString) {
                            if (!isFinishing()) {
                                loadWorkTimes();
                            }
                        }

                        @Override
                        public void onCancelled(boolean isByAbortKey) {

                        }
                    },false,false);

                    return true;
                } else {
                    updateUI();
                    return false;
                }

            }

            @Override
            public boolean onSuccess(WorkTimeModel responseBody, Response<WorkTimeModel> response, Call<WorkTimeModel> call) {
                if (mProgress != null) PopupHelper.closeProgress(mProgress);
                WorkTimeModel updatedWorkTime = responseBody;

                //replace the list item with the server's copy
                if (tag >= 0 && tag < workTimes.size()) {
                    workTimes.remove(tag);
                    workTimes.add(tag, updatedWorkTime);
                }

                updateUI();

                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the activity was started with the beforeMain extra set, back first opens
        // LoginActivity with CLEAR_TOP before this activity finishes.
        boolean isIntroMode = getIntent().getBooleanExtra("beforeMain", false);
        if (isIntroMode) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        super.onBackPressed();
    }

    @Override
    @OnClick
    public void onClick(final View v) {
        // Clicks are dropped while mProgress is showing, so a second edit cannot start while a
        // reply is pending.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
            return; //중복 클릭 필터링
        }

        // Teachers only see a toast; none of the handlers below run for them.
        if (InfoManager.amITeacher()) {
            PopupHelper.showToast(this, getString(R.string.teacher_message_function_not_available), 3);
            return;
        }

        //------ 상태
        if (v == layoutState) {
            centerUpdate = new CenterModel();
            centerUpdate.option = new CenterOptionModel();
            // The requested state is the opposite of what is visible: while the on-section is
            // shown, office_hour is sent as false.
            boolean visible = (layoutStateOn != null && layoutStateOn.getVisibility() == View.VISIBLE);
            centerUpdate.option.office_hour = !visible;
            updateCenterOfficeHour();
        }
        //------ 시간 추가
        else if (v == layoutAddTime) {
            // At most 5 rows are allowed, counting unsaved blank ones.
            if (workTimes.size() >= 5) {
                //show popup
                PopupHelper.showDialog(AdminWorkTimeActivity.this, -1, R.string.message_at_most_max_count);

                return;
            }
            addWorkTime(new WorkTimeModel(), true); //default one
        }
        //------ 시작 버튼
        else if (v.getId() == R.id.lblStart) {
            final ViewGroup termLayout = (ViewGroup) v.getTag();
            final WorkTimeModel workTime = (WorkTimeModel) termLayout.getTag();

            // Row index at click time, used as the list index in saveWorkTime.
            final int tag = layoutTimeList.indexOfChild(termLayout);

            // Opens at the saved start. If only the end is set it opens 3 hours earlier, so end
            // 18:00 gives 15:00; with neither set it opens at the current time.
            Calendar volatileDate = Calendar.getInstance(); //default is current time
            if (StringUtil.isNotNull(workTime.time_start)) {
                volatileDate = DateUtil.getCalendar(workTime.time_start, "HH:mm");
            } else if (StringUtil.isNotNull(workTime.time_end)) {
                volatileDate = DateUtil.getCalendar(workTime.time_end, "HH:mm");
                volatileDate.setTimeInMillis(volatileDate.getTimeInMillis() - (60 * 60 * 1000 * 3)); //3 hours
            }

            //create dialog
            TimePickerDialog.TimeSetCallback utc = new TimePickerDialog.TimeSetCallback() {
                @Override
                public void onTimeSet(TimePicker view, Calendar updatedTime) {
                    workTime.time_start = DateUtil.format(updatedTime, "HH:mm");
                    saveWorkTime(workTime, tag);
                }
            };

            // The arguments other than the listener and the start time are passed to
            // TimePickerDialog as they stand.
            TimePickerDialog dialog = new TimePickerDialog(this, utc, volatileDate, false, 10, false);

            dialog.setTitle(R.string.beginning);
            dialog.show();
        }
        //------ 끝 버튼
        else if (v.getId() == R.id.lblEnd) {
            final ViewGroup termLayout = (ViewGroup) v.getTag();
            final WorkTimeModel workTime = (WorkTimeModel) termLayout.getTag();

            final int tag = layoutTimeList.indexOfChild(termLayout);

            Calendar volatileDate = Calendar.getInstance(); //default is current time
            // Mirrors the start picker: the saved end, else start plus 3 hours (start 09:00 opens
            // at 12:00), else the current time.
            if (StringUtil.isNotNull(workTime.time_end)) {
                volatileDate = DateUtil.getCalendar(workTime.time_end, "HH:mm");
            } else if (StringUtil.isNotNull(workTime.time_start)) {
                volatileDate = DateUtil.getCalendar(workTime.time_start, "HH:mm");
                volatileDate.setTimeInMillis(volatileDate.getTimeInMillis() + (60 * 60 * 1000 * 3)); //3 hours
            }

            //create dialog
            TimePickerDialog.TimeSetCallback utc = new TimePickerDialog.TimeSetCallback() {
                @Override
                public void onTimeSet(TimePicker view, Calendar updatedTime) {
                    workTime.time_end = DateUtil.format(updatedTime, "HH:mm");
                    saveWorkTime(workTime, tag);
                }
            };

            TimePickerDialog dialog = new TimePickerDialog(AdminWorkTimeActivity.this, utc, volatileDate, false, 10, false);

            dialog.setTitle(R.string.ending);
            dialog.show();
        }
        //------ 삭제 버튼
        else if (v.getId() == R.id.btnRemove) {
            ViewGroup termLayout = (ViewGroup) v.getTag();
            if (termLayout != null) {
                int tag = layoutTimeList.indexOfChild(termLayout);
                if (tag >= 0) {
                    WorkTimeModel workTime = (WorkTimeModel) termLayout.getTag();
                    // A saved row (id not 0) needs a server delete and disappears after the reply.
                    // An unsaved row is removed from the list and the layout at the same index
                    // right away, which keeps them aligned.
                    if (workTime != null && workTime.id != 0) {
                        deleteWorkTime(tag, null); //looked up by index
                    } else {
                        //nah, just new one...
                        workTimes.remove(tag);
                        layoutTimeList.removeView(termLayout);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worktime);

        //-------------------- Bind
        ButterKnife.bind(this);
        //------------------------


        updateUI_toolbar();

        // centerNo must be set before loadWorkTimes, which puts it in the request.
        centerNo = InfoManager.getCenterNo();
        workTimes = new ArrayList<>();

        if (InfoManager.amITeacher()) {
            PopupHelper.showToast(this, R.string.teacher_message_function_not_available, 2);
        }

        // loadWorkTimes is asynchronous, so updateUI first runs with the still-empty list and the
        // rows appear when the reply arrives.
        loadWorkTimes();
        updateUI();
    }

    @Override
    protected void onDestroy() {
        // Cancels a progress popup that is still open when the activity is destroyed.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the toolbar as the action bar with an up button and white-on-primary colors. The title
     * is the capitalized worktime_short_name after CenterTermManager's term substitution.
     */
    public void updateUI_toolbar() {
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        String title = StringUtil.toCapWords(R.string.worktime_short_name);
        title = CenterTermManager.getInstance().getTextChildToMember(title); //ex) 알림장 -> 가정통신문
        ab.setTitle(title);
        toolbar.setTitleTextColor(getCompatColor(R.color.white));
        toolbar.setBackgroundColor(getCompatColor(R.color.colorPrimary));
    }
}
