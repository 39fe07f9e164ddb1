/*
 * Shows two video settings: a Wi-Fi alert switch stored under "WifiAlertOn" (default on), and the
 * resolution read from "mResolutionType" (default 1), which is chosen on ImageSettingActivity. The
 * switch state is kept as a Boolean tag on layoutWifi, and clicks reach onClick through the
 * ButterKnife bindings.
 */
package com.dradalia.talsaro;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.popup.PopupHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class VideoSettingActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.lblResolutionType) public TextView lblResolutionType;
	@BindView(R.id.layoutWifi) public View layoutWifi;
	@BindView(R.id.imgWifi) public ImageView imgWifi;
	@BindView(R.id.layoutResolution) public LinearLayout layoutResolution;


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setting_video);
		setStatusBarColor(R.color.talsaro_notification);
		// ButterKnife.bind must run before updateWifiIcon, which writes to layoutWifi and imgWifi.
		ButterKnife.bind(this);

		updateUI_toolbar(toolbar, R.string.setting_video, R.color.white, R.color.kidsnoteblue_light1);

		updateWifiIcon(AppPreferences.getInstance().getBoolean("WifiAlertOn", true));
		updateResolutionLabel(AppPreferences.getInstance().getInt("mResolutionType", 1));
	}


	@Override protected void onDestroy() {
		PopupHelper.cancelProgress(mProgress);
		super.onDestroy();
	}


	@Override protected void onResume() {
		super.onResume();
		// Rereads the resolution on return, since the value is changed on ImageSettingActivity.
		updateResolutionLabel(AppPreferences.getInstance().getInt("mResolutionType", 1));
	}


	@Override public void onBackPressed() {
		super.onBackPressed();
	}


	@Override
	@OnClick({R.id.layoutWifi, R.id.imgWifi, R.id.layoutResolution})
	public void onClick(View view) {
		if(isFinishing()) return;

		// The row and its checkbox image both toggle the same setting.
		if(view == layoutWifi || view == imgWifi) {
			toggleWifiAlert();
		} else if(view == layoutResolution) {
			Intent intent = new Intent(this, ImageSettingActivity.class);
			startActivity(intent);
		}
	}


	private void toggleWifiAlert() {
		// The new state is the inverse of the tag set by updateWifiIcon, and commit writes the
		// preference.
		Boolean enable = !(boolean)layoutWifi.getTag();
		updateWifiIcon(enable);

		AppPreferences.getInstance().putBoolean("WifiAlertOn", enable);
		AppPreferences.getInstance().commit();
	}


	private void updateWifiIcon(Boolean enabled) {
		layoutWifi.setTag(enabled);
		imgWifi.setImageResource(enabled? R.drawable.chkbox_on : R.drawable.chkbox_off);
	}


	private void updateResolutionLabel(int resolutionType) {
		// Type 2 shows the original label; any other value, including the default 1, shows the
		// crop label followed by "(1920px)".
		String resolution = (resolutionType == 2)? getString(R.string.resolution_orig) : getString(R.string.resolution_crop) + "(1920px)";
		lblResolutionType.setText(resolution);
	}
}
