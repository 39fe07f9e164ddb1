// Stand-in for the AdFit native ad that AdFitSetter (an AdMob mediation event) hands to AdMob: AdFit's native ads
// are not rebuilt (not served), so the mapper carries no ad content.
package com.dradalia.talsaro;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class NativeAdAdapter extends UnifiedNativeAdMapper {
}
