package app.databinding.callback;

/**
 * Runs a callback with the position fixed at construction, so one RunCallback can handle tasks
 * posted for several positions.
 */
public final class RunnableAdapter implements Runnable {
    final RunCallback callback;

    final int position;

    public RunnableAdapter(final RunCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        callback._internalCallbackRun(position);
    }

    public interface RunCallback {
        void _internalCallbackRun(final int position);
    }
}
