/*
 * Stand-in for the spinnerwheel library's wheel (antistatic.spinnerwheel, not served by any registry):
 * it lists the adapter's items in a column instead of a spinning wheel; a tap on an item selects it.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

public abstract class AbstractWheel extends LinearLayout {
    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        viewAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            View item = adapter.getItem(i, null, this);
            item.setOnClickListener(v -> setCurrentItem(index));
            addView(item);
        }
        showSelection();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item at the index; an index outside the adapter's items is ignored. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        currentItem = index;
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == currentItem);
            child.setAlpha(i == currentItem ? 1f : 0.4f);
        }
    }
}
