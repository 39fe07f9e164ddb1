/*
 * Shows a radio-style list for picking one child enrollment inside FilterClassChildActivity and
 * writes the choice back to that activity. onCreateView reads the "onlyChild" argument, and
 * onViewCreated then builds SelectChildAdapter from a copy of InfoManager.mEnrollmentList. The
 * adapter keeps only the selected class's enrollments, placed after an optional "my posting"
 * header and an extra all-kids row. Clicks in ChildViewHolder flip the models' checked flags, move
 * the adapter's selected position and store the child in activity.selectedChild. The fragment is
 * handed to the header row as its CompoundButton listener, so onCheckedChanged stores
 * activity.myPosting, and onDestroyView clears the checked flags again.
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
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SelectClassViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ItemFilterSelectChildBinding2
import app.databinding.LayoutFilterListBinding

class FilterSelectChildFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: LayoutFilterListBinding

    private lateinit var adapter: SelectChildAdapter

    private lateinit var activity: FilterClassChildActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host is any other activity, and every later
        // use of activity relies on this field.
        activity = context as FilterClassChildActivity
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.myPosting = isChecked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutFilterListBinding.inflate(inflater, container, false)
        rootView = binding.root

        // This must run before onViewCreated, because the adapter's init reads onlyChild to decide
        // whether to add the header row; requireArguments throws if the fragment has no arguments
        // bundle.
        onlyChild = requireArguments().getBoolean("onlyChild")

        return rootView
    }

    override fun onDestroyView() {
        // ArrayList.clone copies only the list, so the EnrollmentModel objects are shared with
        // InfoManager.mEnrollmentList; clearing checked here stops selection marks from staying on
        // them.
        adapter.uncheckAll()
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast yields null if the clone is not an ArrayList, and the adapter then shows
        // at most the header row.
        @Suppress("UNCHECKED_CAST")
        adapter = SelectChildAdapter(InfoManager.mEnrollmentList.clone() as? ArrayList<EnrollmentModel>)
        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterSelectChildFragment.adapter
            setHasFixedSize(true)
        }

        if (activity.backStackCount == 1) {
            activity.binding.includedToolbar.toolbar.setNavigationIcon(DrawableResources.btn_title_back_xml)
        }

        activity.applyMenu = onlyChild
    }
    
    companion object {
        fun newInstance(): FilterSelectChildFragment = FilterSelectChildFragment()
    }

    // View types: 1 = "my posting" header row, 2 = child row
    inner class SelectChildAdapter(list: ArrayList<EnrollmentModel>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows in display order: the optional header (type 1, null object) first, then the
         * all-kids row and the class's enrollments (type 2).
         */
        private val items: ArrayList<TypedItem> = ArrayList()
        /**
         * Index into items of the currently checked row; it stays 0 unless init finds a row
         * matching selectedChild.
         */
        private var selectedPosition = 0
        /**
         * The header at index 0, if present, yields null from getEnrollmentModel and is skipped.
         */
        fun uncheckAll() {
            if (items.isNotEmpty()) {
                for (i in items.indices){
                    adapter.getEnrollmentModel(i)?.checked = false
                }
            }
        }

        /**
         * Computed once when the adapter is built. With useSingleClass it is the id of the first
         * class in a copy of InfoManager.mNewClassList, or -1 when that list is empty or the class
         * has no id; otherwise it is the class the activity had selected. It is declared before
         * init, so it is already set when init filters by it.
         */
        private var selectedClassId = InfoManager.getAttributesCenter().let {
            if (it.useSingleClass) {
                InfoManager.mNewClassList.clone().let {
                    @Suppress("UNCHECKED_CAST")
                    val tmp = it as? ArrayList<ClassModel>
                    tmp?.getOrNull(0)?.let { it.checked = !it.isChecked; it }?.let {
                        if (it.id != null) it.getId() else null
                    } ?: -1L
                }
            }
            else {
                this@FilterSelectChildFragment.selectedClass
            }
        }

        /**
         * -2 marks rows without an enrollment (the header or an out-of-range index), so such rows
         * match selectedChild only if that is -2.
         */
        private fun getChildIdAt(i: Int): Long {
            return getEnrollmentModel(i)?.child?: -2L
        }

        private fun getItemAt(i: Int): TypedItem? {
            return items.getOrNull(i)
        }

        fun getEnrollmentModel(i: Int): EnrollmentModel? {
            val item = getItemAt(i)
            return item?.`object` as? EnrollmentModel
        }

        fun getId(i: Int): Long {
            // Uses the same -2 fallback as getChildIdAt, but reads the enrollment id rather than
            // the child id.
            return getEnrollmentModel(i)?.id?: -2L
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItemAt(position)
            // An index past the end falls back to RecyclerView's default type 0, which
            // onBindViewHolder ignores and onCreateViewHolder builds as a child row.
            return item?.let { it.type } ?: super.getItemViewType(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                1 -> {
                    val oc = holder as SelectClassViewHolder
                    oc.setWidthMatchParent(true)
                    // The fragment is passed as the CompoundButton.OnCheckedChangeListener, so the
                    // header's toggle reaches activity.myPosting through onCheckedChanged.
                    oc.onBindViewHolder(onlyChild, activity.myPosting, this@FilterSelectChildFragment)
                }

                2 -> {
                    val oe = holder as ChildViewHolder
                    oe.setWidthMatchParent(true)
                    oe.onBindViewHolder()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only type 1 gets the header layout; every other type, including 0, is built as a
            // child row.
            return if (viewType == 1) {
                SelectClassViewHolder(View.inflate(context, LayoutIds.item_filter_class_list_my_post, null))
            } else {
                ChildViewHolder(View.inflate(context, LayoutIds.item_filter_select_child, null))
            }
        }

        val selectedItemPosition: Int
            get() = selectedPosition

        fun setSelectedItemPosition(position: Int) {
            selectedPosition = position
        }

        init {
            // onlyChild mode adds the header at index 0, which shifts every child row down by one.
            if (onlyChild) {
                items.add(TypedItem(1, null))
            }
            if (list != null && list.size != 0) {
                val model = EnrollmentModel() // dummy entry for all kids
                // A child of -1 lets this row be checked when activity.selectedChild is -1.
                model.child = -1
                model.checked = false
                items.add(TypedItem(2, model))

                // Only enrollments whose belong_to_class equals selectedClassId are shown, and
                // each one starts unchecked.
                list.filter { it.belong_to_class == selectedClassId }
                    .map {
                        it.checked = false
                        TypedItem(2, it)
                    }.let {
                        items.addAll(it)
                    }
            }

            // Checks every row whose child id equals selectedChild, and the last match becomes
            // selectedPosition. Example: header at 0, all-kids at 1 and child 7 at 3, with
            // selectedChild 7, gives a checked row 3 and selectedPosition 3.
            items.mapIndexed { index, typedItem -> Pair(index, typedItem) }
                .filter { (index, _) -> selectedChild == getChildIdAt(index) }
                .forEach { (index, typedItem) ->
                    (typedItem.`object` as? EnrollmentModel)?.let {
                        it.checked = true
                        selectedPosition = index
                    }
                }
        }
    }

    inner class ChildViewHolder(itemView: View) : BaseCoroutineViewHolder(itemView) {
        private val binding = ItemFilterSelectChildBinding2.bind(itemView)
        fun onBindViewHolder() {
            // bindingAdapterPosition can be NO_POSITION while the item is being removed or
            // rebound, so binding is skipped then.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val model = adapter.getEnrollmentModel(position) ?: return

                binding.div.visibility = View.VISIBLE
                val childId = adapter.getId(position)
                // Rows whose enrollment id is -1 show the all-kids label after CenterTermManager's
                // wording change; other rows show childNameWithParent.
                if (childId == -1L) {
                    binding.lblKidName.setText(StringResourceIds.all_kids)
                    CenterTermManager.getInstance().changeTextChildToMember(binding.lblKidName)
                } else {
                    binding.lblKidName.text = model.childNameWithParent
                }

                // The radio icon only mirrors model.checked; the click listener changes that flag
                // and calls notifyItemChanged to redraw the row.
                if (model.checked) {
                    binding.imgRadio.setImageResource(DrawableResources.vic_radio_on)
                } else {
                    binding.imgRadio.setImageResource(DrawableResources.vic_radio_off)
                }
            }
        }

        init {
            binding.layoutItem.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Toggles the previously selected row before the clicked one. Example: with
                    // row 1 selected, a click on 3 turns row 1 off and row 3 on and stores 3;
                    // clicking 3 again turns it off and then back on, so it stays checked.
                    adapter.selectedItemPosition.let { selected ->
                        if (selected > -2) {
                            adapter.getEnrollmentModel(selected)?.let { it.checked = !it.checked }
                            adapter.notifyItemChanged(selected)
                        }
                    }

                    val model = adapter.getEnrollmentModel(position)?.also { it.checked = !it.checked }
                    adapter.setSelectedItemPosition(position)
                    model?.let { this@FilterSelectChildFragment.activity.selectedChild = it.child }
                    adapter.notifyItemChanged(position)

                    // Outside onlyChild mode a pick closes the screen at once; in onlyChild mode
                    // the list stays open.
                    if (!this@FilterSelectChildFragment.onlyChild) activity.onBackPressed()
                }
            }
        }
    }

    /**
     * Read from the activity on first use, in the adapter's init, and then cached, so later
     * changes to activity.selectedChild are not seen here; being lazy also delays the read until
     * onAttach has set activity.
     */
    private val selectedChild by lazy { activity.selectedChild }
    private val selectedClass by lazy { activity.selectedClass }
    /**
     * Stays false until onCreateView reads it from the arguments.
     */
    private var onlyChild = false
}
