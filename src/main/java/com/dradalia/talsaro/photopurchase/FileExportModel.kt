package com.dradalia.talsaro.photopurchase

import com.dradalia.common.app.KnApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.records.FileExport
import app.date.DateHelper
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A bought export as the history and detail screens show it, judged against [today]; passed to the
 * detail screen as JSON under "jsonFileExportViewModel".
 */
class FileExportModel(export: FileExport, today: Date) : CommonClass() {
    val id: Long = export.id
    val childName: String? = export.child?.name
    val profileUrl: String? = export.child?.picture?.thumbnailUrl
    val isCompleted: Boolean = export.completed != null
    val isExpired: Boolean = export.isExpired(today)
    val validityDate: String? = export.expiry_date
    val paymentDate: String? = export.created?.let { DateHelper.format(it, "yyyy-MM-dd") }
    val paymentPrice: String? = export.price

    /** One "yyyyMM|photos|videos" entry a month. */
    val infos: List<String> = export.months.orEmpty().map {
        "${it.year_month}|${it.album_image_count + it.report_image_count}|${it.album_video_count + it.report_video_count}"
    }

    val detailMonthCount: String =
        KnApp.appContext.getString(StringResourceIds.purchase_detail_info_month, infos.size)

    /** Days left until the expiry date, counting it. */
    val validityDayCount: Int = DateHelper.parse(export.expiry_date, "yyyy-MM-dd")?.let {
        TimeUnit.MILLISECONDS.toDays(it.time - today.time).toInt() + 1
    } ?: 0
}
