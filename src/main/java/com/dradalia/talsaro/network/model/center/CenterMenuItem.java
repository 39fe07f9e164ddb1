/*
 * Holds one entry in a center's settings menu: key, title, description, value and an on/off
 * switch. The default helpers read the kind of the center being set up from
 * InfoManager.mNewCenterInfo, and getMenuDescription reads the country and center type from
 * InfoManager. That state must be set before they are called.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.meal.MealModel;

import java.util.EnumMap;

public class CenterMenuItem extends CommonClass {
    @Expose public int icon;
    @Expose public String keyname;
    @Expose public String title;
    @Expose public String desc;
    @Expose public String value;
    @Expose public boolean onoff;
    /**
     * Not marked Expose, so it is set locally through setCenterMealOption rather than read from
     * JSON.
     */
    public CenterMealOption centerMealOption;
    /**
     * Boxed and not exposed, so it stays null until assigned.
     */
    public Boolean hasPartner;
    public Boolean isSimpleAttendance;

    /**
     * Starts from the map of a new default CenterMealOption, turns on the meals that fit the
     * center kind, and wraps the map in a new CenterMealOption. Kinds not listed keep the default
     * map unchanged.
     */
    public CenterMealOption getDefaultMealOptionByCenter() {
        EnumMap<MealModel.MealState, Boolean> mealOptionMap = new CenterMealOption().getMealOptionMap();

        // A switch on a String throws NullPointerException when kind is null, so the new center's
        // kind must be set. Nursery and kindergarten get three meals, day/night care adds DINNER
        // for four, and sanatorium also adds MORNING for five.
        switch (InfoManager.mNewCenterInfo.kind) {
            case CenterModel.CENTER_TYPE_NURSERY:
            case CenterModel.CENTER_TYPE_KINDERGARTEN:
                mealOptionMap.put(MealModel.MealState.MORNING_SNACK, true);
                mealOptionMap.put(MealModel.MealState.LUNCH, true);
                mealOptionMap.put(MealModel.MealState.AFTERNOON_SNACK, true);
                break;
            case CenterModel.CENTER_TYPE_DAY_NIGHT_CARE:
                mealOptionMap.put(MealModel.MealState.MORNING_SNACK, true);
                mealOptionMap.put(MealModel.MealState.LUNCH, true);
                mealOptionMap.put(MealModel.MealState.AFTERNOON_SNACK, true);
                mealOptionMap.put(MealModel.MealState.DINNER, true);
                break;
            case CenterModel.CENTER_TYPE_SANATORIUM:
                mealOptionMap.put(MealModel.MealState.MORNING, true);
                mealOptionMap.put(MealModel.MealState.MORNING_SNACK, true);
                mealOptionMap.put(MealModel.MealState.LUNCH, true);
                mealOptionMap.put(MealModel.MealState.AFTERNOON_SNACK, true);
                mealOptionMap.put(MealModel.MealState.DINNER, true);
                break;
        }

        return new CenterMealOption(mealOptionMap);
    }

    /**
     * Only academy, after-school, school and tutoring centers default to simple attendance.
     * Nursery, kindergarten and all other kinds get false, and kind must be non-null here as well.
     */
    public Boolean getDefaultSimpleAttdTypeByCenter() {
        switch (InfoManager.mNewCenterInfo.kind) {
            case CenterModel.CENTER_TYPE_KINDERGARTEN:
            case CenterModel.CENTER_TYPE_NURSERY:
                return false;
            case CenterModel.CENTER_TYPE_ACADEMY:
            case CenterModel.CENTER_TYPE_AFTER_SCHOOL:
            case CenterModel.CENTER_TYPE_SCHOOL:
            case CenterModel.CENTER_TYPE_TUTORING:
                return true;
            default:
                return false;
        }
    }

    public String getKeyname() {
        return keyname;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isOnoff() {
        return onoff;
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
    }

    public int getIcon() {
        return icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCenterMealOption(CenterMealOption centerMealOption) {
        this.centerMealOption = centerMealOption;
    }

    /**
     * Only a Japanese center that InfoManager reports as an academy gets academy-specific wording,
     * and only for the report, gohome, attendance and calendar keys. Every other case returns the
     * stored desc.
     */
    public String getMenuDescription() {
        boolean isJapan = InfoManager.isEqualCountryCode("jp");
        boolean isCenterAcademy = isJapan && InfoManager.hasCenterTypeAcademy();

        if ("report".equals(keyname) && isCenterAcademy) {
            return MyApp.get().getString(StringResourceIds.menu_settings_menu_academy_desc);
        } else if ("gohome".equals(keyname) && isCenterAcademy) {
            return MyApp.get().getString(StringResourceIds.menu_settings_return_academy_desc);
        } else if ("attendance".equals(keyname) && isCenterAcademy) {
            return MyApp.get().getString(StringResourceIds.menu_settings_rollbook_academy_desc);
        } else if ("calendar".equals(keyname) && isCenterAcademy) {
            return MyApp.get().getString(StringResourceIds.menu_settings_calendar_academy_desc);
        }

        return desc;
    }
}
