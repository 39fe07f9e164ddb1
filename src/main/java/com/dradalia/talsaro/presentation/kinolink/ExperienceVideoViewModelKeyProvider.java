/*
 * Supplies the ExperienceVideoViewModel class name string through a stateless Factory; create
 * always returns the one shared instance, and get simply delegates to the static provide.
 */
package com.dradalia.talsaro.presentation.kinolink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperienceVideoViewModelKeyProvider implements Factory {
    public static ExperienceVideoViewModelKeyProvider create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException if the name were null, so callers
        // always receive a non-null string.
        return Preconditions.checkNotNullFromProvides(com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    // Lazily holds the single shared instance.
    private abstract static class InstanceHolder {
        private static final ExperienceVideoViewModelKeyProvider INSTANCE = new ExperienceVideoViewModelKeyProvider();

        static ExperienceVideoViewModelKeyProvider instance() {
            return INSTANCE;
        }
    }
}
