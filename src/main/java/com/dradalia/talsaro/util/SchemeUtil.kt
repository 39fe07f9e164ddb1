/*
 * Maps deep-link URIs to Android Intents and builds such URIs as strings. getIntentByTalsaroScheme
 * takes the URI host as the root scheme and the path segments as sub-schemes, then picks a target
 * screen per host. Some targets depend on the caller's previous Intent, role checks in InfoManager
 * or settings flags. Hosts that need no screen of their own go to MainActivity, which gets the
 * root scheme and sub-schemes as extras and reads them back through getRootScheme and
 * getSubSchemeArray. The builders wrap web URLs in the in-app browser scheme so that the same
 * router can open them later.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.ConsBoardDetailActivity
import com.dradalia.talsaro.ConsBoardListActivity
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.WebviewPopupActivity
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.fenvatro.FenvaTroFakeActivity
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity
import app.di.AppComponent
import dagger.hilt.EntryPoints
import app.date.UrlUtil

object SchemeUtil {

    /**
     * Writes the "rootScheme" extra that getRootScheme reads; a null intent is ignored.
     */
    private fun setRootScheme(intent: Intent?, scheme: String?) {
        intent?.putExtra("rootScheme", scheme)
    }

    @JvmStatic
    fun getRootScheme(intent: Intent?): String? {
        return intent?.getStringExtra("rootScheme")
    }

    @JvmStatic
    fun setSubSchemeArray(intent: Intent?, array: ArrayList<String>?) {
        // An empty list is never stored, so getSubSchemeArray returns null rather than an empty
        // list when there were no sub-paths.
        if (intent == null || array.isNullOrEmpty()) {
            return
        }
        intent.putStringArrayListExtra("subSchemeArray", array)
    }

    @JvmStatic
    fun getSubSchemeArray(intent: Intent?): ArrayList<String>? {
        return intent?.getStringArrayListExtra("subSchemeArray")
    }

    fun String?.addSchemeHttps(): String? {
        val scheme = this?.let {
            if (it.isNotEmpty()) {
                it
            } else null
        } ?: return this
        return if (!scheme.contains("://")) {
            "https://$scheme"
        } else {
            scheme
        }
    }

    /**
     * Builds a link for the "kbrowser" host: targetUrlParams are first appended to targetUrl, and
     * that combined URL then becomes the "url" query value of the app-scheme URI.
     */
    fun makeSchemeKbrowser(
        targetUrl: String,
        targetUrlParams: HashMap<String, String> = HashMap(),
        outer: Boolean = false,
        ttype: String? = null,
        slug: String? = null,
        noToolbar: Boolean? = null
    ): String {
        val par = HashMap<String, String?>().also {
            it["url"] = UrlUtil.addParamsToUrl(targetUrl, HashMap<String, String?>(targetUrlParams))

            // The "outer" key is added only when outer is true; a false value leaves it out
            // entirely.
            if (outer) {
                it["outer"] = "y"
            }

            ttype?.let { t ->
                it["ttype"] = t
            }

            slug?.let { s ->
                it["slug"] = s
            }

            // A null noToolbar leaves "no_toolbar" out, while true and false become the strings
            // "true" and "false".
            noToolbar?.let { nt ->
                it["no_toolbar"] = if (nt) "true" else "false"
            }
        }

        return UrlUtil.addParamsToUrl(AppService.instance.appSchemaUri("kbrowser"), par)
    }

    fun isUnablePayUri(uri: Uri?): Boolean {
        // Gives false unless the app type matches and the "ttype" query equals "classnote"
        // ignoring case; a missing ttype compares as not equal, which also gives false.
        if (AppService.instance.appType != 2 || !uri?.getQueryParameter("ttype").equals("classnote", ignoreCase = true)) {
            return false
        }

        return uri?.getQueryParameter("url")
            ?.split('/')
            ?.containsAll(listOf<String?>("bill", "apply")) ?: false
    }

    @JvmStatic
    fun Uri.isTalsaroScheme(): Boolean {
        // Compares this Uri's scheme with the app's own scheme by exact, case-sensitive string
        // equality.
        return AppService.instance.scheme == scheme
    }

    /**
     * Example: makeScheme("board", "/a", null, "b") gives "<app scheme>://board/a//b". One leading
     * slash is stripped from each sub-path, and a null sub-path becomes an empty segment.
     */
    @JvmStatic
    fun makeScheme(path: String, vararg subPaths: String?): String {
        var makeScheme = String.format("%s://%s", AppService.instance.scheme, path)

        if (subPaths.isNotEmpty()) {
            var subSchemeString = ""

            for (subPath in subPaths) {
                var str = subPath?.let { "$it" } ?: ""
                if (str.startsWith("/")) {
                    str = str.substring(1)
                }

                subSchemeString += "/${str}"
            }

            makeScheme += subSchemeString
        }

        return makeScheme
    }

    @JvmStatic
    fun getAdmissionSchemeUrl(childId: String): String {
        // The domain repository comes from the Hilt entry point on the application, so this works
        // without an injected caller.
        val domainRepository = EntryPoints.get<AppComponent>(MyApp.get(), AppComponent::class.java).domainRepository
        val targetUrl = domainRepository.serviceWeb + "/erp/admission-child/" + childId
        // Wraps the admission page in a kbrowser link tagged with the application key as ttype and
        // with the toolbar hidden.
        return makeSchemeKbrowser(
            targetUrl,
            ttype = AppService.instance.applicationKey,
            noToolbar = true
        )
    }

    @JvmStatic
    fun getKakaoTalkInquiryScheme(): String? {
        // A non-null launch intent means the package named here is installed, so the in-app schema
        // link is chosen; otherwise the web help link is returned.
        val kakaoTalkIntent = MyApp.get().packageManager.getLaunchIntentForPackage("com.kakao.talk")
        return if (kakaoTalkIntent != null) {
            AppService.instance.kakaoHelpSchemaLink
        } else
            AppService.instance.kakaoHelpLink
    }

    /**
     * Always targets MainActivity whatever the host is, and stores the original URI as data.
     */
    @JvmStatic
    fun getIntentByTalsaroMainScheme(context: Context?, uri: Uri): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.data = uri
        setRootScheme(intent, uri.host)
        setSubSchemeArray(
            intent,
            uri.path?.let {
                // The path is split on "/" and its first element, the empty string before the
                // leading slash, is dropped: "/x/y" gives ["x","y"], while a blank path gives no
                // array.
                if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                    val parts = it.split("/").toTypedArray()
                    if (parts.size > 1) {
                        ArrayList(listOf(*parts)).also { a -> a.removeAt(0) }
                    } else null
                } else null
            }
        )
        return intent
    }

    @JvmStatic
    fun replaceCurrentAppSchemeAndDomain(
        contents: String,
        currentApp: String
    ): String {
        // A link of a sibling app (the names of talsaroHostReg) gets currentApp as its scheme
        // ("classnote://..." becomes "talsaro://...") and in its domain ("classnote.com").
        return contents.replace(Regex(AppService.instance.talsaroHostReg + "(?=://|\\.)"), currentApp)
    }

    /**
     * isForbidLogedOut works as a gate: when false, only the hosts outside that gate and the
     * catch-all MainActivity branch produce screens; when true, attendance routing is allowed and
     * the later "signup" to "report" branches become reachable.
     */
    @JvmStatic
    fun getIntentByTalsaroScheme(context: Context, uri: Uri?, oldIntent: Intent?, isForbidLogedOut: Boolean): Intent? {
        if (uri == null)
            return null

        var intentScheme: Intent? = null
        // URIs of any other scheme skip the routing table and are handed to the system: an
        // "intent:" style URI is parsed into its Intent, and a parse failure falls back to a plain
        // VIEW intent on the URI.
        if (AppService.instance.scheme != uri.scheme) {
            try {
                intentScheme = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            } catch (e: Exception) { }

            return intentScheme ?: Intent(Intent.ACTION_VIEW).apply { data = uri }
        }

        val scheme = uri.host
        // Uses the same path-splitting rule as getIntentByTalsaroMainScheme, so "/alarmSetting"
        // becomes ["alarmSetting"].
        val subSchemes = uri.path?.let {
            if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                val parts = it.split("/").toTypedArray()
                if (parts.size > 1) {
                    ArrayList(listOf(*parts)).also { a -> a.removeAt(0) }
                } else null
            } else null
        }

        intentScheme = when(scheme) {
            null -> null
            // DOC: url파라매터에 있는 실제 웹페이지를 보여주는 스킴
            "webview" -> {
                var title: String? = null
                var mode: Int? = null
                oldIntent?.let {
                    val titleExtra = it.getStringExtra("title")
                    if (titleExtra != null) {
                        // A title of "none", ignoring case, hides the title; in that case mode
                        // stays null because only a missing title extra sets a mode. With no
                        // oldIntent both stay null.
                        title = if (!"none".equals(titleExtra, ignoreCase = true)) titleExtra else null
                    } else {
                        // no title given by the caller: use layout mode 3
                        mode = 3
                    }
                }
                WebviewActivity.makeIntent(
                    context,
                    uri.getQueryParameter("url"), // url
                    uri.getQueryParameter("no_toolbar"), // no_toolbar
                    title,
                    mode
                )
            }
            "browser" -> {
                // Opens the url query externally only when it is non-blank; otherwise no intent is
                // produced.
                uri.getQueryParameter("url")
                    ?.let {
                        if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) }
                        } else null
                    }
            }
            "kbrowserSingle" -> {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing KBrowserActivity on the
                // back stack instead of stacking a new copy.
                KBrowserActivity.makeIntentWithData(context, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            "admin" -> Intent(context, AdminActivity::class.java)
            "erpRequest" -> {
                // Without a child_id query there is no intent; with one, the admission URL built
                // above is loaded in the in-app browser.
                uri.getQueryParameter("child_id")?.let {
                    KBrowserActivity.makeIntentWithData(context, getAdmissionSchemeUrl(it))
                }
            }
            "consBoardDetail" -> Intent(context, ConsBoardDetailActivity::class.java).apply {
                this.data = uri
            }
            "consBoardList" -> Intent(context, ConsBoardListActivity::class.java).apply {
                this.data = uri
                // Carries "con_name" over from the previous intent; a missing extra is copied as
                // null.
                oldIntent?.let {
                    this.putExtra(
                        "con_name", it.getStringExtra("con_name")
                    )
                }
            }
            // chat bot
            "chatbot" -> {
                Intent(context, FenvaTroFakeActivity::class.java)
            }
            "kbrowser" -> {
                KBrowserActivity.makeIntentWithData(context, uri)
            }
            "pointMenu" -> {
                // Opens the point web page only when point_menu exists and is active; in both
                // other cases the elvis branch sends the URI to MainActivity with its root scheme.
                InfoManager.mSettingModel.point_menu?.run {
                    if (isActive()) {
                        val domainRepository = EntryPoints.get<AppComponent>(
                            context.applicationContext,
                            AppComponent::class.java
                        ).domainRepository
                        KBrowserActivity.makeIntent(
                            context,
                            domainRepository.pointWeb + "/main/",
                            "point_menu",
                            true,
                            AppService.instance.applicationKey
                        )
                    } else null
                } ?: run {
                    Intent(context, MainActivity::class.java).apply {
                        this.data = uri
                        setRootScheme(this, uri.host)
                    }
                }
            }
            "inviteNursery" -> {
                Intent(context, InviteNurseryActivity::class.java)
            }
            "inviteUser" -> {
                Intent(context, InviteUserTypeActivity::class.java)
            }
            // This host is matched against a string resource, so its value comes from app
            // resources rather than a literal.
            context.getString(StringResourceIds.kakaostory_host) -> {
                uri.getQueryParameter("scheme")?.let {
                    if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                        // The inner "scheme" query is routed again through the three-argument
                        // overload, so isForbidLogedOut is false there. Returning directly skips
                        // the sub-scheme step at the end for the outer URI.
                        return getIntentByTalsaroScheme(context, Uri.parse(it), oldIntent)
                    }
                }
                null
            }
            "attendance" -> {
                // Attendance is routed only when isForbidLogedOut is true; otherwise the whole
                // call yields null.
                if (!isForbidLogedOut) {
                    return null
                }

                // For the alarmSetting sub-path a nursery gets class selection and a teacher gets
                // the roll book; any other role gets no intent.
                if (subSchemes?.contains("alarmSetting") == true) {
                    when {
                        InfoManager.amINursery() -> Intent(context, RollBookSelectClassActivity::class.java)
                        InfoManager.amITeacher() -> Intent(context, RollBookMainActivity::class.java)
                        else -> null
                    }
                } else {
                    if (!InfoManager.amINursery()) {
                        if (InfoManager.amIInstructor()) {
                            // An instructor receives an empty Intent with no component, returned
                            // early so no sub-schemes are attached.
                            return Intent()
                        }
                        // Both attendance caches are cleared before the roll book opens, so it
                        // starts without earlier check state.
                        AttendanceCache.clearCheckAttendanceMap()
                        AttendanceCache.clearAttendanceMemberMap()
                        Intent(context, RollBookMainActivity::class.java)
                    } else {
                        // Here context must be an Activity because of the casts; with no classes a
                        // toast is shown and no screen opens.
                        if (InfoManager.mNewClassList.isEmpty()) {
                            ToastPopup.show(context as Activity, StringResourceIds.no_class_error_msg)
                            null
                        } else {
                            Intent(context as Activity, RollBookSelectClassActivity::class.java)
                        }
                    }
                }
            }
            "loadingMessage" -> Intent(context, TeacherCheersActivity::class.java)
            "webviewDetail" -> {
                // Title and status colours are fixed, and url and title are passed on only when
                // the query values are non-blank.
                Intent(context, WebviewPopupActivity::class.java).let {
                    it.putExtra("titleColor", "#FF000000")
                    it.putExtra("statusColor", "#CC000000")
                    uri.getQueryParameter("url")?.let { url ->
                        if (url.trim { c -> c <= ' ' }.isNotEmpty()) {
                            it.putExtra("url", url)
                        }
                    }
                    uri.getQueryParameter("title")?.let { title ->
                        if (title.trim { c -> c <= ' ' }.isNotEmpty()) {
                            it.putExtra("title", title)
                        }
                    }
                    it
                }
            }
            "sbus" -> null
            else -> {
                //talsaro://iap/export/faq
                if (!isForbidLogedOut && "iap" == scheme && "export/faq" == uri.path
                    && InfoManager.isOnMenuBySettingModel(context, 2)
                ) {
                    // The FAQ page URL is built from the event domain taken from the Hilt entry
                    // point.
                    val domainRepository =
                        EntryPoints.get<AppComponent>(
                            MyApp.get().applicationContext,
                            AppComponent::class.java
                        ).domainRepository
                    Intent(context, WebviewActivity::class.java).run {
                        putExtra("title", context.getString(StringResourceIds.purchase_faq))
                        putExtra(
                            "url",
                            domainRepository.eventWeb + "/download_moments/faq/"
                        )
                        this
                    }
                }
                else if (!isForbidLogedOut && "iap" == scheme && "export/price" == uri.path
                    && InfoManager.isOnMenuBySettingModel(context, 2)
                ) {
                    Intent(context, WebviewPopupActivity::class.java).run {
                        putExtra(
                            "title",
                            context.getString(StringResourceIds.purchase_buy_select_month_help_price)
                        )
                        putExtra("url", "https://links.example/tsrN")
                        this
                    }
                }
                else if (!isForbidLogedOut && "iap" == scheme && "export/guide" == uri.path
                    && InfoManager.isOnMenuBySettingModel(context, 2)
                ) {
                    Intent(context, WebviewPopupActivity::class.java).run {
                        putExtra(
                            "title",
                            context.getString(StringResourceIds.purchase_main_menu_guide)
                        )
                        putExtra("url", "https://links.example/tdSv")
                        this
                    }
                }
                else if (!isForbidLogedOut && "photoStore" == scheme && !uri.path.isNullOrEmpty()) {
                    // Reached only when the host is "photoStore" with a non-empty path; the full
                    // URI goes along as data.
                    Intent(context, PhotoStoreDetailActivity::class.java).apply {
                        this.data = uri
                    }
                }
                else if (!isForbidLogedOut && scheme != null && scheme.trim { c -> c <= ' ' }.isNotEmpty()) {
                    // Any other non-blank host falls to MainActivity when isForbidLogedOut is
                    // false. This early return sets the sub-schemes itself, and it is why the
                    // branches after it run only when that flag is true or the host is blank.
                    return Intent(context, MainActivity::class.java).apply {
                        this.data = uri
                        setRootScheme(this, scheme)
                        setSubSchemeArray(this, subSchemes)
                    }
                }
                else if ("signup" == scheme) {
                    // Numeric arguments pick the MyInfoActivity mode for each account-edit host.
                    Intent(context, JoinActivity::class.java)
                }
                else if ("updateName" == scheme) {
                    MyInfoActivity.newIntent(context, 1)
                }
                else if ("updateEmail" == scheme) {
                    MyInfoActivity.newIntent(context, 2)
                }
                else if ("updateNumber" == scheme) {
                    MyInfoActivity.newIntent(context, 3)
                }
                else if ("resetPassword" == scheme) {
                    MyInfoActivity.newIntent(context, 4)
                }
                else if ("reportMemories" == scheme || "albumMemories" == scheme) {
                    try {
                        // A missing child_id becomes -1. A non-numeric value throws inside the try
                        // and gives null.
                        val roleId = uri.getQueryParameter("child_id")?.toInt() ?: -1
                        val currentRole = RoleManager.getInstance().findGraduationRole(roleId.toLong())
                        // When a graduation role matches, it becomes the selected role, role
                        // initialisation in MainActivity is turned off, and null is returned with
                        // no screen to open.
                        if (currentRole != null) {
                            InfoManager.setSelectedRoll(currentRole)
                            MainActivity.disableRoleInit = true
                            return null
                        } else null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                else if ("report" == scheme) {
                    val id = uri.getQueryParameter("id")
                    Intent(context, ReportReadActivity::class.java).apply {
                       putExtra("possibleRoleChange", true)
                        // A missing id query stores a null wr_id, while the flags for possible
                        // role change and the logout dialog are always set.
                        this.putExtra("wr_id", id?.toLong())
                        this.putExtra("pastReport", false)
                        this.putExtra("isShowLogoutDialog", true)
                    }
                }
                else {
                    null
                }
            }
        }

        // Attaches the sub-schemes to whichever intent the table produced; a null intent or an
        // empty list is ignored.
        setSubSchemeArray(intentScheme, subSchemes)

        return intentScheme
    }

    /**
     * Convenience overload that routes with isForbidLogedOut set to false, so attendance hosts
     * give null and unknown hosts go to MainActivity.
     */
    @JvmStatic
    fun getIntentByTalsaroScheme(context: Context, uri: Uri?, oldIntent: Intent?): Intent? {
        return getIntentByTalsaroScheme(context, uri, oldIntent, false)
    }
}
