// Stand-in for the support-chat plugin's view holder base (the plugin is not served): a recycler holder of a view
// binding.
package io.channel.plugin.android.base.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    open fun onRecycled() = Unit
}
