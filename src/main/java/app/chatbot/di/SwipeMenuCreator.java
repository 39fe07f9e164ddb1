package app.chatbot.di;

/**
 * Creates a swipe menu.
 */
public interface SwipeMenuCreator {
    /**
     * Create the menu by adding menu item to the given {@link SwipeMenu}.
     *
     * @param menu The menu to fill.
     */
    void create(SwipeMenu menu, int selection);
}
