package com.dradalia.talsaro.ads.motion

import android.widget.ImageView

/**
 * 전달된 type 에 맞는 [BannerMotion] 의 인스턴스를 생성하는 팩토리 클래스
 * **/
class BannerMotionFactory {

    /**
     * {@link BannerMotion} 객체를 전달된 type 에 맞는 [BannerMotion] 의 인스턴스를 생성하여 반환합니다.
     * @param type 생성할 배너 애니메이션 타입
     * @param targetImageViews [BannerMotion] 에게 전달한 광고 SDK 와 참조한 이미지 목록
     * @return [BannerMotion]
     * **/
    fun createBannerMotion(
        type: BannerMotionType,
        targetImageViews: ArrayList<ImageView>
    ): BannerMotion {
        // The when has no else branch, so adding a new BannerMotionType will not compile until it
        // is mapped here.
        return when (type) {
            BannerMotionType.TYPE_A -> BannerMotionTypeA(targetImageViews)
        }
    }

}
