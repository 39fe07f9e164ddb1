/*
 * Describes each kind of failed upload: a task id, a status-bar label, the list activity to open,
 * an icon key, the data model class and a title resource. Each label is built once, when the enum
 * is first initialized, by joining two getString results. A regular kind and its archive kinds for
 * the same content share the model class. The archive kinds open an archive list activity instead,
 * and differ from each other only in task id and icon key.
 */
package com.dradalia.talsaro.data

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.util.getString

/**
 * title defaults to upload_fail_list, and no entry overrides it.
 */
enum class UploadFailType(val taskId: Int, val statusBar: String, val targetClass: Class<*>, val statusIcon: String, val dataModelClass:Class<*>, val title:Int = StringResourceIds.upload_fail_list) {
    /**
     * Among the entries shown, every taskId and every statusIcon is distinct, so either one picks
     * out a single entry. The ids do not follow declaration order, so ordinal and taskId cannot be
     * used in place of each other.
     */
    REPORT(1300, getString(StringResourceIds.memo) + getString(StringResourceIds.upload), ReportListActivity::class.java, "report", ReportModel::class.java ), NOTICE(
        1400,
        getString(StringResourceIds.notice) + getString(StringResourceIds.upload),
        NoticeListActivity::class.java,
        "notice",
        NoticeModel::class.java
    ), OPEN_BOARD(3100, getString(StringResourceIds.open_board) + getString(StringResourceIds.upload), OpenBoardListActivity::class.java, "bbs", OpenBoardModel::class.java), ALBUM(
        1500, getString(StringResourceIds.album) + getString(StringResourceIds.upload), AlbumListActivity::class.java, "album", AlbumModel::class.java ),
    MEDICATION(1806, getString(StringResourceIds.injection) + getString(StringResourceIds.upload), MedicationListActivity::class.java, "medication", MedicationModel::class.java ),
    /**
     * This entry opens EducationTopicListActivity while its model is ActivityReportModel.
     */
    ACTIVITYREPORT(2600, getString(StringResourceIds.activities) + getString(StringResourceIds.upload), EducationTopicListActivity::class.java, "activity_report", ActivityReportModel::class.java ),
    /**
     * All archive entries share the same archive-plus-upload label, so the status bar text alone
     * does not tell them apart.
     */
    REPORT_ARCHIVE_DRAFT(2504, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), ReportArchiveListActivity::class.java, "report_draft", ReportModel::class.java ),
    /**
     * Report and medication ids interleave: report draft 2504, medication draft 2505, report
     * scheduled 2506, medication scheduled 2507. From notice onward, each draft and scheduled pair
     * takes consecutive ids.
     */
    REPORT_ARCHIVE_SCHEDULED(2506, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), ReportArchiveListActivity::class.java, "report_schedule", ReportModel::class.java ),
    MEDICATION_ARCHIVE_DRAFT(2505, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), MedicationArchiveListActivity::class.java, "medication_draft", MedicationModel::class.java ),
    MEDICATION_ARCHIVE_SCHEDULED(2507, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), MedicationArchiveListActivity::class.java, "medication_schedule", MedicationModel::class.java ),
    /**
     * Notice, album and open-board archives follow one pattern, for example notice draft 2508 with
     * icon notice_draft and notice scheduled 2509 with notice_schedule.
     */
    NOTICE_ARCHIVE_DRAFT(2508, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), NoticeArchiveListActivity::class.java, "notice_draft", NoticeModel::class.java ),
    NOTICE_ARCHIVE_SCHEDULED(2509, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), NoticeArchiveListActivity::class.java, "notice_schedule", NoticeModel::class.java ),
    ALBUM_ARCHIVE_DRAFT(2510, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), AlbumArchiveListActivity::class.java, "album_draft", AlbumModel::class.java ),
    ALBUM_ARCHIVE_SCHEDULED(2511, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), AlbumArchiveListActivity::class.java, "album_schedule", AlbumModel::class.java ),
    /**
     * Open-board entries keep the bbs icon prefix used by OPEN_BOARD.
     */
    OPEN_BOARD_ARCHIVE_DRAFT(2512, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), OpenBoardArchiveListActivity::class.java, "bbs_draft", OpenBoardModel::class.java ),
    OPEN_BOARD_ARCHIVE_SCHEDULED(2513, getString(StringResourceIds.archive) + getString(StringResourceIds.upload), OpenBoardArchiveListActivity::class.java, "bbs_schedule", OpenBoardModel::class.java ),
}
