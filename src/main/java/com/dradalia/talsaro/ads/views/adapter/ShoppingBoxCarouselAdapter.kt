/*
 * Shows a fixed list of Product items in a RecyclerView using a single view type. Each row is an
 * ItemShoppingBoxBinding wrapped in a ProductBindable, which is given the three-string click
 * callback. Binding passes the product at the row's position to that holder.
 */
package com.dradalia.talsaro.ads.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemShoppingBoxBinding
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.Product

class ShoppingBoxCarouselAdapter(
    private val items: List<Product>,
    private val onProductItemClick: (String, String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ProductBindable holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductBindable).onBindViewHolder(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return ProductBindable(
            ItemShoppingBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onProductItemClick::invoke
        )
    }
}
