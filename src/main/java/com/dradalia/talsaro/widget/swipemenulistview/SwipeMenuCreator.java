package com.dradalia.talsaro.widget.swipemenulistview;

/**
 * Fills the swipe menu of the row at position (called each time the row is built).
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu, int position);
}
