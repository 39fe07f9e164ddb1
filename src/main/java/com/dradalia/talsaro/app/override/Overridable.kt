package com.dradalia.talsaro.app.override

object Overridable {

    enum class Key {
        SPLASH_LOGO,
        APP_MENU_EXTRA_SERVICE,
        APP_MENU_CHEER_N_LAB,
        LOGIN_SHOW_TUTORIAL,
        LOGIN_CLICK_TRIAL
    }

    /**
     * The action defaults to a no-op, so a bare Feature() does nothing when invoked.
     */
    class Feature(val action: (Any?) -> Unit = {})
}

/** An override that gives a value in place of the default one (AppService.tryOverrideFeature2). */
class FeatureHandler(val action: (Any?) -> Any? = { null })

/** The default value of a feature that an override may replace. */
interface DefaultProvider {
    fun <R> provide(): R
}
