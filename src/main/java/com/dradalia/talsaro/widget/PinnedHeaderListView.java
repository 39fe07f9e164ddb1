/*
 * The list is its own scroll listener, and the caller's listener is kept apart and called first
 * from each callback. On each scroll, onScroll finds the section of the first visible adapter row,
 * gets or reuses that section's header view, measures it off-screen and works out how far the next
 * visible header pushes it up. dispatchDraw then paints that header over the rows. setAdapter and
 * setPinHeaders reset this state, and the nested click listener maps raw positions back to
 * sections through the same adapter.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView of sections whose adapter is a SectionedHeaderAdapter: the header of the section at the
 * top stays pinned there (pushed up by the next section's header) unless pinning is switched off,
 * and clicks are reported as section and position within the section.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Positions here count adapter rows only; this class subtracts the list's own header views
     * before asking.
     */
    public interface SectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionHeaderViewType(int section);

        int getCount();
    }

    /** Click on an item (section, position in section) or on a section header. */
    public abstract static class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
            PinnedHeaderListView listView = (PinnedHeaderListView) adapterView;
            // rawPosition also counts views added with addHeaderView, so a negative result is a
            // click on one of those. That click is ignored, as is any click when the adapter is
            // not sectioned.
            int position = rawPosition - listView.getHeaderViewsCount();
            if (position < 0 || listView.sectionedAdapter == null) {
                return;
            }
            SectionedHeaderAdapter adapter = listView.sectionedAdapter;
            int section = adapter.getSectionForPosition(position);
            if (adapter.isSectionHeader(position)) {
                onSectionClick(adapterView, view, section, id);
            } else {
                // the index within the section: rows after the section's header row
                int headerPosition = position;
                while (headerPosition > 0 && !adapter.isSectionHeader(headerPosition)) {
                    headerPosition--;
                }
                // With headers at 0 and 4, a click at 6 walks back to 4 and is reported as
                // position 1 of that section; when no header comes before the row, the position
                // itself is used.
                int inSection = adapter.isSectionHeader(headerPosition) ? position - headerPosition - 1 : position;
                onItemClick(adapterView, view, section, inSection, id);
            }
        }

        public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }

    private SectionedHeaderAdapter sectionedAdapter;
    private OnScrollListener scrollListener;
    private View currentHeader;
    private int currentHeaderViewType;
    /**
     * -1 means that no section's header is held, so the next onScroll always asks the adapter for
     * one.
     */
    private int currentSection = -1;
    /**
     * Zero or negative: the number of pixels by which the next section's header pushes the pinned
     * header up.
     */
    private float headerOffset;
    private boolean pinHeaders = true;

    public PinnedHeaderListView(Context context) {
        super(context);
        // This calls the superclass directly because this class's setOnScrollListener only stores
        // the caller's listener.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setPinHeaders(boolean pinHeaders) {
        this.pinHeaders = pinHeaders;
        if (!pinHeaders) {
            // When pinning is turned back on, the header only returns with the next onScroll.
            currentHeader = null;
        }
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        currentHeader = null;
        currentSection = -1;
        // With any other adapter, nothing is pinned and the sectioned click listener ignores
        // clicks.
        sectionedAdapter = adapter instanceof SectionedHeaderAdapter ? (SectionedHeaderAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        int first = firstVisibleItem - getHeaderViewsCount();
        if (!pinHeaders || sectionedAdapter == null || sectionedAdapter.getCount() == 0 || first < 0) {
            currentHeader = null;
            headerOffset = 0f;
            invalidate();
            return;
        }
        int section = sectionedAdapter.getSectionForPosition(first);
        int viewType = sectionedAdapter.getSectionHeaderViewType(section);
        // A held header view is reused only when its view type matches that of the new section's
        // header, and it is then handed to the adapter as convertView.
        View reuse = currentHeaderViewType == viewType ? currentHeader : null;
        if (section != currentSection || reuse == null) {
            currentHeader = sectionedAdapter.getSectionHeaderView(section, reuse, this);
            measureHeader(currentHeader);
            currentSection = section;
            currentHeaderViewType = viewType;
        } else {
            currentHeader = reuse;
        }
        headerOffset = 0f;
        // the next section's header pushes the pinned one up as it reaches it
        for (int i = first; i < first + visibleItemCount && i < sectionedAdapter.getCount(); i++) {
            if (i > first && sectionedAdapter.isSectionHeader(i)) {
                // Child indexes start at the first visible row, so i - first is that row's child
                // index. For example, with one list header view and firstVisibleItem 3, first is 2
                // and adapter row 5 is child 3.
                View next = getChildAt(i - first);
                if (next != null && next.getTop() < currentHeader.getMeasuredHeight()) {
                    // With a 40-pixel header and the next header's top at 25, the offset is -15,
                    // so the pinned header is drawn 15 pixels higher; a top of 40 or more leaves
                    // the offset at 0.
                    headerOffset = next.getTop() - currentHeader.getMeasuredHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private void measureHeader(View header) {
        if (header == null) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // A positive fixed height in the layout params is honoured; otherwise the header takes its
        // own natural height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The width is clamped at 0 because the measured width is still 0 before the first layout,
        // and subtracting the padding would make it negative.
        header.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightSpec);
        // The header is never added as a child here, so it is laid out at the origin so that draw
        // can paint it.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinHeaders && currentHeader != null && sectionedAdapter != null) {
            int saved = canvas.save();
            // This runs after the rows are drawn, so the header covers them; headerOffset slides
            // it up and the left padding lines it up with the rows.
            canvas.translate(getPaddingLeft(), headerOffset);
            canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
            currentHeader.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
