package time;

/**
 * A source of the current time in milliseconds since the Unix epoch.
 */
public interface Clock {
    long now();
}
