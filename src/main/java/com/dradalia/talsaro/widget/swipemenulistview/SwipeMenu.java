package com.dradalia.talsaro.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons that a row reveals when it is swiped to the left; viewType is the row's adapter view
 * type, so a creator can give rows of some types no menu.
 */
public class SwipeMenu {
    private final Context context;
    private final List<SwipeMenuItem> items = new ArrayList<>();
    private int viewType;

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }

    public void addMenuItem(SwipeMenuItem item) { items.add(item); }

    public void removeMenuItem(SwipeMenuItem item) { items.remove(item); }

    public List<SwipeMenuItem> getMenuItems() { return items; }

    public SwipeMenuItem getMenuItem(int index) { return items.get(index); }

    public int getViewType() { return viewType; }

    public void setViewType(int viewType) { this.viewType = viewType; }
}
