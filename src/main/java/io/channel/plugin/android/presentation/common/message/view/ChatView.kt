package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatMessageBinding
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.FileTextFormatUtils
import io.channel.plugin.android.util.TimeUtils

/**
 * Renders one chat list row from a BaseMessageContentItem: avatar, sender name, relative time, a
 * one-line preview of the message body and an alert or unread badge.
 */
@Suppress("UNUSED")
internal class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatMessageBinding>(context, attrs, defStyleAttr) {

    private var offRenderBlocks: Boolean = false
    private var maxLineMessageOnlyText: Int = DefaultMaxLineMessageOnlyText
    /**
     * -1 means "leave the block view's newline limit alone"; any other value from XML is applied
     * once at inflation.
     */
    private var maxNewLines: Int = IgnoreMaxNewLines

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ChatView).apply {
                offRenderBlocks = getBoolean(R.styleable.ChatView_ch_cv_offRenderBlocks, false)
                maxLineMessageOnlyText = getInt(R.styleable.ChatView_ch_cv_maxLineMessageOnlyText, DefaultMaxLineMessageOnlyText)
                maxNewLines = getInt(R.styleable.ChatView_ch_cv_maxNewLines, IgnoreMaxNewLines)
                // Only pushed to the block view when the attribute was actually set, so the view
                // keeps its own default otherwise.
                if (maxNewLines != IgnoreMaxNewLines) {
                    binding.chTextChatItemMessageBlock.setMaxNewLines(maxNewLines)
                }
            }.recycle()
        }
    }

    /**
     * A null badge hides both indicators; Alert shows a count and hides the unread dot, Unread
     * does the reverse.
     */
    private fun setBadge(item: BadgeItem?) {
        when (item) {
            is BadgeItem.Alert -> {
                binding.chViewChatItemUnread.visibility = View.GONE
                binding.chTextChatItemAlert.visibility = View.VISIBLE
                binding.chTextChatItemAlert.text = Utils.getCount(item.alert, true)
            }

            is BadgeItem.Unread -> {
                binding.chViewChatItemUnread.visibility = View.VISIBLE
                binding.chTextChatItemAlert.visibility = View.GONE
            }

            null -> {
                binding.chViewChatItemUnread.visibility = View.GONE
                binding.chTextChatItemAlert.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the body preview by priority: deleted notice, then blocks, buttons, files, web page
     * preview, form, and finally plain text. Only the first match is shown.
     */
    private fun setText(item: BaseMessageContentItem) {

        // for deleted message
        if (item.isMessageDeleted) {
            val textView = binding.chTextChatItemMessagePlainText
            textView.visibility = View.VISIBLE
            textView.text = ResUtils.getString(context, "ch.message_stream.message.deleted_message")
        }
        // draws directly if there is rich text
        else {
            val blocks = item.blocks
            if (!blocks.isNullOrEmpty()) {
                // With block rendering off, the plain text stands in for the blocks, so that text
                // view is used instead of the rich block view.
                if (offRenderBlocks) {
                    val textView = binding.chTextChatItemMessagePlainText
                    textView.visibility = View.VISIBLE
                    textView.text = item.plainText
                } else if (!offRenderBlocks) {
                    binding.chTextChatItemMessageBlock.visibility = View.VISIBLE
                    // Blocks are clipped to maxLineMessageOnlyText lines, 2 unless set in XML.
                    setTextBlocks(blocks, maxLineMessageOnlyText)
                }
            } else {
                val buttons = item.buttons
                if (!buttons.isNullOrEmpty()) {
                    val textView = binding.chTextChatItemMessagePlainText
                    textView.visibility = View.VISIBLE
                    // Button titles are bracketed and comma-joined, e.g. "Yes" and "No" become
                    // "[Yes], [No]".
                    textView.text = buttons.map { it.title }.joinToString(", ") { "[$it]" }
                } else {
                    val files = item.files
                    if (!files.isNullOrEmpty()) {
                        val textView = binding.chTextChatItemMessagePlainText
                        textView.visibility = View.VISIBLE
                        textView.text =
                            FileTextFormatUtils.formatPlainTextMessage(context, item.files)
                    } else if (item.webPage?.previewUrl != null) {
                        if (offRenderBlocks) {
                            val textView = binding.chTextChatItemMessagePlainText
                            textView.visibility = View.VISIBLE
                            textView.text = item.webPage!!.title
                        } else if (!offRenderBlocks) {
                            val button = binding.chTextChatItemMessageOgWebPageLink
                            button.visibility = View.VISIBLE
                            button.text = item.webPage!!.title
                            button.setOnClickListener {
                                item.webPage!!.url?.let {
                                    Executor.executeLinkAction(context, it, LinkType.URL)
                                }
                            }
                        }
                    } else if (item.form != null) {
                        val textView = binding.chTextChatItemMessagePlainText
                        textView.visibility = View.VISIBLE
                        val text = if (item.form!!.submitted) {
                            "[".plus(translate("ch.chat.message.form.submitted", context)).plus("]")
                        } else {
                            // An empty form falls back to an empty title, so the question format
                            // string still gets an argument.
                            val questionTitle = item.form!!.inputs.firstOrNull()?.label ?: ""
                            val question = String.format(
                                translate("ch.chat.message.form.question", context),
                                questionTitle
                            )
                            "[".plus(question).plus("]")
                        }
                        textView.text = text
                    } else {
                        val textView = binding.chTextChatItemMessagePlainText
                        textView.visibility = View.VISIBLE
                        textView.text = item.plainText
                    }
                }
            }
        }

        // dimmed text color when the item should be dimmed
        val textColorSpec = if (item.shouldDim) {
            ColorSpec.Semantic(R.color.ch_txt_black_dark)
        } else {
            ColorSpec.Semantic(R.color.ch_txt_black_darkest)
        }
        binding.chTextChatItemMessageBlock.setTextColor(textColorSpec)
    }

    private fun setTextBlocks(blocks: List<Block>, lineLimit: Int) {
        binding.chTextChatItemMessageBlock.setBlocks(blocks)
        binding.chTextChatItemMessageBlock.setMaxLines(lineLimit)
    }

    override fun initBinding(): ChViewChatMessageBinding {
        return ChViewChatMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setChatItemContentAlpha(alphaValue: Float) {
        binding.chLayoutChatItemContent.alpha = alphaValue
    }

    /**
     * Rows are reused, so all three body views are hidden first and setText then makes exactly one
     * of them visible again; skipping this would leave a previous item's body showing next to the
     * new one.
     */
    fun setItem(item: BaseMessageContentItem) {
        binding.chTextChatItemMessageBlock.visibility = View.GONE
        binding.chTextChatItemMessagePlainText.visibility = View.GONE
        binding.chTextChatItemMessageOgWebPageLink.visibility = View.GONE
        binding.chAvatarChatItem.set(item)
        // A null name falls back to the localized "unknown" string, so the name field is never
        // blank.
        binding.chTextChatItemName.text = item.name ?: ResUtils.getUnknown(context)
        binding.chTextChatItemTime.text =
            TimeUtils.formatRelativeDatetime(context, item.timestamp, SettingsStore.get().language.get())
        setText(item)
        setBadge(item.badgeItem)
    }

    companion object {
        private const val IgnoreMaxNewLines = -1
        private const val DefaultMaxLineMessageOnlyText = 2
    }
}
