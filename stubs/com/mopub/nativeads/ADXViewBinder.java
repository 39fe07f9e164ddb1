// Stand-in for the ADX mediation SDK's native view binder (com.adxcorp's MoPub build, not served): the layout and the
// ids of its ad views, as the renderer reads them.
package com.mopub.nativeads;

public class ADXViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int textId;
    public final int callToActionId;
    public final int adChoiceContainerId;
    public final int adIconViewContainerId;
    public final int mediaViewContainerId;

    public ADXViewBinder(int layoutId, int titleId, int textId, int callToActionId, int adChoiceContainerId,
                         int adIconViewContainerId, int mediaViewContainerId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.textId = textId;
        this.callToActionId = callToActionId;
        this.adChoiceContainerId = adChoiceContainerId;
        this.adIconViewContainerId = adIconViewContainerId;
        this.mediaViewContainerId = mediaViewContainerId;
    }
}
