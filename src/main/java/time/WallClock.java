/*
 * Clock backed by the system wall time in epoch milliseconds.
 */
package time;

public class WallClock implements Clock {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
