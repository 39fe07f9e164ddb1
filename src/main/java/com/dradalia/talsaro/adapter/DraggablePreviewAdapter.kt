/*
 * Adds drag-to-reorder to the editable preview list it extends. The init block attaches an
 * ItemTouchHelper to the given RecyclerView. The helper's callback allows dragging in all four
 * directions and turns swiping off. Each move shifts entries of the inherited data list one step
 * at a time and then notifies the move, and the helper's later onMoved call sets isDataMoved so
 * callers can tell the order changed. Long-pressing an image vibrates the device before the
 * parent's long-click handling runs.
 */
package com.dradalia.talsaro.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PreviewLayoutBinding
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.util.DeviceUtil
import java.util.Collections

class DraggablePreviewAdapter(
    activity: TemplateAppCompatActivity,
    recyclerView: RecyclerView,
    linearLayoutManager: LinearLayoutManager,
    showAddButton: Boolean,
    onCountChanged: ((Int, Boolean) -> Unit)?,
) : EditablePreviewRecyclerAdapter(
    activity,
    recyclerView,
    linearLayoutManager,
    showAddButton,
    onCountChanged
) {
    /**
     * Set to true after any accepted move and never reset in this class.
     */
    var isDataMoved = false

    init {
        val helperCallback: ItemTouchHelper.SimpleCallback = object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or  ItemTouchHelper.DOWN or  ItemTouchHelper.RIGHT or  ItemTouchHelper.LEFT , 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                // Adjacent swaps keep the other items in order. Moving from 1 to 4 swaps (1,2),
                // (2,3) and (3,4): the item lands at 4 and the old items 2 to 4 each shift up by
                // one. The downward loop mirrors this.
                if (fromPos < toPos) {
                    for (i in fromPos until toPos) {
                        Collections.swap(data, i, i + 1)
                    }
                }
                else {
                    for (i in fromPos downTo toPos + 1) {
                        Collections.swap(data, i, i - 1)
                    }
                }
                // Runs after the data list is updated, so the moved view matches the entry now at
                // toPos.
                notifyItemMoved(fromPos, toPos)

                // Returning true accepts the move, which makes ItemTouchHelper call onMoved.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                isDataMoved = true
            }
        }
        ItemTouchHelper(helperCallback).apply { attachToRecyclerView(recyclerView) }
    }

    /**
     * The thumbnail binding is inflated with no parent view.
     */
    override fun createThumbnailBinding() = PreviewLayoutBinding.inflate(activity.layoutInflater)

    override fun onLongClickImage(): Boolean {
        // Vibrates through DeviceUtil, then returns whatever the parent's long-click handling
        // returns.
        DeviceUtil.vibrate(activity, 30)
        return super.onLongClickImage()
    }
}
