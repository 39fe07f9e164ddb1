/*
 * A list adapter for failed uploads, which inflates one item binding per row and passes the view
 * model to BindingListAdapter for binding. DiffUtil treats two entries as the same row when their
 * upload IDs match.
 */
package com.dradalia.talsaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.extension.bindings.BindingListAdapter
import com.dradalia.talsaro.extension.bindings.BindingViewHolder
import com.dradalia.talsaro.service.UploadFailedListViewModel
import com.dradalia.talsaro.service.UploadInfo
import app.databinding.ItemUploadFailListBinding

class UploadFailedAdapter(viewModel: UploadFailedListViewModel) : BindingListAdapter<UploadInfo>(UploadInfoDiffCallback(), viewModel) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(ItemUploadFailListBinding.inflate(inflater, parent, false))
    }

    class UploadInfoDiffCallback : DiffUtil.ItemCallback<UploadInfo>() {
        override fun areItemsTheSame(oldItem: UploadInfo, newItem: UploadInfo) = oldItem.uploadId == newItem.uploadId

        /**
         * Only uploaded bytes and start time are compared, so a change to any other field does not
         * cause a rebind.
         */
        override fun areContentsTheSame(oldItem: UploadInfo, newItem: UploadInfo): Boolean {
            var isState = oldItem.uploadedBytes == newItem.uploadedBytes && oldItem.startTime == newItem.startTime
            return isState
        }
    }
}
