package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Childcare entry, whose upper-case JSON names map to the camelCase fields.
 */
public class Childcare extends CommonClass {

    @Expose
    public Long id;                             // 원생 아이디
    @Expose
    public String note;                         // 공지
    /**
     * The primitive int fields read 0 when absent, so a missing value cannot be told apart from
     * code 0.
     */
    @Expose
    public int status;                          // 출석 상태
    @Expose
    public String sent;                         // 보내진 시간 (ex. 12:00)

    @Expose
    @SerializedName("ATENDDT")
    public String attendDate;                   // 기준 날짜
    @Expose
    @SerializedName("ATENDTIME")
    public String attendTime;                   // 기준 시간 (ex. 14:22:06)
    @Expose
    @SerializedName("REMARK")
    public String remark;                       // 하원 형태
    @Expose
    @SerializedName("ATENDTY")
    public int attendType;                      // 출석 코드
    @Expose
    @SerializedName("RESNCODE")
    public int reasonCode;                      // 결석 사유 코드
}
