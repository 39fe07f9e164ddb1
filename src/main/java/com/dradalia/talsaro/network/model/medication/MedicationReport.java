/*
 * Report attached to a medication post, holding the reporter, the reporter's display name,
 * timestamps and a note.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Date;

public class MedicationReport extends CommonClass {


    @Expose
    public UserModel reporter;

    @Expose
    public String reporter_name;

    @Expose
    public Date created;

    @Expose
    public Date modified;

    @Expose
    public String special_note;


    /**
     * Returns reporter_name when StringUtil.isNotNull accepts it, otherwise an empty string.
     */
    public String getAuthorRealName() {
        if (StringUtil.isNotNull(reporter_name)) {
            return reporter_name;
        }
        return "";
    }

    /**
     * Clears the reporter, created, note and name, but keeps modified.
     */
    public void requestInit() {
        reporter = null;
        created = null;
        special_note = null;
        reporter_name = null;
    }
}
