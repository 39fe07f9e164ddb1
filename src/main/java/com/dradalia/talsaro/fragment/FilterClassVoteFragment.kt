/*
 * Shows a filter list made of an optional vote/notice switch row and radio-style class rows, and
 * writes the user's choice into the hosting FilterClassChildActivity. onCreateView reads
 * isOpenBoard from the arguments, and onViewCreated then builds ClassAdapter from a copy of
 * InfoManager's class list; the adapter's init depends on that flag, so this order matters.
 * ClassViewHolder handles a tap by flipping the checked flag of the old and new rows, storing the
 * class id in activity.selectedClass and tracking the row in adapter.selectedItemPosition.
 * onCheckedChanged handles the two switches and keeps at least one of them on.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.VoteNoticeViewHolder
import logging.AppLog
import app.databinding.ItemFilterSelectClassBinding
import app.databinding.LayoutFilterListBinding

class FilterClassVoteFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: LayoutFilterListBinding
    private lateinit var adapter: ClassAdapter
    private lateinit var activity: FilterClassChildActivity
    /**
     * Set once in onCreateView; decides whether the switch row exists and which text the -99 row
     * shows.
     */
    private var isOpenBoard = false

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            ViewIdConstants.switchOnlyVote -> {
                // 최소한 하나는 항상 켜진 상태
                if (activity.isOnlyNotice() || isChecked) {
                    activity.setOnlyVote(isChecked)
                } else if (!isChecked) {
                    // Turning this switch off while the other is already off is undone: toggle()
                    // sets it back on, which calls this listener again with isChecked true and
                    // stores true, then the toast explains why.
                    buttonView.toggle()
                    showCannotBothOffToast()
                }
            }

            ViewIdConstants.switchOnlyNotice -> {
                // 최소한 하나는 항상 켜진 상태
                if (activity.isOnlyVote() || isChecked) {
                    activity.setOnlyNotice(isChecked)
                } else if (!isChecked) {
                    buttonView.toggle()
                    showCannotBothOffToast()
                }
            }
        }
    }

    private fun showCannotBothOffToast() {
        // Shared by both switch branches so the refusal message stays the same.
        showToast(StringResourceIds.can_not_both_turn_off_toggle_toast, 3)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if another activity hosts this fragment; every
        // handler below reads and writes state through this activity reference.
        activity = context as FilterClassChildActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutFilterListBinding.inflate(inflater, container, false)

        rootView = binding.root

        // Must be read here, before onViewCreated creates ClassAdapter, because the adapter's init
        // block reads isOpenBoard.
        isOpenBoard = requireArguments().getBoolean("isOpenBoard")

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is cloned rather than used directly; the as? cast gives null when the clone is
        // not an ArrayList, and the adapter then adds no class rows.
        val classList = InfoManager.mNewClassList.clone() as? ArrayList<ClassModel>

        adapter = ClassAdapter(classList)

        binding.recyclerView.layoutManager = WrapLinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // Sets the toolbar close icon and flags the activity to apply its menu while this filter
        // is shown.
        activity.binding.includedToolbar.toolbar.setNavigationIcon(DrawableResources.btn_title_close_xml)
        activity.applyMenu = true
    }

    inner class ClassViewHolder(itemView: View) : BaseCoroutineViewHolder(itemView) {
        private val binding: ItemFilterSelectClassBinding = ItemFilterSelectClassBinding.bind(this.itemView)

        init {
            this.binding.layoutItem.setOnClickListener { _: View? ->
                onItemClick()
            }
        }

        private fun onItemClick() {
            // Ignores taps while the row has no adapter position and taps on the row already
            // selected, so the only selection can't be unchecked by tapping it again.
            val position = bindingAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION && it != adapter.selectedItemPosition
            } ?: return

            // Deselect the previously selected class before selecting the clicked one
            adapter.selectedItemPosition.takeIf { it > -2 }?.let { previousPosition ->
                val previous = adapter.getClassModel(previousPosition)
                // selectedItemPosition starts at -2, meaning nothing is selected yet; flipping
                // acts as an uncheck because only the selected row is checked. selectedChild is
                // reset to -1 since the class is changing.
                previous.checked = !previous.isChecked()
                activity.selectedChild = -1L
                adapter.notifyItemChanged(previousPosition)
            }

            val classModel = adapter.getClassModel(position)
            classModel.checked = !classModel.isChecked()
            // A class with a null id stores -1, the same value getClassId returns for it, so the
            // matching row is found again on rebind.
            activity.selectedClass = classModel.takeIf { it.id != null }?.getId() ?: -1L
            adapter.notifyItemChanged(position)
            adapter.selectedItemPosition = position
        }

        fun onBindViewHolder() {
            val position = bindingAdapterPosition

            if (position != RecyclerView.NO_POSITION) {
                val item = adapter.getClassModel(position)

                val selectedClass = activity.selectedClass

                binding.lblChildName.visibility = View.GONE
                binding.div.visibility = View.VISIBLE
                // Title is chosen by id: a row whose id is null or -1 shows filter_view_all, the
                // -99 row shows open_board_receiver_all_type on an open board, the academy text
                // for a jp academy center, otherwise notice_all_class; every other row shows its
                // name.
                binding.lblTitle.text = when (adapter.getClassId(position)) {
                    -1L -> getString(StringResourceIds.filter_view_all)

                    -99L -> {
                        getString(
                            if (isOpenBoard) StringResourceIds.open_board_receiver_all_type
                            else if (InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()
                            ) StringResourceIds.notice_all_class_academy
                            else StringResourceIds.notice_all_class
                        )
                    }

                    else -> item.name
                }

                // Restores the selection kept in the activity; this only ever sets the flag to
                // true, so unchecking relies on onItemClick.
                if (selectedClass == adapter.getClassId(position)) {
                    item.checked = true
                    adapter.selectedItemPosition = position
                }

                AppLog.info(tag, "classModel.isChecked() = " + item.isChecked())

                binding.imgRadio.setImageResource(if (item.isChecked()) DrawableResources.vic_radio_on else DrawableResources.vic_radio_off)
            }
        }

        override fun setWidthMatchParent(isMatchParent: Boolean) {
            // The argument is ignored; rows are inflated with a null parent and so need layout
            // params set here to fill the list width.
            rootView?.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    inner class ClassAdapter(classList: ArrayList<ClassModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items: ArrayList<TypedItem> = ArrayList<TypedItem>()

        /**
         * -2 means no row selected; onItemClick only touches a previous row when the value is
         * above -2.
         */
        var selectedItemPosition: Int = -2

        init {
            // The vote/notice switch row of type 1 is left out on an open board.
            if (!this@FilterClassVoteFragment.isOpenBoard) {
                this.items.add(TypedItem(1, null))
            }

            // 단반일 경우 반선택 안보이게 함.
            if (classList != null && classList.isNotEmpty() && !InfoManager.getAttributesCenter().useSingleClass) {
                // Example: a center that is not a nursery with classes 10, 11 and 12 and my class
                // 11 gives rows [switch, all, -99, 11]; a nursery keeps all three classes.
                this.items.add(TypedItem(2, ClassModel())) // 전체 반

                this.items.add(TypedItem(2, ClassModel(-99L)))

                // Filter classList to include only relevant items
                this.items.addAll(
                    classList.map { classModel ->
                        classModel.checked = false
                        // Every class is unchecked before filtering, so only onBindViewHolder's
                        // match with selectedClass or a tap can check one.
                        classModel
                    }.filter { classModel ->
                        InfoManager.amINursery() || classModel.id == InfoManager.getMyClassNo()
                    }.map { classModel ->
                        TypedItem(2, classModel)
                    }
                )
            }
        }

        private fun getItemAt(position: Int): TypedItem? {
            return items.getOrNull(position)
        }

        fun getClassId(position: Int): Long {
            return this.getClassModel(position).id ?: -1L
        }

        fun getClassModel(position: Int): ClassModel {
            var classModel: ClassModel? = null

            val item = this.getItemAt(position)

            classModel = item?.`object` as? ClassModel

            // Never returns null: an out-of-range position or a row without a ClassModel, such as
            // the switch row, gets a fresh ClassModel whose changes are not kept.
            if (classModel == null) {
                classModel = ClassModel()
            }

            return classModel
        }

        override fun getItemViewType(position: Int): Int {
            // Out-of-range positions fall back to the default type, which onCreateViewHolder
            // treats as a class row.
            return this.getItemAt(position)?.type ?: super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 1 is the switch row; any other type is inflated as a class row.
            return if (viewType == 1) {
                val convertView = View.inflate(this@FilterClassVoteFragment.context, LayoutIds.item_filter_class_only_vote, null)

                VoteNoticeViewHolder(convertView)
            } else {
                val convertView = View.inflate(this@FilterClassVoteFragment.context, LayoutIds.item_filter_select_class, null)

                ClassViewHolder(convertView)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                1 -> {
                    (holder as VoteNoticeViewHolder).let { viewHolder ->
                        viewHolder.setWidthMatchParent(true)

                        val isOnlyVote = activity.isOnlyVote()
                        // Passes the current switch states and this fragment, which is the
                        // OnCheckedChangeListener above.
                        viewHolder.onBindViewHolder(isOnlyVote, activity.isOnlyNotice(), this@FilterClassVoteFragment)
                    }
                }

                2 -> {
                    (holder as ClassViewHolder).let { viewHolder ->
                        viewHolder.setWidthMatchParent(true)
                        viewHolder.onBindViewHolder()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    companion object {
        /**
         * Returns an instance without arguments; onCreateView reads isOpenBoard through
         * requireArguments, so the caller must set arguments before the view is created.
         */
        fun newInstance(): FilterClassVoteFragment {
            return FilterClassVoteFragment()
        }
    }
}
