/*
 * Lists each distinct child from the enrollment list as a radio-style row and writes the tapped
 * child back to the host FilterClassChildActivity as its selected child. The adapter is built in
 * onViewCreated from a cloned enrollment list. A leading entry with child -1 is placed first, and
 * duplicate child ids are dropped. Each row holds a checked flag, and the adapter tracks which
 * position is selected. Taps flip the flags, redraw the affected rows and update the activity.
 * When the view is destroyed, every flag is cleared so the next adapter starts from the activity's
 * stored selection alone.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFilterSelectChildBinding
import app.databinding.LayoutFilterListBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import kotlin.math.roundToInt

class FilterSelectChildWithoutClassFragment : BaseFragment() {
    companion object {
        /**
         * Widths in dp; START_MARGIN also serves as the character count kept when the parent name
         * is cut to its minimum width.
         */
        const val BORDER_WIDTH = 1

        const val START_MARGIN = 6
        const val INCLUSIVE_START_INDEX = 0
        const val EXCLUSIVE_END_INDEX = START_MARGIN

        const val TYPE_SELECT_ITEM = 2

        @JvmStatic
        fun newInstance(): FilterSelectChildWithoutClassFragment {
            return FilterSelectChildWithoutClassFragment()
        }
    }

    /**
     * Read from the activity on first use only, so later changes to the activity's value are not
     * seen here.
     */
    private val selectedChild by lazy {
        activity.selectedChild
    }
    private val selectedClass by lazy {
        activity.selectedClass
    }

    private lateinit var adapter: ChildListAdapter
    private lateinit var binding: LayoutFilterListBinding
    private lateinit var activity: FilterClassChildActivity

    inner class ChildListAdapter(list: ArrayList<EnrollmentModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mItems = ArrayList<TypedItem>()
        /**
         * Index of the checked row in mItems, or -1 when no row matched the activity's selected
         * child.
         */
        var selectedItemPosition: Int = -1

        init {
            if (!list.isNullOrEmpty()) {
                val childMap = LinkedHashMap<Long, TypedItem>()
                // The entry inserted at index 0 has child -1, so it becomes the first row and
                // matches a stored selection of -1.
                list.add(0, EnrollmentModel().apply {
                    child = -1
                })
                for (model in list) {
                    // LinkedHashMap keeps the first model for each child id in list order, so
                    // later enrollments of the same child are skipped.
                    if (childMap.containsKey(model.child)) {
                        continue
                    }

                    model.checked = selectedChild == model.child
                    if (model.checked) {
                        // The map size before the put equals the row's final index in mItems; e.g.
                        // the third distinct child gets position 2.
                        selectedItemPosition = childMap.size
                    }
                    childMap[model.child] = TypedItem(TYPE_SELECT_ITEM, model)
                }
                mItems.addAll(childMap.values)
            }
        }

        private fun getItem(position: Int): TypedItem? {
            return mItems.getOrNull(position)
        }

        fun getEnrollmentModel(position: Int): EnrollmentModel? {
            // Returns null both for out-of-range positions, including -1, and for items whose
            // object is not an EnrollmentModel.
            if (getItem(position) != null && getItem(position)!!.`object` is EnrollmentModel) {
                return getItem(position)!!.`object` as EnrollmentModel
            }

            return null
        }

        override fun getItemCount(): Int {
            return mItems.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ChildViewHolder) {
                holder.setWidthMatchParent(true)
                holder.onBindViewHolder()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ChildViewHolder(View.inflate(parent.context, LayoutIds.item_filter_select_child_without_class, null))
        }

        /**
         * Clears the flags stored on the models themselves, so a later adapter built over the same
         * models starts with no stale checks.
         */
        fun uncheckAll() {
            if (mItems.isEmpty()) {
                return
            }

            for (i in mItems.indices) {
                getEnrollmentModel(i)?.checked = false
            }
        }
    }

    inner class ChildViewHolder(itemView: View) : BaseCoroutineViewHolder(itemView) {
        /**
         * The click listener is attached once per holder; the position is read at click time, not
         * at bind time.
         */
        private val binding = ItemFilterSelectChildBinding.bind(itemView).apply {
            layoutItem.setOnClickListener {
                onItemClick(this@ChildViewHolder, this@FilterSelectChildWithoutClassFragment, it)
            }
        }

        fun onBindViewHolder() {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val model = this@FilterSelectChildWithoutClassFragment.adapter.getEnrollmentModel(position)

            binding.lblKidName.maxWidth = DeviceUtil.mScreenWidth
            binding.lblParentName.maxWidth = DeviceUtil.mScreenWidth

            binding.div.visibility = View.VISIBLE

            // A null model draws the unchecked radio.
            binding.imgRadio.setImageResource(if (model != null && model!!.checked) DrawableResources.vic_radio_on else DrawableResources.vic_radio_off)

            // Rows whose id is -1 hide the border and parent name and show the all-kids label
            // instead; the early return skips width adjustment.
            if (model != null && model!!.id == -1L) {
                binding.viewKidNameBorder.visibility = View.GONE
                binding.lblParentName.visibility = View.GONE
                binding.lblKidName.setText(StringResourceIds.all_kids)
                CenterTermManager.getInstance().changeTextChildToMember(binding.lblKidName)

                return
            }

            binding.viewKidNameBorder.visibility = View.VISIBLE
            binding.lblParentName.visibility = View.VISIBLE

            binding.lblKidName.text = model?.child_name ?: ""
            binding.lblParentName.text = model?.parent_name ?: ""
            // Posted so it runs after layout, when textAreaLayout has a measured width.
            itemView.post { adjustTextWidths(binding) }
        }

        // Shrinks the parent name first, then the kid name, so both fit in the text area.
        private fun adjustTextWidths(binding: ItemFilterSelectChildBinding) {
            val availableWidth = binding.textAreaLayout.width
            // Worked example at density 2: startMargin 12 px and borderWidth 12 + 2 = 14 px.
            val startMargin = (START_MARGIN * DeviceUtil.density).roundToInt()
            val childNameWidth = binding.lblKidName.paint.measureText(binding.lblKidName.text.toString()).toInt()
            val borderWidth = startMargin + (BORDER_WIDTH * DeviceUtil.density).roundToInt()
            val parentNameWidth = binding.lblParentName.paint.measureText(binding.lblParentName.text.toString()).toInt() + startMargin
            val parentNameText = binding.lblParentName.text.toString()
            // Width of the parent name cut to its first six characters, plus the margin; shorter
            // names are measured whole.
            val minimalParentNameWidth = startMargin +
                binding.minimalParentNameTextView.paint.measureText(parentNameText.subSequence(
                    INCLUSIVE_START_INDEX,
                    parentNameText.length.coerceAtMost(EXCLUSIVE_END_INDEX)
                ).toString()).toInt()

            val (newChildNameWidth, newParentNameWidth) = when {
                // With availableWidth 250, a child name of 200 and a minimal parent width of 72,
                // 200 + 14 + 72 = 286 exceeds 250, so the kid name gets 250 - 14 - 72 = 164 and
                // the parent name 72.
                availableWidth < (childNameWidth + borderWidth + minimalParentNameWidth) -> {
                    val adjustedChildWidth = availableWidth - borderWidth - minimalParentNameWidth
                    adjustedChildWidth to minimalParentNameWidth
                }

                // With availableWidth 300 and a parent name of 120 + 12 = 132, 200 + 14 + 132 =
                // 346 exceeds 300, so the parent name gets 300 - 200 - 14 = 86.
                availableWidth < (childNameWidth + borderWidth + parentNameWidth) -> {
                    val adjustedParentWidth = availableWidth - childNameWidth - borderWidth
                    childNameWidth to adjustedParentWidth
                }

                else -> childNameWidth to parentNameWidth
            }

            binding.lblKidName.width = newChildNameWidth
            binding.lblParentName.width = newParentNameWidth
        }

        private fun onItemClick(viewHolder: ChildViewHolder, fragment: FilterSelectChildWithoutClassFragment, view: View) {
            val viewHolderAdapterPosition = viewHolder.bindingAdapterPosition
            if (viewHolderAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            val adapter = fragment.adapter
            // Previous selection is unchecked by toggling it; a stored -1 finds no model, so only
            // the tapped row changes state.
            val prevSelectedItemPosition = adapter.selectedItemPosition
            if (prevSelectedItemPosition > -2) {
                val prevModel = adapter.getEnrollmentModel(prevSelectedItemPosition)
                prevModel?.let { it.checked = !it.checked }
                adapter.notifyItemChanged(prevSelectedItemPosition)
            }

            val model = adapter.getEnrollmentModel(viewHolderAdapterPosition)
            // If the tapped row is the previous selection it is toggled twice, so it stays
            // checked.
            model?.let { it.checked = !it.checked }
            adapter.notifyItemChanged(viewHolderAdapterPosition)
            adapter.selectedItemPosition = viewHolderAdapterPosition

            // A null model stores -1, the same id as the leading entry.
            fragment.activity.selectedChild = model?.child ?: -1L
            // Writes back the class value cached on first access, so this fragment leaves the
            // class choice unchanged.
            fragment.activity.selectedClass = fragment.selectedClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException when the host is not FilterClassChildActivity; the adapter and
        // click handler rely on this reference.
        activity = (context as FilterClassChildActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutFilterListBinding.inflate(inflater, container, false).also {
            rootView = it.root
        }
        return rootView
    }

    override fun onDestroyView() {
        // Must run before the view is released; adapter is lateinit, so this throws if
        // onViewCreated never assigned it.
        adapter.uncheckAll()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enrollment list is cloned so inserting the leading -1 entry does not change the list
        // held by InfoManager; a failed cast gives null and an empty adapter.
        @Suppress("UNCHECKED_CAST")
        adapter = ChildListAdapter(InfoManager.mEnrollmentList.clone() as? ArrayList<EnrollmentModel>)

        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterSelectChildWithoutClassFragment.adapter
            setHasFixedSize(true)
        }

        // Tells the activity to apply its menu once this list is shown.
        activity.applyMenu = true
    }
}
