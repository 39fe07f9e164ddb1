// Stand-in for the support-chat plugin's REST models (the plugin and its chat service are not served): the fields
// that the lounge reads. The user is the booted member; nothing here fetches chats, sessions or messages.
package com.dordavel.channel.plugin.android.model.rest

import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.model.entity.ProfileEntity

/** A language the messenger offers. */
class Language(val code: String, val localizedName: String)

/** The messenger's user: the booted member and the profile the app sent. */
class User(
    val id: String?,
    override val name: String?,
    val mobileNumber: String?,
    val email: String?,
) : ProfileEntity {
    override val avatarUrl: String? get() = null
    var alert: Int = 0
    var unread: Int = 0
    var language: String? = null
    var unsubscribeTexting: Boolean = false
    var unsubscribeEmail: Boolean = false

    val isMobileNumberQualified: Boolean get() = !mobileNumber.isNullOrEmpty()
    val isEmailQualified: Boolean get() = !email.isNullOrEmpty()

    fun getProfileValue(key: String): Any? = when (key) {
        "name" -> name
        "mobileNumber" -> mobileNumber
        "email" -> email
        else -> null
    }
}

/** A chat of the user. */
class UserChat(val id: String, val state: String?, val assigneeId: String? = null)

/** A chat's session of the user: its alert and unread counts. */
class Session(val id: String, val chatId: String, val alert: Int = 0, val unread: Int = 0)

/** The marketing campaign a message belongs to. */
class Marketing

/** A support-bot button of a message. */
class SupportBotButton(val text: String?)

/** A chat message, by whom it was sent ("manager", "bot" or "user"). */
class Message(
    val id: String?,
    val chatId: String?,
    val createdAt: Long?,
    val blocks: List<Block>? = null,
    val files: List<File>? = null,
    val webPage: WebPage? = null,
    val buttons: List<Button>? = null,
    val form: Form? = null,
    val marketing: Marketing? = null,
    val supportBotButtons: List<SupportBotButton>? = null,
    val isDeleted: Boolean = false,
    val personType: String? = null,
    val personId: String? = null,
)
