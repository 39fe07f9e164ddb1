/*
 * Callbacks for opening and refreshing the alarm center and news screens.
 */
package com.dradalia.talsaro.alarmcenter;

public interface AlarmCenterListener {

    public void onActivityAlarmCenter();

    public void onActivityNews();

    public void onUpdateAlarmCenter();

    public void onUpdateNews();
}
