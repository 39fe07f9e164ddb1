/*
 * Renders one message content item as a chat bubble. setItem clears old link buttons, then passes
 * the item's fields to a fixed series of private setters. Each setter shows or hides one part of
 * the inflated binding (avatar and header, media preview, text or web-page link, link buttons,
 * file-name row, badge) and fills it. Several setters look at the same combinations of fields, so
 * a hiding rule in one often mirrors a check in another. Taps on a web-page link or a link button
 * run the link action first and then pass the URL to the listener stored by
 * setOnLinkClickListener.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dordavel.channel.plugin.android.databinding.ChViewBubbleBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.Button
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.FileTextFormatUtils
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.fileComparator

internal class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewBubbleBinding>(context, attrs, defStyleAttr) {
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW
    /**
     * Read only when a click happens, so it can be set before or after setItem; while it is null,
     * clicks still run their link action.
     */
    private var onLinkClickListener: ((url: String) -> Unit)? = null

    override fun initBinding(): ChViewBubbleBinding {
        return ChViewBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setItem(item: BaseMessageContentItem) {
        // setLinkButtons only appends views, so without this clear a reused bubble would keep the
        // previous item's buttons as well.
        binding.chLayoutBubbleLinkButtons.removeAllViews()
        binding.chLayoutBubbleContent.apply {
            // The content area hides only when blocks and files are null or empty and there is no
            // web page; an item with buttons alone leaves it hidden.
            if (item.blocks.isNullOrEmpty() && item.files.isNullOrEmpty() && item.webPage == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
        }

        // The item is passed as its ProfileEntity side for name and avatar; the remaining fields
        // only decide whether the avatar is shown.
        setProfile(item, item.timestamp, item.files, item.webPage, item.buttons, item.blocks)
        setPreviewables(item.files, item.webPage)
        setBubbleText(item.blocks, item.webPage)
        setLinkButtons(item.buttons)
        setFileRow(item.files, item.blocks)
        setBadge(item.badgeItem)
    }

    fun setOnLinkClickListener(listener: (url: String) -> Unit) {
        onLinkClickListener = listener
    }

    private fun setProfile(
        item: ProfileEntity,
        timestamp: Long?,
        files: List<File>?,
        webPage: WebPage?,
        buttons: List<Button>?,
        blocks: List<Block>?
    ) {
        // True when at least one file is previewable or the web page has a non-null preview URL,
        // even an empty one.
        val hasPreviewables = files?.any { it.isPreviewable } == true || webPage?.previewUrl != null
        // For example, one button with null blocks and an empty file list counts as buttons only,
        // and the avatar is hidden.
        val onlyHasLinkButtons = !buttons.isNullOrEmpty() && blocks.isNullOrEmpty() && files.isNullOrEmpty()

        binding.chAvatarBubble.apply {
            if (hasPreviewables || onlyHasLinkButtons) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                set(item)
            }
        }

        binding.chTextBubbleName.text = item.name ?: ResUtils.getUnknown(context)
        binding.chTextBubbleTime.text =
            TimeUtils.formatRelativeDatetime(context, timestamp, SettingsStore.get().language.get())
    }

    private fun setPreviewables(files: List<File>?, webPage: WebPage?) {
        // Previewable files are sorted by fileComparator, and only the first entry of the final
        // list is shown.
        var previewables: List<Any> =
            files?.filter { it.isPreviewable }?.sortedWith(fileComparator) ?: emptyList()

        // A web page with a non-empty preview URL replaces the files. For example, two previewable
        // images plus such a page give [webPage].
        webPage?.previewUrl?.takeIf { it.isNotEmpty() }?.let {
            // NOTE: If there're webPage and previewUrl, just show webPage preview.
            previewables = listOf(webPage)
        } ?: kotlin.run {
            // NOTE: If no previewables, set empty
            if (previewables.isEmpty()) previewables = emptyList()
        }

        val rect = binding.chImageBubbleMedia.layoutParams

        // The media section is updated only for FrameLayout params; otherwise its icons,
        // visibility and image keep whatever the previous item set.
        if (rect is FrameLayout.LayoutParams) {
            // The requested thumbnail size is the image view's layout width and height.
            val size = Point(rect.width, rect.height)
            val previewUrl = when (val previewable = previewables.firstOrNull()) {
                is File -> previewable.getThumbnailURL(size)
                is WebPage -> previewable.previewUrl
                else -> null
            }

            val isVideo = previewables.firstOrNull().let {
                it is File && it.isVideo
            }

            val isYoutube = previewables.firstOrNull().let {
                // The play badge for web pages appears only when the publisher string matches
                // "YouTube" exactly.
                it is WebPage && it.publisher == "YouTube"
            }

            binding.chIconBubbleMediaVideo.apply {
                visibility = if (isVideo) VISIBLE else GONE
            }

            binding.chIconBubbleMediaYoutube.apply {
                visibility = if (isYoutube) VISIBLE else GONE
            }
            binding.chViewBubbleMedia.apply {
                // With no preview URL the whole media block hides and no load is started, so the
                // previous image stays in the view but is not visible.
                visibility = if (previewUrl == null) GONE else VISIBLE
            }
            previewUrl?.let {
                GlideManager.with(context)
                    .load(it)
                    .into(binding.chImageBubbleMedia)
            }
        }
    }

    private fun setBubbleText(
        blocks: List<Block>?,
        webPage: WebPage?
    ) {
        // Without blocks, a web page appears as tappable link text in place of the message text.
        // With neither, both views are hidden and their text is cleared.
        if (blocks.isNullOrEmpty()) {
            if (webPage != null) {
                binding.chViewBubbleMessage.visibility = GONE
                binding.chTextBubbleWebPageLink.visibility = VISIBLE
                // orEmpty turns a null result of the title and URL choice into empty text.
                binding.chTextBubbleWebPageLink.text = webPage.title.orElse(webPage.url).orEmpty()
                binding.chTextBubbleWebPageLink.setOnClickListener {
                    // A tap on a page with a null URL does nothing, and the listener is not called
                    // either.
                    webPage.url?.let { link ->
                        Executor.executeLinkAction(context, link, LinkType.URL)
                        onLinkClickListener?.invoke(link)
                    }
                }
            } else {
                binding.chViewBubbleMessage.visibility = GONE
                binding.chViewBubbleMessage.text = ""
                binding.chTextBubbleWebPageLink.visibility = GONE
                binding.chTextBubbleWebPageLink.text = ""
            }
        } else {
            // Blocks take priority, so a web page that comes with blocks gets no link text here.
            binding.chViewBubbleMessage.visibility = VISIBLE
            binding.chTextBubbleWebPageLink.visibility = GONE
            binding.chViewBubbleMessage.setBlocks(blocks)
        }
    }

    private fun setLinkButtons(buttons: List<Button>?) {
        binding.chLayoutBubbleLinkButtons.apply {
            if (buttons.isNullOrEmpty()) visibility = GONE else visibility = VISIBLE
        }

        buttons?.forEach {
            val view = PopupLinkButtonView(context)
            view.text = it.title
            view.setPopupButtonColor(LinkButtonColor.fromString(it.colorVariant))
            view.setOnClickListener { v ->
                it.url?.let { link ->
                    Executor.handleLinkButtonAction(v.context, link)
                    // The listener runs after the link action and only for buttons that have a
                    // URL.
                    onLinkClickListener?.invoke(link)
                }
            }
            // Every button gets the same weight of 1, so they share the container's space equally.
            binding.chLayoutBubbleLinkButtons.addView(
                view,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
        }
    }

    private fun setFileRow(
        files: List<File>?,
        blocks: List<Block>?
    ) {
        with(binding.chTextBubbleFileName) {
            // File names appear as a text row only when there are files and no blocks; files that
            // come with blocks get no row.
            if (!files.isNullOrEmpty() && blocks.isNullOrEmpty()) {
                visibility = VISIBLE
                text = FileTextFormatUtils.formatPlainTextMessage(context, files.orEmpty())
            } else {
                visibility = GONE
            }
        }
    }

    private fun setBadge(item: BadgeItem?) {
        binding.chLayoutBubbleBadge.apply {
            // The container shows for any non-null badge. Alert shows the counted badge, Unread
            // shows only the unread marker, and null hides both.
            if (item != null) visibility = VISIBLE else visibility = GONE
        }
        when (item) {
            is BadgeItem.Alert -> {
                binding.chBadgeBubbleUnread.visibility = GONE
                binding.chBadgeBubbleAlert.visibility = VISIBLE
                binding.chBadgeBubbleAlert.setText(Utils.getCount(item.alert, true))
            }

            is BadgeItem.Unread -> {
                binding.chBadgeBubbleUnread.visibility = VISIBLE
                binding.chBadgeBubbleAlert.visibility = GONE
            }

            null -> {
                binding.chBadgeBubbleUnread.visibility = GONE
                binding.chBadgeBubbleAlert.visibility = GONE
            }
        }
    }
}
