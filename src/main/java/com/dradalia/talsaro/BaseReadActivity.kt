package com.dradalia.talsaro

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.network.ApiErrorHandler
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

/**
 * Common base of the older read screens' bases (notice, report, album, medication): the toolbar
 * and the pull-to-refresh, the menu (menuResId) and its hooks, the result 302 when the post or its
 * comments changed, the failed read, and the rows' adapter with its "earlier comments" and comment
 * rows. Each screen's base adds its own views, rows and hooks.
 */
abstract class BaseReadActivity(private val menuResId: Int) : TemplateAppCompatActivity(),
    View.OnClickListener, View.OnLongClickListener {

    var mProgress: CustomProgressDialog? = null
    /** Whether the post or its comments changed here; the opening screen then reloads. */
    private var changed = false
    private var previousPage: String? = null
    private var nextPageToken: String? = null
    private val contentIds = ArrayList<Long?>()

    lateinit var toolbar: Toolbar
    lateinit var swipeRefresh: SwipeRefreshLayout
    val mSwipeRefresh: SwipeRefreshLayout
        get() = swipeRefresh
    lateinit var layoutComment: View
    lateinit var viewEditLayoutShadow: View
    lateinit var layoutEdit: View

    /** Sets the layout, its toolbar (titled, home as up when asked) and its pull-to-refresh. */
    fun setUpContentView(layoutResId: Int, titleResId: Int, homeAsUp: Boolean = true) {
        setContentView(layoutResId)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUp)
        toolbar.setTitle(titleResId)
        swipeRefresh = findViewById(R.id.SwipeRefresh)
    }

    /** Looks up the comment bar (shown when commentVisible) and the edit bar with its shadow. */
    fun setUpCommentBars(commentVisible: Boolean) {
        layoutComment = findViewById(R.id.layoutComment)
        viewEditLayoutShadow = findViewById(R.id.viewEditLayoutShadow)
        layoutEdit = findViewById(R.id.layoutEdit)
        layoutComment.visibility = if (commentVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(menuResId, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        prepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /** Shows or hides the menu entries for the loaded post. */
    open fun prepareOptionsMenu(menu: Menu) = prepareMenu(menu)

    open fun prepareMenu(menu: Menu) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    open fun handleOptionsItemSelected(item: MenuItem): Boolean = false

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

    /** A failed read: progress and refresh stop, the error goes to the common handler. */
    fun <T> handleFailure(response: ApiResponse<T>?): Boolean {
        mProgress?.let { PopupHelper.closeProgress(it) }
        swipeRefresh.isRefreshing = false
        return response != null && ApiErrorHandler(this, response).handleError()
    }

    /** The page of posts around this one: the keys of the pages before and after it, its ids. */
    fun setContentIds(previous: String?, next: String?, ids: List<Long?>) {
        previousPage = previous
        nextPageToken = next
        contentIds.clear()
        contentIds.addAll(ids)
    }

    /**
     * The rows by type: 0 the writer and date, 3 the body, 5 the "earlier comments" row, 6 one per
     * comment (of boardType's board), any other a text row.
     */
    abstract inner class RowsAdapter(private val boardType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        protected val items = ArrayList<TypedItem>()

        /** The rows of a loaded post: writer, body and "earlier comments". */
        fun init(model: Any) {
            items.add(TypedItem(0, model))
            items.add(TypedItem(3, model))
            items.add(TypedItem(5))
            notifyDataSetChanged()
        }

        fun clear() {
            items.clear()
        }

        fun updateComments(comments: List<Any?>?, scrollToLast: Boolean) {
            val start = getFirstPositionByType(5)
            if (start >= 0) {
                while (items.size > start + 1) items.removeAt(items.size - 1)
            }
            comments?.forEach { items.add(TypedItem(6, it)) }
            notifyDataSetChanged()
            if (scrollToLast && items.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.listView)?.scrollToPosition(items.size - 1)
            }
        }

        fun getFirstPositionByType(type: Int): Int = items.indexOfFirst { it.type == type }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> BaseViewHolder(inflater.inflate(R.layout.item_notice_detail_writer, parent, false),
                    this@BaseReadActivity)
                3 -> BaseViewHolder(inflater.inflate(R.layout.item_detailnotice_board, parent, false),
                    this@BaseReadActivity)
                5 -> PagedViewHolder(inflater.inflate(R.layout.item_detailcommon_old_comments, parent, false),
                    this@BaseReadActivity)
                6 -> CommentViewHolder(inflater.inflate(R.layout.item_comment, parent, false),
                    this@BaseReadActivity, boardType)
                else -> BaseViewHolder(TextView(parent.context), this@BaseReadActivity)
            }
        }
    }
}
