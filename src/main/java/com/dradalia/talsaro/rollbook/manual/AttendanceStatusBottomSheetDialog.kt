package com.dradalia.talsaro.rollbook.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceStatusBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.TrackingBottomSheetFragment

class AttendanceStatusBottomSheetDialog() :
    TrackingBottomSheetFragment() {

    private lateinit var binding: AttendanceStatusBinding
    private lateinit var adapter: AttendanceStatusAdapter

    /**
     * The adapter is held only in a field, so an instance rebuilt by the system through the empty
     * constructor has no adapter and onCreateView dismisses it.
     */
    constructor(adapter: AttendanceStatusAdapter) : this(){
        this.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AttendanceStatusBinding.inflate(inflater, container, false)
        // A sheet rebuilt by the system through the empty constructor has no adapter and no
        // listener, so it closes itself rather than show a list that does nothing.
        if (!::adapter.isInitialized) {
            dismissAllowingStateLoss()
            return binding.root
        }

        // bind the view to the adapter and layout manager
        binding.statusRecyclerView.adapter = adapter

        binding.statusRecyclerView.layoutManager = LinearLayoutManager(
            binding.statusRecyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        // Forwards adapter clicks to this sheet's own listener, which may be set before or after
        // the view is created; clicks before it is set are dropped.
        adapter.setOnStatusClickListener { pos, item ->
            statusClickListener?.invoke(pos, item)
        }

        // Rebinds all rows in case the shared list changed while the sheet was not showing.
        adapter.notifyDataSetChanged()

        return binding.root
    }


    /**
     * Registering again replaces the previous listener; only one is kept.
     */
    private var statusClickListener: ((pos: Int, homeRoomNotice: AttendanceMenu) -> Unit)? = null

    fun setOnStatusClickListener(onStatusClickListener: (pos: Int, homeRoomNotice: AttendanceMenu) -> Unit) {
        this.statusClickListener = onStatusClickListener
    }
}
