package time;

public class SystemClock2 implements Clock {

    @Override
    public long now() {
        // Wall-clock milliseconds since the Unix epoch; the value jumps if the device time is
        // changed.
        return System.currentTimeMillis();
    }
}
