/*
 * Derives the display state of one album article once, at construction, from an album and an
 * optional draft-box archive entry. Each value goes into its own MutableStateFlow for observers to
 * collect. Nothing here updates the flows afterwards.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import java.util.Date

class AlbumArticleUiState(
    albumModel: AlbumModel,
    model: ArchiveModel?,
    val isAttachedData: Boolean,
    val isParent: Boolean,
    val selectedBaby: ChildModel?,
    val otherChildCount: Int
) {

    val writerName = MutableStateFlow("")
    val writerThumbUrl = MutableStateFlow<String?>(null)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ColorResources.gray_7)
    val subject = MutableStateFlow("")
    val content = MutableStateFlow("")
    val selectKidsClickable = MutableStateFlow(false)
    val selectKidsVisible = MutableStateFlow(false)
    val selectKidsRes = MutableStateFlow(DrawableResources.vic_next)
    val selectKids = MutableStateFlow("")

    init {
        Calendar.getInstance().apply {
            // The shown time falls back from the archive's scheduled time to the album's creation
            // time, and then to the current moment.
            time = model?.scheduled ?: albumModel.created ?: Date()
            // scheduled items show the schedule time in the highlight color
            model?.let {
                date.value = DateFormatUtil.getDateStringOnScheduledDetailArticle(this)
                dateColor.value = ColorResources.text_draft_schedule_time
            } ?: run {
                date.value = DateFormatUtil.getDateStringOnDetailArticle(this)
                dateColor.value = ColorResources.gray_7
            }
        }

        writerName.value = albumModel.authorName
        writerThumbUrl.value = albumModel.authorPictureThumbnail

        // Characters up to and including space are stripped before the blank test, so a title such
        // as "  " shows the no_name string.
        subject.value = albumModel.title?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: getString(StringResourceIds.no_name)

        content.value = albumModel.content ?: ""

        selectKidsClickable.value = !isParent

        if (albumModel.children.isNullOrEmpty()) {
            selectKidsVisible.value = false
        } else {
            selectKidsVisible.value = true
            // When children exist, selectedBaby must be non-null or the !! throws. An
            // otherChildCount of 0 gives the single-recipient text; 2 gives the plural format with
            // the name and 2.
            selectKids.value =
                if (otherChildCount < 1)
                    getString(StringResourceIds.album_recipient_format_single, selectedBaby!!.name)
                else
                    getString(StringResourceIds.album_recipient_format, selectedBaby!!.name, otherChildCount)
            // A resource value of 0 removes the icon when InfoManager reports a parent.
            if (InfoManager.amIParent()) selectKidsRes.value = 0
        }
    }

}
