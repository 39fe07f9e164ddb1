/*
 * Holds one file export of a child's posts, with its times, payload, email, price, a yyyy-MM-dd
 * expiry string and per-month PostsInfo entries. isExpired() checks the current time by passing
 * new Date() to the overload.
 */
package com.dradalia.talsaro.network.model.records;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Date;

public class FileExport extends CommonClass {
    @Expose
    public Date created;
    @Expose
    public Date completed;
    @Expose
    public long id;

    @Expose
    public ChildModel child;

    @Expose
    public String payload;

    @Expose
    public String  email;

    @Expose
    public String price;

    @Expose
    public String expiry_date;

    @Expose
    public PostsInfo[] months;

    public boolean isExpired() {
        return isExpired(new Date());
    }

    /**
     * Returns false if expiry_date fails StringUtil.isNotNull, the parse result is null, or
     * curDate is null. Otherwise 86,400,000 ms (one day) is added to the day start. For expiry day
     * D, 23:59 on D and exactly midnight of D+1 are not expired, and any later instant is.
     */
    public boolean isExpired(Date curDate) {
        if (StringUtil.isNotNull(this.expiry_date)) {
            Date expiryDate = DateFormatUtil.parse(this.expiry_date, "yyyy-MM-dd");  // expiry_date는 00:00:00.000로 설정 됨
            if (curDate != null && expiryDate != null) {
                // expired only after the whole expiry day has passed
                expiryDate.setTime(expiryDate.getTime() + (1000 * 60 * 60 * 24)); // +24h
                return curDate.after(expiryDate);
            }
        }
        return false;
    }

}
