/*
 * Lets a RecyclerView reorder rows by vertical drag through ItemTouchHelper and leaves each
 * decision to an ItemTouchAdapter. canItemMove decides whether a row may be dragged at all, and
 * onItemMove performs each step of the reorder. onItemDrop fires once, when a drag that actually
 * moved something ends.
 */
package com.dradalia.talsaro;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter adapter;
    /**
     * Set by every onMove call and cleared after the drop notification. A row picked up and
     * released without moving therefore never reaches onItemDrop.
     */
    boolean hasMoved = false;

    public ItemDragCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        final int dragFlags;

        if (!adapter.canItemMove(viewHolder)) {
            return 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        // Swipe flags are 0, so swiping is disabled and onSwiped can stay empty.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    public interface DragStartListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        hasMoved = true;
        return adapter.onItemMove(viewHolder, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    public interface ItemTouchAdapter {

        boolean canItemMove(RecyclerView.ViewHolder viewHolder);

        boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        void onItemDrop();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && hasMoved) {
            adapter.onItemDrop();
            hasMoved = false;
        }
    }
}
