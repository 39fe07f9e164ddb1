/*
 * Lets an ad view be reset and report whether it needs updating.
 */
package ad.listeners;

public interface AdViewState {
    void reset();

    boolean isUpdateAdView();
}
