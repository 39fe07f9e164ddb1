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
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

/**
 * Shows a three-choice report section for bath, shower or none as tab buttons, where button i
 * stands for stat_bath_values_list[i]. The initial status string checks the matching button and
 * stores the value in its tag. Clicks go to handleCheckClick in the base class with the same two
 * arrays. getParameter reports the tag of the first checked button.
 */
public class RWStatBathView extends CheckableReportView implements View.OnClickListener {

    /**
     * The id order must match stat_bath_values_list, because index i links a button to its value.
     */
    @BindViews({R.id.chk_stat_bath, R.id.chk_stat_shower, R.id.chk_stat_none})
    public TabButtonRectangle[] chkStatBathArray = new TabButtonRectangle[3];

    private String bathStatus;

    public static final String[] stat_bath_values_list = new String[]{"bath", "shower", "none"};

    public RWStatBathView(Context context) {
        super(context);
        initView(context, null);
    }

    public RWStatBathView(Context context, ReportCallback reportCallback, String stat_bath) {
        super(context);
        this.bathStatus = stat_bath;
        this.callback = reportCallback;
        initView(context, null);
    }

    void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_detail_stat_bath, this, true);
        ButterKnife.bind(this, view);
        reportKey = "stat_bath";
        restoreSelection();
    }

    @OnClick({R.id.chk_stat_bath, R.id.chk_stat_shower, R.id.chk_stat_none})
    @Override
    public void onClick(View view) {
        super.handleCheckClick(view, chkStatBathArray, stat_bath_values_list);
    }

    private void restoreSelection() {
        chkStatBathArray[0].setChecked(false);
        chkStatBathArray[1].setChecked(false);
        chkStatBathArray[2].setChecked(false);
        // A null status leaves all three buttons unchecked and the section unchecked.
        if (StringUtil.isNull(bathStatus))
            return;
        // An unmatched status falls back to index 0, so an unknown value checks the bath button
        // and stores that unknown string in its tag.
        int index = 0;
        for (int i = 0; i < stat_bath_values_list.length; i++) {
            if (stat_bath_values_list[i].equals(bathStatus))
                index = i;
        }
        chkStatBathArray[index].setChecked(true);
        chkStatBathArray[index].setTag(bathStatus);
        setCheckItem(true);
    }

    @Override
    public void getParameter(ReportModel model) {
        // If no button is checked the model's bath status is left untouched.
        for (TabButtonRectangle view : chkStatBathArray) {
            if(view.isChecked()) {
                model.setBath_status((String) view.getTag());
                break;
            }
        }
    }
}
