package app.databinding.callback;

import android.widget.CompoundButton;

/**
 * Relays a compound button's checked-state change to a shared callback, adding the position fixed
 * at construction. One CheckedChangeCallback can then handle many toggles and still know which one
 * fired and its new state.
 */
public final class CheckedChangeListenerAdapter implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback callback;

    final int position;

    public CheckedChangeListenerAdapter(final CheckedChangeCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        callback._internalCallbackOnCheckedChanged(position, buttonView, isChecked);
    }

    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(final int position, final CompoundButton buttonView, final boolean isChecked);
    }
}
