/*
 * Holds an ordered, mutable list of swipe menu items plus a view type number.
 */
package app.chatbot.di

/**
 * 스와이프 메뉴를 감싸는 클래스
 */
class SwipeMenu {
    val menuItems = mutableListOf<SwipeMenuItem>()

    var viewType: Int = 0

    fun addMenuItem(item: SwipeMenuItem) {
        menuItems.add(item)
    }

    /**
     * Throws IndexOutOfBoundsException for an out-of-range index.
     */
    fun getMenuItem(index: Int): SwipeMenuItem {
        return menuItems[index]
    }

    fun removeMenuItem(item: SwipeMenuItem) {
        menuItems.remove(item)
    }
}
