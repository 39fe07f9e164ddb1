/*
 * Shows a cancelable dialog with an icon, a title and a list of styled text rows, and reports the
 * position of the tapped row. Each call to show builds a fresh binding and ItemAdapter, creates
 * and shows the AlertDialog, then resizes it. Each row's holder calls onItemClick with its adapter
 * position and then the adapter's onCancel, which hides the dialog stored in the dialog field.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.util.ActivityUtil.resize
import com.dradalia.talsaro.util.SizeUtil.toPx
import com.dradalia.talsaro.widget.recyclerview.ItemDividerDecoration
import app.databinding.DialogMealWriteExistBinding
import app.databinding.ItemListDialogBinding
import kotlin.math.roundToInt

class DialogMealWriteExistDialog(
    private val context: Context,
    private val iconRes: Int,
    private val titleText: String,
    private val items: List<SpannableString>,
    private val onItemClick: ((Int) -> Unit)?,
) {
    /**
     * Assigned in show(); the onCancel lambda reads it at tap time, when it holds the dialog just
     * created.
     */
    private var dialog: AlertDialog? = null

    fun show() {
        val binding = DialogMealWriteExistBinding.inflate(LayoutInflater.from(context))

        binding.apply {
            ivIcon.setImageResource(iconRes)
            tvTitle.text = titleText
            // Taps come back through onItemClick, and onCancel closes this dialog after each one.
            recyclerviewDialogList.adapter = ItemAdapter(
                items = items,
                onItemClick = onItemClick,
                onCancel = {
                    dialog?.hide()
                }
            )
            // The divider thickness is 1f passed through toPx and rounded to whole pixels, so a
            // value of 2.625 becomes 3.0.
            recyclerviewDialogList.addItemDecoration(
                ItemDividerDecoration(
                    1f.toPx().roundToInt().toFloat(),
                    color = context.getColor(ColorRes.n30)
                )
            )
        }

        dialog = CustomAlertDialog.Builder(context, StyleIds.Theme_Dialog_Fixedwidth_Alert)
            .setView(binding.root)
            .create()
            .apply {
                window?.setBackgroundDrawableResource(DrawableRes.shape_radius_12_white)
                setCancelable(true)
                // Together with setCancelable(true), a tap outside or a back press also closes the
                // dialog without any onItemClick call.
                setCanceledOnTouchOutside(true)

                show()
            }

        // Applied after show() on the created dialog, sizing it to 80 percent of the width.
        dialog?.resize(widthPercent = 80)
    }

    class ItemViewHolder(
        private val binding: ItemListDialogBinding,
        private val onItemClick: ((Int) -> Unit)?,
        private val onCancel: (() -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The handler runs before onCancel, so it is called while the dialog is still
                // visible; a null handler skips straight to hiding.
                onItemClick?.invoke(bindingAdapterPosition)
                onCancel?.invoke()
            }
        }

        fun bind(text: SpannableString) {
            binding.tvContent.text = text
        }

    }

    class ItemAdapter(
        private val items: List<SpannableString>,
        private val onItemClick: ((Int) -> Unit)?,
        private val onCancel: (() -> Unit)?,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                ItemListDialogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick,
                onCancel
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The adapter only creates ItemViewHolder, so this branch matches every holder it
            // receives.
            when (holder) {
                is ItemViewHolder -> holder.bind(items[position])
            }
        }

        override fun getItemCount(): Int {
            // The row count follows items exactly; an empty list leaves only the icon and title.
            return items.size
        }
    }
}
