package com.dradalia.talsaro.album

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.BaseReadActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.data.ContentLoader
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

/**
 * Base of the older album read screens: the post opened by its "wr_id" (an archive id for the
 * scheduled one), its rows in one list, the scheduled-date row, the comment and edit bars, the
 * edit/delete menu, and the hooks through which a screen loads its post and the list around it.
 * The normal read adds the date row, the comments with their paging state, and writes some hooks
 * under other names (loadAlbum, prepareMenu, onMenuItemAction): they stand once and call each other.
 */
abstract class ArticleDetailActivity : BaseReadActivity(R.menu.menu_scheduled_read), ContentLoader {

    var album: AlbumModel = AlbumModel()
    var archiveId: Long = -1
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

    override fun handleOptionsItemSelected(item: MenuItem): Boolean = onMenuItemAction(item)

    open fun onMenuItemAction(item: MenuItem): Boolean = false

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
        setUpContentView(getLayoutResId(), getTitleResId())
        setUpCommentBars(isCommentSupported())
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

    /** The read has ended: the pull-to-refresh stops. */
    fun hideLoading() {
        mSwipeRefresh.isRefreshing = false
    }

    /** The ids of a loaded list page go to the paging host. */
    fun applyPaging(previous: String?, next: String?, ids: ArrayList<Long>) {
        onContentListLoaded(previous, next, ids)
    }

    fun classId(): Long = getClassId()

    fun childId(): Long = getChildId()

    /** A failed read: progress and refresh stop, the error goes to the common handler. */
    fun <T> handleLoadFailure(response: ApiResponse<T>?): Boolean = handleFailure(response)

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
    inner class ContentAdapter : RowsAdapter("album") {
        fun init(album: AlbumModel) {
            items.add(TypedItem(0))
            items.add(TypedItem(1, album.title))
            items.add(TypedItem(1, album.content))
            if (isCommentSupported()) items.add(TypedItem(5))
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 0) BaseViewHolder(TextView(parent.context), this@ArticleDetailActivity)
            else super.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                0 -> bindDateLabel(holder.itemView as TextView)
                5 -> bindHolder(holder, position)
                6 -> bindCommentHolder(holder, items[position].`object` as CommentModel?)
                else -> (holder.itemView as TextView).text = items[position].`object` as String?
            }
        }
    }
}
