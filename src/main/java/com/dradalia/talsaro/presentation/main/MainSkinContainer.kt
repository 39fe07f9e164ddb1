/*
 * Shows the home screen's banner as one of two child views: an ad container or a skin image view,
 * picked from the user's role, birthday, memorial status and partner settings read from
 * InfoManager. requestMainSkin builds a MainSkinUserModel and selectSkinModel turns it into a
 * MainSkinModel. onBindSkinView then launches one coroutine in the host lifecycle scope, which
 * shows and binds the matching child and hides the other. Load failures from either child go
 * through chooseProperSkinModel to pick a fallback skin, and completed reports the type that
 * finally loaded. initAdViewContainer and initSkinViewContainer must run before requesting so the
 * child callbacks are wired.
 */
package com.dradalia.talsaro.presentation.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.databinding.MainSkinContainerBinding
import app.date.DateHelper
import app.di.AppComponent
import com.dradalia.talsaro.DimensionIds
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.partner.PartnersItemModel
import com.dradalia.talsaro.network.model.partner.PartnersModel
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.util.SchemeUtil
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.listeners.GaEventListener
import ad.listeners.AdEventExtendedListener
import dagger.hilt.EntryPoints
import logging.AppLog

class MainSkinContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    companion object {
        const val GA_BASIC = "basic"
        const val GA_BIRTHDAY = "birthday"
        const val GA_MEMORY = "memory"
        const val GA_IMAGE = "image"
        const val GA_PARTNER = "partner"
        const val GA_AD = "ad"


        /**
         * Kept in the companion, so it is shared by every instance for the life of the process;
         * requestMainSkin compares against it to skip rebinding a memorial or birthday skin for an
         * unchanged user.
         */
        private var lastUserModel: MainSkinUserModel? = null
    }

    private val logTag = MainSkinContainer::class.java.simpleName
    /**
     * Resolved lazily through the Hilt entry point on the application context; its handler is
     * passed into the launch in onBindSkinView.
     */
    private val apiErrorHandler: KApiErrorHandler by lazy {
        EntryPoints.get<AppComponent>(MyApp.get().applicationContext, AppComponent::class.java).getKApiErrorHandler()
    }
    /**
     * Inflated with attachToRoot true, so the ad container and skin view become direct children of
     * this layout.
     */
    private val binding: MainSkinContainerBinding = MainSkinContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The single pending bind coroutine; each new onBindSkinView cancels and replaces it.
     */
    private var requestJob: Job? = null

    var onClickBirthday: (() -> Unit)? = null
    /**
     * Called with the type that actually loaded, from onAdLoaded or the skin view's onLoaded, not
     * with the type first requested.
     */
    var completed: ((MainSkinType) -> Unit)? = null
    /**
     * Starts as DEFAULT and changes only after a successful load; shouldUpdateSkin and
     * requestMainSkin compare against it.
     */
    private var currentSkinType: MainSkinType = MainSkinType.DEFAULT
    /**
     * Filled by updatePartnerList and read only by getPartnerInRandom.
     */
    private val partners: MutableList<PartnersItemModel> = arrayListOf()
    private val memoryResource = DrawableResources.ic_appskin_img_memory
    private val maxBannerHeight = resources.getDimensionPixelSize(DimensionIds.main_skin_banner_max_height)



    init {
        // Fills the partner list at construction so the partner fallback for a failed ad works
        // before any explicit update.
        updatePartnerList()

    }

    fun getMaxHeight() = maxBannerHeight

    /**
     * Fallback chain traced by type: AD tries a random partner, then basic, then default. PARTNER
     * goes to basic, or default when no basic URL is set. BASIC and BIRTHDAY go straight to
     * default. MEMORY and DEFAULT fall to basic when configured, else default. The result is never
     * null because the last branch always yields the bundled default.
     */
    private fun chooseProperSkinModel(orderSkinType: MainSkinType): MainSkinModel {
        var model = if (orderSkinType == MainSkinType.AD) getPartnerSkinModel() else null
        if (orderSkinType == MainSkinType.PARTNER || model == null) {
            model = getBasicSkinModel()
        }
        if (orderSkinType == MainSkinType.BASIC || model == null || orderSkinType == MainSkinType.BIRTHDAY) {
            model = getDefaultSkinModel()
        }
        AppLog.v(logTag, "[skin] chooseProperSkinModel: $orderSkinType -> ${model.skinType}")
        return model
    }

    /**
     * Memorial wins first. Birthday applies only to approved, non-trial users; if no birthday
     * image URL is configured it yields the default skin, not an ad. Every other user gets the ad
     * skin.
     */
    private fun selectSkinModel(userModel: MainSkinUserModel): MainSkinModel {
        return when {
            userModel.isMemory -> getMemorySkinModel()
            !userModel.isTrial && userModel.isBirthday && InfoManager.isUserApproved() -> getBirthdaySkinModel()
                    ?: getDefaultSkinModel()
            else -> getAdSkinModel()
        }
    }

    /**
     * Every skin type except AD is drawn by the skin view; the ad container is used only for AD.
     */
    private suspend fun bindSkinView(model: MainSkinModel) {
        AppLog.v(logTag, "[skin] bindSkinView:${model.skinType} by ${AppLog.getCallerInfo()}")
        when (model.skinType) {
            MainSkinType.AD -> loadAdContainer()
            MainSkinType.BASIC, MainSkinType.MEMORY, MainSkinType.BIRTHDAY, MainSkinType.PARTNER, MainSkinType.DEFAULT -> loadSkinView(model)
        }
    }

    fun cancelRequestJob() {
        AppLog.v(logTag, "[skin] cancelRequestJob, isCompleted:${requestJob?.isCompleted}, isActivie:${requestJob?.isActive} by ${AppLog.getCallerInfo()}")
        // Only a job that is still running is cancelled, but the reference is cleared in every
        // case so the next bind starts fresh.
        if (requestJob?.isCompleted == false && requestJob?.isActive == true) requestJob?.cancel()
        requestJob = null
    }

    /**
     * Has no image or link; the ad container loads its own creative.
     */
    private fun getAdSkinModel() = MainSkinModel(
            skinType = MainSkinType.AD
    ).apply {
        displayType = "image"
        adKind = GA_AD
    }

    private fun getBasicLinkUrl() = InfoManager.mSettingModel?.tab_contents_home?.main_skin?.basic?.link?.linkMatchesCountry

    /**
     * Returns null when any step of the settings path to the basic image is missing, which makes
     * the chooser fall through to default.
     */
    private fun getBasicSkinModel(): MainSkinModel? {
        val basicImageUrl = getBasicUrl()
        if (basicImageUrl != null) {
            return MainSkinModel(
                    skinType = MainSkinType.BASIC,
                    imageUrl = basicImageUrl,
                    linkUrl = getBasicLinkUrl()
            ).apply {
                displayType = "image"
                adKind = GA_BASIC
                // -1 marks a skin that is not a served ad; trackSkinGaEvent leaves an id that
                // parses to -1 out of the event label.
                id = -1L
            }
        }
        return null
    }

    private fun getBasicUrl() = InfoManager.mSettingModel?.tab_contents_home?.main_skin?.basic?.image?.imageMatchesCountry?.bgToMatchesDevice

    private fun getBirthdayLinkUrl() = InfoManager.mSettingModel?.tab_contents_home?.main_skin?.birthday?.link?.linkMatchesCountry

    private fun getBirthdaySkinModel(): MainSkinModel? {
        // Null when no birthday image is configured, and selectSkinModel then uses the default
        // skin.
        return if (getBirthdayUrl() != null) {
            MainSkinModel(
                    skinType = MainSkinType.BIRTHDAY,
                    imageUrl = getBirthdayUrl(),
                    linkUrl = getBirthdayLinkUrl()
            ).apply {
                displayType = "image"
                adKind = GA_BIRTHDAY
                id = -1L
            }
        } else null
    }

    private fun getBirthdayUrl() =InfoManager.mSettingModel
            ?.tab_contents_home
            ?.main_skin
            ?.birthday
            ?.image
            ?.imageMatchesCountry
            ?.bgToMatchesDevice

    /**
     * Only for the "kr" country code does the default skin get a link, built from a string
     * resource through SchemeUtil; elsewhere it has none.
     */
    private fun getDefaultLinkUrl() = if (InfoManager.isEqualCountryCode("kr")) {
        context.getString(StringResourceIds.basic_default_skin_link).let {
            SchemeUtil.makeSchemeKbrowser(it)
        }
    } else {
        null
    }

    private fun getDefaultResource(): Int {
        // A separate drawable is used only when the country is "jp" and appType is 1.
        return if (InfoManager.isEqualCountryCode("jp") && AppService.instance.appType == 1) {
            DrawableResources.ic_appskin_img_basic_jp
        } else {
            DrawableResources.ic_appskin_img_basic
        }
    }

    /**
     * Built entirely from bundled resources, so it is the final fallback that needs no settings.
     */
    private fun getDefaultSkinModel() = MainSkinModel(
            skinType = MainSkinType.DEFAULT,
            imageResource = getDefaultResource(),
            linkUrl = getDefaultLinkUrl()
    ).apply {
        displayType = "image"
        adKind = GA_BASIC
        id = -1L
    }

    /**
     * Takes a snapshot whose data-class equality covers all seven fields, so a change in role,
     * center, class, child birthday, birthday flag, memorial or trial status makes requestMainSkin
     * rebind.
     */
    private fun getMainSkinUserModel(): MainSkinUserModel {
        InfoManager.getMyRole().let {
            return MainSkinUserModel(
                    roleNo = it.roleNo,
                    centerNo = it.centerNo,
                    classNo = it.classNo,
                    childBirthday = InfoManager.getSelectedChild().date_birth,
                    isBirthday = isBirthdayToday(),
                    isMemory = InfoManager.isMemorial(),
                    isTrial = InfoManager.isTrial()
            )
        }
    }

    private fun getMemorySkinModel() = MainSkinModel(
            skinType = MainSkinType.MEMORY,
            imageResource = memoryResource
    ).apply {
        displayType = "image"
        adKind = GA_MEMORY
        id = -1L
    }

    private fun getPartnerInRandom(): PartnersModel? {
        var partner: PartnersModel? = null
        try {
            if (partners.isNotEmpty()) {
                // Picks a uniformly random index with a generator seeded by the current time; any
                // exception is swallowed and leaves the result null.
                partner = partners[partners.indices.random(Random(System.currentTimeMillis()))].partner
            }
        } catch (e: Exception) {
        }
        return partner
    }

    private fun getPartnerSkinModel(): MainSkinModel? {
        val partnerModel = getPartnerInRandom()
        // A partner whose background has no device-matching URL yields null, so the chooser drops
        // to the basic skin.
        val partnerSkinUrl = partnerModel?.app_bg?.bgToMatchesDevice
        var partnerSkinModel: MainSkinModel? = null
        if (partnerSkinUrl != null) {
            partnerSkinModel = MainSkinModel(
                    skinType = MainSkinType.PARTNER,
                    imageUrl = partnerSkinUrl,
                    skinLogo = partnerModel?.app_logo?.bgToMatchesDevice,
                    partnerCode = partnerModel?.code
            ).apply {
                displayType = "image"
                adKind = GA_PARTNER
                id = -1L
            }
        }
        return partnerSkinModel
    }

    fun initAdViewContainer() {
        binding.adContainer.apply {
            visibility = View.GONE
            // Debug drawing is on only when the app is in debug mode and the "AdOnDebugView" debug
            // preference is set.
            debugMode = (MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false))
            kAdListener = object : AdEventExtendedListener {
                override fun onAdClicked(adModel: BaseAdModel) {
                    AppLog.d(logTag, "[skin] onAdClicked")
                }

                override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
                    AppLog.d(logTag, "[skin] onAdClickedEx")
                }

                // Falls back with isDefaultImg true so shouldUpdateSkin cannot reject the
                // fallback; this matters when the fallback type equals currentSkinType, because
                // otherwise the ad container would stay visible with no creative.
                override fun onAdFailed(codEnum: Int, adModel: BaseAdModel) {
                    AppLog.d(logTag, "[skin] onAdFailed")
                    chooseProperSkinModel(MainSkinType.AD).apply {
                        onBindSkinView(this, true)
                    }
                }

                override fun onAdLoaded(adModel: BaseAdModel) {
                    AppLog.d(logTag, "[skin] onAdLoaded")
                    // Hiding the skin view here leaves only the ad visible once it loads.
                    currentSkinType = MainSkinType.AD
                    binding.skinView.visibility = GONE
                    completed?.invoke(currentSkinType)
                }

                override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
                    AppLog.d(logTag, "[skin] onAdLoadedEx")
                }
            }

            gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    // Events without an "action" entry are dropped; the rest are tracked as image
                    // display with kind GA_AD.
                    bundle.getString("action")?.let {
                        trackSkinGaEvent(it, "image", GA_AD, bundle.getString("ad_id"), bundle.getString("ad_rnd"))
                    }
                }
            }
        }

        // The activity context is handed over only when the container is hosted directly by an
        // Activity.
        if (binding.adContainer.context is Activity) {
            binding.adContainer.activityContext = binding.adContainer.context
        }
    }

    /**
     * Forces the bundled default skin and bypasses the same-type check, so it binds even when
     * DEFAULT is already current.
     */
    fun initSkinImage() {
        getDefaultSkinModel().apply {
            onBindSkinView(this, true)
        }
    }

    fun initSkinViewContainer() {
        binding.skinView.apply {
            onLoaded = {
                AppLog.v(logTag, "[skin] check coroutine")
                currentSkinType = it.skinType
                completed?.invoke(it.skinType)
            }
            // Calls bindSkinView directly rather than onBindSkinView, so it neither checks
            // shouldUpdateSkin nor replaces requestJob; for example, a failed BASIC image rebinds
            // DEFAULT.
            onFailed = {
                AppLog.v(logTag, "[skin] check coroutine")
                chooseProperSkinModel(it.skinType).apply {
                    bindSkinView(this)
                }
            }
            gaEventListener = { action, displayType, adKind, adId, rnd ->
                trackSkinGaEvent(action, displayType, adKind, adId, rnd)
            }
            onClickBirthday = {
                this@MainSkinContainer.onClickBirthday?.invoke()
            }
        }
    }

    /**
     * False for non-parent roles, no selected child, or a null or blank birth date.
     */
    private fun isBirthdayToday(): Boolean {
        return (InfoManager.getMyRole() as? ParentRole)
                ?.getSelectedChild()
                ?.date_birth
                ?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
                ?.let {
                    // Compares month and day only, so a birth date "2018-05-14" matches any 14
                    // May.
                    DateHelper.getDate(DateHelper.getCurrentDateString(), "yyyy-MM-dd", "MM-dd").toString() == DateHelper.getDate(it, "yyyy-MM-dd", "MM-dd").toString()
                } ?: false
    }

    private suspend fun loadAdContainer() {
        withContext(Dispatchers.Main) {
            // An already visible container is only rebound; the first show also registers it with
            // the host lifecycle.
            if (binding.adContainer.visibility == View.VISIBLE) {
                binding.adContainer.onBindAdContainer()
            } else {
                binding.adContainer.apply {
                    visibility = View.VISIBLE
                    addLifeCycleInContainer(this@MainSkinContainer.context.lifecycleOwner()?.lifecycle)
                }
            }
        }
    }

    private suspend fun loadSkinView(model: MainSkinModel) {
        // View work is switched to the main dispatcher since the launching scope's dispatcher is
        // not assumed.
        withContext(Dispatchers.Main) {
            if (binding.skinView.visibility != View.VISIBLE) {
                binding.skinView.visibility = View.VISIBLE
            }
            binding.skinView.onBindView(model)
            // Hiding the ad container and detaching its lifecycle keeps a single banner on screen
            // after a fallback from an ad.
            if (binding.adContainer.visibility == View.VISIBLE) {
                binding.adContainer.apply {
                    visibility = View.GONE
                    removeLifeCycleInContainer(this@MainSkinContainer.context.lifecycleOwner()?.lifecycle)
                }
            }
        }
    }

    /**
     * isDefaultImg skips the same-type check for forced or fallback binds.
     */
    private fun onBindSkinView(model: MainSkinModel, isDefaultImg: Boolean = false) {
        if(!isDefaultImg && !shouldUpdateSkin(model)){
            AppLog.v(logTag, "[skin] onBindSkinView, no change skin : ${model.skinType} by ${AppLog.getCallerInfo()}")
            return
        }

        AppLog.d(logTag, "[skin] onBindSkinView by ${AppLog.getCallerInfo()}")
        if (requestJob != null) cancelRequestJob()
        // If the context has no lifecycle owner, launch is never called, requestJob stays null and
        // nothing is bound.
        requestJob = context.lifecycleOwner()?.lifecycleScope?.launch(apiErrorHandler.handler) {
                bindSkinView(model)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Height is a quarter of the given width, capped by the maximum banner height; a width of
        // 1080 gives 270, or the cap if that is smaller.
        val targetHeight = min(parentWidth / 4, maxBannerHeight)

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Stops any pending bind and detaches the ad container from the lifecycle; a later
     * requestMainSkin is needed to show a banner again.
     */
    fun onPause() {
        cancelRequestJob()
        binding.adContainer.removeLifeCycleInContainer(context.lifecycleOwner()?.lifecycle)
    }

    fun requestMainSkin() {
        val userModel = getMainSkinUserModel()
        // The skip applies only to memorial and birthday skins; ad, partner and basic skins are
        // requested again even for the same user.
        if (userModel == lastUserModel && (currentSkinType == MainSkinType.MEMORY || currentSkinType == MainSkinType.BIRTHDAY)) {
            AppLog.d(logTag, "[skin] requestMainSkin same skinUserModel and no update by ${AppLog.getCallerInfo()}")
            return
        }
        AppLog.d(logTag, "[skin] requestMainSkin by ${AppLog.getCallerInfo()}")

        // Stored before binding, so it is updated even when onBindSkinView then skips an unchanged
        // skin.
        lastUserModel = userModel
        selectSkinModel(userModel).apply {
            onBindSkinView(this)
        }
    }

    fun updatePartnerList() {
        // Keeps non-null partner entries for the current center that have a device-matching
        // background; an empty result becomes null so the list is simply cleared.
        val selectedPartnerList = InfoManager.mPartnersInfo
                ?.filter { it != null && it.center_id == InfoManager.getCenterNo() && it.partner?.app_bg?.bgToMatchesDevice != null }
                ?.let { if (it.isNullOrEmpty()) null else it }

        if (selectedPartnerList != null) {
            partners.clear()
            partners.addAll(selectedPartnerList)
        } else {
            partners.clear()
        }
    }

    /**
     * A random partner or a fresh ad can differ while keeping the same type, so those rebind;
     * static skins of the same type do not.
     */
    private fun shouldUpdateSkin(model: MainSkinModel) =
            if(currentSkinType != model.skinType){
                true
            }else{
                when (model.skinType) {
                    MainSkinType.AD -> true
                    MainSkinType.MEMORY, MainSkinType.DEFAULT, MainSkinType.BASIC, MainSkinType.BIRTHDAY -> false
                    MainSkinType.PARTNER -> true
                }
            }

    private fun trackSkinGaEvent(action: String, displayType: String, adKind: String?, adId: String?, rnd: String?) {
        // Unknown kinds skip only the category event; the bundle log and ad reports below still
        // run.
        val gaCate = when (adKind) {
            GA_AD, GA_PARTNER, GA_BASIC, GA_BIRTHDAY -> "mainSkin"
            GA_MEMORY -> "memorySkin"
            else -> "unknown"
        }

        // A null id, or one that parses to -1, adds no suffix; for example, kind "ad" with id
        // "123" ends the label in "kind:ad_123".
        val labelId = if (adId == null || adId.toLongOrNull() == -1L) null else adId

        if (gaCate != "unknown")
            AnalyticsTrackers.trackEvent(
                    gaCate,
                    action,
                    displayType + "|user_type:${InfoManager.whoAmI()}|kind:${adKind.toString()}" + (if (labelId != null) "_$labelId" else ""),
                    true
            )


        Bundle().apply {
            putString("ad_kind", "$adKind")
            putString("ad_display", displayType)
            putString("ad_id", adId)
            AnalyticsTrackers.logEvent("홈_스킨", this, action, "모션배너 타입 추가")
        }

        // Only these three actions feed the ad request, impression and click reports; others are
        // logged only through logEvent.
        when (action) {
            "ad_request" -> AnalyticsTrackers.reportEventAdRequest("홈", ParamAdEvent("홈_스킨배너"))
            "view" -> AnalyticsTrackers.reportEventAdImp("홈", ParamAdEvent("홈_스킨배너", adKind, displayType, adId, rnd))
            "click" -> AnalyticsTrackers.reportEventAdClick("홈", ParamAdEvent("홈_스킨배너", adKind, displayType, adId, rnd))
        }
    }

    /**
     * A data class so requestMainSkin can detect an unchanged user with ==.
     */
    data class MainSkinUserModel(
            val roleNo: Long,
            val centerNo: Long,
            val classNo: Long,
            val childBirthday: String?,
            val isBirthday: Boolean,
            val isMemory: Boolean,
            val isTrial: Boolean
    )
}
