/*
 * Shows the homepage address and usage period that InfoManager holds as a CenterHomePage, and
 * opens the homepage's mobile main page when the entry is tapped. onCreate reads the stored page
 * once and fills the labels through updateUI. A click builds the mobile URL and starts the
 * imported presentation.facilityadmin AdminHomePageActivity. That import takes precedence over the
 * class of the same name in this package.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.presentation.facilityadmin.AdminHomePageActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.network.model.center.CenterHomePage;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;

public class AdminHomepageSettingActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.btnBack) public Button btnBack;
	@BindView(R.id.lblTitle) public TextView lblTitle;
	@BindView(R.id.lblHomepageAddr) public TextView lblHomepageAddr;
	@BindView(R.id.lblUsagePriod) public TextView lblUsagePriod;
	@BindView(R.id.layoutHomePage) public LinearLayout layoutHomePage;
	@BindView(R.id.scrollView) public ScrollView scrollView;
	@BindView(R.id.layoutHomePeriod) public View layoutHomePeriod;

	/**
	 * Read from InfoManager only in onCreate; null means no homepage is configured.
	 */
	private CenterHomePage homePage;

	private void updateUI() {
		if(homePage != null) {
			lblHomepageAddr.setText(homePage.url);
			// The period row appears only when both dates pass StringUtil.isNotNull, joined as
			// "start ~ end". Otherwise the row keeps the GONE state that onCreate set.
			if(StringUtil.isNotNull(homePage.start_date) && StringUtil.isNotNull(homePage.end_date)) {
				lblUsagePriod.setText(homePage.start_date + " ~ " + homePage.end_date);
				layoutHomePeriod.setVisibility(View.VISIBLE);
			}
		} else {
			lblHomepageAddr.setText(R.string.msg_request_homepage_setting);
			layoutHomePeriod.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		// When the activity was launched with beforeMain set to true, LoginActivity is started
		// with FLAG_ACTIVITY_CLEAR_TOP, and the default back handling then finishes this activity.
		if(getIntent().getBooleanExtra("beforeMain", false)) {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		// Taps are dropped while the activity is finishing or while the progress dialog is
		// showing.
		if(isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
			return;
		}
		if(view == btnBack) {
			onBackPressed();
		} else if(view == layoutHomePage) {
			reportGaEvent("homepageSetting", "click", "checkHomepage", 0L);
			if(homePage != null && StringUtil.isNotNull(homePage.url)) {
				Intent intent = new Intent(AdminHomepageSettingActivity.this, AdminHomePageActivity.class);
				String url = homePage.url;
				// Strip trailing slashes before appending the mobile path
				while(url.endsWith("/") && url.length() > 1) {
					url = url.substring(0, url.length() - 1);
				}
				url = url + "/home/mobile/main";
				intent.putExtra("url", url);
				startActivity(intent);
			} else {
				PopupHelper.showToast(AdminHomepageSettingActivity.this, R.string.msg_homepage_not_set, 0);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_admin_homepage_setting);
		ButterKnife.bind(this);
		lblTitle.setText(StringUtil.toCapWords(R.string.title_homepage_setting));
		btnBack.setOnClickListener(this);
		btnBack.setBackgroundResource(R.drawable.btn_back);
		layoutHomePage.setOnClickListener(this);

		homePage = InfoManager.getCenterHomePage();
		// Hidden before updateUI runs, because updateUI only makes the row visible and never hides
		// it when a homepage exists.
		layoutHomePeriod.setVisibility(View.GONE);
		updateUI();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only delegates to the base class. homePage is not saved and is read again from
		// InfoManager when the activity is recreated.
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		// Any progress dialog is cancelled before the activity is torn down.
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}
}
