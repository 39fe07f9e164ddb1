/*
 * Assembles the main-screen menu for the current user and adds ad icons to it. The regular list is
 * built from base menus, option menus, partner menus, service menus and an admin entry, in that
 * order. Which items appear depends on role, approval, country, app type and preference state read
 * from InfoManager, AppService and KidsPreferences on each call. getMenus emits the regular list
 * tagged 0 first, then, for approved users only, a size-limited ad list tagged 1. Each getMenuList
 * call clears and refills eduInfoPartnerList, so getEduInfoPartnerList reflects the most recent
 * build.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import ad.AdMenuItem
import attributes.CenterAttributes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.slot.SlotIcon
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.MenuItem
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.ad.v2.IconModel
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.partner.PartnersItemModel
import com.dradalia.talsaro.util.getString
import app.network.api.MenuService
import repository.AdV2Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.request.QueryParamsBuilder

class MainIconUseCaseImpl(
    private val adV2Repository: AdV2Repository,
): MenuService {

    /**
     * Filled only by getConsortiumMenus, and only when the current center has more than one
     * partner. getMenuList clears it first, so items never pile up across builds.
     * getEduInfoPartnerList hands out this same list object, which means callers see it change on
     * the next build.
     */
    private val eduInfoPartnerList = arrayListOf<MenuItem>()

    /**
     * Calls completed at most once, with the slot tag and either the ad list or null. Trials,
     * instructors and unapproved users get null without a network call, and request is not invoked
     * for them. Success and Failure results are delivered on the Main dispatcher. Any other
     * ApiResult skips completed entirely.
     */
    private suspend fun getAdIconList(
        completed: suspend (String, ArrayList<IconModel>?) -> Unit,
        request: () -> Unit,
    ) {
        val slotTag = SlotIcon.ICON_MAIN.tag
        // These early returns also skip the request callback at the end.
        if (InfoManager.isTrial() || InfoManager.amIInstructor()) {
            completed(slotTag, null)
            return
        }
        if (!InfoManager.isUserApproved()) {
            completed(slotTag, null)
            return
        }

        val site = AppService.instance.adV2SiteName
        val map = QueryParamsBuilder.addQueryParamsForActionReq(hashMapOf())
        when (val response = adV2Repository.getIcon(site, slotTag, map)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                // A null body or a null ads field gives completed a null list, which the caller
                // treats as no ads.
                completed(slotTag, (response.body as AdsModel<IconModel>?)?.ads)
            }

            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                completed(slotTag, null)
            }

            else -> {}
        }
        // Runs only after completed has returned, for every repository result including ones that
        // never called completed.
        request()
    }

    /**
     * Most entries need both the center option flag and the matching attribute flag. The consent
     * form instead depends on trial state, app type and role. The order of the checks sets the
     * display order.
     */
    private fun getOptionMenus(option: CenterOptionModel, attributes: CenterAttributes, isTrial: Boolean): ArrayList<MenuItem> {
        val menus = arrayListOf<MenuItem>()

        // calendar
        if (option.isCalenderOn && attributes.calendarMenu) {
            addMenuItem(menus, 3, DrawableResources.vic_calendar, StringResourceIds.calendar)
        }
        // meal menu
        if (option.isMenuOn && attributes.mealMenu) {
            addMenuItem(menus, 4, DrawableResources.vic_meal, StringResourceIds.meal_short)
        }
        // medication menu
        if (option.medication && attributes.medicationMenu) {
            addMenuItem(menus, 100, DrawableResources.vic_medication, StringResourceIds.injection)
        }
        // return home menu
        if (option.returnHome && attributes.returnHomeMenu) {
            addMenuItem(menus, 101, DrawableResources.vic_return_home, StringResourceIds.returnhome)
        }
        // consent form menu
        if (!isTrial && AppService.instance.appType == 1) {
            // && binds tighter than ||, so this means: consentForm for teachers or nursery roles,
            // or docBridge for parents.
            if (option.consentForm && (InfoManager.amITeacher() || InfoManager.amINursery())
                || option.docBridge && InfoManager.amIParent()
            ) {
                val consentFormMenu = createMenuItem(15, DrawableResources.vic_consentform_main, StringResourceIds.consent_form)
                // The "new" badge stays until the consentform_menu_enter preference is set to
                // true.
                if (!KidsPreferences.getInstance().getBoolean("consentform_menu_enter", false)) {
                    consentFormMenu.badgeText = getString(StringResourceIds.common_new)
                    consentFormMenu.badgeColor = getString(ColorResources.r500)
                } else {
                    consentFormMenu.badgeText = ""
                }
                menus.add(consentFormMenu)
            }
        }
        // attendance menu
        if (option.attendance && attributes.attendanceMenu) {
            addMenuItem(menus, 102, DrawableResources.vic_attendance, StringResourceIds.rollbook)
        }
        // temperature record menu
        if (!isTrial && option.temperature && attributes.temperatureMenu) {
            addMenuItem(menus, 11, DrawableResources.vic_thermometer, StringResourceIds.body_temperature_record)
        }
        // open board
        if (!isTrial && option.openBoard && attributes.openBoardMenu) {
            addMenuItem(menus, 12, DrawableResources.vic_openboard, StringResourceIds.open_board)
        }
        // education program
        if (option.activity && attributes.educationProgram) {
            // Kindergarten centers get a different label for the same key 8.
            val titleRes =
                if (isKindergarten()) StringResourceIds.activities_kindergarten_menu else StringResourceIds.activities_menu
            addMenuItem(menus, 8, DrawableResources.vic_activities, titleRes)
        }
        // school bus
        if (option.useBus && attributes.schoolBusMenu) {
            addMenuItem(menus, 10, DrawableResources.vic_bus, StringResourceIds.school_bus)
        }
        return menus
    }

    /**
     * Same item construction as createMenuItem, but it also appends the item to menus.
     */
    private fun addMenuItem(menus: ArrayList<MenuItem>, key: Int, icon: Int, labelRes: Int) {
        MenuItem().apply {
            this.key = key
            this.icon = icon
            this.label = getString(labelRes)
        }.also { menus.add(it) }
    }

    /**
     * Smart contract also needs the remote config switch. The emergency notice is shown only for
     * the jp country code and never to parents. Payment is hidden when appType is 3.
     */
    private fun getOptionServiceMenus(option: CenterOptionModel, attributes: CenterAttributes, isTrial: Boolean): ArrayList<MenuItem> {
        val menus = arrayListOf<MenuItem>()

        if (!isTrial && RemoteConfigManager.getInstance().isSmartContractEnable && option.smartContract) {
            menus.add(createMenuItem(13, DrawableResources.vic_smartcontract, StringResourceIds.smart_contract))
        }
        if (!isTrial && InfoManager.isEqualCountryCode("jp") && option.useAlert && attributes.emergencyNoticeMenu) {
            if (!InfoManager.amIParent()) {
                menus.add(createMenuItem(9, DrawableResources.vic_emergency, StringResourceIds.urgent_notice))
            }
        }
        // cnerp payment
        if (AppService.instance.appType != 3) {
            if (option.isPay) {
                createMenuItem(14, DrawableResources.vic_academy_payment, StringResourceIds.cnerp_bill).also { menu ->
                    if (!isTrial && !KidsPreferences.getInstance().getBoolean("cnerp_menu_enter", false)) {
                        menu.badgeText = getString(StringResourceIds.common_new)
                        menu.badgeColor = getString(ColorResources.r500)
                    } else {
                        menu.badgeText = ""
                    }
                    menus.add(menu)
                }
            }
        }

        return menus
    }

    /**
     * Returns whether option menus may be added, plus the base list, which starts as report (0),
     * notice (1), album (2). For example, an unapproved parent outside jp keeps report and album,
     * and in jp keeps only notice. An unapproved teacher loses report and album only in jp. Both
     * unapproved cases disable option menus.
     */
    private fun getBaseMenus(center: CenterModel?): Pair<Boolean, ArrayList<MenuItem>> {
        val menus = arrayListOf<MenuItem>()
        // A role type of -2 switches the report and album labels to their past variants.
        val isPastRole = InfoManager.myRole?.roleType == -2
        val report = createMenuItem(0, DrawableResources.vic_report, if (isPastRole) StringResourceIds.past_report else StringResourceIds.memo)
        val notice = createMenuItem(1, DrawableResources.vic_notice, StringResourceIds.notice)
        val album = createMenuItem(2, DrawableResources.vic_album, if (isPastRole) StringResourceIds.past_album else StringResourceIds.album)

        menus.add(report)
        menus.add(notice)
        menus.add(album)

        var isEnableConsortium = true
        val isUserApproved = InfoManager.isUserApproved()

        if (InfoManager.amIParent() && !isUserApproved) {
            if (!InfoManager.isEqualCountryCode("jp")) {
                menus.remove(notice)
            } else {
                menus.remove(report)
                menus.remove(album)
            }
            isEnableConsortium = false
        } else if (InfoManager.amITeacher() && !isUserApproved) {
            if (InfoManager.isEqualCountryCode(("jp"))) {
                menus.remove(report)
                menus.remove(album)
            }
            isEnableConsortium = false
        } else {
            // A null center keeps all three base items but disables option menus. Because of this,
            // a true first value guarantees the center is non-null.
            if (center == null) {
                isEnableConsortium = false
            } else if (center.option != null) {
                if (!center.option.report) {
                    menus.remove(report)
                }
                if (!center.option.album) {
                    menus.remove(album)
                }
            }
        }

        return Pair(isEnableConsortium, menus)
    }

    // 교직원 메뉴 제한
    private fun isEmployedStaff(): Boolean {
        // Nursery roles always qualify, while teachers qualify only with a non-empty employment
        // list.
        return InfoManager.amINursery() || (InfoManager.amITeacher() && InfoManager.mEmploymentList != null && InfoManager.mEmploymentList.isNotEmpty())
    }

    /**
     * Returns at most one consortium item, with key 7. With exactly one partner, that item carries
     * the partner's code, name and optional link. With several partners, the item has no partner
     * fields, and one item per partner goes into eduInfoPartnerList instead of the returned list.
     */
    private fun getConsortiumMenus(): ArrayList<MenuItem> {
        val menus = arrayListOf<MenuItem>()
        val currentCenterPartnerList = getPartnersForCenter(InfoManager.getCenterNo())
        if (currentCenterPartnerList.isNotEmpty()) {
            val partenrsMenu = MenuItem()
            partenrsMenu.key = 7
            partenrsMenu.icon = DrawableResources.vic_consortium
            partenrsMenu.label = getString(StringResourceIds.consortium)
            menus.add(partenrsMenu)

            if (currentCenterPartnerList.size == 1) {
                val partner = currentCenterPartnerList[0].partner
                partenrsMenu.con_code = partner.code
                partenrsMenu.con_name = partner.name
                // The link is copied only if it still has text after trimming characters up to and
                // including space.
                if (partner.main_menu_link_url?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    partenrsMenu.main_menu_icon_link = partner.main_menu_link_url
                }
            } else {
                eduInfoPartnerList.addAll(currentCenterPartnerList.filter {
                    it.partner != null
                }.map {
                    it.partner
                }.map { m ->
                    MenuItem().apply {
                        key = 7
                        icon_url = m.menu.xhdpi
                        label = m.main_menu_label
                        con_code = m.code
                        con_name = m.name
                        if (m.main_menu_link_url?.trim { it <= ' ' }?.isNotEmpty() == true) {
                            main_menu_icon_link = m.main_menu_link_url
                        }
                    }
                })
            }
        }
        return menus
    }

    /**
     * Keeps entries that have a partner with show_main_menu set and whose center_id is either null
     * or the given center. Returns an empty list when mPartnersInfo is null.
     */
    private fun getPartnersForCenter(centerId: Long): ArrayList<PartnersItemModel> {
        return if (InfoManager.mPartnersInfo != null) {
            InfoManager.mPartnersInfo.filter {
                it != null && it.partner != null
            }.filter {
                return@filter it.partner.show_main_menu
            }.filter {
                it.center_id == null || it.center_id == centerId
            } as ArrayList<PartnersItemModel>
        } else arrayListOf()
    }

    /**
     * Compares case-insensitively, so "Kindergarten" also matches. A null kind gives false.
     */
    private fun isKindergarten() = "kindergarten".equals(InfoManager.getMyNurseryKind(), true)

    private fun createMenuItem(
        keyId: Int, iconResId: Int, labelResId: Int,
    ) = MenuItem().apply {
        this.key = keyId
        this.icon = iconResId
        this.label = getString(labelResId)
    }

    private fun trackMenuUsage(menus: ArrayList<MenuItem>) {
        // Sets one analytics user property per listed key: "on" if the final list has an item with
        // that key, otherwise "off". Keys such as 7, 9, 13, 14, 15 and 1001 are not reported.
        listOf(
            "알림장메뉴" to 0,
            "앨범메뉴" to 2,
            "공지사항메뉴" to 1,
            "식단표메뉴" to 4,
            "투약의뢰서메뉴" to 100,
            "귀가동의서메뉴" to 101,
            "출석부메뉴" to 102,
            "일정표메뉴" to 3,
            "체온기록메뉴" to 11,
            "열린소통메뉴" to 12,
            "교육프로그램메뉴" to 8,
            "안심승하차메뉴" to 10,
        ).forEach { (label, id) ->
            val isFound = menus.any { it.key == id }
            setMenuUserProperty(label, isFound)
        }
    }

    private fun setMenuUserProperty(label: String, isFound: Boolean) {
        AnalyticsTrackers.setUserProperty(label, if (isFound) "on" else "off")
    }

    /**
     * Turns ad icons into AdMenuItem entries with key 1003. Outside the Korean locale, the label
     * becomes "event" and the badge "AD" in place of the creative's own values. The result is
     * empty whenever getAdIconList passes null or never calls the callback.
     */
    override suspend fun getAdMenuList(
        request: () -> Unit,
    ): ArrayList<MenuItem> {
        val menus = arrayListOf<MenuItem>()
        // getAdIconList suspends until completed has run, so menus is fully filled by the time it
        // is returned.
        getAdIconList({ _, iconList ->
            iconList?.sortBy { it.creative?.order }
            menus.addAll(iconList.orEmpty().map { model ->
                val isEn = !InfoManager.isLocalKorean()
                AdMenuItem(
                    model.id,
                    model.adImp,
                    model.adKind,
                    model.displayType,
                    model.leadFormMoreLink,
                ).apply {
                    key = 1003
                    main_menu_icon_link = model.creative?.link
                    icon_url = model.creative?.image?.bgToMatchesDevice
                    label = if (isEn) "event" else model.creative?.iconName
                    main_menu_icon_link = model.creative?.link
                    slug = model.creative?.slug
                    badgeText = if (isEn) "AD" else model.creative?.badgeName
                    badgeColor = model.creative?.badgeColor
                }
            })
        }, request)
        return menus
    }

    /**
     * Instructors get only the education program item. Everyone else gets base items, then option,
     * consortium and service items if getBaseMenus allowed them. The admin entry is appended last
     * for employed staff.
     */
    override suspend fun getMenuList(): ArrayList<MenuItem> {
        val menus = arrayListOf<MenuItem>()
        eduInfoPartnerList.clear()
        // 강사는 다른 기능 표시하지 않음
        if (InfoManager.amIInstructor()) {
            menus.add(
                createMenuItem(
                    8,
                    DrawableResources.vic_activities,
                    if (isKindergarten()) StringResourceIds.activities_kindergarten_menu else StringResourceIds.activities_menu
                )
            )
        } else {
            // get center
            val currentCenter = InfoManager.getMyCenter()
            // get base menus
            val (isEnableOptionMenus, baseMenus) = getBaseMenus(currentCenter)
            menus.addAll(baseMenus)
            // get options
            if (isEnableOptionMenus) {
                val attributeCenter = InfoManager.getAttributesCenter()
                val isTrial = InfoManager.isTrial()
                // currentCenter is non-null here, because getBaseMenus reports true only when a
                // center was given.
                currentCenter.option?.let { menus.addAll(getOptionMenus(it, attributeCenter, isTrial)) }
                menus.addAll(getConsortiumMenus())
                currentCenter.option?.let { menus.addAll(getOptionServiceMenus(it, attributeCenter, isTrial)) }
            }
        }

        // 교직원 메뉴 제한
        if (isEmployedStaff()) {
            MenuItem().apply {
                key = 1001
                icon = DrawableResources.vic_admin
                label = getString(StringResourceIds.admin_title)
                // CenterTermManager may replace the admin label set on the line above.
                CenterTermManager.getInstance().setMenuLabel(this)
            }.also { menus.add(it) }
        }

        // 유저 프로퍼티 설정
        trackMenuUsage(menus)

        return menus
    }

    /**
     * The whole flow runs on Dispatchers.Default, and getAdIconList switches to Main only to
     * deliver its result. The regular menu is always emitted first. Ads follow only for approved
     * users and only if at least one ad exists.
     */
    override suspend fun getMenus(
        maxSize: Int,
        request: () -> Unit,
    ): Flow<Pair<Int, List<MenuItem>>> = flow {
        val menus = getMenuList()
        emit(Pair(0, menus)) // 메뉴 optional, consortium
        // Unapproved users never reach the ad fetch, so no second pair is emitted for them.
        if (!InfoManager.isUserApproved()) return@flow
        // get ad icons
        getAdMenuList(request).let { adMenus ->
            return@let if (adMenus.size > 0) adMenus else null
        }?.let { adMenus -> // drop ad items beyond maxSize
            val result = (menus.size + adMenus.size - maxSize).takeIf { it > 0 }
                ?.let { adMenus.dropLast(it) } ?: adMenus
            emit(Pair(1, result)) // ad
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Returns the live list that the last getMenuList call filled, not a copy.
     */
    override fun getEduInfoPartnerList() = eduInfoPartnerList
}
