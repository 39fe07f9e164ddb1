package app.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.network.api.LogoutService
import app.request.EventToaster
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.image.ImageLoader
import com.dradalia.talsaro.presentation.MessagePresenter

/**
 * The app-wide objects that are not network services (see NetworkModule): the API error handler,
 * the notification manager, the toasts for debugging and the image loader.
 */
object AppModule {
    fun provideKApiErrorHandler(context: Context, notificationManager: NotificationManagerCompat, apiError: LogoutService): KApiErrorHandler =
        KApiErrorHandler(context, notificationManager, apiError)

    fun provideNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun provideDebugToast(context: Context): MessagePresenter = MessagePresenter(context)

    fun provideAdEventToast(context: Context): EventToaster = EventToaster(context)

    fun provideImageLoader(context: Context): ImageLoader = ImageLoader(context)
}
