/*
 * Shows the approved children of one class in the current center as a paged, checkable list, and
 * sends the checked ones in a single request that moves them out. api_child_list loads pages of
 * ten into children, and the scroll listener asks for the next page when the list end is reached
 * and the server reported more. Taps toggle a child's checked flag and mirror it in
 * selectedChildren. The action button validates the selection and asks for confirmation, then
 * copies the ids into enrollmentMove and posts it. On success the activity finishes with
 * RESULT_OK. The precautions popup opens by itself only until a stored preference flag is set.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ChildGraduationActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * -1 means no class filter: api_child_list then leaves the "cls" parameter out of the query.
	 */
	private long sourceClassId = -1;

	@BindView(R.id.list) public ListView list;
	private ArrayList<ChildModel> children;
	private ArrayList<ChildModel> selectedChildren;
	private ChildListAdapter adapter;

	@BindView(R.id.layout_make_sure) public LinearLayout layoutMakeSure;

	@BindView(R.id.btn_back) public Button btnBack;
	@BindView(R.id.lbl_title) public TextView lblTitle;
	@BindView(R.id.lbl_see_more) public TextView lblSeeMore;
	@BindView(R.id.btn_action) public Button btnAction;

	/**
	 * page is the last page requested; nextPage holds the `next` value from the latest response,
	 * and more pages load only while page < nextPage.
	 */
	private int page = 1;
	private int nextPage = 1;
	private EnrollMentMove enrollmentMove;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cls_confirm_graduation);
		setStatusBarColor(R.color.colorTranslucentDark);
		ButterKnife.bind(this);
		lblTitle.setText(getIntent().getStringExtra("title"));
		btnAction.setVisibility(View.VISIBLE);

		// getDimension returns pixels already scaled by density; dividing by density undoes that
		// before the value is applied as sp, e.g. 32 px at density 2.0 becomes 16 sp.
		btnAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen.font_normal) / getResources().getDisplayMetrics().density);
		SpannableString content = new SpannableString(getString(R.string.tag_wants_to_know_more_request_calling_parents));
		// The underline covers the whole text, from index 0 to its length.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		lblSeeMore.setText(content);

		list.setOnItemClickListener(this);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				// load the next page once the list is scrolled to its end
				if(view != null && view.isShown())
				{
					// 0 is the idle scroll state, so the end check runs once scrolling stops
					// rather than during the fling.
					if (state == 0)
					{
						int dataCount = 0;

						int lastVisibleItem = view.getLastVisiblePosition();
						if(adapter != null){

							dataCount = adapter.getCount();

						}
						// Turns the zero-based last visible position into a count: with 10 rows
						// loaded and row 9 visible, 10 >= 10 means the end is reached.
						lastVisibleItem++;
						if(lastVisibleItem >= dataCount)
						if(page < nextPage && nextPage > 0)
						{
							page++;
							api_child_list();
						}
					}
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});


		// Created after the scroll listener is set; the listener null-checks adapter for a scroll
		// that comes before this point.
		adapter = new ChildListAdapter();
		selectedChildren = new ArrayList<>();

		enrollmentMove = new EnrollMentMove();
		children = new ArrayList<>();
		// A fresh start reads the class id from the "sourceClass" extra (default -1); a
		// re-creation restores it from the key written in onSaveInstanceState.
		if(savedInstanceState == null){
			sourceClassId = getIntent().getLongExtra("sourceClass", sourceClassId);
		}else{
			sourceClassId = savedInstanceState.getLong("mSourceClass");
			invalidateOptionsMenu();
		}
		list.setAdapter(adapter);
		api_child_list();
		// With nothing selected yet, this sets the button's empty-selection label.
		updateUI_selectedItem();
		// The first time, the precautions popup is opened as if layoutMakeSure were tapped, then
		// the flag is stored so later launches skip it.
		if(!AppPreferences.getInstance().getBoolean("hasShowGraduationPrecations", false)){
			onClick(layoutMakeSure);
			AppPreferences.getInstance().putBoolean("hasShowGraduationPrecations", true).commit();
		}
		super.reportGaEvent("childList", "view", "leaveCenter", 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Reads the activity's children list directly, so notifyDataSetChanged is enough after it
	 * changes; getItemId is always 0, so ids do not identify rows.
	 */
	private class ChildListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return children != null ? children.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return children.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// Views are recycled. On first inflation, each child view is cached as a tag under its
			// own id, so rebinding skips findViewById.
			if(view == null){
				view = getLayoutInflater().inflate(R.layout.adapter_child_img_name_check, parent, false);
				view.setTag(R.id.image, view.findViewById(R.id.image));
				view.setTag(R.id.lbl_name, view.findViewById(R.id.lbl_name));
				view.setTag(R.id.lbl_class_name, view.findViewById(R.id.lbl_class_name));
				view.setTag(R.id.img_check, view.findViewById(R.id.img_check));
				view.setTag(R.id.img_new, view.findViewById(R.id.img_new));
			}
			ChildModel child = (ChildModel) getItem(position);

			String imgUrl = null;
			// imgUrl stays null when the child has no picture and is passed on as null.
			if(child != null && child.picture != null)
				imgUrl = child.picture.getThumbnailUrl();

			NetworkCustomRoundedImageView imgObject = (NetworkCustomRoundedImageView) view.getTag(R.id.image);

			imgObject.setImageUrl(imgUrl, MyApp.mDIOThumbChild3);
			((TextView) view.getTag(R.id.lbl_name)).setText(child.name);

			((TextView) view.getTag(R.id.lbl_class_name)).setVisibility(View.GONE);

			ImageView img_check = ((ImageView) view.getTag(R.id.img_check));

			// The icon is set from child.checked on every bind, so a recycled row never keeps
			// another child's check state.
			if(child.checked){
				img_check.setImageResource(R.drawable.check_on);
			}else{
				img_check.setImageResource(R.drawable.check_off);
			}

			ImageView img_new = ((ImageView) view.getTag(R.id.img_new));
			// Hidden first because a recycled row may still be VISIBLE from another child; a null
			// has_new_enrollment counts as no.
			img_new.setVisibility(View.GONE);


			if(child.has_new_enrollment != null && child.has_new_enrollment) {
				img_new.setVisibility(View.VISIBLE);

			}

			return view;
		}
	}

	@Override
    @OnClick
    public void onClick(View v) {
		// Views are compared by identity with the bound fields; the binding routes all three
		// clickable views here.
		if(v == layoutMakeSure){
			super.reportGaEvent("leaveCenter", "click", "guide", 0);
			PopupHelper.showGraduationPopupPreCaptions(this, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String value) {
					ChildGraduationActivity.this.reportGaEvent("popup", "ok", "multiSetting|leaveCenter|guide", 0);
				}

				@Override
				public void onCancelled(boolean cancelledByUser) {

				}
			});
		}else if(v == btnBack){
			onBackPressed();
		}else if(v == btnAction) {
			// An empty selection shows a toast and stops before the confirm popup.
			if (!validateValues()) {
				return;
			}
			PopupHelper.showGraduationConfirmPopup(this, new PopupHelper.ConfirmCallback() {
				@Override
				public void onCompleted(String value) {
					ChildGraduationActivity.this.reportGaEvent("childList", "click", "leaveCenter|leave", 0);

					// The ids must be copied into enrollmentMove before requestLeaveCenter sends
					// it.
					updateGatheringData();
					requestLeaveCenter();
				}

				@Override
				public void onCancelled(boolean cancelledByUser) {

				}
			});

		}
	}

	private void api_child_list()
	{
		super.query_popup(-1);

		HashMap<String, String> query = new HashMap<String, String>();
		// Asks for ten approved children per page at the current page number, filtered by class
		// only when one is set.
		query.put("page_size", String.valueOf(10));
		query.put("page", String.valueOf(page));

        query.put("is_approved", "True");
		if(sourceClassId != -1) {
			query.put("cls", String.valueOf(sourceClassId));
		}

        ApiCallback<ChildListResponse> cb = new ApiCallback<ChildListResponse>(ChildGraduationActivity.this) {

			@Override
			public boolean onFailure(ApiResponse<ChildListResponse> response) {
				// The page raised by the scroll listener was not loaded, so it is requested again
				// on the next scroll to the end.
				if (page > 1) {
					page--;
				}
				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}

				return false;
			}

			@Override
			public boolean onSuccess(ChildListResponse body,
                                     Response<ChildListResponse> response, Call<ChildListResponse> call) {

				// A previous value below 1 marks the first page, so the old rows are cleared;
				// later pages are appended, e.g. page 2 adds rows 10–19.
				nextPage = body.next;
				if(body.previous < 1) {
					children.clear();
				}

				if (body.results != null) {
					children.addAll(body.results);
				}

				// Runs after both the clear and the append, so the list always matches children.
				adapter.notifyDataSetChanged();

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}

				return false;
			}
		};
		MyApp.mApiService.child_list_in_center(InfoManager.getCenterNo(), query).enqueue(cb);
    }

	private void requestLeaveCenter() {

		super.query_popup(-1);

		ApiCallback<ResponseBody> cb = new ApiCallback<ResponseBody>(ChildGraduationActivity.this) {
			@Override
			public boolean onFailure(ApiResponse<ResponseBody> response) {
				// When the activity is already finishing, nothing more is done.
				if(isFinishing() == true) {
					return false;
				}

				if (mProgress != null) {
					PopupHelper.closeProgress(mProgress);
				}

				return false;
			}

			@Override
			public boolean onSuccess(ResponseBody body, Response<ResponseBody> response, Call<ResponseBody> call) {
				// The caller gets RESULT_OK and this screen closes; the list is not reloaded.
				setResult(RESULT_OK);
				finish();
				return false;
			}
		};
		// Sends the whole enrollmentMove; this activity sets only its children list.
		MyApp.mApiService.enrollments_out_all(InfoManager.getCenterNo(), enrollmentMove).enqueue(cb);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Ignores taps on positions past the loaded rows.
		if(position < children.size() == false)
			return;
		ChildModel child = children.get(position);

		// Updates the icon in place through the tag cached by getView, instead of rebinding the
		// whole list.
		ImageView imgCheck = (ImageView) view.getTag(R.id.img_check);
		if(child.checked == false){
			child.checked = true;
			imgCheck.setImageResource(R.drawable.check_on);
			selectedChildren.add(child);
		}else{
			child.checked = false;
			imgCheck.setImageResource(R.drawable.check_off);
			// Removes the entry added on the earlier tap; remove matches by equals.
			selectedChildren.remove(child);
		}
		updateUI_selectedItem();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the class id survives re-creation; onCreate then reloads the list from page 1 with
		// an empty selection.
		outState.putLong("mSourceClass", sourceClassId);
		super.onSaveInstanceState(outState);
	}

	public void updateGatheringData() {
		ArrayList<Long> longList = new ArrayList<> ();
		for(int i=0; i<selectedChildren.size(); i++){
			ChildModel child = selectedChildren.get(i);
			// Only entries still checked and with a non-null id are sent.
			if(child != null && child.checked && child.id != null){
				longList.add(child.id);
			}
		}
		enrollmentMove.setChildren(longList);
	}

    public void updateUI_selectedItem(){

		if(selectedChildren.isEmpty() == true){
			btnAction.setText(R.string.tag_select_item_between_on_off);
		}else {
			// The label shows the selection size, e.g. 3 checked children format the string with
			// 3.
			btnAction.setText(getString(R.string.tag_select_item_commas_with_on_off, selectedChildren.size()));
		}
	}

	public boolean validateValues() {
		// An empty message means valid; any other text is shown as a toast and the action is
		// stopped.
		String alertMessage = "";

		if(selectedChildren.isEmpty())
			alertMessage = getString(R.string.tag_nothing_choose_exit_users_please);

		if (alertMessage.length() > 0) {
			PopupHelper.showToast(this, alertMessage, 2);
			return false;
		}

		return true;
	}
}
