package app.databinding.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Turns a swipe-to-refresh gesture into a callback call that carries the position fixed at
 * construction. One RefreshCallback can then handle several refresh layouts and tell which one was
 * pulled.
 */
public final class RefreshListenerAdapter implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback callback;

    final int position;

    public RefreshListenerAdapter(final RefreshCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback._internalCallbackOnRefresh(position);
    }

    public interface RefreshCallback {
        void _internalCallbackOnRefresh(final int position);
    }
}
