package com.dradalia.talsaro.autoattd;

/**
 * Provides the class name of {@link AttdSettingViewModel} as its key.
 */
public abstract class AttdSettingViewModelNameProvider {
    /**
     * The key must equal AttdSettingViewModel's fully qualified name. Renaming or moving the class
     * without updating this breaks the lookup.
     */
    public static String provide() {
        return "com.dradalia.talsaro.autoattd.AttdSettingViewModel";
    }
}
