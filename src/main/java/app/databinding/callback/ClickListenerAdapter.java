package app.databinding.callback;

import android.view.View;

/**
 * Passes each click on a view to a shared callback along with the position given at construction.
 * One ClickCallback can then serve many bound views.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    final ClickCallback callback;

    final int position;

    public ClickListenerAdapter(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(final int position, final View v);
    }
}
