/*
 * Shows one enrollment as a selectable row with a circular profile picture, the child's name and a
 * checkbox. Each bind first resets the reused row's views, then loads the item's state into them.
 * The checkbox is the single path by which a selection reaches the model: clicking the row only
 * flips the checkbox, and the checkbox listener writes the flag to the bound model and then
 * notifies the owner through onItemChecked.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd

import android.annotation.SuppressLint
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes
import app.databinding.ItemSimpleAttdChildRowBinding
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

class ChildViewHolder(val binding: ItemSimpleAttdChildRowBinding,
                      val onItemChecked: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    private val className = ChildViewHolder::class.java.simpleName

    /**
     * Runs on every bind because holders are recycled, so each row starts with only the checkbox
     * shown among these views.
     */
    private fun hideOptionalViews() {
        binding.run {
            cbCheckChild.visibility = View.VISIBLE
            ivArrowRight.visibility = View.GONE
            tvPhoneNumber.visibility = View.GONE
            tvFirstItem.visibility = View.GONE
            tvSecondItem.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    private fun loadProfileImage(profileUrl: String) {
        // Crops the picture to a circle and shows the adult profile drawable while the image
        // loads.
        Glide
            .with(binding.ivProfile)
            .load(profileUrl)
            .apply(
                RequestOptions
                    .circleCropTransform()
                    .placeholder(DrawableRes.vic_profile_adult)
            )
            .into(binding.ivProfile)
    }

    private fun onRowClick(rowBinding: ItemSimpleAttdChildRowBinding, view: View) {
        // Only flips the checkbox; the checked-change listener set in onBind then updates the
        // model, so both kinds of click go through one path.
        rowBinding.cbCheckChild.isChecked = !rowBinding.cbCheckChild.isChecked
    }

    private fun onCheckChanged(item: EnrollmentModel, buttonView: CompoundButton, isChecked: Boolean) {
        syncCheckState(item)
    }

    private fun syncCheckState(model: EnrollmentModel) {
        // Copies the checkbox's current state into the bound model, which is the same object the
        // adapter and dialog hold.
        model.checked = binding.cbCheckChild.isChecked
        // Lets the adapter recount the checked items after the model has changed.
        onItemChecked()
    }

    fun onBind(item: EnrollmentModel) {
        hideOptionalViews()

        loadProfileImage(item.child_picture?.small ?: "")

        //region 자식 이름
        binding.tvChildName.text = item.child_name ?: ""
        //endregion

        // Detach the listener of a previously bound item so restoring the state doesn't write into it
        binding.cbCheckChild.setOnCheckedChangeListener(null)
        binding.cbCheckChild.isChecked = item.checked

        // The row listener is set again on every bind, but it only touches the checkbox, so it
        // needs no per-item state.
        binding.root.setOnClickListener { view -> onRowClick(binding, view) }

        binding.cbCheckChild.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(item, buttonView, isChecked)
        }
    }
}
