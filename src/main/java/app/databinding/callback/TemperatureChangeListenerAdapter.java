package app.databinding.callback;

import com.dradalia.talsaro.body.temperature.custom.TemperatureChangeListener;

/**
 * Relays temperature changes from the app's TemperatureChangeListener to a shared callback, adding
 * the position fixed at construction. One TemperatureChangeCallback can then serve several bound
 * views and receive each new value unchanged.
 */
public final class TemperatureChangeListenerAdapter implements TemperatureChangeListener {
    final TemperatureChangeCallback callback;

    final int position;

    public TemperatureChangeListenerAdapter(final TemperatureChangeCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTemperatureChange(final double temperature) {
        callback._internalCallbackOnTemperatureChange(position, temperature);
    }

    public interface TemperatureChangeCallback {
        void _internalCallbackOnTemperatureChange(final int position, final double temperature);
    }
}
