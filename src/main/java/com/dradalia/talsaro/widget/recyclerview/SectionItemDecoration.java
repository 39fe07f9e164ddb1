package com.dradalia.talsaro.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.adapter.BaseSectionItemRecyclerAdapter;

/**
 * Keeps the section of the list's top row pinned above the list: the adapter's header view, filled
 * with that section by onBindSectionViewScrolled, drawn at the top and pushed up by the next
 * section row as it comes near.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final RecyclerView recyclerView;
    private final BaseSectionItemRecyclerAdapter<?> adapter;

    public SectionItemDecoration(Context context, RecyclerView recyclerView, BaseSectionItemRecyclerAdapter<?> adapter) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View top = parent.getChildAt(0);
        if (top == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(top);
        int sectionPosition = topPosition;
        while (sectionPosition >= 0 && !adapter.isSection(sectionPosition)) {
            sectionPosition--;
        }
        View header = sectionPosition < 0 ? null : adapter.getHeaderLayoutView(sectionPosition);
        if (header == null) {
            return;
        }
        adapter.onBindSectionViewScrolled(header, sectionPosition);
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(), ViewGroup.LayoutParams.MATCH_PARENT),
                ViewGroup.getChildMeasureSpec(height, 0, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next section row pushes the pinned header up as it reaches it.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (adapter.isSection(parent.getChildAdapterPosition(child)) && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }
}
