/*
 * Lists the favorite programs held in InfoManager.mFavoriteProgramList, opens a settings screen
 * for them and opens a material list for a tapped program. A settings result (request code 1) with
 * RESULT_OK reloads the list from InfoManager. A material-list result (request code 2) is passed
 * to this screen's caller, and this screen then finishes. A guide overlay, tracked by the
 * "tipsASProgSettings" preference, appears only on the first launch and closes on a tap or back
 * press.
 */
package com.dradalia.talsaro.specialactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

public class ASProgramFavoriteListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	@BindView(R.id.btnBack)
	public Button btnBack;
	@BindView(R.id.btnSettings)
	public Button btnSettings;
	@BindView(R.id.lblTitle)
	public TextView lblTitle;
	@BindView(R.id.listView)
	public ListView listView;
	@BindView(R.id.layout_guide)
	public RelativeLayout layoutGuide;
	private FavoriteProgramAdapter adapter;

	private static class FavoriteProgramAdapter extends BaseAdapter {

		/**
		 * Used only as the context for inflating rows.
		 */
		private Activity activity;

		ArrayList<FavoriteProgramModel> programs;

		public FavoriteProgramAdapter(Activity activity, ListView listView) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return programs == null ? 0 : programs.size();
		}

		@Override
		public FavoriteProgramModel getItem(int position) {
			// Positions come from getCount, so they stay within the list.
			return programs == null ? null : programs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(2131558781, null);
				convertView.setTag(R.id.name, convertView.findViewById(R.id.name));
			}

			FavoriteProgramModel model = getItem(position);

			TextView txt = (TextView) convertView.getTag(R.id.name);

			if (model != null) {
				// For example, course "Art", vendor "Acme" and name "Clay" give "[Art] Acme Clay".
				// A null field prints as "null" through string concatenation.
				txt.setText("[" + model.course_name + "] " + model.vendor_name + " " + model.name);
			}

			return convertView;
		}

		public void setData(ArrayList<FavoriteProgramModel> programs) {
			this.programs = programs;
		}
	}

	/**
	 * Replaced by a direct reference to InfoManager's list in onCreate and after settings; it is
	 * not a copy.
	 */
	private ArrayList<FavoriteProgramModel> programs = new ArrayList<FavoriteProgramModel>();

	private void updateUI() {
		// The adapter is always updated; an empty list also shows a toast.
		adapter.setData(programs);
		adapter.notifyDataSetChanged();
		if (programs == null || programs.isEmpty()) {
			PopupHelper.showToast(this, getString(2131822249), 2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored for both request codes.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case 1:
			PopupHelper.showToast(this, 2131822816, 1);
			// The shared list is read again after settings returns OK.
			programs = InfoManager.mFavoriteProgramList;
			updateUI();
			break;
		case 2:
			// Passes the material list's result data straight to this screen's caller.
			setResult(RESULT_OK, data);
			finish();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// A visible guide takes the first back press; the next one leaves the screen.
		if (layoutGuide != null && layoutGuide.getVisibility() == View.VISIBLE) {
			layoutGuide.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
			return;
		}

		if (v == btnBack) {
			finish();
		} else if (v == layoutGuide) {
			layoutGuide.setVisibility(View.GONE);
		} else if (v == btnSettings) {
			Intent it = new Intent(this, ASProgramFavoriteSettingActivity.class);
			it.putExtra("isAllowBack", true);
			// Request code 1 ties the answer to the reload branch in onActivityResult.
			startActivityForResult(it, 1);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2131558483);
		ButterKnife.bind(this);

		lblTitle.setText(StringUtil.toCapWords(2131822958));
		btnBack.setOnClickListener(this);
		btnBack.setBackgroundResource(2131230976);
		btnSettings.setVisibility(View.VISIBLE);
		btnSettings.setOnClickListener(this);
		btnSettings.setBackgroundResource(2131230974);
		btnSettings.setText(2131821343);

		// The flag is written and committed as soon as the guide is shown, so the guide appears on
		// one launch only.
		if (AppPreferences.getInstance().getBoolean("tipsASProgSettings", false)==true) {
			layoutGuide.setVisibility(View.GONE);
		} else {
			layoutGuide.setVisibility(View.VISIBLE);
			// The guide's click listener is set only when the guide is shown.
			layoutGuide.setOnClickListener(this);
			AppPreferences.getInstance().putBoolean("tipsASProgSettings", true);
			AppPreferences.getInstance().commit();
		}

		adapter = new FavoriteProgramAdapter(this, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Parent accounts get a toast and the screen closes without loading the list.
		if (InfoManager.amIParent()) {
			PopupHelper.showToast(this, getString(2131820944), 2);
			finish();
		} else {
			programs = InfoManager.mFavoriteProgramList;
			updateUI();
		}
	}

	@Override
	protected void onDestroy() {
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FavoriteProgramModel fpm = adapter.getItem(position);
		// The id is boxed, so null is checked first; only positive ids open the material list.
		if (fpm != null && fpm.id != null && fpm.id > 0) {
			Intent it = new Intent(this, ASMaterialListActivity.class);
			it.putExtra("programId", fpm.id);
			it.putExtra("category", fpm.course_name);
			it.putExtra("vendor_name", fpm.vendor_name);
			it.putExtra("name", fpm.name);
			// Request code 2 makes onActivityResult pass the result on and finish.
			startActivityForResult(it, 2);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
