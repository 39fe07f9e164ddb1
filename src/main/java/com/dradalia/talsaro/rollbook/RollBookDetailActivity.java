/*
 * Shows and edits one class's attendance book for a single day. onCreate reads the date and class
 * from the intent and builds a three-column grid whose RollbookAdapter holds one AttendanceStatus
 * per child. loadDayState and setMode then use the month's check map to pick view, enter or modify
 * mode. Edits come back through onActivityResult from RollbookAttendanceActivity and are merged
 * into the adapter, whose JSON-hash snapshot tells hasChanges whether anything differs from the
 * last loaded data. Saving uploads pending signature images, sends only the per-child differences
 * from that snapshot, and writes the server's answer back into the adapter, the cache and the
 * check map.
 */
package com.dradalia.talsaro.rollbook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheck;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap;
import com.dradalia.talsaro.network.model.attendance.AttendanceEnterExitScope;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail;
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatusList;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.recyclerview.ItemClickListener;
import com.dradalia.talsaro.widget.recyclerview.SpacingItemDecoration;
import com.dradalia.talsaro.network.kage.KageUploadImmediateManager;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.rollbook.qr.AttendanceAdjustmentSettings;
import app.date.DateHelper;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.widget.display.RoundedDisplayer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RollBookDetailActivity extends BaseActivity implements View.OnClickListener {

    // 변경 없이 보기
    private final short MODE_VIEW = 0;
    // 등원 입력
    private final short MODE_ENTER = 1;
    // 등원/하원 수정
    private final short MODE_MODIFY = 2;
    @BindView(R.id.btn_back)
    public Button btnBack;
    @BindView(R.id.layout_write)
    public LinearLayout layoutCreate;
    @BindView(R.id.img_next)
    public ImageView imgNext;
    @BindView(R.id.img_prev)
    public ImageView imgPrev;
    @BindView(R.id.btn_action)
    public Button btnAction;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.lbl_date)
    public TextView lblDate;
    @BindView(R.id.layout_date)
    public View layoutDate;
    @BindView(R.id.layout_title)
    public View layoutTitle;
    @BindView(R.id.lbl_attendance)
    public TextView lblAttendance;
    @BindView(R.id.lbl_title)
    public TextView lblTitle;
    @BindView(R.id.layout_nodata)
    public RelativeLayout layoutNoAttendance;
    @BindView(R.id.layout_unidentified_sign)
    public LinearLayout layoutUnIdentifiedSign;
    @BindView(R.id.layout_floating_write)
    public LinearLayout layoutFloatingWrite;
    @BindView(R.id.flt_alarm)
    public FloatingActionButton fltAlarm;
    @BindView(R.id.flt_close)
    public FloatingActionButton fltClose;
    @BindView(R.id.flt_parent_sign)
    public FloatingActionButton fltParentSign;
    /**
     * Loaded in onCreate and played by updateUI_floatingButton when the floating menu opens or
     * closes: open and close play on fltClose, show and hide on the two request buttons.
     */
    private Animation animFloatingClose;
    private Animation animFloatingOpen;
    private Animation animItemShow;
    private Animation animItemHide;
    /**
     * These flags are read from InfoManager once, when the activity instance is built.
     */
    private boolean isKorean = "kr".equals(InfoManager.getMyNurseryCountry());
    /**
     * Nursery handling applies only with country code "kr". It turns on the date lock in
     * isDayEditable, hides the floating menu and the unsigned banner, and changes what the sign
     * and time-source labels show in each row.
     */
    private boolean isNursery = isKorean && CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind());
    /**
     * False when the center has no option object.
     */
    private boolean isElectronicAttendance = InfoManager.getMyCenter().option != null ? InfoManager.getMyCenter().option.getElectronicAttendance() : false;
    private boolean isNurseryAttendance = isNursery;
    /**
     * True only for nursery staff using electronic attendance; for them loadAttendanceList leaves
     * the default in and out times empty.
     */
    private boolean isElectronicTeacher = isNurseryAttendance && isElectronicAttendance && !InfoManager.amIParent();
    /**
     * Day being shown, changed in place by moveDate. Local variables such as cal in the api
     * methods hold this same Calendar object, not a copy of its value.
     */
    private Calendar selectedDate;
    /**
     * Holds MODE_VIEW, MODE_ENTER or MODE_MODIFY; only setMode assigns it.
     */
    private short mode;
    private RollbookAdapter rollbookAdapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * The adapter row last tapped. onActivityResult for request 100 writes the edited attendance
     * into this same object, so a plain notifyDataSetChanged is enough to show the change.
     */
    private AttendanceStatus selectedStatus;
    private long classId;
	@BindView(R.id.flt_request_time)
	public FloatingActionButton fltRequestTime;
	private String countryCode ;
	/**
	 * Recomputed by loadDayState for each shown day. It decides whether the action button is
	 * visible, whether the write and apply-all clicks go ahead, and it is passed to the per-child
	 * editor.
	 */
	private boolean isEditingAllowed = true;
	/**
	 * Collects the pages returned by api_request_list; it is cleared only when a response reports
	 * no previous page.
	 */
	public ArrayList<AttendanceRecord> records = new ArrayList<>();
	/**
	 * Records for the shown day that have a time but no signature. api_unidendified_all_sign fills
	 * it, and the bulk signing screen receives it as JSON.
	 */
	private ArrayList<AttendanceRecord> unsignedRecords;
	/**
	 * Per-day flags for the month of selectedDate telling whether a book exists for that day.
	 * loadDayState reads it; the load, create and delete calls update it.
	 */
	private AttendanceCheckMonthlyMap monthlyCheckMap;

    /**
     * Builds the default list for enter mode. Every child gets a clone of one attendance with the
     * given status and text, subject to the enter/exit check in buildStatusList.
     * Electronic-attendance nursery teachers get no default in and out times; everyone else gets
     * the rollbook local times from DateUtil.
     */
    private ArrayList<AttendanceStatus> loadAttendanceList(String status, String text) {
        String inTime = null;
        String outTime = null;
        if (!isElectronicTeacher) {
            inTime = DateUtil.getRollbookLocalInTime();
            outTime = DateUtil.getRollbookLocalOutTime();
        }
        return buildStatusList(new Attendance(status, text, inTime, outTime), true);
    }

    /**
     * 원아 목록을 불러오는 기본 정보 생성
     *
     * @param attendance 최초 적용할 출퇴원 정보
     * @return 원아 목록
     */
    private ArrayList<AttendanceStatus> buildStatusList(Attendance attendance, boolean isChangeAll) {
        // Walks the cached member list for the selected month and class, after sorting it by child
        // name, and copies each child's identity fields. A null attendance gives every child a
        // null attendance. Otherwise a child gets its own clone of attendance only when the status
        // is non-empty and either isChangeAll is false or isEnterExitAllowed accepts that child's
        // records for this day; every other child gets null.
        ArrayList<AttendanceStatus> items = new ArrayList<>();

        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        AttendanceMember originlist = AttendanceCache.getAttendanceMember(selectedDate, classId);
        originlist.sortByChildName();
        for (AttendanceMemberDetail child : originlist.children) {
            AttendanceStatus status = new AttendanceStatus();
            status.id = child.id;
            status.name = child.name;
            status.picture = child.picture;
            status.parent_name = child.parent_name;
            if (attendance == null) {
                status.attendance = null;
            } else {
                status.attendance = new Attendance("", "");
                // 입력된 상태가 있으면 다른 정보 적용
                if (StringUtil.isNotNull(attendance.status) && (!isChangeAll || isEnterExitAllowed(child.attendances, day))) {
                    status.attendance = (Attendance) attendance.clone();
                } else {
                    status.attendance = null;
                }
            }
            items.add(status);
        }
        return items;
    }


    /**
     * Counts the items whose update failed and shows either a success toast or one failure dialog.
     * The name passed on belongs to the failed item with the largest id: failures with ids 3 and 7
     * give the name of id 7 and a count of 2. Returns true only when nothing failed, which
     * includes an empty list.
     */
    private boolean checkUpdateFailures(ArrayList<AttendanceStatus> items, String successMsg) {
        String firstName = null;
        long lastId = -1;
        int failCount = 0;
        for (AttendanceStatus status : items) {
            if (status.isUpdateFail()) {
                failCount++;
                if (status.id > lastId) {
                    firstName = status.name;
                    lastId = status.id;
                }
            }
        }

        boolean success = failCount < 1;
        if (success) {
            PopupHelper.showToast(this, successMsg, 1);
        } else {
            showFailDialog(firstName, failCount);
        }

        return success;
    }

    /**
     * Reloads the month in two chained requests: first the member list, stored in AttendanceCache,
     * then the month's check map, filtered to the selected child when one is set. The view refresh
     * runs only after the second answer, so loadDayState sees both the new members and the new
     * flags. A month with no children clears every checked day instead of asking for the map.
     */
    private void loadAttendanceBook() {
        query_popup(-1);
		final long to_class_id = classId;
		Calendar cal = selectedDate;
		MyApp.mApiService.attendance_book_list( classId, String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal))).enqueue(new ApiCallback<AttendanceMember>(this) {
			@Override
			public boolean onSuccess(AttendanceMember data, Response<AttendanceMember> response, Call<AttendanceMember> req) {
				AttendanceCache.updateAttendanceMember(data);
				// 원아가 없으면 체크된 날에 대한 데이터를 무조건 삭제한다.
				if (data.children.isEmpty()){
					monthlyCheckMap.clearCheckedMonth();
				} else {
					HashMap<String, Integer> params = new HashMap<>();
					ChildModel c = InfoManager.getSelectedChild();
					// An id of -1 means no real child is selected, so no child filter is sent.
					if (c != null && c.id != -1) {
						params.put("child", c.id.intValue());
					}
					MyApp.mApiService.attendance_checkList_month(to_class_id, String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal)), params).enqueue(new ApiCallback<AttendanceCheckMonthlyMap>(RollBookDetailActivity.this) {
						@Override
						public boolean onSuccess(AttendanceCheckMonthlyMap data, Response<AttendanceCheckMonthlyMap> response, Call<AttendanceCheckMonthlyMap> req) {
							monthlyCheckMap.setData(data);
							AppLog.i(TAG, "api_summry(" + monthlyCheckMap.size() + ") " + monthlyCheckMap.toString());
							// The activity may be closing by the time the answer arrives. The
							// refresh is then skipped, but the progress dialog is still closed.
							if (!isFinishing()) {
								boolean isFloating = getIntent().getBooleanExtra("isFloating", false);
								refreshView(isFloating, true);
							}
							if (mProgress != null) {
								PopupHelper.closeProgress(mProgress);
							}
							return false;
						}

						@Override
						public boolean onFailure(ApiResponse<AttendanceCheckMonthlyMap> response) {
							if (mProgress != null) {
								PopupHelper.closeProgress(mProgress);
							}
							return false;
						}
					});
				}
				return false;
			}
			@Override
			public boolean onFailure(ApiResponse<AttendanceMember> response) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
    }


    /**
     * Builds the save request body: one entry per child whose attendance differs from the snapshot
     * taken at the last load. Each current item is matched to the snapshot by id with a linear
     * scan. A child cleared since the load is sent with a null attendance so it is reset. A child
     * with attendance sends only what buildMapForAttendanceCheckTeacher puts into params when
     * given the original. Children with neither an original nor a current attendance, or with an
     * empty params map, are left out.
     */
    private ArrayList<HashMap<String, Object>> buildCheckParams(ArrayList<AttendanceStatus> curList, List<AttendanceStatus> snapshot) {
        // 전송용 아이템
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (AttendanceStatus currentStatus : curList) {
            AttendanceStatus oriStatus = null;

            // 원본 아이템 찾기
            for (AttendanceStatus org : snapshot) {
                if (currentStatus.isEqualId(org)) {
                    oriStatus = org;
                    break;
                }
            }
            HashMap<String, Object> item = new HashMap<>();
            Attendance currentAttendance = currentStatus.attendance;
            Attendance originAttendance = null;
            if (oriStatus != null) {
                originAttendance = oriStatus.attendance;
            }
            // 출퇴원 값이 비어있는 경우
            if (currentAttendance == null) {
                // 기존 아이템도 검증
                if (originAttendance != null) {
                    // 기존 값과 비교해서 빈 값인 경우 초기화 필요
                    item.put("id", currentStatus.id);
                    item.put("attendance", null);
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                currentAttendance.buildMapForAttendanceCheckTeacher(params, originAttendance);
                //  원본 불러오지 못한 경우거나 변화가 있는 경우
                if (!params.isEmpty()) {
                    item.put("id", currentStatus.id);
                    item.put("attendance", params);
                }
            }

            // 변경 내용이 있는 아이템만 저장
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * 대상 달력의 마지막 기록을 찾는다.
     *
     * @return 없는 경우에는 -1 로 한다.
     */
    private int findLastFilledDay(Calendar cal) {
        // Works only for today: any other date, or an empty month summary, gives -1. It scans from
        // yesterday back to day 1 and returns the first day whose entry has content. If today is
        // the 12th, day 11 is missing and day 9 has content, the result is 9. On the 1st the loop
        // never runs and the result is -1.
        HashMap<String, AttendanceCheck> summary = AttendanceCache.getCheckAttendanceMap(cal);
        if (summary.isEmpty() || !DateUtil.isToday(cal)) {
            return -1;
        }
        int today = cal.get(Calendar.DAY_OF_MONTH);
        // 가장 최근 데이터 1건 찾기
        for (int i = today - 1; i > 0; i--) {
            String key = String.valueOf(i);
            if (summary.containsKey(key)) {
                AttendanceCheck data = summary.get(key);
                if (data != null && data.has_content) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns white for every mode; the argument is not read.
     */
    private int getWhiteColor(int mode) {
        return ContextCompat.getColor(this, R.color.white);
    }

    /**
     * Shifts the shown day in place by pos days and redisplays it with the floating menu closed.
     * updateUI_date disables the arrows on the first and last day of the month, so clicks never
     * leave the month whose check map was loaded in onCreate.
     */
    private void moveDate(int pos) {
        selectedDate.add(Calendar.DAY_OF_MONTH, pos);
        refreshView(false, false);
        updateUI_floatingButton(false);
    }

    /**
     * Recognises the server refusing to edit a locked day: status 400 with err_code
     * editing_not_allowed. It then shows a notice where either button reloads the month, and it
     * sets the activity result to RESULT_OK. Returns whether it handled the response; a null
     * response counts as not handled.
     */
    private boolean handleEditingNotAllowed(ApiResponse<ArrayList<AttendanceStatus>> response) {
        // 수정 불가 상태에 걸렸을 때의 처리
        if (response == null) {
            return false;
        }
        boolean handled = response.getCode() == 400 && "editing_not_allowed".equalsIgnoreCase(response.getErrorbody("err_code"));
        if (handled) {
            PopupHelper.showSimpleConfirmDialog(this, 2131822302, 2131822685, -1,
                    2131821165, new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String input) {
                            // 상태 갱신
                            loadAttendanceBook();
                        }

                        @Override
                        public void onCancelled(boolean cancel) {
                            // 상태 갱신
                            loadAttendanceBook();
                        }
                    });

            setResult(RESULT_OK);
        }
        return handled;
    }

    /**
     * Shorthand for loadDayState that fetches the day list and unsigned records whenever the day
     * is checked.
     */
    private void refreshView(boolean showFloating, boolean dataReLoad) {
        loadDayState(showFloating, dataReLoad, false);
    }

    /**
     * 수동으로 출석부를 작성해야 하는 대상인가
     *
     * @return 수동 작성 대상 여부
     */
    private boolean isManualAttendance() {
        // True for centers that are neither schools nor on electronic attendance. Only these are
        // offered, in setMode, to copy the most recent filled day.
        return !InfoManager.isCenterTypeSchool() && !isElectronicAttendance;
    }

    /**
     * 입퇴원 제한 판단
     *
     * @param attendance 입퇴원 기록
     * @param currentDay 기준 일
     * @return 허용 여부
     */
    private boolean isEnterExitAllowed(ArrayList<Attendance> attendance, int currentDay) {
        // Decides from a child's records whether a default may be applied on currentDay, looking
        // only at records whose status key is 4 or 5. The nearest such record before the day wins:
        // 4 allows and 5 refuses. Without one, the nearest such record after the day decides the
        // other way round: 5 allows and 4 refuses. With neither, or with no records, it allows.
        // Records on currentDay itself are ignored. For day 10 with key 5 on day 3 and key 4 on
        // day 15, the earlier record refuses.
        if (attendance.isEmpty()) {
            return true;
        }
        // 기준일 이전에서 가장 가까운 상태 4/5 기록
        int beforeDay, status = -1, beforeIndex = -1;
        // Both distances start at 31, larger than any gap inside one month, so the first
        // qualifying record always replaces the start value.
        beforeDay = 31;

        // 기준일 이후에서 가장 가까운 상태 4/5 기록
        int afterDay, afterStatus = -1, afterIndex = -1;
        afterDay = 31;

        for (int i = 0; i < attendance.size(); i++) {
            int day = attendance.get(i).date_attended;
            if (day < currentDay && beforeDay > currentDay - day) {
                int tmpStatus = AttendanceMenu.Companion.getKey(attendance.get(i).status);
                if (tmpStatus == 4 || tmpStatus == 5) {
                    status = tmpStatus;
                    beforeIndex = i;
                    beforeDay = currentDay - day;
                    continue;
                }
            }

            if (day > currentDay && afterDay > day - currentDay) {
                int tmpStatus = AttendanceMenu.Companion.getKey(attendance.get(i).status);
                if (tmpStatus == 4 || tmpStatus == 5) {
                    afterStatus = tmpStatus;
                    afterIndex = i;
                    afterDay = day - currentDay;
                }
            }
        }

        if (beforeIndex != -1) {
            if (status == 4) {
                return true;
            } else if (status == 5) {
                return false;
            }
        }

        if (afterIndex != -1) {
            if (afterStatus == 5) {
                return true;
            } else if (afterStatus == 4) {
                return false;
            }
        }

        // 판단할 기록이 없으면 허용
        return true;
    }

    private boolean isDayEditable(Calendar date) {

        // Only nurseries can be locked: a day is editable from the first of last month to now,
        // unless adjustment forms are in use (the rule of rollbook/qr's detail).
        if (isNursery) {
            // Start of the allowed range, moved back one month from the calendar DateHelper
            // builds. The end is the current time and both bounds are inclusive.
            Calendar from = DateHelper.INSTANCE.getCurrentCalendar("yyyyMM");
            from.add(Calendar.MONTH, -1);
            return DateHelper.INSTANCE.isBetweenDate(date, from, Calendar.getInstance(), true)
                    && !AttendanceAdjustmentSettings.INSTANCE.isUseAdjustment();
        } else {
            return true;
        }
    }

    /**
     * 만들어진 후 기본 표시 상태 처리
     */
    private void loadDayState(boolean showFloating, boolean dataReLoad, boolean isJustReLoad) {
        // Chooses the mode for selectedDate from the month check map. An unchecked day opens enter
        // mode when showFloating is true, and otherwise shows view mode with an empty list. A
        // checked day shows view mode. Unless isJustReLoad is set it fetches the day's list and
        // unsigned records, and unless dataReLoad is set it shows the locked-day notice. After a
        // save or delete the adapter already holds the server answer, so those callers pass
        // isJustReLoad to skip the fetch.
        isEditingAllowed = isDayEditable(selectedDate);
        boolean isChecked = monthlyCheckMap.isCheckedDay(selectedDate);
        if (!isChecked) {
            if (showFloating) {
                setMode(MODE_ENTER);
            } else {
                setMode(MODE_VIEW);
                rollbookAdapter.setData(null);
            }
        } else {
            setMode(MODE_VIEW);
            if (!isJustReLoad) {
                // setMode above has already hidden the unsigned banner, so this later request is
                // what may show it again.
                api_rollbook_day_list(selectedDate, false);
                // 미인증 출석(signature null) 여부 확인
                api_unidendified_all_sign();
            }
            if (!dataReLoad) {
                blockIfNotEditable();
            }
        }
    }

    /**
     * Stores the mode and refreshes the title, date bar and floating menu from it. Switching to
     * enter mode merges a default list into the adapter, using status type 1 for electronic
     * attendance, -1 for schools and 0 otherwise, which AttendanceMenu turns into a status. Manual
     * centers with an earlier filled day this month are then offered an import; others get a hint
     * toast for type 0 or 1 and none for -1. Every mode change hides the unsigned-records banner.
     */
    private void setMode(short mode) {
        this.mode = mode;
        onModeChanged(mode);

        boolean isEnterMode = mode == MODE_ENTER;
        switch (mode) {
            case MODE_VIEW:
                break;
            case MODE_ENTER:
                int type;
                if (isElectronicAttendance) {
                    type = 1;
                } else if (InfoManager.isCenterTypeSchool()) {
                    type = -1;
                } else {
                    type = 0;
                }
                ArrayList<AttendanceStatus> list = loadAttendanceList(AttendanceMenu.Companion.getStatus(type), "");
                // updateDataForChangeAll leaves alone any child whose snapshot already had a
                // status, and any signed child, so only empty rows get the default.
                rollbookAdapter.updateDataForChangeAll(list);
                // findLastFilledDay gives -1 for every day but today, so the import is offered
                // only while today's book is being written.
                if (isManualAttendance() && findLastFilledDay(selectedDate) != -1) {
                    showImportPopup();
                } else {
                    if (type == 0) {
                        PopupHelper.showToast(this, getString(2131822716));
                    } else if (type == 1) {
                        PopupHelper.showToast(this, getString(2131822715));
                    }
                }
                break;
            case MODE_MODIFY:
                break;
        }

        // These read mode, so they must run after the assignment above. updateUI_title also
        // enables the save button only once some row has attendance.
        updateUI_floatingButton(false);
        updateUI_title();
        updateUI_date();
        layoutUnIdentifiedSign.setVisibility(View.GONE);
        reportGaEvent("attendance", "view", mode == MODE_VIEW ? "attendanceDetail" : isEnterMode ? "attendanceWrite" : "attendanceEdit", 0L);
    }

    /**
     * Shows the locked-day notice and returns true when the shown day cannot be edited; callers
     * return early on true.
     */
    private boolean blockIfNotEditable() {
        if (!isEditingAllowed) {
            PopupHelper.showSimpleConfirmDialog(this, 2131822302, 2131822685, -1,
                    2131821165, null);
            return true;
        }

        return false;
    }

    /**
     * Offers to fill enter mode from the most recent earlier day with content. On confirm it
     * fetches that day's list and merges it through updateDataForRecent, which overwrites the
     * defaults, leaves descriptions alone and skips signed rows.
     */
    private void showImportPopup() {
        reportGaEvent("popup", "view", "attendanceWrite|import", 0L);
        PopupHelper.showLoadLastestRollBookPopup(this, new PopupHelper.ConfirmCallback() {
            @Override
            public void onCompleted(String v) {
                reportGaEvent("popup", "import", "attendanceWrite|import", 0L);
                // Works on a clone so that selectedDate keeps pointing at the day being written.
                Calendar copyCal = (Calendar) selectedDate.clone();
                int day = findLastFilledDay(selectedDate);
                copyCal.set(Calendar.DAY_OF_MONTH, day);
                api_rollbook_day_list(copyCal, true);
            }

            @Override
            public void onCancelled(boolean cancelled) {
                reportGaEvent("popup", "cancel", "attendanceWrite|import", 0L);
            }
        });
    }

    /**
     * Builds the failure text from format strings. With one failure it names the child; with more
     * it names the child and the number of others, so 3 failures give the name plus 2. StringUtil
     * styles the text, and the styled text passes through a TextView set to a colour and to 15sp
     * before the dialog takes its text.
     */
    private void showFailDialog(String name, int failCount) {
        String msgText = getString(
                2131822692,
                failCount > 1 ? getString(2131822691, name, failCount - 1)
                        : getString(2131822690, name)
        );

        SpannableString message = StringUtil.makeSpannableString(this, msgText, 1);

        TextView messageView = new TextView(this);
        messageView.setTextColor(ContextCompat.getColor(this, 2131099887));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setText(message);

        PopupHelper.showSimpleConfirmDialog(this, getString(2131822693),
                messageView.getText(), null, getString(2131821175), null, true, true, -1, -1);
    }

    /**
     * Fills targetList with the adapter rows in display order, skipping nulls. With asDeleteData
     * each row becomes a new status holding only the id and a null attendance, which is the body
     * api_delete_rollbook sends. Otherwise the adapter's own objects are added.
     */
    private void copyItems(ArrayList<AttendanceStatus> targetList, boolean asDeleteData) {
        if (targetList == null) {
            targetList = new ArrayList<>();
        }
        targetList.clear();

        for (int i = 0; i < rollbookAdapter.getItemCount(); i++) {
            AttendanceStatus status = rollbookAdapter.getItem(i);
            if (status != null) {
                if (asDeleteData) {
                    status = new AttendanceStatus(status.id, null);
                }
                targetList.add(status);
            }
        }
    }

    /**
     * Runs from the adapter observer after every data change. An empty list hides the grid and the
     * action button and shows the no-data layout; otherwise the action button follows
     * isEditingAllowed.
     */
    private void updateEmptyView(boolean showEmptyView) {
        if (showEmptyView) {
            btnAction.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            layoutNoAttendance.setVisibility(View.VISIBLE);

            reportGaEvent("attendanceDetail", "view", "attendanceEmpty", 0L);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            layoutNoAttendance.setVisibility(View.GONE);
            if (!isEditingAllowed) {
                btnAction.setVisibility(View.GONE);
            } else {
                btnAction.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 서명 이미지를 kage 로 업로드
     *
     * @param callback kage 전송 이후 결과 처리
     */
    private void uploadImagesThen(final ArrayList<ImageInfo> items, final iKageResponse<ArrayList<ImageInfo>, ImageInfo> callback) {
        // With images, hands them to KageUploadImmediateManager and refreshes the grid on each
        // progress step. On success it reports the original items list to the callback, not the
        // manager's data. With no images it reports success at once, so saving a day without new
        // signatures goes straight to the request.
        if (!items.isEmpty()) {
            KageUploadImmediateManager.INSTANCE.uploadImage(items, new iKageResponse<ArrayList<ImageInfo>, ImageInfo>() {
                @Override
                public void fail(KageException e) {
                    if (callback != null) {
                        callback.fail(e);
                    }
                }

                @Override
                public void success(ArrayList<ImageInfo> data) {
                    if (callback != null) {
                        callback.success(items);
                    }
                }

                @Override
                public void onProgressUpdate(ImageInfo data, boolean success) {
                    rollbookAdapter.notifyDataSetChanged();
                }
            }, null);
            rollbookAdapter.notifyDataSetChanged();
        } else if (callback != null) {
            callback.success(items);
        }
    }

	/**
	 * Applies results from the child editors. Request 101 is apply-to-all, 100 is a single child,
	 * and 102 is bulk signing of unsigned records; other codes and a null intent are ignored. For
	 * 100 and 101, a change made in view mode switches to modify mode, while in modify mode it
	 * only reports an analytics event. Any exception while parsing or updating is printed and
	 * dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == 100 || requestCode == 101 || requestCode == 102) && data != null) {
			try {
				Attendance attendance = null;
				if (data.hasExtra("jsonAttendance")) {
					// A missing extra leaves attendance null. Request 100 then clears the tapped
					// child, and request 101 clears the rows that are neither signed nor had a
					// status at load.
					attendance = CommonClass.fromJSon(Attendance.class, data.getStringExtra("jsonAttendance"));
				}
				if (requestCode == 101) {
					// 일괄 적용
					rollbookAdapter.updateDataForChangeAll(buildStatusList(attendance, false));
					if (mode == MODE_VIEW) {
						if (rollbookAdapter.hasChanges()) {
							setMode(MODE_MODIFY);
						}
					} else if (mode == MODE_MODIFY){
						if (rollbookAdapter.hasChanges()) {
							reportGaEvent("attendance", "view", "attendanceEdit", 0L);
						}
					}
				} else if (requestCode == 100) {
					//개별 적용
					if (selectedStatus != null) {
						// Fields are copied into the existing object instead of replacing it,
						// because selectedStatus is the adapter's own row.
						if (attendance == null) {
							selectedStatus.attendance = null;
						} else {
							if (selectedStatus.attendance == null) {
								selectedStatus.attendance = new Attendance();
							}
							selectedStatus.attendance.out_time = attendance.out_time;
							selectedStatus.attendance.in_time = attendance.in_time;
							selectedStatus.attendance.signature = attendance.signature;
							selectedStatus.attendance.date_attended = attendance.date_attended;
							selectedStatus.attendance.allow_sign = attendance.allow_sign;
							selectedStatus.attendance.description = attendance.description;
							selectedStatus.attendance.status = attendance.status;
							selectedStatus.attendance.in_time_source = attendance.in_time_source;
							selectedStatus.attendance.out_time_source = attendance.out_time_source;
						}
					}

					rollbookAdapter.notifyDataSetChanged();

					if (mode == MODE_VIEW) {
						if (rollbookAdapter.hasChanges()) {
							setMode(MODE_MODIFY);
						}
					} else if (mode == MODE_MODIFY){
						if (rollbookAdapter.hasChanges()) {
							reportGaEvent("attendance", "view", "attendanceEdit", 0L);
						}
					}

				} else if (requestCode == 102) {
					// 보호자 미서명 일괄 서명
					query_popup(-1);

					// The drawn signature is uploaded first, and api_all_sign receives the
					// uploaded image. Every failing branch closes the progress dialog opened just
					// above.
					if (attendance != null && attendance.signature != null) {
						KageUploadImmediateManager.INSTANCE.uploadImage(attendance.signature, new iKageResponse<ImageInfo, ImageInfo>() {
							@Override
							public void fail(KageException e) {
								PopupHelper.showToast(RollBookDetailActivity.this, getString(2131821544));
								if (mProgress != null) {
									PopupHelper.closeProgress(mProgress);
								}
							}

							@Override
							public void success(ImageInfo imageInfo) {
								if (imageInfo != null) {
                                    api_all_sign(imageInfo);
                                } else if (mProgress != null) {
                                    PopupHelper.closeProgress(mProgress);
                                }
							}

							@Override
							public void onProgressUpdate(ImageInfo imageInfo, boolean success) {

							}
						});
					} else if (mProgress != null) {
						PopupHelper.closeProgress(mProgress);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Back first closes an open floating menu. Without unsaved changes it leaves normally; with
	 * changes it asks before discarding them. Confirming leaves at once when the snapshot is
	 * empty, since there is no saved state to return to. Otherwise it reloads the day in view
	 * mode, and the fetched server data replaces the edits.
	 */
	@Override
	public void onBackPressed() {
		if (layoutFloatingWrite.isShown()) {
			updateUI_floatingButton(false);
			return;
		}

        if (!rollbookAdapter.hasChanges()) {
			super.onBackPressed();
		} else {
			// 변동사항이 있음에도 불고하고 뒤로가기를 눌렀을 때
            PopupHelper.showSimpleConfirmDialog(this, 2131822673, 2131820983,
                    new PopupHelper.ConfirmCallback() {
                        @Override
                        public void onCompleted(String str) {
                            if (rollbookAdapter.getOriginalItemCount() < 1) {
                                // 원아 목록이 없는 경우에(작성 상태) 상태가 없기 때문에 비교를 할 수 없다.
                                RollBookDetailActivity.super.onBackPressed();
                            } else {
                                // 뷰 상태로 돌아가야 한다.
                                refreshView(false, true);
                            }
                        }

                        @Override
                        public void onCancelled(boolean cancelled) {
                        }
                    });
        }
    }

    /**
     * One dispatcher for every bound click, comparing v with the bound views. The action button
     * saves in enter and modify modes and deletes the day in view mode. The floating buttons ask
     * for missing times or signatures, and the banner opens bulk signing.
     */
    @Override
    @OnClick({
            R.id.layout_write, R.id.img_prev, R.id.img_next, R.id.btn_back, R.id.layout_date, R.id.layout_title,
            R.id.lbl_attendance, R.id.btn_action, R.id.flt_alarm, R.id.flt_close,
            R.id.flt_parent_sign, R.id.flt_request_time, R.id.layout_floating_write, R.id.layout_unidentified_sign
    })
    public void onClick(View v) {
        if (v == layoutCreate) {
            reportGaEvent("attendanceDetail", "click", "writeAttendance", 0L);
            if (blockIfNotEditable()) {
                return;
            }
            setMode(MODE_ENTER);
        } else if (v == imgNext) {
            moveDate(1);
        } else if (v == imgPrev) {
            moveDate(-1);
        } else if (v == btnBack) {
            onBackPressed();
        } else if (v == fltAlarm || v == fltClose) {
            updateUI_floatingButton(v == fltAlarm);
        } else if (v == lblAttendance) {
            if (blockIfNotEditable()) {
                return;
            }
            // 일괄적용
            Intent intent = new Intent(this, RollbookAttendanceActivity.class);
            intent.putExtra("cal", selectedDate);
            // 일괄 적용인 경우에 true
            intent.putExtra("isAllChange", true);
            intent.putExtra("isWriteMode", mode == MODE_ENTER);
            startActivityForResult(intent, 101);

            reportGaEvent("" + (mode == MODE_ENTER ? "attendanceWrite" : "attendanceDetail"), "click", "applyAll", 0L);
        } else if (v == btnAction) {
            // The progress dialog opens before either branch; each branch's failure or cancel path
            // closes it again.
            query_popup(-1);
            // 등원 입력 중이거나 수정 중
            if (mode == MODE_ENTER || mode == MODE_MODIFY) {
                // 신규 입력 또는 수정 저장
                uploadImagesThen(getNotSentImageList(), new iKageResponse<ArrayList<ImageInfo>, ImageInfo>() {
                    // Starts at 0 in this one callback object, which is passed again on each
                    // retry. The upload is therefore tried three times in all, and the third
                    // failure shows a toast and cancels the progress dialog.
                    int retryCount;

                    @Override
                    public void fail(KageException e) {
                        // Recomputed on every failure, so an image that has gained an access key
                        // is not sent again.
                        ArrayList<ImageInfo> failItems = getNotSentImageList();

                        retryCount++;
                        if (retryCount < 3) {
                            uploadImagesThen(failItems, this);
                        } else {
                            PopupHelper.showToast(RollBookDetailActivity.this, getString(2131821544));
                            if (mProgress != null) {
                                PopupHelper.cancelProgress(mProgress);
                            }
                            rollbookAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void success(ArrayList<ImageInfo> success) {
                        // 최종 목록 결과 갱신
                        ArrayList<AttendanceStatus> items = new ArrayList<>();
                        copyItems(items, false);
                        // 수정에 필요한 시그니처 비교를 위한 리스트
                        List<AttendanceStatus> snapshot = rollbookAdapter.getSnapshot();
                        api_create_rollbook(items, snapshot);
                    }

                    @Override
                    public void onProgressUpdate(ImageInfo data, boolean success) {
                    }
                });
            } else {
                int resTitleId;
                if (isElectronicAttendance) {
                    resTitleId = 2131821263;
                } else {
                    resTitleId = 2131821262;
                }
                PopupHelper.showSimpleConfirmDialog(this, StringUtil.toCapWords(2131822673),
                        getString(resTitleId, DateUtil.format(selectedDate, getString(2131821221))),
                        2131820989, 2131821261, new PopupHelper.ConfirmCallback() {
                            @Override
                            public void onCancelled(boolean cancelled) {
                                if (mProgress != null) {
                                    PopupHelper.closeProgress(mProgress);
                                }
                            }

                            @Override
                            public void onCompleted(String v) {
                                ArrayList<AttendanceStatus> items = new ArrayList<>();
                                // Every row becomes an id with a null attendance, asking the
                                // server to clear the whole day.
                                copyItems(items, true);
                                api_delete_rollbook(items);
                            }
                        }, true, true);
            }
        } else if (v == fltRequestTime) {
            // Type 1 looks for records without a time; type 2 looks for timed records without a
            // signature.
            api_request_list(1);
            updateUI_floatingButton(false);
            reportGaEvent("attendanceDetail", "click", "timeRequest", 0L);
        } else if (v == fltParentSign) {
            api_request_list(2);
            updateUI_floatingButton(false);
            reportGaEvent("attendanceDetail", "click", "signatureRequest", 0L);
        } else if (v == layoutFloatingWrite) {
            updateUI_floatingButton(false);
        } else if (v == layoutUnIdentifiedSign) {
            // 미인증출석(사인 미완료된 출석) 일괄 사인
            if (unsignedRecords == null || unsignedRecords.isEmpty()) {
                return;
            }
            // The explanation dialog appears until the user confirms it once. The stored
            // preference then sends later clicks straight to the signing screen; cancelling leaves
            // the flag unset.
            Boolean hasEnteredUnIdentifiedAllSign = AppPreferences.getInstance().getBoolean("hasEnteredUnIdentifiedAllSign", false);
            if (!hasEnteredUnIdentifiedAllSign) {
                PopupHelper.showSimpleConfirmDialog(this, 2131822791, 2131822789, -1,
                        2131821165,
                        new PopupHelper.ConfirmCallback() {
                            @Override
                            public void onCompleted(String v) {
                                AppPreferences.getInstance().putBoolean("hasEnteredUnIdentifiedAllSign", true).commit();
                                Intent intent = new Intent(RollBookDetailActivity.this, RollbookNonCheckedAllSignActivity.class);
                                intent.putExtra("data", CommonClass.toArrayJson(unsignedRecords));
                                startActivityForResult(intent, 102);
                            }

                            @Override
                            public void onCancelled(boolean cancelled) {

                            }
                        });
            } else {
                Intent intent = new Intent(RollBookDetailActivity.this, RollbookNonCheckedAllSignActivity.class);
                intent.putExtra("data", CommonClass.toArrayJson(unsignedRecords));
                startActivityForResult(intent, 102);
            }
            reportGaEvent("attendanceDetail", "click", "signAll", 0L);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558581);
        ButterKnife.bind(this);
        setStatusBarColor(2131100421);
		countryCode = InfoManager.getCountryCode();
        btnAction.setTag(false);

        animFloatingClose = AnimationUtils.loadAnimation(getApplicationContext(), 2130772034);
        animFloatingOpen = AnimationUtils.loadAnimation(getApplicationContext(), 2130772035);
        animItemShow = AnimationUtils.loadAnimation(getApplicationContext(), 2130772008);
        animItemHide = AnimationUtils.loadAnimation(getApplicationContext(), 2130772007);

        // A recreated instance finishes instead of restoring, because selectedDate, classId and
        // the adapter are set up here only from the intent.
        if (savedInstanceState == null) {
            selectedDate = (Calendar) getIntent().getSerializableExtra("cal");
            // -1 when the intent carries no class id.
            classId = getIntent().getLongExtra("cs_no", -1);

            // Three children per row.
            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            rollbookAdapter = new RollbookAdapter(selectedDate, new OnDataChangedListener() {
                @Override
                public void onDataChanged() {
                    updateUI_title();
                    updateUI_date();
                    updateEmptyView(rollbookAdapter.getItemCount() < 1);
                    updateUI_floatingButton(false);
                }
            });
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setAdapter(rollbookAdapter);
            recyclerview.setHasFixedSize(true);
            recyclerview.addItemDecoration(new SpacingItemDecoration(0, 1, 0, 1));
            // Tapping a row opens the single-child editor with the date, the name, the current
            // attendance as JSON and the editable flag. Its answer comes back as request 100 and
            // is written into selectedStatus.
            recyclerview.addOnItemTouchListener(new ItemClickListener(this, recyclerview, new ItemClickListener.ItemClickCallback() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    AttendanceStatus item = rollbookAdapter.getItem(position);
                    if (item != null) {
                        if (mode == MODE_ENTER || mode == MODE_VIEW) {
                            reportGaEvent("attendanceWrite", "click", "byChild", 0L);
                        }
                        selectedStatus = item;
                        Intent intent = new Intent(RollBookDetailActivity.this, RollbookAttendanceActivity.class);
                        intent.putExtra("cal", selectedDate);
                        intent.putExtra("childName", item.name);
                        if (item.attendance != null) {
                            intent.putExtra("jsonAttendance", item.attendance.toJson());
                        }
                        intent.putExtra("isEditingAllowed", isEditingAllowed);
                        startActivityForResult(intent, 100);
                    }
                }

                @Override
                public void onItemLongClick(RecyclerView parent, View view, int position, MotionEvent e) {
                }
            }));

            // Must be set before refreshView, because loadDayState reads it for the shown day.
            monthlyCheckMap = AttendanceCache.getCheckAttendanceMap(selectedDate);
            refreshView(getIntent().getBooleanExtra("isFloating", false), false);
        } else {
            finish();
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();

    }


    private void onModeChanged(int mode) {
    }

    /**
     * Saves the day. buildCheckParams reduces items and snapshot to the changed children, which
     * are posted for the class and date. On success the day is marked checked, the cache and the
     * adapter take the server list, which becomes the new snapshot, and the mode returns to view
     * without another fetch; per-child failures are then reported. On failure only the locked-day
     * case is handled here.
     */
    public void api_create_rollbook(ArrayList<AttendanceStatus> items, List<AttendanceStatus> snapshot){
		final long to_class_id = classId;
		final Calendar cal = selectedDate;

        // The full list is only logged; the request body is items_ below.
        String jsonPost = CommonClass.toArrayJson(items);
        AppLog.i(TAG, "[devlog]create json=" + jsonPost);

        // Names the fields that may be sent as null; buildCheckParams uses a null attendance to
        // clear a child.
        ApiManager.INSTANCE.addSerializeNullMembers("in_time", "out_time", "signature", "attendance");

        ArrayList<HashMap<String, Object>> items_ = buildCheckParams(items, snapshot);

        // Year, month and day come from cal, which is the same Calendar object as selectedDate.
        MyApp.mApiService.attendance_check_mapList( classId, String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal)), DateUtil.getDay(cal), items_).enqueue(new ApiCallback<ArrayList<AttendanceStatus>>(this) {
            @Override
            public boolean onSuccess(ArrayList<AttendanceStatus> data, Response<ArrayList<AttendanceStatus>> response, Call<ArrayList<AttendanceStatus>> req) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                monthlyCheckMap.updateCheckedDay(selectedDate, true);
                // 데이터 갱신
                AttendanceCache.updateAttendanceDayStatus(selectedDate, to_class_id, data);

                rollbookAdapter.setData(data);
                // isJustReLoad avoids refetching what setData has just stored, and dataReLoad
                // keeps the locked-day notice from showing after a save.
                loadDayState(false, true, true);
                checkUpdateFailures(data, getString(2131822714));
                setResult(RESULT_OK);

                return true;
            }

            @Override
            public boolean onFailure(ApiResponse<ArrayList<AttendanceStatus>> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return handleEditingNotAllowed(response);
            }
        });
    }

	/**
	 * Clears the day by sending each child with a null attendance. If every child was cleared, the
	 * day is marked unchecked and the list emptied. If some failed, the returned list is shown and
	 * checkUpdateFailures reports the failures. RESULT_OK is set either way.
	 */
	public void api_delete_rollbook(ArrayList<AttendanceStatus> items){
		ApiManager.INSTANCE.addSerializeNullMembers("attendance");
		Calendar cal = selectedDate;
		MyApp.mApiService.attendance_check( classId, String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal)), DateUtil.getDay(cal), items).enqueue(new ApiCallback<ArrayList<AttendanceStatus>>(this) {
			@Override
			public boolean onSuccess(ArrayList<AttendanceStatus> data, Response<ArrayList<AttendanceStatus>> response, Call<ArrayList<AttendanceStatus>> req) {
				boolean success = checkUpdateFailures(data, getString(2131821626));
				if (success) {
					// A fully cleared day has no book any more, so its check flag goes off, and
					// the empty list makes the observer show the no-data layout.
					monthlyCheckMap.updateCheckedDay(selectedDate, false);
					rollbookAdapter.setData(null);
				} else {
					// 일부 삭제 실패 시 결과 목록으로 갱신
					rollbookAdapter.setData(data);
					// Same reload flags as after a save: view mode, no refetch and no locked-day
					// notice.
					loadDayState(false, true, true);
				}
				// 출석체크데이터 변경결과 전달
				setResult(RESULT_OK);
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return true;
			}

			@Override
			public boolean onFailure(ApiResponse<ArrayList<AttendanceStatus>> response) {
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return handleEditingNotAllowed(response);
			}
		});
	}

	/**
	 * Lists the day's records that need a parent action and, if there are any, offers to open
	 * RollBookRequestActivity with them. Type 1 asks for records whose time is null; type 2
	 * switches to records with a time but no signature. Pages of 500 are fetched one after another
	 * by enqueueing this same callback again with the next page number, appending into records.
	 * The popup shows only after the last page.
	 */
	public void api_request_list(final int type) {
		query_popup(-1);
		final HashMap<String, Object> params = new HashMap<>();
		params.put("class_id", classId);
		params.put("date", DateUtil.format(selectedDate, "yyyy-MM-dd"));
		// Default filter for type 1; type 2 overrides it below.
		params.put("time__isnull", "True");
		params.put("page", 1);
		params.put("page_size", 500);

		if (type == 2) {
			params.put("time__isnull", "False");
			params.put("signature__isnull", "True");
		}
		MyApp.mApiService.attendance_request_list(params).enqueue(new ApiCallback<AttendanceRecordList>(this) {
			@Override
			public boolean onSuccess(final AttendanceRecordList data, Response<AttendanceRecordList> response, Call<AttendanceRecordList> req) {
				// The first page clears the results of an earlier request; later pages append.
				if (data.previous < 1){
					records.clear();
				}

				if (data.results != null){
					records.addAll(data.results);
				}

				if (data.next > 0){
					params.put("page", data.next);
					MyApp.mApiService.attendance_request_list(params).enqueue(this);
					return true;
				}

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}

				// An empty result and a failed request show the same toast.
				if (records.isEmpty()){
					String msg = type == 1 ? getString(2131822787) : getString(2131822788);
					PopupHelper.showToast(RollBookDetailActivity.this, msg, 2);
					return false;
				}

				PopupHelper.showRollbookInOutNonSignConfirmPopup(RollBookDetailActivity.this, type,
						new PopupHelper.ConfirmCallback() {
							@Override
							public void onCompleted(String v) {
								Intent intent = new Intent(RollBookDetailActivity.this, RollBookRequestActivity.class);
								intent.putExtra("type", type);
								intent.putExtra("data", CommonClass.toArrayJson(records));
								intent.putExtra("cls", classId);
								intent.putExtra("cal", selectedDate);

								startActivity(intent);
							}

							@Override
							public void onCancelled(boolean cancelled) {
							}
						});

				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<AttendanceRecordList> response) {
				String msg = type == 1 ? getString(2131822787) : getString(2131822788);
				PopupHelper.showToast(RollBookDetailActivity.this, msg, 2);
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}
				return false;
			}
		});
	}

	/**
	 * Fetches every child's attendance for cal in pages of 500. It collects them into tmpList and
	 * enqueues the same callback again while the response's next is greater than 1. The final list
	 * either replaces the adapter data, taking a new snapshot, or, with isRecentData, is merged
	 * over the current rows for an import. cal differs from selectedDate only for the import.
	 */
	public void api_rollbook_day_list(final Calendar cal, final boolean isRecentData) {
		final ArrayList<AttendanceStatus> tmpList = new ArrayList<>();

        MyApp.mApiService.attendance_checkList_day( classId, String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal)), String.valueOf(DateUtil.getDay(cal)), 500,1)
                .enqueue(new ApiCallback<AttendanceStatusList>(this) {
		@Override
		public boolean onSuccess(AttendanceStatusList data, Response<AttendanceStatusList> response, Call<AttendanceStatusList> req) {
			if (data.previous < 1) {
				tmpList.clear();
			}
            tmpList.addAll(data.results);
            if (data.next > 1) {
                MyApp.mApiService.attendance_checkList_day(classId, String.valueOf(DateUtil.getYear(cal)),
                        String.valueOf(DateUtil.getMonth(cal)), String.valueOf(DateUtil.getDay(cal)), 500, data.next).enqueue(this);
            } else {
                if (isRecentData) {
                    // 최근 데이터로 갱신
                    rollbookAdapter.updateDataForRecent(tmpList);
                } else {
                    rollbookAdapter.setData(tmpList);
                }
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
            }

            return false;
        }

        @Override
        public boolean onFailure(ApiResponse<AttendanceStatusList> response) {
            if (mProgress != null) {
                PopupHelper.closeProgress(mProgress);
            }
            return false;
        }
    });
}

/**
 * Applies one uploaded signature to the class's unsigned records for the selected date. Success
 * sets RESULT_OK and closes this screen; both outcomes close the progress dialog.
 */
public void api_all_sign(final ImageInfo signatureImage) {
    AppLog.i(TAG, "json=" + signatureImage.toJson());
    final HashMap<String, ImageInfo> params = new HashMap<>();
    params.put("signature", signatureImage);
    MyApp.mApiService.attendance_sign_all( params, classId, DateUtil.format(selectedDate, "yyyy-MM-dd")).enqueue(new ApiCallback<ResponseBody>( this) {
        @Override
        public boolean onSuccess(ResponseBody data, Response<ResponseBody> response, Call<ResponseBody> req) {
            setResult(RESULT_OK);
            finish();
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
            return false;
        }
    });
}

/**
 * Looks up the day's records with a time but no signature, with the same paged request as
 * api_request_list, and stores them in unsignedRecords. The bulk signing banner is shown only when
 * some exist and the center is neither a school nor a nursery; setMode hides it again on every
 * mode change.
 */
public void api_unidendified_all_sign() {
    query_popup(-1);
    final HashMap<String, Object> params = new HashMap<>();
    params.put("class_id", classId);
    params.put("date", DateUtil.format(selectedDate, "yyyy-MM-dd"));
    params.put("time__isnull", "False");
    params.put("signature__isnull", "True");
    params.put("page", 1);
    params.put("page_size", 500);

    MyApp.mApiService.attendance_request_list(params).enqueue(new ApiCallback<AttendanceRecordList>(this) {
        @Override
        public boolean onSuccess(final AttendanceRecordList data, Response<AttendanceRecordList> response, Call<AttendanceRecordList> req) {
            unsignedRecords = new ArrayList<>();
            if (data.previous < 1) {
                unsignedRecords.clear();
            }

            if (data.results != null) {
                unsignedRecords.addAll(data.results);
            }

            if (data.next > 0) {
                params.put("page", data.next);
                MyApp.mApiService.attendance_request_list(params).enqueue(this);
                return true;
            }

            if (mProgress != null) {
                PopupHelper.closeProgress(mProgress);
            }

            if (unsignedRecords.isEmpty() || InfoManager.isCenterTypeSchool() || isNursery) {
                return false;
            }

            layoutUnIdentifiedSign.setVisibility(View.VISIBLE);
            return false;
        }

        @Override
        public boolean onFailure(ApiResponse<AttendanceRecordList> response) {

            if (mProgress != null) {
                PopupHelper.closeProgress(mProgress);
            }
            return false;
        }
    });
}

/**
 * Collects the row signatures whose access_key is empty; the save path uploads these before
 * sending the day. Rows without a signature are skipped, and a null adapter gives an empty list.
 */
public ArrayList<ImageInfo> getNotSentImageList() {
    ArrayList items = new ArrayList<>();

    if (rollbookAdapter != null) {
        for (int i = 0; i < rollbookAdapter.getItemCount(); i++) {
            AttendanceStatus item = rollbookAdapter.getItem(i);
            if (item != null && item.getSignature() != null) {
                FileBase mSignature = item.getSignature();
                if (StringUtil.isNull(mSignature.access_key)) {
                    items.add(mSignature);
                }
            }
        }
    }
    AppLog.v(TAG, "getNotSentImageList:" + items.size());
    return items;
}

/**
 * 보호자 승인이 필요한 아이가 있는지 판단
 * 저장된 출석부 원아 정보를 조회한다.
 *
 * @return 보호자 승인 여부
 */
public boolean hasNonParentSign(Calendar cal) {
    // Reads the cached members for the month and class; with nothing cached the answer is true.
    AttendanceMember members = AttendanceCache.getAttendanceMember(cal, classId);
    return members != null ? members.hasNonParentSign() : true;
}

/**
 * True when the date is the last day of its month, such as day 30 of a 30-day month; null gives
 * false.
 */
public boolean isEndDay(Calendar mCurrentDate) {
    if (mCurrentDate == null) {
        return false;
    }
    int date = mCurrentDate.get(Calendar.DAY_OF_MONTH);
    return mCurrentDate.getActualMaximum(Calendar.DATE) == date;
}

/**
 * Window for the floating menu: the calendar DateUtil builds for the current month, moved back one
 * month, through now, inclusive. It differs from the nursery lock in isDayEditable by not checking
 * the adjustment setting.
 */
public boolean isShownFloatingButton() {
    Calendar one = DateUtil.getCurrentCalendar("yyyy-MM");
    one.add(Calendar.MONTH, -1);

    Calendar two = Calendar.getInstance();

    return DateUtil.isBetweenDate(selectedDate, one, two, true);
}

/**
 * The date arrows appear only in view mode. They are disabled on day 1 and on the month's last
 * day, so moveDate stays within the loaded month. The label always shows selectedDate in the
 * format given by a string resource.
 */
public void updateUI_date() {
    if (selectedDate == null) {
        return;
    }

    // 보기모드에서만 표시
    boolean showDateButtons = mode == MODE_VIEW;

    imgPrev.setVisibility(showDateButtons ? View.VISIBLE : View.GONE);
    imgNext.setVisibility(showDateButtons ? View.VISIBLE : View.GONE);

    // 월초에는 이전버튼 비활성화, 월말에는 다음버튼 비활성화
    if (showDateButtons) {
        imgPrev.setEnabled(true);
        imgNext.setEnabled(true);

        if (1 == DateUtil.getDay(selectedDate)) {
            imgPrev.setEnabled(false);
        }
        if (isEndDay(selectedDate)) {
            imgNext.setEnabled(false);
        }
    }

    lblDate.setText(DateUtil.format(selectedDate, getString(2131821235)));
}

/**
 * Shows or hides the request menu. Everything stays hidden outside view mode, with no rows, for
 * schools, for nurseries and outside isShownFloatingButton's window. Otherwise the alarm button
 * shows, and show opens or closes the expanded menu with animations only when it differs from the
 * menu's current visibility, so repeated calls with the same value change nothing.
 */
public void updateUI_floatingButton(boolean show) {
    boolean canShowFloating = mode == MODE_VIEW;
    boolean isEmptyData = rollbookAdapter.getItemCount() < 1;
    // 원아 목록이 있으면서 지난달부터 오늘 사이인 경우에만 노출
    if (!canShowFloating || isEmptyData || InfoManager.isCenterTypeSchool() || isNursery) {
        fltAlarm.setVisibility(View.GONE);
        layoutFloatingWrite.setVisibility(View.GONE);
    } else {
        if (isShownFloatingButton()) {
            fltAlarm.setVisibility(View.VISIBLE);
            // 변동사항이 있을 경우에 show를 진행
            if (show != layoutFloatingWrite.isShown()) {
                if (show) {
                    fltAlarm.setVisibility(View.GONE);
                    layoutFloatingWrite.setVisibility(View.VISIBLE);
                    fltClose.startAnimation(animFloatingOpen);
                    fltParentSign.startAnimation(animItemShow);
                    fltRequestTime.startAnimation(animItemShow);
                } else {
                    fltAlarm.setVisibility(View.VISIBLE);
                    layoutFloatingWrite.setVisibility(View.GONE);
                    fltClose.startAnimation(animFloatingClose);
                    fltParentSign.startAnimation(animItemHide);
                    fltRequestTime.startAnimation(animItemHide);
                }
            }
        } else {
            fltAlarm.setVisibility(View.GONE);
            layoutFloatingWrite.setVisibility(View.GONE);
        }
    }
}

/**
 * Sets the title, back button and action button for the mode. View mode uses one set of texts with
 * the action enabled. Enter and modify use another, with the action disabled and greyed until at
 * least one row has an attendance.
 */
public void updateUI_title() {
    if (mode != MODE_ENTER && mode != MODE_MODIFY) {
        // 보기 모드
        lblTitle.setText(StringUtil.toCapWords(2131822717));

        btnBack.setText("");
        btnBack.setBackgroundResource(2131230972);

        btnAction.setText(2131821261);
        btnAction.setEnabled(true);
        btnAction.setTextColor(getWhiteColor(mode));
    } else {
        // 등원입력
        if (mode == MODE_ENTER) {
            lblTitle.setText(StringUtil.toCapWords(2131822745));
        } else {
            lblTitle.setText(StringUtil.toCapWords(2131822722));
        }

        btnBack.setText(2131820980);
        btnBack.setBackgroundResource(2131230974);

        btnAction.setText(2131821573);
        btnAction.setEnabled(false);
        btnAction.setTextColor(ContextCompat.getColor(this, 2131099883));

        // 출결 정보가 있는 아이템이 있으면 활성화 처리
        for (int i = 0; i < rollbookAdapter.getItemCount(); i++) {
            AttendanceStatus item = rollbookAdapter.getItem(i);
            if (item != null && item.attendance != null) {
                btnAction.setEnabled(true);
                btnAction.setTextColor(getWhiteColor(mode));
                break;
            }
        }
    }
}

/**
 * Returns false, with a toast, when no row has a status. An empty adapter also fails, because zero
 * rows equals zero empty rows; a single row with a status is enough to pass.
 */
public boolean validateValues() {
    // 데이터 검증
    int emptyCount = 0;
    for (int i = 0; i < rollbookAdapter.getItemCount(); i++) {
        AttendanceStatus status = rollbookAdapter.getItem(i);
        if (status != null) {
            if (StringUtil.isNull(status.getStatus())) {
                emptyCount++;
            }
        }
    }

    if (rollbookAdapter.getItemCount() == emptyCount) {
        PopupHelper.showToast(this, 2131822769, 2);
        return false;
    }

    return true;
}

/**
 * Called after every full data-set change of RollbookAdapter.
 */
public interface OnDataChangedListener {
    void onDataChanged();
}

/**
 * Holds the shown rows plus a deep copy taken at the last setData. The copy is made by a JSON
 * round trip, and the hash of the list's JSON is kept beside it, so hasChanges compares hashes
 * while buildCheckParams compares child by child. mergeItems and the activity change rows in place
 * without a new snapshot, which is what makes edits count as changes.
 */
public class RollbookAdapter extends RecyclerView.Adapter<RollbookDetailHolder> {
    private ArrayList<AttendanceStatus> items = new ArrayList<>();
    private ArrayList<AttendanceStatus> snapshot = new ArrayList<>();
    /**
     * Null until the first snapshot; hasChanges reports false while it is null.
     */
    private String snapshotHash;

    private OnDataChangedListener listener;

    /**
     * Shared by every row: rounded display, disk caching, and one placeholder drawable for
     * loading, failure and an empty URL.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheOnDisk(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheOnDisk(true)
            .showImageOnLoading(2131231860)
            .showImageOnFail(2131231860)
            .showImageForEmptyUri(2131231860)
            .displayer(new RoundedDisplayer(1000, 0, 0))
            .build();

    /**
     * Every item change ends here. notifyDataSetChanged reaches the observer registered in the
     * constructor and, through it, the activity's onDataChanged.
     */
    private void refreshItems(boolean isSnapshot) {
        if (isSnapshot) {
            takeSnapshot();
        }
        notifyDataSetChanged();
    }

    /**
     * Only status keys 0, 4 and 5 with both in and out times get a sign text, signed or unsigned
     * depending on the signature; every other row shows "-".
     */
    private String getSignStatusText(AttendanceStatus item) {
        if (item != null) {
            int statusIndex = AttendanceMenu.Companion.getKey(item.getStatus());
            if (statusIndex == 0
                    || statusIndex == 4
                    || statusIndex == 5) {
                // 입/하원 시간 둘다 있는 경우에만
                if (StringUtil.isNotNull(item.getInTime()) && StringUtil.isNotNull(item.getOutTime())) {
                    if (item.getSignature() != null) {
                        // 사인 완료
                        return getString(2131822678);
                    } else {
                        return getString(2131822677);
                    }
                }
            }
        }
        return "-";
    }

    /**
     * The hash is taken from the JSON of items. Each copy is rebuilt from its item's JSON, so
     * later edits to the rows leave the snapshot untouched.
     */
    private void takeSnapshot() {
        snapshotHash = String.valueOf(CommonClass.toArrayJson(items).hashCode());
        AppLog.d(TAG, ">>>>>> hashCode:" + snapshotHash);

        snapshot.clear();
        for (AttendanceStatus status : items) {
            // 값 복사
            AttendanceStatus copy = CommonClass.fromJSon(AttendanceStatus.class, status.toJson());
            snapshot.add(copy);
        }
    }

    /**
     * Tells whether the snapshot had a non-empty status for id; an id that is not found counts as
     * having no status.
     */
    private boolean hasStatusById(long id) {
        for (AttendanceStatus status : snapshot) {
            if (id == status.id) {
                return StringUtil.isNotNull(status.getStatus());
            }
        }
        return false;
    }

    /**
     * 새 목록의 출결 정보를 기존 항목에 반영
     *
     * @param targetList   새로운 데이터 목록
     * @param notEmptyOnly 대상 항목의 출결 정보가 없을 때 기존 출결 정보를 초기화할지 여부(true 인 경우 초기화)
     * @param writeEtc     메모를 쓸 것인가(true 인 경우 Attendance 에 description 을 갱신한다.)
     * @param keepPrevData true 인 경우 스냅샷에 상태가 있는 항목은 갱신하지 않는다.
     */
    private void mergeItems(ArrayList<AttendanceStatus> targetList, boolean notEmptyOnly, boolean writeEtc, boolean keepPrevData) {
        // Copies attendance from targetList into the rows with the same id, after sorting the
        // input by name. Signed rows are never touched, and with keepPrevData neither are rows
        // whose snapshot had a status. A null new attendance clears the row only with
        // notEmptyOnly; otherwise status, times and time sources are copied, and the description
        // too with writeEtc. An empty adapter takes the input list instead. No snapshot is taken,
        // so the result can count as a change.
        if (targetList == null || targetList.size() < 1) {
            return;
        }

        ArrayList<AttendanceStatus> inputItems = new ArrayList<>(targetList);

        // Empty or null names sort first, the rest by the default locale's Collator.
        Collections.sort(inputItems, new Comparator<AttendanceStatus>() {
            @Override
            public int compare(AttendanceStatus o1, AttendanceStatus o2) {
                boolean e1 = o1 == null || StringUtil.isNull(o1.name);
                boolean e2 = o2 == null || StringUtil.isNull(o2.name);
                return (e1 || e2) ? (e1 == e2 ? 0 : (e1 ? -1 : 1)) : Collator.getInstance().compare(o1.name, o2.name);
            }
        });

        // matching from origin item list
        for (AttendanceStatus newItem : inputItems) {
            if (newItem.id == null) {
                continue;
            }

            for (AttendanceStatus originItem : items) {
                if (originItem.id == null || originItem.id.longValue() != newItem.id.longValue()) {
                    continue;
                }

                // in case of completed sign, do not process update
                if (StringUtil.isNotNull(originItem.getSignatureUrl())) {
                    break;
                }

                if (keepPrevData && hasStatusById(newItem.id)) {
                    break;
                }

                if (newItem.attendance == null) {
                    // 데이터 초기화 여부에 따라
                    if (notEmptyOnly) {
                        originItem.attendance = null;
                        break;
                    }
                } else {
					if (originItem.attendance == null) {
						originItem.attendance = new Attendance();
					}
					originItem.attendance.status = newItem.attendance.status;
					originItem.attendance.in_time = newItem.attendance.in_time;
					originItem.attendance.in_time_source = newItem.attendance.in_time_source;
					originItem.attendance.out_time = newItem.attendance.out_time;
					originItem.attendance.out_time_source = newItem.attendance.out_time_source;

                    if (writeEtc) {
                        originItem.attendance.description = newItem.attendance.description;
                    }
                }
            }

            // Runs after the first input item when the adapter was empty. Later input items then
            // match themselves, so the merge leaves them as they are.
            if (items.isEmpty()) {
                items.addAll(inputItems);
            }
        }

        refreshItems(false);
    }

    List<AttendanceStatus> getSnapshot() {
        return snapshot;
    }

    /**
     * Compares the hash of the current rows' JSON with the one stored at the last snapshot.
     */
    boolean hasChanges() {
        if (snapshotHash == null) {
            return false;
        }

        String currentHash = String.valueOf(CommonClass.toArrayJson(items).hashCode());

        AppLog.d(TAG, "hashCode:" + snapshotHash);
        AppLog.d(TAG, "currentHashCode:" + currentHash);
        return !snapshotHash.equals(currentHash);
    }

    public RollbookAdapter(Calendar cal, OnDataChangedListener listener) {
        this.listener = listener;

        // This observer lets any notifyDataSetChanged, whether from the adapter or the activity,
        // refresh the activity's title, date bar, empty view and floating menu.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                if (listener != null) {
                    listener.onDataChanged();
                }
            }
        });
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    public AttendanceStatus getItem(int pos) {
        if (items == null || pos >= items.size() || pos < 0) {
            return null;
        }
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Size of the last snapshot. Zero means that no rows were present at the last setData, or that
     * setData has not run yet.
     */
    public int getOriginalItemCount() {
        return snapshot == null ? 0 : snapshot.size();
    }

    /**
     * An empty time clears the label. A time without a source shows " -", and a time with a source
     * shows a space and the source's short label.
     */
    void setTimeText(TextView target, String amPmTime, Attendance.TimeSource time) {
        if (StringUtil.isNotNull(amPmTime)) {
            if (time == null) {
                target.setText(" -");
            } else {
                target.setText(" " + getString(time.getResShortIndex()));
            }
        } else {
            target.setText("");
        }
    }

    /**
     * Replaces all rows with a name-sorted copy of targetList, or with none for null or empty
     * input, and takes a new snapshot, so the loaded data becomes the baseline for hasChanges.
     */
    public void setData(ArrayList<AttendanceStatus> targetList) {
        ArrayList<AttendanceStatus> tmpItems = new ArrayList<>();
        if (targetList != null && !targetList.isEmpty()) {
            tmpItems.addAll(targetList);
            Collections.sort(tmpItems, new Comparator<AttendanceStatus>() {
                @Override
                public int compare(AttendanceStatus o1, AttendanceStatus o2) {
                    boolean e1 = o1 == null || StringUtil.isNull(o1.name);
                    boolean e2 = o2 == null || StringUtil.isNull(o2.name);
                    return (e1 || e2) ? (e1 == e2 ? 0 : (e1 ? -1 : 1)) : Collator.getInstance().compare(o1.name, o2.name);
                }
            });
        }

        items.clear();
        if (!tmpItems.isEmpty()) {
            items.addAll(tmpItems);
        }

        refreshItems(true);
    }

    /**
     * Used for enter-mode defaults and apply-to-all: a null attendance clears the row,
     * descriptions are written, and rows that had a status at load are kept.
     */
    public void updateDataForChangeAll(ArrayList<AttendanceStatus> targetList) {
        mergeItems(targetList, true, true, true);
    }

    /**
     * Used to import a previous day: it never clears rows, leaves descriptions alone and
     * overwrites regardless of the snapshot.
     */
    public void updateDataForRecent(ArrayList<AttendanceStatus> targetList) {
        mergeItems(targetList, false, false, false);
    }

    /**
     * Rows are recycled, so the time, detail and sign labels are reset on each bind before the
     * item's values are written.
     */
    @Override
    public void onBindViewHolder(RollbookDetailHolder holder, int position) {
        if (holder != null) {
            AttendanceStatus item = getItem(position);
            if (item != null) {
                holder.setLblTextColor(item.isUpdateFail());
                if (item.picture != null) {
                    holder.imgProfile.setImageUrl(item.picture.getThumbnailUrl(), imageOptions);
                } else {
                    holder.imgProfile.setImageUrl(null, imageOptions);
                }

                String name = item.name;

                if (StringUtil.isNotNull(name)) {
                    holder.lblName.setText(name);
                } else {
                    holder.lblName.setText("");
                }

                // 상세 시간 초기화
                setTimeText(holder.lblInTimeDetail, null, null);
                setTimeText(holder.lblOutTimeDetail, null, null);
                // 시간/사인 상태 초기화
                holder.lblInTime.setText("-");
                holder.lblOutTime.setText("-");
                holder.lblConfirm.setText("-");

                if (item.attendance != null) {
                    holder.lblAttendanceStatus.setText("-");

                    if (StringUtil.isNotNull(item.getStatus())) {
						holder.lblAttendanceStatus.setText(AttendanceMenu.Companion.getString(item.getStatus()));
						holder.lblAttendanceStatus.setVisibility(View.VISIBLE);
						holder.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(AttendanceMenu.Companion.getDrawable(item.getStatus(), AttendanceMenu.NORMAL_SIZE_DRAWABLE_INDEX, AttendanceMenu.STATUS_ICON_COLOR_INDEX), null, null, null);
					} else {

						holder.lblAttendanceStatus.setVisibility(View.INVISIBLE);
					}

					// Statuses listed in the remote-config fake-attend map show the absence text
					// and the reason in place of the times.
					if (AttendanceMenu.Companion.isPresentForFakeAttend(RemoteConfigManager.getInstance().getFakeAttendItemMap(), item.getStatus())) {
                        holder.lblInTime.setText("");
                        holder.lblOutTime.setText("");
                        String absent = getString(2131822783);
                        holder.lblInTimeDetail.setText(absent);
                        String status = "(" + AttendanceMenu.Companion.getFakeAttendReason(RemoteConfigManager.getInstance().getFakeAttendItemMap(), item.getStatus()) + ")";
                        holder.lblOutTimeDetail.setText(status);
                    } else {
                        String inTime = null;
                        if (StringUtil.isNotNull(item.getInTime())) {
                            inTime = item.getAmPmTime(item.getInTime());
                            holder.lblInTime.setText(inTime);

                            // Time sources are shown only for nurseries on electronic attendance.
                            if (isNursery && isElectronicAttendance) {
                                setTimeText(holder.lblInTimeDetail, inTime, item.attendance.getInTimeSource());
                            }
                        }
                        if (StringUtil.isNotNull(item.getOutTime())) {
                            String outTime = item.getAmPmTime(item.getOutTime());
                            holder.lblOutTime.setText(outTime);

                            if (isNursery && isElectronicAttendance) {
                                setTimeText(holder.lblOutTimeDetail, outTime, item.attendance.getOutTimeSource());
                            }
                        }
                    }
                    String confirm = getSignStatusText(item);
                    if (StringUtil.isNotNull(confirm)) {
                        holder.lblConfirm.setText(confirm);
                    }
                } else {
                    holder.lblAttendanceStatus.setVisibility(View.INVISIBLE);
                }
            }
            // The sign column is removed for schools and made invisible for nurseries, which keeps
            // its space in the row.
            if (InfoManager.isCenterTypeSchool()) {
                holder.lblConfirm.setVisibility(View.GONE);
            } else if (isNursery) {
                // 어린이집인 경우 사인 확인 항목 숨김
                holder.lblConfirm.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RollbookDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view.
        View view = getLayoutInflater().inflate(2131558919, null);
        return new RollbookDetailHolder(view);
    }
}

/**
 * Row views, bound from the item view by resource id in the constructor.
 */
public class RollbookDetailHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.img_profile)
	public NetworkCustomRoundedImageView imgProfile;
	@BindView(R.id.lbl_name)
	public TextView lblName;
	@BindView(R.id.lbl_attendance)
	public TextView lblAttendanceStatus;
	@BindView(R.id.lbl_in)
	public TextView lblInTime;
	@BindView(R.id.lbl_in_detail)
	public TextView lblInTimeDetail;
	@BindView(R.id.lbl_out)
	public TextView lblOutTime;
	@BindView(R.id.lbl_out_detail)
	public TextView lblOutTimeDetail;
	@BindView(R.id.lbl_confirm)
	public TextView lblConfirm;

	RollbookDetailHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * Colours the four time labels one way when the row's update failed and another way otherwise;
	 * the argument is the item's isUpdateFail result.
	 */
	public void setLblTextColor(boolean isUpdated) {
		int color = ContextCompat.getColor(RollBookDetailActivity.this, isUpdated ? 2131099906 : 2131100400);
		lblInTime.setTextColor(color);
		lblInTimeDetail.setTextColor(color);
		lblOutTime.setTextColor(color);
		lblOutTimeDetail.setTextColor(color);
	}
}
}
