/*
 * Fills the pref and imageLoader fields of a GallerySelectActivity from two Dagger providers.
 * create() only wraps the providers. injectMembers pulls a value from each provider on every call,
 * pref first and then the image loader, and passes them to the static setters. Callers can also
 * use those setters directly with already-built values.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;
public final class GallerySelectActivityMembersInjector implements MembersInjector<GallerySelectActivity> {
    private final Provider<app.preferences.PreferenceStore> prefProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public GallerySelectActivityMembersInjector(Provider<app.preferences.PreferenceStore> prefProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.prefProvider = prefProvider;this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<GallerySelectActivity> create(Provider<app.preferences.PreferenceStore> prefProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new GallerySelectActivityMembersInjector(prefProvider, imageLoaderProvider);
    }

    public static void injectImageLoader(GallerySelectActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPref(GallerySelectActivity instance, app.preferences.PreferenceStore pref) {
        instance.pref = pref;
    }

    @Override
    public void injectMembers(GallerySelectActivity instance) {
        // Nothing is cached here; whether get() returns a new or shared instance depends on each
        // provider's scope.
        injectPref(instance, prefProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }
}
