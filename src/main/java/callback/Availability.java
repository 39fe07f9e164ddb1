/*
 * Declares a callback: whenAvailable takes a Handler, whose handle receives a Resource.
 */
package callback;

public interface Availability {
    void whenAvailable(Availability.Handler handler);

    public interface Handler {
        void handle(Resource resource);
    }
}
