package com.dradalia.talsaro.network.model.attendance;

import cc.JsonField;
import cc.JsonName;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Childcare entry, whose upper-case JSON names map to the camelCase fields.
 */
public class Childcare extends CommonClass {

    @JsonField
    public Long id;                             // 원생 아이디
    @JsonField
    public String note;                         // 공지
    /**
     * The primitive int fields read 0 when absent, so a missing value cannot be told apart from
     * code 0.
     */
    @JsonField
    public int status;                          // 출석 상태
    @JsonField
    public String sent;                         // 보내진 시간 (ex. 12:00)

    @JsonField
    @JsonName("ATENDDT")
    public String attendDate;                   // 기준 날짜
    @JsonField
    @JsonName("ATENDTIME")
    public String attendTime;                   // 기준 시간 (ex. 14:22:06)
    @JsonField
    @JsonName("REMARK")
    public String remark;                       // 하원 형태
    @JsonField
    @JsonName("ATENDTY")
    public int attendType;                      // 출석 코드
    @JsonField
    @JsonName("RESNCODE")
    public int reasonCode;                      // 결석 사유 코드
}
