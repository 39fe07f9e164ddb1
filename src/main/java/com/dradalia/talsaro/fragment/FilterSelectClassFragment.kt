/*
 * Shows a single-choice list of classes for a filter screen hosted by FilterClassChildActivity,
 * and writes the choice back into that activity. The adapter puts a header row (view type 1)
 * first, which toggles my-posting through onCheckedChanged. When the class list has entries, an
 * all-classes row built from an empty ClassModel follows, then every class, all as view type 2. A
 * click on a class row flips the checked flags of the old and new rows, stores the class id in
 * activity.selectedClass and clears activity.selectedChild. Binding then marks whichever row's id
 * equals selectedClass.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFilterSelectClassBinding
import app.databinding.LayoutFilterListBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.util.isNullOrZero
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SelectClassViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import logging.AppLog

class FilterSelectClassFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {
    private lateinit var activity: FilterClassChildActivity
    private lateinit var binding: LayoutFilterListBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws if the host is any other activity; the whole fragment reads and writes
        // its selection fields.
        activity = context as FilterClassChildActivity
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The header row calls this because it receives this fragment as its listener when bound.
        activity.setMyPosting(isChecked)
    }
    private lateinit var adapter: ClassListAdapter
    companion object {
        fun newInstance() = FilterSelectClassFragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = LayoutFilterListBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ArrayList.clone copies only the list, so the ClassModel objects are shared with
        // InfoManager, and the adapter's reset of their checked flags reaches them there too.
        val list = InfoManager.mNewClassList.clone() as? ArrayList<ClassModel>
        adapter = ClassListAdapter(list)
        with(binding.recyclerView) {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterSelectClassFragment.adapter
            setHasFixedSize(true)
        }

        // Swaps the toolbar navigation icon for a close icon and turns on the activity's menu
        // while this list is shown.
        activity.binding.includedToolbar.toolbar.setNavigationIcon(DrawableResources.btn_title_close_xml)
        activity.applyMenu = true
    }

    inner class ClassViewHolder(itemView: View) : BaseCoroutineViewHolder(itemView) {
        private val itemBinding: ItemFilterSelectClassBinding = ItemFilterSelectClassBinding.bind(itemView)

        init {
            // attach event
            itemBinding.layoutItem.setOnClickListener(::onItemClick)
            itemBinding.lblChildName.setOnClickListener(::onChildNameClick)
        }

        private fun onItemClick(v: View) {
            var pos: Int? = bindingAdapterPosition
            // A click on a row with no position, or on the row already selected, changes nothing,
            // so the one checked row stays checked.
            if (pos == RecyclerView.NO_POSITION || pos == adapter.selectedItemPosition) {
                pos = null
            }
            if (pos != null) {
                val previousPos = adapter.selectedItemPosition
                val _id: Long
                // -2 is the adapter's start value and means no row has been recorded yet;
                // otherwise the old row is unchecked by flipping its flag and redrawn, and the
                // child choice is reset because it belonged to the old class.
                if (previousPos > -2) {
                    adapter.getClassModel(previousPos)?.run {
                        // invert state
                        checked = !isChecked()
                    }
                    activity.selectedChild = -1
                    adapter.notifyItemChanged(previousPos)
                }

                val cm = adapter.getClassModel(pos)
                cm?.run {
                    // invert state
                    checked = !isChecked()
                }
                // The all-classes row has a null id and yields -1; for example, clicking a class
                // with id 42 sets selectedClass to 42, and clicking all-classes sets it to -1.
                _id = cm?.takeIf { it.id != null }?.getId() ?: -1
                _id?.run { activity.selectedClass = _id }
                adapter.notifyItemChanged(pos)
                // Recorded last so the next click knows which row to uncheck.
                adapter.selectedItemPosition = pos
            }
        }

        private fun onChildNameClick(v: View) {
            // Selects this row first so the child screen opens with this class chosen.
            itemBinding.layoutItem.performClick()
            activity.startFilterChildFragment()
        }

        /**
         * Takes the selection from the activity's stored ids rather than from the click state
         * alone, so a choice kept in the activity is shown again when the list is rebuilt.
         */
        fun onBindViewHolder() {
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return
            }
            val cm = adapter.getClassModel(pos) ?: return

            val cid = activity.selectedChild
            val _cid = activity.selectedClass
            with(itemBinding) {
                // Defaults are set on every bind because holders are reused for other rows.
                div.visibility = View.VISIBLE
                lblChildName.setText(StringResourceIds.all_kids)
                lblChildName.setTextColor(this@FilterSelectClassFragment.getCompatColor(ColorResources.gray_7))
                CenterTermManager.getInstance().changeTextChildToMember(lblChildName)

                // check id
                if (adapter.getClassId(pos) == -1L) {
                    // A -1 id means the all-classes row, whose model has no id; it gets a fixed
                    // title and no child link.
                    lblTitle.text = getString(StringResourceIds.all_class)
                    lblChildName.visibility = View.GONE
                } else {
                    lblTitle.text = cm.name
                    // The child link shows only for classes whose approved children count is
                    // neither null nor zero.
                    lblChildName.visibility = if (cm.approvedChildren.isNullOrZero()) View.GONE else View.VISIBLE
                }

                // The all-classes row matches when selectedClass is -1. A match forces checked on
                // and records the position so a later click can uncheck it; rows that don't match
                // keep their own flag.
                if (_cid == adapter.getClassId(pos)) {
                    cm.checked = true
                    adapter.selectedItemPosition = pos

                    // selected child
                    if (cid != -1L) {
                        // A chosen child replaces the default all-kids label with that child's
                        // name in the highlight colour; if the number is not found, the default
                        // stays.
                        InfoManager.getChildByNo(cid)?.run {
                            lblChildName.text = name
                            lblChildName.setTextColor(this@FilterSelectClassFragment.getCompatColor(ColorResources.color_highlight))
                        }
                    }
                }
                AppLog.i(logTag, "classModel.isChecked() = ${cm.isChecked()}")
                imgRadio.setImageResource(if (cm.isChecked()) DrawableResources.vic_radio_on else DrawableResources.vic_radio_off)
            }
        }

        override fun setWidthMatchParent(matchParent: Boolean) {
            val rootView = rootView ?: return

            // Items are inflated with no parent and carry no layout params, so this gives each one
            // full width and content height whatever the flag says.
            val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            rootView.layoutParams = (params)
        }
    }

    inner class ClassListAdapter(list: ArrayList<ClassModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = arrayListOf<TypedItem>()

        /**
         * -2 marks that no selection is recorded and is kept apart from NO_POSITION (-1).
         */
        var selectedItemPosition: Int = -2

        /**
         * Position 0 is always the header. Later positions exist only when the class list is
         * non-empty: position 1 is the all-classes row, and list entry i sits at position i+2.
         */
        init {
            // dummy data
            items.add(TypedItem(1, null))

            // real data
            if (list != null && list.isNotEmpty()) {
                // dummy data
                items.add(TypedItem(2, ClassModel()))

                items.addAll(
                    list.map {
                        // Clears flags left from earlier use, so only binding and clicks decide
                        // which row is checked.
                        it.checked = false
                        TypedItem(2, it)
                    }
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        private fun itemAt(position: Int): TypedItem? {
            return items.getOrNull(position)
        }

        fun getClassModel(position: Int): ClassModel? {
            return itemAt(position)?.`object` as? ClassModel
        }

        fun getClassId(position: Int): Long {
            return getClassModel(position)?.id ?: -1
        }

        override fun getItemViewType(position: Int): Int {
            // Positions past the end fall back to the default view type 0, which
            // onCreateViewHolder builds as a class row.
            return itemAt(position)?.type ?: super.getItemViewType(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val type = getItemViewType(position)

            when (type) {
                1 -> { // my posting header
                    (holder as SelectClassViewHolder).run {
                        setWidthMatchParent(true)
                        // Passes false and the current my-posting state to the header, and
                        // registers this fragment for its checked changes.
                        onBindViewHolder(false, activity.isMyPosting(), this@FilterSelectClassFragment)
                    }
                }
                2 -> { // list
                    (holder as ClassViewHolder).run {
                        setWidthMatchParent(true)
                        onBindViewHolder()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var itemView: View? = null
            val viewHolder: RecyclerView.ViewHolder
            val type = viewType
            // Any type other than 1 gets a class row.
            when (type) {
                1 -> {
                    run {
                        itemView = View.inflate(context, LayoutIds.item_filter_class_list_my_post, null)
                        viewHolder = SelectClassViewHolder(itemView!!)
                    }
                }
                else -> {
                    run {
                        itemView = View.inflate(context, LayoutIds.item_filter_select_class, null)
                        viewHolder = ClassViewHolder(itemView!!)
                    }
                }
            }
            return viewHolder
        }
    }
}
