/*
 * Supplies the KApiErrorHandler that AppModule builds from a Context, a NotificationManagerCompat
 * and a LogoutService. The constructor only stores the three providers. get() invokes them in that
 * order on every call and passes the results on. The handler depends on a LogoutService, so a
 * binding for that type must exist wherever this factory is used.
 */
package app.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import app.network.api.LogoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KApiErrorHandlerFactory implements Factory<KApiErrorHandler> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationManagerCompat> notificationManagerProvider;

    private final Provider<LogoutService> apiErrorProvider;

    public KApiErrorHandlerFactory(Provider<Context> contextProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<LogoutService> apiErrorProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.apiErrorProvider = apiErrorProvider;
    }

    public static KApiErrorHandlerFactory create(Provider<Context> contextProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<LogoutService> apiErrorProvider) {
        return new KApiErrorHandlerFactory(contextProvider, notificationManagerProvider, apiErrorProvider);
    }

    /**
     * Can be called directly with objects that are already built, bypassing the providers. It
     * throws NullPointerException if AppModule returns null.
     */
    public static KApiErrorHandler provideKApiErrorHandler(Context context, NotificationManagerCompat notificationManager, LogoutService apiError) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKApiErrorHandler(context, notificationManager, apiError));
    }

    @Override
    public KApiErrorHandler get() {
        return provideKApiErrorHandler(contextProvider.get(), notificationManagerProvider.get(), apiErrorProvider.get());
    }
}
