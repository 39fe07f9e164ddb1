/*
 * Shows four tab buttons for the meal report entry, with the values "fixed", "more", "less" and
 * "none", and sends the choice as the model's meal status. The constructor stores the callback and
 * status before initView, because initView ends in updateChecks, which reads that status after
 * inflating, binding and setting reportKey to "stat_meal". Clicks go to the inherited
 * handleCheckClick, and getParameter copies the checked button's tag into the model.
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

public class RWStatMealView extends CheckableReportView implements View.OnClickListener {

	/**
	 * Stays null with the one-argument constructor, which StringUtil.isNull then decides on in
	 * updateChecks.
	 */
	private String mealStatus;
	
	@BindViews({R.id.chkStatMealState1, R.id.chkStatMealState2, R.id.chkStatMealState3, R.id.chkStatMealState4})
	public TabButtonRectangle[] chkStatMealArray = new TabButtonRectangle[4];

	public static final String[] stat_meal_values_list =
			{
					"fixed",
					"more",
					"less",
					"none"
			};

	public RWStatMealView(Context context, ReportCallback callback, String mealStatus) {
		super(context);
		this.callback = callback;
		this.mealStatus = mealStatus;

		initView(context, null);
	}

	public RWStatMealView(Context context) {
		super(context);
		initView(context, null);
	}

	/**
	 * Clears all four buttons first, so at most one is checked after the match below.
	 */
	private void updateChecks() {
		chkStatMealArray[0].setChecked(false);
		chkStatMealArray[1].setChecked(false);
		chkStatMealArray[2].setChecked(false);
		chkStatMealArray[3].setChecked(false);

		String value	= this.mealStatus;
		int indexChecked = 0;

		// When StringUtil.isNull accepts the value, the method returns with nothing checked and
		// setCheckItem is not called.
		if(StringUtil.isNull(value))
			return;

		// Stops at the first exact match. For example, "less" gives indexChecked 2, so the third
		// button is checked and tagged "less".
		for (int i = 0; i < RWStatMealView.stat_meal_values_list.length; i++) {
			if(stat_meal_values_list[i].equals(value)) {
				// i: 0 ~ 3
				indexChecked = i;
				break;
			}
		}

		chkStatMealArray[indexChecked].setChecked(true);
		chkStatMealArray[indexChecked].setTag(value);
		setCheckItem(true);
	}

	void initView(Context context, AttributeSet attrs) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.rw_stat_meal_layout, this);
		// Must come before updateChecks, which uses the buttons this call binds.
		ButterKnife.bind(this, (LinearLayout) v);

		reportKey = "stat_meal";

		updateChecks();

		AppLog.i(this.getClass().getSimpleName(), "initialize()");
	}

	@OnClick({R.id.chkStatMealState1, R.id.chkStatMealState2, R.id.chkStatMealState3, R.id.chkStatMealState4})
	@Override
	public void onClick(View v) {
		handleCheckClick(v, chkStatMealArray, stat_meal_values_list);
	}

	@Override
	public void getParameter(ReportModel vo) {
		for (TabButtonRectangle item : chkStatMealArray) {
			if(item.isChecked()) {
				vo.setMeal_status((String) item.getTag());
				break;
			}
		}
	}

}
