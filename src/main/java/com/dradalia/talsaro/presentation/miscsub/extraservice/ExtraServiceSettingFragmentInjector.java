package com.dradalia.talsaro.presentation.miscsub.extraservice;

import androidx.annotation.NonNull;

/**
 * Implemented by the generated Hilt component to inject ExtraServiceSettingFragment.
 */
public interface ExtraServiceSettingFragmentInjector {
    /**
     * Hilt's generated component implements this to inject the settings fragment.
     */
    void injectExtraServiceSettingFragment(@NonNull ExtraServiceSettingFragment fragment);
}
