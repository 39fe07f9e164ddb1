package com.dradalia.talsaro.report.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.presentation.report.detail.ValuePickerDialog;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

import java.util.Calendar;

/**
 * Base of the older report write screen's item rows: a row tells its callback, under its report
 * key, whether it holds a value, and writes its values into a ReportModel.
 */
public abstract class CheckableReportView extends LinearLayout {

    public interface ReportCallback {
        void onCheckItem(String reportKey, boolean checked);
    }

    protected ReportCallback callback;
    protected String reportKey;
    protected ValuePickerDialog dialog;
    protected ValuePickerDialog timeDialog;

    public CheckableReportView(Context context) {
        super(context);
    }

    public abstract void getParameter(ReportModel model);

    public void setCheckItem(boolean checked) {
        if (callback != null) {
            callback.onCheckItem(reportKey, checked);
        }
    }

    /**
     * Toggles the clicked button and clears the others; a checked button's tag holds its value.
     * Returns false when the view is none of the buttons.
     */
    protected boolean selectValue(View view, TabButtonRectangle[] buttons, String[] values) {
        int pos = -1;
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == view) pos = i;
        }
        if (pos < 0) return false;

        boolean checked = !buttons[pos].isChecked();
        for (TabButtonRectangle button : buttons) {
            button.setChecked(false);
            button.setTag(null);
        }
        if (checked) {
            buttons[pos].setChecked(true);
            buttons[pos].setTag(values[pos]);
        }
        setCheckItem(checked);
        return true;
    }

    protected void handleCheckClick(View view, TabButtonRectangle[] buttons, String[] values) {
        selectValue(view, buttons, values);
    }

    public String getDesc(AddDeleteLayout layout, String key) {
        Object tag = layout == null ? null : layout.getTag();
        String value = tag instanceof Bundle ? ((Bundle) tag).getString(key) : null;
        return value == null ? "" : value.trim();
    }

    public int getInt(AddDeleteLayout layout, String key, int defValue) {
        return layout == null ? defValue : ((Bundle) layout.getTag()).getInt(key, defValue);
    }

    /** The stored time, or now rounded down to ten minutes as the pickers step. */
    public Calendar getTime(AddDeleteLayout layout, String key) {
        Object time = layout == null ? null : ((Bundle) layout.getTag()).getSerializable(key);
        if (time != null) return (Calendar) time;
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MINUTE, now.get(Calendar.MINUTE) / 10 * 10);
        return now;
    }
}
