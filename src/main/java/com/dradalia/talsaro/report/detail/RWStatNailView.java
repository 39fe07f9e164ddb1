/*
 * Shows two tab buttons for the nail report entry, with the values "cut" and "ok", and sends the
 * choice as the model's nail status. Construction stores the callback and status, inflates and
 * binds the buttons, sets reportKey to "stat_nail" and preselects through updateChecks. Clicks go
 * to the inherited handleCheckClick, and getParameter copies the checked button's tag into the
 * model.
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

public class RWStatNailView extends CheckableReportView implements View.OnClickListener {

	/**
	 * Null when the one-argument constructor is used, in which case StringUtil.isNull decides
	 * whether anything is preselected.
	 */
	private String nailStatus;
	
	@BindViews({R.id.chkStatNailCheck1, R.id.chkStatNailCheck2})
	public TabButtonRectangle[] chkStatNailCheckArray = new TabButtonRectangle[2];

	/**
	 * Index 0 belongs to chkStatNailCheck1 and index 1 to chkStatNailCheck2.
	 */
	public static final String[] stat_nail_values_list = {"cut", "ok"};

	public RWStatNailView(Context context, ReportCallback callback, String nailStatus) {
		super(context);
		this.callback		= callback;
		this.nailStatus		= nailStatus;

		initView(context, null);
	}

	public RWStatNailView(Context context) {
		super(context);
		initView(context, null);
	}

	/**
	 * Both buttons are unchecked first, so only the matched one ends up checked.
	 */
	private void updateChecks() {
		chkStatNailCheckArray[0].setChecked(false);
		chkStatNailCheckArray[1].setChecked(false);

		String value	= this.nailStatus;
		int indexChecked = 0;

		// A value that StringUtil.isNull accepts leaves both buttons unchecked and skips
		// setCheckItem.
		if(StringUtil.isNull(value))
			return;

		// For example, "ok" matches at i = 1, so the second button is checked and tagged "ok".
		for (int i = 0; i < RWStatNailView.stat_nail_values_list.length; i++) {
			if (stat_nail_values_list[i].equals(value)) {
				// i: 0, 1
				indexChecked = i;
			}
		}

		chkStatNailCheckArray[indexChecked].setChecked(true);
		chkStatNailCheckArray[indexChecked].setTag(value);
		setCheckItem(true);
	}

	void initView(Context context, AttributeSet attrs) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.rw_stat_nail_layout, this);
		// Binds the two buttons into chkStatNailCheckArray before updateChecks indexes them.
		ButterKnife.bind(this, (LinearLayout) v);

		reportKey = "stat_nail";

		updateChecks();

		AppLog.i(this.getClass().getSimpleName(), "initialize()");
	}

	@OnClick({R.id.chkStatNailCheck1, R.id.chkStatNailCheck2})
	@Override
	public void onClick(View v) {
		handleCheckClick(v, chkStatNailCheckArray, stat_nail_values_list);
	}

	@Override
	public void getParameter(ReportModel vo) {
		for (TabButtonRectangle item : chkStatNailCheckArray) {
			if(item.isChecked()) {
				vo.setNail_status((String) item.getTag());
				break;
			}
		}
	}
}
