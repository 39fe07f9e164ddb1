package com.dradalia.talsaro;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The paging scroll listener of the older list screens: it asks for more items through
 * loadMoreItems when the end of the list comes into view (see PaginationScrollListener).
 */
public abstract class EndlessScrollListener extends PaginationScrollListener {

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    protected void loadNextPage() {
        loadMoreItems();
    }

    /** Fetches the next items; a screen overrides this or loadNextPage. */
    protected void loadMoreItems() {
    }
}
