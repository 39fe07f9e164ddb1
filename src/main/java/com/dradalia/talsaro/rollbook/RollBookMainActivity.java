/*
 * Shows a month-by-month attendance calendar for staff (nursery or teacher roles) and for parents,
 * and starts the screens that add members, edit a day, take today's attendance and change
 * attendance settings. The activity owns a three-page ViewPager whose adapter keeps one calendar
 * cursor, currentCal. Selecting a page moves that cursor and gives each RollbookFragment its
 * month, and only the middle page loads from the server. Fragments reach the activity through
 * RollBookHost for the cursor, the selected class, the shared header widgets and a counted
 * progress dialog. Results from the started screens return through onActivityResult, which
 * refreshes the shown page.
 */
package com.dradalia.talsaro.rollbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.AutoAttendanceManager;
import com.dradalia.talsaro.fragment.BaseFragment;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail;
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog;
import com.dradalia.talsaro.network.kage.KageUploadImmediateManager;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.rollbook.manual.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.session.EnrollmentApi;
import com.dradalia.talsaro.manager.CenterStrings;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.KViewPager;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.calendar.MonthView;
import com.dradalia.talsaro.data.AppPreferences;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Response;

public class RollBookMainActivity extends BaseActivity implements View.OnClickListener, RollBookHost {

    /**
     * Request codes for startActivityForResult. onActivityResult picks its refresh path by these
     * values. The fragment also starts screens with REQUEST_DETAIL and REQUEST_DETAIL_FOR_PARENT
     * when a day is tapped, and those results come back here.
     */
    public static final int REQUEST_ADD_CHILD = 101;
    public static final int REQUEST_DETAIL = 102;
    public static final int REQUEST_DETAIL_BY_FLT = 103;
    public static final int REQUEST_DETAIL_FOR_PARENT = 104;
    public static final int REQUEST_SETTING_MENU = 105;

    /**
     * Static, so all three pages share it with later instances. onCreate resets it, and
     * reportViewOnce sets it after the first report from the shown month. That keeps the main-view
     * event to one per opening of this screen.
     */
    private static boolean statsViewed = false;
    /**
     * Static flag written by loadCenterAttendances from the checked-day count of the real current
     * month. updateButtons reads it to show or hide the checked notice for parents.
     */
    private static boolean hasTodayAttendance = false;
    /**
     * Eligibility flags are first computed when the activity object is built. refreshEligibility
     * computes them again in onCreate and after a role switch reloads account info.
     */
    private boolean isKorea = InfoManager.getMyNurseryCountry().equals("kr");

    public RollbookPagerAdapter mAdapter;
    public ChildModel childModel;
    @BindView(R.id.imgPrev)
    public ImageView imgPrev;
    @BindView(R.id.imgNext)
    public ImageView imgNext;
    @BindView(R.id.lblYearMonth)
    public TextView lblYearMonth;
    @BindView(R.id.lblToday)
    public TextView lblToday;
    @BindView(R.id.viewpager)
    public KViewPager viewpager;
    @BindView(R.id.lblTotalCount)
    public TextView lblTotalCount;
    @BindView(R.id.layoutSubmit)
    public LinearLayout layoutSubmit;
    @BindView(R.id.lblCreateRollbook)
    public TextView lblCreateRollbook;
    @BindView(R.id.flt_rollbook_write)
    public FloatingActionButton fltRollbookWrite;
    @BindView(R.id.lblSelectClass)
    public TextView lblSelectClass;
    @BindView(R.id.layoutSelectClass)
    public LinearLayout layoutSelectClass;
    @BindView(R.id.layoutSelectedChild)
    public LinearLayout layoutSelectedChild;
    @BindView(R.id.lblChildName)
    public TextView lblChildName;
    @BindView(R.id.lblChildCount)
    public TextView lblChildCount;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Class number used by this screen, or -1 until onCreate sets it from the intent or from the
     * user's own class. Fragments read it through getSelectedClass as the id for attendance
     * requests and cache lookups.
     */
    public long mSelectedClass = -1;
    /**
     * The single options item, captured in onCreateOptionsMenu. Its title decides which branch
     * onMenuItemClicked takes.
     */
    public MenuItem menuItem;
    @Inject
    AutoAttendanceManager autoAttendanceManager;
    @Inject
    AttendanceNotificationSettingUseCase absenceSetting;
    private boolean isKoreaNursery = isKorea &&
            CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind());
    private boolean electronicAttendanceEnabled =
            InfoManager.getMyCenter().option != null ? InfoManager.getMyCenter().option.getElectronicAttendance() : false;
    private boolean enrollmentApproved = InfoManager.getSelectedEnrollment() != null &&
            InfoManager.getSelectedEnrollment().isApproved();
    /**
     * A new task is created in each onStart. loadAttendanceConnections clears and reuses it, so
     * that method needs onStart to have run first.
     */
    private AutoAttendanceManager.AttendanceTask attendanceTask;
    private CustomProgressDialog progressDialog;
    /**
     * Nesting count for subProgressShow and subProgressClose, so that overlapping page loads share
     * one dialog.
     */
    private int progressDepth;
    /**
     * Set only by enableMenuItem, after the selected enrollment's child is found among the
     * connections. It gates the absence notification settings branch.
     */
    private boolean menuEnabled = false;

    /**
     * Puts a one-child AttendanceMember for the selected child into AttendanceCache. The entry is
     * keyed by the adapter's current month and mSelectedClass as they stand when it runs. A
     * missing selected child is not guarded here.
     */
    private void saveChildAttendance() {
        ChildModel myChild = InfoManager.getSelectedChild();
        AttendanceMemberDetail detail = new AttendanceMemberDetail(myChild.id, myChild.name, myChild.picture, myChild.getParentName());
        AttendanceMember data = new AttendanceMember(mAdapter.getCurrentCal(), mSelectedClass);
        data.addChildAttendanceMemberDetail(detail);
        AttendanceCache.updateAttendanceMember(data);
    }

    /**
     * Routes child-screen results by request code. Add-member and day-detail screens refetch the
     * shown page. The floating-button detail first returns to the current month. The parent form
     * may carry an edited Attendance to upload. The stats and settings screens only lead to an
     * empty-book report for staff.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // notifyDataSetChanged runs only when the child screen did not cancel, but the shown page
        // is refetched in every case. onPageSelected(-2) matches none of the adapter's index
        // branches, so it only logs and leaves currentCal unchanged.
        if (requestCode == REQUEST_ADD_CHILD || requestCode == REQUEST_DETAIL) {
            if (resultCode != Activity.RESULT_CANCELED) {
                mAdapter.onPageSelected(-2);
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.updateCurrentPage(true);
        } else if (requestCode == REQUEST_DETAIL_BY_FLT) {
            // Moving first makes the following fetch load the current month's page instead of
            // whatever was shown before.
            mAdapter.moveCurrentMonth();
            mAdapter.updateCurrentPage(true);
        } else if (requestCode == REQUEST_DETAIL_FOR_PARENT) {
            // 데이터를 넘겨 받아서 처리
            if (data != null && data.hasExtra("jsonAttendance")) {
                // Both extras must be present and parse. A null Attendance or a missing cal skips
                // the submission without any message.
                final Attendance attendance = CommonClass.fromJSon(Attendance.class, data.getStringExtra("jsonAttendance"));
                final Calendar selCal = (Calendar) data.getSerializableExtra("cal");
                if (attendance != null && selCal != null) {
                    // With a signature, the image upload must succeed before the form is sent. On
                    // upload failure only a toast appears and nothing is submitted.
                    if (attendance.signature != null) {
                        // 사인을 업로드
                        KageUploadImmediateManager.INSTANCE.uploadImage(attendance.signature, new iKageResponse<ImageInfo, ImageInfo>() {
                            @Override
                            public void success(ImageInfo s) {
                                // 사인데이터가 전송이 완료된 후에 데이터를 서버로 전달
                                AppLog.i(TAG, attendance.toJson());
                                submitParentAttendance(attendance, selCal);
                            }

                            @Override
                            public void onProgressUpdate(ImageInfo progress, boolean isFinal) {
                            }

                            @Override
                            public void fail(KageException e) {
                                PopupHelper.showToast(RollBookMainActivity.this, getString(2131821544));
                            }
                        });
                    } else {
                        // 그냥 전송
                        submitParentAttendance(attendance, selCal);
                    }
                }
            }
            // Only Calendar.MONTH is compared, not the year. For example, a returned month index 2
            // against a current index 4 gives 2 < 4, so the pager steps back one page. A missing
            // cal extra makes the cast value null, the get call then throws, and the catch only
            // prints it.
            try {
                // 월 캘린더를 넘기기 위해서 사용됨.
                if (data != null) {
                    if (((Calendar) data.getSerializableExtra("cal")).get(Calendar.MONTH) < Calendar.getInstance().get(Calendar.MONTH)) {
                        mAdapter.movePrevMonth();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SETTING_MENU && !InfoManager.amIParent()) {
            // Reads the cached book for the shown month and class. The empty-book event is sent
            // only for non-parents.
            AttendanceMember member = AttendanceCache.getAttendanceMember(mAdapter.getCurrentCal(), mSelectedClass);
            if (member.isEmptyChildren()) {
                reportGaEvent("attendance", "view", "attendanceEmpty", 0L);
            }
        }
    }

    /**
     * Sends a parent's attendance form for one day of the selected class and child. The four
     * listed field names are passed to addSerializeNullMembers before the request is built.
     * Failure closes the shared mProgress. Success also closes it, then notifies the adapter and
     * shows a toast.
     */
    private void submitParentAttendance(Attendance attendanceForm, Calendar selCal) {
        if (attendanceForm == null || selCal == null) {
            return;
        }
        // 프로그레스 바를 돌리기
        query_popup(-1);
        ApiManager.INSTANCE.addSerializeNullMembers("in_time", "out_time", "signature", "status");
        AppLog.i(TAG, "year=" + String.valueOf(DateUtil.getYear(selCal)));
        AppLog.i(TAG, "getMonth=" + String.valueOf(DateUtil.getMonth(selCal)));
        AppLog.i(TAG, "getDay=" + DateUtil.getDay(selCal));

        // Year, month and day are sent as strings from DateUtil, together with the selected child
        // number, and the form goes as the request body.
        MyApp.mApiService.attendance_check_for_parent(mSelectedClass,
                String.valueOf(DateUtil.getYear(selCal)),
                String.valueOf(DateUtil.getMonth(selCal)),
                String.valueOf(DateUtil.getDay(selCal)),
                InfoManager.getSelectedChildNo(),
                attendanceForm).enqueue(new ApiCallback<AttendanceStatus>(this) {
            @Override
            public boolean onFailure(ApiResponse<AttendanceStatus> response) {
                if (RollBookMainActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(RollBookMainActivity.this.mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(AttendanceStatus response, Response<AttendanceStatus> raw, retrofit2.Call<AttendanceStatus> call) {
                // When the activity is finishing, this returns before closing progress or touching
                // the adapter.
                if (isFinishing()) return true;
                // 프로그레스 바 닫기
                if (RollBookMainActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(RollBookMainActivity.this.mProgress);
                }
                // The refresh comes from notifyDataSetChanged. onPageSelected(-2) leaves the
                // cursor where it is.
                mAdapter.onPageSelected(-2);
                mAdapter.notifyDataSetChanged();
                PopupHelper.showToast(RollBookMainActivity.this, getString(2131822714), 1);
                return false;
            }
        });
    }

    /**
     * ButterKnife routes clicks from these five ids here. The branches compare v with the bound
     * view fields, so a click from a view that matches none of them does nothing.
     */
    @OnClick({2131363795, 2131363240, 2131362485, 2131362690, 2131362669})
    @Override
    public void onClick(View v) {
        if (v == imgPrev) {
            mAdapter.movePrevMonth();
        } else if (v == imgNext) {
            mAdapter.moveNextMonth();
        } else if (v == lblToday) {
            reportGaEvent("attendance", "click", "moveToday", 0L);
            long delay = 0;
            if (!DateUtil.isCurrentMonth(mAdapter.getCurrentCal())) {
                mAdapter.moveCurrentMonth();
                delay = 400;
            }
            View view = viewpager.findViewWithTag(viewpager.getCurrentItem());
            if (view != null) {
                MonthView monthView = (MonthView) view.findViewById(2131364506);
                if (monthView != null) {
                    monthView.startTodayFocusEffect(delay);
                }
            }
        } else if (v == layoutSubmit) {
            // The button text only chooses the analytics label: the edit label when it equals that
            // string, the create label otherwise.
            String penNotice = lblCreateRollbook.getText().toString();
            if (getString(2131822744).equals(penNotice)) {
                reportGaEvent("attendance", "click", "editAttendanceChildList", 0L);
            } else {
                reportGaEvent("attendance", "click", "creatAttendance", 0L);
            }
            AttendanceMember data = AttendanceCache.getAttendanceMember(mAdapter.getCurrentCal(), mSelectedClass);
            // The member picker is refused only when both the month's cached book and the class's
            // child count are empty. For example, a cached book with 0 children in a class with 12
            // children still opens the picker.
            if (data.isEmptyChildren() && InfoManager.getChildCount(mSelectedClass) == 0) {
                PopupHelper.showToast(this, CenterStrings.getStringSA(2131822240, 2131822243));
            } else {
                Intent intent = new Intent(this, RollBookAddMemberActivity.class);
                intent.putExtra("cal", mAdapter.getCurrentCal());
                intent.putExtra("cls", mSelectedClass);
                startActivityForResult(intent, REQUEST_ADD_CHILD);
            }
        } else if (v == fltRollbookWrite) {
            reportGaEvent("attendance", "click", "todayAttendance", 0L);
            // Every role other than nursery or teacher enters this branch, but only parents act on
            // it. The floating button's tag holds today's Attendance, stored through
            // setAttendanceToday by the parent page's load. With no tag, the tap does nothing.
            if (!InfoManager.amINursery() && !InfoManager.amITeacher()) {
                if (InfoManager.amIParent()) {
                    final Attendance attendanceToday = (Attendance) fltRollbookWrite.getTag();
                    if (attendanceToday != null) {
                        final Calendar cal = Calendar.getInstance();
                        Intent intent = new Intent(this, RollbookAttendanceActivity.class);
                        intent.putExtra("cal", cal);
                        intent.putExtra("childName", childModel.name);
                        intent.putExtra("jsonAttendance", attendanceToday.toJson());
                        startActivityForResult(intent, REQUEST_DETAIL_FOR_PARENT);
                    }
                }
            } else {
                // Staff path: today's cached book decides the action, whatever month is shown.
                // With children, the first tap shows showRollBookTodayPopup and opens the detail
                // on confirm. Once hasEnteredTodayAttendance is stored, later taps open the detail
                // directly. Either path stores the flag.
                final AttendanceMember data = AttendanceCache.getAttendanceMember(Calendar.getInstance(), mSelectedClass);
                if (!data.isEmptyChildren()) {
                    if (!AppPreferences.getInstance().getBoolean("hasEnteredTodayAttendance", false)) {
                        PopupHelper.showRollBookTodayPopup(this, new PopupHelper.ConfirmCallback() {
                            @Override
                            public void onCompleted(String result) {
                                Intent intent = new Intent(RollBookMainActivity.this, RollBookDetailActivity.class);
                                intent.putExtra("cs_no", mSelectedClass);
                                intent.putExtra("cal", Calendar.getInstance());
                                intent.putExtra("isFloating", true);
                                startActivityForResult(intent, REQUEST_DETAIL_BY_FLT);
                                AppPreferences.getInstance().putBoolean("hasEnteredTodayAttendance", true).commit();
                            }

                            @Override
                            public void onCancelled(boolean cancelledByUser) {
                            }
                        });
                    } else {
                        Intent intent = new Intent(RollBookMainActivity.this, RollBookDetailActivity.class);
                        intent.putExtra("cs_no", mSelectedClass);
                        intent.putExtra("cal", Calendar.getInstance());
                        intent.putExtra("isFloating", true);
                        startActivityForResult(intent, REQUEST_DETAIL_BY_FLT);
                        AppPreferences.getInstance().putBoolean("hasEnteredTodayAttendance", true).commit();
                    }
                    return;
                }
                // Today's book has no children, so the tap only moves the pager to the current
                // month.
                mAdapter.moveCurrentMonth();
            }
        }
    }

    /**
     * Menu handling depends on the title set in onCreateOptionsMenu or enableMenuItem. The
     * statistics title opens statistics directly. A parent whose menu was enabled opens absence
     * notification settings. Everyone else gets a list whose positions onSettingSelected maps to
     * screens. Taps are ignored while mProgress is showing.
     */
    private void onMenuItemClicked() {
        if (!PopupHelper.isProgressShowing(mProgress)) {
            reportGaEvent("attendance", "click", "attendanceSetting", 0L);
            // contentEquals is used because getTitle returns a CharSequence and the string
            // comparison must be by content.
            if (getString(2131823076).contentEquals(menuItem.getTitle())) {
                reportGaEvent("attendanceSetting", "click", "attendanceStatistics", 0L);
                Intent statIntent = new Intent(RollBookMainActivity.this, RollbookStatsActivity.class);
                statIntent.putExtra("cs_no", mSelectedClass);
                statIntent.putExtra("cal", mAdapter.getCurrentCal());
                startActivityForResult(statIntent, REQUEST_SETTING_MENU);
            } else if (isSettingsEnabled()) {
                startActivity(new Intent(this, AbsenceNotificationSettingActivity.class));
            } else {
                ArrayList<String> itemList = new ArrayList<>();
                itemList.add(getString(2131822776));
                // Teachers, and nursery accounts with exactly one class, get three more items. A
                // fifth item is added only for Korean nurseries with electronic attendance. The
                // item order must match the case numbers in onSettingSelected; for example, a
                // teacher outside that case sees four items, positions 0 to 3.
                if (InfoManager.amITeacher() || (InfoManager.amINursery() && InfoManager.mNewClassList.size() == 1)) {
                    itemList.add(getString(2131822737));
                    itemList.add(getString(2131820934));
                    itemList.add(getString(2131820932));
                    if (isKoreaNursery && electronicAttendanceEnabled) {
                        itemList.add(getString(2131820718));
                    }
                }
                AlertDialog.Builder builder = new ThemedDialogBuilder(RollBookMainActivity.this);
                builder.setItems(itemList.toArray(new String[itemList.size()]), (dialog, which) -> onSettingSelected(dialog, which));
                builder.show();
            }
        }
    }

    /**
     * True only for an eligible parent after the connection lookup has enabled the menu item.
     */
    private boolean isSettingsEnabled() {
        return canUseAttendance() && menuEnabled;
    }

    /**
     * Combines the parent role with the three flags from refreshEligibility. Any false value keeps
     * the parent menu hidden and skips the connection lookup.
     */
    private boolean canUseAttendance() {
        return InfoManager.amIParent() && isKoreaNursery && electronicAttendanceEnabled && enrollmentApproved;
    }

    /**
     * pos is the tapped index in the list built by onMenuItemClicked, so case 4 is reachable only
     * when that list got its fifth item. The statistics and default-time screens return through
     * REQUEST_SETTING_MENU. The other screens start without a result.
     */
    private void onSettingSelected(DialogInterface dialog, int pos) {
        Intent intent;
        switch (pos) {
            case 0:
                reportGaEvent("attendanceSetting", "click", "attendanceStatistics", 0L);
                Intent statIntent = new Intent(RollBookMainActivity.this, RollbookStatsActivity.class);
                statIntent.putExtra("cs_no", mSelectedClass);
                statIntent.putExtra("cal", mAdapter.getCurrentCal());
                startActivityForResult(statIntent, REQUEST_SETTING_MENU);
                break;
            case 1:// 등원시간 설정
                reportGaEvent("attendanceSetting", "click", "defaultTime", 0L);
                Intent timeSetIntent = new Intent(RollBookMainActivity.this, RollbookSetDefaultTimeActivity.class);
                startActivityForResult(timeSetIntent, REQUEST_SETTING_MENU);
                break;
            case 2:
                intent = new Intent(this, RollbookTimeSettingActivity.class);
                startActivity(intent);
                reportGaEvent("attendanceSetting", "click", "attendanceTimeInterval", 0L);
                break;
            case 3:// 알림 설정
                intent = new Intent(this, RollbookAlarmSettingActivity.class);
                startActivity(intent);
                reportGaEvent("attendance", "click", "setting|attendanceAlarm", 0L);
                break;
            case 4:
                intent = new Intent(this, AttdSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Adds one sub-scheme to the base handling: when the first sub-scheme equals the given string,
     * the alarm settings screen opens. The base result is returned unchanged, and onCreate reaches
     * this through processScheme.
     */
    @Override
    protected boolean processSchemeImpl() {
        boolean skipPageView = super.processSchemeImpl();

        ArrayList<String> subSchemes = SchemeUtil.getSubSchemeArray(getIntent());

        // A null or empty sub-scheme list skips the extra handling.
        if (subSchemes != null && !subSchemes.isEmpty() ) {
            String first = subSchemes.get(0);

            if (getString(2131822851).equals(first)) {
                Intent intent = new Intent(this, RollbookAlarmSettingActivity.class);
                startActivity(intent);
            }
        }
        return skipPageView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads account info and ignores the outcome. onCreate calls it when a notification's action
     * is request_time.
     */
    public void api_get_info() {
        LoginModel.getAllInfo(true, false, false, ok -> Unit.INSTANCE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh task is built on each start as an inner instance of the injected manager.
        // loadAttendanceConnections depends on it.
        attendanceTask = autoAttendanceManager.new AttendanceTask();
    }

    /**
     * Fetches every class of the center, 500 per page, into InfoManager.mNewClassList. Parents
     * skip this.
     */
    public void api_class_list() {
        if (InfoManager.amIParent())
            return;
        final long centerNo = InfoManager.getCenterNo();
        // The same map is reused for the follow-up pages. onSuccess overwrites page with
        // response.next before sending the request again.
        final HashMap<String, Integer> params = new HashMap<>();
        params.put("page", 1);
        params.put("page_size", 500);
        MyApp.mApiService.class_list(centerNo, params).enqueue(new ApiCallback<ClassListResponse>(this) {
            // On failure the shared progress closes, and mNewClassList keeps the pages added so
            // far.
            @Override
            public boolean onFailure(ApiResponse<ClassListResponse> response) {
                if (RollBookMainActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(RollBookMainActivity.this.mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ClassListResponse response, Response<ClassListResponse> raw, retrofit2.Call<ClassListResponse> call) {
                // previous below 1 marks the first page, so the list is cleared only then and
                // later pages append. For example, a first response with previous 0 and next 2
                // clears, adds, then requests page 2 with this same callback. The last page has
                // next 0 and ends the chain.
                if (response.previous < 1) {
                    InfoManager.mNewClassList.clear();
                }
                if (response.results != null) {
                    InfoManager.mNewClassList.addAll(response.results);
                }
                if (response.next > 0) {
                    params.put("page", response.next);
                    MyApp.mApiService.class_list(centerNo, params).enqueue(this);
                    return true;
                } else {
                    // 로딩 완료
                    if (mSelectedClass != -1) {
                        lblSelectClass.setText(InfoManager.getNewClassName(mSelectedClass));
                    }
                    if (RollBookMainActivity.this.mProgress != null) {
                        PopupHelper.closeProgress(RollBookMainActivity.this.mProgress);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public Calendar getCurrentCalendar() {
        return mAdapter.getCurrentCal();
    }

    /**
     * Returns an empty string, not null, when no child or no name is set, so the value can go
     * straight into an intent extra.
     */
    @Override
    public String getSelectedChildName() {
        String name = "";
        if (childModel != null && StringUtil.isNotNull(childModel.name)) {
            name = childModel.name;
        }
        return name;
    }

    /**
     * The floating button's tag stores today's parent Attendance. This getter, the setter below
     * and the button's click handler all use that tag.
     */
    @Override
    public Attendance getAttendanceToday() {
        return (Attendance)fltRollbookWrite.getTag();
    }

    @Override
    public void setAttendanceToday(Attendance attendance) {
        fltRollbookWrite.setTag(attendance);
    }

    @Override
    public long getSelectedClass() {
        return mSelectedClass;
    }

    /**
     * An id of zero or below returns null without any lookup.
     */
    @Override
    public View getViewById(int id) {
        if (id > 0) {
            return findViewById(id);
        }
        return null;
    }

    /**
     * Binds views, builds the pager, then sets up the screen by role. Staff get a class label.
     * Parents get the selected child's header and, when opened from a notification, that
     * notification's month and possibly a role switch. The list and scheme requests come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558586);
        setStatusBarColor(2131100421);
        ButterKnife.bind(this);
        updateUI_toolbar(toolbar, 2131822673);

        // Reset so that the first current-month view on this screen is reported again.
        statsViewed = false;

        // Refreshed before any role or menu logic below reads the flags.
        refreshEligibility();

        // The adapter's constructor also calls moveCurrentMonth, but at that point the pager has
        // no adapter. The call below runs after both setAdapter and the listener registration, so
        // the page selection reaches onPageSelected.
        mAdapter = new RollbookPagerAdapter(getSupportFragmentManager(), viewpager);
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(mAdapter);
        mAdapter.moveCurrentMonth();

        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            if (InfoManager.amINursery()) {
                // Nursery accounts take the class from the launching intent, or -1 if the extra is
                // missing.
                mSelectedClass = getIntent().getLongExtra("cls", -1);
                lblSelectClass.setText(InfoManager.getNewClassName(mSelectedClass));
            } else {
                mSelectedClass = InfoManager.getMyClassNo();
                lblSelectClass.setText(InfoManager.getMyClassName());
            }
            // Staff see the class row, with the label's background and compound drawables cleared.
            layoutSelectClass.setVisibility(View.VISIBLE);
            layoutSelectedChild.setVisibility(View.GONE);
            lblSelectClass.setBackgroundResource(0);
            lblSelectClass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (InfoManager.amIParent()) {
            // Notification launch: class_id, date and child_id come from the intent. The date
            // moves the pager to that month. Later, loadCenterAttendances opens that day's detail
            // while notification_id is still in the intent.
            if (getIntent().hasExtra("notification_id")) {
                String action = getIntent().getStringExtra("action");
                mSelectedClass = getIntent().getLongExtra("class_id", -1);
                Calendar cal = (Calendar) getIntent().getSerializableExtra("date");
                if (cal != null) {
                    // 넘어온 날자로 달을 이동한다.
                    mAdapter.moveSpecificMonth(cal);
                }
                long chid = getIntent().getLongExtra("child_id", -1);
                if (chid != -1) {
                    if ("request_time".equals(action)) {
                        api_get_info();
                    }
                    // This childModel is only a lookup result; it is replaced by the selected
                    // child further down.
                    childModel = InfoManager.getChildByNo(chid);
                    boolean chidValid = false;
                    boolean clsValid = false;
                    // Child and class count as valid when they already match the current
                    // selection. A class below 1 counts as any class.
                    if (InfoManager.getSelectedChildNo() == chid) {
                        chidValid = true;
                    }
                    if (mSelectedClass < 1 || (InfoManager.getMyClassNo() == mSelectedClass)) {
                        clsValid = true;
                    }
                    // Otherwise the code looks for the role whose number equals child_id, in the
                    // given class or in any class when none was given. It selects that role and
                    // reloads account info. The callback recomputes eligibility and, on success,
                    // hides the menu item and checks the parent menu again. Only the first match
                    // is used.
                    if (!chidValid || !clsValid) {
                        for (Role r : InfoManager.getRoleList()) {
                            if (mSelectedClass < 1 || (r.getClassNo() == mSelectedClass)) {
                                if (r.getRoleNo() == chid) {
                                    InfoManager.setSelectedRoll(r);
                                    LoginModel.getAllInfo(true, false, false, ok -> {
                                        refreshEligibility();
                                        if (ok) {
                                            menuItem.setVisible(false);
                                            showMenuIfAllowed();
                                        }
                                        return Unit.INSTANCE;
                                    });
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // This runs while mSelectedClass still holds the notification's class_id or -1, before
            // the line below replaces it with the user's own class.
            saveChildAttendance();
            mSelectedClass = InfoManager.getMyClassNo();
            childModel = InfoManager.getSelectedChild();
            layoutSelectClass.setVisibility(View.GONE);
            layoutSelectedChild.setVisibility(View.VISIBLE);
            // Without a usable child the screen has nothing to show, so it toasts and closes. The
            // return also skips the requests below.
            if (childModel.isEmpty()) {
                PopupHelper.showToast(this, 2131822207, 3);
                finish();
                return;
            }
            // The child header is set once here. The count label starts at zero until the parent
            // page's load calls updateCountText.
            lblChildName.setText(String.format("%s %s", childModel.name, CenterStrings.getStringSA(2131821067, 2131823078)));
            lblChildName.setTag(childModel);
            lblTotalCount.setText(getString(2131820925, 0));
        }

        // api_child_list and api_class_list return at once for parents, so only staff fetch those
        // two lists.
        EnrollmentApi.api_enrollment_list(null);

        // 자식 리스트를 전부 받아 오자
        api_child_list();
        api_class_list();
        processScheme();
    }

    /**
     * Loads the child list, 500 per page, into InfoManager.mChildList. Parents skip this.
     */
    public void api_child_list() {
        if (InfoManager.amIParent())
            return;
        // 자식 리스트를 받아 오자
        MyApp.mApiService.child_list(500, 1).enqueue(new ApiCallback<ChildListResponse>(this) {
            @Override
            public boolean onFailure(ApiResponse<ChildListResponse> response) {
                if (RollBookMainActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(RollBookMainActivity.this.mProgress);
                }
                AppLog.i(TAG, "[fail] ChildListResponse Error=" + response.getMessage());
                return false;
            }

            @Override
            public boolean onSuccess(ChildListResponse response, Response<ChildListResponse> raw, retrofit2.Call<ChildListResponse> call) {
                // The first page clears the list as in the class list, but paging continues only
                // when next is above 1. For example, next 2 requests page 2, while next 0 or 1
                // stops. Progress is not closed on success.
                if (response.previous < 1) {
                    InfoManager.mChildList.clear();
                }
                InfoManager.mChildList.addAll(response.results);
                if (response.next > 1) {
                    MyApp.mApiService.child_list(500, response.next).enqueue(this);
                }
                return false;
            }
        });
    }

    /**
     * Sets the single menu item by role. In school centers, staff get the statistics title that
     * onMenuItemClicked opens directly, and others have the item hidden. In other centers, a
     * nursery with one class and a teacher get the other title and so the settings list. A nursery
     * with several classes gets statistics directly. Parents start hidden until showMenuIfAllowed
     * enables the item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623941, menu);
        menuItem = menu.findItem(2131363956);
        if(InfoManager.isCenterTypeSchool()){
            if(InfoManager.amINursery() || InfoManager.amITeacher()){
                menuItem.setTitle(2131823076);
            }
            else{
                menuItem.setVisible(false);
            }
        }
        else {
            if (InfoManager.amINursery()) {
                if (InfoManager.mNewClassList.size() == 1) {
                    menuItem.setTitle(2131823022);
                } else {
                    menuItem.setTitle(2131823076);
                }
            } else if (InfoManager.amITeacher()) {
                menuItem.setTitle(2131823022);
            } else {
                menuItem.setVisible(false);
                showMenuIfAllowed();
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only eligible parents start the connection lookup. The item becomes visible once the
     * enrollment's child is matched.
     */
    private void showMenuIfAllowed() {
        if (canUseAttendance()) {
            loadAttendanceConnections(() -> enableMenuItem());
        }
    }

    /**
     * Asks the attendance task for connected children, including absent_alarm_time. A center
     * number of -1 stops before any request. Failures are dropped, so the menu simply stays
     * hidden.
     */
    private void loadAttendanceConnections(OnConnectedListener listener) {
        long center = InfoManager.getCenterNo();
        if (center == -1) {
            return;
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("include", "{absent_alarm_time}");
        attendanceTask.clear();
        attendanceTask
                .onSuccess(children -> handleConnections(listener, children))
                .onFailure(error -> null)
                .call(params);
    }

    /**
     * Also switches the title away from the statistics title, so a later tap takes the
     * isSettingsEnabled branch in onMenuItemClicked.
     */
    private void enableMenuItem() {
        menuEnabled = true;
        menuItem.setVisible(true);
        menuItem.setTitle(2131823022);
    }

    // The next-month arrow is only enabled when a month other than the current one is shown
    private void updateUI_date() {
        Calendar currentCal = mAdapter.getCurrentCal();
        lblYearMonth.setText(DateUtil.format(currentCal, getString(2131821234)));
        // Year and month are both compared with now, so the same month in another year also
        // enables the arrow.
        boolean notCurrentMonth = currentCal.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)
                || currentCal.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH);
        imgNext.setEnabled(notCurrentMonth);
    }

    /**
     * Returns null as the Unit value the Kotlin callback expects. Nothing happens unless a
     * selected enrollment has a child set.
     */
    private Unit handleConnections(OnConnectedListener listener, List children) {
        if (InfoManager.getSelectedEnrollment() != null && InfoManager.getSelectedEnrollment().getChild() != -1L) {
            connectChildToEnrollment(children, listener);
        }
        return null;
    }

    /**
     * Takes the first connection whose child id equals the enrollment's child. The listener is
     * posted to the UI thread because it changes the menu item. The absence setting use case then
     * receives that child and its alarm time. Later matches are ignored.
     */
    private void connectChildToEnrollment(List<ConnectionChildModel> children, OnConnectedListener listener) {
        for (ConnectionChildModel child : children) {
            if (child.getChild() != null &&
                    child.getChild().getId() != -1L &&
                    child.getChild().getId() == InfoManager.getSelectedEnrollment().getChild()) {
                runOnUiThread(listener::onConnected);
                absenceSetting.setSelectedChild(child.getChild());
                absenceSetting.setAbsenceNotificationSettingTime(child.getAbsent_alarm_time());
                break;
            }
        }
    }

    /**
     * Reads the country, center kind, electronic attendance option and enrollment approval from
     * InfoManager again, so the flags follow a role switch.
     */
    private void refreshEligibility() {
        isKorea = InfoManager.getMyNurseryCountry().equals("kr");
        isKoreaNursery = isKorea &&
                CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind());
        electronicAttendanceEnabled =
                InfoManager.getMyCenter().option != null && InfoManager.getMyCenter().option.getElectronicAttendance();
        enrollmentApproved = InfoManager.getSelectedEnrollment() != null &&
                InfoManager.getSelectedEnrollment().isApproved();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // force closes the dialog whatever the nesting count is, so it cannot outlive the
        // activity.
        subProgressClose(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, including ids that neither branch matches.
        if (item.getItemId() == 2131363956) {
            onMenuItemClicked();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void subProgressClose(boolean force) {
        if ((--progressDepth) < 1 || force) {
            PopupHelper.closeProgress(progressDialog);
            progressDialog = null;
            progressDepth = 0;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public CustomProgressDialog subProgressShow(Activity activity, int message, boolean cancelable) {
        if (++progressDepth > 1) {
            // 이미 프로그레스가 호출되어 잇으므로 무시한다.
        } else {
            PopupHelper.closeProgress(progressDialog);
            progressDialog = PopupHelper.showProgress(activity, message, cancelable);
        }
        return progressDialog;
    }

    /**
     * One page of the pager, showing a MonthView for currentMonth and writing to the activity's
     * shared header widgets. Staff pages load the class's monthly book and then its checked-day
     * map. Parent pages load the child's records into attendanceByDay and presentDays. The page
     * also decides each day cell's icon and handles day taps.
     */
    public static class RollbookFragment extends BaseFragment implements MonthView.DayCustomizer {

        @BindView(2131364506)
        public MonthView viewMonthView;

        @BindView(2131362943)
        public LinearLayout layoutCalendar;

        @BindView(2131363100)
        public LinearLayout layoutMonthViewWeek;

        @BindView(2131363487)
        public TextView lblDesc;

        @BindView(2131363037)
        public LinearLayout layoutGuide;

        @BindView(2131364462)
        public TextView txt_debug_month;


        /**
         * Set in onCreateView from the activity. The widgets below belong to the activity and are
         * found through it, so all three pages write to the same header views.
         */
        private RollBookHost host;
        private TextView lblStatus;
        private FloatingActionButton fltWrite;
        private TextView lblCheckedNotice;
        private LinearLayout layoutMonthSummary;
        private TextView lblTotalCount;
        private TextView lblAbsentCount;
        private TextView lblChildCount;

        /**
         * Parent data: a map from day of month to that day's record, and the list of days counted
         * as present. Both are created in onCreateView and rebuilt on every parent load.
         */
        private HashMap<Integer, Attendance> attendanceByDay;
        private ArrayList<Integer> presentDays;
        /**
         * Checked-day map for currentMonth, taken from AttendanceCache in changeYearMonth. The
         * loads either clear it or copy server data into it.
         */
        private AttendanceCheckMonthlyMap checkedMonthMap;

        private Calendar currentMonth;
        private boolean isParent;

        private String logTag = "RollbookFragment";



        /**
         * True when this page's month equals the pager's cursor month, meaning this is the page in
         * view. Most UI updates and all view reports run only then.
         */
        private boolean isCurrentMonthShown() {
            return (DateUtil.getMonthDiff(currentMonth, host.getCurrentCalendar()) == 0);
        }

        /**
         * Staff load: shows the counted progress and requests the class's book for the year and
         * month. A book with children continues with loadCheckList to fill the day map. A book
         * without children clears the map and redraws.
         */
        private void loadMonthAttendance(final Calendar cal) {
            if (cal == null || !isAttachedView()) {
                return;
            }
            final long centerNo = host.getSelectedClass();
            host.subProgressShow(getActivity(), -1, false);


            MyApp.mApiService.attendance_book_list(centerNo,
                    String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal)))
                    .enqueue(new ApiCallback<AttendanceMember>(getContext()) {
                        @Override
                        public boolean onFailure(ApiResponse<AttendanceMember> response) {
                            // A 404 removes the cached book for this month and class and clears
                            // the checked map before redrawing.
                            if (response.getCode() == 404) {
                                AttendanceCache.removeAttendanceMember(cal, centerNo);
                                checkedMonthMap.clearCheckedMonth();
                            }

                            host.subProgressClose(false);
                            if (!isAttachedView())
                                return true;
                            refreshCalendar();
                            reportViewOnce();
                            return true;
                        }

                        @Override
                        public boolean onSuccess(AttendanceMember member, Response<AttendanceMember> raw, retrofit2.Call<AttendanceMember> call) {
                            // The book is cached before the attach check, so the cache is updated
                            // even when this page's view is already gone.
                            AttendanceCache.updateAttendanceMember(member);

                            boolean checked = false;
                            if (member.getChildrenCount() < 1) {
                                checkedMonthMap.clearCheckedMonth();
                            } else {
                                checked = true;
                            }

                            host.subProgressClose(false);
                            if (!isAttachedView())
                                return true;
                            if (!checked) {
                                refreshCalendar();
                            } else {
                                // 달력 리프레시
                                loadCheckList(cal);
                            }
                            reportViewOnce();
                            return false;
                        }
                    });
        }
        /**
         * Parent load: requests the selected child's records for the month, with the month
         * formatted as yyyyMM. It rebuilds attendanceByDay, presentDays and the checked map. The
         * method is synchronized on the fragment.
         */
        private synchronized void loadCenterAttendances(final Calendar cal) {
            if (cal == null || !isAttachedView()) {
                return;
            }
            String m = DateUtil.format(cal, "yyyyMM");
            HashMap<String, Object> params = new HashMap<>();
            params.put("month", m);
            params.put("child_id", InfoManager.getSelectedChildNo());

            // Each load raises the progress count once, and each callback lowers it once.
            host.subProgressShow(getActivity(), -1, false);

            MyApp.mApiService.get_center_attendances_for_parent(InfoManager.getCenterNo(), params)
                    .enqueue(new ApiCallback<ArrayList<Attendance>>(getContext()) {
                        @Override
                        public boolean onFailure(ApiResponse<ArrayList<Attendance>> response) {

                            host.subProgressClose(false);
                            if (!isAttachedView())
                                return true;
                            refreshCalendar();
                            reportViewOnce();
                            return false;
                        }

                        @Override
                        public boolean onSuccess(ArrayList<Attendance> attendances,
                                                 Response<ArrayList<Attendance>> raw,
                                                 retrofit2.Call<ArrayList<Attendance>> call) {

                            host.subProgressClose(false);
                            if (!isAttachedView())
                                return true;

                            // The check map and earlier day data are always cleared, so an empty
                            // month shows no previous attendanceByDay or presentDays.
                            checkedMonthMap.clearCheckedMonth();
                            attendanceByDay.clear();
                            presentDays.clear();
                            if (attendances != null && !attendances.isEmpty()) {

                                for (Attendance attendance : attendances) {
                                    // A record without a day cannot be placed on the calendar, so
                                    // it is skipped.
                                    if (attendance.date_attended == null) {
                                        continue;
                                    }
                                    int day = attendance.date_attended;
                                    attendanceByDay.put(day, attendance);
                                    checkedMonthMap.updateCheckedDay(day, true);
                                    // Presence is judged against the remote-config map.
                                    // presentDays.size() becomes the count shown by
                                    // updateCountText.
                                    if (attendance.isPresentStatus(RemoteConfigManager.getInstance().getFakeAttendItemMap())) {
                                        presentDays.add(day);
                                    }
                                }

                                // Only the real current month updates today's state. When any day
                                // is checked, today's record, or null when today has none, is
                                // stored on the host for the floating button.
                                if (DateUtil.isCurrentMonth(cal)) {
                                    if (checkedMonthMap.getCheckedCountOfMonth() > 0) {
                                        Calendar today = Calendar.getInstance();
                                        Attendance attendanceToday = attendanceByDay.get(today.get(Calendar.DAY_OF_MONTH));
                                        host.setAttendanceToday(attendanceToday);
                                        hasTodayAttendance = true;
                                    } else {
                                        hasTodayAttendance = false;
                                    }
                                }
                            }

                            // When the screen came from a notification and this page shows the
                            // notified month, that day's detail opens. onDayItemClick removes
                            // notification_id, so later loads do not open it again. Only the month
                            // field is compared.
                            final Activity activity = getActivity();
                            if (activity != null && activity.getIntent().hasExtra("notification_id")) {
                                Calendar date = (Calendar) activity.getIntent().getSerializableExtra("date");
                                if (date != null && date.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                                    AppLog.i(logTag, "daem0n date=" + date.getTime().toString());
                                    onDayItemClick(date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), false, true, attendanceByDay.get(date.get(Calendar.DAY_OF_MONTH)));
                                }
                            }
                            refreshCalendar();
                            reportViewOnce();
                            return false;
                        }
                    });
        }
        /**
         * Requests the month's checked-day map for the class. The request is narrowed to the
         * selected child when one is set with an id other than -1. The result is copied into the
         * map this page already holds, and the progress count is lowered once.
         */
        private void loadCheckList(Calendar cal) {
            long centerNo = host.getSelectedClass();
            HashMap<String, Integer> params = new HashMap<>();
            ChildModel selectedChild = InfoManager.getSelectedChild();
            if (selectedChild != null && selectedChild.id != -1) {
                params.put("child", selectedChild.id.intValue());
            }
            MyApp.mApiService.attendance_checkList_month(centerNo, String.valueOf(DateUtil.getYear(cal)), String.valueOf(DateUtil.getMonth(cal)), params)
                    .enqueue(new ApiCallback<AttendanceCheckMonthlyMap>(getContext()) {

                        @Override
                        public boolean onFailure(ApiResponse<AttendanceCheckMonthlyMap> response) {

                            host.subProgressClose(false);
                            if (!isAttachedView())
                                return true;
                            refreshCalendar();
                            return true;
                        }

                        @Override
                        public boolean onSuccess(AttendanceCheckMonthlyMap checkedMonthMap, Response<AttendanceCheckMonthlyMap> raw,
                                                 retrofit2.Call<AttendanceCheckMonthlyMap> call) {
                            host.subProgressClose(false);
                            if (!isAttachedView())
                                return true;
                            // The callback parameter has the same name as the field, so the field
                            // is reached through RollbookFragment.this.
                            RollbookFragment.this.checkedMonthMap.setData(checkedMonthMap);
                            refreshCalendar();
                            return false;
                        }
                    });
        }

        /**
         * Looks up the activity-level widgets by id. A null host leaves them all null.
         */
        private void bindViews(RollBookHost host) {
            if (host != null) {
                lblStatus = (TextView) host.getViewById(2131363466);
                fltWrite = (FloatingActionButton) host.getViewById(2131362485);
                lblCheckedNotice = (TextView) host.getViewById(2131363795);

                layoutMonthSummary = (LinearLayout) host.getViewById(2131363184);
                lblChildCount = (TextView) host.getViewById(2131363728);
                lblAbsentCount = (TextView) host.getViewById(2131363425);
                lblTotalCount = (TextView) host.getViewById(2131363796);
            }
        }

        private void reportAttendanceEvent(String action, String label) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.reportGaEvent("attendance", action, label, 0L);
            }
        }

        /**
         * Sends a view event only from the page showing the cursor month, then sets statsViewed.
         * Parents get the main-view event once, for the real current month. Staff get the
         * empty-book event on every call while the cached book is empty, and the main-view event
         * otherwise, once.
         */
        private void reportViewOnce() {

            if (isCurrentMonthShown()) {
                if (isParent) {
                    if (!statsViewed && DateUtil.isCurrentMonth(currentMonth)) {
                        reportAttendanceEvent("view", "attendanceMain");
                    }
                } else {
                    AttendanceMember data = AttendanceCache.getAttendanceMember(currentMonth, host.getSelectedClass());
                    if (data.isEmptyChildren()) {
                        reportAttendanceEvent("view", "attendanceEmpty");
                    } else if (!statsViewed && DateUtil.isCurrentMonth(currentMonth)) {
                        reportAttendanceEvent("view", "attendanceMain");
                    }
                }
                statsViewed = true;
            }
        }

        private void updateCountText() {
            int totalCount = presentDays.size();
            lblTotalCount.setText(getString(2131820925, totalCount));
        }

        /**
         * Shows the absent-count label when the book has children, and shrinks the child-count
         * label if both do not fit. measure(0, 0) measures at wrap-content size. For example, with
         * a 300 px container, a 200 px child label, an 80 px absent label, and padding and divider
         * of 10 and 67 px, the total 357 does not fit, so the child label's weight becomes 300 -
         * 80 = 220.
         */
        private void updateSummaryWidth() {
            AttendanceMember data = AttendanceCache.getAttendanceMember(currentMonth, host.getSelectedClass());

            lblChildCount.measure(0, 0);
            int widthContainer = layoutMonthSummary.getWidth();
            if (!data.isEmptyChildren()) {
                lblAbsentCount.setVisibility(View.VISIBLE);
                lblAbsentCount.setText(String.format(" %s", getString(2131821206, data.getChildrenCount())));
                lblAbsentCount.measure(0, 0);
                int absentWidth = lblAbsentCount.getMeasuredWidth();
                int paddingBetweenCountAndDivider = DisplayUtil.PixelFromDP(5f);
                int actualWidthOfDivider = DisplayUtil.PixelFromDP(33.4f);
                int totalWidth = lblChildCount.getMeasuredWidth() + paddingBetweenCountAndDivider + actualWidthOfDivider + absentWidth;
                boolean isEnough = widthContainer > totalWidth;
                if (!isEnough) {
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) lblChildCount.getLayoutParams();
                    param.weight = widthContainer - absentWidth;
                    lblChildCount.setLayoutParams(param);
                }
            } else {
                // hide absent count
                lblAbsentCount.setVisibility(View.GONE);
            }
        }

        /*
         * UI
         */

        private void updateButtons() {
            // Only the page showing the cursor month may change the shared header; otherwise the
            // pages off screen would overwrite it.
            if (currentMonth == null || !isCurrentMonthShown()) {
                return;
            }

            // Parents: the count of present days, the status label hidden, the floating button
            // shown only with today's record, and the notice driven by the static flag.
            if (isParent) {
                updateCountText();

                lblStatus.setVisibility(View.GONE);
                Attendance attendanceToday = host.getAttendanceToday();
                fltWrite.setVisibility(attendanceToday != null ? View.VISIBLE : View.GONE);
                if(hasTodayAttendance) {
                    lblCheckedNotice.setVisibility(View.VISIBLE);
                } else {
                    lblCheckedNotice.setVisibility(View.GONE);
                }
            } else {
                // Staff: the shown month's book sets the status text. The inner
                // isCurrentMonthShown checks repeat the guard at the top.
                updateSummaryWidth();

                AttendanceMember data = AttendanceCache.getAttendanceMember(currentMonth, host.getSelectedClass());
                boolean isChildren = !data.isEmptyChildren();
                if (!isChildren) {
                    if (isCurrentMonthShown()) {
                        // Calendar.MONTH is zero-based, so 1 is added for the displayed month
                        // number.
                        lblStatus.setText(getString(2131822712, currentMonth.get(Calendar.MONTH) + 1));
                    }
                } else {
                    if (isCurrentMonthShown()) {
                        lblStatus.setText(2131822744);
                    }
                }
                // today's attendance book decides whether the write button is shown
                boolean hasTodayChildren = !AttendanceCache.getAttendanceMember(Calendar.getInstance(), host.getSelectedClass()).isEmptyChildren();
                fltWrite.setVisibility(hasTodayChildren ? View.VISIBLE : View.GONE);
                lblCheckedNotice.setVisibility(hasTodayChildren ? View.VISIBLE : View.GONE);
            }

            // School centers never show the floating button, whatever the role branch set.
            if(InfoManager.isCenterTypeSchool()){
                fltWrite.setVisibility(View.GONE);
            }
        }

        /**
         * With at least one checked day, the text depends on whether the center is a Korean
         * nursery; otherwise it names the month. Month names use the default locale only when its
         * country is KR or JP, and US English otherwise. getCountry's upper-case code is matched
         * ignoring case.
         */
        private void updateDescription() {
            lblDesc.setVisibility(View.VISIBLE);
            if (checkedMonthMap != null && checkedMonthMap.getCheckedCountOfMonth() >= 1) {
                boolean isNurseryKor = "kr".equals(InfoManager.getMyNurseryCountry())
                        && CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind());
                if (isNurseryKor) {
                    lblDesc.setText(getString(2131822709));
                } else {
                    lblDesc.setText(getString(2131822708));
                }
            } else {
                Locale loc = Locale.getDefault();
                if(!loc.getCountry().equalsIgnoreCase("kr") && !loc.getCountry().equalsIgnoreCase("jp")) {
                    loc = Locale.US;
                }
                String month = currentMonth.getDisplayName(Calendar.MONTH, Calendar.LONG, loc);
                lblDesc.setText(CenterStrings.getStringSA(2131822740, 2131822742, 2131822741, month));
            }
        }

        /**
         * Redraws the month view, then chooses guide or calendar. Parents always see the calendar.
         * Staff see the guide when the month's cached book has no children. The buttons are
         * updated last.
         */
        private void refreshCalendar() {
            if (!isAttachedView()) {
                return;
            }

            viewMonthView.notifyDataSetChanged();

            if (isParent) {
                updateDescription();
                layoutGuide.setVisibility(View.GONE);
                layoutCalendar.setVisibility(View.VISIBLE);
            } else {
                AttendanceMember data = AttendanceCache.getAttendanceMember(currentMonth, host.getSelectedClass());
                if (data.isEmptyChildren()) {
                    layoutGuide.setVisibility(View.VISIBLE);
                    layoutCalendar.setVisibility(View.GONE);
                } else {
                    layoutGuide.setVisibility(View.GONE);
                    layoutCalendar.setVisibility(View.VISIBLE);
                }
            }
            updateButtons();
        }

        /**
         * Parent pages load records and staff pages load the class book. Nothing happens before a
         * month is set.
         */
        private void refreshMonth() {
            if (currentMonth == null) {
                return;
            }
            if (isParent) {
                loadCenterAttendances(currentMonth);
            } else {
                loadMonthAttendance(currentMonth);
            }
        }

        /**
         * cal is cloned because updateFragmentMonths keeps stepping one Calendar for the next
         * page; without the copy, all three pages would end on the same month. The month view is
         * set only once it is bound. The page then takes the month's cached map and redraws, and
         * refresh adds a server load.
         */
        public void changeYearMonth(Calendar cal, boolean refresh) {
            currentMonth = (Calendar) cal.clone();
            if (viewMonthView != null) {
                viewMonthView.setYearMonth(currentMonth);
                if (MyApp.mDebugMode) {
                    txt_debug_month.setText(DateUtil.format(currentMonth, "yyyy-MM"));
                }
            }

            // The map comes from the cache for the new month, so a page that has not loaded yet
            // shows what was cached earlier.
            checkedMonthMap = AttendanceCache.getCheckAttendanceMap(currentMonth);
            refreshCalendar();

            if (refresh) {
                refreshMonth();
            }
        }

        /**
         * Builds a day cell, reusing convertView and caching its icon and label as tags keyed by
         * their own ids. Every cell is reset first, because a reused view carries the previous
         * day's state. Checked in-month days get the check icon and, unless selected, a background
         * colour. For parents, the day's status key then changes the icon: keys 4 and 5 show the
         * status text with a full-size icon that is hidden when selected, and keys 0 to 3 set
         * other icons.
         */
        @Override
        public View getDayCustomView(int yearMonth, int dayOfMonth, boolean isSelected, boolean isInMonth, View convertView, ViewGroup parent) {
            Activity activity = getActivity();
            if (activity == null) {
                return convertView;
            }

            View view = convertView;
            if (view == null) {
                view = activity.getLayoutInflater().inflate(2131558921, parent, false);
                view.setTag(2131362722, view.findViewById(2131362722));
                view.setTag(2131363763, view.findViewById(2131363763));
            }

            ImageView imageView = (ImageView) view.getTag(2131362722);
            imageView.setVisibility(View.GONE);
            TextView absentView = (TextView) view.getTag(2131363763);
            absentView.setVisibility(View.GONE);
            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));

            if (isInMonth) {
                // Only in-month days with a checked entry get an icon; other cells stay blank.
                if (checkedMonthMap != null && checkedMonthMap.isCheckedDay(dayOfMonth)) {
                    imageView.setImageResource(2131231358);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setVisibility(View.VISIBLE);

                    if(!isSelected) {
                        view.setBackgroundColor(ContextCompat.getColor(activity, 2131099749));
                    }

                    if (InfoManager.amIParent()) {

                        Attendance attendance = attendanceByDay.get(dayOfMonth);
                        if (attendance != null && StringUtil.isNotNull(attendance.status)) {
                            // Status keys come from AttendanceMenu. A key that matches none of the
                            // branches keeps the plain check icon.
                            int status = AttendanceMenu.Companion.getKey(attendance.status);
                            if (0 == status) {
                                imageView.setImageResource(InfoManager.isEqualCountryCode("jp") ? 2131231359 : 2131231358);
                            }

                            if (4 == status) {
                                absentView.setText(AttendanceMenu.Companion.getString(attendance.status));
                                absentView.setVisibility(View.VISIBLE);
                                if(!isSelected) {
                                    imageView.setImageResource(2131231102);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                                } else {
                                    imageView.setVisibility(View.GONE);
                                }
                            } else if (5 == status) {
                                absentView.setText(AttendanceMenu.Companion.getString(attendance.status));
                                absentView.setVisibility(View.VISIBLE);
                                if(!isSelected) {
                                    imageView.setImageResource(2131231110);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                                } else {
                                    imageView.setVisibility(View.GONE);
                                }
                            }

                            if (3 == status) {
                                imageView.setImageResource(2131231338);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setScaleType(ImageView.ScaleType.CENTER);
                            } else if (1 == status) {
                                imageView.setImageResource(2131231334);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setScaleType(ImageView.ScaleType.CENTER);
                            } else if (2 == status) {
                                imageView.setImageResource(InfoManager.isEqualCountryCode("jp") ? 2131231453 : 2131231451);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setScaleType(ImageView.ScaleType.CENTER);
                            }
                        }
                    }
                }
            }
            return view;
        }

        /**
         * Resolves the host and its shared widgets before inflating, connects the month view to
         * this customizer and creates the parent maps. Only a page that already shows the cursor
         * month loads here. The others wait for changeYearMonth with refresh set.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            try {
                host = (RollBookHost) getActivity();
                bindViews(host);
            } catch (ClassCastException ce) {
                throw new ClassCastException(getClass().getCanonicalName() + " must implement iRollBookMain");
            }
            rootView = inflater.inflate(2131558743, container, false);
            ButterKnife.bind(this, rootView);
            // The debug month label is shown only in debug mode, and changeYearMonth fills it.
            txt_debug_month.setVisibility(MyApp.mDebugMode ? View.VISIBLE : View.GONE);
            viewMonthView.setCustomDayView(this);
            viewMonthView.initDayOfWeek(layoutMonthViewWeek);

            // The role is read once per view creation. The parent maps are new each time, so a
            // recreated view starts empty.
            isParent = InfoManager.amIParent();
            attendanceByDay = new HashMap<>();
            presentDays = new ArrayList<>();

            if (isCurrentMonthShown()) {
                refreshMonth();
            }
            return rootView;
        }

        /** The month page shows no badges. */
        @Override
        public Integer showBadgeColor(int day) {
            return null;
        }

        /**
         * Taps from MonthView carry no record, so the parent path looks the day up in
         * attendanceByDay.
         */
        @Override
        public void onDayItemClick(int yearMonth, int dayOfMonth, boolean isSelected, boolean isInMonth) {
            onDayItemClick(yearMonth, dayOfMonth, isSelected, isInMonth, null);
        }

        /**
         * yearMonth is set as the Calendar.MONTH value on a copy of currentMonth, which matches
         * what the notification path passes. Parents open the day's record, or get a toast when
         * the day has none. Staff open the day's detail. Both paths remove notification_id so the
         * notification's automatic opening is not repeated.
         */
        @Override
        public void onDayItemClick(int yearMonth, int dayOfMonth, boolean isSelected, boolean isInMonth, Attendance attendance) {
            if (!isInMonth) {
                return;
            }

            if (currentMonth == null) {
                AppLog.report(logTag, "calendar is Null");
                return;
            }

            reportAttendanceEvent("click", "selectDate");

            Calendar cal = (Calendar) currentMonth.clone();
            cal.set(Calendar.MONTH, yearMonth);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            final Activity activity = getActivity();
            if (activity != null) {
                if (InfoManager.amIParent()) {
                    if (attendance == null) {
                        attendance = attendanceByDay.get(dayOfMonth);
                    }

                    if (attendance != null){
                        Intent intent = new Intent(getContext(), RollbookAttendanceActivity.class);
                        intent.putExtra("cal", cal);
                        intent.putExtra("childName", host.getSelectedChildName());
                        intent.putExtra("jsonAttendance", attendance.toJson());
                        activity.startActivityForResult(intent, REQUEST_DETAIL_FOR_PARENT);
                        activity.getIntent().removeExtra("notification_id");
                    } else {
                        AppLog.i(logTag, "month="+yearMonth + " day="+dayOfMonth);
                        PopupHelper.showToast(activity, CenterStrings.getStringSA(2131822694, 2131822746));
                    }

                } else {
                    Intent intent = new Intent(activity, RollBookDetailActivity.class);
                    intent.putExtra("cs_no", host.getSelectedClass());
                    intent.putExtra("cal", cal);
                    activity.startActivityForResult(intent, REQUEST_DETAIL);
                    activity.getIntent().removeExtra("notification_id");
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (currentMonth != null) {
                AppLog.i(logTag + "[onResume]", DateUtil.format(currentMonth, "yyyy-MM"));
            }
        }
    }

    /**
     * Keeps three fixed pages: previous, content and next. The content page shows currentCal, with
     * its neighbours one month on either side. A swipe or arrow tap lands on an edge page, and
     * onPageSelected moves currentCal and snaps back to content, so the page count never changes.
     * The next page also holds the cursor when isPassedMonth no longer holds for it.
     */
    public class RollbookPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        /**
         * Page positions; INDEX_MAX is the page count.
         */
        public static final int INDEX_PREV = 0;
        public static final int INDEX_CONTENT = 1;
        public static final int INDEX_NEXT = 2;
        public static final int INDEX_MAX = 3;

        /**
         * Fixed list of the three pages, where list index equals pager position.
         */
        private final List<RollbookFragment> fragments = new ArrayList<>();
        private ViewPager viewPager;
        /**
         * Month cursor shared with the activity through getCurrentCal. It is changed in place, so
         * any holder of the returned object sees the changes.
         */
        private Calendar currentCal = Calendar.getInstance();
        /**
         * True while the next page shows currentCal itself. Returning to content then steps
         * currentCal back one month, so content shows the month before.
         */
        private boolean pendingMonthMove;

        /**
         * Creates the three fragments up front, and getItem hands out these same instances instead
         * of new ones. The moveCurrentMonth call here runs before the pager has this adapter.
         */
        public RollbookPagerAdapter(FragmentManager fm, ViewPager pager) {
            this(fm, 1);
            viewPager = pager;
            for (int i = 0; i < INDEX_MAX; i++) {
                fragments.add(new RollbookFragment());
            }

            moveCurrentMonth();
        }

        public RollbookPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        private boolean isPassedMonth(Calendar cal) {
            return DateUtil.isPassedMonth(cal);
        }

        /**
         * Lays out the months around base: c starts two months back and steps forward once per
         * page, giving base - 1, base and base + 1. Only the content page (i == INDEX_CONTENT)
         * loads from the server.
         */
        private void updateFragmentMonths(Calendar base) {
            Calendar c = (Calendar) base.clone();
            c.add(Calendar.MONTH, -(INDEX_CONTENT + 1));
            for (int i = 0; i < INDEX_MAX; i++) {
                c.add(Calendar.MONTH, 1);
                getItem(i).changeYearMonth(c, i == INDEX_CONTENT);
            }
        }

        /*
         * get/move date
         */

        public Calendar getCurrentCal() {
            return currentCal;
        }

        public void moveCurrentMonth() {
            moveSpecificMonth(Calendar.getInstance());
        }

        /**
         * Clamped to the last page. Reaching it runs the INDEX_NEXT branch of onPageSelected.
         */
        public void moveNextMonth() {
            int NextPos = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(Math.min(NextPos, INDEX_NEXT), true);
        }

        /**
         * Clamped to page 0. The INDEX_PREV branch then steps the cursor back and snaps to
         * content.
         */
        public void movePrevMonth() {
            int PrevPos = viewPager.getCurrentItem() - 1;
            viewPager.setCurrentItem(Math.max(PrevPos, INDEX_PREV), true);
        }

        /**
         * Copies the time into the existing cursor. A month for which isPassedMonth holds is shown
         * on the content page. Otherwise the next page is selected, and its branch resets the
         * cursor to now.
         */
        public void moveSpecificMonth(Calendar selectedCalendar) {
            currentCal.setTime(selectedCalendar.getTime());
            if (isPassedMonth(currentCal)) {
                pendingMonthMove = false;
                viewPager.setCurrentItem(INDEX_CONTENT, false);
            } else {
                viewPager.setCurrentItem(INDEX_NEXT, false);
            }
        }

        /*
         * UI
         */

        public void updateCurrentPage(boolean needFetch) {
            // Redraws the page currently shown; needFetch also reloads it from the server.
            final int index = viewPager.getCurrentItem();
            RollbookFragment fragment = getItem(index);
            fragment.refreshCalendar();
            if (needFetch) {
                fragment.refreshMonth();
            }
        }

        @Override
        public RollbookFragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return INDEX_MAX;
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Moves the cursor according to the selected page. Content undoes a pending move, lays out
         * the months again and updates the header. Prev steps back a month and snaps to content.
         * Positions other than the three indexes only log.
         */
        @Override
        public void onPageSelected(int position) {
            AppLog.i(TAG, "PagerAdapter, onPageSelected() start >>> position:" + position +
                    " currentItem=" + viewPager.getCurrentItem() + ", pre calCursor:" + DateUtil.getDateYearMonth(currentCal));
            // For example, with the cursor at month M-2 and isPassedMonth true for M-1, the cursor
            // advances to M-1 and snaps to content showing M-1. With the cursor at M-1 and
            // isPassedMonth false for M, the cursor becomes now and the pager stays on the next
            // page.
            if (position == INDEX_NEXT) {
                if (isPassedMonth(currentCal))
                    currentCal.add(Calendar.MONTH, 1);
                if (isPassedMonth(currentCal)) {
                    // 지나면 원 위치로 돌리기
                    viewPager.setCurrentItem(INDEX_CONTENT, false);
                    reportGaEvent("attendance", "next", "moveAttendance", 0L);
                } else {
                    // 미서비스 구간
                    currentCal.setTime(Calendar.getInstance().getTime());
                    pendingMonthMove = true;
                    getItem(position).changeYearMonth(currentCal, true);
                    updateUI_date();
                }
            } else if (position == INDEX_CONTENT) {
                // Undo the month the next page was showing, so content shows the month before it.
                if (pendingMonthMove) {
                    currentCal.add(Calendar.MONTH, -1);
                    pendingMonthMove = false;
                }
                updateFragmentMonths(currentCal);
                updateUI_date(); // 날자 업데이트
            } else if (position == INDEX_PREV) { //  이전 버튼을 눌러 이전달 출석부를 보여 달라고 요청했을 경우
                currentCal.add(Calendar.MONTH, -1);
                viewPager.setCurrentItem(INDEX_CONTENT, false);
                reportGaEvent("attendance", "previous", "moveAttendance", 0L);
            }
            AppLog.i(TAG, "PagerAdapter, onPageSelected() end <<< position:" + position + " currentItem=" + viewPager.getCurrentItem() + ", fix calCursor:" + DateUtil.getDateYearMonth(currentCal));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Callback run on the UI thread when the enrollment's child is found among the connections.
     */
    @FunctionalInterface
    private interface OnConnectedListener {
        void onConnected();
    }
}
