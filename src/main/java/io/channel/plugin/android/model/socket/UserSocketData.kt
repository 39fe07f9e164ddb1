package io.channel.plugin.android.model.socket

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * Socket room 또는 user에 대한 정보
 */
internal data class UserSocketData(
  val user: User,
  val userChat: UserChat?,
  val session: Session?,
  val message: Message?,
  val manager: Manager?,
  val bot: Bot?,
)
