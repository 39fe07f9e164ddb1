/*
 * Lets the user turn the attendance alarm on or off and choose its time and weekdays, keeping each
 * choice in AppPreferences2. The switch state is saved under isAlarmOn and the time under
 * rollbookAlarmTime as an HHmm string. Days are read from rollbookAlarmDay as comma-separated
 * booleans from Monday to Sunday and are edited in DateSettingActivity, which receives alarmDays.
 * updateUI_date reloads the stored values into the labels and into alarmDays after each change.
 * Leaving the screen with the switch on asks AlarmScheduler to create the alarm.
 */
package com.dradalia.talsaro.rollbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.AppPreferences2;
import com.dradalia.talsaro.picker.TimePicker;
import com.dradalia.talsaro.picker.TimePickerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.rollbook.manual.DateSettingActivity;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Calendar;

public class RollbookAlarmSettingActivity extends BaseActivity implements View.OnClickListener {
    
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.switchUseAlarm) public Switch switchUseAlarm;

    @BindView(R.id.lblSetTime) public TextView lblSetTime;
    @BindView(R.id.lblSetDate) public TextView lblSetDate;

    @BindView(R.id.layoutSetDate) public View layoutSetDate;
    @BindView(R.id.layoutSetTime) public View layoutSetTime;

    /**
     * The label order is the same as the order of values in rollbookAlarmDay and in alarmDays.
     */
    private int[] dayLabelResIds = new int[]{R.string.monday, R.string.tuesday, R.string.wednesday,
        R.string.thursday, R.string.friday, R.string.saturday, R.string.sunday};

//    월 화 수 목 금 토 일

    public boolean[] alarmDays = new boolean[7];
    /**
     * Both stay -1 until a time is picked on this screen; the stored time is never loaded into
     * them.
     */
    public int hourOfDay = -1;
    public int minute = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 304 refreshes the labels, and the request code is not checked.
        switch (resultCode){
            case 304:
                updateUI_date();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The alarm is scheduled only when the user leaves with the switch on. The toast and the
        // analytics event are sent either way.
        if(switchUseAlarm.isChecked()){
            AlarmScheduler.createAttendanceAlarm();
        }
        reportGaEvent("attendaceAlarm", "apply", switchUseAlarm.isChecked() ? "on" : "off",0);
        PopupHelper.showToast(this, R.string.please_set_up_the_alarm, 1);
        super.onBackPressed();
    }

    @OnClick({
            R.id.switchUseAlarm, R.id.lblSetTime, R.id.lblSetDate,
            R.id.layoutSetDate, R.id.layoutSetTime
    })
    @Override
    public void onClick(View v) {
        if(v == lblSetTime || v == layoutSetTime) {
            // Time and day editing are ignored while the alarm is off.
            if(!switchUseAlarm.isChecked()) return;

            TimePickerDialog.TimeSetCallback callback = new TimePickerDialog.TimeSetCallback(){

                @Override
                public boolean isValidTime(Calendar cal) {
                    return true;
                }

                @Override
                public void onTimeSet(TimePicker view, Calendar cal) {

                    hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
                    minute = cal.get(Calendar.MINUTE);
                    // Zero-padded to four digits, so 9:05 becomes 0905, the same form as the 0930
                    // default read in updateUI_date.
                    String alarmTime =  String.format("%02d%02d", hourOfDay, minute);

                    AppPreferences2.getInstance().putString("rollbookAlarmTime", alarmTime).commit();

                    updateUI_date();
                    reportGaEvent("attendaceAlarm", "apply", "alarmTime",0);
                }
            };

            Calendar cal = Calendar.getInstance();
            boolean isHourFormat24 = false;
            int interval = 10;
            TimePickerDialog dialog = new TimePickerDialog(this, callback, cal, false, interval, isHourFormat24);

            dialog.show();
        } else if(v == lblSetDate || v == layoutSetDate) {
            if(!switchUseAlarm.isChecked()) return;

            Intent intent = new Intent(this, DateSettingActivity.class);
            // The current day flags go to DateSettingActivity, and its result is handled in
            // onActivityResult.
            intent.putExtra("alarmDays", alarmDays);
            intent.putExtra("previousActivity", "rollbook");
            startActivityForResult(intent, 0);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        setStatusBarColor(R.color.pink);
        
        ButterKnife.bind(this);
        
        updateUI_toolbar(toolbar, R.string.alarm);

        // The setChecked call inside updateUI_alarm does not loop back here, because
        // CompoundButton notifies listeners only when the checked state actually changes.
        switchUseAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateUI_alarm(isChecked);
            }
        });

        // Defaults to off when nothing is stored.
        boolean isAlarmOn = AppPreferences2.getInstance().getBoolean("isAlarmOn", false);
        updateUI_alarm(isAlarmOn);

        updateUI_date();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }


        // Every menu item is reported as handled, not only home.
        return true;
    }

    /**
     * Dims both labels when the alarm is off and saves the state immediately with commit.
     */
    public void updateUI_alarm(boolean isAlarmOn) {
        if(isAlarmOn) {
            lblSetTime.setTextColor(getCompatColor(R.color.black50));
            lblSetDate.setTextColor(getCompatColor(R.color.black50));
            switchUseAlarm.setChecked(true);
        } else {
            lblSetTime.setTextColor(getCompatColor(R.color.black_12));
            lblSetDate.setTextColor(getCompatColor(R.color.black_12));
            switchUseAlarm.setChecked(false);
        }

        AppPreferences2.getInstance().putBoolean("isAlarmOn", isAlarmOn).commit();
    }

    public void updateUI_date() {
        String alarmTime = AppPreferences2.getInstance().getString("rollbookAlarmTime", "0930");
        // The default selects Monday through Friday.
        String alarmDayStr = AppPreferences2.getInstance().getString("rollbookAlarmDay", "true,true,true,true,true,false,false");
        String[] daysStrArray = alarmDayStr.split(",");
        String daysResultStr = "";
        // Each entry is parsed with Boolean.valueOf, so any text other than true, in any letter
        // case, becomes false. With the default string, the label reads Monday through Friday,
        // each followed by a space.
        for(int i = 0; i < daysStrArray.length; i++){
            alarmDays[i] = Boolean.valueOf(daysStrArray[i]);
            if(alarmDays[i]){
                daysResultStr += getString(dayLabelResIds[i]) + " ";
            }
        }

        // every_day is set first and replaced only when StringUtil.isNotNull accepts the built day
        // list. The analytics event is sent on each such refresh.
        lblSetDate.setText(R.string.every_day);
        if(StringUtil.isNotNull(daysResultStr)){
            lblSetDate.setText(daysResultStr);
            reportGaEvent("attendaceAlarm", "apply", daysResultStr,0);
        }

        // Turns the stored HHmm string into display text using the hmm_translate format.
        lblSetTime.setText(DateFormatUtil.convertFromHourOfDay(alarmTime, R.string.hmm_translate));
    }

}
