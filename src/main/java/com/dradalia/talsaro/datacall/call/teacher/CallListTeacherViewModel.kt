package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TEACHER
import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel
import com.dradalia.talsaro.widget.recyclerview.DiffComparator

class CallListTeacherViewModel {

    /**
     * Items with the same view type count as the same item; admin and teacher rows match on the
     * model id, and any other type matches on view type alone.
     */
    class ItemDiffCallback : DiffComparator<CallListTeacherItem> {
        override fun OnItemsTheSame(oldItem: CallListTeacherItem, newItem: CallListTeacherItem): Boolean {
            return when (oldItem.viewType) {
                // A failed cast on both sides yields null == null, so two rows whose data is not
                // an AdminModel still count as the same item.
                TYPE_ADMIN -> (oldItem.data as? AdminModel)?.id == (newItem.data as? AdminModel)?.id
                TYPE_TEACHER -> (oldItem.data as? EmploymentModel)?.id == (newItem.data as? EmploymentModel)?.id
                else -> oldItem.viewType == newItem.viewType
            }
        }

        /**
         * Contents compare only ids for admin and teacher rows, so a changed name or field with
         * the same id will not trigger a rebind.
         */
        override fun OnContentsTheSame(oldItem: CallListTeacherItem, newItem: CallListTeacherItem): Boolean {
            return when {
                oldItem.viewType == TYPE_ADMIN && newItem.viewType == TYPE_ADMIN ->
                    (oldItem.data as? AdminModel)?.id == (newItem.data as? AdminModel)?.id
                oldItem.viewType == TYPE_TEACHER && newItem.viewType == TYPE_TEACHER ->
                    (oldItem.data as? EmploymentModel)?.id == (newItem.data as? EmploymentModel)?.id
                else -> oldItem.equals(newItem)
            }
        }
    }
}
