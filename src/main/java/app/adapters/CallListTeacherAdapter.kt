/*
 * Builds the rows of the teacher call list from the view model, which owns the items. The count
 * and each position's view type come from the view model, and each type maps to a holder that
 * binds itself. Admin rows and teacher rows share one layout and one holder, and the header and
 * title holders also receive the view model.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calllist.CallListBlankHolder
import app.calllist.CallListTeacherHolder
import app.calllist.CallListTeacherPositionHolder
import app.calllist.CallListTeacherTitleHolder
import com.bumptech.glide.Glide
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem.ViewType

/**
 * The teacher call list: header, the admins' title, admin and class-teacher rows, or the empty row.
 */
class CallListTeacherAdapter(activity: Activity, private val viewModel: CallListTeacherViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by the admin and teacher row holders, so photo loads follow the activity's lifecycle.
     */
    private val glide = Glide.with(activity)

    override fun getItemCount(): Int = viewModel.getItemCount()

    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] recovers the enum from the ordinal that getItemViewType returned.
        // This when is an expression, so it must cover every type; a new ViewType will not compile
        // until it is given a holder here.
        return when (ViewType.values()[viewType]) {
            ViewType.TYPE_HEADER -> CallListTeacherPositionHolder(inflater.inflate(LayoutIds.view_call_list_teacher_header, parent, false), viewModel)
            ViewType.TYPE_TITLE -> CallListTeacherTitleHolder(inflater.inflate(LayoutIds.view_call_list_teacher_title, parent, false), viewModel)
            ViewType.TYPE_ADMIN, ViewType.TYPE_TEACHER -> CallListTeacherHolder(inflater.inflate(LayoutIds.view_call_list_teacher, parent, false), viewModel, glide)
            ViewType.TYPE_EMPTY -> CallListBlankHolder(inflater.inflate(LayoutIds.view_call_list_teacher_empty, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder binds itself, and the position is not passed on.
        when (holder) {
            is CallListTeacherPositionHolder -> holder.onBind()
            is CallListTeacherTitleHolder -> holder.onBind()
            is CallListTeacherHolder -> holder.onBind()
            is CallListBlankHolder -> holder.onBind()
        }
    }
}
