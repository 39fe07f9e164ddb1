/*
 * Shows a list of menu items in a RecyclerView, one row per item, filled through the generated
 * item binding. Tapping either the row's image or its name sends that item's menuName to
 * itemClickListener. setData replaces the whole list and redraws every row.
 */
package belvora

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBelvoRaBinding
import com.dradalia.talsaro.domain.model.belvora.BelvoRaMenuItem

class BelvoRaMenuAdapter(val itemClickListener: (String) -> Unit) :
    RecyclerView.Adapter<BelvoRaMenuAdapter.BelvoRaMenuViewHolder>() {
    var menuList: MutableList<BelvoRaMenuItem> = mutableListOf()


    override fun onBindViewHolder(holder: BelvoRaMenuViewHolder, position: Int) {
        // If the position is outside menuList, the row is left unbound instead of throwing.
        holder.bind(menuList.getOrNull(position) ?: return)
    }

    override fun getItemCount() = menuList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BelvoRaMenuViewHolder {
        val binding: ItemBelvoRaBinding =
            ItemBelvoRaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BelvoRaMenuViewHolder(binding)
    }

    /**
     * Copies the entries into menuList, so later changes to the passed list do not reach the
     * adapter.
     */
    fun setData(displayMenuList: ArrayList<BelvoRaMenuItem>) {
        menuList.clear()
        menuList.addAll(displayMenuList)
        // Refreshes every row, because the list may have changed in any way.
        notifyDataSetChanged()
    }

    /**
     * Marked inner so that bind can reach the adapter's itemClickListener.
     */
    inner class BelvoRaMenuViewHolder(private val binding: ItemBelvoRaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(belvoRaMenuItem: BelvoRaMenuItem) {
            binding.belvoRaMenuItem = belvoRaMenuItem
            binding.belvoRaImageView.setOnClickListener {
                itemClickListener(belvoRaMenuItem.menuName)
            }
            binding.belvoRaMenuName.setOnClickListener {
                itemClickListener(belvoRaMenuItem.menuName)
            }
        }
    }
}
