/*
 * Hosts the lounge: a pager of the LoungeScreenType screens with a matching bottom tab bar, and it
 * launches chat screens. An incoming intent, on create or through onNewIntent, may ask to open an
 * existing chat or a new one at once. Tab taps move the pager, page changes pick the status bar
 * theme, and bound selectors keep the Chats badge and the tab color current. Chat screens are
 * started with request code 21, and their results can start a new chat or switch the lounge into
 * an error state that hides the tabs and shows a close button.
 */
package io.channel.plugin.android.feature.lounge

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dordavel.channel.plugin.android.activity.chat.utils.ChatUtils
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityLoungeBinding
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.selector.UserSelector
import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.feature.lounge.pager.LoungeScreenPagerAdapter
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.view.ChLoadingBox
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

class LoungeActivity: BaseActivity<ChPluginActivityLoungeBinding>(), LoungeActivityDelegate {
  /**
   * The tab bar is filled from the same values() order, which lets switchTab pass an ordinal as
   * the page position.
   */
  private val loungeScreenPagerAdapter by lazy { LoungeScreenPagerAdapter(screenTypes = LoungeScreenType.values().toList(), loungeActivityDelegate = this) }

  override val page: String
    get() = getString("page")

  override fun onActivityCreate(savedInstanceState: Bundle?): Boolean {
    setOutTransition(Transition.SLIDE_FROM_BOTTOM)

    val intent = intent
    handleOpenChat(intent)

    binding.chPagerScreen.adapter = loungeScreenPagerAdapter
    binding.chPagerScreen.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) = Unit
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

      override fun onPageSelected(position: Int) {
        when (LoungeScreenType.fromPosition(position)) {
          LoungeScreenType.Home -> setThemedStatusBarColor(isChat = false)
          LoungeScreenType.Chats,
          LoungeScreenType.Settings -> setThemedStatusBarColor(isChat = true)
        }
      }
    })

    binding.chNavigationTab.apply {
      setTabItems(LoungeScreenType.values().toList())
      setOnTabPositionSelectedListener { position -> binding.chPagerScreen.currentItem = position }
    }

    // With no current user, the Chats tab shows zero alerts and zero unread.
    UserSelector
      .bindUser { currentUser ->
        binding.chNavigationTab.showBadge(alertCount = currentUser?.alert ?: 0, unreadCount = currentUser?.unread ?: 0, screenType = LoungeScreenType.Chats)
      }
      .bind(this)

    ColorSelector
      .bindChannelTabColor(context = context) { colorSpec ->
        binding.chNavigationTab.apply { setSelectedTabIconColor(colorSpec) }
      }
      .bind(this)

    binding.chButtonLoungeErrorClose.setOnClickListener {
      finish()
    }

    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Both checks need request code 21, the code that every chat launch in this activity uses.
    if (requestCode == 21 && resultCode == 22) {
      startNewChat(transition = Transition.NONE)
    }

    if (requestCode == 21 && resultCode == 23 && data != null) {
      // From TIRAMISU on, the typed overload is used; earlier releases use the untyped call with
      // an as? cast, so a missing or other-typed extra gives null and the screen is left
      // unchanged.
      val errorState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        data.getSerializableExtra("errorState", ErrorState::class.java)
      } else {
        data.getSerializableExtra("errorState") as? ErrorState
      }
      if (errorState != null) {
        binding.chLoaderLounge.setState(errorState)
        binding.chButtonLoungeErrorClose.visibility = View.VISIBLE
        binding.chNavigationTab.visibility = View.GONE
      }
    }
  }

  override fun onCloseButtonClick() {
    Action.invoke(ActionType.MESSENGER_CLOSED)
    finish()
  }

  private fun handleOpenChat(intent: Intent) {
    val chatId = intent.getStringExtra("chatId")
    val chatPresetMessage = intent.getStringExtra("chatPresetMessage")
    // Nothing happens unless the flag is true; then a chatId opens that chat, and otherwise a new
    // chat starts with the optional preset message, both with no transition.
    val handleOpenChat = intent.getBooleanExtra("handleOpenChat", false)

    if (handleOpenChat) {
      if (chatId != null) {
        startChat(contentType = ChatContentType.USER_CHAT, chatId = chatId, transition = Transition.NONE)
      } else {
        startNewChat(transition = Transition.NONE, chatPresetMessage = chatPresetMessage)
      }
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    intent?.let { handleOpenChat(it) }
  }

  /**
   * isFinishing separates a real close from the activity just going to the background, so
   * backgrounding alone does not fire MESSENGER_CLOSED.
   */
  override fun onPause() {
    super.onPause()
    if (isFinishing) {
      Action.invoke(ActionType.MESSENGER_CLOSED)
    }
  }

  override fun setNavigationTabVisibility(loadState: LoadState<*>) {
    if (loadState is ErrorState) {
      // The cast expects the error's throwable to be a RetrofitException. Only 401 and 422 hide
      // the tabs; other errors leave visibility as it was, and any non-error state shows them.
      when ((loadState.throwable as RetrofitException).httpStatus) {
        HttpStatus.UNAUTHORIZED, // 401
        HttpStatus.UNPROCESSABLE_ENTITY -> { // 422
          binding.chNavigationTab.visibility = View.GONE
        }
        else -> Unit
      }
    } else {
      binding.chNavigationTab.visibility = View.VISIBLE
    }
  }

  override fun startChat(contentType: ChatContentType, chatId: String, transition: Transition) {
    when (contentType) {
      // Only user chats are opened; other content types are ignored.
      ChatContentType.USER_CHAT -> {
        ChatUtils
          .createChatActivityIntent(this, page)
          .putExtra("chatId", chatId)
          .setTransition(transition)
          .startActivityForResult(21)
      }
      else -> Unit
    }
  }

  override fun startNewChat(transition: Transition) {
    startNewChat(transition = transition, chatPresetMessage = null)
  }

  override fun switchTab(type: LoungeScreenType) {
    binding.chNavigationTab.setPage(type.ordinal)
  }

  /**
   * Unlike startChat, no chatId is put, so the intent carries only the preset message extra, which
   * may be null.
   */
  private fun startNewChat(transition: Transition, chatPresetMessage: String?) {
    ChatUtils
      .createChatActivityIntent(this, page)
      .putExtra("chatPresetMessage", chatPresetMessage)
      .setTransition(transition)
      .startActivityForResult(21)
  }
}
