package app.databinding.callback;

import com.dradalia.talsaro.body.temperature.custom.SizeChangeListener;

/**
 * Relays size changes from the app's SizeChangeListener to a shared callback, adding the position
 * given at construction. One SizeChangedCallback can then tell which bound view was resized and to
 * what width and height.
 */
public final class SizeChangedListenerAdapter implements SizeChangeListener {
    final SizeChangedCallback callback;

    final int position;

    public SizeChangedListenerAdapter(final SizeChangedCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSizeChanged(final int w, final int h) {
        callback._internalCallbackOnSizeChanged(position, w, h);
    }

    public interface SizeChangedCallback {
        void _internalCallbackOnSizeChanged(final int position, final int w, final int h);
    }
}
