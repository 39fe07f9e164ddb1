package com.kakao.adfit.ads.media

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kakao.adfit.ads.na.NativeAd
import com.kakao.adfit.ads.na.NativeAdConfig
import com.kakao.adfit.ads.na.NativeAdRequester
import com.kakao.adfit.common.b.AdRequest
import com.kakao.adfit.common.b.LifecycleBinder
import com.kakao.adfit.common.b.LoadHandle
import com.kakao.adfit.common.b.Logger

@Keep
class NativeAdLoader private constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    clientId: String,
) {

    @Keep
    interface AdLoadListener {
        /**
         * 광고 로딩 완료 시 호출되는 콜백
         *
         * @param loader 호출되는 [NativeAdLoader] 객체
         * @param binders 로딩 완료된 Native ad들
         */
        fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>)

        /**
         * [loader]에서 광고 로딩 실패시 호출되는 콜백
         *
         * @param loader 호출된 [NativeAdLoader] 객체
         * @param errorCode 실패된 에러 코드
         */
        fun onAdLoadError(loader: NativeAdLoader, errorCode: Int)
    }

    /**
     * Config gets the Application context, while the lifecycle comes from the activity or fragment
     * passed in.
     */
    constructor(activity: FragmentActivity, clientId: String) :
            this(requireApplication(activity), activity, clientId)

    constructor(fragment: Fragment, clientId: String) :
            this(requireApplication(requireActivity(fragment)), fragment, clientId)

    private val lifecycle: Lifecycle
    private val config: NativeAdConfig
    private val requester = NativeAdRequester()
    private var request: AdRequest<NativeAd>? = null
    private var loading = false
    private var loadHandle: LoadHandle? = null

    init {
        Logger.initialize(context)

        config = NativeAdConfig(context).apply {
            // Evaluated on each check, not once. lifecycle is assigned later in init but is read
            // only when this lambda runs.
            foreground = { lifecycle.currentState == Lifecycle.State.RESUMED }
        }

        // Set Client ID
        require(clientId.isNotBlank()) { "Client ID is blank" }
        config.clientId = clientId

        lifecycle = lifecycleOwner.lifecycle
    }

    private fun setRequest(value: AdRequest<NativeAd>?) {
        request = value
        if (value != null) {
            setLoading(true)
            setLoadHandle(LifecycleBinder.bind(lifecycle) {
                value.cancel()
                // Clears state only if this request is still current, so a callback left from an
                // older request cannot cancel a newer one.
                if (request == value) {
                    setRequest(null)
                }
            })
        } else {
            setLoading(false)
            setLoadHandle(null)
        }
    }

    fun cancelLoading() {
        Logger.debug("Cancel native ads request")
        // Safe with no active request. setRequest(null) also disposes the lifecycle handle and
        // resets loading.
        request?.cancel()
        setRequest(null)
    }

    /**
     * 광고 서버에 직접 추가하는 부가 정보 컨테이너
     */
    fun getExtras(): Bundle = config.getExtras()

    /**
     * 사용자가 정의한 임의의 오브젝트를 키 값을 이용해 저장할 수 있는 Map collection 구조
     *
     * @param key corresponding key of object to get
     * @return the object, or null if not exists
     * @see setTag
     */
    fun getTag(key: Int): Any? = config.getTag(key)

    /**
     * 광고 로딩 진행 중인지 확인
     */
    fun isLoading(): Boolean = loading

    /**
     * 광고 로딩 요청하는 함수.
     *
     * @param count 요청할 광고 개수
     * @param listener [AdLoadListener] 를 구현한 객체
     * @return 요청 메서드 호출 이전 상태에 따라 true, false 값 반환
     */
    fun load(count: Int, listener: AdLoadListener): Boolean {
        require(count > 0) { "Invalid Count: $count" }

        // 이미 로딩 중이거나 광고뷰가 더 이상 동작되지 않은 상태로 판단될 경우 false를 반환한다.
        if (loading || lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Logger.debug("Invalid State: loading = $loading, state = ${lifecycle.currentState}")
            return false
        }

        requester.sendRequest(config, count, {
            Logger.debug("Request native ads: $count, ${it.getUrl()}")
            // loading becomes true only when the requester hands back the request, not when
            // sendRequest is called.
            setRequest(it)
        }, { response ->
            val bundles = response.ads
            val options = response.options
            Logger.debug("Receive native ads: ${bundles.size} / $count")
            // State is cleared before the binders are built and the listener runs. isLoading() is
            // then false inside onAdLoaded, so a new load can start from the callback.
            setRequest(null)

            // The server may return fewer ads than count, or none. The list then has that size,
            // possibly empty.
            val binders = bundles.map {
                NativeAdBinder(
                    context = config.getContext(),
                    lifecycle = lifecycle,
                    nativeAd = it,
                    options = options
                )
            }
            listener.onAdLoaded(this, binders)
        }, { errCode: Int, message: String ->
            Logger.debug("Failed to receive native ads: $errCode, $message")
            // Cleared before notifying for the same reason as on success.
            setRequest(null)
            listener.onAdLoadError(this, errCode)
        })

        return true
    }

    /**
     * 광고 서버에 직접 추가하는 부가 정보
     */
    fun putExtra(name: String, value: String?) = config.putExtra(name, value)

    /**
     * 사용자가 임의의 오브젝트를 키 값을 이용해 저장할 수 있는 Map collection 구조
     */
    fun setTag(key: Int, value: Any?) = config.setTag(key, value)

    /**
     *  테스트 모드 설정
     */
    fun setTestMode(value: Boolean) {
        config.testMode = value
    }

    /**
     * Disposes the previous handle first, so at most one lifecycle binding is active.
     */
    private fun setLoadHandle(value: LoadHandle?) {
        loadHandle?.dispose()
        loadHandle = value
    }

    private fun setLoading(value: Boolean) {
        loading = value
    }

    companion object {
        /**
         * application is null until the activity's onCreate.
         */
        private fun requireApplication(activity: Activity): Application {
            return activity.application
                ?: throw IllegalStateException("Can't create NativeAdLoader before onCreate call.")
        }

        private fun requireActivity(fragment: Fragment): Activity {
            return fragment.activity
                ?: throw IllegalStateException("Can't create NativeAdLoader for detached fragment.")
        }
    }

}
