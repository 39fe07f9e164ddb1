/*
 * Extends ListView so each row can be dragged left to reveal buttons. setAdapter wraps the given
 * adapter so every row view becomes a SwipeMenuLayout, whose menu the SwipeMenuCreator fills per
 * position. Touch handling records the touched row on the down event and turns a move into a swipe
 * once it passes the touch slop and is more horizontal than vertical. From then on it drives that
 * row's offset directly, and on lift the row snaps open or shut at half its menu width. openRow
 * tracks the open row, which a touch elsewhere, a rebind or a button click may close.
 */
package com.dradalia.talsaro.widget.swipemenulistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import com.dradalia.talsaro.R;

/**
 * A ListView whose rows open a menu of buttons when swiped to the left (the menu of each row comes
 * from the SwipeMenuCreator); one row is open at a time, and a tap on another row closes it.
 */
public class SwipeMenuListView extends ListView {

    /**
     * position is the adapter position of the row and index is the button's place in its menu;
     * with no listener set, a click closes the menu.
     */
    public interface OnMenuItemClickListener {
        /** Return false to close the menu after the click. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * onSwipeStart fires once per gesture when a drag becomes a swipe, and onSwipeEnd fires when
     * that finger lifts or the gesture is cancelled; both get the row's adapter position.
     */
    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private OnSwipeListener swipeListener;
    private boolean blockSwipe;

    /**
     * Distance in pixels a finger must move before a drag can count as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Offset the touched row had at the down event, so dragging an open row carries on from its
     * open position.
     */
    private int downOffset;
    /**
     * True from the move that starts a swipe until the lift or the next down event; while it is
     * set, moves go to the row instead of the list's scrolling.
     */
    private boolean swiping;
    /**
     * Row under the finger at the down event, or null over empty space or over a child that isn't
     * a SwipeMenuLayout.
     */
    private SwipeMenuLayout touchedRow;
    /**
     * Row last opened by a swipe or by smoothOpenMenu; null when none is known to be open.
     */
    private SwipeMenuLayout openRow;
    /** The size, text colour and text size of the menu buttons that the screens' menu creators make. */
    private final int menuItemWidth;
    private final int menuItemHeight;
    private final int menuItemTextColor;
    private final int menuItemTextSizeSp;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuListView);
        // Width and height are read as dp counts and turned into pixels, while the text size stays
        // in sp. Example: with a density of 2.0 the default 90 becomes 180 pixels.
        menuItemWidth = Math.round(a.getInt(R.styleable.SwipeMenuListView_menuItemWidthDp, 90) * density);
        menuItemHeight = Math.round(a.getInt(R.styleable.SwipeMenuListView_menuItemHeightDp, 90) * density);
        menuItemTextColor = a.getColor(R.styleable.SwipeMenuListView_menuItemTextColor, Color.WHITE);
        menuItemTextSizeSp = a.getInt(R.styleable.SwipeMenuListView_menuItemTextSizeSp, 14);
        a.recycle();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    /** While blocked, rows don't move (an open menu stays as it is). */
    public void setBlockSwipe(boolean blockSwipe) {
        this.blockSwipe = blockSwipe;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each row view goes through MenuAdapter; null clears the adapter without wrapping.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public void smoothOpenMenu(int position) {
        SwipeMenuLayout row = rowAt(position);
        // Only rows on screen can be opened, and a row with no buttons is left alone.
        if (row == null || row.getMenuWidth() == 0) return;
        // Closing any other open row first keeps a single tracked open row.
        if (openRow != null && openRow != row) openRow.smoothClose();
        row.smoothOpen();
        openRow = row;
    }

    public void smoothCloseOpenedMenu() {
        if (openRow != null) openRow.smoothClose();
        openRow = null;
    }

    public int getMenuItemWidth() {
        return menuItemWidth;
    }

    public int getMenuItemHeight() {
        return menuItemHeight;
    }

    public int getMenuItemTextColor() {
        return menuItemTextColor;
    }

    public int getMenuItemTextSizeSp() {
        return menuItemTextSizeSp;
    }

    private SwipeMenuLayout rowAt(int position) {
        // Children exist only for visible rows, so the child index is the adapter position minus
        // the first visible one. Example: first visible 10 and position 12 give child 2. An
        // off-screen position gives a null child and so null.
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down event is recorded here too, because the list's onTouchEvent only sees it when
        // no child takes the gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && shouldStartSwipe(ev)) {
            // Intercepting takes the rest of the gesture from the row's children, so a button or
            // the content does not also act on it, and later moves arrive in onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (swiping || shouldStartSwipe(ev)) {
                    // Moving left raises the offset. Example: a closed row touched at x 300 and
                    // dragged to x 220 gets 0 + 80 = 80, and an open row at 180 dragged 50 right
                    // gets 130; setOffset clamps the rest. touchedRow is not null here, as a swipe
                    // only starts when it is set.
                    touchedRow.setOffset(downOffset + (int) (downX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    endSwipe();
                    // The list gets a cancel copy instead of the real up event so it does not
                    // treat the lift as a tap on the row; the copy is recycled after use.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        int position = pointToPosition((int) downX, (int) downY);
        touchedRow = position == INVALID_POSITION ? null : rowAt(position);
        // A touch on any other row or on empty space closes the open row.
        if (openRow != null && openRow != touchedRow) {
            openRow.smoothClose();
            openRow = null;
        }
        downOffset = touchedRow != null ? touchedRow.getOffset() : 0;
    }

    private boolean shouldStartSwipe(MotionEvent ev) {
        if (swiping) return true;
        // Swipes are off while blocked, outside any row, and on rows whose menu has no buttons.
        if (blockSwipe || touchedRow == null || touchedRow.getMenuWidth() == 0) return false;
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // The drag must pass the slop and be more horizontal than vertical. Example: with a slop
        // of 16, dx 20 and dy 8 start a swipe, while dx 20 and dy 25 leave the gesture to
        // scrolling.
        if (dx > touchSlop && dx > dy) {
            swiping = true;
            // Stops ancestors from taking the gesture once the row is being dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
            if (swipeListener != null) swipeListener.onSwipeStart(touchedRow.getPosition());
        }
        return swiping;
    }

    private void endSwipe() {
        swiping = false;
        // Half the menu width, by integer division, decides the snap. Example: for a 180-pixel
        // menu an offset of 91 opens the row and 90 closes it.
        if (touchedRow.getOffset() > touchedRow.getMenuWidth() / 2) {
            touchedRow.smoothOpen();
            openRow = touchedRow;
        } else {
            touchedRow.smoothClose();
            // openRow is cleared only when it was this row; any other open row was already closed
            // at the down event.
            if (openRow == touchedRow) openRow = null;
        }
        if (swipeListener != null) swipeListener.onSwipeEnd(touchedRow.getPosition());
    }

    /** Puts each row of the wrapped adapter into a SwipeMenuLayout with its menu. */
    private class MenuAdapter implements WrapperListAdapter, SwipeMenuLayout.OnMenuButtonClickListener {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() { return adapter; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its layout, and its inner content view is given to the wrapped
            // adapter as convertView so that adapter can reuse it too.
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : new SwipeMenuLayout(getContext());
            row.setContentView(adapter.getView(position, row.getContentView(), parent));
            // A fresh menu is made on each bind, tagged with the wrapped item's view type so the
            // creator can vary buttons by type. Without a creator the menu stays empty and the row
            // cannot swipe.
            SwipeMenu menu = new SwipeMenu(getContext());
            menu.setViewType(adapter.getItemViewType(position));
            if (menuCreator != null) menuCreator.create(menu, position);
            row.setMenu(menu, position);
            row.setOnMenuButtonClickListener(this);
            // A recycled row now shows another position and setMenu has closed it, so it no longer
            // counts as open.
            if (openRow == row) openRow = null;
            return row;
        }

        @Override
        public void onMenuButtonClick(SwipeMenuLayout row, int index) {
            // Without a listener keepOpen is false, so the menu closes.
            boolean keepOpen = menuItemClickListener != null
                    && menuItemClickListener.onMenuItemClick(row.getPosition(), row.getMenu(), index);
            if (!keepOpen) {
                row.smoothClose();
                if (openRow == row) openRow = null;
            }
        }

        @Override public boolean areAllItemsEnabled() { return adapter.areAllItemsEnabled(); }

        @Override public boolean isEnabled(int position) { return adapter.isEnabled(position); }

        @Override public void registerDataSetObserver(DataSetObserver observer) { adapter.registerDataSetObserver(observer); }

        @Override public void unregisterDataSetObserver(DataSetObserver observer) { adapter.unregisterDataSetObserver(observer); }

        @Override public int getCount() { return adapter.getCount(); }

        @Override public Object getItem(int position) { return adapter.getItem(position); }

        @Override public long getItemId(int position) { return adapter.getItemId(position); }

        @Override public boolean hasStableIds() { return adapter.hasStableIds(); }

        /**
         * View types and their count come from the wrapped adapter, so recycled rows hold content
         * of the matching type.
         */
        @Override public int getItemViewType(int position) { return adapter.getItemViewType(position); }

        @Override public int getViewTypeCount() { return adapter.getViewTypeCount(); }

        @Override public boolean isEmpty() { return adapter.isEmpty(); }
    }
}
