/*
 * Shows one child's detail screen: a header with name, age, birth date and photo, and a list of
 * class enrollments split into a waiting section and a member section. loadEnrollments pages
 * through the enrollment API and sorts each result into waitingList or memberList. updateUI then
 * refreshes the header and updateUI_list rebuilds the adapter. Row and header buttons go through
 * onClick, which stores the tapped EnrollmentModel in selectedEnrollment before an accept, reject,
 * leave or graduation request; each success callback edits the shared lists and rebuilds the list.
 * Adding classes goes from showAddClassDialog to onClassesChosen to createEnrollments, which posts
 * one enrollment at a time and reloads when its queue is empty.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.error.ErrorModel;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.parallax.ParallaxListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AdminBabyDetailActivity extends BaseActivity implements View.OnClickListener {


	/**
	 * Pairs one of the VIEW_TYPE constants with the row's data; header rows carry null data.
	 */
	private class ListItem {
		private Object data;
		private int viewType;

		public ListItem(int viewType, Object data) {
			this.viewType = viewType;
			this.data = data;
		}
	}


	// 대기/멤버 반 목록 어댑터
	private class EnrollmentAdapter extends BaseAdapter {

		/**
		 * Maps dense positions 0..n-1 to ListItem and is replaced as a whole by setData; while it
		 * is still null, getCount reports 0 rows.
		 */
		private HashMap<Integer, Object> items;


		@Override
		public int getCount() {
			if (items == null)
				return 0;

			return items.size();
		}

		@Override



		public Object getItem(int position) {
			// Gives the row's EnrollmentModel, null for a header row (its data is null), and -1
			// when no item is mapped at the position.
			ListItem listItem = (ListItem) items.get(position);

			if (listItem != null) {
				return listItem.data;
			}
			return -1;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * The returned values 0..3 have to stay within getViewTypeCount's 4 so the ListView can
		 * recycle rows by type.
		 */
		@Override
		public int getItemViewType(int position) {
			ListItem listItem = (ListItem) items.get(position);
			if (listItem != null) {
				return listItem.viewType;
			}
			return -1;
		}

		@Override
		public int getViewTypeCount() {
			return 4;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {


			// Each branch inflates only when convertView is null and caches child views as tags
			// keyed by their own ids, so a recycled row reads them back with getTag instead of
			// searching again.
			if (VIEW_TYPE_WAIT_HEADER == getItemViewType(position)) {

				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.list_header_child_group, parent, false);
					convertView.setTag(R.id.txt_add, convertView.findViewById(R.id.txt_add));
				}

			} else if (VIEW_TYPE_WAIT_ITEM == getItemViewType(position)) {

				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.list_item_waiting_child_group, parent, false);
					convertView.setTag(R.id.txt_class_name, convertView.findViewById(R.id.txt_class_name));
					convertView.setTag(R.id.bt_reject_enrollment, convertView.findViewById(R.id.bt_reject_enrollment));
					convertView.setTag(R.id.bt_accept_enrollment, convertView.findViewById(R.id.bt_accept_enrollment));
				}

				TextView txt_class_name = (TextView) convertView.getTag(R.id.txt_class_name);
				TextView bt_reject_enrollment = (TextView) convertView.getTag(R.id.bt_reject_enrollment);
				TextView bt_accept_enrollment = (TextView) convertView.getTag(R.id.bt_accept_enrollment);
				// The model is attached to both buttons so onClick can recover which waiting
				// enrollment was tapped.
				EnrollmentModel enrollModel = (EnrollmentModel) getItem(position);


				txt_class_name.setText(enrollModel.class_name);
				txt_class_name.setVisibility(View.VISIBLE);

				bt_reject_enrollment.setOnClickListener(AdminBabyDetailActivity.this);
				bt_reject_enrollment.setVisibility(View.VISIBLE);
				bt_reject_enrollment.setTag(enrollModel);

				bt_accept_enrollment.setOnClickListener(AdminBabyDetailActivity.this);
				bt_accept_enrollment.setVisibility(View.VISIBLE);
				bt_accept_enrollment.setTag(enrollModel);

				convertView.setTag(enrollModel);


			} else if (VIEW_TYPE_MEMBER_HEADER == getItemViewType(position)) {

				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.list_header_child_group2, parent, false);
					convertView.setTag(R.id.txt_add, convertView.findViewById(R.id.txt_add));
				}

				TextView txt_add = (TextView) convertView.getTag(R.id.txt_add);

				// The add link is hidden once the child belongs to as many classes as
				// InfoManager.mNewClassList holds, leaving no class to offer.
				txt_add.setVisibility(memberList.size() == InfoManager.mNewClassList.size() ? View.GONE : View.VISIBLE);
				txt_add.setOnClickListener(AdminBabyDetailActivity.this);


				// For a teacher in an academy this sets the add link to INVISIBLE, whatever the
				// class-count check above decided.
				if (InfoManager.amITeacher()){
					if ("academy".equals(InfoManager.getMyNurseryKind())) {
						txt_add.setVisibility(View.INVISIBLE);
					}
				}


				// A header row gets the result of getItem, which is null for headers.
				convertView.setTag(getItem(position));

			} else if (VIEW_TYPE_MEMBER_ITEM == getItemViewType(position)) {

				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.list_item_child_group2, parent, false);
					convertView.setTag(R.id.txt_class_name, convertView.findViewById(R.id.txt_class_name));
					convertView.setTag(R.id.img_cancel, convertView.findViewById(R.id.img_cancel));
				}

				EnrollmentModel enrollModel = (EnrollmentModel) getItem(position);
				TextView txt_class_name = (TextView) convertView.getTag(R.id.txt_class_name);
				ImageView img_cancel = (ImageView) convertView.getTag(R.id.img_cancel);


				txt_class_name.setText(enrollModel.class_name);
				txt_class_name.setVisibility(View.VISIBLE);

				img_cancel.setOnClickListener(AdminBabyDetailActivity.this);
				// The leave icon shows only when the child has two or more member classes; with
				// one class it is INVISIBLE, except for an academy teacher, for whom the check
				// below always shows it.
				img_cancel.setVisibility(memberList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
				img_cancel.setTag(enrollModel);

				if (InfoManager.amITeacher()){
					if ("academy".equals(InfoManager.getMyNurseryKind())) {
						img_cancel.setVisibility(View.VISIBLE);
					}
				}


				convertView.setTag(enrollModel);


			}

			return convertView;
		}


		/**
		 * Builds positions in this order: waiting header, waiting items, member header, member
		 * items; an empty list gets no header. Example: 1 waiting and 2 members give 0 waiting
		 * header, 1 waiting item, 2 member header, 3 and 4 member items, for a count of 5. Both
		 * arguments must be non-null.
		 */
		public void setData(ArrayList<EnrollmentModel> _waitingList, ArrayList<EnrollmentModel> _memberList)  {

			items = new HashMap<Integer, Object>();

			int nPos = 0;

			if (!_waitingList.isEmpty()) {
				items.put(nPos++, new ListItem(VIEW_TYPE_WAIT_HEADER, null));

				for (EnrollmentModel enrollModel : _waitingList) {
					items.put(nPos++, new ListItem(VIEW_TYPE_WAIT_ITEM, enrollModel));
				}
			}

			if (!_memberList.isEmpty()) {
				items.put(nPos++, new ListItem(VIEW_TYPE_MEMBER_HEADER, null));
				for (EnrollmentModel model : _memberList) {
					items.put(nPos++, new ListItem(VIEW_TYPE_MEMBER_ITEM, model));
				}
			}


		}
	}

	@BindView(R.id.listView) public ParallaxListView listView;


	/**
	 * Approved enrollments (is_approved set); the add dialog, the graduation flow and the header's
	 * button visibility all read it.
	 */
	private ArrayList<EnrollmentModel> memberList;
	/**
	 * Enrollments still awaiting approval (is_approved null).
	 */
	private ArrayList<EnrollmentModel> waitingList;
	/**
	 * Body of the accept request; it is cleared and refilled with one entry on each accept tap.
	 */
	private ArrayList<AcceptModel> acceptList;

	/**
	 * Queue of enrollments to create; createEnrollments always sends its head and removes it on
	 * success.
	 */
	private ArrayList<EnrollmentModel> newEnrollments;



	private EnrollmentAdapter adapter;
	/**
	 * Set by onClick or by the graduation loop before each request and read back in that request's
	 * callbacks; an accepted enrollment resets it to null.
	 */
	private EnrollmentModel selectedEnrollment;

	private ChildModel child;

	private View headerView;

	private TextView nameView;
	private TextView ageView;
	private TextView birthView;
	private TextView leaveButton;

	private ImageView backButton;
	private ImageView guideButton;

	private NetworkCustomRoundedImageView childPhoto;

	/**
	 * Row types for the adapter; keep them 0..3 to match getViewTypeCount.
	 */
	public final int VIEW_TYPE_WAIT_HEADER = 0;
	public final int VIEW_TYPE_WAIT_ITEM = 1;
	public final int VIEW_TYPE_MEMBER_HEADER = 2;
	public final int VIEW_TYPE_MEMBER_ITEM = 3;

	/**
	 * Sends acceptList; on success the accepted enrollment moves from waitingList to memberList
	 * locally, with no reload.
	 */
	private void acceptEnrollment() {
		query_popup();

		MyApp.mApiService.enrollment_accept(acceptList).enqueue(new ApiCallback<ResponseBody>(this) {

			@Override
			public boolean onFailure(ApiResponse<ResponseBody> response) {
				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				return false;
			}

			@Override
			public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {

				// remove finds the entry because selectedEnrollment came from the row tag, which
				// is the very object held in waitingList.
				waitingList.remove(selectedEnrollment);
				memberList.add(selectedEnrollment);
				selectedEnrollment = null;
				updateUI_list();

				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				return false;
			}
		});
	}

	/**
	 * Removes the child from the single class in selectedEnrollment.
	 */
	private void leaveEnrollment() {
		query_popup();

		MyApp.mApiService.enrollment_out(selectedEnrollment.getId()).enqueue(new ApiCallback<ResponseBody>(this) {

			@Override
			public boolean onFailure(ApiResponse<ResponseBody> response) {
				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				return false;
			}

			@Override
			public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {


				memberList.remove(selectedEnrollment);


				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				adapter.notifyDataSetChanged();
				updateUI_list();

				// Once the last member class is gone the screen closes with RESULT_OK, even if
				// waiting entries remain.
				if (memberList.isEmpty()) {
					setResult(RESULT_OK);
					finish();
				}

				return false;
			}
		});
	}

	/**
	 * Deletes one waiting request; the screen closes when the rebuilt adapter has no rows.
	 */
	private void rejectEnrollment() {
		query_popup();

		MyApp.mApiService.enrollment_reject(selectedEnrollment.getId()).enqueue(new ApiCallback<ResponseBody>(this) {

			@Override
			public boolean onFailure(ApiResponse<ResponseBody> response) {
				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				return false;
			}

			@Override
			public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {

				waitingList.remove(selectedEnrollment);



				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				updateUI_list();

				// setData adds no header for an empty list, so a count below 1 means both waiting
				// and member lists are empty.
				if (adapter.getCount() < 1)
					finish();

				return false;
			}
		});
	}




	// 선택한 반마다 순서대로 등록 요청
	private void createEnrollments() {
		query_popup();

		// Precondition: newEnrollments is non-empty, which onClassesChosen checks. Only the head
		// is sent; onSuccess drops it and re-enqueues this same callback for the next head, so the
		// requests run strictly one after another.
		MyApp.mApiService.enrollment_create(newEnrollments.get(0), child.id).enqueue(new ApiCallback<EnrollmentModel>(this) {
			@Override
			public boolean onFailure(ApiResponse<EnrollmentModel> response) {

				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				// An error whose body parses to an ErrorModel with extras opens the duplication
				// popup with the header's name and birth text; any other failure shows
				// msg_request_complete_enrollment unless InfoManager.isTrial(). Either way the
				// remaining queue is not sent.
				final ErrorModel error = CommonClass.fromJSon(ErrorModel.class, response.getErrorMessage());
				if (error != null && error.extras != null) {

					ChildDuplicationPopup.show(null, nameView.getText().toString().trim(), birthView.getText().toString().trim(), AdminBabyDetailActivity.this, error.extras, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dlg, int which) {

						}
					}, null);
				} else {

					if (!InfoManager.isTrial()) {

						PopupHelper.showDialog(AdminBabyDetailActivity.this, -1, R.string.msg_request_complete_enrollment);

					}


				}

				return true;
			}

			@Override
			public boolean onSuccess(EnrollmentModel result, Response<EnrollmentModel> response, Call<EnrollmentModel> call) {

				newEnrollments.remove(0);
				if (!newEnrollments.isEmpty()) {
					MyApp.mApiService.enrollment_create(newEnrollments.get(0), child.id).enqueue(this);
				} else {
					// Reloads from the server only after the last queued enrollment succeeds.
					loadEnrollments();
				}


				return false;
			}
		});
	}



	// 대기/멤버 등록 목록을 페이지 단위로 불러온다
	private void loadEnrollments() {
		query_popup();

		// Shared by every page request: page_size and center stay fixed, and "page" is overwritten
		// from each cursor's next value.
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("page_size", String.valueOf(500));
		params.put("center", String.valueOf(InfoManager.getCenterNo()));
		MyApp.mApiService.enrollments_list_in_center(child.id, params).enqueue(new ApiCallback<EnrollmentListCursor>(this) {
			@Override
			public boolean onFailure(ApiResponse<EnrollmentListCursor> response) {

				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				return false;
			}

			@Override
			public boolean onSuccess(EnrollmentListCursor result, Response<EnrollmentListCursor> response, Call<EnrollmentListCursor> call) {

				// A null previous marks the first page, so the lists are emptied only then and
				// later pages append to them.
				if (result.previous == null) {
					memberList.clear();
					waitingList.clear();
				}

				if (result.results != null) {

					for (EnrollmentModel model : result.results) {
						// An unset is_approved means a pending request; any value means the child
						// is a member of that class.
						if (model.is_approved == null) {

							// For a teacher in an academy, only enrollments in their own class are
							// kept, and the break ends the scan of this page after the first such
							// match.
							if (InfoManager.amITeacher() && "academy".equals(InfoManager.getMyNurseryKind())) {
								// academy면서 teacher이면서
								// 자기 반이면 waitingList에 넣고 멈춘다.
								if (model.belong_to_class == InfoManager.getMyClassNo()) {
									waitingList.add(model);
									break;
								}
							} else
								waitingList.add(model);


						} else {
							if (InfoManager.amITeacher() && "academy".equals(InfoManager.getMyNurseryKind())) {
								// Academy teacher/member 자식이 자기반 일때만 추가.
								if (model.belong_to_class == InfoManager.getMyClassNo()) {
									memberList.add(model);
									break;
								}
							} else
								memberList.add(model);

						}


					}
				}


				// A next cursor re-enqueues this same callback for the following page; the
				// progress close and UI refresh happen only after the last page.
				if (result.next != null) {
					params.put("page", result.next);

					MyApp.mApiService.enrollments_list_in_center(child.id, params).enqueue(this);

				} else {
					if (mProgress != null)
						PopupHelper.closeProgress(mProgress);


					updateUI();
					updateUI_list();
				}

				return false;
			}
		});
	}

	/**
	 * Graduation: sends enrollment_out for selectedEnrollment, then on each success takes the new
	 * head of memberList and re-enqueues this callback until no member class is left. A failure
	 * stops the chain with the remaining classes still in memberList.
	 */
	private void leaveAllEnrollments() {
		query_popup();

		MyApp.mApiService.enrollment_out(selectedEnrollment.getId()).enqueue(new ApiCallback<ResponseBody>(this) {
			@Override
			public boolean onFailure(ApiResponse<ResponseBody> response) {

				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				return false;
			}

			@Override
			public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
				if (mProgress != null)
					PopupHelper.closeProgress(mProgress);

				memberList.remove(selectedEnrollment);

				if (!memberList.isEmpty()) {
					selectedEnrollment = memberList.get(0);
					MyApp.mApiService.enrollment_out(selectedEnrollment.getId()).enqueue(this);

				} else {
					setResult(RESULT_OK);
					finish();
				}

				return false;
			}
		});
	}

	/**
	 * selected and newClassIds are parallel, so checkbox i means class id i. Example: selected
	 * {true,false,true} with ids {11,12,13} queues enrollments for classes 11 and 13 in that
	 * order.
	 */
	private void onClassesChosen(final boolean[] selected, final ArrayList newClassIds, final DialogInterface dialog, final int which) {
		newEnrollments.clear();
		EnrollmentModel enrollment;
		for (int i = 0, N = selected.length; i < N; i++) {
			if (selected[i]) {
				enrollment = new EnrollmentModel();
				enrollment.requestInit();
				enrollment.belong_to_class = (Long) newClassIds.get(i);
				enrollment.setChild(child.id);
				newEnrollments.add(enrollment);
			}
		}

		if (!newEnrollments.isEmpty()) {
			createEnrollments();
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Must run before updateUI, which writes to these header views; the header is inflated without
	 * a parent and handed to the list in onCreate.
	 */
	public void initParallaxHeader() {

		headerView = getLayoutInflater().inflate(R.layout.list_header_admin_baby_detail, null);

		nameView = headerView.findViewById(R.id.txt_child_name);
		ageView = headerView.findViewById(R.id.txt_child_age);
		birthView = headerView.findViewById(R.id.txt_child_birth);
		leaveButton = headerView.findViewById(R.id.bt_leave_all);  //졸업

		childPhoto = headerView.findViewById(R.id.img_child_photo);
		backButton = headerView.findViewById(R.id.btn_togglealbum);
		guideButton = headerView.findViewById(R.id.btn_guide);

		backButton.setOnClickListener(this);

		guideButton.setOnClickListener(this);
		childPhoto.setOnClickListener(this);
		leaveButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// Row buttons are matched by view id because many rows share them; the header's photo,
		// back and guide views are matched by reference.
		if (v.getId() == R.id.bt_reject_enrollment) { //등록 거절


			PopupHelper.showSimpleConfirmDialog(this, R.string.text_msg_reject, R.string.app_name, R.string.label_confirm, R.string.label_cancel, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String fromClass) {
					// The tag is read inside the confirm callback, so nothing is selected until
					// the user confirms.
					selectedEnrollment = (EnrollmentModel) v.getTag();
					rejectEnrollment();
				}

				@Override
				public void onCancelled(boolean isSubBtn) {

				}
			});


		} else if (v.getId() == R.id.bt_accept_enrollment) {  //등록 수락


			// 가입승인에 대한 api연동
			acceptList.clear();
			// Accepting needs no confirmation; clearing acceptList first makes the request carry
			// only this enrollment.
			selectedEnrollment = (EnrollmentModel) v.getTag();
			AcceptModel acceptModel = new AcceptModel(selectedEnrollment.getId(), selectedEnrollment.belong_to_class, null);
			acceptList.add(acceptModel);
			acceptEnrollment();


		} else if (v.getId() == R.id.img_cancel) {  //반에서 내보내기


			// The confirm dialog is called with an unexplained numeric id where the reject dialog
			// above passes a string resource.
			PopupHelper.showSimpleConfirmDialog(this, R.string.alert_remove_enrollment, 2131822350, R.string.label_confirm, R.string.label_cancel, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String fromClass) {
					selectedEnrollment = (EnrollmentModel) v.getTag();
					leaveEnrollment();
				}

				@Override
				public void onCancelled(boolean isSubBtn) {

				}
			}, true, true);


		} else if (v.getId() == R.id.bt_leave_all) {

			//졸업

			PopupHelper.showGraduationConfirmPopup(this, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String fromClass) {

					// Graduation starts at the head of memberList; leaveAllEnrollments walks
					// through the rest.
					if (!memberList.isEmpty()) {
						selectedEnrollment = memberList.get(0);
						leaveAllEnrollments();
					}

				}

				@Override
				public void onCancelled(boolean isSubBtn) {

				}
			});

			reportGaEvent("adminBaby", "click", "leaveCenter", 0L);
		} else if (v.getId() == R.id.txt_add) { // 반 추가
			showAddClassDialog();
		} else if (v == childPhoto) {
			// The photo viewer opens only when there is a child with a picture, and gets that
			// single picture plus the birth date parsed as a calendar.
			if (child == null || child.picture == null)
				return;

			ArrayList<ImageInfo> urlList = new ArrayList<ImageInfo>();
			urlList.add(child.picture);
			Intent intent = new Intent(this, PhotoDetailActivity.class);
			intent.putExtra("cal", DateUtil.getCalendar(child.date_birth, "yyyy-MM-dd HH:mm:ss"));
			intent.putExtra("urlList", CommonClass.toArrayJson(urlList));
			intent.putExtra("index", (Integer) v.getTag());
			startActivity(intent);
		} else if (v == backButton) {
			finish();

		} else if (v == guideButton) {
			PopupHelper.showGraduationPopupPreCaptions(this, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String fromClass) {
					reportGaEvent("popup", "ok", "adminBaby|leaveCenter|guide", 0L);
				}

				@Override
				public void onCancelled(boolean isSubBtn) {

				}
			});

			reportGaEvent("adminBaby", "click", "leaveCenter|guide", 0L);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setStatusBarColor(R.color.black);
		setContentView(R.layout.activity_admin_baby_detail);

		// Inject
		ButterKnife.bind(this);

		// 헤더 붙이기
		initParallaxHeader();
		listView.addParallaxedHeaderView(headerView);
		listView.setDivider(null);

		// 어댑터 등록
		adapter = new EnrollmentAdapter();
		listView.setAdapter(adapter);

		// The lists are created after setAdapter, which is fine because the adapter reads nothing
		// until setData runs.
		memberList = new ArrayList<EnrollmentModel>();
		waitingList = new ArrayList<EnrollmentModel>();
		acceptList = new ArrayList<AcceptModel>();

		newEnrollments = new ArrayList<>();

		// The child arrives as a JSON string extra named "child"; when it is absent, child stays
		// null.
		String strChild = getIntent().getStringExtra("child");
		if (StringUtil.isNotNull(strChild)) {
			child = CommonClass.fromJSon(ChildModel.class, strChild);
		}

		// 등록 목록 로드
		loadEnrollments();
		// Runs while the async load is still pending, so the header shows the intent's data with
		// memberList empty, which hides the guide and leave buttons until loadEnrollments calls
		// updateUI again.
		updateUI();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Offers the classes in InfoManager.mNewClassList minus those the child already belongs to or
	 * waits for; removal works on a clone, so the shared list is untouched. Example: classes A, B,
	 * C with membership in A and a waiting request for C lists only B.
	 */
	public void showAddClassDialog() {
		final AlertDialog.Builder dlg = new ThemedDialogBuilder(this);

		dlg.setTitle(R.string.button_add_child);

		final int itemNum = InfoManager.mNewClassList.size();
		final ArrayList newClassList = (ArrayList) InfoManager.mNewClassList.clone();
		final ArrayList<String> names = new ArrayList<String>();
		final ArrayList<Long> ids = new ArrayList<Long>();
		for (ClassModel classModel : InfoManager.mNewClassList) {
			for (int i = 0; i < memberList.size(); i++) {
				EnrollmentModel m = memberList.get(i);
				if (classModel.id == m.belong_to_class)
					newClassList.remove(classModel); // 자식은 한클래스에 하나만 올수 있음.
			}

			for (EnrollmentModel m : waitingList) {
				if (m.belong_to_class == classModel.id) {
					newClassList.remove(classModel);
				}
			}

		}


		for (Object o : newClassList) {
			ClassModel tmp = (ClassModel) o;
			names.add(tmp.name);
			ids.add(tmp.id);
		}


		// selected has the same size and order as ids, so the checkbox index which maps straight
		// to a class id; every entry starts false because no checked items are passed.
		final boolean[] selected = new boolean[ids.size()];
		dlg.setMultiChoiceItems(names.toArray(new String[0]), null, (dialog, which, isChecked) -> {
			((AlertDialog) dialog).getListView().setItemChecked(which, isChecked);
			selected[which] = isChecked;
		});
		dlg.setPositiveButton(R.string.button_ok, (dialog, which) -> {
			onClassesChosen(selected, ids, dialog, which);
		});
		dlg.setNegativeButton(R.string.button_cancel, (dlg2, which) -> {
		});
		dlg.show();
	}

	/**
	 * Each header field is hidden first and shown again only when the child has that data, so a
	 * field with no data stays hidden.
	 */
	public void updateUI() {
		nameView.setVisibility(View.GONE);
		ageView.setVisibility(View.GONE);
		birthView.setVisibility(View.GONE);

		if (child != null) {

			if (StringUtil.isNotNull(child.name)) {
				nameView.setText(child.name);
				nameView.setVisibility(View.VISIBLE);

				nameView.setSingleLine();
				nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				nameView.setMarqueeRepeatLimit(1);
				nameView.setSelected(true);

			}


			if (StringUtil.isNotNull(child.date_birth)) {
				Calendar now = Calendar.getInstance();
				Calendar cal = DateUtil.getCalendar(child.date_birth, "yyyy-MM-dd");
				int monthDiff = DateUtil.getMonthDiff(cal, now);
				// monthDiff is split into years and months; for example, 29 months gives y=2, m=5
				// and the year format, while 7 months gives y=0 and the months-only format.
				int y = monthDiff / 12;
				int m = monthDiff % 12;
				if (y > 0)
					ageView.setText(getString(R.string.msg_format_age_year, y, m));
				else
					ageView.setText(getString(R.string.msg_format_age, m));
				ageView.setVisibility(View.VISIBLE);
				// The age is hidden unless the country code is Korea's or Japan's; the birth date
				// below is still shown.
				if (!InfoManager.isEqualCountryCode(Locale.KOREA.getCountry()) && !InfoManager.isEqualCountryCode(Locale.JAPAN.getCountry())) {
					ageView.setVisibility(View.GONE);
				}

				String str = "(" + DateUtil.format(cal, getString(R.string.msg_format_birth)) + ")";
				birthView.setText(str);
				birthView.setVisibility(View.VISIBLE);
			}


			if (child.picture != null) {
				String urlThumb = child.picture.getThumbnailUrl();
				childPhoto.setImageUrl(urlThumb, MyApp.mDIOThumbChild1);
			}
			// Guide and graduation buttons appear only when the child has at least one member
			// class; for an academy teacher the leave button is then hidden again.
			guideButton.setVisibility(memberList.isEmpty() ? View.GONE : View.VISIBLE);
			leaveButton.setVisibility(memberList.isEmpty() ? View.GONE : View.VISIBLE);

			if (InfoManager.getMyRole().amITeacher()){
				if ("academy".equals(InfoManager.getMyRole().getCenterType())) {
					leaveButton.setVisibility(View.GONE);
				}
			}

		}


	}

	public void updateUI_list() {
		// The null check covers calls made before onCreate has created the lists.
		if (waitingList == null || memberList == null) {
			return;
		}

		// 자식이름순으로 sort
		InfoManager.sortEnrollListByName(memberList);
		InfoManager.sortEnrollListByName(waitingList);

		// setData builds a fresh position map from the sorted lists, and notifyDataSetChanged then
		// redraws the rows.
		adapter.setData(waitingList, memberList);
		adapter.notifyDataSetChanged();
	}


}
