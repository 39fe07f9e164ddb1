package app.databinding.callback;

import android.widget.DatePicker;

/**
 * Passes date-picker changes to a shared callback with the position fixed at construction, so one
 * DateChangedCallback can serve several pickers.
 */
public final class DateChangedListenerAdapter implements DatePicker.OnDateChangedListener {
    final DateChangedCallback callback;

    final int position;

    public DateChangedListenerAdapter(final DateChangedCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onDateChanged(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        // The year, month and day are passed on unchanged, so monthOfYear keeps DatePicker's
        // zero-based numbering, with January as 0.
        callback._internalCallbackOnDateChanged(position, view, year, monthOfYear, dayOfMonth);
    }

    public interface DateChangedCallback {
        void _internalCallbackOnDateChanged(final int position, final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth);
    }
}
