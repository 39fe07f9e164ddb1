/*
 * Builds the display state of one report row from a report and, if given, an archived draft, and
 * exposes each value as a MutableStateFlow for binding. When an archive is present, the writer,
 * thumbnail, scheduled date, notice-talk flag and child name come from it. Otherwise they come
 * from the report, together with the read/unread alarm. Weather is then taken from the archive's
 * stored ReportModel when there is one, else from the report. This class sets every value once, in
 * init.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow

class ReportItemViewModel(
    reportModel: ReportModel, archiveModel: ArchiveModel?,
    isRead: Boolean,
    forceWeather: Boolean,
    isReceiverView: Boolean
) {

    val writerThumbUrl: MutableStateFlow<String?> = MutableStateFlow(null)

    val thumbImageOption: MutableStateFlow<Int> = MutableStateFlow(3)

    val date: MutableStateFlow<String?> = MutableStateFlow("")

    val dateColor: MutableStateFlow<Int?> = MutableStateFlow(R.color.text_list_sub)

    val babyName: MutableStateFlow<String?> = MutableStateFlow("")

    val noticeTalkVisible: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    val alarmVisible: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    val alarmDrawableRight: MutableStateFlow<Int?> = MutableStateFlow(R.drawable.ic_bell_xml)

    val alarmText: MutableStateFlow<String?> = MutableStateFlow(R.string.unread.getString())

    val alarmTextColor: MutableStateFlow<Int?> = MutableStateFlow(R.color.text_list_sub)

    val alarmEnabled: MutableStateFlow<Boolean?> = MutableStateFlow(true)

    val weatherVisible: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    val weatherRes: MutableStateFlow<Int?> = MutableStateFlow(R.drawable.weather_default)


    /**
     * Plain properties rather than flows, written only in init.
     */
    var weatherText: String = ""
        private set
    var writerName: String? = ""
        private set

    init {
        var report = reportModel
        val archive = archiveModel

        val read = isRead
        val receiverView = isReceiverView
        val showWeather = forceWeather

        (if (archive != null) {
            // Each path through this branch ends in Unit, so the elvis run block below runs only
            // when archive is null, and the alarm flows keep their defaults for archived rows.
            writerName = archive.authorName

            // Parent-authored rows show the child's thumbnail with option 3; any other author
            // type, including a null author, shows the author's own thumbnail with option 4.
            if (archive.author?.type == "parent") {
                writerThumbUrl.value = archive.childPictureThumbnail
                thumbImageOption.value = 3
            } else {
                writerThumbUrl.value = archive.authorPictureThumbnail
                thumbImageOption.value = 4
            }

            // Archived rows show the scheduled date in the draft-schedule colour instead of the
            // creation date.
            date.value = DateFormatUtil.getScheduledGMTDate(archive.scheduled)
            dateColor.value = R.color.text_draft_schedule_time

            // Left at false unless the center uses notice talk; a missing reportObject or flag
            // also gives false.
            if (InfoManager.isCenterUseNoticeTalk())
                noticeTalkVisible.value = archive.reportObject?.is_notice_talk ?: false

            // A null child_name leaves babyName at its initial empty string.
            if (archive.child_name != null) {
                babyName.value = archive.child_name
                Unit
            } else
                Unit
        } else null
        ) ?: run {
            writerName = report.authorName

            if (report.author?.type == "parent") {
                writerThumbUrl.value = report.childPictureThumbnail
                thumbImageOption.value = 3
            } else {
                writerThumbUrl.value = report.authorPictureThumbnail
                thumbImageOption.value = 4
            }

            date.value = DateFormatUtil.format(report.created, R.string.date_long_MdE, -1)
            dateColor.value = R.color.text_list_sub

            if (report.child_name != null) {
                babyName.value = report.child_name
            }

            // The alarm shows only for an unread report seen by the receiver, e.g. read=false and
            // receiverView=true gives true, while read=true gives false.
            alarmVisible.value = !read && receiverView

            if (alarmVisible.value == true && receiverView) {
                // A date_read on read_by_parent switches the label to "read" with the clock icon;
                // otherwise it keeps the unread text and bell.
                if (report.read_by_parent?.date_read != null) {
                    alarmText.value = R.string.read.getString()
                    alarmDrawableRight.value = R.drawable.ic_clock
                } else {
                    alarmText.value = R.string.unread.getString()
                    alarmDrawableRight.value = R.drawable.ic_bell_xml
                }
            }
        }

        //report data backup
        if (archive != null && archive.archiveObject is ReportModel)
            // Weather is read from the archived report snapshot when the archive holds a
            // ReportModel, so the fields below can differ from the report used above.
            report = archive.archiveObject as ReportModel

        // Visibility changes only when weather marks are allowed or forced, and then is true only
        // for a weather string that is not empty after trimming characters up to space.
        if (InfoManager.isPossibleWeatherMark() || showWeather) {
            weatherVisible.value = report.weather?.trim { it <= ' ' }?.isNotEmpty() == true
        }

        // Icon and name are resolved even when weather stays hidden, and report.weather may be
        // null here.
        weatherRes.value = Weather.getInstance().getWeatherGIFRes(report.weather)
        weatherText = Weather.getInstance().getWeatherName(report.weather)
    }
}
