package com.dradalia.talsaro.album

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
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
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog

/**
 * Base of the older album read screens: the post opened by its "wr_id" (an archive id for the
 * scheduled one), its rows in one list, the scheduled-date row, the comment and edit bars, the
 * edit/delete menu, and the hooks through which a screen loads its post and the list around it.
 */
abstract class ArticleDetailActivity : TemplateAppCompatActivity(), View.OnClickListener, ContentLoader {

    var album: AlbumModel = AlbumModel()
    var archiveId: Long = -1
    var mProgress: CustomProgressDialog? = null
    /** A parent's list is asked without the centre filter. */
    var skipCenterFilter = false

    lateinit var mSwipeRefresh: SwipeRefreshLayout
    lateinit var layoutComment: View
    lateinit var viewEditLayoutShadow: View
    lateinit var layoutEdit: View
    val contentAdapter = ContentAdapter()

    open fun isCommentSupported(): Boolean = true

    open fun getTitleResId(): Int = R.string.album

    /** Reads the post whose id is archiveId. */
    abstract fun loadArchiveDetail()

    open fun handleOptionsItemSelected(item: MenuItem): Boolean = false

    /** Shows or hides the menu entries for the loaded post. */
    open fun prepareOptionsMenu(menu: Menu) {}

    open fun updateScheduledDateView(textView: TextView?) {
        textView?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_scheduled_read)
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

    /** The post's rows: its title, then its text. */
    inner class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val rows = ArrayList<String?>()

        fun init(album: AlbumModel) {
            rows.add(album.title)
            rows.add(album.content)
            notifyDataSetChanged()
        }

        fun clear() {
            rows.clear()
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }
    }
}
