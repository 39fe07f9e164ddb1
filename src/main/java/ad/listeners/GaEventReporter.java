/*
 * Reports an analytics event given as event, action and label strings.
 */
package ad.listeners;

public interface GaEventReporter {
    void reportGaEvent(String event, String action, String label);
}
