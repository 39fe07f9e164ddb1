/*
 * Wraps a tracking client behind one singleton object. initialize stores the service domain and
 * flags, applies a session and cookie configuration, optionally creates the client instance, and
 * fetches the advertising ID in the background. Every other member obtains the instance through
 * getTiara, which reuses the instance registered for the service domain or builds one, so
 * initialize must run first. Each track method follows the same pattern: start a builder for the
 * action and page, attach only the optional parts that are present and non-empty, then call
 * track().
 */
package com.talsaro.tiara

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.ViewImpContent
import com.kakao.tiara.f_2
import com.kakao.tiara.l_2
import com.kakao.tiara.m_2
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TiaraWrapper {

    /**
     * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException, so
     * every path into getTiara needs initialize first.
     */
    private lateinit var svcDomain: String
    private var devMode = false
    private var debugLogEnabled = false

    fun setAppUserId(userId: String?) {
        getTiara().settings.setAppUserId(userId)
    }

    private fun initAdid(context: Context) {
        // Runs on the IO dispatcher because getAdvertisingIdInfo blocks. The three caught failures
        // are printed and leave the ID unset, while other exceptions are not caught here.
        CoroutineScope(Dispatchers.IO).launch {

            val info = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
                null
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
                null
            }

            info?.let {
                getTiara().settings.setAdid(it.id, it.isLimitAdTrackingEnabled)
            }
        }
    }

    /**
     * Returns the instance already registered under svcDomain when there is one; otherwise it
     * builds settings and registers a new instance. appKey only matters on that first build, so a
     * key passed after an instance exists has no effect.
     */
    internal fun getTiara(appKey: String? = null): m_2 {

        val existInstance = m_2.get(svcDomain)

        if (existInstance != null) return existInstance

        val userExAccount = HashMap<String, String>()
        val userExAnonymous = HashMap<String, String>()

        // devMode picks the deployment name: true gives "dev", false gives "production".
        val appInfo = l_2.b_2()
        appInfo
            .deployment(if (devMode) "dev" else "production")
            .batchSize(1) // 이벤트 배치 사이즈
            .thirdProvideAgree(false) // 개인정보를 다른 파트너사에 제공할 수 있다면 true로 설정하고, 변경된 설정값을 반영하기 위해 `build()`를 호출한다.
            .thirdAdAgree(false) //  광고성 전송에 대한 사용자 동의 여부를 true/false 로 설정하고, 변경된 설정값을 반영하기 위해 `build()`를 호출한다.
            .userExAccount(userExAccount)
            .userExAnonymous(userExAnonymous)
            .disableAppLog() // App Log 전송 비활성화

        if (appKey != null) {
            appInfo.kakaoAppKey(appKey)
        }

        return m_2.newInstance(svcDomain, appInfo.build())
    }

    @JvmStatic
    fun initialize(
        application: Application,
        initTiara: Boolean,
        devMode: Boolean,
        debugLogEnabled: Boolean,
        svcDomain: String,
        cookieDomains: Array<String>,
        appKey: String? = null
    ) {

        this.svcDomain = svcDomain
        this.devMode = devMode
        this.debugLogEnabled = debugLogEnabled

        if (debugLogEnabled) {
            m_2.enableDebugLogger()
        }

        // 30 * 60 evaluates to 1800.
        val kt = f_2.b_2()
            .sessionTimeout(30 * 60) // 세션 타임아웃 설정
            .syncTiaraUserToWebview(true) // 저장된 티아라 유저 고유키를 웹뷰의 쿠키에 저장한다.
            .cookieDomains(cookieDomains) // 적용할 스키마 없이 도메인만 명시한다. TIARA 유저 키의 쿠키 동기화를 하기 위해 사용하다.
            .setCookieSyncAtInstanceEnabled(true)
            .build()

        // Runs before getTiara below, so an instance created here is built after this global
        // configuration.
        m_2.initialize(application, kt)

        // When initTiara is false, the first tracking or settings call creates the instance
        // lazily, and then without appKey.
        if (initTiara) {
            getTiara(appKey)
        }

        // Started last and completes asynchronously, so events tracked right after initialize may
        // be sent before setAdid runs.
        initAdid(application)
    }

    fun setCustomProperty(key: String, value: String?) {
        getTiara().putGlobalCustomProperty(key, value)
    }

    /**
     * Every read goes through getTiara, so it creates the instance if none exists yet.
     */
    val globalCustomProperty: Map<String, String>
        get() = getTiara().globalCustomProps

    val userExAccount: HashMap<String, String>
        get() = getTiara().settings.userExAccount

    val userExAnonymous: HashMap<String, String>
        get() = getTiara().settings.userExAnonymous

    fun trackEvent(
        actionName: String,
        page: String,
        section: String?,
        extraProperty: HashMap<String, String> = HashMap(),
        click: ClickBuilder? = null,
        meta: MetaBuilder? = null,
        viewImp: ViewImpContentBuilder? = null
    ) {

        val logBuilder = getTiara().trackEvent(actionName).page(page)

        // An empty map becomes null so customProps is skipped; only a non-empty map is attached.
        extraProperty.let {
            if (it.isEmpty()) null else it
        }?.let { logBuilder.customProps(it) }

        // The trim lambda strips leading and trailing characters at or below a space. For example,
        // "  " is skipped, while " home " is passed unchanged, spaces included.
        if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
            logBuilder.section(section)
        }

        if (click != null) {
            logBuilder.click(click.build())
        }

        if (meta != null) {
            logBuilder.eventMeta(meta.build())
        }

        if (viewImp != null) {
            // The single built content is wrapped in a one-element ContentList.
            logBuilder.viewImpContents(ContentList<ViewImpContent>().apply {
                addContent(viewImp.build())
            })
        }

        // Nothing is sent until track(), so every optional part must be set before this call.
        logBuilder.track()
    }

    fun trackPage(
        actionName: String,
        page: String,
        section: String?,
        extraProperty: HashMap<String, String> = HashMap()
    ) {

        val logBuilder = getTiara().trackPage(actionName).page(page)

        extraProperty.let {
            if (it.isEmpty()) null else it
        }?.let { logBuilder.customProps(it) }

        if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
            logBuilder.section(section)
        }

        logBuilder.track()
    }

    fun trackUsage(actionName: String, page: String, section: String?, usageBuilder: UsageBuilder, extraProperty: HashMap<String, String> = HashMap()) {

        // Unlike the other track methods, the usage part is required and built before the optional
        // parts are added.
        val logBuilder = getTiara().trackUsage(actionName).page(page).usage(usageBuilder.build())

        extraProperty.let {
            if (it.isEmpty()) null else it
        }?.let { logBuilder.customProps(it) }

        if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
            logBuilder.section(section)
        }

        logBuilder.track()
    }

    fun trackViewImp(
        actionName: String,
        page: String,
        section: String?,
        extraProperty: HashMap<String, String> = HashMap(),
        meta: MetaBuilder? = null,
        viewImp: ViewImpContentBuilder? = null
    ) {

        // Same steps as trackEvent, minus the click part.
        val logBuilder = getTiara().trackViewImp(actionName).page(page)

        extraProperty.let {
            if (it.isEmpty()) null else it
        }?.let { logBuilder.customProps(it) }

        if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
            logBuilder.section(section)
        }

        if (meta != null) {
            logBuilder.eventMeta(meta.build())
        }

        if (viewImp != null) {
            logBuilder.viewImpContents(ContentList<ViewImpContent>().apply {
                addContent(viewImp.build())
            })
        }

        logBuilder.track()
    }

}
