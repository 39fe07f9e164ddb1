package com.dradalia.talsaro.data;

import com.dradalia.talsaro.app.AppService;

/** The trial accounts of the app service, ordered director, teacher, parent. */
public final class TrialAccounts {
    public static final String[] TRIAL_ID = AppService.getInstance().getTrialIdsKr().toArray(new String[0]);
    public static final String[] TRIAL_ID_JP = AppService.getInstance().getTrialIdsJp().toArray(new String[0]);

    private TrialAccounts() {
    }
}
