/*
 * Holds a center's feature settings as Gson-mapped fields, most of them nullable Boolean flags
 * plus a few strings and integers. Callers read them through getters that turn a missing value
 * into a fixed default, so a response that omits a key still yields a definite answer. Most flags
 * default to false. Album, report, album comments, report comments and the doc bridge default to
 * true, the report limit defaults to 5000 and the workday to "10:30". The meal helpers work out
 * the enabled meal slots from the five menu_* flags, not from the menu string.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.meal.MealModel;

import java.util.ArrayList;
import java.util.List;

public class CenterOptionModel {
    public @Expose Long id;
    /**
     * These are the string values that calendar is compared against. CALANDER_ON and MENU_ON share
     * the value "all". Because they are static, Gson does not serialize them.
     */
    public static final String MENU_LUNCH = "lunch";
    public static final String CALANDER_ON = "all";
    public static final String MENU_ON = "all";
    public static final String CALANDER_OFF = "off";
    public static final String MENU_OFF = "off";
    public static final String CALANDER_HIDE = "hide_birthday";
    /**
     * This is kept as received. isMenuOn and getOpenedMealItemList do not read it and use the
     * menu_* flags instead.
     */
    public @Expose String menu;
    public @Expose Boolean menu_morning;
    public @Expose Boolean menu_morning_snack;
    public @Expose Boolean menu_lunch;
    public @Expose Boolean menu_afternoon_snack;
    public @Expose Boolean menu_dinner;
    public @Expose Boolean report_comment;
    public @Expose Boolean report_weather;
    public @Expose String calendar;
    public @Expose Boolean activity;
    public @Expose Boolean activity_in_report;
    public @Expose Boolean report;
    public @Expose Boolean simple_report;
    /**
     * This is the raw value. It is read through getReportCharLimit, which replaces null and 0.
     */
    public @Expose Integer report_char_limit;
    public @Expose Boolean album;
    public @Expose Boolean album_comment;
    public @Expose Boolean allow_download;
    public @Expose Boolean electronic_attendance;
    public @Expose Boolean attendance;
    public @Expose Boolean return_home;
    public @Expose Boolean office_hour;
    public @Expose Boolean temperature;
    public @Expose Boolean medication;
    public @Expose Boolean use_bus;
    public @Expose Boolean use_alert; // 알림 사용하다
    public @Expose Boolean qr_attendance;
    public @Expose Integer attendance_interval;
    public @Expose Boolean is_consent;
    public @Expose Boolean data_call;
    public @Expose Boolean simple_attendance;
    public @Expose Boolean bbs;
    public @Expose String workday;
    public @Expose Boolean smart_contract;
    public @Expose Boolean is_pay;
    public @Expose Boolean is_notice_talk;
    public @Expose Boolean is_doc_bridge;
    public @Expose Boolean is_homepage_on;

    /**
     * Returns the stored limit unless it is null or 0, in which case 5000 is used. For example,
     * 300 stays 300 and 0 becomes 5000. Negative values are returned unchanged.
     */
    public Integer getReportCharLimit() {
        if(report_char_limit != null && report_char_limit != 0) {
            return report_char_limit;
        } else {
            return 5000;
        }
    }

    /**
     * Null-checked getters in this form return false when the server omitted the field.
     */
    public Boolean getDataCall() {
        return (data_call != null) ? data_call : false;
    }

    public Boolean getReturnHome() {
        return (return_home != null) ? return_home : false;
    }

    public Boolean getTemperature() {
        return (temperature != null) ? temperature : false;
    }


    /**
     * Returns true when calendar is "all" or "hide_birthday", so hiding birthdays still counts as
     * on. "off", null or any other text gives false. Calling equals on the constants means a null
     * calendar gives false instead of throwing.
     */
    public boolean isCalenderOn() {
        return (CALANDER_ON.equals(calendar) || CALANDER_HIDE.equals(calendar));
    }
    /**
     * Builds a new list on each call with the enabled meal slots in fixed day order: morning,
     * morning snack, lunch, afternoon snack, dinner. A null flag counts as off. With only
     * menu_lunch and menu_dinner true the result is [LUNCH, DINNER], and with none set it is
     * empty.
     */
    public List<MealModel.MealState> getOpenedMealItemList() {
        ArrayList<MealModel.MealState> mealItemList = new ArrayList<>();
        if(menu_morning != null && menu_morning == true){
            mealItemList.add(MealModel.MealState.MORNING);
        }
        if(menu_morning_snack != null && menu_morning_snack == true){
            mealItemList.add(MealModel.MealState.MORNING_SNACK);
        }
        if(menu_lunch != null && menu_lunch == true){
            mealItemList.add(MealModel.MealState.LUNCH);
        }
        if(menu_afternoon_snack != null && menu_afternoon_snack == true){
            mealItemList.add(MealModel.MealState.AFTERNOON_SNACK);
        }
        if(menu_dinner != null && menu_dinner == true){
            mealItemList.add(MealModel.MealState.DINNER);
        }
        return mealItemList;
    }

    /**
     * Returns true when at least one of the five meal flags is true, which is exactly when
     * getOpenedMealItemList returns a non-empty list. Null flags count as off.
     */
    public boolean isMenuOn() {
        if((menu_morning != null && menu_morning == true) || (menu_lunch != null && menu_lunch == true) || (menu_dinner != null && menu_dinner == true) || (menu_morning_snack != null && menu_morning_snack == true) || (menu_afternoon_snack != null && menu_afternoon_snack == true)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Unlike most getters here, a missing album_comment means comments are allowed.
     */
    public boolean isAllowedAlbumComment() {
        if (album_comment != null) {
            return album_comment;
        }
        return true;
    }

    /**
     * A missing report_comment also defaults to allowed.
     */
    public boolean isAllowedReportComment() {
        if (report_comment != null) {
            return report_comment;
        }
        return true;
    }

    public Boolean isPay() {
        if (is_pay != null) {
            return is_pay;
        }
        return false;
    }

    public Boolean isNoticeTalk() {
        if (is_notice_talk != null) {
            return is_notice_talk;
        }
        return false;
    }

    /**
     * Reads is_consent and returns false when it is null.
     */
    public Boolean getConsentForm() {
        if (is_consent != null) {
            return is_consent;
        }
        return false;
    }

    public Boolean getMedication() {
        if (medication != null) {
            return medication;
        }
        return false;
    }

    public Boolean getSimpleAttendance() {
        if (simple_attendance != null) {
            return simple_attendance;
        }
        return false;
    }

    /**
     * Reads the bbs flag and returns false when it is null.
     */
    public Boolean getOpenBoard() {
        if (bbs != null) {
            return bbs;
        }
        return false;
    }

    public Boolean getQrAttendance() {
        if (qr_attendance != null) {
            return qr_attendance;
        }
        return false;
    }

    public Boolean getElectronicAttendance() {
        if (electronic_attendance != null) {
            return electronic_attendance;
        }
        return false;
    }

    public Boolean getAttendance() {
        if (attendance != null) {
            return attendance;
        }
        return false;
    }

    public Boolean getActivity() {
        if (activity != null) {
            return activity;
        }
        return false;
    }

    /**
     * Stores the value as given, including null, so passing null makes the matching getter's
     * default apply again.
     */
    public void setActivity(Boolean activity) {
        this.activity = activity;
    }

    public Boolean getActivityInReport() {
        if (activity_in_report != null) {
            return activity_in_report;
        }
        return false;
    }

    public Boolean getSmartContract() {
        if (smart_contract != null) {
            return smart_contract;
        }
        return false;
    }

    /**
     * Returns a primitive boolean, and a missing album flag means enabled.
     */
    public boolean getAlbum() {
        if (album != null) {
            return album;
        }
        return true;
    }

    /**
     * A missing report flag also means enabled.
     */
    public boolean getReport() {
        if (report != null) {
            return report;
        }
        return true;
    }

    public Boolean getSimpleReport() {
        if (simple_report != null) {
            return simple_report;
        }
        return false;
    }

    public Boolean getUseAlert() {
        return (use_alert != null) ? use_alert : false;
    }

    public void setUse_alert(Boolean use_alert) {
        this.use_alert = use_alert;
    }

    public void setMedication(Boolean medication) {
        this.medication = medication;
    }

    public void setAlbum(Boolean album) {
        this.album = album;
    }

    public Boolean getUseBus() {
        return (use_bus == null) ? false : use_bus;
    }

    /**
     * Writes the same use_bus field as setUseBus.
     */
    public void setSchoolBus(Boolean use_bus) {
        this.use_bus = use_bus;
    }

    public void setReport(Boolean report) {
        this.report = report;
    }

    /**
     * Defaults to true when is_doc_bridge is absent, unlike is_pay and is_notice_talk.
     */
    public Boolean getDocBridge() {
        return (is_doc_bridge == null) ? true : is_doc_bridge;
    }

    /**
     * Passing 0 or null makes getReportCharLimit fall back to 5000.
     */
    public void setReport_char_limit(Integer report_char_limit) {
        this.report_char_limit = report_char_limit;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setReturn_home(Boolean return_home) {
        this.return_home = return_home;
    }

    public void setUseBus(Boolean use_bus) {
        this.use_bus = use_bus;
    }

    /**
     * Falls back to "10:30" when the server sends no workday. The string is returned without any
     * parsing.
     */
    public String getWorkday() {
        return (workday != null) ? workday : "10:30";
    }

    public void setAttendance(Boolean attendance) {
        this.attendance = attendance;
    }
}
