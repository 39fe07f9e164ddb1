package com.dradalia.talsaro.report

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
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder
import java.util.Date

/**
 * Base of the older report read screens (a sent report, a scheduled one): the report opened by its
 * "wr_id", shown in one list (writer row, body, "earlier comments" row, comments) with a comment
 * bar below, the edit/delete menu, and the hooks through which each screen fills the rows and
 * loads its report. Some hooks stand under the two names the screens write them by.
 */
abstract class BaseReportActivity : BaseReadActivity(R.menu.menu_notice_detail) {

    var mReportItem: ReportModel = ReportModel()
    val reportItem: ReportModel
        get() = mReportItem

    var commentList = CommentListResponse()
    var page = 1
    var nextPage = 1
    var commentIdToDelete: Long = -1
    var editedComment: String? = null
    var workTimeShown = false

    /** The list's filters, as the list screen passes them. */
    var dateWrittenFilter: String = ""
    val dateWrittenListFilter: String
        get() = dateWrittenFilter
    private var classNo: Long = 0
    private var childNo: Long = 0
    /** The list is filtered by a child when it passed one. */
    val hideClassFilter: Boolean
        get() = childNo > 0
    val mFilterByChild: Boolean
        get() = hideClassFilter

    lateinit var listView: RecyclerView
    lateinit var adapter: ReportContentAdapter
    val mReportContent: ReportContentAdapter
        get() = adapter
    lateinit var btnAlarm: TextView
    lateinit var commentInput: EditText

    /** The screen's title; the scheduled screen writes this hook as getLayoutId. */
    open fun getTitleResId(): Int = getLayoutId()

    open fun getLayoutId(): Int = R.string.report

    open fun useSwipeRefresh(): Boolean = false

    open fun isCommentVisible(): Boolean = true

    open fun isEditVisible(): Boolean = true

    abstract fun updateUI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpContentView(R.layout.activity_report_detail, getTitleResId())

        listView = findViewById(R.id.listView)
        btnAlarm = findViewById(R.id.btn_alarm)
        commentInput = findViewById(R.id.edtComment)
        setUpCommentBars(isCommentVisible())
        commentInput.visibility = if (isEditVisible()) View.VISIBLE else View.GONE
        for (id in intArrayOf(R.id.btn_alarm, R.id.btn_send_comment, R.id.btn_scheduled_comment,
                R.id.btn_scheduled_date, R.id.btn_cancel, R.id.btn_send)) {
            findViewById<View>(id).setOnClickListener(this)
        }

        adapter = ReportContentAdapter()
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        swipeRefresh.isEnabled = useSwipeRefresh()
        swipeRefresh.setOnRefreshListener {
            page = 1
            loadReport()
        }

        mReportItem.id = intent.getLongExtra("wr_id", -1)
        dateWrittenFilter = intent.getStringExtra("date_written") ?: ""
        classNo = intent.getLongExtra("class_id", 0)
        childNo = intent.getLongExtra("child_id", 0)
        loadReport()
    }

    /** Shows or hides the menu entries for the loaded report. */
    override fun prepareMenu(menu: Menu) {
        onPrepareMenu(menu)
    }

    open fun onPrepareMenu(menu: Menu) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (handleMenuItem(item)) return true
        if (item.itemId == R.id.menu_edit) {
            openEditReport()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun handleMenuItem(item: MenuItem): Boolean = false

    open fun openEditReport() {}

    fun getSelectedClassNo(): Long = classNo

    fun getClassNo(): Long = classNo

    fun getSelectedChildNo(): Long = childNo

    fun getChildNo(): Long = childNo

    /** Loads the report; the scheduled screen writes this hook as loadDetail. */
    open fun loadReport() {
        loadDetail()
    }

    protected open fun loadDetail() {}

    /** Loads the page of reports around this one (the screen's list request). */
    open fun loadContentList(pageNum: String?) {}

    fun applyPaging(previous: String?, next: String?, ids: List<Long?>) = setContentIds(previous, next, ids)

    open fun getScheduledDate(): Date? = null

    open fun getReportDate(): Date? = getScheduledDate()

    /** Lays out the loaded report. */
    open fun onReportLoaded(model: ReportModel?) {
        if (model != null) mReportItem = model
        updateUI()
        mProgress?.let { PopupHelper.closeProgress(it) }
        if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
    }

    fun setReport(model: ReportModel?) {
        onReportLoaded(model)
    }

    /** A failed read: progress and refresh stop, the error goes to the common handler. */
    fun <T> handleReadFailure(response: ApiResponse<T>?): Boolean = handleFailure(response)

    fun <T> handleLoadError(response: ApiResponse<T>?): Boolean = handleReadFailure(response)

    // The rows' hooks.
    open fun bindHeader(imgWriterThumb: NetworkCustomRoundedImageView, lblDate: TextView, lblBabyName: TextView) {}

    /** Binds the "earlier comments" row with the report's comment count. */
    open fun bindItemHolder(holder: RecyclerView.ViewHolder?, count: Int) {
        (holder as PagedViewHolder).onBindViewHolder(null, commentList.results, count, page, nextPage)
    }

    open fun bindCommentHolder(holder: RecyclerView.ViewHolder, model: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(model, this)
    }

    open fun isEditableByTeacher(): Boolean = false

    open fun cancelScheduled() {}

    /**
     * The report's rows: 0 the writer and date, 3 the body, 5 the "earlier comments" row, 6 one
     * per comment.
     */
    inner class ReportContentAdapter : RowsAdapter("report") {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (getItemViewType(position)) {
                0 -> bindHeader(view.findViewById(R.id.imgWriterThumb), view.findViewById(R.id.lblDate),
                    view.findViewById(R.id.lblClassName))
                3 -> {
                    view.findViewById<View>(R.id.lblSubject).visibility = View.GONE
                    view.findViewById<TextView>(R.id.lblContent).text = mReportItem.content
                    view.findViewById<View>(R.id.layoutPollDetailInfo).visibility = View.GONE
                }
                5 -> bindItemHolder(holder, mReportItem.comments)
                else -> bindCommentHolder(holder, items[position].`object` as CommentModel?)
            }
        }
    }
}
