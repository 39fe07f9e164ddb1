/*
 * Shows one center's name in a RecyclerView header row by writing the given string into
 * tvCenterName.
 */
package app.classlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemJoinRegisterHeaderBinding

class CenterViewHolder(private val binding: ItemJoinRegisterHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(centerName: String) {
        binding.tvCenterName.text = centerName
    }
}
