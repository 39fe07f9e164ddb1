// Stand-in for the support-chat plugin's language picker (the plugin is not served): the messenger's languages; the
// one picked becomes the user's language.
package com.dordavel.channel.plugin.android.activity.language_selector

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.store.UserStore

class LanguageSelectorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Api.getApi().availableLanguages.call { languages ->
            setContentView(ListView(this).apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, languages.map { it.localizedName })
                setOnItemClickListener { _, _, position, _ ->
                    UserStore.get().user.get()?.let { user ->
                        user.language = languages[position].code
                        UserStore.get().user.set(user)
                    }
                    finish()
                }
            })
        }
    }
}
