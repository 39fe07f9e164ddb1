/*
 * Renders the lounge home tab and passes user actions on to either the presenter or the lounge
 * activity delegate. The binding is inflated by initBinding, and the presenter is created lazily.
 * When the view is attached, it initialises the presenter and wires every click, scroll and
 * channel-binding handler. The presenter then pushes results back through the on*Change callbacks,
 * which toggle child views between VISIBLE and GONE and fill them. On detach, the Instagram view
 * is cleared.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChViewHomeScreenBinding
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.ClipboardUtils
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog

import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.loader.HomeScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindChannel
import io.channel.plugin.android.util.showPermissionDeniedToast
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class HomeScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChViewHomeScreenBinding>(context), HomeScreenContract.View {

    /**
     * Computed on every read by asking the delegate, so it always reflects the delegate's current
     * page rather than a stored copy.
     */
    override val page: String get() = loungeActivityDelegate.page

    /**
     * The presenter is built on first access, which is normally presenter.init() in
     * onAttachedToWindow. hasPhoneFeature is sampled from Executor.canCall only once, at that
     * moment.
     */
    override val presenter: HomeScreenPresenter by lazy {
        HomeScreenPresenter(
            view = this,
            hasPhoneFeature = Executor.canCall(context)
        )
    }

    init {
        // Runs at construction, before attachment, so the loading box already has its custom
        // progress view and retry action when the first state arrives.
        binding.chLoadingBoxHomeScreen.setProgressView(HomeScreenLoadingView(context))
        binding.chLoadingBoxHomeScreen.onErrorRefreshClickListener = { presenter.fetchLoungeData() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Called before any listener is set up. Because of the lazy delegate, this call is usually
        // what creates the presenter.
        presenter.init()

        // Turning off clipping lets the Instagram box's children draw outside its bounds.
        binding.chLoadingBoxHomeScreenMediaInstagram.clipChildren = false

        binding.chButtonHomeScreenClose.setOnClickListener { loungeActivityDelegate.onCloseButtonClick() }

        binding.chCardHomeScreenMainChatCard.onChatClick = { chatId ->
            loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
        }
        // A long press only opens a confirmation dialog. Only the red leave button calls
        // presenter.leaveChat; cancel and back press close the dialog without any action.
        binding.chCardHomeScreenMainChatCard.onChatLongClick = { chatId ->
            ChannelDialog(context)
                .setTitle("ch.chat.menu.leave_chat".translate(context))
                .setDescription("ch.chat.menu.leave_chat.content".translate(context))
                .addButton(ButtonType.CANCEL)
                .addButton(
                    "ch.chat.menu.leave".translate(context),
                    ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
                    ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark)
                ) { presenter.leaveChat(chatId) }
                .allowBackpress(true)
                .show()
        }

        binding.chCardHomeScreenWelcomeChatCard.onNewChatClick = {
            loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT)
        }

        binding.chStackHomeScreenUnreadChats.apply {
            setOnReadAllClickListener {
                presenter.readAll()
            }
            setOnChatClickListener { chatId ->
                loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
            }
            // Unlike the chat clicks, which open a single chat, this switches the lounge to the
            // Chats tab.
            setOnSeeAllClickListener { loungeActivityDelegate.switchTab(LoungeScreenType.Chats) }
        }

        // Fade the brand cover out as the content scrolls over it
        binding.chScrollHomeScreen.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            val brandCoverHeight = ResUtils.getDimen(context, R.dimen.ch_brand_cover_image_height)
            // The fade goes from 1 at the top down to a floor of 0.2. For example, with a 200px
            // cover: y=0 gives 1.0, y=100 gives 0.5, and y=180 gives 0.1, which is clamped up to
            // 0.2, so the cover never fully disappears.
            val visibility = ((brandCoverHeight - y) / brandCoverHeight.toFloat()).coerceIn(0.2f..1f)

            binding.chViewHomeScreenBrandCoverImage.alpha = visibility
        })

        // pair is non-null only when the channel has a cover URL. A missing channel or URL hides
        // the cover entirely. Otherwise the colour string goes through Color.parseColor into an
        // ARGB spec. The binding is tied to this view's lifecycle via bind(this).
        bindChannel { channel ->
            val pair = if (channel?.coverImageUrl != null) {
                channel.coverImageUrl to channel.coverImageColor
            } else {
                null
            }
            when (pair) {
                null -> {
                    binding.chViewHomeScreenBrandCoverImage.visibility = View.GONE
                }
                else -> {
                    binding.chViewHomeScreenBrandCoverImage.visibility = View.VISIBLE
                    binding.chViewHomeScreenBrandCoverImage.setBrandCover(
                        coverImageUrl = pair.first,
                        coverColorSpec = ColorSpec.Argb(Color.parseColor(pair.second))
                    )
                }
            }
        }.bind(this)

        // Clears any pending popup message in the shared PopupStore once the home screen is shown.
        PopupStore.get().popupMessage.set(null)
    }

    /**
     * The main chat card and the welcome card are mutually exclusive. A null item shows the
     * welcome card, and a non-null item shows the chat card. The unread stack is handled
     * independently, based only on whether its list is empty.
     */
    override fun onChatsChange(item: ChatMessageContentItem?, unreadChatItems: List<ChatMessageContentItem>) {
        binding.chCardHomeScreenMainChatCard.let { card ->
            when (item) {
                null -> card.visibility = View.GONE
                else -> {
                    card.visibility = View.VISIBLE
                    card.setItem(item)
                }
            }
        }
        binding.chCardHomeScreenWelcomeChatCard.let { newChatBtn ->
            if (item == null) {
                newChatBtn.visibility = View.VISIBLE
            } else {
                newChatBtn.visibility = View.GONE
            }
        }
        binding.chStackHomeScreenUnreadChats.let { stack ->
            when {
                unreadChatItems.isNotEmpty() -> {
                    stack.visibility = View.VISIBLE
                    stack.setItems(unreadChatItems)
                }
                else -> stack.visibility = View.GONE
            }
        }
    }

    /**
     * Called after presenter.fetchConnect, which is triggered by a messenger click, and opens the
     * given URL outside the app.
     */
    override fun onConnectFetch(url: String) {
        Executor.openExternalBrowser(context, url)
    }

    override fun onContactsChange(contacts: List<Contact>) {
        binding.chCardHomeScreenIntegratedMessengers.let { card ->
            when {
                contacts.isNotEmpty() -> {
                    card.visibility = View.VISIBLE
                    // Each click type has its own route. A link is copied, and a toast appears
                    // only if the copy reports success. A call re-checks canCall at click time and
                    // shows a permission-denied toast when it fails. A messenger click goes to the
                    // presenter, which answers through onConnectFetch.
                    card.setContacts(
                        contacts = contacts,
                        onLinkClickListener = { link ->
                            val result = ClipboardUtils.copyToClipBoard(link)
                            if (result) {
                                Toast.makeText(
                                    context, ResUtils.getString("ch.integrations.copy_link.success"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                        onCallClickListener = { phonenumber ->
                            when {
                                Executor.canCall(context) -> Executor.openCall(context, phonenumber)
                                else -> context.showPermissionDeniedToast()
                            }
                        },
                        onMessengerClickListener = { data -> presenter.fetchConnect(data) }
                    )
                }
                else -> card.visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the Instagram view's content whenever the screen leaves the window.
        binding.chViewHomeScreenInstagram.clear()
    }

    override fun onHomeStateChange(state: LoadState<Unit>) {
        binding.chLoadingBoxHomeScreen.setState(state)
        // The extra close button appears only for ErrorState, and is hidden for every other load
        // state.
        binding.chButtonHomeScreenErrorClose.visibility = when (state) {
            is ErrorState -> View.VISIBLE
            else -> View.GONE
        }

        // The same state is passed on so the delegate can set the navigation tab's visibility.
        loungeActivityDelegate.setNavigationTabVisibility(state)
    }

    override fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>) {
        // The lambda receives the loaded list. Only the first Instagram entry is used, and the
        // rest are ignored. If the list holds no Instagram item, the view is hidden even though
        // loading succeeded.
        binding.chLoadingBoxHomeScreenMediaInstagram.setState(state) { media ->
            val instagram = media.filterIsInstance<Instagram>().firstOrNull()
            binding.chViewHomeScreenInstagram.apply {
                when {
                    instagram == null -> {
                        visibility = View.GONE
                    }
                    else -> {
                        visibility = View.VISIBLE
                        setInstagram(instagram)
                    }
                }
            }
        }
    }

    override fun onReadingChange(reading: Boolean) {
        binding.chStackHomeScreenUnreadChats.setIsReading(reading)
    }

    override fun scrollToTop() {
        // Jumps straight to the top without smooth scrolling.
        binding.chScrollHomeScreen.scrollTo(0, 0)
    }

    override fun initBinding(): ChViewHomeScreenBinding {
        // Inflated with attachToParent set to true, so the layout root is added directly as a
        // child of this view.
        return ChViewHomeScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
