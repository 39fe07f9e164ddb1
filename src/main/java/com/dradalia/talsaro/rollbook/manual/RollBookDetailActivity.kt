/*
 * Handles the results of the roll-book save, delete and all-sign API calls: each failure path
 * closes the progress indicator and rethrows failures not marked as handled, and all-sign success
 * returns RESULT_OK and finishes the screen. The nested recycler adapter holds a spinner adapter
 * that draws attendance statuses as text-and-icon rows, a Glide loader for profile thumbnails, and
 * a data observer that forwards full-change notifications to a callback.
 */
package com.dradalia.talsaro.rollbook.manual

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus

class RollBookDetailActivity : RollBookDetailBaseActivity() {

    private fun apiCreateRollbookFailure(failure: ApiResult.Failure) {
        //수동 출석 저장실패
        if (!onErrorCloseProgress()) {
            // Failures whose isErrorHandle is false are rethrown as KApiException, so they leave
            // this handler instead of being dropped.
            if (!failure.isErrorHandle) throw KApiException(failure)
        }
    }

    private fun apiCreateRollbookSuccess(response: ApiResult.Success) {
        //수동 출석 저장 성공
        onAttendanceSaved(response.body as ArrayList<AttendanceResponse>)
    }

    private fun apiDeleteRollbookFailure(failure: ApiResult.Failure) {
        //전체출석 취소 저장실패
        closeProgress()
        if (!failure.isErrorHandle) throw KApiException(failure)
    }

    private fun apiAllSignFailure(failure: ApiResult.Failure) {
        //전체출석 처리 저장 실패
        closeProgress()
        if (!failure.isErrorHandle) throw KApiException(failure)
    }

    private fun apiAllSignSuccess(success: ApiResult.Success) {
        //전체출석 처리 저장 성공
        setResult(Activity.RESULT_OK)
        finish()
        closeProgress()
    }

    class RollbookRecyclerAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<DetailViewHolder>() {
        /**
         * The spinner entries come from R.array.array_attendance, and the index parameters say
         * which positions get the late, holiday, etc and absent labels.
         */
        class InnerArrayAdapter(private val context: Context, private val arraySpecific: Int,
                                private var arrayAll: Int,
                                private var lateIndex: Int, private var holidayIndex: Int,
                                private val etcIndex: Int, private var absentIndex: Int) : ArrayAdapter<String>(
            context,
            android.R.layout.simple_spinner_item,
            context.resources.getStringArray(R.array.array_attendance)
        ) {

            init {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The drop-down list reuses getView, so open and closed rows look the same.
                return getView(position, convertView, parent)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled view is reused only if it is an ArrayAdapterItem; any other view is
                // replaced by a new item.
                val child = (convertView as? ArrayAdapterItem) ?: ArrayAdapterItem(context)
                return child.apply {
                    // Branches are tried in order, so if two indices are equal the earlier branch
                    // wins: with lateIndex set to 0, position 0 still shows the attend label.
                    when (position) {
                        0 -> {
                            setText(context.getString(R.string.title_attend))
                            setIcon(R.drawable.btn_tag_01_n)
                        }
                        lateIndex -> {
                            setText(context.getString(R.string.title_late))
                            setIcon(R.drawable.btn_tag_03_n)
                        }
                        absentIndex -> {
                            setText(context.getString(R.string.title_absent))
                            setIcon(R.drawable.btn_tag_02_n)
                        }
                        holidayIndex -> {
                            setText(context.getString(R.string.title_holiday))
                            setIcon(R.drawable.btn_tag_04_n)
                        }
                        etcIndex -> setText(context.getString(R.string.title_etc))
                        else -> setText("")
                    }

                }

            }
        }

        // Loads the child's profile thumbnail into the row with a cross-fade
        private fun loadProfileImage(requestManager: RequestManager, item: AttendanceStatus, holder: DetailViewHolder) {
            // asBitmap is needed here because BitmapTransitionOptions only fits bitmap requests.
            requestManager.asBitmap()
                .load(item.picture.thumbnailUrl)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(holder.binding.imgProfile)
        }

        /**
         * Only onChanged is overridden, so item-range notifications such as notifyItemChanged
         * never reach the callback; only notifyDataSetChanged does.
         */
        private class RollbookChangeObserver(private val callback: () -> Unit) : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                callback.invoke()
            }
        }
    }
}
