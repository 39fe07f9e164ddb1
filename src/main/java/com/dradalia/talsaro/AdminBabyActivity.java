/*
 * Shows a center's children and parent invitations on three ViewPager pages: enrolled children,
 * children waiting for approval, and pending invites. Each page has its own list, BaseAdapter and
 * paged API query. onCreate sends four requests: the three lists plus the class list. Each success
 * callback replaces or extends its list, stores the server count and calls
 * mPageAdapter.notifyDataSetChanged, which refreshes the current page's adapter and header.
 * pageNumbers and nextPages drive paging on scroll for each list, and selectedClassNo (-1 for all
 * classes) filters every list query. Pickers, invite and child-management screens return through
 * onActivityResult, which reloads the affected lists.
 */
package com.dradalia.talsaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.ListRemover;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 아이 관리 (원장, 교사)
 */
public class AdminBabyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. onActivityResult reloads both child lists for
     * MODE_MOVE_CLASSES, MODE_MODIFY_CHILD and MODE_GRADUATION_CHILD. onMoveClassClick and
     * onLeaveCenterClick pass the literal 100 and onAddClassClick passes 101, which equal the
     * first two constants.
     */
    public static final int    MODE_MOVE_CLASSES           = 100;
    public static final int    MODE_ADD_CLASSES            = 101;
    public static final int    MODE_MODIFY_CHILD           = 102;
    public static final int    MODE_GRADUATION_CHILD       = 103;

    /**
     * ButterKnife fills these in onCreate right after setContentView, so none of them may be
     * touched before that call. onClick tells these buttons apart by comparing the view object
     * itself.
     */
    @BindView(R.id.btnBack       ) public Button btnBack       ;
    @BindView(R.id.lblTitle      ) public TextView lblTitle      ;
    @BindView(R.id.btnInvite     ) public Button btnInvite     ;
    @BindView(R.id.btnSelectClass) public Button btnSelectClass;
    @BindView(R.id.pager         ) public ViewPager pager         ;
    @BindView(R.id.btnMember     ) public Button btnMember     ;
    @BindView(R.id.btnApproval   ) public Button btnApproval   ;
    @BindView(R.id.btnInviting   ) public Button btnInviting   ;
    @BindView(R.id.indicator     ) public UnderlinePageIndicator indicator;

    /**
     * Root views of the three pages, all inflated from the same pager_baby layout. Their order in
     * pageViews fixes each page's position and also the index used into pageNumbers and nextPages.
     */
    public  View                   mMemberList  ;
    public  View                   mApprovalList;
    public  View                   mInvitingList;

    /**
     * One adapter per page. MemberAdapter reads approvedChildren, ApprovedAdapter reads
     * waitingChildren and InvitingAdapter reads invites. They are created near the end of
     * onCreate, after the first requests are already enqueued.
     */
    private MemberAdapter          memberAdapter          ;
    private ApprovedAdapter        approvedAdapter;
    private InvitingAdapter        invitingAdapter        ;

    public PageAdapter mPageAdapter;

    /**
     * Pages handed to PageAdapter. PageAdapter hands back the same View objects each time instead
     * of inflating new ones.
     */
    private Vector<View>            pageViews;
    /**
     * Totals from the server's count field, shown in the page headers by updatePagerUI. They are
     * not the sizes of the local lists. inviteCount is also adjusted locally: plus one after a
     * resend, minus one after a delete.
     */
    private int                     approvedCount;
    private int                     waitingCount;
    private int                     inviteCount;

    /**
     * Paging state per list: index 0 is enrolled children, 1 is waiting children, 2 is invites.
     * pageNumbers holds the page last requested, and nextPages holds the server's next value. For
     * example, after page 1 returns next = 2, the scroll listener sees 1 < 2, raises pageNumbers
     * to 2 and requests that page.
     */
    private int[] pageNumbers;
    private int[] nextPages;

    /**
     * -1 means all classes, and then no cls filter is sent. Any other value is sent as cls with
     * the three list queries. For teachers it starts as their own class.
     */
    private long selectedClassNo = -1;

    /**
     * Backing lists for the three pages. Each one is cleared when a first page (previous < 1)
     * arrives and is appended to for later pages.
     */
    private ArrayList<ChildModel>   waitingChildren;
    private ArrayList<ChildModel>   approvedChildren;
    private ArrayList<InviteModel> invites;
    private InviteModel selectedInvite;
    /**
     * Used together by the class-change flow. currentEnrollment is the EnrollmentModel held in the
     * tapped button's tag, and pendingEnrollment is a new model with the chosen class. The move
     * request sends the pending one, and on success its values are copied into the current one.
     */
    private EnrollmentModel currentEnrollment;
    private EnrollmentModel pendingEnrollment;

    /**
     * Makes selectInitialPage jump to a page only once. Later completions of the same requests
     * only refresh the UI.
     */
    private boolean initialPageSet = false;

//     데이터 조회
    private void api_child_list() {
        // Requests one page of enrolled children, 10 per page, using pageNumbers[0]. query_popup
        // runs before every request in this class, and every callback closes mProgress when it is
        // non-null.
        query_popup();

        HashMap<String, String> p = new HashMap<>();
        p.put("page_size", String.valueOf(10));
        p.put("page"     , String.valueOf(pageNumbers[0]));
        p.put("is_approved", "True");
        if (selectedClassNo != -1) {
            p.put("cls", String.valueOf(selectedClassNo));
        }

        ApiCallback<ChildListResponse> callback = new ApiCallback<ChildListResponse>(this) {

            @Override
            public boolean onFailure(ApiResponse<ChildListResponse> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return false;
            }

            @Override
            public boolean onSuccess(ChildListResponse childrens, Response<ChildListResponse> response, Call<ChildListResponse> call) {

                // A first page (previous < 1) replaces the list, so a reload after resetPaging or
                // onActivityResult does not duplicate rows. Later pages are appended.
                nextPages[0] = childrens.next;
                approvedCount = childrens.count;

                if (childrens.previous < 1) {
                    approvedChildren.clear();
                }
                if (childrens.results != null) {
                    approvedChildren.addAll(childrens.results);
                }

                mPageAdapter.notifyDataSetChanged();

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // Marks id 600 as done in mRequestStatus. 600 is one of the four ids that onCreate
                // registers along with the selectInitialPage callback.
                mRequestStatus.setDone(600);

                return false;
            }
        };

        // Enqueued asynchronously. The callbacks use mPageAdapter and the adapters, which onCreate
        // only creates after this first call, so they rely on the response arriving after onCreate
        // has finished.
        MyApp.mApiService.child_list_in_center(InfoManager.getCenterNo(), p)
                .enqueue(callback);
    }

//     데이터 조회
    private void loadWaitingChildren() {
        // Loads the children waiting for approval, using pageNumbers[1]. No page_size is sent
        // here, so the page size is whatever the server uses by default.
        query_popup();

        HashMap<String, String> p = new HashMap<>();
        p.put("page"          , String.valueOf(pageNumbers[1]));
        p.put("is_waiting", "True");
        if (selectedClassNo != -1) {
            p.put("cls", String.valueOf(selectedClassNo));
        }

        ApiCallback<ChildListResponse> callback = new ApiCallback<ChildListResponse>(this) {

            @Override
            public boolean onFailure(ApiResponse<ChildListResponse> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return false;
            }

            @Override
            public boolean onSuccess(ChildListResponse childrens, Response<ChildListResponse> response, Call<ChildListResponse> call) {

                // Keeps the server's next page and total for this list. The scroll listener on the
                // waiting page compares nextPages[1] with pageNumbers[1].
                nextPages[1] = childrens.next;
                waitingCount = childrens.count;

                if (childrens.previous < 1) {
                    waitingChildren.clear();
                }

                if (childrens.results != null) {
                    waitingChildren.addAll(childrens.results);
                }

                // The waiting list's adapter is notified directly because
                // PageAdapter.notifyDataSetChanged only refreshes the adapter of the page
                // currently shown.
                approvedAdapter.notifyDataSetChanged();
                mPageAdapter.notifyDataSetChanged();

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // Marks id 606 as done, the waiting-list entry among the ids registered in
                // onCreate.
                mRequestStatus.setDone(606);

                return false;
            }
        };

        MyApp.mApiService.child_list_in_center(InfoManager.getCenterNo(), p)
                .enqueue(callback);
    }

    /**
     * 초대 리스트 조회
     */
    private void api_invite_list() {
        // Loads parent invitations for the center, 10 per page, using pageNumbers[2].
        query_popup();

        HashMap<String, String> map = new HashMap<>();
        map.put("page_size", String.valueOf(10));
        map.put("page", String.valueOf(pageNumbers[2]));
        // Only invitations of the parent user type are requested. The class filter is added just
        // as in the child queries.
        map.put("type", UserModel.USER_TYPE_PARENT);

        if (selectedClassNo != -1) {
            map.put("cls", String.valueOf(selectedClassNo));
        }

        ApiCallback<InviteList> callback = new ApiCallback<InviteList>(AdminBabyActivity.this) {

            @Override
            public boolean onFailure(ApiResponse<InviteList> response) {

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return false;
            }

            @Override
            public boolean onSuccess(InviteList inviteList, Response<InviteList> response, Call<InviteList> call) {

                // inviteCount takes the server total, while the loop below may drop rows. So the
                // header count can differ from the rows shown.
                nextPages[2] = inviteList.next;
                inviteCount = inviteList.count;

                if (inviteList.previous < 1) {
                    invites.clear();
                }

                // Filters again on the client: when a class is selected, only invites whose cls
                // matches are kept. With -1 every result is added.
                for (InviteModel invite : inviteList.results) {
                    if (selectedClassNo == -1 || invite.cls == selectedClassNo) {
                        invites.add(invite);
                    }
                }

                mPageAdapter.notifyDataSetChanged();

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // Marks id 1200 as done, the invite-list entry among the ids registered in
                // onCreate.
                mRequestStatus.setDone(1200);

                return false;
            }
        };

        MyApp.mApiService.center_invitations(InfoManager.getCenterNo(), map)
                .enqueue(callback);
    }

    /**
     * 그룹 정보 조회
     */
    private void api_class_list() {
        // Fetches the center's classes into the shared InfoManager.mNewClassList, 500 per page. It
        // follows the next field until the last page, so the whole class list ends up in memory.
        query_popup();

        long centerno = InfoManager.getCenterNo();

        // The params map is final because the callback changes its page entry and sends it again
        // for the next page.
        final HashMap<String, Integer> params = new HashMap<>();
        params.put("page", 1);
        params.put("page_size", 500);

        // Emptied at once so nothing uses the old class list while the request is pending. The
        // invite button's class check and the class pickers read this list.
        InfoManager.mNewClassList.clear();

        ApiCallback<ClassListResponse> callback = new ApiCallback<ClassListResponse>(this) {
            @Override
            public boolean onFailure(ApiResponse<ClassListResponse> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ClassListResponse classListResponse, Response<ClassListResponse> response, Call<ClassListResponse> call) {
                if (classListResponse.previous < 1) {
                    InfoManager.mNewClassList.clear();
                }

                if (classListResponse.results != null) {
                    InfoManager.mNewClassList.addAll(classListResponse.results);
                }

                // When more pages exist, the same callback object is enqueued again with page set
                // to next. The progress dialog and setDone(2100) wait for the last page. For
                // example, 1200 classes take pages 1, 2 and 3, with 500, 500 and 200 rows.
                if (classListResponse.next > 0) {
                    params.put("page", classListResponse.next);

                    MyApp.mApiService.class_list(centerno, params).
                            enqueue(this);

                    return true;
                } else {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    mRequestStatus.setDone(2100);
                }

                return false;
            }
        };

        MyApp.mApiService.class_list(centerno, params)
                .enqueue(callback);
    }

    /**
     * 아이 반 이동
     */
    private void api_enroll_move_classes() {
        query_popup();

        // Sends the enrollment id and target class from pendingEnrollment, which
        // chooseEnrollmentClass fills in just before calling this method.
        EnrollMentMove enrollMentMove = new EnrollMentMove();

        enrollMentMove.setEnrollment(pendingEnrollment.getId());
        enrollMentMove.setBelong_to_class(pendingEnrollment.belong_to_class);
        Call<ResponseBody> call = MyApp.mApiService.enrollment_move_classes(InfoManager.getCenterNo(), enrollMentMove);
        ApiCallback<ResponseBody> callback2 = new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                // The new class is copied into currentEnrollment, the same object stored as the
                // class-change button's tag. The row's data then shows the moved class without
                // another request.
                currentEnrollment.setId             (pendingEnrollment.getId              ());
                currentEnrollment.belong_to_class    = pendingEnrollment.belong_to_class        ;
                currentEnrollment.class_name         = pendingEnrollment.class_name             ;

                mPageAdapter.notifyDataSetChanged();

                PopupHelper.showToast(AdminBabyActivity.this, R.string.toast_msg_modify_completed, 1);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        };
        call.enqueue(callback2);
    }

    /**
     * 초대장 생성
     */
    private void api_invite_create() {
        // Sends selectedInvite again as a one-element list with the parent user type.
        // requestCreate is called on it first. This is the resend action from the invite dialog.
        query_popup();

        selectedInvite.requestCreate();

        ArrayList<InviteModel> newInvites = new ArrayList<>();
        newInvites.add(selectedInvite);

        Call<ArrayList<InviteModel>> call = MyApp.mApiService.invite_create(newInvites, UserModel.USER_TYPE_PARENT);

        ApiCallback<ArrayList<InviteModel>> callback = new ApiCallback<ArrayList<InviteModel>>(this) {
            @Override
            public boolean onFailure(ApiResponse<ArrayList<InviteModel>> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ArrayList<InviteModel> result, Response<ArrayList<InviteModel>> response, Call<ArrayList<InviteModel>> call) {

                // The count goes up by one for each request, and the returned invites are appended
                // at the end of the local list.
                inviteCount++;
                if (result != null) {
                    invites.addAll(result);
                }

                mPageAdapter.notifyDataSetChanged();

                PopupHelper.showToast(AdminBabyActivity.this, R.string.toast_send_invite, 1);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return false;
            }
        };
        call.enqueue(callback);
    }

    /**
     * 초대장 삭제
     */
    private void deleteInvite() {
        query_popup();

        // Deletes the invite picked in onInvitingItemClick, by its id.
        Call<InviteModel> call = MyApp.mApiService.invite_delete(selectedInvite.id);

        ApiCallback<InviteModel> callback = new ApiCallback<InviteModel>(this) {
            @Override
            public boolean onFailure(ApiResponse<InviteModel> response) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                // 이미 삭제된 초대장이면 목록에서만 제거
                if (response.getCode() == 404) {
                    // The id goes into a final local so the removal lambda can use it. Any list
                    // entry with the same id is removed, and the count goes down by one, just as
                    // on success.
                    final long id = selectedInvite.id;
                    ListRemover.removeItem(invites, item -> id == ((InviteModel) item).id);
                    inviteCount--;

                    mPageAdapter.notifyDataSetChanged();
                    updateUI();

                    return true;
                }
                return false;
            }

            @Override
            public boolean onSuccess(InviteModel result, Response<InviteModel> response, Call<InviteModel> call) {
                // Same local removal as the 404 branch. updateUI then refreshes the current page
                // and its header.
                final long id = selectedInvite.id;
                ListRemover.removeItem(invites, item -> id == ((InviteModel) item).id);
                inviteCount--;

                mPageAdapter.notifyDataSetChanged();
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                updateUI();

                return false;
            }
        };
        call.enqueue(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the layout and header, reads where the screen was opened from, starts the four
        // requests and then builds the pager, indicator and adapters.
        super.onCreate   (savedInstanceState);
        setContentView(R.layout.activity_admin_baby);
        ButterKnife.bind(this);

        // The title is set, and then CenterTermManager is handed the label.
        lblTitle.setText(StringUtil.toCapWords(R.string.child_management));
        CenterTermManager.getInstance().babyManagementTitle(lblTitle);

        btnBack.setBackgroundResource(R.drawable.button_back_bg);

        btnInvite.setVisibility(View.VISIBLE);
        btnInvite.setBackgroundResource(R.drawable.bg_btn_add);
        btnInvite.setText(R.string.user_invite_btnMsg);

        // Every list starts at page 1. nextPages starts at 1, so no further page is requested
        // until a response stores the real next value.
        pageNumbers = new int[]{1, 1, 1};
        nextPages   = new int[]{1, 1, 1};
        inviteCount = 0;
        waitingCount = 0;
        approvedCount = 0;

        // ROLE 처리
        {
            // Only when the screen is opened with a notification_id extra does it switch the
            // active role to the center and class from the extras. A missing id stays -1, and
            // changeRole then does nothing.
            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                if (extras.containsKey("notification_id")) {
                    long centerno = -1;
                    long classno = -1;

                    if (extras.containsKey("center_id")) {
                        centerno = extras.getLong("center_id");
                    }

                    if (extras.containsKey("class_id")) {
                        classno = extras.getLong("class_id");
                    }

                    changeRole(centerno, classno);
                }
            }
        }

        // Registers selectInitialPage as the completion callback for ids 600, 606, 1200 and 2100.
        // These are the ids that the four requests' success paths pass to setDone.
        mRequestStatus.setCompleteCallback
                (
                        () -> {
                            selectInitialPage();
                        },
                        new int[]{
                                600,
                                606,
                                1200,
                                2100,
                        }
                );

        // The lists must exist before the first responses arrive, since the callbacks clear and
        // extend them.
        waitingChildren  = new ArrayList<>();
        approvedChildren = new ArrayList<>();
        invites          = new ArrayList<>();
        final List<String> classNames     = new ArrayList<>();

        // 교사의 경우는 소속 반이 반드시 있기 때문에, 자신의 반을 선택한 상태로 보여주면 됨.
        if ((InfoManager.amITeacher())) {
            // Teachers start filtered to their own class, so the first queries below already carry
            // that cls value.
            selectedClassNo = InfoManager.getMyClassNo();
            btnSelectClass.setText(InfoManager.getMyClassName());
        }

        // Academy teachers cannot open the class picker. updatePagerUI also hides the per-page
        // action buttons for them.
        if ((InfoManager.amITeacher()) && "academy".equals(InfoManager.getMyNurseryKind())) {
            btnSelectClass.setEnabled(false);
        }

        // The four requests go out before the pager and adapters are built. Their callbacks reach
        // those objects only when the responses come back.
        api_child_list();
        loadWaitingChildren();
        api_invite_list();
        api_class_list();

        // All three pages are inflated from the same layout. instantiateItem tells them apart only
        // by position.
        mMemberList = this.getLayoutInflater ().inflate(R.layout.pager_baby, null);
        mApprovalList         = this.getLayoutInflater ().inflate(R.layout.pager_baby, null);
        mInvitingList         = this.getLayoutInflater ().inflate(R.layout.pager_baby, null);

        pageViews = new Vector<>();
        pageViews.add(mMemberList);
        pageViews.add(mApprovalList        );
        pageViews.add(mInvitingList        );
        // create our manager for handling page creation and swiping

        mPageAdapter
                = new PageAdapter(this, pageViews);

        // The adapter is attached before memberAdapter and the other list adapters are created
        // further down.
        pager.setAdapter(mPageAdapter);

        // The underline uses a fixed red and does not fade. The indicator is attached to the pager
        // and takes the page-change listener below.
        indicator.setFades(false);
        indicator.setSelectedColor(0xFFF44336);

        indicator.setViewPager(pager);

        // Recolors the three tab buttons: all black, then the selected page's button in kid_sb_or.
        // Taps on those buttons in onClick switch pages, so the two stay in step.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pageNumber) {
                // 버튼 활성화 색상변경

                btnMember.setTextColor(Color.BLACK);
                btnApproval.setTextColor(Color.BLACK);
                btnInviting.setTextColor(Color.BLACK);

                if (pageNumber == AdminActivity.ADMIN_PAGE_MEMBERS) {
                    btnMember.setTextColor(getCompatColor(R.color.kid_sb_or));
                }
                else if (pageNumber == AdminActivity.ADMIN_PAGE_APPROVED) {
                    btnApproval.setTextColor(getCompatColor(R.color.kid_sb_or));
                }
                else if (pageNumber == AdminActivity.ADMIN_PAGE_INVITING) {
                    btnInviting.setTextColor(getCompatColor(R.color.kid_sb_or));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // 사용안함
            }
        });

        memberAdapter            = new MemberAdapter();
        approvedAdapter        = new ApprovedAdapter();
        invitingAdapter            = new InvitingAdapter();

        // A target extra can open a given page: "child_accept" opens the members page and
        // "child_join" opens the approval page, case-insensitive. Other values keep the default
        // page.
        String nav = getIntent().getStringExtra("target");

        if (StringUtil.isNotNull(nav)) {
            if (nav.equalsIgnoreCase("child_accept")) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_MEMBERS);
            }
            else if (nav.equalsIgnoreCase("child_join")) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_APPROVED);
            }
        }
    }

    /**
     * 최초 조회가 끝나면 승인 대기 또는 초대중 페이지를 먼저 보여줌
     */
    private void selectInitialPage() {

        // Only the first call moves the pager. Waiting children win over invites, and with neither
        // the pager stays where it is. updateUI runs on every call.
        if (!initialPageSet)
        {
            initialPageSet = true;

            if (waitingChildren  != null && !waitingChildren .isEmpty()) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_APPROVED);
            }
            else if (invites         != null && !invites         .isEmpty()) {
                pager.setCurrentItem(AdminActivity.ADMIN_PAGE_INVITING);
            }
        }

        updateUI();
    }

    ///////////////////////////////// change Role ///////////////////////////////////////////////////////////////
    public void changeRole(long centerno, long classno) {
        // Both ids must be zero or more. The first role whose center and class both match becomes
        // the selected role, and if none matches the current role stays.
        if ((centerno >= 0) && (classno >= 0)) {
            for (Role r : InfoManager.getRoleList()) {
                if ((r.getCenterNo() == centerno) && (r.getClassNo() == classno)) {
                    InfoManager.setSelectedRoll(r);
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any progress dialog a pending request left open before the activity goes away.
        PopupHelper.cancelProgress(mProgress);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    /**
     * 멤버 추가, 멤버 상세보기/수정
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the invite screen. On RESULT_OK it resets invite paging to page 1 and
        // reloads, and that first page clears the list when it arrives. The child-related codes
        // reload both child lists whatever resultCode is, since detail, move and graduation
        // screens can all change them.
        switch (requestCode) {
            case 1:  // 멤버 추가
                if (resultCode == Activity.RESULT_OK) {
                    nextPages[2] = pageNumbers[2] = 1;
                    api_invite_list();
                }
                break;

            case MODE_MOVE_CLASSES      :
            case MODE_MODIFY_CHILD      :
            case MODE_GRADUATION_CHILD  :
            {
                nextPages[0] = pageNumbers[0] = 1;
                nextPages[1] = pageNumbers[1] = 1;
                api_child_list();
                loadWaitingChildren();
                break;
            }
        }
    }


    /**
     * notifyDataSetChanged refreshes the current page and makes the ViewPager ask getItemPosition
     * again. Pages that get POSITION_NONE are rebuilt through destroyItem and instantiateItem.
     */
    public void reLoadPageNotification() {
        mPageAdapter.getItemPosition(PagerAdapter.POSITION_NONE);
        mPageAdapter.notifyDataSetChanged();
    }


    /**
     * Serves the three prebuilt page views by position. On each instantiation it wires the page's
     * ListView to its adapter, its paging scroll listener and its item click handler, then fills
     * the header through updatePagerUI.
     */
    public class PageAdapter extends PagerAdapter {
        /**
         * Maps each position to its view while it is attached. destroyItem removes the entry, so
         * the next instantiateItem caches the child views in tags again. notifyDataSetChanged uses
         * it to find the current page's view.
         */
        private SparseArray<View> cachedViews = new SparseArray<>();

        private Vector<View> views;

        public PageAdapter(Context context, Vector<View> views)
        {
            this.views = views;
        }

        /**
         *  PagerAdapter를 상속한 클래스에서 반드시 구현해야 하는 메소드가 있습니다.
         *  첫째는 Instantiate 함수 인데 이 함수는 ViewPager 개체가 PagerAdapter 개체에 View를 요청할 때 호출됩니다.
         *  이 함수에서 ViewPager에 View를 넣는 작업을 합니다.
         *  둘째는 Destroy 함수 인데 이 함수는 불필요한 View를 ViewGroup에서 삭제할 때 호출 됩니다.
         */
        @Override // 뷰페이저에 보여질 뷰(listView, GridView,...) 생성
        public Object instantiateItem(final ViewGroup container, final int position) {
            // 빈 페이지 생성
            final View view = views.get(position);

            // Each child view is looked up once and stored in a tag keyed by its own id.
            // updatePagerUI and the code below then read them with getTag instead of searching
            // again.
            if (cachedViews.get(position) == null) {
                view.setTag(R.id.lblTitle          , view.findViewById(R.id.lblTitle          )); // 제목
                view.setTag(R.id.btnSend           , view.findViewById(R.id.btnSend           ));
                view.setTag(R.id.btnModAddCategory , view.findViewById(R.id.btnModAddCategory ));
                view.setTag(R.id.btnFilter         , view.findViewById(R.id.btnFilter         ));
                view.setTag(R.id.listItems         , view.findViewById(R.id.listItems         ));
                view.setTag(R.id.pnlAdminBabyResult, view.findViewById(R.id.pnlAdminBabyResult)); // 멤버가 없을 때 메시지 출력
                view.setTag(R.id.txtSubTitle       , view.findViewById(R.id.txtSubTitle       ));
            }

            ListView listItems = (ListView)view.getTag(R.id.listItems);

            // Each page gets the same pattern: adapter, scroll listener for the next page, item
            // click handler. They differ in which list index, adapter and loader they use.
            if (position == AdminActivity.ADMIN_PAGE_MEMBERS) {
                listItems.setAdapter(memberAdapter);
                listItems.setOnScrollListener
                        (
                                new AbsListView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(AbsListView absListView, int i) {
                                        int count = 0;

                                        // Only a shown list that has stopped scrolling can trigger
                                        // a load. Calls during flinging are ignored, so one fling
                                        // requests at most one page.
                                        if (absListView != null && absListView.isShown() && (i == SCROLL_STATE_IDLE)) {
                                            // One past the last visible row is compared with the
                                            // row count. For example, with 10 rows and row 9
                                            // visible, 10 >= 10, so the bottom has been reached.
                                            int lastRowPosition = absListView.getLastVisiblePosition() + 1;

                                            if (memberAdapter != null) {
                                                count = memberAdapter.getCount();
                                            }

                                            if (lastRowPosition >= count) {
                                                // The next page is requested only when the server
                                                // has reported a later page (nextPages > 0) and it
                                                // has not been requested yet. pageNumbers is raised
                                                // before the call because api_child_list reads it.
                                                if ((pageNumbers[0] < nextPages[0]) && (nextPages[0] > 0)) {
                                                    pageNumbers[0]++;

                                                    api_child_list();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                                        // 사용안함
                                    }
                                }
                        );

                // 아이 상세보기
                listItems.setOnItemClickListener
                        (
                                (adapterView, view12, i, l) -> onMemberItemClick(adapterView, view12, i, l)
                        );
            }
            else if (position == AdminActivity.ADMIN_PAGE_APPROVED) {
                listItems.setAdapter(approvedAdapter);
                listItems.setOnScrollListener
                        (
                                new AbsListView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(AbsListView absListView, int i) {
                                        int count = 0;

                                        if (absListView != null && absListView.isShown() && (i == SCROLL_STATE_IDLE)) {
                                            int lastRowPosition = absListView.getLastVisiblePosition() + 1;

                                            if (approvedAdapter != null) {
                                                count = approvedAdapter.getCount();
                                            }

                                            if (lastRowPosition >= count) {
                                                // Same check for the waiting list: it uses index 1
                                                // and loads through loadWaitingChildren.
                                                if ((pageNumbers[1] < nextPages[1]) && (nextPages[1] > 0)) {
                                                    pageNumbers[1]++;

                                                    loadWaitingChildren();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                                        // 사용안함
                                    }
                                }
                        );

                // 아이 상세보기
                listItems.setOnItemClickListener
                    (
                        (adapterView, view1, i, l) -> onApprovedItemClick(adapterView, view1, i, l)
                    );


            }
            else if (position == AdminActivity.ADMIN_PAGE_INVITING) {
                int count = invites.size();

                listItems.setAdapter(invitingAdapter);
                listItems.setOnScrollListener
                        (
                                new AbsListView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(AbsListView absListView, int i) {
                                        int count = 0;

                                        if (absListView != null && absListView.isShown() && (i == SCROLL_STATE_IDLE)) {
                                            int lastRowPosition = absListView.getLastVisiblePosition() + 1;

                                            if (invitingAdapter != null) {
                                                count = invitingAdapter.getCount();
                                            }

                                            if (lastRowPosition >= count) {
                                                // Same check for invites: it uses index 2 and loads
                                                // through api_invite_list.
                                                if ((pageNumbers[2] < nextPages[2]) && (nextPages[2] > 0)) {
                                                    pageNumbers[2]++;

                                                    api_invite_list();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                                        // 사용안함
                                    }
                                }
                        );

                // 초대장 삭제 / 재전송
                listItems.setOnItemClickListener
                        (
                            (adapterView, view13, i, l) -> onInvitingItemClick(adapterView, view13, i, l)
                        );
            }

            // The header and buttons are set before the view is added, so the page shows the
            // current counts as soon as it appears.
            updatePagerUI(view, position);

            // The same View object comes back from the vector every time. destroyItem must take it
            // out of its container first, since Android throws IllegalStateException when a view
            // that already has a parent is added.
            container.addView(view);

            cachedViews.put(position, view);

            return view;
        }

        private void onMemberItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // memberAdapter.getItem returns null for any position outside the list, and the null
            // check below stops the click in that case.
            if (approvedChildren.size() < position) {
                return;
            }

            ChildModel item = memberAdapter.getItem(position);

            if (item != null) {
                Intent intent = new Intent(AdminBabyActivity.this, AdminBabyDetailActivity.class);
                intent.putExtra("child", item.toJson());
                // Opens the child detail screen with the child as JSON. MODE_MODIFY_CHILD makes
                // onActivityResult reload both child lists when it returns.
                AdminBabyActivity.this.startActivityForResult(intent, MODE_MODIFY_CHILD);
            }
        }

        private void onApprovedItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Same flow for a waiting child. The item comes from approvedAdapter, which reads
            // waitingChildren.
            if (waitingChildren.size() < position) {
                return;
            }

            ChildModel item = approvedAdapter.getItem(position);

            if (item != null) {
                Intent intent = new Intent(AdminBabyActivity.this, AdminBabyDetailActivity.class);
                intent.putExtra("child", item.toJson());
                AdminBabyActivity.this.startActivityForResult(intent, MODE_MODIFY_CHILD);
            }
        }

        private void onInvitingItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Choice 0 deletes the invite, and choice 1 sends it again through api_invite_create.
            String items[] = new String[] {
                    getString(R.string.dialog_delete),
                    getString(R.string.admin_resend),
            };

            AlertDialog.Builder builder = new ThemedDialogBuilder(AdminBabyActivity.this);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The position is checked when the choice is made, since a response may have
                    // shrunk or reloaded invites while the dialog was open.
                    if (position >= invites.size() || position < 0) {
                        return;
                    }

                    // Stored in a field because deleteInvite and api_invite_create, and their
                    // callbacks, read selectedInvite rather than taking a parameter.
                    selectedInvite = invites.get(position);

                    if (which == 0) {
                        deleteInvite();
                    }
                    else {
                        api_invite_create();
                    }
                }
            });

            AlertDialog dialog = builder.create();

            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

        /**
         * 뷰페이저에서 삭제(제거)
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the reused view and drops it from cachedViews, so the next instantiateItem
            // sets up its tags and listeners again.
            container.removeView((View) object);

            cachedViews.remove(position);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the key object and the view are
            // compared directly.
            return view.equals(object);
        }

        @Override
        /**
         * 뷰페이저 position 얻기
         * @param object
         * @return
         */
        public
        int getItemPosition(Object object) {
            // The object's index in views is also its index into pageNumbers. A list that has
            // loaded past page 1 keeps its page, and any other object gets POSITION_NONE and is
            // rebuilt. For example, with pageNumbers {3, 1, 1} the first page stays, and the other
            // two are destroyed and instantiated again on the next notify.
            int index = views.indexOf(object);

            if (index >= 0) {

                // 0=>멤버  1=>승인중  2=>초대  페이지수 줄일 때(나머지 페이지 제거하는 처리를 위해)
                if (pageNumbers[index] > 1) {
                    return index;
                }
            }

            return POSITION_NONE;
        }


        /**
         * 현재 페이지의 리스트와 화면 갱신
         */
        @Override
        public void notifyDataSetChanged() {
            // Only the adapter of the page shown is notified here. The other pages are refreshed
            // by being rebuilt when getItemPosition returns POSITION_NONE, or when they are next
            // instantiated.
            int index = pager.getCurrentItem();
            View view = cachedViews.get(index);

            if (index == AdminActivity.ADMIN_PAGE_MEMBERS) {
                memberAdapter.notifyDataSetChanged();
            }
            else if (index == AdminActivity.ADMIN_PAGE_APPROVED) {
                approvedAdapter.notifyDataSetChanged();
            }
            else if (index == AdminActivity.ADMIN_PAGE_INVITING) {
                invitingAdapter.notifyDataSetChanged();
            }

            updatePagerUI(view, index);
            // super.notifyDataSetChanged makes the ViewPager call getItemPosition for each page it
            // holds.
            super.notifyDataSetChanged();
        }

        public void updatePagerUI(final View view, final int index) {
            // view is null when the current position has not been instantiated yet, for example
            // when a response arrives before the pager has built its pages.
            if (view == null) { return; }

            Button btnModAddCategory = ((Button) view.getTag(R.id.btnModAddCategory));
            ImageView  btnFilter            = ((ImageView) view.getTag(R.id.btnFilter));
            TextView txtSubTitle = (TextView)view.getTag(R.id.txtSubTitle);
            // The view is reused, so every call first puts buttons back to hidden and sets their
            // click listeners to the activity. Then each page turns on what it needs.
            btnFilter.setVisibility(View.GONE);
            btnModAddCategory.setVisibility(View.GONE);
            btnFilter.setOnClickListener(AdminBabyActivity.this);
            btnModAddCategory.setOnClickListener(AdminBabyActivity.this);
            CenterTermManager.getInstance().moveMultiClass(btnModAddCategory);
            TextView lblTitle = (TextView)view.getTag(R.id.lblTitle);
            Button btnSend = (Button)view.getTag(R.id.btnSend);
            btnSend.setOnClickListener(AdminBabyActivity.this);
            btnSend.setVisibility(View.GONE);
            LinearLayout pnlAdminBabyResult = (LinearLayout)view.getTag(R.id.pnlAdminBabyResult);
            ListView listItems = (ListView)view.getTag(R.id.listItems);

            if (index == AdminActivity.ADMIN_PAGE_MEMBERS) {
                btnModAddCategory.setVisibility(View.VISIBLE);

                // With no enrolled children the empty-result panel and the invite prompt are
                // shown, and the edit and filter buttons stay hidden. Otherwise the header shows
                // approvedCount.
                if (approvedCount <= 0) {
                    pnlAdminBabyResult.setVisibility(View.VISIBLE);
                    CenterTermManager.getInstance().changeTextChildToMember(txtSubTitle);
                    lblTitle.setText(R.string.member_0_sending_invitation);
                    btnModAddCategory.setVisibility(View.GONE);
                    btnFilter.setVisibility(View.GONE);
                    CenterTermManager.getInstance().changeTextChildToMember(lblTitle);
                }
                else {
                    pnlAdminBabyResult.setVisibility(View.GONE);
                    btnModAddCategory.setVisibility(View.VISIBLE);
                    lblTitle.setText(getString(R.string.admin_approved_kid, approvedCount));

                    CenterTermManager.getInstance().allEnrollment(lblTitle, approvedCount);
                }
            }
            else if (index == AdminActivity.ADMIN_PAGE_APPROVED) { // 승인중

                btnModAddCategory.setVisibility(View.GONE);
                pnlAdminBabyResult.setVisibility(View.GONE);

                // The waiting page hides its list when waitingCount is zero or less and shows the
                // count text otherwise.
                if (waitingCount <= 0) {
                    listItems.setVisibility(View.GONE);
                    lblTitle.setText(R.string.admin_wating_0);
                    CenterTermManager.getInstance().noUnauthorizedKid(lblTitle);
                }
                else {
                    listItems.setVisibility(View.VISIBLE);
                    lblTitle.setText(getString(R.string.admin_approve_waiting) + " : " + getString(R.string.waiting_count, waitingCount));

                    CenterTermManager.getInstance().unauthorizedKids(lblTitle, getString(R.string.waiting_count, waitingCount));
                }
            }
            else if (index == AdminActivity.ADMIN_PAGE_INVITING) { // 초대중
                btnModAddCategory.setVisibility(View.GONE);
                pnlAdminBabyResult.setVisibility(View.GONE);

                // The invite page hides its list when inviteCount is zero or less and otherwise
                // shows the count, formatted with the waiting_count string.
                if (inviteCount <= 0) {
                    listItems.setVisibility(View.GONE);
                    lblTitle.setText(R.string.admin_invite_list_0);
                } else {
                    listItems.setVisibility(View.VISIBLE);
                    lblTitle.setText(getString(R.string.admin_invited) + " : " + getString(R.string.waiting_count, inviteCount));
                }
            }

            // 학원 교사는 반 변경 버튼과 필터를 숨김
            if ((InfoManager.amITeacher()) && "academy".equals(InfoManager.myRole.getCenterType())) {
                btnModAddCategory.setVisibility(View.GONE);
                btnFilter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @OnClick
    public void onClick(View view) {
        // Clicks are ignored while the activity is finishing or a progress dialog is showing, so a
        // request cannot be started twice.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) { return; }

        int id = view.getId();

        // The bound header and tab buttons are matched by object. Buttons that live inside page or
        // row layouts are matched by id instead, since each inflated copy is a different object.
        if (view == btnBack) {
            finish();
        }
        else if (view == btnInvite) {
            // Inviting needs at least one class. With an empty class list the user is offered a
            // way to register one instead.
            if (InfoManager.mNewClassList.isEmpty()) {
                showNoClassDialog();

                return;
            }

            // 멤버 추가(초대장 생성)
            Intent intent = new Intent(AdminBabyActivity.this, InviteUserActivity.class);
            // Mode 1 and request code 1. onActivityResult reloads invites when this returns
            // RESULT_OK.
            intent.putExtra("mode", 1);
            AdminBabyActivity.this.startActivityForResult(intent, 1);
        }
        else if (view == btnSelectClass) {  // 반 선택 -> 요청
            // Builds a picker with "all" first. For example, classes A (id 7) and B (id 9) with
            // class 9 selected give list [all, A, B], ids [-1, 7, 9] and selpos 2.
            int classcnt = InfoManager.mNewClassList.size();
            int selpos = 0;
            final String[] list = new String[classcnt + 1];
            final long[] ids = new long[classcnt + 1];

            list[0] = getString(R.string.admin_select_all);
            ids [0] = -1;

            for (int i = 0; i < classcnt; i++) {
                ClassModel classinfo = InfoManager.mNewClassList.get(i);

                list[i + 1] = classinfo.name;
                ids [i + 1] = classinfo.id;

                if ((selectedClassNo != -1) && (selectedClassNo == ids[i + 1])) {
                    selpos = i + 1;
                }
            }

            AlertDialog.Builder builder = new ThemedDialogBuilder(AdminBabyActivity.this);
            builder.setTitle(R.string.admin_select_group_title);
            builder.setSingleChoiceItems
                    (
                            list, selpos,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // Selecting "all" sets selectedClassNo back to -1, which drops
                                    // the cls filter.
                                    selectedClassNo = ids [which];
                                    btnSelectClass.setText(list[which]);

                                    // Paging is reset and the lists cleared before the three list
                                    // queries. The class list is not fetched again.
                                    resetPaging();
                                    api_child_list();
                                    loadWaitingChildren();
                                    api_invite_list();
                                }
                            }
                    );

            builder.show();
        }
        else if (id == R.id.btnMoveClasses) {
            // A null array means there are no classes, and the toast is shown instead of a picker.
            String[] items = InfoManager.getClassNameArray();
            if (items == null) {
                PopupHelper.showToast(AdminBabyActivity.this, R.string.select_dialog_title, 2);
                return;
            }

            final Button btn = (Button) view;

            AlertDialog.Builder builder = new ThemedDialogBuilder(AdminBabyActivity.this);
            builder.setTitle(R.string.admin_select_group_title);
            builder.setItems(
                    items,
                    (dialog, which) -> {
                        // The tapped index is used on mNewClassList, so the class-name array must
                        // be in the same order. Only the button's EnrollmentModel tag and its
                        // label change, and no request is sent here.
                        ClassModel clas = InfoManager.mNewClassList.get(which);

                        EnrollmentModel tag = (EnrollmentModel) btn.getTag();
                        tag.belong_to_class = clas.id;

                        btn.setText(clas.name);
                    }
            );

            builder.show();
        }
        else if (id == R.id.btnClassChange) {

            // The class-change picker needs classes, and with none it shows the same toast as
            // above.
            int         len    = InfoManager.mNewClassList.size();

            if (len == 0) {
                PopupHelper.showToast(this, R.string.select_dialog_title, 2);
                return;
            }

            // The button's tag carries the enrollment. Its current class is preselected, and
            // select stays -1, meaning no selection, when that class is not in the list.
            final EnrollmentModel          tag    = (EnrollmentModel) view.getTag();
            final String[]                 items  = new String[len];
            final long[]                   ids    = new long[len];
                  int                      select = -1;

            for(int i = 0; i < len; i++) {
                ClassModel clas = InfoManager.mNewClassList.get(i);

                items[i] = clas.name;
                ids  [i] = clas.id;

                if (ids[i] == tag.belong_to_class) {
                    select = i;
                }
            }

            AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setTitle(R.string.admin_select_group_title);
            // A null listener only records the checked row in the dialog's ListView.
            // chooseEnrollmentClass reads it back when OK is pressed.
            builder.setSingleChoiceItems(items, select, null);
            builder.setPositiveButton
                    (
                            R.string.dialog_ok,
                            (dialog, which) -> chooseEnrollmentClass(tag, ids, items, dialog, which)
                    );
            builder.setNegativeButton(R.string.dialog_cancel, null);
            builder.show();
        }
        else if (view == btnApproval) { // 승인중 탭
            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_APPROVED);
        }
        else if (view == btnMember) { // 멤버 탭
            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_MEMBERS);
        }
        else if (view == btnInviting) { // 초대중 탭
            pager.setCurrentItem(AdminActivity.ADMIN_PAGE_INVITING);
        }
        else if (id == R.id.btnModAddCategory) {
            // Opens a dialog with three actions for enrolled children: move class, add class, and
            // leave the center. Each action closes the dialog only when it starts its screen.
            reportGaEvent("adminBaby", "click", "editChildAssociation", 0L);
            // 멤버 관리 -> [아이 수정] 버튼 클릭

            View contentView=getLayoutInflater().inflate(R.layout.dialog_admin_child_change, null);
            AlertDialog.Builder dialogBuilder = new ThemedDialogBuilder(this);
            dialogBuilder.setView(contentView);

            CenterTermManager.getInstance().changeTextChildToMember((TextView)contentView.findViewById(R.id.txt01));
            CenterTermManager.getInstance().babyOutReject((TextView)contentView.findViewById(R.id.txt05), (TextView)contentView.findViewById(R.id.txt06));

            // Tapping outside does not close it, but back does, because setCancelable is true.
            Dialog dialog = dialogBuilder.create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            LinearLayout btn01 = (LinearLayout) contentView.findViewById(R.id.btn01);
            btn01.setOnClickListener(v -> onMoveClassClick(dialog, v));

            LinearLayout btn02 = (LinearLayout) contentView.findViewById(R.id.btn02);
            btn02.setOnClickListener(v -> onAddClassClick(dialog, v));

            LinearLayout btn03 = (LinearLayout) contentView.findViewById(R.id.btn03);
            btn03.setOnClickListener(v -> onLeaveCenterClick(dialog, v));

            TextView btnCancel = (TextView) contentView.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(v -> dialog.dismiss());

            reportGaEvent("popup", "view", "editChildAssociation", 0L);

        }
    }

    private void onMoveClassClick(Dialog dialog, View v) { // 반 이동
        // Moving needs at least one enrolled child and more than one class. Otherwise a toast
        // explains and the dialog stays open.
        if (approvedCount > 0 && InfoManager.mNewClassList.size() > 1) {
            reportGaEvent("editChildAssociation", "click", "moveClass", 0L);

            // 학생 이동하기
            AdminBabyActivity activity = this;
            Intent intent = new Intent(activity, MoveClassesActivity.class);
            intent.putExtra("sourceClass", selectedClassNo);
            intent.putExtra("title", btnSelectClass.getText().toString()); // 제목
            // The current filter and its label go to the move screen. Code 100 equals
            // MODE_MOVE_CLASSES, so both child lists reload afterwards.
            startActivityForResult(intent, 100);
            dialog.dismiss();
        }
        else {
            PopupHelper.showToast(this, R.string.admin_v_toast_04, 3);
        }
    }

    private void onAddClassClick(Dialog dialog, View v) { // 반추가
        // Adding a class has no precondition. It passes the same filter and title and uses request
        // code 101.
        reportGaEvent("editChildAssociation", "click", "addClass", 0L);

        AdminBabyActivity activity = this;
        Intent intent = new Intent(activity, AddClassesActivity.class);
        intent.putExtra("title", btnSelectClass.getText().toString());
        intent.putExtra("sourceClass", selectedClassNo);
        startActivityForResult(intent, 101);
        dialog.dismiss();
    }

    private void onLeaveCenterClick(Dialog dialog, View v) { // 졸업/제적

        // Without enrolled children nothing happens, and the dialog stays open with no message.
        if (approvedCount > 0) {
            reportGaEvent("editChildAssociation", "click", "leaveCenter", 0L);

            AdminBabyActivity activity = this;
            Intent intent = new Intent(activity, ChildGraduationActivity.class);
            intent.putExtra("sourceClass", selectedClassNo);
            intent.putExtra("title", btnSelectClass.getText().toString()); // 제목
            // Uses code 100, the same as moving, so onActivityResult reloads both child lists when
            // the graduation screen closes.
            startActivityForResult(intent, 100);
            dialog.dismiss();
        }
    }

    private void chooseEnrollmentClass(final EnrollmentModel tag, final long[] ids, final String[] items, DialogInterface dialog, int which) {
        // Reads the checked row when OK is pressed. If nothing is checked (-1) the move is not
        // sent.
        final int checkedItemPosition = ((AlertDialog)dialog).getListView().getCheckedItemPosition();

        if (checkedItemPosition < 0) {
            return;
        }

        // The tag object is kept so the success callback can copy the new class into it. A
        // separate model carries the request so the tag changes only after the server accepts.
        currentEnrollment = tag;
        EnrollmentModel     model = new EnrollmentModel();
        model.setId(tag.getId());
        model.belong_to_class =           ids  [checkedItemPosition];
        model.class_name      = items[checkedItemPosition];

        pendingEnrollment = model;

        api_enroll_move_classes();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateUI() {
        // Refreshes the current page's list and header. notifyDataSetChanged also makes the
        // ViewPager rebuild pages that getItemPosition reports as POSITION_NONE.
        mPageAdapter.getItemPosition(PagerAdapter.POSITION_NONE);
        mPageAdapter.notifyDataSetChanged();
    }

    private void resetPaging() {
        // Puts every list back to page 1 and empties all three lists at once, so stale rows from
        // the previous filter vanish before the new pages arrive.
        for (int i = 0; i < pageNumbers.length; i++) {
            pageNumbers[i] = 1;
            nextPages  [i] = 1;
        }
        approvedChildren.clear();
        waitingChildren .clear();
        invites         .clear();
    }

    private void showNoClassDialog() {

        // Confirming opens TalvaRiaActivity and finishes this screen. Cancelling just closes the
        // dialog.
        PopupHelper.showSimpleConfirmDialog(AdminBabyActivity.this, R.string.please_register_group, R.string.please_register_group_buttonMsg, R.string.dialog_confirm, R.string.dialog_close, new PopupHelper.ConfirmCallback() {
            @Override
            public void onCompleted(String password) {
                Intent intent = new Intent(AdminBabyActivity.this, TalvaRiaActivity.class);

                startActivity(intent);
                finish();
            }

            @Override
            public void onCancelled(boolean isTextConfirm) {
            }
        }, true, false);
    }

    /**
     * Rows for approvedChildren, the enrolled-children page. getItem returns null outside the
     * list, and getView then hides the row.
     */
    private class MemberAdapter extends BaseAdapter {

        public MemberAdapter() {
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return (approvedChildren == null)?0: approvedChildren.size();
        }

        @Override
        public View getView(int viewposition, View convertView, ViewGroup viewGroup) {
            // A new row stores its child views in tags keyed by their ids, so a recycled row is
            // filled without findViewById.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.admin_contents_item, viewGroup, false);

                convertView.setTag(R.id.layoutTop   , convertView.findViewById(R.id.layoutTop   ));
                convertView.setTag(R.id.layoutBottom, convertView.findViewById(R.id.layoutBottom));

                convertView.setTag(R.id.ivImgChildHasNewEnroll, convertView.findViewById(R.id.ivImgChildHasNewEnroll));
                convertView.setTag(R.id.btnMemberPhoto        , convertView.findViewById(R.id.btnMemberPhoto        ));

                convertView.setTag(R.id.lblMemberChildNm    , convertView.findViewById(R.id.lblMemberChildNm    ));
                convertView.setTag(R.id.lblMemberParentNm   , convertView.findViewById(R.id.lblMemberParentNm   ));
                convertView.setTag(R.id.lblMemberPhone      , convertView.findViewById(R.id.lblMemberPhone      ));
                convertView.setTag(R.id.lblMemberInfo       , convertView.findViewById(R.id.lblMemberInfo       ));
                convertView.setTag(R.id.lblMemberClass      , convertView.findViewById(R.id.lblMemberClass      ));
            }

            View layoutTop    = (View) convertView.getTag(R.id.layoutTop   );
            View layoutBottom = (View) convertView.getTag(R.id.layoutBottom);

            // The top part holds the child rows, and the bottom part is used by InvitingAdapter on
            // the same layout.
            layoutTop   .setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);

            ChildModel item = getItem(viewposition);

            // A position outside the list gives an empty row with both parts hidden.
            if (item == null) {
                layoutTop   .setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);

                return convertView;
            }

            String url = null;

            ImageInfo picture = item.picture;

            if (picture != null) {
                url = picture.getThumbnailUrl();
            }

            NetworkCustomRoundedImageView imgPicture = (NetworkCustomRoundedImageView) convertView.getTag(R.id.btnMemberPhoto);

            // url stays null when the child has no picture.
            imgPicture.setImageUrl(url, MyApp.mDIOThumbChild3);

            ((TextView)convertView.getTag(R.id.lblMemberChildNm)).setText(item.name);

            ImageView ivImgChildHasNewEnroll = (ImageView) convertView.getTag(R.id.ivImgChildHasNewEnroll);
            ivImgChildHasNewEnroll.setVisibility(View.GONE);

            // The badge is hidden first because the row is recycled. It is shown only when
            // has_new_enrollment is TRUE, and null counts as false.
            Boolean has_new_enrollment = item.has_new_enrollment;

            if (has_new_enrollment != null) {
                if (has_new_enrollment) {
                    ivImgChildHasNewEnroll.setVisibility(View.VISIBLE);
                }
            }

            // The child is also stored as the row's plain tag, apart from the keyed tags.
            convertView.setTag(item);

            return convertView;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public ChildModel getItem(int arg0) {
            ChildModel res = null;

            // Bounds are checked against getCount, so out-of-range positions return null instead
            // of throwing.
            if ((arg0 >= 0) && (arg0 < getCount())) {
                res = approvedChildren.get(arg0);
            }
            return res;
        }
    }

    /**
     * Same row binding as MemberAdapter, but over waitingChildren, the page at
     * ADMIN_PAGE_APPROVED. getItemId returns the position.
     */
    private class ApprovedAdapter extends BaseAdapter {

        public ApprovedAdapter() {
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return (waitingChildren == null)?0: waitingChildren.size();
        }

        @Override
        public View getView(int viewposition, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.admin_contents_item, viewGroup, false);

                convertView.setTag(R.id.layoutTop   , convertView.findViewById(R.id.layoutTop   ));
                convertView.setTag(R.id.layoutBottom, convertView.findViewById(R.id.layoutBottom));

                convertView.setTag(R.id.ivImgChildHasNewEnroll, convertView.findViewById(R.id.ivImgChildHasNewEnroll));
                convertView.setTag(R.id.btnMemberPhoto        , convertView.findViewById(R.id.btnMemberPhoto        ));

                convertView.setTag(R.id.lblMemberChildNm    , convertView.findViewById(R.id.lblMemberChildNm    ));
                convertView.setTag(R.id.lblMemberParentNm   , convertView.findViewById(R.id.lblMemberParentNm   ));
                convertView.setTag(R.id.lblMemberPhone      , convertView.findViewById(R.id.lblMemberPhone      ));
                convertView.setTag(R.id.lblMemberInfo       , convertView.findViewById(R.id.lblMemberInfo       ));
                convertView.setTag(R.id.lblMemberClass      , convertView.findViewById(R.id.lblMemberClass      ));
            }

            View layoutTop    = (View) convertView.getTag(R.id.layoutTop   );
            View layoutBottom = (View) convertView.getTag(R.id.layoutBottom);

            // Only the top, child-style part of the shared row layout is used here.
            layoutTop   .setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);

            ChildModel item = getItem(viewposition);

            if (item == null) {
                layoutTop   .setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);

                return convertView;
            }

            String url = null;

            ImageInfo picture = item.picture;

            if (picture != null) {
                url = picture.getThumbnailUrl();
            }

            NetworkCustomRoundedImageView imgPicture = (NetworkCustomRoundedImageView) convertView.getTag(R.id.btnMemberPhoto);

            imgPicture.setImageUrl(url, MyApp.mDIOThumbChild3);

            ((TextView)convertView.getTag(R.id.lblMemberChildNm)).setText(item.name);

            ImageView ivImgChildHasNewEnroll = (ImageView) convertView.getTag(R.id.ivImgChildHasNewEnroll);
            ivImgChildHasNewEnroll.setVisibility(View.GONE);

            Boolean has_new_enrollment = item.has_new_enrollment;

            if (has_new_enrollment != null) {
                if (has_new_enrollment) {
                    ivImgChildHasNewEnroll.setVisibility(View.VISIBLE);
                }
            }

            convertView.setTag(item);

            return convertView;
        }

        @Override
        public long getItemId(int i) {
            return  i;
        }

        @Override
        public ChildModel getItem(int arg0) {
            ChildModel res = null;

            if ((arg0 >= 0) && (arg0 < getCount())) {
                res = waitingChildren.get(arg0);
            }
            return res;
        }
    }

    private class InvitingAdapter extends BaseAdapter {
        /**
         * Class names are capped at half of DeviceUtil.mScreenWidth minus
         * DisplayUtil.PixelFromDP(8). For example, a width of 1080 and a PixelFromDP(8) of 24 give
         * 516.
         */
        int maxClassNameWidth = (DeviceUtil.mScreenWidth / 2) - DisplayUtil.PixelFromDP(8);

        public InvitingAdapter() {
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return (invites == null)?0: invites.size();
        }

        @Override
        public View getView(int viewposition, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.admin_contents_item, viewGroup, false);

                convertView.setTag(R.id.layoutTop   , convertView.findViewById(R.id.layoutTop   ));
                convertView.setTag(R.id.layoutBottom, convertView.findViewById(R.id.layoutBottom));

                convertView.setTag(R.id.ivImgChildHasNewEnroll, convertView.findViewById(R.id.ivImgChildHasNewEnroll));
                convertView.setTag(R.id.btnMemberPhoto        , convertView.findViewById(R.id.btnMemberPhoto        ));

                convertView.setTag(R.id.lblMemberChildNm    , convertView.findViewById(R.id.lblMemberChildNm    ));
                convertView.setTag(R.id.lblMemberParentNm   , convertView.findViewById(R.id.lblMemberParentNm   ));
                convertView.setTag(R.id.lblMemberPhone      , convertView.findViewById(R.id.lblMemberPhone      ));
                convertView.setTag(R.id.lblMemberInfo       , convertView.findViewById(R.id.lblMemberInfo       ));
                convertView.setTag(R.id.lblMemberClass      , convertView.findViewById(R.id.lblMemberClass      ));
            }

            View layoutTop    = (View) convertView.getTag(R.id.layoutTop   );
            View layoutBottom = (View) convertView.getTag(R.id.layoutBottom);

            // Invite rows use only the bottom part of the shared row layout.
            layoutBottom.setVisibility(View.VISIBLE);
            layoutTop   .setVisibility(View.GONE);

            InviteModel item = getItem(viewposition);

            if (item == null) {
                layoutBottom.setVisibility(View.GONE);
                layoutTop   .setVisibility(View.GONE);

                return convertView;
            }

            TextView invitername  = (TextView)convertView.getTag(R.id.lblMemberParentNm);
            TextView lblMemberPhone = (TextView)convertView.getTag(R.id.lblMemberPhone);
            String name  = item.name;

            if (StringUtil.isNotNull(name)) {
                invitername.setText(name);
            }

            String phone = "";

            // The contact shown is the phone number when the nursery country is "kr", ignoring
            // case, and the email otherwise.
            if (InfoManager.getMyNurseryCountry().equalsIgnoreCase("kr")) {
                phone = item.phone;
            }
            else {
                phone = item.email;
            }

            // With a name, the row shows the name plus the contact in parentheses. Without one,
            // the contact takes the name's place and the second label is hidden.
            if (StringUtil.isNotNull(name)) {
                invitername .setText(name );
                lblMemberPhone.setText("(" + phone + ")");
                lblMemberPhone.setVisibility(View.VISIBLE);
            }
            else {
                invitername.setText(phone);

                lblMemberPhone.setVisibility(View.GONE);
            }

            TextView lblMemberClass  = (TextView)convertView.getTag(R.id.lblMemberClass);

            lblMemberClass.setMaxWidth(maxClassNameWidth);
            // The class name is looked up from the invite's cls through
            // InfoManager.getNewClassName.
            lblMemberClass.setText(InfoManager.getNewClassName(item.cls));

            TextView lblMemberInfo = (TextView)convertView.getTag(R.id.lblMemberInfo);

            // The inviter line is set only when invited_by has a non-empty name. Otherwise the
            // label keeps its current text.
            if (StringUtil.isNotNull(item.invited_by.name)) {
                lblMemberInfo.setText(getString(R.string.admin_invited_user, item.invited_by.name));
            }

            return convertView;
        }

        @Override
        public long getItemId(int i) {
            // Every invite row reports id 0.
            return 0;
        }

        @Override
        public InviteModel getItem(int arg0) {
            InviteModel res = null;

            // Bounds are checked against getCount, so out-of-range positions return null instead
            // of throwing.
            if ((arg0 >= 0) && (arg0 < getCount())) {
                res = invites.get(arg0);
            }
            return res;
        }
    }
}
