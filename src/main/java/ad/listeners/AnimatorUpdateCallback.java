/*
 * Single no-argument callback fired on an animator update.
 */
package ad.listeners;

public interface AnimatorUpdateCallback {
    void onAnimatorUpdateListener();
}
