package com.dradalia.talsaro.notice

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.BaseReadActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.Vote
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder

/**
 * Base of the older notice read screens (a sent notice, a scheduled one): the notice opened by its
 * "wr_id", shown in one list (writer row, body, "earlier comments" row, comments) with a comment
 * bar below, the edit/delete menu, and the hooks through which each screen fills the rows and
 * loads its notice. Some hooks stand under the two names the screens write them by.
 */
abstract class NoticeDetailBaseActivity : BaseReadActivity(R.menu.menu_notice_detail) {

    var noticeItem: NoticeModel = NoticeModel()
    var mNoticeItem: NoticeModel
        get() = noticeItem
        set(value) {
            noticeItem = value
        }

    var noticeId: Long = -1
    /** The scheduled notices are opened by their archive id under the same extra. */
    val scheduledId: Long
        get() = noticeId
    val centerId: Long
        get() = InfoManager.getCenterNo()
    val classId: Long
        get() = InfoManager.getMyClassNo()

    var commentList = CommentListResponse()
    var commentPage = 1
    var commentNextPage = 1
    var selectedCommentId: Long = -1
    var editedCommentText: String? = null
    var workTimeDialogShown = false

    var listView: RecyclerView? = null
    lateinit var detailAdapter: DetailAdapter
    val headerView: DetailAdapter
        get() = detailAdapter
    lateinit var edtComment: EditText
    lateinit var etiquetteLayout: View

    open val isNavigationEnabled: Boolean
        get() = usesToolbar()
    open val titleResId: Int
        get() = R.string.notice
    open val isHitsVisible: Boolean
        get() = true

    open fun usesToolbar(): Boolean = true

    open fun isCommentVisible(): Boolean = true

    abstract fun api_notice_read()

    abstract fun updateUI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpContentView(R.layout.activity_notice_detail, titleResId, isNavigationEnabled)

        listView = findViewById(R.id.listView)
        edtComment = findViewById(R.id.edtComment)
        etiquetteLayout = findViewById(R.id.etiquetteLayout)
        setUpCommentBars(isCommentVisible())
        for (id in intArrayOf(R.id.btn_send_comment, R.id.btn_scheduled_comment, R.id.btn_schedule,
                R.id.cancel, R.id.moveDraft)) {
            findViewById<View>(id).setOnClickListener(this)
        }

        detailAdapter = DetailAdapter()
        listView!!.layoutManager = LinearLayoutManager(this)
        listView!!.adapter = detailAdapter
        swipeRefresh.setOnRefreshListener {
            commentPage = 1
            api_notice_read()
        }

        noticeId = intent.getLongExtra("wr_id", -1)
        noticeItem.id = noticeId
        api_notice_read()
    }

    /** Shows or hides the menu entries for the loaded notice. */
    override fun prepareMenu(menu: Menu) {
        updateMenuVisibility(menu)
    }

    open fun updateMenuVisibility(menu: Menu) {
        menu.findItem(R.id.menu_edit).isVisible = isWriter()
        menu.findItem(R.id.menu_delete).isVisible = isWriter()
    }

    override fun handleOptionsItemSelected(item: MenuItem): Boolean = onMenuItemSelected(item)

    open fun onMenuItemSelected(item: MenuItem): Boolean = onActionMenuItemSelected(item)

    open fun onActionMenuItemSelected(item: MenuItem): Boolean = false

    fun isWriter(): Boolean = noticeItem.authorId == InfoManager.getMyId()

    /** Whether the screen was opened from a notification. */
    fun hasEnterNotification(): Boolean = intent.getIntExtra("notification_id", -1) != -1

    /** Opens another notice in this screen. */
    fun loadContent(id: Long) {
        noticeId = id
        noticeItem = NoticeModel()
        noticeItem.id = id
        commentPage = 1
        api_notice_read()
    }

    /** Loads the page of notices around this one (the screen's list request). */
    open fun loadContentList(pageNum: String?) {}

    fun setPageInfo(previous: String?, next: String?, ids: ArrayList<Long>) = setContentIds(previous, next, ids)

    /** Lays out the loaded notice. */
    open fun onNoticeLoaded(item: NoticeModel?) {
        if (item != null) noticeItem = item
        updateUI()
        if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
    }

    fun bindNotice(item: NoticeModel) {
        onNoticeLoaded(item)
    }

    // The rows' hooks, under both names the screens write them by.
    open fun showClassName(lblClassName: TextView) {}

    open fun showClassNameLabel(lblClassName: TextView) = showClassName(lblClassName)

    open fun showPollInfo(layoutPollDetailInfo: View, lblExpireTime: TextView, lblCompletedCount: TextView) {
        layoutPollDetailInfo.visibility = View.GONE
    }

    open fun bindPollDetailInfo(layoutPollDetailInfo: View, lblExpireTime: TextView, lblCompletedCount: TextView) =
        showPollInfo(layoutPollDetailInfo, lblExpireTime, lblCompletedCount)

    open fun showWriterAndDate(imgWriterThumb: NetworkCustomRoundedImageView, lblDate: TextView) {}

    open fun bindWriterInfo(imgWriterThumb: NetworkCustomRoundedImageView, lblDate: TextView) =
        showWriterAndDate(imgWriterThumb, lblDate)

    /** Binds the "earlier comments" row. */
    open fun bindListItem(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as PagedViewHolder).onBindViewHolder(null, commentList.results, noticeItem.comments, commentPage,
            commentNextPage)
    }

    open fun bindCommentViewHolder(holder: RecyclerView.ViewHolder, comment: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(comment, this)
    }

    // The poll's actions, answered by the screens that show a poll.
    open fun api_survey_cancel(studentNo: Long) {}

    open fun api_survey_complete(vote: Vote) {}

    open fun api_survey_expire(surveyId: Long?) {}

    /**
     * The notice's rows: 0 the writer and date, 3 the body (with the poll's expiry), 5 the
     * "earlier comments" row, 6 one per comment.
     */
    inner class DetailAdapter : RowsAdapter("notice") {
        fun findItemPositionByType(type: Int): Int = getFirstPositionByType(type)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (getItemViewType(position)) {
                0 -> {
                    showClassNameLabel(view.findViewById(R.id.lblClassName))
                    bindWriterInfo(view.findViewById(R.id.imgWriterThumb), view.findViewById(R.id.lblDate))
                }
                3 -> {
                    view.findViewById<TextView>(R.id.lblSubject).text = noticeItem.title
                    view.findViewById<TextView>(R.id.lblContent).text = noticeItem.content
                    if (noticeItem.survey != null) {
                        bindPollDetailInfo(view.findViewById(R.id.layoutPollDetailInfo),
                            view.findViewById(R.id.lblExpireTime), view.findViewById(R.id.lblCompletedCount))
                    } else {
                        view.findViewById<View>(R.id.layoutPollDetailInfo).visibility = View.GONE
                    }
                }
                5 -> bindListItem(holder, position)
                else -> bindCommentViewHolder(holder, items[position].`object` as CommentModel?)
            }
        }
    }
}
