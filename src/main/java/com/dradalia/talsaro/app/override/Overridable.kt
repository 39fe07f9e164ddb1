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
