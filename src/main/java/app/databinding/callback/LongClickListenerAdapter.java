package app.databinding.callback;

import android.view.View;

/**
 * Sends long clicks to a shared callback with the position given at construction, so one
 * LongClickCallback can serve many views.
 */
public final class LongClickListenerAdapter implements View.OnLongClickListener {
    final LongClickCallback callback;

    final int position;

    public LongClickListenerAdapter(final LongClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View v) {
        // The callback's boolean is returned to the view as is; true marks the long click as
        // consumed.
        return callback._internalCallbackOnLongClick(position, v);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(final int position, final View v);
    }
}
