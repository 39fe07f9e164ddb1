package app.network.api

import androidx.lifecycle.LifecycleOwner
import com.dradalia.talsaro.presentation.popup.CompletionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Loads what a signed-in session needs (user, roles, centre, classes, settings) after login and
 * on refresh; completed gets the HTTP code of the user request (200 when all went well).
 */
interface LoginUseCase {
    fun getAllInfoN(
        lifecycleOwner: LifecycleOwner,
        isCenterInfo: Boolean,
        isRoleInit: Boolean,
        isBannerInfo: Boolean,
        completed: (Int) -> Unit
    )

    fun updateAllInfo(
        lifecycleScope: CoroutineScope,
        isCenterInfo: Boolean,
        isRole: Boolean,
        completed: suspend (Int) -> Unit
    ): Job

    fun apiGlobalSetting(lifecycleOwner: LifecycleOwner, onTaskCompleted: CompletionListener?)

    suspend fun apiGlobalSetting(completed: suspend () -> Unit)

    suspend fun getAllInfo(
        isCenterInfo: Boolean,
        isRoleInit: Boolean,
        isBannerInfo: Boolean,
        ignoreErrorHandler: Boolean = false,
        completed: suspend (Int) -> Unit
    )

    suspend fun getPartnerList(completed: suspend (Boolean) -> Unit)
}
