/*
 * Class record read from and written to JSON. Both constructors reset the exposed fields to null,
 * and the getters turn nulls into 0, empty text or false, so callers need no null checks.
 */
package com.dradalia.talsaro.network.model.classes;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.io.Serializable;

public class ClassModel extends CommonClass implements Serializable{
    /**
     * Sentinel id. Because it is negative, hasId reports false for it, and Gson skips it as a
     * static field.
     */
    final public static long ALL_CLASS_ID = -1;
    public ClassModel() {
        requestInit();
    }

    @Expose
    public Long id;

    @Expose
    public String name;

    @Expose
    public Long centerId;

    @Expose
    public Integer approved_children;
    public int getApprovedChildren() { return approved_children == null ? 0 : approved_children; }

    @Expose
    public Integer approved_teachers;

    @Expose
    public Integer waiting_children;            //대기중인 아이 수

    @Expose
    public Integer waiting_teachers;            //대기중인 선생님 수

    @Expose
    public Boolean checked;
    public boolean isChecked() { return checked == null ? false : checked; }

    public ClassModel(long id) {
        requestInit();
        this.id = id;
    }

    public long getId() {
        return id != null ? id : 0;
    }

    /**
     * True only for positive ids, so an unset id (read as 0) and ALL_CLASS_ID both give false.
     */
    public boolean hasId() {
        return getId() > 0;
    }

    public String	getName() {
        return (name == null) ? "" : name;
    }

    public void requestInit() {
        id = null;
        name = null;
        approved_children = null;
        approved_teachers = null;
        waiting_children = null;
        waiting_teachers = null;
        checked = null;
    }
}
