/*
 * Runs the admin settings screen. It binds a set of menu rows and uses the shared API service to
 * fetch the center, the class list and teacher invitations, then fills the rows' labels from the
 * center that InfoManager holds. onCreate builds the toolbar, shows a toast and finishes for
 * parents and unapproved teachers, starts the fetches and draws once. onResume hides the
 * waiting-count labels and refetches the center, and that callback redraws through updateUI. Each
 * row tap opens another screen, often after reporting an event and storing a flag that removes the
 * row's badge on the next draw; deep-link sub-schemes reuse the same tap handler.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick serves both bound row taps and the direct
 * calls made from processSchemeImpl.
 */
public class AdminActivity
extends BaseActivity
implements View.OnClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.lblClassCount)
    public TextView lblClassCount;
    @BindView(R.id.lblCenterHomePage)
    public TextView lblCenterHomePage;
    @BindView(R.id.lblTeacherCount)
    public TextView lblTeacherCount;
    @BindView(R.id.lblCenterMngTitle)
    public TextView lblCenterMngTitle;
    @BindView(R.id.lblBabyCount)
    public TextView lblBabyCount;
    @BindView(R.id.lblBabyWaitCount)
    public TextView lblBabyWaitCount;
    @BindView(R.id.lblBabyTitle)
    public TextView lblBabyTitle;
    @BindView(R.id.lblAdminDefaultSetting)
    public TextView lblAdminDefaultSetting;
    @BindView(R.id.lblActivitySettings)
    public TextView lblActivitySettings;
    @BindView(R.id.lblTeacherWaitCount)
    public TextView lblTeacherWaitCount;
    @BindView(R.id.lblAdminAlarm)
    public TextView lblAdminAlarm;
    @BindView(R.id.lblWorkTime)
    public TextView lblWorkTime;
    @BindView(R.id.lblAutoAttd)
    public TextView lblAutoAttd;
    @BindView(R.id.layoutClass)
    public LinearLayout layoutClass;
    @BindView(R.id.layoutTeacher)
    public LinearLayout layoutTeacher;
    @BindView(R.id.layoutActivitySettings)
    public LinearLayout layoutActivitySettings;
    @BindView(R.id.layoutSettingPage)
    public LinearLayout layoutSettingPage;
    @BindView(R.id.layoutInvite)
    public LinearLayout layoutInvite;
    @BindView(R.id.layoutNursery)
    public LinearLayout layoutNursery;
    @BindView(R.id.layoutMenuSettings)
    public LinearLayout layoutMenuSettings;
    @BindView(R.id.layoutFeatureSettings)
    public LinearLayout layoutFeatureSettings;
    @BindView(R.id.layoutBaby)
    public LinearLayout layoutBaby;
    @BindView(R.id.layoutAutoAttd)
    public LinearLayout layoutAutoAttd;
    @BindView(R.id.layoutAdminAlarm)
    public LinearLayout layoutAdminAlarm;
    @BindView(R.id.layoutWorkTime)
    public LinearLayout layoutWorkTime;
    /**
     * True only when InfoManager's nursery country is "kr". It is set in onCreate and decides in
     * updateUI whether the activity-settings and auto-attendance rows are shown.
     */
    private boolean isKorea;
    /**
     * Starts at -1. updateUI leaves a label empty for a count of -1 and shows any other value as
     * digits.
     */
    private int approvedTeacherCount = -1;
    private int approvedChildCount = -1;
    /**
     * Shown on the waiting-count labels, which updateUI makes visible only when the count is above
     * zero.
     */
    private int waitingChildCount = 0;
    private int waitingTeacherCount = 0;
    /**
     * Size of the center's class list. When it is zero, teacher and child taps open the class
     * screen instead of the management screens.
     */
    private int classCount = 0;
    /**
     * Tallied in api_invite_list's success callback, one per invitation whose type matches.
     */
    private int invitedTeacherCount = 0;
    private int invitedParentCount = 0;
    /**
     * Page indices counted up from ADMIN_PAGE_MEMBERS: members is 0, approved 1 and inviting 2,
     * and ADMIN_PAGE_COUNT is 3, the number of pages.
     */
    public static int ADMIN_PAGE_MEMBERS = 0;
    public static int ADMIN_PAGE_APPROVED = ADMIN_PAGE_MEMBERS + 1;
    public static int ADMIN_PAGE_INVITING = ADMIN_PAGE_MEMBERS + 2;
    public static int ADMIN_PAGE_COUNT = ADMIN_PAGE_MEMBERS + 3;

    /**
     * Rebuilds the counts from InfoManager's center and refreshes the labels; it can run again
     * after every center fetch.
     */
    private void updateUI() {
        // Every count is reset to zero first, so a missing center or a null field shows 0 rather
        // than a value left from an earlier fetch.
        this.approvedTeacherCount = 0;
        this.approvedChildCount = 0;
        this.waitingChildCount = 0;
        this.waitingTeacherCount = 0;
        this.classCount = 0;
        CenterModel myCenter = InfoManager.getMyCenter();
        if (myCenter != null) {
            // Each count is copied only when the center supplies it. The waiting labels use
            // num_waiting_enrollments for children and num_waiting_employments for teachers.
            Integer count = myCenter.approved_teachers;
            if (count != null) {
                this.approvedTeacherCount = count;
            }
            if ((count = myCenter.approved_children) != null) {
                this.approvedChildCount = count;
            }
            if ((count = myCenter.waiting_teachers) != null) {
                count.intValue();
            }
            if ((count = myCenter.waiting_children) != null) {
                count.intValue();
            }
            if ((count = myCenter.num_waiting_enrollments) != null) {
                this.waitingChildCount = count;
            }
            if ((count = myCenter.num_waiting_employments) != null) {
                this.waitingTeacherCount = count;
            }
            ArrayList<ClassModel> classes = myCenter.classes;
            if (classes != null) {
                this.classCount = classes.size();
            }
        }
        TextView textView = this.lblTeacherCount;
        int value = this.approvedTeacherCount;
        // For example, approvedTeacherCount 5 shows "5", while -1 shows an empty string.
        String text = value == -1 ? "" : String.valueOf(value);
        textView.setText(text);
        TextView textView2 = this.lblBabyCount;
        value = this.approvedChildCount;
        text = value != -1 ? String.valueOf(value) : "";
        textView2.setText(text);
        // The class count is the format argument of a string resource, not raw digits like the
        // other labels.
        this.lblClassCount.setText(this.getString(2131821971, new Object[]{this.classCount}));
        this.lblBabyWaitCount.setText(String.valueOf(this.waitingChildCount));
        this.lblTeacherWaitCount.setText(String.valueOf(this.waitingTeacherCount));
        // The label is made visible here only when the count is above zero. onResume hides both
        // labels before refetching, so a count that has dropped to zero stays hidden.
        if (this.waitingTeacherCount > 0) {
            this.lblTeacherWaitCount.setVisibility(0);
        }
        if (this.waitingChildCount > 0) {
            this.lblBabyWaitCount.setVisibility(0);
        }
        // Each title first gets its default text and is then handed to CenterTermManager, so the
        // manager starts from the same text on every redraw.
        this.lblBabyTitle.setText(2131820702);
        CenterTermManager.getInstance().babyManagementTitle(this.lblBabyTitle);
        this.lblCenterMngTitle.setText(2131820708);
        CenterTermManager.getInstance().adminManagementTitle(this.lblCenterMngTitle);
        this.lblAdminDefaultSetting.setText(2131820713);
        CenterTermManager.getInstance().adminDeafultSetting(this.lblAdminDefaultSetting);
        // A badge flag is stored when the row is opened in onClick, and here it removes the row's
        // compound drawables. The work-time label is also passed to changeTextChildToMember.
        if (AppPreferences.getInstance().getBoolean("hideBadgeWorkTime", false)) {
            this.lblWorkTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            CenterTermManager.getInstance().changeTextChildToMember(this.lblWorkTime);
        }
        if (AppPreferences.getInstance().getBoolean("hideBadgeAdminAlarm", false)) {
            this.lblAdminAlarm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The auto-attendance badge is also removed when remote config has the feature disabled.
        if (AppPreferences.getInstance().getBoolean("hideBadgeAdminAutoAttd_v3.8", false) || !RemoteConfigManager.getInstance().isAutoAttdEnable()) {
            this.lblAutoAttd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (AppPreferences.getInstance().getBoolean("hideBadgeCenterHomepage", false)) {
            this.lblCenterHomePage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        CenterOptionModel option;
        Boolean activity;
        // This row is changed only for Korean centers whose option carries an activity value; in
        // every other case it keeps the hidden state set in onCreate.
        if (this.isKorea && (option = InfoManager.getMyCenter().option) != null && (activity = option.activity) != null) {
            if (activity.booleanValue()) {
                this.layoutActivitySettings.setVisibility(0);
                // Kindergarten centers get one label text and every other kind gets the other,
                // both capitalized by toCapWords.
                if (CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind())) {
                    this.lblActivitySettings.setText(StringUtil.toCapWords(2131820624));
                } else {
                    this.lblActivitySettings.setText(StringUtil.toCapWords(2131820626));
                }
            } else {
                this.layoutActivitySettings.setVisibility(8);
            }
        }
        // The admin alarm row is shown unless a role is known and is not admin; here and in the
        // next check, a null role is treated like an admin.
        if (InfoManager.myRole != null && !InfoManager.myRole.amIAdmin()) {
            this.layoutAdminAlarm.setVisibility(8);
        } else {
            this.layoutAdminAlarm.setVisibility(0);
        }
        // The homepage setting row needs three things: an admin or unknown role, homepage posting
        // enabled for the center, and country code kr.
        if ((InfoManager.myRole == null || InfoManager.myRole.amIAdmin()) && InfoManager.isCenterHomePagePost() && InfoManager.isEqualCountryCode("kr")) {
            this.layoutSettingPage.setVisibility(0);
        } else {
            this.layoutSettingPage.setVisibility(8);
        }
        // Auto attendance appears only for Korean centers whose nursery kind matches the nursery
        // type, ignoring case.
        if (this.isKorea && CenterModel.CENTER_TYPE_NURSERY.equalsIgnoreCase(InfoManager.getMyNurseryKind())) {
            this.layoutAutoAttd.setVisibility(0);
        } else {
            this.layoutAutoAttd.setVisibility(8);
        }
    }

    /**
     * Shows the progress popup, then fetches the current center by its number. On success it
     * stores the center in InfoManager.mNewCenterInfo and redraws; the popup is closed on both
     * success and failure.
     */
    public void api_center_list() {
        this.query_popup();
        long centerNo = InfoManager.getCenterNo();
        ApiCallback<CenterModel> apiCallback = new ApiCallback<CenterModel>(this){

            @Override
            public boolean onSuccess(CenterModel centerModel, Response<CenterModel> response, Call<CenterModel> call) {
                InfoManager.mNewCenterInfo = centerModel;
                AdminActivity.this.updateUI();
                if (AdminActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(AdminActivity.this.mProgress);
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<CenterModel> apiResponse) {
                if (AdminActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(AdminActivity.this.mProgress);
                }
                return false;
            }
        };
        MyApp.mApiService.center(centerNo).enqueue(apiCallback);
    }

    /**
     * Loads every class of the center into InfoManager.mNewClassList in pages of 500, sending one
     * request after another until a response reports no next page.
     */
    public void api_class_list() {
        this.query_popup();
        long centerNo = InfoManager.getCenterNo();
        // The same map is used for every page request, and only its page entry is overwritten.
        HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("page", 1);
        hashMap.put("page_size", 500);
        ApiCallback<ClassListResponse> apiCallback = new ApiCallback<ClassListResponse>(this){

            @Override
            public boolean onSuccess(ClassListResponse cls, Response<ClassListResponse> response, Call<ClassListResponse> call) {
                // A previous value below 1 marks the first page, so the list is cleared once and
                // later pages append. For example, with 1200 classes: page 1 clears and adds 500
                // with next 2, page 2 adds 500 with next 3, and page 3 adds 200 with next 0, which
                // stops the chain.
                if (cls.previous < 1) {
                    InfoManager.mNewClassList.clear();
                }
                if (cls.results != null) {
                    InfoManager.mNewClassList.addAll(cls.results);
                }
                if (cls.next > 0) {
                    // more pages remain: fetch the next one with this same callback
                    hashMap.put("page", cls.next);
                    MyApp.mApiService.class_list(centerNo, hashMap).enqueue(this);
                    // Returns true while another page request is in flight, and false once the
                    // last page has been stored.
                    return true;
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ClassListResponse> apiResponse) {
                if (AdminActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(AdminActivity.this.mProgress);
                }
                return false;
            }
        };
        MyApp.mApiService.class_list(centerNo, hashMap).enqueue(apiCallback);
    }

    /**
     * Requests one page of up to 10 teacher-type invitations for the center and counts them by
     * invitation type.
     */
    public void api_invite_list() {
        this.query_popup();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("page_size", String.valueOf(10));
        hashMap.put("type", UserModel.USER_TYPE_TEACHER);
        long centerNo = InfoManager.getCenterNo();
        ApiCallback<InviteList> apiCallback = new ApiCallback<InviteList>(this){

            @Override
            public boolean onSuccess(InviteList inviteList, Response<InviteList> response, Call<InviteList> call) {
                // Each result adds one to the teacher tally or the parent tally, matching the type
                // without regard to case; any other type is skipped.
                for (InviteModel inviteModel : inviteList.results) {
                    if (UserModel.USER_TYPE_TEACHER.equalsIgnoreCase(inviteModel.invitation_type)) {
                        ++AdminActivity.this.invitedTeacherCount;
                        continue;
                    }
                    if (!UserModel.USER_TYPE_PARENT.equalsIgnoreCase(inviteModel.invitation_type)) continue;
                    ++AdminActivity.this.invitedParentCount;
                }
                if (AdminActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(AdminActivity.this.mProgress);
                }
                AdminActivity.this.mRequestStatus.setDone(1200);
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<InviteList> apiResponse) {
                if (AdminActivity.this.mProgress != null) {
                    PopupHelper.closeProgress(AdminActivity.this.mProgress);
                }
                return false;
            }
        };
        MyApp.mApiService.center_invitations(centerNo, hashMap).enqueue(apiCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result code of 201 from a child screen is passed on as this screen's own result, and
        // this screen then closes.
        if (resultCode == 201) {
            this.setResult(resultCode);
            this.finish();
        }
    }

    @Override
    @OnClick
    public void onClick(View view) {
        // Taps are ignored once the screen is finishing, including the taps that processSchemeImpl
        // triggers.
        if (this.isFinishing()) {
            return;
        }
        if (view == this.layoutTeacher) {
            this.reportGaEvent("adminSetting", "click", "adminTeacher", 0L);
            // With zero classes the tap opens TalvaRiaActivity, the same screen the class row
            // opens. Otherwise it opens teacher management with the waiting and approved counts as
            // extras.
            if (this.classCount == 0) {
                Intent intent = new Intent(this, TalvaRiaActivity.class);
                this.startActivity(intent);
            } else {
                Intent intent = new Intent(this, AdminTeacherActivity.class);
                intent.putExtra("teacher_wait_cnt", this.waitingTeacherCount);
                intent.putExtra("teacher_cnt", this.approvedTeacherCount);
                // Started for a result with RESULT_MYSELF_RETIRE as the request code.
                // onActivityResult checks only the result code, never this request code.
                this.startActivityForResult(intent, AdminTeacherActivity.RESULT_MYSELF_RETIRE);
            }
        } else if (view == this.layoutBaby) {
            this.reportGaEvent("adminSetting", "click", "adminBaby", 0L);
            // Same routing as the teacher row: zero classes opens the class screen, otherwise
            // child management opens with the waiting and approved child counts.
            if (this.classCount == 0) {
                Intent intent = new Intent(this, TalvaRiaActivity.class);
                this.startActivity(intent);
            } else {
                Intent intent = new Intent(this, AdminBabyActivity.class);
                intent.putExtra("child_wait_cnt", this.waitingChildCount);
                intent.putExtra("child_cnt", this.approvedChildCount);
                this.startActivity(intent);
            }
        } else if (view == this.layoutClass) {
            Intent intent = new Intent(this, TalvaRiaActivity.class);
            this.startActivity(intent);
        } else if (view == this.layoutNursery) {
            // Opens the center detail screen in update mode, passing the user type and a title.
            Intent intent = new Intent(this, JoinAdminDetailActivity.class);
            intent.putExtra("type", InfoManager.whichUserType());
            intent.putExtra("title", this.getString(2131821007));
            intent.putExtra("CenterUpdate", true);
            this.startActivity(intent);
        } else if (view == this.layoutMenuSettings) {
            Intent intent = new Intent(this, AdminMenuActivity.class);
            this.startActivity(intent);
        } else if (view == this.layoutActivitySettings) {
            Intent intent = new Intent(this, EducationListActivity.class);
            intent.putExtra("isModeAdmin", true);
            this.startActivity(intent);
        } else if (view == this.layoutFeatureSettings) {
            this.reportGaEvent("adminSetting", "click", "functionSetting", 0L);
            Intent intent = new Intent(this, AdminFeatureActivity.class);
            this.startActivity(intent);
        } else if (view == this.layoutWorkTime) {
            Intent intent = new Intent(this, AdminWorkTimeActivity.class);
            this.startActivity(intent);
            // The flag is stored after the screen is opened and committed so it persists. The next
            // updateUI, which runs through onResume's fetch, then drops this row's badge.
            AppPreferences.getInstance().putBoolean("hideBadgeWorkTime", true);
            AppPreferences.getInstance().commit();
        } else if (view == this.layoutAdminAlarm) {
            this.reportGaEvent("adminSetting", "click", "adminAlarmSetting", 0L);
            Intent intent = new Intent(this, AdminNurseryPushActivity.class);
            this.startActivity(intent);
            AppPreferences.getInstance().putBoolean("hideBadgeAdminAlarm", true);
            AppPreferences.getInstance().commit();
        } else if (view == this.layoutAutoAttd) {
            this.reportGaEvent("adminSetting", "click", "autoAttd", 0L);
            // Trial users get a toast. Otherwise the screen opens only when remote config enables
            // auto attendance, and a different toast is shown when it does not.
            if (InfoManager.isTrial()) {
                PopupHelper.showToast(this, 2131822264, 2);
            } else if (RemoteConfigManager.getInstance().isAutoAttdEnable()) {
                Intent intent = new Intent(this, AttdSettingActivity.class);
                intent.addFlags(67108864);
                this.startActivity(intent);
                AppPreferences.getInstance().putBoolean("hideBadgeAdminAutoAttd_v3.8", true);
                AppPreferences.getInstance().commit();
            } else {
                PopupHelper.showToast(this, 2131821123, 2);
            }
        } else if (view == this.layoutSettingPage) {
            this.reportGaEvent("adminSetting", "click", "homepageSetting", 0L);
            Intent intent = new Intent(this, AdminHomepageSettingActivity.class);
            this.startActivity(intent);
            AppPreferences.getInstance().putBoolean("hideBadgeCenterHomepage", true);
            AppPreferences.getInstance().commit();
        } else if (view == this.layoutInvite) {
            this.reportGaEvent("adminSetting", "click", "inviteUserType", 0L);
            Intent intent = new Intent(this, InviteUserTypeActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558433);
        ButterKnife.bind(this);
        this.setRefreshFirebaseRemoteConfig();
        // Must be set before updateUI runs, because several row visibilities depend on it.
        this.isKorea = "kr".equals(InfoManager.getMyNurseryCountry());
        this.updateUI_toolbar();
        // Hidden at the start; updateUI shows the row again only for Korean centers whose activity
        // option is on.
        this.layoutActivitySettings.setVisibility(8);
        // Parents, and teachers who are not yet approved, get a toast and the screen finishes.
        if (InfoManager.amIParent() || InfoManager.amITeacher() && !InfoManager.isUserApproved()) {
            PopupHelper.showToast(this, 2131822341, 0);
            this.finish();
        }
        // Only teachers fetch the class list, while the invitation fetch runs for every user who
        // reaches this point.
        if (InfoManager.amITeacher()) {
            this.api_class_list();
        }
        this.api_invite_list();
        // Draws once with whatever center InfoManager already holds; onResume then refetches the
        // center and redraws.
        this.updateUI();
        // Deep-link handling runs last, after the views are bound and the rows drawn, because it
        // may trigger row taps.
        this.processScheme();
    }

    protected void onResume() {
        super.onResume();
        // Both waiting labels are hidden before the fetch so that updateUI can show only the ones
        // whose counts are above zero.
        this.lblBabyWaitCount.setVisibility(8);
        this.lblTeacherWaitCount.setVisibility(8);
        this.api_center_list();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected boolean processSchemeImpl() {
        super.processSchemeImpl();
        ArrayList<String> arrayList = SchemeUtil.getSubSchemeArray(this.getIntent());
        if (arrayList == null) return false;
        boolean empty = arrayList.isEmpty();
        if (empty) return false;
        try {
            String scheme = arrayList.get(0);
            boolean matches = this.getString(2131822849).equals(scheme);
            if (matches) {
                this.onClick(this.layoutNursery);
                return true;
            }
            matches = this.getString(2131822858).equals(scheme);
            if (matches) {
                this.onClick(this.layoutBaby);
                return true;
            }
            boolean isAutoAttd = this.getString(2131822842).equals(scheme);
            if (!isAutoAttd) return false;
            // A list of two or more entries is forwarded whole to AttdSettingActivity through
            // setSubSchemeArray, without going through onClick. A list of one entry behaves like a
            // tap on the auto-attendance row, with that tap's trial and remote-config checks.
            int size = arrayList.size();
            int minSize = 1;
            if (size > minSize) {
                Intent intent = new Intent(this, AttdSettingActivity.class);
                intent.addFlags(67108864);
                SchemeUtil.setSubSchemeArray(intent, arrayList);
                this.startActivity(intent);
                return true;
            }
            this.onClick(this.layoutAutoAttd);
            return true;
        }
        catch (Exception exception) {
            AppLog.e(TAG, exception.getMessage());
            return false;
        }
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and a capitalized title that
     * CenterTermManager chooses from two strings. getSupportActionBar is used without a null
     * check, so setSupportActionBar has to run first.
     */
    public void updateUI_toolbar() {
        this.setSupportActionBar(this.toolbar);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        String title = CenterTermManager.getInstance().getStringConsideringAcademy(2131820721, 2131820722);
        title = StringUtil.toCapWords(title);
        actionBar.setTitle(title);
        this.toolbar.setTitleTextColor(this.getCompatColor(R.color.white));
        this.toolbar.setBackgroundColor(this.getCompatColor(2131099906));
    }
}
