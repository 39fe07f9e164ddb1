// Stand-in for the support-chat plugin's models (com.dordavel.channel.plugin.android, not served): the user a boot
// gives back, the profile the app sends with it, and a popup message.
package com.dordavel.channel.plugin.android.open.model

class User(val memberId: String?)

class PopupData(val chatId: String? = null, val message: String? = null)

class Profile private constructor() {
    var name: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    val properties = HashMap<String, Any?>()

    fun setProperty(key: String, value: Any?) = apply { properties[key] = value }

    companion object {
        @JvmStatic
        fun create() = Profile()
    }
}
