package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu

/**
 * 출석 상태 목록을 표시하는 [RecyclerView.Adapter]
 *
 * @param mStatusList 출석 상태 목록
 * @see AttendanceStatusBottomSheetDialog
 */
internal class AttendanceStatusAdapter(
    val mStatusList: ArrayList<AttendanceMenu>
) : RecyclerView.Adapter<AttendanceMenuViewHolder>() {

    /**
     * [RecyclerView.Adapter] 항목을 클릭했을 때 콜백
     */
    private var statusClickListener: ((Int, AttendanceMenu) -> Unit)? = null

    /**
     * [key]와 일치하는 [AttendanceMenu]를 반환합니다.
     *
     * @param key 찾고자 하는 항목 키
     * @return [AttendanceMenu.key]와 일치하는 [AttendanceMenu]
     */
    fun getItemByKey(key: Int): AttendanceMenu? =
        mStatusList.find { it.key == key }

    override fun getItemCount(): Int = mStatusList.size

    /**
     * [mStatusList]에서 항목을 클릭했을 때 콜백
     *
     * @param onStatusClickListener 항목 클릭 시 호출될 콜백
     */
    fun setOnStatusClickListener(onStatusClickListener: (Int, AttendanceMenu) -> Unit) {
        statusClickListener = onStatusClickListener
    }

    override fun onBindViewHolder(holder: AttendanceMenuViewHolder, position: Int) {
        // An empty list also reports zero items, so RecyclerView should never bind in that case;
        // the check only protects the indexing below.
        if (mStatusList.isEmpty())
            return

        holder.onBind(mStatusList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceMenuViewHolder =
        AttendanceMenuViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.view_attendance_status, parent, false)
        ) { position -> statusClickListener?.invoke(position, mStatusList[position]) }

}
