/*
 * Supplies the fully qualified ExperienceVideoViewModel class name as a constant string.
 */
package com.dradalia.talsaro.presentation.kinolink;

public abstract class ExperienceVideoViewModelClassName {
    public static String provide() {
        return "com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel";
    }
}
