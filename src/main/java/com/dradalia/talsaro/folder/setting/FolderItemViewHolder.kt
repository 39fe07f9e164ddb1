/*
 * Binds one folder row to the shared view model and lets its drag handle start a reorder. A touch
 * listener on the handle sets a dragging flag on press and clears it on release or cancel. It also
 * signals the drag listener. canMove reports that flag, so the adapter can allow moves only while
 * the handle is held. bind writes the current adapter position and the view model into the data
 * binding.
 */
package com.dradalia.talsaro.folder.setting

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderSettingItemBinding
import com.dradalia.talsaro.ItemDragCallback

class FolderItemViewHolder(
    itemView: View,
    val viewModel: FolderSettingViewModel,
    onDragListener: ItemDragCallback.DragStartListener
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FolderSettingItemBinding.bind(itemView)

    /**
     * Read by canMove; true only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on the handle.
     */
    private var dragging = false

    // Starts a drag when the handle is pressed; never consumes the event
    private val dragTouchListener = View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                // FLAG_IGNORE_GLOBAL_SETTING gives the tap feedback even when system touch
                // feedback is turned off.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                onDragListener.onStartDrag(this)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
            }
        }
        return@OnTouchListener false
    }

    private fun setupDragHandle(view: View) {
        view.setOnTouchListener(dragTouchListener)
    }

    init {
        setupDragHandle(binding.btnDrag)
    }

    fun bind() {
        // A holder with no adapter position reports -1; binding is then skipped and the row keeps
        // its earlier values.
        if (bindingAdapterPosition < 0) return

        binding.position = bindingAdapterPosition
        binding.viewModel = viewModel
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // show its previous position.
        binding.executePendingBindings()
    }

    fun canMove() = dragging
}
