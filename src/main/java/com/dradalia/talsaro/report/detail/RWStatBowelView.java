/*
 * Shows five rectangular tab buttons for a bowel status entry and preselects the one matching the
 * status passed in. Constructors store the status and callback, then initView inflates the layout,
 * binds the buttons, sets reportKey and calls updateChecks. Clicks reach onClick through the
 * binder and are passed to the inherited handleCheckClick with the button array and value list.
 * getParameter later copies the checked button's tag into the ReportModel. Button i pairs with
 * stat_bowel_simple_values_list[i], so the two must keep the same order.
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
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatBowelView extends CheckableReportView implements View.OnClickListener {

	/**
	 * Status to preselect; it stays null with the one-argument constructor, so no button gets
	 * checked.
	 */
	private String bowelStatus;
	
	@BindViews({R.id.chkStatBowel1, R.id.chkStatBowel2, R.id.chkStatBowel3, R.id.chkStatBowel4, R.id.chkStatBowel5})
	public TabButtonRectangle[] chkStatusBowelArray = new TabButtonRectangle[5];
	
	/**
	 * Values indexed like chkStatusBowelArray: button 1 is "average" and button 5 is "none".
	 */
	public static final String[] stat_bowel_simple_values_list =
		{
				"average",
				"hard",
				"watery",
				"diarrhea",
				"none"
		};

	public RWStatBowelView(Context context, ReportCallback callback, String bowelStatus) {
		super(context);
		this.bowelStatus	= bowelStatus;
		this.callback		= callback;
		initView(context, null);
	}

	public RWStatBowelView(Context context) {
		super(context);
		initView(context, null);
	}

	/**
	 * Preselects by exact, case-sensitive match. For example, "watery" stops the loop at i = 2, so
	 * button 3 is checked and tagged "watery". A null status or text not in the list keeps
	 * indexChecked at -1.
	 */
	private void updateChecks() {
		int indexChecked = -1;

		for (int i = 0; i < RWStatBowelView.stat_bowel_simple_values_list.length; i++) {
			// i: 0 ~ 4
			chkStatusBowelArray[i].setChecked(false);

			if (stat_bowel_simple_values_list[i].equals(bowelStatus)) {
				indexChecked = i;
				break;
			}
		}

		// nothing matched: leave every button unchecked
		if (indexChecked < 0)
			return;

		chkStatusBowelArray[indexChecked].setChecked(true);
		chkStatusBowelArray[indexChecked].setTag(bowelStatus);
		setCheckItem(true);

	}

	void initView(Context context, AttributeSet attrs) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.rw_stat_bowel_layout, this);
		// inflate with a non-null root returns the root itself, so v is this view. Binding must
		// come before updateChecks, because until RWStatBowelView_ViewBinding replaces the array
		// it holds only nulls.
		ButterKnife.bind(this, (LinearLayout) v);

		reportKey = "stat_bowel";

		updateChecks();

		AppLog.i(this.getClass().getSimpleName(), "initialize()");
	}

	@OnClick({R.id.chkStatBowel1, R.id.chkStatBowel2, R.id.chkStatBowel3, R.id.chkStatBowel4, R.id.chkStatBowel5})
	@Override
	public void onClick(View v) {
		handleCheckClick(v, chkStatusBowelArray, stat_bowel_simple_values_list);
	}

	/**
	 * Writes the tag of the first checked button as the bowel status. With no button checked, the
	 * model is left as it was.
	 */
	@Override
	public void getParameter(ReportModel vo) {
		for (TabButtonRectangle item : chkStatusBowelArray) {
			if(item.isChecked()) {
				vo.setBowel_status((String) item.getTag());
				break;
			}
		}
	}

}
