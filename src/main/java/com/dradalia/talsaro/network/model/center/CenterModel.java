/*
 * Holds a center, read from JSON through its Expose fields and filled through setters when a
 * center is edited. Country checks read address.country_code. Center-type checks and the lazily
 * built CenterAttributes read kind. The option-based checks read option and fall back to fixed
 * defaults when it is null.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.partner.PartnersModel;

import attributes.AcademyAttributes;
import attributes.CenterAttributes;
import attributes.DayNightCareAttributes;
import attributes.HomeVisitCareAttributes;
import attributes.KindergartenAttributes;
import attributes.NurseryAttributes;
import attributes.SanatoriumAttributes;
import attributes.SchoolAttributes;
import attributes.TutoringAttributes;
import attributes.AfterSchoolAttributes;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 센터 아이템
 */
public class CenterModel extends CommonClass {
    /**
     * These values are compared against kind here and in other classes' switch statements, so they
     * must match the kind strings exactly.
     */
    public static final String CENTER_TYPE_ACADEMY = "academy";
    public static final String CENTER_TYPE_NURSERY = "nursery";
    public static final String CENTER_TYPE_KINDERGARTEN = "kindergarten";
    public static final String CENTER_TYPE_SCHOOL = "school";
    public static final String CENTER_TYPE_TUTORING = "tutoring";
    public static final String CENTER_TYPE_AFTER_SCHOOL = "after_school";
    public static final String CENTER_TYPE_SANATORIUM = "sanatorium";
    public static final String CENTER_TYPE_DAY_NIGHT_CARE = "day_night_care";
    public static final String CENTER_TYPE_HOME_VISIT_CARE = "home_visit_care";
    /**
     * Locale.KOREA.getCountry() and Locale.JAPAN.getCountry() give "KR" and "JP". The checks below
     * compare ignoring case, so "kr" and "jp" match as well.
     */
    private static final String KR = Locale.KOREA.getCountry();
    private static final String JP = Locale.JAPAN.getCountry();
    @Expose public Long id;
    @Expose public Long portal_center;
    @Expose public String name;
    @Expose public String kind;
    @Expose public String phone;
    @Expose public String num_registration;
    @Expose public CenterAddress address;
    @Expose public ArrayList<ClassModel> initial_classes;
    @Expose public String director_name;
    @Expose public CenterHomePage homepage;
    @Expose public Integer app_type;
    @Expose public Boolean is_joined;

    @Expose public CenterOptionModel option;

    @Expose public Integer approved_teachers;
    @Expose public Integer waiting_teachers;
    @Expose public Integer approved_children;      //재원
    @Expose public Integer waiting_children;            //대기

    @Expose public ArrayList<PartnersModel> partners;
    @Expose public String unique_key;

    @Expose public Integer num_approved_enrollments;
    @Expose public Integer num_approved_employments;
    @Expose public Integer num_approved_instructors;
    @Expose public Integer num_waiting_enrollments;
    @Expose public Integer num_waiting_employments;
    @Expose public Integer num_waiting_instructors;

    /**
     * These fields are not marked Expose, so they are set locally rather than read from JSON.
     */
    public Long activity;
    public String activity_name;

    public Long cls;
    public String class_name;

    public String token;

    @Expose
    public ArrayList<ClassModel> classes;

    /**
     * Cached result of getAttributesCenter, built on first use.
     */
    private CenterAttributes attributesCenter;

    /**
     * Returns "" when there is no address or no country code, so callers can compare strings
     * without null checks.
     */
    public String getCountryCode() {
        return (address == null || address.country_code == null) ? "" : address.country_code;
    }

    /**
     * Returns -1 when there is no id. isEmpty tests the raw field instead.
     */
    public Long getId() {
        return id == null ? -1 : id;
    }

    /**
     * The type is chosen from kind on the first call and then cached. A later setKind does not
     * replace an already built object. A null or unknown kind gets the base CenterAttributes.
     */
    public CenterAttributes getAttributesCenter() {
        if (attributesCenter == null) {
            if (CENTER_TYPE_NURSERY.equals(kind)) {
                attributesCenter = new NurseryAttributes();
            } else if (CENTER_TYPE_KINDERGARTEN.equals(kind)) {
                attributesCenter = new KindergartenAttributes();
            } else if (CENTER_TYPE_ACADEMY.equals(kind)) {
                attributesCenter = new AcademyAttributes();
            } else if (CENTER_TYPE_SCHOOL.equals(kind)) {
                attributesCenter = new SchoolAttributes();
            } else if (CENTER_TYPE_AFTER_SCHOOL.equals(kind)) {
                attributesCenter = new AfterSchoolAttributes();
            } else if (CENTER_TYPE_TUTORING.equals(kind)) {
                attributesCenter = new TutoringAttributes();
            } else if (CENTER_TYPE_SANATORIUM.equals(kind)) {
                attributesCenter = new SanatoriumAttributes();
            } else if (CENTER_TYPE_DAY_NIGHT_CARE.equals(kind)) {
                attributesCenter = new DayNightCareAttributes();
            } else if (CENTER_TYPE_HOME_VISIT_CARE.equals(kind)) {
                attributesCenter = new HomeVisitCareAttributes();
            } else {
                attributesCenter = new CenterAttributes();
            }
        }
        return attributesCenter;
    }

    public boolean isEmpty() {
        return id == null;
    }

    /**
     * Nulls the listed descriptive fields. id, kind, option, the counts, app_type,
     * initial_classes, the local fields and the cached attributes are kept.
     */
    public void requestInit() {
        name = null;
        phone = null;
        num_registration = null;
        partners = null;
        classes = null;
        address = null;
        director_name = null;
        is_joined = null;
        portal_center = null;
        homepage = null;
        unique_key = null;
    }

    @SuppressWarnings("unused")
    public void setAddress(CenterAddress address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setOption(CenterOptionModel option) {
        this.option = option;
    }

    /**
     * False when the address or country code is missing, so a center without an address counts as
     * neither Korean nor Japanese.
     */
    public boolean isKoreaCenter() {
        if (address != null && address.country_code != null) {
            return address.country_code.equalsIgnoreCase(KR);
        }

        return false;
    }

    public boolean isJapanCenter() {
        if (address != null && address.country_code != null) {
            return address.country_code.equalsIgnoreCase(JP);
        }

        return false;
    }

    /**
     * Japanese centers are the only ones excluded; a center with no country code is allowed.
     */
    public boolean isAllowedToUseFakeAbsent() {
        // 일본센터 => 가상결석 사용 불가능
        return !isJapanCenter();
    }

    /**
     * With no option object, album comments default to allowed. The report comment check below
     * works the same way.
     */
    public boolean isAllowedOptionAlbumComment() {
        if (option == null) {
            return true;
        }
        return option.isAllowedAlbumComment();
    }

    public boolean isAllowedOptionReportComment() {
        if (option == null) {
            return true;
        }
        return option.isAllowedReportComment();
    }

    /**
     * Unlike the comment options, electronic attendance defaults to not allowed when option is
     * null.
     */
    public boolean isAllowedToUseElectronicAttendance() {
        return option != null && option.getElectronicAttendance();
    }

    public boolean isNurseryCenter() {
        return kind != null && kind.equals(CENTER_TYPE_NURSERY);
    }

    public boolean isKindergartenCenter() {
        return kind != null && kind.equals(CENTER_TYPE_KINDERGARTEN);
    }

    public boolean isKoreaNurseryCenter() {
        return isKoreaCenter() && isNurseryCenter();
    }

    public void setNum_registration(String num_registration) {
        this.num_registration = num_registration;
    }

    public String getUniqueKey() {
        return unique_key == null ? "" : unique_key;
    }

    public void setUniqueKey(String unique_key) {
        this.unique_key = unique_key;
    }

    /**
     * Joins name, phone without dashes, state, city and line_1, then returns String.hashCode of
     * the result. For example, name "A" and phone "12-34" start the text with "A1234". phone and
     * address must be non-null or this throws. Equal fields give equal values, but different
     * fields can still give the same hash.
     */
    public int getIdentifyPortalCenterData() {
        String text = name + phone.replace("-", "")
                + address.state + address.city + address.line_1;
        return text.hashCode();
    }
}
