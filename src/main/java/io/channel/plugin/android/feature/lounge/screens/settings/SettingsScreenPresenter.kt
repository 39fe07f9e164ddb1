/*
 * Fetches the available languages, then subscribes to user settings built from that list, and
 * reports progress to the view as loading, error or idle states. Each init call first calls
 * unbindAll and returns to the loading state, so the view's error-retry can call it again.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.rest.Language
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.extension.onError
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class SettingsScreenPresenter(val view: SettingsScreenContract.View) : BasePresenter(), SettingsScreenContract.Presenter {
    private fun bindUserSettings(languageList: List<Language>) {
        val disposer = SettingsScreenSelector.bindUserSettings(languageList) { data ->
            view.onStateChanged(IdleState(data))
        }
        // Tied to this presenter under BIND_USER_SETTINGS, so every later emission from the
        // selector reaches the view as a new IdleState.
        disposer.bind(this, BindAction.BIND_USER_SETTINGS)
    }

    override fun init(channelId: String) {
        unbindAll()
        view.onStateChanged(LoadingState)

        // The settings binding starts only after the language list arrives; on failure the view
        // gets ErrorState and no binding is made.
        Api.getApi().availableLanguages
            .onError {
                view.onStateChanged(ErrorState(it))
            }
            .call { languageList ->
                bindUserSettings(languageList)
            }
            .bind(this)
    }
}
