package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.CompoundButton
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.data.retrofit.ApiResponse
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DIOThumbChild
import app.databinding.MemoWriteBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi

class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener, SendingTypeWritingController.UploadInterface, CompoundButton.OnCheckedChangeListener, BaseAttachedFileManager.AttachedProcess {

    private var requestReport: ReportModel? = null
    lateinit var binding: MemoWriteBinding
    private var archiveModel: ArchiveModel? = null

    private var enrollList = ArrayList<Any>()

    internal val reportModel = ReportModel()
    internal val itemList = ArrayList<Any>()

    private var isEdited = false
    private var isLastReportLoaded = false

    companion object


    /**
     * A non-empty enrollList means a child is already fixed, and archiveModel must then be
     * non-null. Parents and staff show that child in different views.
     */
    private fun bindKidInfo() {
        binding.includedLayoutKidsName.apply {
            if (enrollList.isNotEmpty()) {
                if (InfoManager.amIParent()) {
                    lblParentKidName.text = archiveModel!!.childName
                    GlideHelper.with(this@ReportWriteActivity).safeGlide { glide ->
                        glide.load(archiveModel!!.childPictureThumbnail).apply(DIOThumbChild).into(binding.includedLayoutKidsName.imgParentKidPhoto)
                    }
                    imgParentKidPhoto.visibility = View.VISIBLE
                } else {
                    lblSelectKid.text = archiveModel!!.childName
                    GlideHelper.with(this@ReportWriteActivity).safeGlide { glide ->
                        glide.load(archiveModel!!.childPictureThumbnail).apply(DIOThumbChild).into(binding.includedLayoutKidsName.imgKidPhoto)
                    }
                    findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                }
            } else {
                // With no child fixed, only staff get the selector prompt. Parents see nothing to
                // pick.
                if (!InfoManager.amIParent()) {
                    layoutSelectKid.visibility = View.VISIBLE
                    lblSelectKid.setText(R.string.select_kid)
                    findViewById<View>(R.id.imgSelectKid).visibility = View.VISIBLE
                }


                // This runs for every role in the empty case, after the prompt text is set, so it
                // acts on that text.
                CenterTermManager.getInstance().changeTextChildToMember(lblSelectKid)
            }
            // The date label is refreshed in both branches.
            updateDateLabel()
        }
    }

    private fun bindContent() {
        binding.apply {
            // A missing report or missing content clears the editor, so no earlier text stays
            // behind.
            if (requestReport != null && requestReport!!.content != null) {
                edtContent.setText(requestReport!!.content)
            } else {
                edtContent.setText("")
            }
        }
    }

    private fun updateLatestReportButton() {
        binding.apply {
            // Parents never get this button state changed. Staff see status 2 once the latest
            // report has been loaded, and status 1 before that.
            if (!InfoManager.amIParent()) {
                if (isLastReportLoaded)
                    btnLoadLatestReport.setStatus(2)
                else
                    btnLoadLatestReport.setStatus(1)
            }
        }
    }


    private fun bindSpellCheckAndTheme() {
        binding.apply {
            // Spell check is enabled only when there are at least two characters.
            btnSpellCheck.setStatus(if (edtContent.length() > 1) 1 else 0)

            // Spell check is offered only for the "kr" country code.
            if (!InfoManager.isEqualCountryCode("kr")) {
                btnSpellCheck.visibility = View.GONE
            }

            if (InfoManager.amIParent() && InfoManager.isSessionTeachersDay(null)) {
                layoutAddFile.setBackgroundResource(R.drawable.teachersday_img)
                layoutWriteBoard.setBackgroundColor(0xFFFFE6E0.toInt())
            }

            updateProgramListVisibility()
            updateNoticeTalkVisibility()
        }
    }

    private fun updateHintAndPhotoSelector() {
        // Simple reports hide the photo selector and use their own hint. The character limit is
        // updated after either path.
        if (isSimpleReport) {
            binding.includedLayoutPhotoSelector.root.visibility = View.GONE
            binding.edtContent.setHint(R.string.simple_report_hint)
        } else {
            binding.includedLayoutPhotoSelector.root.visibility = View.VISIBLE
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                binding.edtContent.setHint(R.string.hint_admin_report_write)
                // The term manager is called after setHint, so it acts on the hint just set.
                CenterTermManager.getInstance().reportWriteHint(binding.edtContent)
            } else if (InfoManager.amIParent()) {
                binding.edtContent.setHint(R.string.hint_memo_write_parent)
                CenterTermManager.getInstance().reportWriteHintForParent(binding.edtContent)
            }
        }
        updateCharLimit()
    }

    /**
     * Picks the weather icon. A new, non-draft post uses the current weather only when the center
     * weather option is on. Otherwise it blanks the code. A draft or an edited report reuses its
     * stored code, or falls back to "none".
     */
    internal fun updateWeather(serverWeatherCode: String?) {
        var serverWeatherCode = serverWeatherCode
        var weatherCode: String? = Weather.getInstance().weatherCode
        binding.imgWeather.visibility = if (InfoManager.isCenterWeatherOption) View.VISIBLE else View.GONE

        if (isNewPost && !isDraft) {
            if (InfoManager.isCenterWeatherOption) {
                binding.imgWeather.visibility = View.VISIBLE
            } else {
                // An empty code also blanks serverWeatherCode through the fallback below, so no
                // icon or tag is set for this post.
                weatherCode = ""
            }
        } else if (requestReport != null && requestReport!!.weather != null && requestReport!!.weather.trim { it <= ' ' }.length > 0) {
            binding.imgWeather.visibility = View.VISIBLE
            weatherCode = requestReport!!.weather
        } else {
            binding.imgWeather.visibility = if (InfoManager.isCenterWeatherOption) View.VISIBLE else View.GONE
            weatherCode = "none"
        }

        // A blank code from the caller falls back to the one chosen above
        if (serverWeatherCode == null || serverWeatherCode.trim { it <= ' ' }.length == 0) {
            serverWeatherCode = weatherCode
        }


        // Only a non-blank code reaches getWeatherItem. A blank one leaves the image and tag as
        // they were.
        if (serverWeatherCode != null && serverWeatherCode.trim { it <= ' ' }.length > 0) {
            val item = Weather.getInstance().getWeatherItem(serverWeatherCode)
            binding.imgWeather.setImageResource(item.weatherIcon)
            binding.imgWeather.tag = item.weatherDescription

            if ("none" == item.weatherDescription) {
                binding.imgWeather.setImageResource(item.weatherIcon)
            }
        }
    }

    private fun loadCenterOption() {
        // The request runs in apiCoroutineScope and the result is applied on Main. A non-success
        // response is dropped without any UI change.
        apiCoroutineScope.launch {
            val center = centerRepository.getCenterOption(InfoManager.centerNo)

            if (center is ApiResponse.Success) {
                withContext(Dispatchers.Main) {
                    handleCenterOptionSuccess(center.body, "all")
                }
            }
        }
    }


    lateinit var centerRepository: CenterApi

    private var sendingTypeController: SendingTypeWritingController? = null

    private fun sendWithUploadService() {
        // This needs sendingTypeController to be set first. The currently selected sending-type
        // index is passed through.
        sendingTypeController!!.writeWithUploadService(binding.layoutSendingTypeRoot.selectedIndex, 14)

    }

}
