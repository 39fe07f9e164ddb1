/*
 * One dosage line of a medication request: medicine type, amount text, frequency, note, storage
 * and time, each with a plain setter. isDosageCCML looks only at the dosage text and checks
 * whether it ends in a cc or ml unit.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

public class Dosage extends CommonClass {

    @Expose
    public String medicine_type;

    @Expose
    public String dosage;

    @Expose
    public Integer frequency;

    @Expose
    public String special_note;

    @Expose
    public String preservation;

    @Expose
    public String medication_time;

    /**
     * 복용량 문자열이 cc 또는 ml 로 끝나는지 확인한다.
     * cc 또는 ml 이면 spinner type, 아니면 edit text type
     * <p>
     * null 이면 false
     *
     * @return boolean
     */
    public boolean isDosageCCML() {
        if (StringUtil.isNull(dosage)) {
            return false;
        }

        // Text shorter than two characters, such as "5", cannot hold a unit and returns false. For
        // "10ml" the last two characters are "ml", and because the match ignores case, "10ML" and
        // "5Cc" also return true.
        if (dosage.length() >= 2) {
            String unit = dosage.substring(dosage.length() - 2);
            return unit.equalsIgnoreCase("cc") || unit.equalsIgnoreCase("ml");
        }

        return false;
    }

    public void setMedicine_type(String medicine_type) {
        this.medicine_type = medicine_type;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setSpecial_note(String special_note) {
        this.special_note = special_note;
    }

    public void setPreservation(String preservation) {
        this.preservation = preservation;
    }

    public void setMedication_time(String medication_time) {
        this.medication_time = medication_time;
    }
}
