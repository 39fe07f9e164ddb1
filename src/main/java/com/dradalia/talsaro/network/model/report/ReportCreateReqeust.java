package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;

/**
 * 리포트 작성/수정 아이템
 */

public class ReportCreateReqeust extends CommonClass {

    @Expose
    public ArrayList<Integer> child = new ArrayList<>(); // child id 목록

    @Expose
    public String title = null; // nullable

    @Expose
    public String content = null; // nullable

    // 감정 상태
    @Expose public String  mood_status = null;

    // 건강 상태
    @Expose public String  health_status = null;

    // 체온 상태
    @Expose public String  temperature_status = null;

    // 목욕 상태
    @Expose public String  bath_status = null;

    // 식사 상태
    @Expose public String  meal_status = null;

    // 수면 시간
    @Expose public Integer  sleep_hour = null;

    // 배변 상태
    @Expose public String bowel_status = null;

    // 손톱 상태
    @Expose public String  nail_status = null;

    // 외부 활동 상태
    @Expose public Boolean  outdoor_activity_status = null;

    // 섭식 시간
    @Expose public ArrayList<ReportFood> food = null;

    // 간호 시간
    @Expose public ArrayList<ReportNursing> nursing = null;

    // 수면 시간
    @Expose public ArrayList<ReportSleep> sleep = null;

    // 배변 시간
    @Expose public ArrayList<ReportBowel> bowel = null;;

    // 사진 파일 목록
    @Expose public ArrayList<ImageInfo> attached_images = null;

    // 동영상 파일
    @Expose public ImageInfo attached_video = null;

    /**
     * Any non-null id makes this an edit instead of a new post.
     */
    @Expose public Integer id = null; // 글의 ID 값, null 이면 신규 작성

    public ReportCreateReqeust() {
    }

    public boolean isNewPost() {
        return id == null;
    }
}
