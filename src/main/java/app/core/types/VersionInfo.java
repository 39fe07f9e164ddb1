/*
 * Package-private singleton whose get builds a new ActivityCImpl from 1, 8, 22 on each call.
 */
package app.core.types;

final class VersionInfo {
    public static final VersionInfo INSTANCE = new VersionInfo();

    public static final ActivityCImpl get() {
        return new ActivityCImpl(1, 8, 22);
    }

    private VersionInfo() {
    }
}
