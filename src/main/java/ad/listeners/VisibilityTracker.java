/*
 * Remembers the last reported visibility and detects a change from hidden to visible; each
 * isReappearance call both answers and stores the new state.
 */
package ad.listeners;

final public class VisibilityTracker implements ReappearanceCallback {
    public static final int $stable = 8;

    /**
     * Starts true, so a first call with true is not a reappearance; only false followed by true
     * returns true.
     */
    private boolean visible = true;

    // True only when the state changes from not visible to visible.
    @Override
    public boolean isReappearance(boolean visible) {
        boolean b;
        if (this.visible != visible && visible) {
            b = true;
        } else {
            b = false;
        }
        this.visible = visible;
        return b;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
