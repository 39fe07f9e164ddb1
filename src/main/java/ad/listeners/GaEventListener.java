/*
 * Accepts an analytics event packed into an Android Bundle.
 */
package ad.listeners;

import android.os.Bundle;

public interface GaEventListener {
    void reportGaEvent(Bundle events);
}
