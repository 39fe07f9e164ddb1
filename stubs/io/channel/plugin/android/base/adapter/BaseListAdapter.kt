// Stand-in for the support-chat plugin's list adapter base (the plugin is not served): a recycler list adapter
// that tells its holders when they are recycled.
package io.channel.plugin.android.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.channel.plugin.android.base.view.BaseViewHolder

abstract class BaseListAdapter<T : Any, VH : BaseViewHolder<*>>(diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diff) {
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
