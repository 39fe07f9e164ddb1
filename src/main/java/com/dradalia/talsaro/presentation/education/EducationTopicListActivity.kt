/*
 * Shows a paged list of reports for one activity model, which it reads from the launching intent
 * or from saved state, and opens screens to write, read or preview those reports. reloadList
 * resets the cursor and the list, then apiActivityReportList fetches a page through
 * afterSchoolRepository and, on the main thread, merges it into mActivityReportList, swaps it into
 * ActivityReportAdapter and refreshes the empty and failed-upload views. A scroll listener asks
 * for the next page while nextPage is non-null and loading is false. ActivityReportHolder binds
 * each row and shows shimmer placeholders until data arrives. Upload failures for task id 2600 are
 * counted from DbHelper and listed in UploadFailedListDialog, whose callback reloads the list.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.network.model.afterschool.ActivityReportList
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityReportListBinding
import app.databinding.ActivityReportListItemBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AfterSchoolRepository

class EducationTopicListActivity : EducationTopicListActivityBase(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Reports loaded so far, in server order. It is created in reloadList, and each page assigns
     * it a fresh list (previous items plus the new page) instead of appending in place.
     */
    private lateinit var mActivityReportList: ArrayList<ActivityReportModel>
    /**
     * Cursor string taken from the response's next field and sent back as the "page" parameter.
     * Null means either no request has answered yet or there are no more pages, and in both cases
     * the scroll listener treats the list as being on its last page.
     */
    private var nextPage: String? = null
    private var pageCount = 0
    /**
     * Set by the scroll listener before it requests a page, and cleared by the response handler so
     * that another page can be requested.
     */
    private var loading = false
    private var activityModel: ActivityModel? = null
    /**
     * Becomes true only for the instructor, nursery and teacher roles checked in onCreate. It
     * chooses which empty-state layout is shown.
     */
    private var canWrite = false
    private var adapter: ActivityReportAdapter? = null
    private var layoutManager: WrapLinearLayoutManager? = null

    @Inject
    lateinit var afterSchoolRepository: AfterSchoolRepository


    /**
     * Any of the three result codes 301, 302 or 303 from the write or read screens causes a full
     * reload starting at the first page. Every other result code leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            301, 302, 303 -> reloadList()
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress popup is up, so a write
        // screen cannot be opened twice during a load.
        if (isFinishing() || isProgressShowing()) return

        when (v) {
            binding.fltWrite, binding.btnWriteNewReport -> {
                val intent = Intent(this, EducationTopicWriteActivity::class.java)
                // The model travels as JSON under the same "jsonActivityModel" key that this
                // screen itself reads in onCreate.
                if (activityModel != null) intent.putExtra("jsonActivityModel", activityModel!!.toJson())
                startActivityForResult(intent, 0)

            }
            else -> if (v.id == ViewIdConstants.lblUploadFailedList) {
                showUploadFailedList()
            }
        }
    }

    /**
     * Null models and shimmer placeholders are ignored, so tapping a loading row does nothing.
     */
    private fun openReportDetail(model: ActivityReportModel?, isDirectComment: Boolean) {
        if (model == null)
            return
        if (model.isShimmer)
            return
        val intent = Intent(this, EducationTopicReadActivity::class.java)
        intent.putExtra("wr_id", model.getId().toLong())
        intent.putExtra("isDirectComment", isDirectComment)
        if(activityModel != null) intent.putExtra("jsonActivityModel", activityModel!!.toJson())
        // When the flag is on, the detail screen also receives the ids of every loaded report plus
        // the next cursor. For example, three loaded reports give a three-element long array.
        // These extras are omitted when the list is empty.
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val idList = mActivityReportList
                .mapNotNull { item -> item?.getId() }
                .toLongArray()

            if (idList.isNotEmpty()) {
                intent.putExtra("contentIdList", idList)
                intent.putExtra("next", nextPage)
            }
        }
        startActivityForResult(intent, 1)
    }

    /**
     * A video takes priority over images. A null model only triggers the vibration and opens
     * nothing.
     */
    private fun openAttachmentPreview(model: ActivityReportModel?) {
        DeviceUtil.vibrate(this, 30)
        val video = model?.attached_video
        if (video != null) {
            val intent = Intent(this, PreviewMovieActivity::class.java)
            intent.putExtra("uri", video.streamingUrl)
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
            // The menu name "activityReportList" set in onCreate becomes "activityReportDetail"
            // for the preview screen.
            intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            intent.putExtra("GA_SCREEN_NAME", "교육프로그램_동영상상세보기")
            // Playback starts only from the dialog helper's callback, so the intent is launched
            // only if that callback runs.
            WifiAlertDialog.showIfNecessary(this, StringResourceIds.play) {
                startActivity(intent)
            }
        } else if (model != null) {
            val images = model.attached_images
            if (images != null && images.isNotEmpty()) {
                // The image viewer opens at index 0, which is the first attached image.
                startActivity(PhotoDetailActivity.newIntent(
                    this, images, 0, null,
                    GA_MENU_NAME.replace("List", "Detail"),
                    "교육프로그램_사진상세보기"
                ))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The model is saved under "mActivityModel", not "jsonActivityModel". onCreate reads this
        // key only when it restores from a saved state.
        if (activityModel != null) outState.putString("mActivityModel", CommonClass.toJson(activityModel))
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The value is assigned ahead of super.onCreate(), so it already holds this value while
        // the base class creates the screen.
        GA_MENU_NAME = "activityReportList"
        super.onCreate(savedInstanceState)

        // If the base class has already ended the activity, setup stops here and no list is
        // loaded.
        if (isFinishing()) return

        // This same activity is passed as both the click listener and the long-click listener for
        // the adapter.
        adapter = ActivityReportAdapter(
            ActivityReportModel::class.java,
            this,
            this,
            this,
            binding.listView
        )
        binding.layoutActivityReportEmpty.visibility = View.GONE
        binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
        layoutManager = WrapLinearLayoutManager(this)
        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        binding.listView.setHasFixedSize(true)
        binding.listView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadNextPage() {
                // pageCount only grows here and reports the total page count to the listener.
                // Requests themselves are driven by nextPage, not by this number.
                pageCount++
                loading = true
                apiActivityReportList()
            }

            override fun getTotalPageCount() = pageCount

            override fun isLastPage() = nextPage == null

            override fun isLoading() = loading
        })

        if (InfoManager.amIInstructor() || InfoManager.amINursery() || InfoManager.amITeacher()) {
            canWrite = true
            binding.fltWrite.visibility = View.VISIBLE
        }
        binding.SwipeRefresh.setOnRefreshListener {reloadList()}
        binding.fltWrite.setOnClickListener(this)
        binding.btnWriteNewReport.setOnClickListener(this)
        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)

        var jsonActivityModel: String? = null

        // A fresh launch reads the model from the intent, while recreation reads the copy saved in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            val intent = intent
            jsonActivityModel = intent.getStringExtra("jsonActivityModel")
        } else {
            jsonActivityModel = savedInstanceState.getString("mActivityModel")
        }

        // A missing or blank string leaves activityModel null. In that case apiActivityReportList
        // returns at once and the toolbar title is built from a null name.
        if (jsonActivityModel != null && jsonActivityModel.trim { it <= ' ' }.isNotEmpty()) activityModel = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)

        reloadList()

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        super.updateUIToolbar(
            toolbar,
            StringUtil.toCapWords(activityModel?.name),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        // The failed-upload dialog opens automatically on creation whenever the base class reports
        // that it is needed.
        if (needShowUploadFailedList()) showUploadFailedList()
    }

    /**
     * The same number 2600 is passed to checkUploadingItems and getUploadInfos, so these three
     * values have to stay equal.
     */
    override val uploadTaskId: Int
        get() = 2600

    /**
     * Because nextPage is cleared, the request goes out without a "page" parameter and returns the
     * first page. The response then has a null previous field, so the merge replaces the list
     * instead of extending it.
     */
    override fun reloadList() {pageCount = 1
        nextPage = null
        mActivityReportList = ArrayList()
        apiActivityReportList()
    }

    fun apiActivityReportList() {
        // When there is no model id, nothing is requested and no UI update follows.
        if (activityModel == null || activityModel?.id == null) return

        apiCoroutineScope.launch {
            queryPopup()

            val params = HashMap<String, String>()
            nextPage?.let { params["page"] = it }
            val response = afterSchoolRepository.getActivityReportList(activityModel!!.id.toLong(), params)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        val resp = response.body as ActivityReportList?
                        if (resp != null) {
                            // The server's previous field decides whether this is the first page.
                            // For example, page 1 (previous null) replaces the list and scrolls to
                            // the top, while page 2 appends its results after the reports already
                            // held.
                            val isFirstPage = resp.previous == null

                            nextPage = resp.next
                            // The footer is removed before the swap and added back after it, so it
                            // stays the last row whenever another page exists.
                            if (nextPage != null) adapter?.removeLoadingFooter()

                            if (resp.results != null) {
                                val currentList = ArrayList<ActivityReportModel>()
                                if (isFirstPage) mActivityReportList.clear()
                                else currentList.addAll(mActivityReportList)

                                currentList.addAll(resp.results)
                                mActivityReportList = currentList
                                adapter?.swap(mActivityReportList)
                                adapter?.checkUploadingItems(2600)
                                // loading is cleared here only when results are present.
                                // PaginationScrollListener will not request another page while it
                                // stays true.
                                loading = false
                            }

                            if (isFirstPage) binding.listView.scrollToPosition(0)

                            // When next is null no footer is added, so the last page ends without
                            // a loading row.
                            if (nextPage != null) adapter?.addLoadingFooter()
                        }
                        // These steps run for every successful response, including one with a null
                        // body, so the progress popup and the refresh spinner are always closed.
                        closeProgress()
                        binding.SwipeRefresh.isRefreshing = false
                        updateUIList()
                        updateUIFailedList()

                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        loading = false
                        binding.SwipeRefresh.isRefreshing = false
                        closeProgress()
                        // Failure가 에러를 처리하지 않았다면 예외 발생
                        if (!response.isErrorHandle) {
                            throw KApiException(response)
                        }
                        // 에러가 처리되었다면(isErrorHandle=true), 예외를 던지지 않고 종료
                    }
                }
            }
        }
    }

    fun updateUIList() {
        // Placeholder rows and the footer live only in the adapter, so this check sees only real
        // reports.
        if (mActivityReportList.isEmpty()) {
            // 강사에게 보호자 초대페이지 제안
            if (intent.getBooleanExtra("isCreatedActivity", false) && activityModel != null) {
                // The extra is reset on the activity's own intent, so later empty results during
                // this activity's life do not suggest the invitation again.
                intent.putExtra("isCreatedActivity", false)
                ConfirmDialog.Builder().with(this)
                    .title(activityModel?.name)
                    .content(StringResourceIds.activity_suggest_pop_invite_message)
                    .cancel(StringResourceIds.close)
                    .confirm(StringResourceIds.invitation) { _ ->
                        val intent = Intent(this, InviteUserActivity::class.java)
                        // The invite screen is opened with mode 2 and the current model as JSON.
                        intent.putExtra("mode", 2)
                        intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                        startActivity(intent)
                    }
                    .build()
                    .show()

            }
            if (canWrite) {
                binding.layoutActivityReportEmpty.visibility = View.VISIBLE
                binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
                binding.btnWriteNewReport.visibility = View.GONE
            } else {
                binding.layoutActivityReportEmpty.visibility = View.GONE
                binding.layoutActivityReportEmptyNoWrite.visibility = View.VISIBLE
            }
            // In the empty state the whole refresh container, and the list inside it, is hidden.
            binding.SwipeRefresh.visibility = View.GONE
        } else {
            binding.layoutActivityReportEmpty.visibility = View.GONE
            binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
            binding.SwipeRefresh.visibility = View.VISIBLE
        }
    }

    override fun updateUIFailedList() {
        if (InfoManager.isTrial()) return //체험판 체크

        // For example, five stored entries with two unsuccessful ones set the label's count to 2
        // and show the card. When the count is 0 the card is hidden.
        val uploadInfoList = DbHelper.get().getUploadInfos(2600)
        val numberOfFailed = uploadInfoList.count { !it.isSuccess }

        with(binding.layoutUploadFailedList) {
            lblUploadFailedList.text = getString(StringResourceIds.upload_fail_list_n, numberOfFailed)
            uploadFailedCardView.setVisibleIf(numberOfFailed > 0)
        }
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // When there is no adapter, this returns false and reports that nothing was cancelled.
        return adapter?.cancelUpload(uploadInfo) == true
    }

    private fun showUploadFailedList() {
        // The dialog callback first recounts the failures and then reloads the list from the first
        // page.
        UploadFailedListDialog(this, UploadFailType.ACTIVITYREPORT) { dialog ->
            updateUIFailedList()
            reloadList()
        }.show()
    }

    /**
     * Returning false means a long press on a list item is not consumed here.
     */
    override fun onLongClick(v: View): Boolean {return false}

    private inner class ActivityReportAdapter internal constructor(
        tClass: Class<ActivityReportModel>,
        activity: Activity,
        onItemClickListener: View.OnClickListener?,
        onItemLongClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) : BaseRecyclerAdapter<ActivityReportModel>(
        tClass,
        activity,
        onItemClickListener,
        onItemLongClickListener,
        recyclerView
    ) {
        private val glideHelper: GlideHelper

        /**
         * Three placeholder models built with ActivityReportModel(true) are inserted as view type
         * 0, so loading rows appear before the first response replaces the items.
         */
        init {
            val itemList = getItems()
            itemList.add(TypedItem(0, ActivityReportModel(true)))
            itemList.add(TypedItem(0, ActivityReportModel(true)))
            itemList.add(TypedItem(0, ActivityReportModel(true)))
            notifyItemRangeInserted(0, getItems().size)
            glideHelper = GlideHelper.with(activity)
        }

        /**
         * Two models count as the same item when their ids match, and as unchanged content when
         * their modified values match.
         */
        override fun areContentsTheSame(oldItem: ActivityReportModel, newItem: ActivityReportModel): Boolean {
            return oldItem.getModified() == newItem.getModified()
        }

        override fun areItemsTheSame(oldItem: ActivityReportModel, newItem: ActivityReportModel): Boolean {
            return oldItem.getId() == newItem.getId()
        }

        /**
         * Only view type 0 gets a report row. Any other type, such as a loading footer, is built
         * by the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder? = null
            if (viewType == 0) {
                val itemView = layoutInflater.inflate(LayoutIds.item_as_activity_report_list, parent, false)
                viewHolder = ActivityReportHolder(itemView, glideHelper)
            }
            if (viewHolder == null) viewHolder = super.onCreateViewHolder(parent, viewType)
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val pos = i
            // Binding stops when the index falls outside the current items instead of indexing
            // out of range.
            if (pos < 0 || pos >= getItems().size) return
            // Type 0 items are unwrapped from their TypedItem and bound as reports, and every
            // other type is left to the base adapter.
            if (getItemViewType(pos) == 0) (holder as ActivityReportHolder).onBindViewHolder(
                getItems()[i].getObject() as ActivityReportModel
            ) else super.onBindViewHolder(holder, i)
        }
    }

    inner class ActivityReportHolder(itemView: View, private val glideHelper: GlideHelper) : BaseCoroutineViewHolder(itemView) {
        private val binding = ActivityReportListItemBinding.bind(itemView)
        init {
            // The position is read at click time, so a row that moved after binding still opens
            // its current model. Clicks are ignored when the holder is detached or the row is a
            // placeholder.
            itemView.setOnClickListener { view: View ->
                val pos = layoutPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val model = adapter?.getItem(pos)
                    if (model != null && !model.isShimmer) openReportDetail(model, false)
                }
            }
            // Placeholders and detached holders pass null, so the preview only vibrates. Returning
            // true consumes the long press, so the attachment's click listener does not fire as
            // well.
            binding.layoutAttached.setOnLongClickListener { view: View? ->
                val pos = layoutPosition
                var model: ActivityReportModel? = null
                if (pos != RecyclerView.NO_POSITION) {
                    val tempModel = adapter?.getItem(pos)
                    if (tempModel != null && !tempModel.isShimmer) model = tempModel
                }
                openAttachmentPreview(model)
                true
            }
            // This listener uses the model stored as the tag during binding, and that tag may be
            // null.
            binding.layoutAttached.setOnClickListener { view: View ->
                openReportDetail(view.getTag() as ActivityReportModel?, false)
            }
        }

        /**
         * Returns true as soon as any one of the material images, material files or material video
         * is present. It returns false for a null model.
         */
        private fun hasMaterials(model: ActivityReportModel?): Boolean {
            if (model == null) return false

            // 1. 자료 이미지 확인
            val images = model.material_images
            if (!images.isNullOrEmpty()) return true

            // 2. 자료 파일 확인
            val files = model.material_files
            if (!files.isNullOrEmpty()) return true

            // 3. 자료 동영상 확인
            if (model.material_video != null) return true

            return false
        }

        fun onBindViewHolder(model: ActivityReportModel?) {
            // The thumbnail and play icon are reset on every bind, because a recycled holder may
            // still show them from a previous row.
            binding.imgThumb.visibility = View.INVISIBLE
            binding.imgPlay.visibility = View.GONE
            binding.layoutAttached.setTag(model)
            if(model == null) return
            if (model.isShimmer) {
                binding.includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                binding.includedPreloadLayout.layoutShimmer.startShimmer()
            } else {
                binding.includedPreloadLayout.layoutShimmer.stopShimmer()
                binding.includedPreloadLayout.layoutShimmer.visibility = View.GONE

                // The tag, texts and attachment views are set only for real models, while
                // placeholders show only the shimmer.
                binding.layoutRoot.setTag(model)
                binding.lblSubject.setText(model.title)
                binding.lblDate.setText(DateFormatUtil.format(model.getCreated(), StringResourceIds.date_short_yMd, -1))
                binding.lblAuthor.setText(model.authorName)
                binding.lblContent.setText(model.content)

                // The subject's compound drawables are cleared when the report has no materials,
                // and they are left untouched when it does.
                if (!hasMaterials(model))
                    binding.lblSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                var thumbnailUrl: String? = null
                var isVideo = false

                // 1. 첨부 동영상 우선 확인
                val attachedVideo = model.attached_video
                // A video counts only when its access key is non-blank. For example, a video with
                // a blank key and two images falls through to the first image's thumbnail, and the
                // play icon stays hidden.
                if (attachedVideo != null && attachedVideo.access_key?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    thumbnailUrl = attachedVideo.thumbnailUrl
                    isVideo = true
                    binding.imgPlay.visibility = View.VISIBLE
                }

                // 2. 첨부 이미지 확인
                if (!isVideo) { // 동영상이 없을 때만 이미지 확인
                    val attachedImages = model.attached_images
                    if (attachedImages != null && attachedImages.isNotEmpty()) {
                        thumbnailUrl = attachedImages[0].getThumbnailUrl()
                    } else {
                        binding.imgThumb.setImageResource(0)
                    }
                }

                // 3. 최종 처리
                if (thumbnailUrl != null && thumbnailUrl.trim { it <= ' ' }.isNotEmpty()) {
                    binding.layoutAttached.visibility = View.VISIBLE
                    binding.imgThumb.visibility = View.VISIBLE
                    glideHelper.safeGlide { glide ->
                        glide.load(thumbnailUrl)
                            .apply(ImageRequestOptions.getDIOListThumbPhoto())
                            .into(binding.imgThumb)
                    }
                } else {
                    binding.layoutAttached.visibility = View.GONE
                }
            }
        }
    }

    companion object {}

    override val trackScreenName
        get() = "교육프로그램_학습목록"

    /**
     * Supplies the inflate function for the layout whose views are reached here through binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityReportListBinding
        get() = ActivityReportListBinding::inflate
}
