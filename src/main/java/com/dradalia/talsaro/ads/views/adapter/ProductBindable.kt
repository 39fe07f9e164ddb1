/*
 * Binds one shopping-box product into a card. Each missing text falls back to an empty string, and
 * an optional label is hidden instead of being left blank. A tap passes the URL, kind and name to
 * the callback, each empty when missing.
 */
package com.dradalia.talsaro.ads.views.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemShoppingBoxBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.Product
import java.text.NumberFormat

/**
 * One product card of the shopping box: image, name, price, discount, badge and store line; a tap
 * hands the product's link, kind and name to the click callback.
 */
class ProductBindable(
    private val binding: ItemShoppingBoxBinding,
    private val onClick: (String, String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindViewHolder(product: Product) {
        Glide.with(binding.imgShoppingBoxView).load(product.productImage ?: "").into(binding.imgShoppingBoxView)
        binding.tvTitle.text = product.productName ?: ""
        // The default locale's NumberFormat groups the digits: 12000 reads 12,000 in an English
        // locale.
        binding.tvPrice.text = product.productPrice?.let { NumberFormat.getInstance().format(it) } ?: ""
        // A missing discount counts as 0, so the rate shows only when it is positive.
        binding.tvDiscountRate.isVisible = (product.discount ?: 0) > 0
        binding.tvDiscountRate.text = product.discount?.let { "$it%" } ?: ""
        binding.tvTag.isVisible = !product.badgeText.isNullOrEmpty()
        binding.tvTag.text = product.badgeText ?: ""
        binding.tvExternalStore.isVisible = !product.additionalInfo.isNullOrEmpty()
        binding.tvExternalStore.text = product.additionalInfo ?: ""
        // Density converts dp to pixels: 100 dp at density 2.0 gives 200 px. With 0 or less, the
        // layout's earlier minimum height is left as it is.
        if (product.minHeightDp > 0) {
            binding.layoutShoppingBox.minHeight = (product.minHeightDp * binding.root.resources.displayMetrics.density).toInt()
        }
        binding.root.setOnClickListener {
            onClick(product.productUrl ?: "", product.productKind ?: "", product.productName ?: "")
        }
    }
}
