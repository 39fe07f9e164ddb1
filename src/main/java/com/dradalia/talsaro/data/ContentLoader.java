package com.dradalia.talsaro.data;

import com.dradalia.talsaro.manager.InfoManager;

import java.util.ArrayList;

/**
 * A screen that shows one post of a board and can be switched to another post of the same list
 * (loadContent with the post's id, loadContentList with a page key), and the calls it makes back
 * to the host that pages between posts. With no such host, those calls change nothing; the list
 * asked for is the user's centre, without a class filter.
 */
public interface ContentLoader {

    default long getContentId() {
        return 0;
    }

    default void loadContent(long id) {
    }

    default void loadContentList(String page) {
    }

    default void resetContentView() {
    }

    /** Told when the post has loaded. */
    default void onContentLoaded() {
    }

    /** Told the ids of a loaded list page and the keys of the pages before and after it. */
    default void onContentListLoaded(String previous, String next, ArrayList<Long> ids) {
    }

    default long getCenterId() {
        return InfoManager.getCenterNo();
    }

    /** The class the list is filtered by; 0 or less: the whole centre. */
    default long getClassId() {
        return 0;
    }

    /** The child the list is filtered by; 0 or less: no child filter. */
    default long getChildId() {
        return 0;
    }

    /** Brings the list's filter up to date before a list page is asked for. */
    default void checkContentListFilter() {
    }
}
