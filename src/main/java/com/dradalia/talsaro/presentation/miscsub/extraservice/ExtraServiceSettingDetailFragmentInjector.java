package com.dradalia.talsaro.presentation.miscsub.extraservice;

import androidx.annotation.NonNull;

/**
 * Implemented by the generated Hilt component to inject ExtraServiceSettingDetailFragment.
 */
public interface ExtraServiceSettingDetailFragmentInjector {
    /**
     * Hilt's generated component implements this so that the base class can inject the detail
     * fragment without naming the component type.
     */
    void injectExtraServiceSettingDetailFragment(@NonNull ExtraServiceSettingDetailFragment fragment);
}
