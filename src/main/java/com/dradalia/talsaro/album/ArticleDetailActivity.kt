package com.dradalia.talsaro.album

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
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.data.ContentLoader
import com.dradalia.talsaro.network.ApiErrorHandler
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

/**
 * Base of the older album read screens: the post opened by its "wr_id" (an archive id for the
 * scheduled one), its rows in one list, the scheduled-date row, the comment and edit bars, the
 * edit/delete menu, and the hooks through which a screen loads its post and the list around it.
 * The normal read adds the date row, the comments with their paging state, and writes some hooks
 * under other names (loadAlbum, prepareMenu, onMenuItemAction): they stand once and call each other.
 */
abstract class ArticleDetailActivity : TemplateAppCompatActivity(), View.OnClickListener,
    View.OnLongClickListener, ContentLoader {

    var album: AlbumModel = AlbumModel()
    var archiveId: Long = -1
    var mProgress: CustomProgressDialog? = null
    /** A parent's list is asked without the centre filter. */
    var skipCenterFilter = false
    var hideCenter: Boolean
        get() = skipCenterFilter
        set(value) {
            skipCenterFilter = value
        }
    var mAlbumItem: AlbumModel
        get() = album
        set(value) {
            album = value
        }
    val albumId: Long
        get() = archiveId

    var commentList = CommentListResponse()
    var commentPage = 1
    var commentNextPage = 1
    var commentId: Long = -1
    var commentContent: String? = null
    var workTimeShown = false
    /** Whether the post or its comments changed here; the opening screen then reloads. */
    private var changed = false

    lateinit var mSwipeRefresh: SwipeRefreshLayout
    lateinit var layoutComment: View
    lateinit var viewEditLayoutShadow: View
    lateinit var layoutEdit: View
    val contentAdapter = ContentAdapter()
    val adapter: ContentAdapter
        get() = contentAdapter
    val listView: RecyclerView?
        get() = findViewById(R.id.listView)
    val edtComment: EditText
        get() = findViewById(R.id.edtComment)
    val etiquetteLayout: View
        get() = findViewById(R.id.etiquetteLayout)

    open fun getLayoutResId(): Int = R.layout.activity_album_scheduled_read

    open fun isCommentEnabled(): Boolean = true

    open fun isCommentSupported(): Boolean = isCommentEnabled()

    open fun getTitleResId(): Int = R.string.album

    /** Reads the post whose id is archiveId. */
    open fun loadArchiveDetail() = loadAlbum()

    open fun loadAlbum() {}

    open fun handleOptionsItemSelected(item: MenuItem): Boolean = onMenuItemAction(item)

    open fun onMenuItemAction(item: MenuItem): Boolean = false

    /** Shows or hides the menu entries for the loaded post. */
    open fun prepareOptionsMenu(menu: Menu) = prepareMenu(menu)

    open fun prepareMenu(menu: Menu) {}

    open fun bindDateLabel(dateLabel: TextView?) {
        dateLabel?.visibility = View.GONE
    }

    /** Binds the "earlier comments" row. */
    open fun bindHolder(holder: RecyclerView.ViewHolder?, position: Int) {}

    open fun bindCommentHolder(holder: RecyclerView.ViewHolder, dataModel: CommentModel?) {}

    open fun updateScheduledDateView(textView: TextView?) {
        textView?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitle(getTitleResId())
        mSwipeRefresh = findViewById<SwipeRefreshLayout>(R.id.SwipeRefresh)!!
        layoutComment = findViewById<View>(R.id.layoutComment)!!
        viewEditLayoutShadow = findViewById<View>(R.id.viewEditLayoutShadow)!!
        layoutEdit = findViewById<View>(R.id.layoutEdit)!!
        layoutComment.visibility = if (isCommentSupported()) View.VISIBLE else View.GONE
        for (id in intArrayOf(R.id.send_calendar_button, R.id.scheduledTextView, R.id.see_child_btn)) {
            findViewById<View>(id)!!.setOnClickListener(this)
        }
        val listView = findViewById<RecyclerView>(R.id.listView)!!
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = contentAdapter
        mSwipeRefresh.setOnRefreshListener { loadArchiveDetail() }

        archiveId = intent.getLongExtra("wr_id", -1)
        loadArchiveDetail()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scheduled_read, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        prepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {}

    override fun onLongClick(v: View?): Boolean = false

    override fun finish() {
        if (changed) setResult(302)
        super.finish()
    }

    fun setChanged(changed: Boolean) {
        this.changed = changed
    }

    /** The read has ended: the pull-to-refresh stops. */
    fun hideLoading() {
        mSwipeRefresh.isRefreshing = false
    }

    fun <T> handleFailure(response: ApiResponse<T>?): Boolean = handleLoadFailure(response)

    /** The ids of a loaded list page go to the paging host. */
    fun applyPaging(previous: String?, next: String?, ids: ArrayList<Long>) {
        onContentListLoaded(previous, next, ids)
    }

    fun classId(): Long = getClassId()

    fun childId(): Long = getChildId()

    fun query_popup() {
        if (isFinishing) return
        mProgress = progress
        queryPopup()
    }

    fun reportTiaraEvent(eventName: String, action: String) {
        AnalyticsTrackers.reportEvent(trackScreenName, eventName, action)
    }

    /** A failed read: progress and refresh stop, the error goes to the common handler. */
    fun <T> handleLoadFailure(response: ApiResponse<T>?): Boolean {
        mProgress?.let { PopupHelper.closeProgress(it) }
        mSwipeRefresh.isRefreshing = false
        return response != null && ApiErrorHandler(this, response).handleError()
    }

    override fun resetContentView() {
        contentAdapter.clear()
    }

    /** Shows the loaded post's rows and its scheduled date. */
    fun refreshContent() {
        contentAdapter.notifyDataSetChanged()
        updateScheduledDateView(findViewById(R.id.scheduledTextView))
        invalidateOptionsMenu()
        onContentLoaded()
    }

    override fun getContentId(): Long = archiveId

    override fun loadContent(id: Long) {
        archiveId = id
        loadArchiveDetail()
    }

    /**
     * The post's rows: 0 its date, 1 its title, then its text; with comments, 5 the "earlier
     * comments" row and 6 one per comment.
     */
    inner class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val rows = ArrayList<TypedItem>()

        fun init(album: AlbumModel) {
            rows.add(TypedItem(0))
            rows.add(TypedItem(1, album.title))
            rows.add(TypedItem(1, album.content))
            if (isCommentSupported()) rows.add(TypedItem(5))
            notifyDataSetChanged()
        }

        fun clear() {
            rows.clear()
        }

        fun updateComments(comments: List<Any?>, scrollToLast: Boolean) {
            val start = getFirstPositionByType(5)
            if (start >= 0) {
                while (rows.size > start + 1) rows.removeAt(rows.size - 1)
            }
            for (comment in comments) rows.add(TypedItem(6, comment))
            notifyDataSetChanged()
            if (scrollToLast && rows.isNotEmpty()) listView?.scrollToPosition(rows.size - 1)
        }

        fun getFirstPositionByType(type: Int): Int = rows.indexOfFirst { it.type == type }

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = rows[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                5 -> PagedViewHolder(inflater.inflate(R.layout.item_detailcommon_old_comments, parent, false),
                    this@ArticleDetailActivity)
                6 -> CommentViewHolder(inflater.inflate(R.layout.item_comment, parent, false),
                    this@ArticleDetailActivity, "album")
                else -> BaseViewHolder(TextView(parent.context), this@ArticleDetailActivity)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                0 -> bindDateLabel(holder.itemView as TextView)
                5 -> bindHolder(holder, position)
                6 -> bindCommentHolder(holder, rows[position].`object` as CommentModel?)
                else -> (holder.itemView as TextView).text = rows[position].`object` as String?
            }
        }
    }
}
