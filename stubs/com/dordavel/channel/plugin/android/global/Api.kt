// Stand-in for the support-chat plugin's REST client (the plugin and its chat service are not served): no chat
// service can be reached, so each call answers at once from here: the plugin's languages, no user chats, and
// leaving or reading chats or messages succeeds.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Language

object Api {
    class Call<T>(private val answer: () -> T) {
        private var onError: ((Throwable) -> Unit)? = null
        private var onComplete: (() -> Unit)? = null

        fun onError(action: (Throwable) -> Unit): Call<T> = apply { onError = action }

        fun onComplete(action: () -> Unit): Call<T> = apply { onComplete = action }

        fun call(action: (T) -> Unit = {}): Binder {
            try {
                action(answer())
            } catch (e: Exception) {
                onError?.invoke(e)
            }
            onComplete?.invoke()
            return object : Binder() {
                override val isActive: Boolean get() = false
            }
        }

        fun callWithoutResult(action: () -> Unit): Binder = call { action() }
    }

    class Service {
        val availableLanguages: Call<List<Language>>
            get() = Call { listOf(Language("ko", "한국어"), Language("en", "English"), Language("ja", "日本語")) }
    }

    @JvmStatic
    fun getApi(): Service = Service()

    @JvmStatic
    fun getUserChats(order: String, next: String?, limit: Int): Call<UserChatsRepo> = Call { UserChatsRepo() }

    @JvmStatic
    fun leaveUserChat(userChatId: String): Call<Unit> = Call { }

    @JvmStatic
    fun readAll(): Call<Unit> = Call { }

    @JvmStatic
    fun read2(messageId: String?): Call<Unit> = Call { }
}
