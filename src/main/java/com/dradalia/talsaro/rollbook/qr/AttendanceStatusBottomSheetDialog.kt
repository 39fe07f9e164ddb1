package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceStatusBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.TrackingBottomSheetFragment

/**
 * 출석 상태 목록을 표시합니다.
 *
 * @param adapter [statusRecyclerView]에 연결할 어댑터
 */
internal class AttendanceStatusBottomSheetDialog : TrackingBottomSheetFragment {

    /**
     * [ViewBinding] 객체
     */
    private lateinit var binding: AttendanceStatusBinding

    /**
     * [RecyclerView.Adapter] 항목을 클릭했을 때 콜백
     */
    private var statusClickListener: ((Int, AttendanceMenu) -> Unit)? = null
    /**
     * The adapter is set only by the one-argument constructor; a fragment created through the
     * no-argument constructor, as the system does on re-creation, is dismissed in onCreateView.
     */
    private lateinit var adapter: AttendanceStatusAdapter

    constructor() : super()

    constructor(adapter: AttendanceStatusAdapter) : this() {
        this.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AttendanceStatusBinding.inflate(inflater, container, false)
        // A sheet rebuilt by the system through the empty constructor has no adapter and no
        // listener, so it closes itself rather than show a list that does nothing.
        if (!::adapter.isInitialized) {
            dismissAllowingStateLoss()
            return binding.root
        }

        binding.statusRecyclerView.run {
            adapter = this@AttendanceStatusBottomSheetDialog.adapter
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }

        // The adapter's click callback forwards to this dialog's listener, which is read on each
        // click, so a listener set after the view is created still takes effect.
        adapter.setOnStatusClickListener { position, status ->
            statusClickListener?.invoke(position, status)
        }

        // The full refresh makes a reused adapter redraw its current list each time the sheet's
        // view is built.
        adapter.notifyDataSetChanged()
        return binding.root
    }

    /**
     * [binding]의 [AttendanceStatusBinding.statusRecyclerView] 항목을 클릭했을 때 콜백
     *
     * @param onStatusClickListener 항목을 클릭했을 때 콜백
     */
    fun setOnStatusClickListener(onStatusClickListener: (Int, AttendanceMenu) -> Unit) {
        statusClickListener = onStatusClickListener
    }

}
