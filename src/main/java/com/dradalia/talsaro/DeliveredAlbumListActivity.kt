/*
 * Shows a read-only list of children, built from the ids passed in the launching intent under
 * "children". onCreate reads the ids and sets up the recycler view with a divider and
 * pull-to-refresh. It then looks up each id's enrollment through InfoManager and feeds the results
 * to the inner adapter. The adapter collects rows through addChild and hands them over only when
 * init() is called, so init() must come after every addChild. ItemViewHolder fills each row from
 * one EnrollmentModel.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.getLongArrayList
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.TypedItem

import app.databinding.SendingNotificationBinding
import app.databinding.ChooseToNotifyItemBinding

class DeliveredAlbumListActivity : TemplateAppCompatActivityB<SendingNotificationBinding>(), View.OnClickListener {

    override val bindingInflater: (LayoutInflater) -> SendingNotificationBinding
        get() {
        return SendingNotificationBinding::inflate
    }

    private val linearLayoutManager by lazy {
        WrapLinearLayoutManager(this)
    }
    private var adapter: DeliveredChildAdapter? = null
    /**
     * Replaced in onCreate by the intent's ids, and stays empty when the extra is missing.
     */
    private var childIds = ArrayList<Long>()

    override fun onClick(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.includedToolbar.toolbar.run {
            updateUIToolbar(this, StringRes.delivered_child_list)
        }

        // When the "children" extra is absent the list is empty, so no rows are added and init()
        // is skipped below.
        childIds = intent.getLongArrayList("children") ?: ArrayList()

        binding.apply {
            val top10 = GlideHelper.with(this@DeliveredAlbumListActivity)
            // The activity itself is the row click listener, and its onClick is empty, so tapping
            // a row has no effect. Long clicks get no listener.
            adapter = DeliveredChildAdapter(
                ChildModel::class.java, this@DeliveredAlbumListActivity,
                this@DeliveredAlbumListActivity, null, recyclerView, top10
            )
            val itemDecoration = DividerItemDecoration(this@DeliveredAlbumListActivity, DividerItemDecoration.VERTICAL)
            val divider = getCompatDrawable(DrawableRes.line_divider_gray1)
            // If the drawable cannot be resolved, DividerItemDecoration keeps its default divider.
            if (divider != null) {
                itemDecoration.setDrawable(divider)
            }
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.hasFixedSize()
            // reload() has no body, so a pull only clears the refreshing indicator right away.
            swipeRefresh.setOnRefreshListener {
                reload()
                swipeRefresh.isRefreshing = false
            }
        }

        if (childIds.isNotEmpty()) {
            // Children without an enrollment are shown as discharged, after the enrolled ones
            val delayed = mutableListOf<EnrollmentModel>()
            // Enrolled ids are added at once and missing ones are held back. For ids [5, 9, 12]
            // where 9 has no enrollment, the rows come out as 5, 12, then a placeholder for 9
            // named with discharged_child.
            childIds.forEach {
                val enrollment = InfoManager.getEnrollMentByNo(it)
                if (enrollment == null) {
                    val de = EnrollmentModel()
                    de.id = it
                    de.child_name = getString(StringRes.discharged_child)
                    delayed.add(de)
                } else {
                    adapter?.addChild(enrollment)
                }
            }
            delayed.forEach {
                adapter?.addChild(it)
            }
            // Passes the collected rows to the base adapter. Without this call the added children
            // never reach items.
            adapter?.init()
        }

        binding.lblSendNotification.visibility = View.GONE

        // The count uses every id passed in, placeholders included, not only the enrollments that
        // were found.
        binding.lblUnCompletedCount.text = getString(StringRes.count_of_persons3, childIds.size)
    }

    fun reload() {}

    inner class DeliveredChildAdapter(
        completedPeopleClass: Class<ChildModel>,
        activity: Activity,
        onClickListener: View.OnClickListener,
        listener: View.OnLongClickListener?,
        recyclerView: RecyclerView,
        private val glide: GlideHelper
    ) : BaseRecyclerAdapter<ChildModel>(completedPeopleClass, activity, onClickListener, listener, recyclerView) {

        /**
         * Rows kept in the order addChild was called. getItemCount reports this list's size.
         */
        private val children = mutableListOf<EnrollmentModel>()

        fun addChild(enrollmentModel: EnrollmentModel) {
            children.add(enrollmentModel)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type 0 gets the notify-item row layout; any other type falls back to the base
            // adapter.
            return if (viewType == 0) {
                ItemViewHolder(
                    ChooseToNotifyItemBinding.inflate(LayoutInflater.from(activity), parent, false),
                    onClickListener
                )
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                0 -> {
                    // The safe cast yields null for objects that are not EnrollmentModel, and the
                    // holder then returns without binding.
                    val d = (items[position] as TypedItem).`object` as? EnrollmentModel
                    (holder as ItemViewHolder).onBindViewHolder(d, glide)
                }
            }
        }

        /**
         * Only parentName is compared, so changes to other fields do not count as content changes.
         */
        override fun areContentsTheSame(oldItem: ChildModel, newItem: ChildModel): Boolean {
            return oldItem.parentName == newItem.parentName
        }

        override fun areItemsTheSame(oldItem: ChildModel, newItem: ChildModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun getItemCount(): Int {
            return children.size
        }

        fun init() {
            swap(children)
        }

    }

    inner class ItemViewHolder(private val itemBinding: ChooseToNotifyItemBinding, private val clickListener: View.OnClickListener?) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBindViewHolder(childEnrollment: EnrollmentModel?, glide: GlideHelper) {
            // Returning early leaves a recycled row showing whatever it was last bound to.
            if (childEnrollment == null) return

            val context = this@DeliveredAlbumListActivity
            itemBinding.run {
                rootView.setOnClickListener(clickListener)
                lblKidName.text = childEnrollment.child_name

                imgCheck.visibility = View.GONE

                // Single-class centers show the parent name through a string resource and hide
                // both the class label and the divider next to it.
                if (InfoManager.getAttributesCenter().useSingleClass) {
                    lblParentName.text = context.getString(StringRes.talsaro_parent_name, childEnrollment.parent_name)
                    lblClassName.visibility = View.GONE
                    verticalDivider.visibility = View.GONE
                } else {
                    lblParentName.text = childEnrollment.parent_name
                    lblClassName.text = childEnrollment.class_name
                }

                // The trim drops every char up to and including space, so a name such as "  "
                // counts as empty and the label is hidden.
                if (childEnrollment.parent_name?.trim { it <= ' ' }.isNullOrEmpty()) {
                    lblParentName.visibility = View.GONE
                } else {
                    lblParentName.visibility = View.VISIBLE
                }
                glide.safeGlide {
                    // The thumbnail URL is null when the enrollment has no child_picture.
                    it.load(childEnrollment.child_picture?.thumbnailUrl).apply(ImageRequestOptions.getDIOThumbChild()).into(imgKidPhoto)
                }

                // Limit the parent name to half of the row once the layout has been measured
                layoutParentClass.post {
                    // Posted so the measured widths are read after layout. For a 600 px container
                    // the limit is 300; a 420 px label gets maxWidth 300, and a 250 px label is
                    // left unchanged.
                    val parentNameTextViewWidth = lblParentName.measuredWidth
                    val linearLayoutParentClassWidth = layoutParentClass.measuredWidth / 2

                    if (linearLayoutParentClassWidth < parentNameTextViewWidth) {
                        lblParentName.maxWidth = linearLayoutParentClassWidth
                    }
                }
                // The whole parent/class container is hidden only when both the parent name and
                // the class name are blank.
                if (childEnrollment.parent_name?.trim { it <= ' ' }.isNullOrEmpty() && childEnrollment.class_name?.trim { it <= ' ' }.isNullOrEmpty()) {
                    layoutParentClass.visibility = View.GONE
                } else {
                    layoutParentClass.visibility = View.VISIBLE
                }
            }
        }
    }
}
