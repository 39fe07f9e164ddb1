/*
 * Lets the user move approved children of the current center into another class. A paged list is
 * loaded ten rows at a time, filtered to the source class when one is given, and the scroll
 * listener asks for the next page. Tapping rows toggles each ChildModel's checked flag and the
 * checkedChildren list together. The class picker offers InfoManager.mNewClassList without the
 * source class. Submitting validates, copies the checked ids and the target class into an
 * EnrollMentMove, and posts it. On success it returns RESULT_OK and finishes.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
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
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lets the user pick children and add them to a selected class.
 */
public class AddClassesActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Holds the same ChildModel objects as children, namely those whose checked flag is set;
	 * onItemClick keeps the two in step.
	 */
	private ArrayList<ChildModel> checkedChildren;
	/**
	 * Every row loaded so far across pages; cleared only when a response is the first page.
	 */
	private ArrayList<ChildModel> children;
	@BindView(2131363915) public ListView list;
	@BindView(2131362008) public Button btnBack;
	@BindView(2131361979) public Button btnAction;
	@BindView(2131363794) public TextView lblTitle;
	@BindView(2131363037) public LinearLayout layoutGuide;
	@BindView(2131363185) public LinearLayout layoutSelectClasses;
	@BindView(2131362117) public Button btnSelectClasses;

	/**
	 * Request body, refilled by updateGatheringData just before each submit.
	 */
	private EnrollMentMove enrollment;
	private ChildListAdapter adapter;
	/**
	 * -1 means none. sourceClassId comes from the intent; it filters the child list and is left
	 * out of the class choices. selectedClassId is set by the class dialog.
	 */
	private long selectedClassId = -1,sourceClassId = -1;
	/**
	 * currentPage is the page last asked for and nextPage is the server's next value. More rows
	 * are loaded only while currentPage < nextPage and nextPage > 0; for example, after page 1
	 * returns next 2, reaching the end requests page 2.
	 */
	private int currentPage = 1, nextPage = 1;

	private class ChildListAdapter extends BaseAdapter {

		@Override
		public long getItemId(int position) {
			// Every id is 0; onItemClick works by position, not id.
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return children.get(position);
		}

		@Override
		public int getCount() {
			return children != null ? children.size() : 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.row_child_3, parent, false);

				// Child views are stored as tags keyed by their own ids, so recycled rows skip
				// findViewById; onItemClick reads the checkbox through the same key.
				convertView.setTag(R.id.image,			convertView.findViewById(R.id.image));
				convertView.setTag(R.id.name,			convertView.findViewById(R.id.name));
				convertView.setTag(R.id.classIndicator,	convertView.findViewById(R.id.classIndicator));
				convertView.setTag(R.id.checkbox,		convertView.findViewById(R.id.checkbox));
				convertView.setTag(R.id.badge,			convertView.findViewById(R.id.badge));
			}

			ChildModel model = (ChildModel) getItem(position);

			// Set thumbnail image.
			String thumb = null;
			// thumb stays null when the model or its picture is missing, and the image view is
			// given a null URL.
			if (model != null) if (model.picture != null) thumb = model.picture.getThumbnailUrl();
			((NetworkCustomRoundedImageView) convertView.getTag(R.id.image)).setImageUrl(thumb, MyApp.mDIOThumbChild3);
			// Set name.
			((TextView) convertView.getTag(R.id.name)).setText(model.name);
			// Set class indication.
			((TextView) convertView.getTag(R.id.classIndicator)).setVisibility(View.GONE);
			// Set checkbox.
			ImageView chkImage = (ImageView) convertView.getTag(R.id.checkbox);
			// Drawn from model.checked on every bind, so a recycled row never shows another
			// child's state.
			if (model.checked) chkImage.setImageResource(R.drawable.button_checkbox_on);
			else chkImage.setImageResource(R.drawable.button_checkbox);
			// Set badge.
			ImageView badge = (ImageView) convertView.getTag(R.id.badge);
			// Hidden first because a recycled row may still show it; a null has_new_enrollment
			// counts as false.
			badge.setVisibility(View.GONE);
			if(model.has_new_enrollment != null)
				if(model.has_new_enrollment) badge.setVisibility(View.VISIBLE);

			return convertView;
		}
	}

	private void updateUI() {
		// With no rows the guide shows and the action button is greyed and disabled. Otherwise the
		// label carries the checked count, for example the move text followed by "(3)" for three
		// checked children.
		if (children.isEmpty()) {
			layoutGuide.setVisibility(View.VISIBLE);
			btnAction.setEnabled(false);
			btnAction.setTextColor(Color.GRAY);
		} else {
			layoutGuide.setVisibility(View.GONE);
			btnAction.setEnabled(true);
			btnAction.setTextColor(Color.WHITE);
			if (!checkedChildren.isEmpty()) btnAction.setText(getString(R.string.txt_move) + "(" + checkedChildren.size() + ")");
			else btnAction.setText(getString(R.string.txt_move));
		}
		// Pad the title so it stays clear of the left title button.
			findViewById(R.id.mainTabLayout);
			// Padding = title's right edge − (laid-out width + left − unconstrained measured
			// width), clamped at 0. For example, width 100, left 0 and measured 80 give diff 20,
			// and a title right edge of 500 gives padding 480.
			View targetBtn = findViewById(R.id.btnTabTitleLeft);
			int tMargin = targetBtn.getWidth();
			targetBtn.measure(0, 0);
			int targetWidth = targetBtn.getMeasuredWidth();
			int diff = tMargin + targetBtn.getLeft() - targetWidth;
			int newMargin = lblTitle.getRight() - diff;
			if (newMargin < 0) newMargin = 0;
			lblTitle.setPadding(0, 0, newMargin, 0);
		// Redraws the rows so checkbox and badge changes show.
		adapter.notifyDataSetChanged();
	}


	/**
	 * Requests page currentPage of up to ten approved children in the current center, with cls
	 * added only when a source class is set.
	 */
	public void api_child_list() {
		query_popup();

		HashMap<String, String> args = new HashMap<String, String>();
		args.put("page_size", 	String.valueOf(10));
		args.put("page", 		String.valueOf(currentPage));
		args.put("is_approved", "True");
		if(sourceClassId != -1) args.put("cls",			String.valueOf(sourceClassId));

		ApiCallback<ChildListResponse> callback = new ApiCallback<ChildListResponse>(this) {

			@Override
			public boolean onSuccess(final ChildListResponse response, Response<ChildListResponse> rawResponse, Call<ChildListResponse> call) {

				nextPage = response.next;
				// previous < 1 marks the first page, so the list is replaced rather than appended.
				// For example, previous 0 clears the list, and previous 1 appends page 2 after
				// page 1.
				if (response.previous < 1) children.clear();
				if (response.results != null) children.addAll(response.results);
				adapter.notifyDataSetChanged();

				if (mProgress != null) PopupHelper.closeProgress(mProgress);

				updateUI();

				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<ChildListResponse> response) {
				// The page raised by the scroll listener was not loaded, so it is asked again.
				if (currentPage > 1) currentPage--;
				if (mProgress != null) PopupHelper.closeProgress(mProgress);
				return false;
			}
		};


		MyApp.mApiService.child_list_in_center(InfoManager.getCenterNo(), args).enqueue(callback);
	}

	/**
	 * Posts the enrollment built by updateGatheringData, so that method must run first, as onClick
	 * does.
	 */
	public void api_enrollment_add_classes() {
		query_popup();

		ApiCallback<ResponseBody> callback = new ApiCallback<ResponseBody>(this) {
			@Override
			public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
				if (mProgress != null) PopupHelper.closeProgress(mProgress);

				// The message is chosen by count: one child uses msg_3470, more than one uses
				// msg_3471, and both are formatted with the count and the chosen class name from
				// the button text.
				if(enrollment.getChildren().size() == 1)		PopupHelper.showToast(AddClassesActivity.this, getString(R.string.msg_3470, enrollment.getChildren().size(), btnSelectClasses.getText()), 0);
				else if(enrollment.getChildren().size() >1)		PopupHelper.showToast(AddClassesActivity.this, getString(R.string.msg_3471, enrollment.getChildren().size(), btnSelectClasses.getText()), 0);

				reportGaEvent("childList", "click", "addClass|add", 0);

				// Tells the caller the move went through before the screen closes.
				setResult(RESULT_OK);
				finish();
				return false;
			}

			@Override
			public boolean onFailure(ApiResponse<ResponseBody> response) {
				if (mProgress != null) PopupHelper.closeProgress(mProgress);

				// Only a 400 response gets a dialog; other failures just close the progress popup.
				if(response.getCode() == 400) PopupHelper.showDialog(AddClassesActivity.this, -1, R.string.msg_3750);
				return false;
			}
		};

		MyApp.mApiService.enrollment_add_classes(InfoManager.getCenterNo(), enrollment).enqueue(callback);
	}


	@OnClick
	@Override
	public void onClick(View v) {
		if (v == btnBack) super.onBackPressed();
		else if (v == btnSelectClasses) {
			// Builds the choice list from the shared class list, skipping the source class, and
			// maps a prior selection to its index in the filtered list (0 by default). For
			// example, classes with ids 1, 2, 3, source 2 and selected 3 give two names and index
			// 1.
			int size = InfoManager.mNewClassList.size();
			final ArrayList<ClassModel> classModels = new ArrayList<>();
			final ArrayList<String> classNames = new ArrayList<>();
			int selectedClassIndex = 0;
			for (int n = 0; n < size; n++) {
				ClassModel model = InfoManager.mNewClassList.get(n);
				if(sourceClassId != model.id) {
					classModels.add(model);
					classNames.add(model.name);
					if (selectedClassId != -1 && selectedClassId == model.id) selectedClassIndex = classNames.size() - 1;
				}
			}

			AlertDialog.Builder builder = new ThemedDialogBuilder(this);
			builder.setTitle(2131822931);
			builder.setSingleChoiceItems(classNames.toArray(new String[0]), selectedClassIndex, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

					selectedClassId = classModels.get(which).id;
					btnSelectClasses.setText(classNames.get(which));
					updateUI();
					// The tag is true when validateValues opened this dialog because a submit had
					// no class, so picking one retries the submit. Nothing here sets the tag back
					// to false, so every later pick also submits.
					if((boolean)btnSelectClasses.getTag() == true)
						AddClassesActivity.this.onClick(btnAction);
				}
			});
			builder.show();
		}
		else if (v == btnAction) {
			// validateValues may itself open the class dialog and show an error.
			if (!validateValues()) return;

			// With a source class set, validation passes even with nothing checked, so this check
			// keeps an empty request from being sent.
			if (!checkedChildren.isEmpty()) {
				updateGatheringData();
				api_enrollment_add_classes();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound before the listeners and texts below touch them.
		setContentView(R.layout.activity_select_children);
		ButterKnife.bind(this);

		lblTitle.setText(getIntent().getStringExtra("title"));

		btnBack.setBackgroundResource(R.drawable.button_arrow_back);

		btnAction.setVisibility(View.VISIBLE);
		btnAction.setText(getString(R.string.txt_move));
		btnAction.setTextColor(Color.GRAY);

		layoutGuide.setVisibility(View.VISIBLE);

		// false until a submit is tried without a class; the dialog reads it as a boolean.
		btnSelectClasses.setTag(false);
		btnSelectClasses.setText(2131822424);

		list.setOnItemClickListener(this);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView listView, int scrollState) {

				if (listView == null) return;
				if (!listView.isShown()) return;

				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// Loads more only when scrolling stops with the last row visible. For example,
					// with 10 rows and last visible position 9, lastInScreen is 10, which is ≥ 10.
					int lastInScreen = listView.getLastVisiblePosition() + 1;
					int size = (adapter != null) ? adapter.getCount() : 0;

					if (lastInScreen >= size && currentPage < nextPage && nextPage > 0) {
						currentPage++;
						api_child_list();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
		});

		adapter = new ChildListAdapter();
		list.setOnItemClickListener(this);
		list.setAdapter(adapter);

		// Defaults to -1 when the extra is absent, meaning no class filter and no class excluded.
		sourceClassId = getIntent().getLongExtra("sourceClass", -1);
		// The lists must exist before api_child_list, whose callback adds to children.
		children = new ArrayList<ChildModel>();
		checkedChildren = new ArrayList<ChildModel>();
		enrollment = new EnrollMentMove();
		api_child_list();

		reportGaEvent("childList", "view", "addClass", 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps on positions past the loaded rows are ignored.
		if (position >= children.size()) return;

		ChildModel model = children.get(position);
		ImageView chkImage = (ImageView) view.getTag(R.id.checkbox);

		// Flips the model flag, the icon and the checked list together, so updateUI's count
		// matches what is drawn.
		if (!model.checked) {
			model.checked = true;
			chkImage.setImageResource(R.drawable.button_checkbox_on);
			checkedChildren.add(model);
		} else {
			model.checked = false;
			chkImage.setImageResource(R.drawable.button_checkbox);
			checkedChildren.remove(model);
		}

		updateUI();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Copies the ids of checked children, skipping any whose flag is no longer set, and sets the
	 * target class only when one was chosen.
	 */
	public void updateGatheringData() {
		ArrayList<Long> chidren = new ArrayList<>();
		for (int n = 0; n < checkedChildren.size(); n++) {
			ChildModel model = checkedChildren.get(n);
			if (!model.checked) continue;
			chidren.add(model.id);
		}
		enrollment.setChildren(chidren);
		if(selectedClassId != -1) enrollment.setBelong_to_class(selectedClassId);
	}

	/**
	 * Returns false with a toast in two cases: no target class, which also opens the picker with
	 * the retry tag set, or no source class and nothing checked. With a source class and nothing
	 * checked it returns true.
	 */
	public boolean validateValues() {
		String errmsg = "";

		if (selectedClassId == -1) {
			btnSelectClasses.setTag(true);
			onClick(btnSelectClasses);
			errmsg = getString(R.string.err_3414);
		}
		else if (sourceClassId == -1 && checkedChildren.isEmpty()) errmsg = getString(R.string.err_3615);

		if (errmsg.length() > 0) {
			PopupHelper.showToast(this, errmsg, 2);
			return false;
		}

		return true;
	}
}
