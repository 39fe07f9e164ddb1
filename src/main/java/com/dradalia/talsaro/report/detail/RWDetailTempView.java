/*
 * Shows a report section with morning and afternoon body temperature rows. Each row's tag holds a
 * Float, and 0.0 means empty. An empty row shows the add state, while a set row shows the delete
 * state with the value and a Celsius sign. The add icon or the text opens a picker seeded from the
 * shown text, or 36.5 by default, and the chosen whole and tenth digits set the tag and text. The
 * delete icon resets the row to zero, and getParameter copies both tags into a ReportTemperature,
 * with isCreated deciding whether zeros are sent.
 */
package com.dradalia.talsaro.report.detail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.report.ReportTemperature;
import com.dradalia.talsaro.presentation.report.detail.ValuePickerDialog;
import logging.AppLog;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

public class RWDetailTempView extends CheckableReportView implements View.OnClickListener {

    @BindView(R.id.layout_stat_temp_pm)
    public AddDeleteLayout layoutStatTempPm;
    @BindView(R.id.layout_stat_temp_am)
    public AddDeleteLayout layoutStatTempAm;

    /**
     * When true, getParameter leaves a zero temperature unset; when false, a zero is sent as 0.
     */
    public boolean isCreated;
    public ReportTemperature temperature;
    public Activity activity;

    public RWDetailTempView(Context context) {
        super(context);
        activity = (Activity) context;
        initView(context, null);
    }

    public RWDetailTempView(Context context, ReportCallback reportCallback, ReportTemperature temperature, boolean isCreated) {
        super(context);
        activity = (Activity) context;
        this.callback = reportCallback;
        this.temperature = temperature;
        this.isCreated = isCreated;
        initView(context, null);
    }

    /**
     * Appends the Celsius sign to the float's text, so 36.5f becomes "36.5℃";
     * showTemperatureDialog strips that sign to parse it back.
     */
    private String formatTemperature(float temp) {
        return temp + "\u2103";
    }

    /**
     * Both tags are always Floats; the sum is nonzero when either row holds a positive value.
     */
    private boolean hasTemperature() {
        return ((float) layoutStatTempAm.getTag()) + ((float) layoutStatTempPm.getTag()) != 0.0;
    }

    private void bindTemperatures() {
        Float temp_am = 0.0f;
        Float temp_pm = 0.0f;
        if (temperature != null) {
            // A null temperature or a null field counts as 0, which leaves that row in the add
            // state.
            temp_am = temperature.body_temp_am == null ? 0.0f : temperature.body_temp_am;
            temp_pm = temperature.body_temp_pm == null ? 0.0f : temperature.body_temp_pm;
        }
        layoutStatTempAm.setTag(temp_am);
        layoutStatTempPm.setTag(temp_pm);

        // Any nonzero value switches the row to the delete state and marks the section checked.
        if (temp_am == 0.0f) {
            layoutStatTempAm.setStatusAdd();
        } else {
            layoutStatTempAm.setStatusDelete(formatTemperature(temp_am));
            setCheckItem(true);
        }

        if (temp_pm == 0.0f) {
            layoutStatTempPm.setStatusAdd();
        } else {
            layoutStatTempPm.setStatusDelete(formatTemperature(temp_pm));
            setCheckItem(true);
        }
    }

    void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_detail_stat_temp, this);
        ButterKnife.bind(this, view);

        reportKey = "stat_temp";

        // Tags are set to 0.0f before bindTemperatures so every later float cast finds a value.
        layoutStatTempAm.setTag(0.0f);
        listenTo(layoutStatTempAm);

        layoutStatTempPm.setTag(0.0f);
        listenTo(layoutStatTempPm);

        this.bindTemperatures();

        AppLog.i(getClass().getSimpleName(), "initialize()");
    }


    /** The row's add icon and text open the picker, its delete icon clears the value. */
    private void listenTo(AddDeleteLayout row) {
        row.findViewById(R.id.imgAdd).setOnClickListener(this);
        row.findViewById(R.id.lblText).setOnClickListener(this);
        row.getImgDelete().setOnClickListener(this);
    }

    /**
     * The add icon, text and delete icon sit two levels below their row, so
     * getParent().getParent() reaches the AddDeleteLayout.
     */
    @Override
    public void onClick(View view) {
        AddDeleteLayout symptom_item;
        if (view.getId() == R.id.imgAdd || view.getId() == R.id.lblText) {
            symptom_item = (AddDeleteLayout) view.getParent().getParent();
            float temp = (float) symptom_item.getTag();
            // The title defaults to afternoon, and only the morning row switches it.
            int dialogTitleStringId = R.string.temperature_afternoon;
            if (symptom_item == layoutStatTempAm) {
                dialogTitleStringId = R.string.temperature_morning;
            }
            showTemperatureDialog(symptom_item, temp, dialogTitleStringId);
        } else if (view.getId() == R.id.imgDelete) {
            symptom_item = (AddDeleteLayout) view.getParent().getParent();
            // Clearing resets the tag to zero, and the checked state is recomputed from both rows.
            symptom_item.setTag(0.0f);
            symptom_item.setStatusAdd();
            setCheckItem(hasTemperature());
        }
    }

    public void showTemperatureDialog(final AddDeleteLayout item, float temp, int stringId) {
        int int_part = 36;
        int decimal_part = 5;
        // A set row seeds the picker from its text: "37.2℃" becomes "37.2", split into 37 and 2.
        // An empty row keeps the 36.5 default.
        if (item.isStatusDelete() && item.getText() != null) {
            String str = item.getText().toString().replace("\u2103", "").trim();
            String[] tokens = str.split("\\.");
            int_part = Integer.parseInt(tokens[0]);
            decimal_part = Integer.parseInt(tokens[1]);
        }

        ValuePickerDialog dialog = new ValuePickerDialog(activity, stringId, R.layout.dialog_temperature_picker,
                int_part, decimal_part,
                new ValuePickerDialog.TwoValuesCallback() {
                    @Override
                    public void onValuesSet(Object object, Object object1) {
                        // The picker returns whole degrees and tenths, so 37 and 2 become 37.2f.
                        float temp = (int) object + (int) object1 / 10.0f;
                        item.setTag(temp);
                        item.setStatusDelete(formatTemperature(temp));

                        setCheckItem(hasTemperature());
                    }
                });
        dialog.show();
    }

    @Override
    public void getParameter(ReportModel model) {

        Float temp_am = (Float) layoutStatTempAm.getTag();
        Float temp_pm = (Float) layoutStatTempPm.getTag();
        ReportTemperature temperature = new ReportTemperature();

        if (temp_am != null) {
            if (isCreated) {
                // In created mode an empty row stays null, so it is not sent.
                if (temp_am != 0) {
                    temperature.body_temp_am = temp_am;
                }
            } else {
                temperature.body_temp_am = temp_am;
            }
        }
        if (temp_pm != null) {
            if (isCreated) {
                if (temp_pm != 0) {
                    temperature.body_temp_pm = temp_pm;
                }
            } else {
                temperature.body_temp_pm = temp_pm;
            }
        }

        // With neither value set, the model receives null instead of an empty temperature object.
        if(temperature.body_temp_am == null && temperature.body_temp_pm == null)
            temperature = null;

        model.setTemperature(temperature);
    }

}
