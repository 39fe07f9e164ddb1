/*
 * Wraps a draft box item whose inherited content field holds a JSON-encoded board post. The type
 * string picks the model that content is parsed into. Parsing is lazy: archiveObject or
 * getArchiveObjectToJson call makeArchiveObject on first use, and the result is cached in one of
 * the typed object fields until initModel clears them. The class also decides whether the item
 * counts as normal, from is_normal or status. It keeps a selection flag and maps the type to
 * display labels.
 */
package com.dradalia.talsaro.network.model.draftbox

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BaseModel
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel

import java.util.Date
import java.util.TimeZone

class ArchiveModel : BoardModel {

    // Fileds from server
    @Expose
    @JvmField
    var type: String? = null

    @Expose
    var scheduled: Date? = null

    /**
     * When set, this explicit flag overrides status in isNormalStatus.
     */
    @Expose
    @JvmField
    var is_normal: Boolean? = null

    /**
     * Gson fills this from whichever of these JSON keys is present; if several are present, the
     * last one read wins.
     */
    @SerializedName(value = "commentExInfoValue", alternate = ["notice", "album", "commentExInfo"])
    var commentExInfo: CommentExInfo? = null

    /**
     * These hold the parsed forms of content. makeArchiveObject fills only the one that matches
     * type, and initModel resets them all to null.
     */
    var reportObject: ReportModel? = null
    var noticeObject: NoticeModel? = null
    var openBoardObject: OpenBoardModel? = null
    var albumObject: AlbumModel? = null
    var medicationObject: MedicationModel? = null
    var returnHomeObject: ReturnHomeModel? = null

    /**
     * Used by isNormalStatus only when is_normal is null; only "ready" counts as normal.
     */
    @Expose
    @JvmField
    var status: String? = null
    /**
     * Selection flag; isChecked reports null as false.
     */
    private var checked: Boolean? = false

    /**
     * Private methods
     */
    private fun makeArchiveObject(): Boolean {
        // Copied into a local so the null and blank check can smart-cast it; blank or missing
        // content returns false without touching any field.
        val content = this.content
        if (content != null && !content.trim().isEmpty()) {
            // A post type and its comment type parse into the same model. A matching type returns
            // true even if parsing gave null. "returnhome" and unknown types fall through to
            // false.
            when (this.type) {
                "notice", "notice_comment" -> {
                    // This model's metadata overrides the parsed copy: created, id and
                    // child_picture come from here, author_name from InfoManager, and tz from the
                    // device's default time zone.
                    this.noticeObject = CommonClass.fromJSon(NoticeModel::class.java, this.content)
                    this.noticeObject?.let {
                        it.created = this.created
                        it.id = this.id
                        it.author_name = InfoManager.getUserNickname2()
                        it.child_picture = this.child_picture
                        // source_type is set only when the parsed post has an attached video.
                        it.attached_video?.source_type = "kage"
                        it.tz = TimeZone.getDefault().id
                    }
                    return true
                }
                "report", "report_comment" -> {
                    this.reportObject = CommonClass.fromJSon(ReportModel::class.java, this.content)
                    this.reportObject?.let {
                        it.created = this.created
                        it.id = this.id
                        it.author_name = InfoManager.getUserNickname2()
                        it.child_picture = this.child_picture
                        it.attached_video?.source_type = "kage"
                        it.tz = TimeZone.getDefault().id
                    }
                    return true
                }
                "bbs", "bbs_comment" -> {
                    this.openBoardObject = CommonClass.fromJSon(OpenBoardModel::class.java, this.content)
                    this.openBoardObject?.let {
                        it.created = this.created
                        it.id = this.id
                        it.author_name = InfoManager.getUserNickname2()
                        it.child_picture = this.child_picture
                        it.attached_video?.source_type = "kage"
                        it.tz = TimeZone.getDefault().id
                    }
                    return true
                }
                "album", "album_comment" -> {
                    this.albumObject = CommonClass.fromJSon(AlbumModel::class.java, this.content)
                    this.albumObject?.let {
                        it.created = this.created
                        it.id = this.id
                        // The album branch also copies author and child_name.
                        it.author = this.author
                        it.author_name = InfoManager.getUserNickname2()
                        it.child_name = this.child_name
                        it.child_picture = this.child_picture
                        it.attached_video?.source_type = "kage"
                        it.tz = TimeZone.getDefault().id
                    }
                    return true
                }
                "medication" -> {
                    // The medication branch also copies child_name, class_name and author, and
                    // sets no video source type.
                    this.medicationObject = CommonClass.fromJSon(MedicationModel::class.java, this.content)
                    this.medicationObject?.let {
                        it.created = this.created
                        it.id = this.id
                        it.child_name = this.child_name
                        it.class_name = this.class_name
                        it.author = this.author
                        it.author_name = InfoManager.getUserNickname2()
                        it.tz = TimeZone.getDefault().id
                        it.child_picture = this.child_picture
                    }
                    return true
                }
                else -> {
                }
            }
        }
        return false
    }

    /**
     * Publics
     */

    constructor() : super() {}

    /**
     * Serializes this whole model, not just the parsed object.
     */
    fun asString(): String {
        return CommonClass.toJson(this)
    }

    /**
     * Builds a shimmer placeholder item with no server data.
     */
    constructor(shimmer: Boolean) {
        this.isShimmer = shimmer
    }

    /**
     * Equal only when the base comparison passes and the other model is an ArchiveModel with the
     * same normal status. For example, is_normal true matches is_normal null with status "ready".
     */
    override fun equalsContent(model: BaseModel): Boolean {
        if (super.equalsContent(model)) {
            val that = model as? ArchiveModel
            if (that != null && that.isNormalStatus() == this.isNormalStatus()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first cached object in the order report, notice, album, medication, open board;
     * returnHomeObject is never consulted.
     */
    val archiveObject: BoardModel?
        get() {
            var result: BoardModel? = this.reportObject
            if (result != null) {
            } else {
                result = this.noticeObject
                if (result != null) {
                } else {
                    result = this.albumObject
                    if (result != null) {
                    } else {
                        result = this.medicationObject
                        if (result != null) {
                        } else {
                            result = this.openBoardObject
                        }
                    }
                }
            }

            // With nothing cached, it parses content and reads the getter again so the freshly
            // filled field is returned. For example, type "bbs_comment" fills openBoardObject, and
            // the second pass returns it.
            if (result == null) {
                if (makeArchiveObject()) {
                    result = archiveObject
                }
            }

            return result
        }

    /**
     * Uses the same order as archiveObject, but a cached object whose toJson gives null is skipped
     * in favour of the next one. Content is parsed only when every cached field gave nothing, and
     * the result is then an empty string rather than null.
     */
    fun getArchiveObjectToJson(): String? {
        var result: String? = null
        if (this.reportObject != null) {
            result = reportObject!!.toJson()
            if (result != null) {
                return result
            }
        }
        if (this.noticeObject != null) {
            result = noticeObject!!.toJson()
        }

        if (result == null) {
            if (this.albumObject != null) {
                result = this.albumObject!!.toJson()
            }
            if (result == null) {
                if (this.medicationObject != null) {
                    result = this.medicationObject!!.toJson()
                }

                if (result == null) {
                    if (this.openBoardObject != null) {
                        result = this.openBoardObject!!.toJson()
                    }
                    if (result == null) {
                        if (makeArchiveObject()) {
                            result = archiveObject?.toJson()
                            if (result != null) {
                                return result
                            }
                        }

                        result = ""
                    }
                }

            }
        }

        return result
    }

    fun setNormalStatus(normal: Boolean) {
        is_normal = normal
    }

    /**
     * Precedence: an explicit is_normal, then status equal to "ready", otherwise false.
     */
    fun isNormalStatus(): Boolean {
        if (is_normal != null) {
            return is_normal!!
        }

        if (status != null) {
            return status == "ready"
        }

        return false
    }

    /**
     * Drops the cached parsed objects so the next archiveObject access parses content again; the
     * base reset runs last.
     */
    override fun initModel() {

        checked = null

        reportObject = null
        noticeObject = null
        openBoardObject = null
        albumObject = null
        medicationObject = null
        returnHomeObject = null

        commentExInfo = null

        super.initModel()
    }

    /**
     * Never actually returns null, despite the nullable type.
     */
    fun isChecked(): Boolean? {
        return checked ?: false
    }

    fun setChecked(isChecked: Boolean?) {
        checked = isChecked
    }

    /**
     * Only the four comment types count; "medication" and "returnhome" have no comment variant.
     */
    val isComment: Boolean
        get() = when (this.type) {
            "notice_comment", "bbs_comment", "album_comment", "report_comment" -> true
            else -> false
        }


    fun getItemType(context: Context): String {
        // Only "report_comment" gets a label, prefixed with a space; every other type gives "".
        return if (this.type == "report_comment") " " + context.getString(StringResourceIds.memo) else ""
    }

    /**
     * A post and its comment share one label; "medication" maps to the injection string, and
     * unknown types map to "".
     */
    fun getItemBoardType(context: Context): String {
        return when (this.type) {
            "notice", "notice_comment" -> context.getString(StringResourceIds.notice)
            "report", "report_comment" -> context.getString(StringResourceIds.memo)
            "bbs", "bbs_comment" -> context.getString(StringResourceIds.open_board)
            "album", "album_comment" -> context.getString(StringResourceIds.album)
            "returnhome" -> context.getString(StringResourceIds.returnhome)
            "medication" -> context.getString(StringResourceIds.injection)
            else -> ""
        }
    }
}
