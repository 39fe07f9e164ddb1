package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.CompoundButton
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReportWriteBinding
import app.date.DateHelper
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.util.BaseAttachedFileManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.ClassApi
import repository.WeatherRepository

@AndroidEntryPoint
class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener,
    SendingTypeWritingController.UploadInterface, CompoundButton.OnCheckedChangeListener, BaseAttachedFileManager.AttachedProcess  {
    private lateinit var binding: ActivityReportWriteBinding

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var classRepository: ClassApi

    private var isEdited: Boolean = false

    private var enrollList: ArrayList<Long> = ArrayList()
    val reportModel = ReportModel()

    val pendingIds = ArrayList<Any?>()

    companion object

    private fun validateChildList(){
        AppLog.v(TAG, "validateDataBaby, mChildList.size():" + enrollList.size)
        // Draft reports keep their enrollment ids unchanged; only non-drafts are filtered.
        if(isDraft()) {
            return
        }
        if(enrollList.isNotEmpty()) {
            val tempList = ArrayList<Long>()
            // Ids for which InfoManager finds no enrollment are dropped, keeping order; if none
            // match, enrollList becomes empty.
            enrollList.forEach { enrollId ->
                InfoManager.getEnrollmentByEnrollId(enrollId)?.let {
                    tempList.add(enrollId)
                }
            }
            // A new list is assigned instead of removing entries while iterating over enrollList.
            enrollList = tempList
        }
    }

    private fun requestClassWrittenReports() {
        getApiCoroutineScope().launch {
            // The date is today's, formatted as "yyyy-MM-dd", e.g. "2024-03-05" style, so only
            // reports written today are requested.
            val response = classRepository.classWrittenReportList(InfoManager.getMyClassNo(), DateHelper.getCurrentDateString("yyyy-MM-dd"))
            when (response) {
                is ApiResponse2.Success -> {
                    // Results are handed to the callbacks on the main thread, since they may touch
                    // views.
                    withContext(Dispatchers.Main) {
                        onClassWrittenReportsSuccess(response, this@ReportWriteActivity)
                    }
                }
                is ApiResponse2.Failure -> {
                    withContext(Dispatchers.Main) {
                        onClassWrittenReportsFailure(response, this@ReportWriteActivity)
                    }
                }
            }
        }
    }

    private fun requestWeather() {
        getApiCoroutineScope().launch {

            val options = HashMap<String, String>()

            // Prefer the center's GPS position; fall back to its address
            InfoManager.getCenterGPS()?.let { gps ->
                options["fpos"] = "${gps.latitude},${gps.longitude}"
            } ?: run {
                // With no GPS position the weather lookup is by address text under "q" instead of
                // "fpos".
                options["q"] = InfoManager.myRole.centerAddress
            }

            val response = weatherRepository.getWeather(options)
            when(response){
                is ApiResponse2.Success -> {
                    withContext(Dispatchers.Main) {
                        onWeatherSuccess(response, this@ReportWriteActivity)
                    }
                }
                is ApiResponse2.Failure -> {
                    withContext(Dispatchers.Main) {
                        onWeatherFailure(response, this@ReportWriteActivity)
                    }
                }
            }
        }
    }

    // Whether any status of the report has been filled in; bath, nail, outdoor activity
    // and pool only count when isEdited is set
    private fun hasAnyStatusText(model: ReportModel?): Boolean {
        // A null model has no status, so it is treated the same as an empty report.
        if (model == null) return false

        // trim { it <= ' ' } strips spaces and control characters too, so a value holding only
        // whitespace counts as empty; "  \n" is no status text.
        if (!model.health_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.mood_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.bowel_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.meal_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.sleep_hour?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.temperature_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        // Without isEdited, bath, nail, outdoor activity and pool are ignored, so a report with
        // only these set yields false.
        if (isEdited && !model.bath_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (isEdited && !model.nail_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        // Outdoor activity and pool count as filled whenever non-null, with no text check, unlike
        // the string statuses above.
        if(isEdited && model.outdoor_activity_status != null) return true
        if(isEdited && model.pool != null ) return true


        return false
    }

}
