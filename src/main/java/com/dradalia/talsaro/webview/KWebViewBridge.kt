/*
 * Exposes a JavaScript interface on a WebView so page scripts can send JSON requests that run
 * native features, with results sent back by calling a named JS function. addBridgeInterface
 * registers this object; requestNativeFeature parses each request, defers the work through the
 * host activity's lifecycle and routes it by its action field to an open handler that subclasses
 * can override. Handlers that reply go through runJavascriptCallback, which splices the reply into
 * script text, so each reply must already be a JS literal. hasFeature tells pages which actions
 * are served, and token refresh runs on a coroutine scope built from the activity's lifecycle
 * scope plus the API error handler.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope

import app.di.AppComponent

import com.google.gson.GsonBuilder
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.data.usecase.SecurePreferences
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.network.custom.json.DateSerializer
import com.dradalia.talsaro.network.custom.json.FileSerializer
import com.dradalia.talsaro.network.custom.json.UriSerializer
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.json.getAction
import com.dradalia.talsaro.util.json.getContent
import com.dradalia.talsaro.util.json.getCancel
import com.dradalia.talsaro.util.json.getData
import com.dradalia.talsaro.util.json.getEmphasizeIndex
import com.dradalia.talsaro.util.json.getEnabled
import com.dradalia.talsaro.util.json.getFunction
import com.dradalia.talsaro.util.json.getIndex
import com.dradalia.talsaro.util.json.getKey
import com.dradalia.talsaro.util.json.getKeySet
import com.dradalia.talsaro.util.json.getName
import com.dradalia.talsaro.util.json.getOk
import com.dradalia.talsaro.util.json.getScreenName
import com.dradalia.talsaro.util.json.getTitle
import com.dradalia.talsaro.util.json.getUrl
import com.dradalia.talsaro.util.json.getValue
import com.dradalia.talsaro.webview2.callback.JsCallback
import com.dradalia.talsaro.widget.BottomSheetDialog
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.dradalia.talsaro.widget.ObjectArrayAdapter

import dagger.hilt.EntryPoints

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.AppLog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.net.URI
import java.util.Date

/**
 * openActivity is the activity class that openWindow starts. When swipeRefreshLayout is null,
 * swiperefresh does nothing and is reported as unsupported. When applicationKey is null or empty,
 * token refresh uses the app-wide key instead.
 */
open class KWebViewBridge(protected val parentActivity: Activity, protected val openActivity: Class<*>, private val webView: WebView, private val swipeRefreshLayout: CustomSwipeRefreshLayout?, private val applicationKey: String?) {

    /**
     * Uses the host activity's class name, so log lines show which screen's page sent the request.
     */
    private val TAG by lazy {
        parentActivity.javaClass.simpleName
    }

    /**
     * Resolved lazily through the Hilt entry point, so the application component is only queried
     * once a lead-form or ad-id action needs it.
     */
    private val adLeadFormUseCase by lazy {
        EntryPoints.get(parentActivity.applicationContext, AppComponent::class.java).adLeadFormUseCase
    }

    private val errorHandler by lazy {
        EntryPoints.get(parentActivity.applicationContext, AppComponent::class.java).kApiErrorHandler
    }


    /**
     * Removing first means repeated calls leave a single registration under the shared name; pages
     * reach this object as a global with that name, and WebView applies a new interface only after
     * the next page load.
     */
    fun addBridgeInterface() {
        webView.apply {
            removeJavascriptInterface(JAVASCRIPT_INTERFACE_NAME)
            addJavascriptInterface(
                this@KWebViewBridge,
                JAVASCRIPT_INTERFACE_NAME
            )
        }
    }

    /**
     * WebView calls this from its JavaScript thread, not the UI thread. The parsing and dispatch
     * are therefore handed to the host activity's delayOnLifecycle with a zero delay rather than
     * run inline.
     */
    @JavascriptInterface
    fun requestNativeFeature(jsonString: String?) {
        AppLog.d(TAG, "[webview] requestNativeFeature : $jsonString")
        // A null request is only logged and then ignored.
        jsonString?.let { jsonString ->
            hostActivity().delayOnLifecycle(0L) {
                // Malformed JSON is logged and dropped without calling any page function, so a
                // page waiting for a reply gets none.
                val jsonObject = try {
                    JSONObject(jsonString)
                } catch (e: JSONException) {
                    AppLog.d(TAG, "[webview] requestNativeFeature invalid json : ${e.message}")
                    return@delayOnLifecycle
                }

                // Action names are matched exactly and case matters, e.g. "getAdID" matches but
                // "getadid" falls through to the default branch.
                when (jsonObject.getAction()) {
                    ACTION_PHOTO_DETAIL -> {
                        photoDetail(jsonObject)
                    }
                    ACTION_ACTION_SHEET -> {
                        actionSheet(jsonObject)
                    }
                    ACTION_OPEN_WINDOW -> {
                        openWindow(jsonObject)
                    }
                    ACTION_INAPP_PURCHASE -> {
                        inappPurchase(jsonObject)
                    }
                    ACTION_TOAST -> {
                        toast(jsonObject)
                    }
                    ACTION_SAVE_BASE64_IMAGE -> {
                        saveAsBase64Image(jsonObject)
                    }
                    ACTION_WRITE_LOCAL -> {
                        writeLocal(jsonObject)
                    }
                    ACTION_READ_LOCAL -> {
                        readLocal(jsonObject)
                    }
                    ACTION_COPY_TO_CLIPBOARD -> {
                        copyToClipBoard(jsonObject)
                    }
                    ACTION_REQUEST_VERIFY_RECEIPT -> {
                        requestVerifyReceipt(jsonObject)
                    }
                    ACTION_SHARE_LINK_BOTTOM_SHEET -> {
                        shareLinkUsingBottomSheet(jsonObject)
                    }
                    ACTION_CLOSE -> {
                        close(jsonObject)
                    }
                    // "is" asks whether another action, named in the name field, is supported; the
                    // answer goes to the function field.
                    ACTION_HAS_FEATURE -> {
                        respondHasFeature(jsonObject.getName(), jsonObject.getFunction())
                    }
                    ACTION_ALERT_VIEW -> {
                        alertView(jsonObject)
                    }
                    ACTION_GET_INFO -> {
                        getInfo(jsonObject)
                    }
                    ACTION_GET_AD_ID -> {
                        getAdId(jsonObject)
                    }
                    ACTION_SWIPE_REFRESH -> {
                        swipeRefresh(jsonObject)
                    }
                    ACTION_REFRESH_TOKEN -> {
                        refreshToken(jsonObject)
                    }
                    ACTION_OPEN_LEAD_FORM_MORE_LINK -> {
                        openLeadFormMoreLink()
                    }
                    ACTION_OPEN_CHANNEL_TALK -> {
                        openFenvaTro(jsonObject.getScreenName())
                    }
                    ACTION_GET_CURRENT_CHILD_ID -> {
                        getCurrentChildId(jsonObject)
                    }
                    else -> {
                        // Unknown or missing actions show the raw request text in a confirm dialog
                        // and send no reply to the page.
                        ConfirmDialog.show(hostActivity(), jsonString)
                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    open fun openWindow(json: JSONObject){
        json.getUrl()?.let {
            parentActivity.startActivity(Intent(parentActivity, openActivity).apply {
                data = Uri.parse(it)
            })
        }
    }

    /**
     * The link comes from the lead-form use case and is turned into an intent by SchemeUtil using
     * the activity's base context.
     */
    open fun openLeadFormMoreLink() {
        with(parentActivity) {
            startActivity(SchemeUtil.getIntentByTalsaroScheme(this.baseContext, Uri.parse(adLeadFormUseCase.leadFormMoreLink), null))
        }
    }

    @SuppressWarnings("unused")
    open fun refreshToken(json: JSONObject) {
        innerRefreshToken(json)
    }

    /**
     * Public and nullable so native code can refresh the token with no page waiting; with a null
     * json the cookies are still updated but nothing is sent to the page. The ad id cookie is set
     * first, and only when the id is known and not empty.
     */
    fun innerRefreshToken(json: JSONObject?) {
        DeviceUtil.googleAdId?.takeIf { it.isNotEmpty() }?.let {
            CookieHelper.setCookie(COOKIE_KEY_GOOGLE_ADID, it)
        }

        // The constructor key wins only when it is not empty; an empty string falls back to the
        // app-wide key.
        val applicationKey = this.applicationKey?.takeIf { it.isNotEmpty() }
            ?: AppService.instance.applicationKey

        // When the activity has no lifecycle owner the scope is null, so the refresh is skipped
        // and the page gets no reply.
        getApiCoroutineScope()?.launch {
            ThirdPartyTokenManager.instance.refreshToken(
                applicationKey,
                {
                    // On success the new token is stored as the access_token cookie and flush is
                    // called before the page's function receives the token as a single-quoted
                    // string.
                    CookieHelper.setCookie(COOKIE_KEY_ACCESS_TOKEN, it)
                    CookieHelper.flush()

                    json?.let {json->
                        runJavascriptCallback(
                            JsCallback(
                                json.getFunction(),
                                "'$it'"
                            )
                        )
                    }

                },
                {
                    // On failure the page's function is called with no data argument, and the
                    // lambda returns false to the token manager.
                    json?.let {json->
                        runJavascriptCallback(
                            JsCallback(
                                json.getFunction()
                            )
                        )
                    }
                    false
                }

                )
        }
    }

    /**
     * Adding contexts lets later elements replace earlier ones with the same key, so
     * Dispatchers.IO replaces the lifecycle scope's main dispatcher. The lifecycle Job is kept, so
     * work is cancelled when the lifecycle ends, and errors go to the API error handler. Returns
     * null when there is no lifecycle owner.
     */
    fun getApiCoroutineScope(): CoroutineScope?{
        var apiScope: CoroutineScope? = null
        parentActivity.lifecycleOwner()?.lifecycleScope?.coroutineContext?.let {
            apiScope =
                CoroutineScope(errorHandler.handler + it + Dispatchers.IO)
        }

        return apiScope
    }

    /**
     * A null name is unsupported. inapppurchase, requestverifyreceipt, saveasbase64image and "is"
     * are dispatched but not listed, so they report false unless a subclass overrides this.
     */
    open fun hasFeature(name: String?): Boolean {
        name?.let {
            return when (name) {
                ACTION_PHOTO_DETAIL,
                ACTION_ACTION_SHEET,
                ACTION_ALERT_VIEW,
                ACTION_GET_INFO,
                ACTION_CLOSE,
                ACTION_TOAST,
                ACTION_OPEN_WINDOW,
                ACTION_OPEN_LEAD_FORM_MORE_LINK,
                ACTION_GET_AD_ID,
                ACTION_OPEN_CHANNEL_TALK,
                ACTION_GET_CURRENT_CHILD_ID,
                ACTION_READ_LOCAL,
                ACTION_COPY_TO_CLIPBOARD,
                ACTION_WRITE_LOCAL,
                ACTION_REFRESH_TOKEN,
                ACTION_SHARE_LINK_BOTTOM_SHEET -> true
                // True only when a swipe layout was given to the constructor.
                ACTION_SWIPE_REFRESH ->{
                    if (swipeRefreshLayout != null){
                        true
                    }else{
                        false
                    }
                }
                else -> false
            }
        } ?: run {
            return false
        }
    }

    /**
     * No-op hook for subclasses; the page receives no reply.
     */
    @SuppressWarnings("unused")
    open fun inappPurchase(json: JSONObject) {
        // Intentionally left empty.
    }

    /**
     * No-op hook for subclasses; the page receives no reply.
     */
    @SuppressWarnings("unused")
    open fun requestVerifyReceipt(json: JSONObject) {
        // Intentionally left empty.
    }

    /**
     * Returns no reply to the page; it only opens the photo viewer.
     */
    @SuppressWarnings("unused")
    open fun photoDetail(json: JSONObject) {
        // Each element of the images array is turned back into an ImageInfo through Gson, with
        // adapters for File, Uri and Date. A missing array gives an empty list.
        val imageInfoList = with(json.optJSONArray("images")) {
            this?.let { array ->
                val gson = GsonBuilder()
                    .registerTypeAdapter(File::class.java, FileSerializer())
                    .registerTypeAdapter(Uri::class.java, UriSerializer())
                    .registerTypeAdapter(Date::class.java, DateSerializer())
                    .create()
                (0 until array.length()).mapNotNullTo(arrayListOf<ImageInfo>()) { index ->
                    array.getJSONObject(index)?.let {
                        gson.fromJson(it.toString(), ImageInfo::class.java)
                    }
                }
            } ?: run {
                arrayListOf<ImageInfo>()
            }
        }

        // A missing or out-of-range index becomes 0, e.g. with 3 images index 5 opens the first
        // image.
        val index = json.getIndex()
            ?.takeIf { it in 0 until imageInfoList.size }
            ?: 0

        // Ads are blocked unless the request sends block_ad false.
        val blockAd = json.optBoolean("block_ad", true)

        // The analytics menu name is the activity's tracked screen name passed through
        // gaFunctionName, with a suffix added; it is empty when the activity is not a
        // TemplateAppCompatActivity or the name is empty.
        val ga = (parentActivity as? TemplateAppCompatActivity)?.let {
            with(AnalyticsTrackers) { it.trackScreenName.gaFunctionName() }.takeIf { it.isNotEmpty() }
        }?.let {
            "${it}_사진상세보기"
        } ?: run {
            ""
        }

        // The intent is built with hostActivity() as its context but started from parentActivity.
        val intent = PhotoDetailActivity.newIntent(
            packageContext = hostActivity(),
            images = imageInfoList,
            index = index,
            isProfile = null,
            gaMenuName = ga,
            gaScreenName = null,
            block = blockAd
        )
        parentActivity.startActivity(intent)
    }

    @SuppressWarnings("unused")
    open fun actionSheet(json: JSONObject) {
        // The data field must hold a JSON array of objects; each object supplies index for
        // ordering, value for the label and key for the reply.
        val dataJSONArray = JSONArray(json.getData())
        // The cancel entry and the highlight are turned on by the presence of these keys, whatever
        // their values.
        val needCancel = json.has("cancel")
        val needEmphasizeItem = json.has("emphasizeindex")
        val choiceDialog = BottomSheetDialog(parentActivity)
        val adapter = ObjectArrayAdapter(
            object: ObjectArrayAdapter.ItemViewProvider {
                override fun getView(convertView: View?, parent: ViewGroup?, obj: Any?): View {
                    var convertView = convertView

                    // Recycled rows are reused. New rows are inflated with no parent, so the root
                    // layout params in the XML are not applied.
                    if (convertView == null) {
                        val inflater = LayoutInflater.from(parentActivity.baseContext)
                        convertView = inflater.inflate(R.layout.item_choose_dialog_list, null)
                    }

                    (obj as JSONObject?)?.let {jsonObject ->
                        val nameView = convertView!!.findViewById<TextView>(R.id.lbl_name)
                        nameView.text = jsonObject.getValue()
                        // Without emphasizeindex the text color set by the layout is kept. With
                        // it, the item whose index equals emphasizeindex uses r600 and every other
                        // item uses gray_10.
                        if (needEmphasizeItem) {
                            if (jsonObject.getIndex() == json.getEmphasizeIndex()) {
                                nameView.setTextColor(parentActivity.getColor(R.color.r600))
                            } else {
                                nameView.setTextColor(parentActivity.getColor(R.color.gray_10))
                            }
                        }
                        // The typeface, hidden radio icon and inactive state are set again on
                        // every bind because rows are recycled.
                        nameView.setTypeface(null, Typeface.NORMAL)
                        val radioView = convertView.findViewById(R.id.image_radio) as AppCompatImageView
                        radioView.visibility = View.GONE

                        (convertView.findViewById(R.id.layout_item) as LinearLayout).isActivated = false
                    }

                    return convertView!!
                }
            }
            ,
            (0 until dataJSONArray.length()).mapNotNull {
                dataJSONArray.getJSONObject(it)
            }.sortedWith(IndexComparator()).toTypedArray()
        )
        choiceDialog.setContentView(adapter,
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                var dataString = "'cancel'"
                // A negative position is reported as 'cancel'; otherwise the clicked item's key is
                // sent as a single-quoted string.
                if (position >= 0) {
                    val jsonObject = adapter.getItem(position) as JSONObject
                    dataString = "'" + jsonObject.getKey() + "'"
                }

                runJavascriptCallback(
                    JsCallback(
                        json.getFunction(),
                        dataString
                    )
                )
            },
            needCancel,
            json.getCancel()
        )
        choiceDialog.setTitle(json.getTitle())
        // The hint is set only when content is not empty.
        json.getContent()
            ?.takeIf { it.isNotEmpty() }?.let {choiceDialog.setHint(json.getContent())}
        choiceDialog.show()
    }

    @SuppressWarnings("unused")
    open fun toast(json: JSONObject) {
        // A missing content field shows an empty toast.
        Toast.makeText(parentActivity, json.getContent() ?: "", Toast.LENGTH_SHORT).show()
    }

    @SuppressWarnings("unused")
    open fun saveAsBase64Image(json: JSONObject) {
        // Intentionally left empty.
    }

    @SuppressWarnings("unused")
    open fun copyToClipBoard(json: JSONObject) {
        // A missing content field copies an empty string.
        with(ActivityUtil) { parentActivity.copyToClipboard(json.getContent() ?: "") }
    }

    @SuppressWarnings("unused")
    open fun shareLinkUsingBottomSheet(json: JSONObject) {
        // Shares only the url field as plain text through the system chooser, and sends no reply
        // to the page.
        AppLog.v(TAG, "shareLinkUsingBottomSheet, json.url : ${json.getUrl()}")

        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, json.getUrl())
            parentActivity.startActivity(Intent.createChooser(shareIntent, ""))
        } catch (ex: Exception) {
            // Any failure to start the chooser shows a failed_to_share popup instead of throwing.
            ToastPopup.show(parentActivity, R.string.failed_to_share, 2)
        }
    }

    @SuppressWarnings("unused")
    open fun readLocal(json: JSONObject) {
        val securePrefs = SecurePreferences(parentActivity.applicationContext)

        val webViewUrl = webView.url
        val host = URI(webViewUrl).host

        // A missing or empty key, or an empty stored value, replies with an empty string literal.
        json.getKey()?.takeIf { it.isNotEmpty() }?.let {key->
            var value = securePrefs.getStoredValue(host + "_" + json.getKey(), "")
            // Quote and escape the stored value so it stays a single JS string literal.
            var valueString = if (value.isNullOrEmpty()) {
                "''"
            } else {
                JSONObject.quote(value)
            }

            runJavascriptCallback(
                JsCallback(
                    json.getFunction(),
                    valueString
                )
            )
        } ?: run {
            runJavascriptCallback(
                JsCallback(
                    json.getFunction(),
                    "''"
                )
            )
        }

    }

    @SuppressWarnings("unused")
    open fun writeLocal(json: JSONObject) {
        val securePrefs = SecurePreferences(parentActivity.applicationContext)

        val webViewUrl = webView.url
        val host = URI(webViewUrl).host

        // A non-empty value is saved; an empty or missing value removes the entry. Either way the
        // reply is 'true'.
        json.getKey()?.takeIf { it.isNotEmpty() }?.let {key->
            json.getValue()?.takeIf { it.isNotEmpty() }?.let {
                securePrefs.saveKeyValue(host + "_" + json.getKey(), json.getValue().toString())
            } ?: run {
                securePrefs.removeKey(host + "_" + json.getKey())
            }

            runJavascriptCallback(
                JsCallback(
                    json.getFunction(),
                    "'true'"
                )
            )
        } ?: run {
            // A missing or empty key changes nothing and replies 'false'.
            runJavascriptCallback(
                JsCallback(
                    json.getFunction(),
                    "'false'"
                )
            )
        }
    }

    /**
     * Data is inserted as is, so callers must pass a finished JS literal, e.g. name cb with data
     * 'ok' runs javascript:cb('ok');. The result of evaluating the script is then passed to the
     * callback's own handler.
     */
    fun runJavascriptCallback(jsCallback: JsCallback) {
        val script = jsCallback.let {
            "javascript:${it.name}(${it.data});"
        }

        webView.evaluateJavascript(script) {
            jsCallback.callback(it)
        }
    }

    @SuppressWarnings("unused")
    open fun swipeRefresh(json: JSONObject) {
        swipeRefreshLayout?.let {
            val enabled = json.getEnabled() ?: true

            if(!enabled) {
                it.isRefreshing = false
            }

            if(enabled != it.isEnabled) {
                it.isEnabled = enabled
            }
        }
    }

    @SuppressWarnings("unused")
    open fun close(json: JSONObject) {
        // Finishes parentActivity, not the one returned by hostActivity(), and sends no reply.
        parentActivity.finish()
    }

    @SuppressWarnings("unused")
    open fun getCurrentChildId(json: JSONObject) {
        val childId = if (InfoManager.amIParent()) {
            (InfoManager.myRole as? ParentRole)?.getSelectedChild()?.id
        } else {
            null
        } ?: "null"

        runJavascriptCallback(
            JsCallback(
                json.getFunction(),
                "'$childId'"
            )
        )
    }

    @SuppressWarnings("unused")
    open fun getAdId(json: JSONObject) {
        // The ad id is wrapped in single quotes and sent as a string.
        runJavascriptCallback(
            JsCallback(
                json.getFunction(),
                "'${adLeadFormUseCase.getAdId()}'"
            )
        )
    }

    @SuppressWarnings("unused")
    open fun getInfo(json: JSONObject?) {
        json?.let {jsonObject->
            val resultJson = JSONObject()

            jsonObject.getKeySet()
                ?.let { keySet ->
                    (0 until keySet.length()).mapNotNull {
                        keySet.getString(it)
                    }
                        .forEach {
                            // Unknown keys map to an empty string; any error is stored under the
                            // key name plus "_error".
                            val (value, error) = getInfoValue(it)

                            resultJson.put(it, value)

                            error?.let {error ->
                                resultJson.put("${it}_error", error)
                            }
                        }
                }


            runJavascriptCallback(
                JsCallback(
                    jsonObject.getFunction(),
                    "'$resultJson'"
                )
            )
        }
    }

    // Resolves a getinfo key to its value and an optional error message.
    private fun getInfoValue(key: String): Pair<String, String?> {
        // Every branch returns a null error, so getInfo currently adds no "_error" entries.
        return when(key) {
            KEY_GET_INFO_FOR_CENTER_ID -> InfoManager.getCenterNo().toString() to null
            KEY_GET_INFO_FOR_CHILD_ID -> InfoManager.getSelectedChildNo().toString() to null
            KEY_GET_INFO_FOR_CLASS_ID -> InfoManager.getMyClassNo().toString() to null
            KEY_GET_INFO_FOR_GOOGLE_AD_ID -> (DeviceUtil.googleAdId ?: "") to null
            else -> "" to null
        }
    }


    /**
     * Without a function name the answer is dropped; otherwise 'true' or 'false' is sent as a
     * string.
     */
    internal fun respondHasFeature(name: String?, function: String?) {
        val result = hasFeature(name)

        function?.let {
            runJavascriptCallback(
                JsCallback(
                    function,
                    "'$result'"
                )
            )
        }
    }

    @SuppressWarnings("unused")
    open fun alertView(json: JSONObject) {
        ConfirmDialog.Builder()
            .with(parentActivity)
            .title(json.getTitle())
            .content(json.getContent())
            .cancel(json.getCancel()) {
                runJavascriptCallback(
                    JsCallback(
                        json.getFunction(),
                        "'cancel'"
                    )
                )
            }.confirm(json.getOk()) {
                runJavascriptCallback(
                    JsCallback(
                        json.getFunction(),
                        "'ok'"
                    )
                )
            }
            .cancelable(cancelableAlertView)
            .cancelOnTouchOutside(cancelableAlertView)
            .build().show()
    }

    @SuppressWarnings("unused")
    open fun openFenvaTro(screenName: String?) {
        // When no screen name is given, the bridge's runtime class name is used, which is a
        // subclass name when this class is extended.
        with(FenvaTroHelper) { parentActivity.showMessenger(screenName ?: this@KWebViewBridge::class.java.simpleName) }
    }

    /**
     * Read on each alertView call, so the owner must set it before the page asks for an alert.
     */
    var cancelableAlertView = true

    /**
     * Overridable. It is used to schedule dispatch, for the unknown-action dialog and as the photo
     * intent's context; the other handlers use parentActivity directly.
     */
    open fun hostActivity(): Activity {
        return parentActivity
    }

    class IndexComparator: Comparator<JSONObject> {
        override fun compare(one: JSONObject, other: JSONObject): Int {
            // compareValues puts null before any value, so items with no index come first.
            return compareValues(one.getIndex(), other.getIndex())
        }
    }

    companion object {
        /**
         * Name of the global object that page scripts use to reach this bridge.
         */
        const val JAVASCRIPT_INTERFACE_NAME = "talsaroApp"

        /**
         * Names a page may list in getinfo's keySet.
         */
        const val KEY_GET_INFO_FOR_CENTER_ID = "centerId"
        const val KEY_GET_INFO_FOR_CHILD_ID = "childId"
        const val KEY_GET_INFO_FOR_CLASS_ID = "classId"
        const val KEY_GET_INFO_FOR_GOOGLE_AD_ID = "did"

        /**
         * Values of the action field; they are matched case-sensitively and their case varies from
         * one action to another.
         */
        const val ACTION_ACTION_SHEET = "actionsheet"
        const val ACTION_PHOTO_DETAIL = "photodetail"
        const val ACTION_ALERT_VIEW = "alertview"
        const val ACTION_GET_INFO = "getinfo"
        const val ACTION_COPY_TO_CLIPBOARD = "copytoclipboard"
        const val ACTION_CLOSE = "close"
        const val ACTION_HAS_FEATURE = "is"
        const val ACTION_TOAST = "toast"
        const val ACTION_OPEN_WINDOW = "openwindow"
        const val ACTION_OPEN_LEAD_FORM_MORE_LINK = "openLeadFormMoreLink"
        const val ACTION_SAVE_BASE64_IMAGE = "saveasbase64image"
        const val ACTION_GET_AD_ID = "getAdID"
        const val ACTION_OPEN_CHANNEL_TALK = "channelio"
        const val ACTION_SWIPE_REFRESH = "swiperefresh"
        const val ACTION_REFRESH_TOKEN = "tokenrefresh"
        const val ACTION_GET_CURRENT_CHILD_ID = "getCurrentChildID"
        const val ACTION_READ_LOCAL = "readlocal"
        const val ACTION_WRITE_LOCAL = "writelocal"
        const val ACTION_INAPP_PURCHASE = "inapppurchase"
        const val ACTION_REQUEST_VERIFY_RECEIPT = "requestverifyreceipt"
        const val ACTION_SHARE_LINK_BOTTOM_SHEET = "shareLinkUsingBottomSheet"

        /**
         * Cookie names written during token refresh; the ad id cookie uses the same string as the
         * getinfo ad id key.
         */
        const val COOKIE_KEY_GOOGLE_ADID = "did"
        const val COOKIE_KEY_ACCESS_TOKEN = "access_token"
    }


}
