/*
 * Presents the center types a user can register as administrator, showing only the rows whose keys
 * appear in AppService.instance.centerSupportType, and sends each tap to a registration screen.
 * initializeData reads the incoming "type" extra into joinType. initializeViews hides every row
 * and then reveals the supported ones, and initializeListener routes all rows and the contact
 * label to onClick. onClick picks a detail or abroad screen by the user's country code, adds title
 * and kind extras, and starts it with request code 3. The academy row may first show a popup
 * offering another app, which also starts a local logout; onActivityResult passes OK, 201 and 401
 * results up and finishes.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.dradalia.talsaro.app.AppService
import app.databinding.JoinAdminBinding
import app.databinding.InduceClassnotePopupBinding
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeStartActivity

import java.util.Locale

import kotlinx.coroutines.launch

import logging.AppLog

import app.network.api.LogoutService

class JoinAdminActivity : JoinAdminActivityBase(), View.OnClickListener {
    /**
     * Must be assigned before localLogout runs; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoutUseCase: LogoutService
    /**
     * Holds the last popup shown from onClick; each academy tap that shows the popup replaces the
     * reference.
     */
    private var popupDialog: AlertDialog? = null

    /**
     * Set from the "type" extra in initializeData, -1 when the extra is absent, and passed on
     * unchanged as "type" to every registration screen opened from onClick.
     */
    private var joinType = 0
    /**
     * The other methods cast binding back to JoinAdminBinding, so this inflater must stay the
     * matching one or those casts fail.
     */
    override val bindingInflater: (LayoutInflater) -> JoinAdminBinding
        get() {
        return JoinAdminBinding::inflate
    }

    override fun initializeData() {
        joinType = intent.getIntExtra("type", -1)
    }

    /**
     * Every row and the contact label share this activity as listener, so onClick tells them apart
     * by comparing the clicked view with these binding fields.
     */
    override fun initializeListener() {
        val binding: JoinAdminBinding = binding as JoinAdminBinding
        binding.layoutKindergarten.setOnClickListener(this)
        binding.layoutDailyCare.setOnClickListener(this)
        binding.layoutAcademy.setOnClickListener(this)
        binding.layoutSchool.setOnClickListener(this)
        binding.layoutAfterSchool.setOnClickListener(this)
        binding.layoutTutoring.setOnClickListener(this)
        binding.layoutSanatorium.setOnClickListener(this)
        binding.layoutDayNightCare.setOnClickListener(this)
        binding.layoutHomeVisitCare.setOnClickListener(this)
        binding.lblContactUs.setOnClickListener(this)
    }

    override fun initializeViews() {
        val binding: JoinAdminBinding = binding as JoinAdminBinding

        //tool bar
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.register_nursery_title, R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )
        // All rows start hidden so that only types returned by centerSupportType become visible;
        // an empty list leaves no row shown.
        binding.layoutDailyCare.visibility = View.GONE
        binding.layoutKindergarten.visibility = View.GONE
        binding.layoutAcademy.visibility = View.GONE
        binding.layoutSchool.visibility = View.GONE
        binding.layoutAfterSchool.visibility = View.GONE
        binding.layoutTutoring.visibility = View.GONE
        binding.layoutSanatorium.visibility = View.GONE
        binding.layoutDayNightCare.visibility = View.GONE
        binding.layoutHomeVisitCare.visibility = View.GONE
        val items = AppService.instance.centerSupportType
        // Keys are matched exactly, so "nursery" reveals the daily care row, an unknown key is
        // ignored and a duplicate key only sets VISIBLE again.
        for (key in items) {
            if ("nursery" == key) {
                binding.layoutDailyCare.visibility = View.VISIBLE
            } else if ("kindergarten" == key) {
                binding.layoutKindergarten.visibility = View.VISIBLE
            } else if ("academy" == key) {
                binding.layoutAcademy.visibility = View.VISIBLE
            } else if ("school" == key) {
                binding.layoutSchool.visibility = View.VISIBLE
            } else if ("after_school" == key) {
                binding.layoutAfterSchool.visibility = View.VISIBLE
            } else if ("tutoring" == key) {
                binding.layoutTutoring.visibility = View.VISIBLE
            } else if ("sanatorium" == key) {
                binding.layoutSanatorium.visibility = View.VISIBLE
            } else if ("day_night_care" == key) {
                binding.layoutDayNightCare.visibility = View.VISIBLE
            } else if ("home_visit_care" == key) {
                binding.layoutHomeVisitCare.visibility = View.VISIBLE
            }
        }

        val contactUs = getString(R.string.contact_us)
        val lblContactMessage =
            StringUtil.makeSpannableString(
                this, contactUs, R.color.color_highlight2, R.color.transparent, contactUs
            )
        // The underline runs from index 0 to the spannable's length, so a 10-character label gets
        // one span over 0 to 10 on top of the highlight color.
        lblContactMessage?.setSpan(UnderlineSpan(), 0, lblContactMessage.length, 0)
        binding.lblContactUs.text = lblContactMessage
        // Only these three descriptions are checked; each collapses when its text holds nothing
        // but whitespace.
        hideIfBlank(binding.lblDailycareDesc)
        hideIfBlank(binding.lblKindergartenDesc)
        hideIfBlank(binding.lblAcademyDesc)
        // The badge appears only when the popup would be offered and InfoManager.isLocalKorean
        // also holds; findViewById may return null, and the ?. then skips it.
        if (shouldInduceClassNotePopup() && InfoManager.isLocalKorean()) {
            val v = findViewById<TextView>(R.id.view_badge_Dedicated_app)
            v?.visibility = View.VISIBLE
        }
    }

    /**
     * from contact us
     */
    private fun contactSupport() {
        // Korean users get a view intent for the inquiry scheme, others an ACTION_SEND intent
        // addressed to the email from InfoManager; in both branches a failed start, such as no app
        // handling the intent, is only logged.
        if (InfoManager.isEqualCountryCode("kr")) {
            try {
                val kakaoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(SchemeUtil.getKakaoTalkInquiryScheme()))
                startActivity(kakaoIntent)
            } catch (e: Exception) {
                AppLog.w(TAG, e.message)
            }
        } else {
            val it = Intent(Intent.ACTION_SEND)
            val type = "plain/Text"
            it.type = type
            val tos = arrayOf(InfoManager.getTalsaroInfo("email"))
            it.putExtra(Intent.EXTRA_EMAIL, tos)
            try {
                startActivity(it)
            } catch (e: Exception) {
                AppLog.w(TAG, e.message)
            }
        }
    }

    /**
     * Locale.KOREA's country is "KR" and the comparison ignores case, so a stored "kr" also
     * matches; the remote flag must be true as well.
     */
    private fun shouldInduceClassNotePopup(): Boolean {
        // 1. RC = true 2. 현재 KR
        return (RemoteConfigManager.getInstance().isEnableInduceClassNotePopup
                && Locale.KOREA.getCountry()
            .equals(InfoManager.getMyCountryCode(), ignoreCase = true))
    }

    private fun launchClassNoteApp() {
        // Looks up the launch intent for the package named here; if starting it throws, the catch
        // opens that package's store page through the market scheme instead.
        val launchIntent: Intent? =
            MyApp.get().getPackageManager().getLaunchIntentForPackage("com.classnote.android.release")
        // log out locally; the activity finishes once the logout succeeds
        localLogout()
        try {
            startActivity(launchIntent)
        } catch (e: Exception) {
            //playstore
            safeStartActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "com.classnote.android.release")
                )
            ) { ee ->
                //play store could not be started
                AppLog.e(
                    TAG,
                    "failed launch playsotre error : " + ee.message
                )
                // This callback of safeStartActivity runs only when the store page cannot be
                // opened either, so the error is logged and the user sees a toast.
                showToast(
                    R.string.playstore_not_installed_or_error,
                    2
                )
            }
        }
    }
    private fun localLogout() {
        // Runs the logout on apiCoroutineScope; the callback sets result 401 and finishes only
        // when isLoggedOut is true, so a failed logout leaves this screen open. The caller sees
        // the same 401 that onActivityResult passes up from child screens.
        apiCoroutineScope.launch {
            logoutUseCase.logout { isLoggedOut ->
                if(isLoggedOut){
                    setResult(401)
                    finish()
                }
            }
        }
    }
    /**
     * @param buttonName clasnote/talsaro
     */
    private fun reportPopupClick(buttonName: String) {
        // Sends "popup", "click", the button name and 0 to reportGaEvent; onClick passes
        // "classnote" for yes and "talsaro" for no.
        val location = "popup"
        val action = "click"
        reportGaEvent(location, action, buttonName, 0)
    }
    /**
     * Runs the caller's callback first and only then dismisses the dialog.
     */
    private fun invokeOnYes(onYesClicked: () -> Unit, thisApply: AlertDialog, view: View) {
        onYesClicked.invoke()
        thisApply.dismiss()
    }
    private fun invokeOnNo(onNoClicked: () -> Unit, thisApply: AlertDialog, view: View) {
        onNoClicked.invoke()
        thisApply.dismiss()
    }
    /**
     * Inflates the popup layout, shows it through CustomAlertDialog, calls setWidth(82) from
     * ActivityUtil and turns off outside-touch cancel, so the user has to pick yes or no; the
     * dialog it returns is already showing.
     */
    fun showInduceClassNotePopup(context: Context, onYesClicked: () -> Unit, onNoClicked: () -> Unit):AlertDialog {
        val binding = InduceClassnotePopupBinding.inflate(getLayoutInflater())
        val dialog = CustomAlertDialog.Builder(context)
            .setView(binding.root)
            .show()

        with(ActivityUtil) { dialog.setWidth(82) }
        dialog.setCanceledOnTouchOutside(false)
        binding.tvId.text = InfoManager.getUserId()
        //underline the no button
        val noText = com.dradalia.talsaro.util.getString(R.string.register_nursery_induce_classnote_no)
        // Same colored and underlined span as the contact label, here with color b600, so the no
        // choice reads as a link.
        val lblContactMessage =
            StringUtil.makeSpannableString(
                context,
                noText
                , R.color.b600, R.color.transparent, noText
            )
        lblContactMessage!!.setSpan(UnderlineSpan(), 0, lblContactMessage.length, 0)
        binding.tvNo.text = lblContactMessage
        //yes button
        binding.tvYes.setOnClickListener(View.OnClickListener { v: View -> invokeOnYes(onYesClicked, dialog, v) })
        //no button
        binding.tvNo.setOnClickListener(View.OnClickListener { v: View -> invokeOnNo(onNoClicked, dialog, v) })
        return dialog
    }

    /**
     * Adds "title" and "kind" to the given intent and starts it with request code 3; the result
     * comes back through onActivityResult, which does not check the request code.
     */
    private fun startRegisterActivity(
        baseIntent: Intent, title: String?,
        kind: String?
    ) {
        startActivityForResult(
            baseIntent.putExtra("title", title)
                .putExtra("kind", kind)
            , 3
        )
    }
    /**
     * Like startRegisterActivity but also sets "type"; used for the daily care row, whose intent
     * is built fresh and so lacks the joinType extra.
     */
    private fun startRegisterActivityWithType(
        baseIntent: Intent, title: String?,
        kind: String?, type: Int
    ) {
        startActivityForResult(
            baseIntent.putExtra("title", title)
                .putExtra("kind", kind)
                .putExtra("type", type),
            3
        )
    }

    override fun onClick(v: View) {
        // For country "KR" in any case the rows open JoinAdminDetailActivity, otherwise
        // JoinAbroadAdminActivity; a stored code "us", for example, picks the abroad screen.
        val isKorea = Locale.KOREA.getCountry().equals(InfoManager.getMyCountryCode(), ignoreCase = true)
        val c =
            if (isKorea) JoinAdminDetailActivity::class.java else JoinAbroadAdminActivity::class.java
        val intent = Intent(this, c)
        intent.putExtra("type", joinType)
        val binding: JoinAdminBinding = binding as JoinAdminBinding
        if (v == binding.layoutAcademy) {
            if (shouldInduceClassNotePopup()) {
                // Copied now so that the no callback, which runs later, starts a screen carrying
                // the "type" extra set above.
                val notePopupIntent = Intent(intent)
                // Yes reports "classnote" and hands off to the other app; no reports "talsaro" and
                // continues registration as if no popup had appeared.
                popupDialog = showInduceClassNotePopup(this@JoinAdminActivity, {
                    reportPopupClick("classnote")
                    launchClassNoteApp()
                }) {
                    reportPopupClick("talsaro")
                    //1. 등록하기
                    startRegisterActivity(notePopupIntent,
                        getString(R.string.register_academy), "academy")
                }
            } else {
                startRegisterActivity(intent,
                    getString(R.string.register_academy), "academy")
            }
        } else if (v == binding.layoutDailyCare) {
            // Daily care goes to SearchAdminActivity in Korea and to the same abroad screen
            // elsewhere; its title is the nursery string converted by CenterTermManager.
            val cc =
                if (isKorea) SearchAdminActivity::class.java else c
            val searchIntent = Intent(
                this,
                cc
            )
            startRegisterActivityWithType(searchIntent, CenterTermManager.getInstance().getTextNurseryToFacility(getString(
                R.string.register_nursery_2)), "nursery", joinType)
        } else if (v == binding.layoutKindergarten) {
            startRegisterActivity(intent,
                getString(R.string.register_kindergarten), "kindergarten")
        } else if (v == binding.lblContactUs) {
            contactSupport()
        } else if (v == binding.layoutSchool) {
            startRegisterActivity(intent,
                getString(R.string.register_school), "school")
        } else if (v == binding.layoutAfterSchool) {
            startRegisterActivity(intent,
                getString(R.string.register_after_school), "after_school")
        } else if (v == binding.layoutTutoring) {
            startRegisterActivity(intent,
                getString(R.string.register_tutoring), "tutoring")
        } else if (v == binding.layoutSanatorium) {
            startRegisterActivity(intent,
                getString(R.string.register_sanatorium), "sanatorium")
        } else if (v == binding.layoutDayNightCare) {
            startRegisterActivity(intent,
                getString(R.string.register_day_night_care), "day_night_care")
        } else if (v == binding.layoutHomeVisitCare) {
            startRegisterActivity(intent,
                getString(R.string.register_home_visit_care),
                "home_visit_care")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK copies any extras of the child's result into a new intent and returns it; 201
        // and 401 are passed up without data; any other code, RESULT_CANCELED included, leaves
        // this screen open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val intent = Intent()
                if (data != null && data.extras != null) {
                    // The null checks above guard the !!, so a result without extras returns an
                    // empty intent.
                    intent.putExtras(data.extras!!)
                }
                setResult(resultCode, intent)
                finish()
            }
            201, 401 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //tiara
        setTiaraPageInfo("registerCenter", "register")
    }

    /**
     * Adds nothing beyond super; joinType is not written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Hides the text view when its text is blank.
     */
    private fun hideIfBlank(v: TextView?) {
        if (v != null) {
            // Trims characters at or below a space, so "  \n" counts as blank and hides the view,
            // while " a " stays visible; a null view is skipped.
            val visibility = if (v.text.toString().trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
            v.visibility = visibility
        }
    }
}
