package com.dradalia.talsaro.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.network.ApiErrorHandler
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import java.util.Date

/**
 * Base of the older report read screens (a sent report, a scheduled one): the report opened by its
 * "wr_id", shown in one list (writer row, body, "earlier comments" row, comments) with a comment
 * bar below, the edit/delete menu, and the hooks through which each screen fills the rows and
 * loads its report. Some hooks stand under the two names the screens write them by.
 */
abstract class BaseReportActivity : TemplateAppCompatActivity(), View.OnClickListener,
    View.OnLongClickListener {

    var mReportItem: ReportModel = ReportModel()
    val reportItem: ReportModel
        get() = mReportItem

    var commentList = CommentListResponse()
    var page = 1
    var nextPage = 1
    var commentIdToDelete: Long = -1
    var editedComment: String? = null
    var workTimeShown = false
    var mProgress: CustomProgressDialog? = null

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

    /** Whether the report or its comments changed here; the opening screen then reloads. */
    private var changed = false
    private var previousPage: String? = null
    private var nextPageToken: String? = null
    private val contentIds = ArrayList<Long?>()

    lateinit var toolbar: Toolbar
    lateinit var swipeRefresh: SwipeRefreshLayout
    val mSwipeRefresh: SwipeRefreshLayout
        get() = swipeRefresh
    lateinit var listView: RecyclerView
    lateinit var adapter: ReportContentAdapter
    val mReportContent: ReportContentAdapter
        get() = adapter
    lateinit var btnAlarm: TextView
    lateinit var layoutComment: View
    lateinit var commentInput: EditText
    lateinit var viewEditLayoutShadow: View
    lateinit var layoutEdit: View

    /** The screen's title; the scheduled screen writes this hook as getLayoutId. */
    open fun getTitleResId(): Int = getLayoutId()

    open fun getLayoutId(): Int = R.string.report

    open fun useSwipeRefresh(): Boolean = false

    open fun isCommentVisible(): Boolean = true

    open fun isEditVisible(): Boolean = true

    abstract fun updateUI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_detail)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitle(getTitleResId())

        swipeRefresh = findViewById(R.id.SwipeRefresh)
        listView = findViewById(R.id.listView)
        btnAlarm = findViewById(R.id.btn_alarm)
        layoutComment = findViewById(R.id.layoutComment)
        commentInput = findViewById(R.id.edtComment)
        viewEditLayoutShadow = findViewById(R.id.viewEditLayoutShadow)
        layoutEdit = findViewById(R.id.layoutEdit)
        layoutComment.visibility = if (isCommentVisible()) View.VISIBLE else View.GONE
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notice_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        prepareMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /** Shows or hides the menu entries for the loaded report. */
    open fun prepareMenu(menu: Menu) {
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

    override fun onClick(v: View) {}

    override fun onLongClick(v: View?): Boolean = false

    override fun finish() {
        if (changed) setResult(302)
        super.finish()
    }

    fun setChanged(changed: Boolean) {
        this.changed = changed
    }

    fun query_popup() {
        if (isFinishing) return
        mProgress = progress
        queryPopup()
    }

    fun reportTiaraEvent(eventName: String, action: String) {
        AnalyticsTrackers.reportEvent(trackScreenName, eventName, action)
    }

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

    fun setContentIds(previous: String?, next: String?, ids: List<Long?>) {
        previousPage = previous
        nextPageToken = next
        contentIds.clear()
        contentIds.addAll(ids)
    }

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
    fun <T> handleReadFailure(response: ApiResponse<T>?): Boolean {
        mProgress?.let { PopupHelper.closeProgress(it) }
        swipeRefresh.isRefreshing = false
        return response != null && ApiErrorHandler(this, response).handleError()
    }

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
    inner class ReportContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<TypedItem>()

        fun init(report: ReportModel) {
            items.add(TypedItem(0, report))
            items.add(TypedItem(3, report))
            items.add(TypedItem(5))
            notifyDataSetChanged()
        }

        fun clear() {
            items.clear()
        }

        fun updateComments(comments: List<CommentModel?>?, scrollToLast: Boolean) {
            val start = getFirstPositionByType(5)
            if (start >= 0) {
                while (items.size > start + 1) items.removeAt(items.size - 1)
            }
            comments?.forEach { items.add(TypedItem(6, it)) }
            notifyDataSetChanged()
            if (scrollToLast && items.isNotEmpty()) listView.scrollToPosition(items.size - 1)
        }

        fun getFirstPositionByType(type: Int): Int = items.indexOfFirst { it.type == type }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> BaseViewHolder(inflater.inflate(R.layout.item_notice_detail_writer, parent, false),
                    this@BaseReportActivity)
                3 -> BaseViewHolder(inflater.inflate(R.layout.item_detailnotice_board, parent, false),
                    this@BaseReportActivity)
                5 -> PagedViewHolder(inflater.inflate(R.layout.item_detailcommon_old_comments, parent, false),
                    this@BaseReportActivity)
                else -> CommentViewHolder(inflater.inflate(R.layout.item_comment, parent, false),
                    this@BaseReportActivity, "report")
            }
        }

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
