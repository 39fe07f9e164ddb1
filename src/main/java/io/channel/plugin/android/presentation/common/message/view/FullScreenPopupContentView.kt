/*
 * Renders one message as a full-screen popup body: a profile header, a swipeable media pager,
 * message blocks or a web-page link, a file label and link buttons. setItem drives everything. It
 * first calls reset to clear the state left by the previous message, then runs each section
 * setter, which decides that section's visibility from the same blocks, files, web page and
 * buttons. The pager's page callback and the volume toggle share previewableFiles, webPage and
 * volumeOn to keep the counter, the volume button and the adapter in step. Taps on media, volume
 * and links are passed to one listener as ContentItem values.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChViewFullScreenPopupContentBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.Button
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.presentation.common.message.adapter.FullScreenPopupContentMediaListAdapter
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.fileComparator
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.UrlUtils
import java.util.Locale

internal class FullScreenPopupContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewFullScreenPopupContentBinding>(context, attrs, defStyleAttr) {

    /**
     * Receives every user interaction the view reports. When it is null, taps still open links and
     * toggle volume but nothing is notified.
     */
    private var onContentItemClickListener: ((ContentItem) -> Unit)? = null

    /**
     * Holds the sorted previewable files set by setPreviewables. onPageChanged indexes into it by
     * pager position to decide whether the current page is a video.
     */
    private var previewableFiles: List<File>? = null
    private var webPage: WebPage? = null
    /**
     * Volume state is shared with the adapter through changeVolume. reset puts it back to muted.
     */
    private var volumeOn = false

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page update is posted to the pager's message queue, so it runs after the current
            // selection pass instead of inside it.
            binding.chViewFullScreenPopupContentMedia.post {
                onPageChanged(position)
            }
        }
    }

    private val viewPagerAdapter = FullScreenPopupContentMediaListAdapter(
        clickListener = {
            onContentItemClickListener?.invoke(ContentItem.Media)
        }
    )

    /**
     * Picks the pager's aspect ratio, clamped between square and 16:9. For example, 800x1000 gives
     * 0.8, which becomes "1:1". 1920x800 gives 2.4, which becomes "16:9". 1200x900 gives 1.33,
     * which stays "1200:900". A missing size or a non-positive height also yields "1:1".
     */
    private fun getPreviewableRatio(
        width: Int?,
        height: Int?,
    ): String {
        if (width == null || height == null || height <= 0) return "1:1"

        val ratio = width / height.toFloat()
        return if (ratio < 1f) {
            "1:1"
        } else if (ratio > (16f / 9f)) {
            "16:9"
        } else {
            String.format(Locale.ENGLISH, "%d:%d", width, height)
        }
    }

    init {
        binding.chViewFullScreenPopupContentMedia.run {
            // Keeps up to three pages on each side of the current one alive, so swiping does not
            // rebuild them.
            offscreenPageLimit = 3
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // ViewPager2's first child is its internal RecyclerView. Overscroll glow and item
            // animations are turned off there, and the cast is skipped if the child is anything
            // else.
            val recyclerView = getChildAt(0) as? RecyclerView
            recyclerView?.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                itemAnimator = null
            }
        }
        binding.chButtonFullScreenPopupContentVolume.setOnClickListener {
            onClickVolumeButton()
        }
    }

    override fun initBinding(): ChViewFullScreenPopupContentBinding {
        return ChViewFullScreenPopupContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onClickVolumeButton() {
        // Flips the state first, so the icon, the adapter and the listener all see the new value.
        volumeOn = !volumeOn
        binding.chImageFullScreenPopupContentVolume
            .setImageResource(volumeOn.ifTrue(R.drawable.ch_icon_volume_up_filled, R.drawable.ch_icon_volume_off_filled))
        viewPagerAdapter.changeVolume(volumeOn)
        onContentItemClickListener?.invoke(ContentItem.Volume)
    }

    private fun onPageChanged(position: Int) {
        val files = previewableFiles
        // -1 marks "no files", so the counter text is only rewritten when there are at least two
        // files.
        val filesCount = files?.size ?: -1
        if (filesCount > 1) {
            binding.chTextFullScreenPopupContentImageMultiple.text = "${position + 1}/$filesCount"
        }
        // The volume button is shown when the file at this position is a video, or when the web
        // page URL yields a YouTube video id.
        binding.chButtonFullScreenPopupContentVolume.visibility =
            (files?.getOrNull(position)?.isVideo == true || UrlUtils.getYouTubeVideoId(webPage?.url) != null)
                .ifTrue(View.VISIBLE, View.GONE)
        viewPagerAdapter.changePosition(position)
    }

    private fun setContentLayout(
        blocks: List<Block>,
        webPage: WebPage?,
        files: List<File>,
        buttons: List<Button>,
    ) {
        // Despite its name, this flag is true whenever any file exists, even if blocks exist as
        // well.
        val isFileOnly = files.isNotEmpty()
        val isPreviewable = files.any { it.isPreviewable } || webPage?.previewUrl != null
        // The message area is hidden only when there are no blocks and either there is nothing
        // previewable or something previewable fills the view. For example, with no blocks, one
        // non-previewable file and no web page, isPreviewable is false, so the area stays visible
        // for the file label.
        val isMessageHidden = blocks.isEmpty() &&
            (!isFileOnly || isPreviewable) &&
            (webPage == null || isPreviewable)
        // The body is hidden only when the message area is hidden and there are also no buttons.
        val isBodyHidden = isMessageHidden && buttons.isEmpty()

        binding.chLayoutFullScreenPopupContentMessage.apply {
            visibility = isMessageHidden.ifTrue(View.GONE, View.VISIBLE)
        }
        binding.chLayoutFullScreenPopupContentBody.apply {
            visibility = isBodyHidden.ifTrue(View.GONE, View.VISIBLE)
        }
    }

    private fun setFileRow(
        files: List<File>?,
        blocks: List<Block>?,
    ) {
        // The file label is shown only when the message consists of non-previewable files alone
        val isFileOnly = blocks.isNullOrEmpty() &&
            files != null &&
            files.isNotEmpty() &&
            !files.any { it.isPreviewable }

        // When the condition is false, the label is hidden. Otherwise it shows the singular text
        // for one file, or the plural template filled in with the file count.
        if (isFileOnly?.not() == true) {
            binding.chTextFullScreenPopupContentFileName.visibility = View.GONE
        } else {
            binding.chTextFullScreenPopupContentFileName.apply {
                visibility = View.VISIBLE
                text = if (files?.size == 1) {
                    translate("ch.popup.alt_text.file", context)
                } else {
                    String.format(translate("ch.popup.alt_text.files", context), files?.size)
                }
            }
        }
    }

    private fun setLinkButtons(buttons: List<Button>?) {
        val hasLinkButtons = buttons?.isNotEmpty() == true
        binding.chLayoutFullScreenPopupContentLinkButtons.apply {
            visibility = hasLinkButtons.ifTrue(View.VISIBLE, View.GONE)
        }
        // Each button is appended as a new child. This relies on reset having removed the buttons
        // of the previous item.
        buttons?.forEach { button ->
            val linkButtonView = PopupLinkButtonView(context).apply {
                text = button.title
                setPopupButtonColor(LinkButtonColor.fromString(button.colorVariant))
                // A button with a null url does nothing when tapped.
                setOnClickListener {
                    button.url?.let {
                        Executor.handleLinkButtonAction(context, it)
                        onContentItemClickListener?.invoke(ContentItem.Link(it))
                    }
                }
            }
            binding.chLayoutFullScreenPopupContentLinkButtons.addView(
                linkButtonView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f,
                )
            )
        }
    }

    private fun setPreviewables(
        entityId: String?,
        files: List<File>?,
        webPage: WebPage?,
    ) {
        // Only previewable files are kept, sorted by fileComparator. A null list becomes an empty
        // one.
        val onlyPreviewableFiles = files?.filter { it.isPreviewable }?.sortedWith(fileComparator) ?: emptyList()
        previewableFiles = onlyPreviewableFiles

        // A web page with a non-empty previewUrl takes precedence, and it then becomes the pager's
        // only page.
        val previewables: List<Previewable> =
            if (webPage != null && webPage.previewUrl.isNullOrEmpty().not()) {
                listOf(webPage)
            } else {
                onlyPreviewableFiles
            }

        // With nothing to preview, the pager is emptied and hidden. It is never attached or
        // registered in that case.
        if (previewables.isEmpty()) {
            viewPagerAdapter.clear()
            binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
            return
        } else {
            binding.chViewFullScreenPopupContentMedia.visibility = View.VISIBLE
        }

        binding.chViewFullScreenPopupContentMedia.adapter = viewPagerAdapter
        (binding.chViewFullScreenPopupContentMedia.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            dimensionRatio = getPreviewableRatio(
                width = previewables.firstOrNull()?.width,
                height = previewables.firstOrNull()?.height,
            )
        }
        // This registration pairs with the unregister call in reset, so repeated setItem calls do
        // not stack callbacks.
        binding.chViewFullScreenPopupContentMedia.registerOnPageChangeCallback(onPageChangeCallback)
        viewPagerAdapter.setPreviewables(entityId, previewables)
        binding.chLayoutFullScreenPopupContentImageMultiple.apply {
            if (previewables.size > 1) {
                visibility = View.VISIBLE
                binding.chTextFullScreenPopupContentImageMultiple.text = "1/${previewables.size}"
            } else {
                visibility = View.GONE
            }
        }

        // Applies page-0 state directly, such as the volume button and the adapter position,
        // without waiting for a page-selected callback.
        onPageChanged(0)
    }

    private fun setProfile(
        name: String?,
        timestamp: Long,
        buttons: List<Button>?,
        blocks: List<Block>?,
        files: List<File>?,
        webPage: WebPage?,
    ) {
        // The current language setting is passed to the relative-time formatter for the timestamp.
        val language = SettingsStore.get().language.get()

        // The profile is hidden only when there are buttons, no blocks, and either a previewable
        // file or a web page URL.
        val isProfileHidden = buttons.isNullOrEmpty().not() &&
            blocks.isNullOrEmpty() &&
            (files?.any { it.isPreviewable } == true || webPage?.url != null)
        binding.chLayoutFullScreenPopupContentProfile.run {
            if (isProfileHidden) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                binding.chTextFullScreenPopupContentName.text = name ?: ResUtils.getUnknown(context)
                binding.chTextFullScreenPopupContentTime.text = TimeUtils.formatRelativeDatetime(context, timestamp, language)
            }
        }
    }

    private fun setScreenMessage(blocks: List<Block>?, webPage: WebPage?) {
        // Blocks take priority over the web page link. The two are never shown together.
        if (!blocks.isNullOrEmpty()) {
            binding.chViewFullScreenPopupContentMessage.run {
                visibility = View.VISIBLE
            }
            binding.chTextFullScreenPopupContentWebPageLink.run {
                visibility = View.GONE
            }
            binding.chViewFullScreenPopupContentMessage.setBlocks(blocks)
        } else if (webPage != null) {
            binding.chViewFullScreenPopupContentMessage.run {
                visibility = View.GONE
            }
            binding.chTextFullScreenPopupContentWebPageLink.run {
                visibility = View.VISIBLE
                // The link text is the title, falling back to the URL through orElse, and to an
                // empty string if both are null.
                text = webPage.title.orElse(webPage.url) ?: ""
                setOnClickListener {
                    webPage.url?.let {
                        Executor.executeLinkAction(context, it, LinkType.URL)
                        onContentItemClickListener?.invoke(ContentItem.Link(it))
                    }
                }
            }
        } else {
            // With neither blocks nor a web page, both views are hidden and their text is cleared.
            binding.chViewFullScreenPopupContentMessage.run {
                visibility = View.GONE
                text = ""
            }
            binding.chTextFullScreenPopupContentWebPageLink.run {
                visibility = View.GONE
                text = ""
            }
        }
    }

    /**
     * Clears everything setItem builds. The callback is removed and the adapter is detached and
     * cleared, so that stale previews, buttons and volume state cannot leak into the next item.
     */
    fun reset() {
        previewableFiles = null
        webPage = null
        volumeOn = false
        binding.chButtonFullScreenPopupContentVolume.visibility = View.GONE
        binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
        binding.chLayoutFullScreenPopupContentImageMultiple.visibility = View.GONE
        binding.chViewFullScreenPopupContentMedia.setCurrentItem(0)
        binding.chViewFullScreenPopupContentMedia.adapter = null
        binding.chViewFullScreenPopupContentMedia.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.chImageFullScreenPopupContentVolume.setImageResource(R.drawable.ch_icon_volume_off_filled)
        binding.chLayoutFullScreenPopupContentLinkButtons.removeAllViews()
        viewPagerAdapter.clear()
    }

    /**
     * reset must run first, because the setters below append views and register callbacks. Null
     * lists are replaced by empty lists only for setContentLayout, and the other setters receive
     * the raw nullable fields.
     */
    fun setItem(item: BaseMessageContentItem) {
        reset()

        webPage = item.webPage
        val blocks = item.blocks ?: emptyList()
        val files = item.files ?: emptyList()
        val buttons = item.buttons ?: emptyList()

        setContentLayout(blocks = blocks, webPage = item.webPage, files = files, buttons = buttons)
        setProfile(name = item.name, timestamp = item.timestamp, buttons = item.buttons, blocks = item.blocks, files = item.files, webPage = item.webPage)
        setPreviewables(entityId = item.messageId, files = item.files, webPage = item.webPage)
        setScreenMessage(blocks = item.blocks, webPage = item.webPage)
        setLinkButtons(buttons = item.buttons)
        setFileRow(files = item.files, blocks = item.blocks)
    }

    fun setOnContentItemClickListener(listener: (ContentItem) -> Unit) {
        onContentItemClickListener = listener
    }

    /**
     * These are the events sent to the click listener. Volume is sent after a toggle, Media on a
     * tap on a pager item, and Link with the URL that was opened.
     */
    sealed interface ContentItem {
        object Volume : ContentItem
        object Media : ContentItem
        data class Link(val link: String) : ContentItem
    }
}
