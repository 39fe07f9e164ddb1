package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;

/**
 * 리포트 작성/수정 아이템
 */

public class ReportCreateReqeust extends CommonClass {

    @JsonField
    public ArrayList<Integer> child = new ArrayList<>(); // child id 목록

    @JsonField
    public String title = null; // nullable

    @JsonField
    public String content = null; // nullable

    // 감정 상태
    @JsonField public String  mood_status = null;

    // 건강 상태
    @JsonField public String  health_status = null;

    // 체온 상태
    @JsonField public String  temperature_status = null;

    // 목욕 상태
    @JsonField public String  bath_status = null;

    // 식사 상태
    @JsonField public String  meal_status = null;

    // 수면 시간
    @JsonField public Integer  sleep_hour = null;

    // 배변 상태
    @JsonField public String bowel_status = null;

    // 손톱 상태
    @JsonField public String  nail_status = null;

    // 외부 활동 상태
    @JsonField public Boolean  outdoor_activity_status = null;

    // 섭식 시간
    @JsonField public ArrayList<ReportFood> food = null;

    // 간호 시간
    @JsonField public ArrayList<ReportNursing> nursing = null;

    // 수면 시간
    @JsonField public ArrayList<ReportSleep> sleep = null;

    // 배변 시간
    @JsonField public ArrayList<ReportBowel> bowel = null;;

    // 사진 파일 목록
    @JsonField public ArrayList<ImageInfo> attached_images = null;

    // 동영상 파일
    @JsonField public ImageInfo attached_video = null;

    /**
     * Any non-null id makes this an edit instead of a new post.
     */
    @JsonField public Integer id = null; // 글의 ID 값, null 이면 신규 작성

    public ReportCreateReqeust() {
    }

    public boolean isNewPost() {
        return id == null;
    }
}
