package com.dradalia.talsaro.ads.motion

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradalia.talsaro.ads.views.view.BannerMotionImageView
import java.util.Timer
import java.util.TimerTask

/**
 * 이미지 여러 개를 사용 하여 애니메이션을 적용하는 추상 클래스
 * **/
abstract class BannerMotion {

    private var timer: Timer? = null
    private var startTimeMillis: Long = 0

    /**
     * 광고 애니메이션 시작
     * @param scope 애니메이션을 실행할 코루틴 스코프. 사용하하지 않는 경우 null 전달 가능.
     * @param standardLayoutSpec 광고 뷰에 대한 레이아웃 정보 데이터 클래스
     * **/
    abstract fun startMotion(scope: LifecycleCoroutineScope?, standardLayoutSpec: BannerMotionImageView.LayoutSpec)

    /**
     * 광고 애니메이션 종료
     * **/
    abstract fun stopMotion()

    /**
     * 전달된 View를 targetView 로 설정한 뒤 ViewPropertyAnimator 를 생성하여 반환합니다.
     * **/
    protected fun animateViewTo(
        targetView: View, translationX: Int, alpha: Float, duration: Long, animatorListener: Animator.AnimatorListener? = null
    ): ViewPropertyAnimator {
        return targetView.animate().translationX(translationX.toFloat()).alpha(alpha).setDuration(duration)
            .setListener(animatorListener)
    }

    /**
     * 타이머 시작 시간 반환
     * **/
    protected fun getStartTimeMillis(): Long = startTimeMillis

    /**
     * 타이머 설정
     * @param timer 설정할 타이머
     * **/
    protected fun setTimer(timer: Timer?) {
        this.timer = timer
    }

    /**
     * 전달된 period 마다 실행될 Block 을 담은 타이머를 반환합니다.
     * @param period 반복 주기
     * @param run timer 가 실행될 Block
     * **/
    protected fun scheduleTimer(period: Long, run: (timeElapse: Long) -> Unit): Timer {
        // The start time is recorded before the task is scheduled, so the first run at delay 0
        // sees an elapsed time close to 0.
        startTimeMillis = System.currentTimeMillis()

        // The task reads the start time back through the motion object. Calling cancelTimer resets
        // it to 0, so a task still running afterwards would compute elapsed time from the epoch.
        return Timer().apply { schedule(MotionTimerTask(run, this@BannerMotion), 0, period) }
    }

    /**
     * 현재 타이머를 종료합니다.
     * **/
    protected fun cancelTimer() {
        // The Timer is cancelled before the reference is dropped. Without this, its background
        // thread would keep running the block after stopMotion.
        timer?.cancel()
        timer = null
        startTimeMillis = 0
    }

    /**
     * TimerTask 로 설정할 클래스 입니다.
     * 전달된 block 을 수행하고, 시간 계산을 위해 motion 객체의 startTimeMillis 프로퍼티를 체크하여 계산합니다.
     * **/
    private class MotionTimerTask(
        private val block: (timeElapse: Long) -> Unit,
        private val motion: BannerMotion
    ) : TimerTask() {

        override fun run() {
            // This runs on the Timer's background thread, not the main thread, so the block must
            // not touch views directly.
            block(System.currentTimeMillis() - motion.getStartTimeMillis())
        }

    }

}
