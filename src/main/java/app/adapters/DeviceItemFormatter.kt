/*
 * Gives the single-choice list one row per device, showing its display name, and decides which row
 * counts as the selected one.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemDatacallParentSelectBinding
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.widget.SingleChoiceAdapter

/**
 * Rows of the device chooser: one device of the called person by its display name.
 */
object DeviceItemFormatter : SingleChoiceAdapter.SelectionCallback<Any?> {
    /**
     * Sameness is left to DeviceModel.isSameDevice. Any item that is not a DeviceModel, null
     * included, matches nothing.
     */
    override fun isEquals(itemA: Any?, itemB: Any?): Boolean =
        itemA is DeviceModel && itemB is DeviceModel && itemA.isSameDevice(itemB)

    override fun getView(convertView: View?, parent: ViewGroup, isSelected: Boolean, item: Any?): View {
        val binding = convertView?.let { ItemDatacallParentSelectBinding.bind(it) }
            ?: ItemDatacallParentSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // An item that is not a device shows an empty title; selection is shown only through the
        // root view's selected state.
        binding.tvTitle.text = (item as? DeviceModel)?.display_name ?: ""
        binding.root.isSelected = isSelected
        return binding.root
    }
}
