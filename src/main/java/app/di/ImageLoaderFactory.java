/*
 * Supplies an ImageLoader that AppModule builds from a Context. get() fetches the Context on every
 * call. The static provideImageLoader throws NullPointerException if AppModule returns null.
 */
package app.di;

import android.content.Context;

import com.dradalia.talsaro.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
    private final Provider<Context> contextProvider;

    public ImageLoaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ImageLoaderFactory create(Provider<Context> contextProvider) {
        return new ImageLoaderFactory(contextProvider);
    }

    public static ImageLoader provideImageLoader(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageLoader(context));
    }

    @Override
    public ImageLoader get() {
        return provideImageLoader(contextProvider.get());
    }
}
