/*
 * Forwards after-text-changed events to a shared callback together with the position fixed at
 * construction. One callback object can then serve many bound text fields and still tell them
 * apart.
 */
package app.databinding.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged {
    final AfterTextChangedCallback callback;

    final int position;

    public AfterTextChangedListener(final AfterTextChangedCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        callback._internalCallbackAfterTextChanged(position, s);
    }

    public interface AfterTextChangedCallback {
        void _internalCallbackAfterTextChanged(final int position, final Editable s);
    }
}
