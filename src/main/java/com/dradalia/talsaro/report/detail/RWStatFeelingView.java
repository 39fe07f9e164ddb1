/*
 * Shows three tab buttons for the feeling report entry, with the values "good", "average" and
 * "bad", and sends the choice as the model's mood status. Construction stores the status and
 * callback, inflates and binds the buttons, sets reportKey to "stat_feeling" and preselects
 * through updateChecks. Clicks go to the inherited handleCheckClick, and getParameter copies the
 * checked button's tag into the model.
 */
package com.dradalia.talsaro.report.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatFeelingView extends CheckableReportView implements View.OnClickListener {

	/**
	 * Starts as an empty string, so the one-argument constructor reaches updateChecks with a
	 * non-null value.
	 */
	private String feelingStatus = "";

	@BindViews({R.id.chkStatFeeling1, R.id.chkStatFeeling2, R.id.chkStatFeeling3})
	public TabButtonRectangle[] chkStatFeelingArray = new TabButtonRectangle[3];

	public static final String[] stat_mood_values_list =
			{
					"good",
					"average",
					"bad"
			};

	public RWStatFeelingView(Context context, ReportCallback callback, String feelingStatus) {
		super(context);
		this.callback		= callback;
		this.feelingStatus	= feelingStatus;
		initView(context);
	}

	public RWStatFeelingView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * All three buttons are cleared before matching, so only one can end up checked. For example,
	 * "bad" makes indexChecked 2, so the third button is checked and tagged "bad".
	 */
	private void updateChecks() {
		chkStatFeelingArray[0].setChecked(false);
		chkStatFeelingArray[1].setChecked(false);
		chkStatFeelingArray[2].setChecked(false);

		// When StringUtil.isNull accepts the status, every button stays unchecked and setCheckItem
		// is not called.
		if(StringUtil.isNull(feelingStatus))
			return;

		int indexChecked = 0;
		for (int i = 0; i < RWStatFeelingView.stat_mood_values_list.length; i++) {
			// i: 0 ~ 2
			if (stat_mood_values_list[i].equals(feelingStatus)) {
				indexChecked = i;
			}
		}

		chkStatFeelingArray[indexChecked].setChecked(true);
		chkStatFeelingArray[indexChecked].setTag(feelingStatus);
		setCheckItem(true);
	}

	void initView(Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.rw_stat_feeling_layout, this);
		// Must run before updateChecks, which reads entries of the array this binding fills.
		ButterKnife.bind(this, (LinearLayout) v);

		reportKey = "stat_feeling";

		updateChecks();
	}

	@OnClick({R.id.chkStatFeeling1, R.id.chkStatFeeling2, R.id.chkStatFeeling3})
	@Override
	public void onClick(View v) {
		handleCheckClick(v, chkStatFeelingArray, stat_mood_values_list);
	}

	/**
	 * Copies the first checked button's tag into setMood_status. With none checked, the model is
	 * untouched.
	 */
	@Override
	public void getParameter(ReportModel vo) {
		for (TabButtonRectangle item : chkStatFeelingArray) {
			if(item.isChecked()) {
				vo.setMood_status((String) item.getTag());
				break;
			}
		}
	}
}
