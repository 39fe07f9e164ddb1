/*
 * Draws a header for the topmost visible item over the RecyclerView and forwards taps on it. On
 * each frame onDrawOver gets the header view for the first child's adapter position, then binds
 * and measures it. It then finds the child at the header's bottom edge. If that child is itself a
 * header, the pinned header is shifted up so the next one pushes it out; otherwise it is drawn at
 * the top. Measuring also tells the shared ItemClickListener how tall the tappable band is.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 * 리사이클러 뷰 상단에 아이템의 헤더를 고정시키는 기능을 구현한 클래스
 * </pre>
 */

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

	private int headerHeight;

	public interface StickyHeaderCallback {

		public int getHeaderPositionForItem(int itemPosition);

		public int getHeaderLayout(int itemPosition);

		public void bindHeaderData(View headerView, int headerPosition);

		public boolean isHeader(int itemPosition);

		public void onClickHeader();

		public View getHeaderLayoutView(int index);
	}

	private StickyHeaderCallback adapter;
	private Context context;
	private ItemClickListener touchListener;

	public StickyHeaderDecoration(Context context, RecyclerView recyclerView, StickyHeaderCallback headerCallback) {

		this.adapter = headerCallback;
		this.context = context;
		// The touch listener is registered on the RecyclerView here, so header taps work as soon
		// as the decoration exists. The tapped view and position are ignored.
		touchListener = new ItemClickListener(this.context, recyclerView, new ItemClickListener.ItemClickCallback() {

			@Override

			public void onItemClick(RecyclerView v, View view, int position) {

				// 그냥 인터페이스 헤더 클릭시 실행될 메서드를 적으셈
				adapter.onClickHeader();
			}

			@Override

			public void onItemLongClick(RecyclerView v, View view, int position, MotionEvent event) {}
		});
		recyclerView.addOnItemTouchListener(touchListener);
	}

	private void drawHeader(Canvas c, View header) {

		c.save();
		c.translate(0, 0);
		header.draw(c);
		c.restore();
	}

	private void measureHeader(ViewGroup recyclerView, View header) {

		int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
		// The parent spec fixes width to the RecyclerView width minus its side padding and leaves
		// height unbounded. It is combined with the header's own layout params.
		int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), header.getLayoutParams().width);
		int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), header.getLayoutParams().height);
		header.measure(childWidth, childHeight);
		headerHeight = header.getMeasuredHeight();
		header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
		// Taps below the header's measured height stop counting as clicks, so only the pinned band
		// reacts.
		touchListener.setClickAvailableHeight(header.getMeasuredHeight());
	}

	private View findHeaderViewAt(RecyclerView parent, int y) {

		View headerView = null;
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			// Picks the first child whose vertical span contains y, with the bottom excluded. With
			// y=60, a child spanning 40..100 matches and one spanning 0..60 does not.
			if (child.getBottom() > y && child.getTop() <= y) {
				headerView = child;
				break;
			}
		}
		return headerView;
	}

	private View createHeaderView(int childPosition, RecyclerView parent) {

		int headerPosition = adapter.getHeaderPositionForItem(childPosition);
		adapter.getHeaderLayout(childPosition);
		View header = adapter.getHeaderLayoutView(childPosition);
		adapter.bindHeaderData(header, headerPosition);
		return header;
	}

	private void drawPinnedHeader(Canvas c, View header, View obstacleHeader) {

		c.save();
		// Shifts the header up by its overlap with the next header. Example: a header 50 tall with
		// the next header's top at 30 is drawn at y=-20.
		c.translate(0, obstacleHeader.getTop() - header.getHeight());
		header.draw(c);
		c.restore();
	}

	@Override

	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

		super.onDrawOver(c, parent, state);
		View topChild = parent.getChildAt(0);
		if (topChild == null) {
			return;
		}

		int topChildPosition = parent.getChildAdapterPosition(topChild);
		if (topChildPosition == RecyclerView.NO_POSITION) {
			return;
		}

		View currentHeader = createHeaderView(topChildPosition, parent);
		measureHeader(parent, currentHeader);
		View childInContact = findHeaderViewAt(parent, currentHeader.getBottom());
		if (childInContact == null) {
			return;
		}

		int pinnedHeaderPosition = parent.getChildAdapterPosition(childInContact);
		if (pinnedHeaderPosition == RecyclerView.NO_POSITION) {
			return;
		}

		if (adapter.isHeader(pinnedHeaderPosition)) {
			drawPinnedHeader(c, currentHeader, childInContact);
			return;
		}

		drawHeader(c, currentHeader);
	}
}
