/*
 * Shows three tab buttons for the health report entry, with the values "good", "average" and
 * "bad", and sends the choice as the model's health status. The constructor stores the callback
 * and status, then initView inflates the layout, binds the buttons, sets reportKey to
 * "stat_health" and preselects through updateChecks. Clicks go to the inherited handleCheckClick,
 * and getParameter reports the checked button's tag.
 */
package com.dradalia.talsaro.report.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.report.ReportModel;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatHealthView extends CheckableReportView implements View.OnClickListener {

	/**
	 * Empty by default, so the one-argument constructor reaches updateChecks with a non-null
	 * string.
	 */
	private String healthStatus = "";

	@BindViews({R.id.chkStatHealthCheck1, R.id.chkStatHealthCheck2, R.id.chkStatHealthCheck3})
	public TabButtonRectangle[] chkStatHealthArray = new TabButtonRectangle[3];

	public static final String[] stat_health_values_list =
		{
			"good",
			"average",
			"bad"
		};

	public RWStatHealthView(Context context, ReportCallback callback, String healthStatus) {
		super(context);

		this.callback		= callback;
		this.healthStatus	= healthStatus;

		initView(context, null);
	}

	public RWStatHealthView(Context context) {
		super(context);
		initView(context, null);
	}

	/**
	 * Clears all three buttons, then checks the one whose value equals the status. For example,
	 * "average" matches at i = 1, so the second button is checked and tagged "average".
	 */
	private void updateChecks() {
		chkStatHealthArray[0].setChecked(false);
		chkStatHealthArray[1].setChecked(false);
		chkStatHealthArray[2].setChecked(false);

		String value	= this.healthStatus;

		// A status that StringUtil.isNull accepts leaves every button unchecked and skips
		// setCheckItem.
		if(StringUtil.isNull(value))
			return;

		int indexChecked = 0;
		for (int i = 0; i < RWStatHealthView.stat_health_values_list.length; i++) {
			if (stat_health_values_list[i].equals(value)) {
				// i: 0 ~ 2
				indexChecked = i;
			}
		}

		chkStatHealthArray[indexChecked].setChecked(true);
		chkStatHealthArray[indexChecked].setTag(value);
		setCheckItem(true);
	}

	void initView(Context context, AttributeSet attrs) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.rw_stat_health_layout, this);
		// Binding fills chkStatHealthArray, which updateChecks indexes next; reversing the two
		// calls would leave the array full of nulls.
		ButterKnife.bind(this, (LinearLayout) v);

		reportKey = "stat_health";

		updateChecks();

		AppLog.i("RWStateFeeling", "initialize()");
	}

	@OnClick({R.id.chkStatHealthCheck1, R.id.chkStatHealthCheck2, R.id.chkStatHealthCheck3})
	@Override
	public void onClick(View v) {
		handleCheckClick(v, chkStatHealthArray, stat_health_values_list);
	}

	@Override
	public void getParameter(ReportModel vo) {
		for (TabButtonRectangle item : chkStatHealthArray) {
			if(item.isChecked()) {
				vo.setHealth_status((String) item.getTag());
				break;
			}
		}
	}

}
