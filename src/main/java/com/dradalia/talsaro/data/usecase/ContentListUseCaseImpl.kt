/*
 * Builds query maps for draft and scheduled listings of five content kinds, then routes each one
 * by its type string to the draft-box or scheduled-archive repository. Each method changes the
 * caller's map in place, adding class, center and sometimes child filters, before it picks a
 * repository. The second argument names the content kind; for scheduled lists it also names the
 * comment kind. Any type other than "draft" or "scheduled" returns null without a request, but the
 * map has already been changed by then.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import app.network.api.ListService
import repository.DraftBoxApi
import repository.ScheduledArchiveApi
import java.util.HashMap

class ContentListUseCaseImpl(
    private val draftBoxRepository: DraftBoxApi,
    private val scheduledRepository: ScheduledArchiveApi,
) : ListService {
    override suspend fun getOpenBoardList(
        type: String,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResult? {
        // A classId of 0 or below adds no class filter, so any cls value the caller already put in
        // the map stays as it was.
        if (classId > 0) {
            map.put("cls", classId.toString())
        }

        // The center always comes from InfoManager and overwrites any center value the caller
        // supplied.
        map.put("center", InfoManager.getCenterNo().toString())

        return when (type) {
            "draft" -> {
                draftBoxRepository.getDraftBoxList(map, "bbs")
            }
            "scheduled" -> {
                scheduledRepository.getScheduledList(map, "bbs,bbs_comment")
            }
            else -> {
                null
            }
        }
    }

    override suspend fun getReportList(
        type: String,
        childId: Long,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResult? {
        // Read once so the child and center rules below agree: a parent with a childId above 0
        // gets a child filter, and only a non-parent gets the center filter.
        val amIParent = InfoManager.amIParent()
        if (amIParent && childId > 0) {
            map.put("child", childId.toString())
        }

        if (classId > 0) {
            map.put("cls", classId.toString())
        }

        if (!amIParent) {
            //  선생님일 경우
            map.put("center", InfoManager.getCenterNo().toString())
        }

        return when (type) {
            "draft" -> {
                draftBoxRepository.getDraftBoxList(map, "report")
            }
            "scheduled" -> {
                scheduledRepository.getScheduledList(map, "report,report_comment")
            }
            else -> {
                null
            }
        }
    }

    override suspend fun getNoticeList(
        type: String,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResult? {
        if (classId > 0) {
            map.put("cls", classId.toString())
        }

        map.put("center", InfoManager.getCenterNo().toString())

        return when (type) {
            "draft" -> {
                draftBoxRepository.getDraftBoxList(map, "notice")
            }

            "scheduled" -> {
                scheduledRepository.getScheduledList(map, "notice,notice_comment")
            }

            else -> {
                null
            }
        }
    }

    override suspend fun getAlbumList(
        type: String,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResult? {
        if (classId > 0) {
            map.put("cls", classId.toString())
        }

        map.put("center", InfoManager.getCenterNo().toString())

        return when (type) {
            "draft" -> {
                draftBoxRepository.getDraftBoxList(map, "album")
            }
            "scheduled" -> {
                scheduledRepository.getScheduledList(map, "album,album_comment")
            }
            else -> {
                null
            }
        }
    }

    override suspend fun getMedicationList(
        type: String,
        childId: Long,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResult? {
        // Unlike report lists, medication lists always get the center key, even for parents.
        if (InfoManager.amIParent() && childId > 0) {
            map.put("child", childId.toString())
        }

        if (classId > 0) {
            map.put("cls", classId.toString())
        }

        map.put("center", InfoManager.getCenterNo().toString())

        return when (type) {
            "draft" -> {
                draftBoxRepository.getDraftBoxList(map, "medication")
            }

            "scheduled" -> {
                // Scheduled medication lists pass no comment kind, unlike the other four lists.
                scheduledRepository.getScheduledList(map, "medication")
            }

            else -> {
                null
            }
        }
    }
}
