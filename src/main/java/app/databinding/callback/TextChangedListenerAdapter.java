package app.databinding.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Passes text changes to a shared callback with the position given at construction, so one
 * TextChangedCallback can serve many fields.
 */
public final class TextChangedListenerAdapter implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedCallback callback;

    final int position;

    public TextChangedListenerAdapter(final TextChangedCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The TextWatcher arguments are forwarded unchanged: count characters starting at start
        // replaced before old characters.
        callback._internalCallbackOnTextChanged(position, s, start, before, count);
    }

    public interface TextChangedCallback {
        void _internalCallbackOnTextChanged(final int position, final CharSequence s, final int start, final int before, final int count);
    }
}
