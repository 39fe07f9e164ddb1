/*
 * Shows a paginated list of survey notices for the user's class, lets the user pick one, and
 * returns the chosen notice id to the calling screen. onCreate wires the adapter, the
 * pull-to-refresh action and the scroll listener, then requests the first page. apiNoticeList
 * fetches a page off the main thread and then, on Main, merges the results into `items` and swaps
 * them into the adapter. `next` is the paging cursor and `mIsLoading` stops overlapping page
 * requests. Tapping a row finishes with RESULT_OK and a "noticeModelId" extra, after a confirm
 * dialog when the launching intent set "remainContents".
 */
package com.dradalia.talsaro.poll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallingPollListBinding
import app.databinding.ItemRecentVoteBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.notice.NoticeList
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.NoticeApi

class CallingPollListActivity: CallingPollListActivityBase() {

    @Inject
    lateinit var noticeRepository: NoticeApi

    /**
     * Backing list shared by the adapter's getItemCount and onBindViewHolder and by apiNoticeList.
     * A first page replaces its contents; a later page is appended to it.
     */
    private val items = ArrayList<NoticeModel>()

    /**
     * Set from InfoManager.getMyClassNo() in onCreate. A value of -1 means no "cls" filter is sent
     * with the request.
     */
    var mSelectedClass: Long = 0

    /**
     * Cursor taken from the last response and sent as the "page" parameter; null means there is no
     * further page, so isLastPage returns true.
     */
    var next: String? = null
    /**
     * Set true by loadNextPage and reset on Main by both the success and failure paths, so
     * scrolling does not start a second request meanwhile.
     */
    var mIsLoading = false

    override val bindingInflater: (LayoutInflater) -> CallingPollListBinding
        get() = CallingPollListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar((binding as CallingPollListBinding).includedToolbar.toolbar, StringResourceIds.import_poll)

        // No click listeners are passed to the base adapter, because each view holder handles its
        // own row clicks.
        callingVoteAdapter = CallingPollAdapter(NoticeModel::class.java, this, null, null, (binding as CallingPollListBinding).recyclerView)
        val binding = binding as CallingPollListBinding
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = callingVoteAdapter
        // The list starts out visible; updateUIGuide switches to the empty message once a response
        // shows there are no items.
        binding.lblEmptyMessage.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        callingVoteAdapter?.notifyDataSetChanged()
        mSelectedClass = InfoManager.getMyClassNo()
        binding.SwipeRefresh.setOnRefreshListener { resetAndReload() }

        // Loads the next page when the list is scrolled to its end
        object : PaginationScrollListener(layoutManager) {
            override fun getTotalPageCount(): Int {
                return 0
            }
            override fun isLastPage(): Boolean {
                return next == null
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }

            /**
             * The flag is set before the request starts so that further scroll events during the
             * load do not trigger loadNextPage again.
             */
            override fun loadNextPage() {
                mIsLoading = true
                apiNoticeList()
            }
        }.let { binding.recyclerView.addOnScrollListener(it) }


        // `next` is still null here, so this request carries no "page" parameter and fetches the
        // first page.
        apiNoticeList()
        mainCoroutineScope.launch { com.dradalia.talsaro.showSnackBar(binding.layoutRoot, getString(StringResourceIds.import_poll_snack_msg), DrawableResources.vic_check_white, null, 17, null) }
    }

    /**
     * Clearing the cursor makes the next request fetch the first page; that response has no
     * previous page, so the list is replaced and scrolled to the top.
     */
    private fun resetAndReload() {
        next = null
        apiNoticeList()
    }

    /**
     * Shows the swipe-refresh list when the adapter has items and the empty label otherwise. It
     * runs after every response, whether it succeeded or failed.
     */
    fun updateUIGuide() {
        val binding = binding as CallingPollListBinding
        binding.SwipeRefresh.setVisibleIf(callingVoteAdapter?.isEmptyListItem() == false)
        binding.lblEmptyMessage.setVisibleIf(callingVoteAdapter?.isEmptyListItem() == true)
        binding.lblEmptyMessage.text = getString(StringResourceIds.no_existing_survey)
    }

    var callingVoteAdapter: CallingPollAdapter? = null

    inner class CallingPollAdapter(
        modelClass: Class<NoticeModel>,
        activity: Activity,
        onClickListener: View.OnClickListener?,
        onLongClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView,
    ) : BaseRecyclerAdapter<NoticeModel>(
        modelClass,
        activity,
        onClickListener,
        onLongClickListener,
        recyclerView
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Poll rows are view type 0; the loading footer and other rows come from the base.
            if (viewType != 0) return super.onCreateViewHolder(parent, viewType)
            val view: View
             =  layoutInflater.inflate(LayoutIds.item_recent_vote, parent, false)
            return CallingPollViewHolder(view)
        }

        /**
         * Rows with the same id count as the same item, so a reloaded notice keeps its row.
         */
        override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Content counts as unchanged while modifiedString stays equal; the title and type are not
         * compared.
         */
        override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem.modifiedString == newItem.modifiedString
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Nothing is bound when the holder's layout position falls outside `items`, for
            // example while the list is being replaced.
            val pos = holder.layoutPosition.takeIf { it in items.indices } ?: return
            if (getItemViewType(pos) == 0) {
                (holder as CallingPollViewHolder).onBindViewHolder((items[position] as TypedItem).`object` as NoticeModel?, position)
            }
            super.onBindViewHolder(holder, position)
        }

        /**
         * The safe cast returns null for an entry that does not wrap a NoticeModel. An index
         * outside `items` still throws.
         */
        fun getNoticeModel(i: Int): NoticeModel? {
            return (items[i] as TypedItem).`object` as? NoticeModel
        }
    }

    inner class CallingPollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemRecentVoteBinding = ItemRecentVoteBinding.bind(itemView)

        init {
            // The listener is set once per holder, so the row position is looked up only when the
            // row is clicked, not when it is bound.
            binding.root.setOnClickListener { view ->
                onItemClick(view)
            }
        }

        /**
         * A null model leaves the row as it was. The poll type picks the label: "rating" shows the
         * satisfaction string, and an unknown or missing type leaves the label blank.
         */
        fun onBindViewHolder(model: NoticeModel?, position: Int) {
            model?.let {
                if (position < 0) return
                binding.lblTitle.text = it.title
                binding.lblType.text = when (it.survey?.poll?.type) {
                    "rating" -> binding.lblType.resources.getString(StringResourceIds.satisfaction)
                    "date" -> binding.lblType.resources.getString(StringResourceIds.date)
                    "text" -> binding.lblType.resources.getString(StringResourceIds.multichoose)
                    else -> ""
                }
            }
        }

        /**
         * The "remainContents" extra comes from the intent that launched this activity. When it is
         * true, the result is only returned after the user confirms the dialog.
         */
        private fun onItemClick(view: View) {
            val remainContents: Boolean = intent.getBooleanExtra("remainContents", false)
            if (remainContents) {
                ConfirmDialog.Builder()
                    .with(this@CallingPollListActivity)
                    .title(StringResourceIds.checking_poll)
                    .content(StringResourceIds.there_are_remain_contents)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_ok)
                    .onConfirmed(object : ConfirmListener {
                        override fun onConfirmed(action: String?) {
                            val returnIntent = Intent().apply {
                                // bindingAdapterPosition is read when the user confirms, so the id
                                // belongs to the row's current position; a null model puts a null
                                // id extra.
                                putExtra("noticeModelId", callingVoteAdapter?.getNoticeModel(bindingAdapterPosition)?.id)
                            }
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    })
                    .build()
                    .show()
            } else {
                val returnIntent = Intent().apply {
                    putExtra("noticeModelId", callingVoteAdapter?.getNoticeModel(bindingAdapterPosition)?.id)
                }
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Builds the query from the current state. For example, with next "p2" and class 5 the params
     * are page=p2, cls=5, survey=True; on a first load with class -1, only survey=True is sent.
     */
    fun apiNoticeList() {
        apiCoroutineScope.launch {
            queryPopup(1408)
            val params = hashMapOf<String, String>().apply {
                next?.let {
                    put("page", it)
                }
                if(mSelectedClass != -1.toLong()) {
                    put("cls", mSelectedClass.toString())
                }

                put("survey", "True")
            }

            // The request runs on apiCoroutineScope; every list and view change afterwards is
            // moved to Dispatchers.Main.
            when (val result = noticeRepository.getNoticeList(InfoManager.getCenterNo(), params)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (result.body as NoticeList?)?.apply {
                            // The new cursor is stored before the list is updated, so the scroll
                            // listener's isLastPage sees the result of this response.
                            this@CallingPollListActivity.next = this.next
                            // A page without a previous one is the first page, so the list starts over
                            var oldList = true
                            if (this.previous == null) {
                                oldList = false
                            }

                            // This checks the response's next page, not the previous cursor.
                            if (next != null) {
                                callingVoteAdapter?.removeLoadingFooter()
                            }

                            if (!oldList) {
                                items.clear()
                            }

                            items.addAll(results)

                            callingVoteAdapter?.swap(items)
                            // The loading flag is only reset after the new items are in the
                            // adapter, so a scroll event cannot request the same page twice.
                            mIsLoading = false
                            // Only a first page (previous == null) jumps back to the top; an
                            // appended page keeps the user's scroll position.
                            if (!oldList) {
                                (binding as CallingPollListBinding).recyclerView.scrollToPosition(0)
                            }

                            // The footer is added after the swap so that it sits below the new
                            // items while another page remains.
                            if (next != null) {
                                callingVoteAdapter!!.addLoadingFooter()
                            }

                            closeProgress()
                            (binding as CallingPollListBinding).SwipeRefresh.isRefreshing = false
                            updateUIGuide()
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // The failure path clears the loading and refreshing state just as success
                    // does, so paging and pull-to-refresh can be tried again.
                    withContext(Dispatchers.Main) {
                        mIsLoading = false
                        (binding as CallingPollListBinding).SwipeRefresh.isRefreshing = false
                        closeProgress()
                        updateUIGuide()
                        // Errors that ApiResult did not already handle are rethrown as
                        // KApiException inside the Main context and propagate out of the launched
                        // coroutine.
                        if (!result.isErrorHandle) throw KApiException(result)
                    }
                }
            }
        }
    }

}
