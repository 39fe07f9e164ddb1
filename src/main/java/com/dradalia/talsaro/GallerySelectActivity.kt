/*
 * Lets the user pick photos from one media bucket in a three-column grid, up to the quota
 * `maxCount - curCount`, then resizes the chosen images and returns them as the activity result.
 * onCreate reads the caller's extras, wires the adapter, the drag-selection processor and its
 * touch listener, and loads images once storage permission is granted. Photos are selected by tap,
 * by long-press then drag, or from a full-size preview whose check box toggles the same item. OK,
 * or a return from the photo editor, goes through a Wi-Fi size check to resizeImages, which sets
 * the result and finishes. A date label follows the first visible cell while scrolling.
 */
package com.dradalia.talsaro

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogGallerySelectTipBinding
import app.databinding.FastGalleryBinding
import app.date.DateUtils
import app.preferences.PreferenceStore
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.image.ImageLoader
import com.dradalia.talsaro.image.ImageResize
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.dragselection.DragSelectionProcessor
import com.dradalia.talsaro.presentation.dragselection.DragSelectionTouchListener
import com.dradalia.talsaro.presentation.galleryselect.GalleryItem
import com.dradalia.talsaro.presentation.galleryselect.GallerySelectAdapter
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import java.io.File
import java.util.Date

class GallerySelectActivity : GallerySelectActivityBase() {

    override val bindingInflater: (LayoutInflater) -> FastGalleryBinding
        get() = FastGalleryBinding::inflate
    private var folderName: String = ""
    private var returnIntent: Intent? = null
    private var bucketId: Long = 0
    /**
     * Number of items the caller already holds; it is added to the on-screen counter and
     * subtracted from maxCount to give the remaining quota.
     */
    private var curCount = 0
    private var maxCount = 1
    /**
     * 2 when the original-resolution menu entry is chosen, otherwise 1; passed to ImageResize when
     * the selection is submitted.
     */
    private var resolutionType = 0

    /**
     * Must be assigned before onCreate calls loadResolutionType, or reading it throws
     * UninitializedPropertyAccessException; imageLoader below must likewise be set before images
     * load.
     */
    lateinit var pref: PreferenceStore
    private var count = 0

    /**
     * Page-loading coroutine from loadImage; cancelled on back, on OK while still active, and in
     * onDestroy.
     */
    private var loadJob: Job? = null

    // MARK: - Drag Selection
    private var dragProcessor: DragSelectionProcessor? = null
    private var dragAnchor: Boolean? = null
    private val dragTouchListener: DragSelectionTouchListener = DragSelectionTouchListener()
    /** First photo influences all others -- drag across photos to select them all */
    private val dragMode = DragSelectionProcessor.Mode.FirstItemDependent

    private val adapter: GallerySelectAdapter by lazy { GallerySelectAdapter(this) }
    private var firstVisiblePosition = 0
    /**
     * Set by a single tap so the next onScrolled that sees items skips the date update; onScrolled
     * then clears it, so it suppresses one update only.
     */
    private var suppressDateUpdate = false

    private val glideHelper: GlideHelper by lazy { GlideHelper.with(this) }

    lateinit var imageLoader: ImageLoader

    /**
     * Only request code 502, the photo editor launched from onClickEdit, is handled. No data
     * finishes with result 502 and no intent; a missing "fileInfoList" leaves the screen open.
     * Otherwise the bundles' "size" ints are summed, e.g. 1200 + 800 gives 2000.0 for the Wi-Fi
     * check, and resizing runs only through the dialog callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (502 == requestCode) {
            if (null == data) {
                setResult(requestCode, null)
                finish()
            } else {
                val images = data.getParcelableArrayListExtra<Bundle>("fileInfoList")
                if (null == images) {
                    return
                }
                var totalSize = 0
                for (image in images) {
                    totalSize += image.getInt("size")
                }
                WifiAlertDialog.showIfNecessary(this, getString(R.string.wifi_alert_sub_title), totalSize.toDouble(), R.string.upload) {
                    resizeImages(images)
                }
            }
        }
    }

    /**
     * Routed through handleBack so the system back closes the full preview first, just like the
     * title-bar back button.
     */
    override fun onBackPressed() {
        handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.talsaro_notification_white)

        val i = intent
        // Absent extras fall back to null return intent, 0 already selected, a maximum of 1, an
        // empty folder name and bucket 0.
        returnIntent = i.getParcelableExtra("ActivityToReturnOnSelection")
        curCount = i.getIntExtra("cur_count", 0)
        maxCount = i.getIntExtra("max_count", 1)
        folderName = i.getStringExtra("folderName") ?: ""
        bucketId = i.getLongExtra("id", 0)
        count = i.getIntExtra("count", 0)
        adapter.setGlide(GlideHelper.with(this))

        binding.includedTitleBar.btnOk.setOnClickListener { onClickOk() }
        binding.includedTitleBar.btnBack.setOnClickListener { handleBack() }
        binding.btnQuality.setOnClickListener { showQualityMenu() }
        binding.btnPhotoEdit.setOnClickListener { onClickEdit() }
        binding.ivFullImage.setOnClickListener { closeFullView() }
        // The check box's tag holds the item shown in the full preview (set by loadFullImage,
        // cleared by closeFullView); with no tag a click does nothing.
        binding.btnCheckBox.setOnClickListener {
            val item = it.tag as? GalleryItem
            item?.let {
                toggleSelection(it)
            }
        }

        binding.tvPhotoDate.visibility = View.INVISIBLE

        binding.tvSelectedCount.text = "$curCount / $maxCount"
        binding.layoutFull.visibility = View.INVISIBLE
        binding.ivFullImage.visibility = View.INVISIBLE

        // The adapter reports its own selection count and total; curCount is added, so with
        // curCount 2 and 3 picked out of 10 the label reads "5 / 10".
        adapter.setOnItemSelectChangedListener { count, total ->
            if (isFinishing) {
                return@setOnItemSelectChangedListener
            }
            binding.tvSelectedCount.text = "${curCount + count} / $total"
        }

        adapter.setOnClickListener(
                {
                    // MARK: 파일 목록 단일 Click
                    suppressDateUpdate = true
                    toggleSelection(it)
                },
                { position ->
                    dragTouchListener.startDragSelection(position) // >> DRAG!
                    DeviceUtil.vibrate(this@GallerySelectActivity, 100)
                    true
                },
                {
                    onClickMagnify(it)
                }
        )

        adapter.setCount(curCount, maxCount)
        binding.rvGallery.adapter = this.adapter

//////////Set Layout Manager//////////
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvGallery.layoutManager = layoutManager

        // Drag anchor state shared by the handler below: set when a drag starts and reset to
        // -1/false when it finishes.
        var anchorPosition = -1
        var anchorSelected = false

//////////Set Drag Selection Listener//////////
        dragProcessor = DragSelectionProcessor(object : DragSelectionProcessor.SelectionHandler {
            override fun isSelected(position: Int): Boolean {
                return adapter.selection.contains(position)
            }

            override fun updateSelection(start: Int, end: Int, select: Boolean, fromStart: Boolean) {
                hideDateView()
                val startAt = start
                val endAt = end

                // Dragging from an anchor that was already selected always unselects the range;
                // only a drag from an unselected anchor selects.
                val isSelected = select && !anchorSelected
                // Returns true once the selection limit stops the range
                fun selectRange(selectItem: Boolean, position: Int): Boolean = if (selectItem) {
                    if (adapter.getSelectionCount() < maxCount - curCount) {
                        adapter.selectPosition(position)
                        false
                    } else {
                        showAlertToast(getString(R.string.attachment_max_count_photo, maxCount))
                        dragTouchListener.stopAutoScroll()
                        binding.rvGallery.scrollToPosition(position)
                        dragAnchor = null
                        true
                    }
                } else {
                    adapter.unselectPosition(position)
                    false
                }

                // When the whole range lies before the anchor (an upward drag), positions are
                // walked from end down to start, so cells nearest the anchor are taken first if
                // the quota runs out: anchor 20 with range 12..15 visits 15, 14, 13, 12. Anchor -1
                // or 0 always takes the forward loop.
                val limit = anchorPosition
                if (0 < limit && limit > startAt && limit > endAt) {
                    for (position in endAt downTo startAt)
                        if (selectRange(isSelected, position)) break
                } else {
                    for (position in startAt..endAt)
                        if (selectRange(isSelected, position)) break
                }
            }

            override fun getSelection(): HashSet<Int> {
                return adapter.selection
            }
        }).also {
            // The start/finish listener is attached here so the anchor fields are set before the
            // first updateSelection of a drag.
            it.withStartFinishedListener(object : DragSelectionProcessor.StartFinishedListener {
                override fun onSelectionStarted(start: Int, originalSelectionState: Boolean) {
                    anchorPosition = start
                    anchorSelected = originalSelectionState
                }

                override fun onSelectionFinished(end: Int) {
                    anchorPosition = -1
                    anchorSelected = false
                }
            })
        }

        // The not-null assertion holds because dragProcessor was assigned just above.
        dragTouchListener.withSelectListener(dragProcessor!!)
        applyDragMode()

//////////Set Touch Listener//////////
        binding.rvGallery.addOnItemTouchListener(dragTouchListener)

//////////Set Scroll Listener//////////
        binding.rvGallery.addOnScrollListener(scrollListener)

        // Returns false so the RecyclerView still handles the touch itself; a move shows the date
        // label and a lift clears dragAnchor.
        binding.rvGallery.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                binding.tvPhotoDate.visibility = View.VISIBLE
            }
            if (event.action == MotionEvent.ACTION_UP) {
                dragAnchor = null
            }
            return@setOnTouchListener false
        }

        // With no item animator, the per-item change notifications from selection redraw cells
        // without change animations.
        binding.rvGallery.itemAnimator = null

        loadResolutionType()
        lifecycleScope.launch {
            // API 33 and above asks for the image and video media permissions, older versions for
            // external storage read; images load only on grant, and a denial closes the screen.
            PermissionUtil.requestPermission(
                context = this@GallerySelectActivity,
                permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                },
                rationaleMessage = getString(R.string.require_permisison_upload_image),
                onGranted = {
                    loadImage(bucketId)
                },
                onDenied = {
                    finish()
                }
            )
        }

        showTip()
    }

    /**
     * The load job is cancelled first so no page arrives after the adapter is cleared; the
     * listeners, Glide helper and callbacks are then detached from the adapter and RecyclerView.
     */
    override fun onDestroy() {
        AppLog.v(TAG, "loadImages to cancel")
        loadJob?.cancel()
        binding.rvGallery.removeOnItemTouchListener(dragTouchListener)
        binding.rvGallery.removeOnScrollListener(scrollListener)
        adapter.clearItems()
        adapter.setGlide(null)
        adapter.setOnClickListener(null, null, null)
        adapter.setOnItemSelectChangedListener(null)
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so this listener already exists when onCreate
     * registers it, even though it is declared after onCreate.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // 스크롤이 끝났을 때만
                    hideDateView()
                }
                RecyclerView.SCROLL_STATE_DRAGGING,
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    // Gives -1 when nothing is visible; updateDateView ignores -1.
                    firstVisiblePosition = (binding.rvGallery.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0 // 현재 스크롤에 보이는 리스트 아이템의 첫번째
                    if (suppressDateUpdate.not()) updateDateView(firstVisiblePosition)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            firstVisiblePosition = (binding.rvGallery.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0 // 현재 스크롤에 보이는 리스트 아이템의 첫번째 Pos
            // Elvis binds tighter than the comparison, so this reads as (itemCount ?: 0) > 0; an
            // empty grid neither updates the date nor clears the suppression flag.
            if (binding.rvGallery.layoutManager?.itemCount?:0 > 0) {
                if (suppressDateUpdate.not()) updateDateView(firstVisiblePosition)
                suppressDateUpdate = false
            }
        }
    }

    /**
     * Quota check for taps; the drag path compares adapter.getSelectionCount() with the same limit
     * instead.
     */
    private fun canSelectMore(): Boolean = adapter.selectList.size < maxCount - curCount

    private fun toggleSelection(item: GalleryItem) {
        if (isFinishing) {
            return
        }

        // Unselecting is followed by reorderSelectedItem; selecting past the quota shows a toast
        // instead.
        if (item.isSelected) {
            adapter.unselectItem(item)
            adapter.reorderSelectedItem()
        } else {
            if (canSelectMore()) {
                adapter.selectItem(item)
            } else {
                if (binding.layoutFull.isShown) {
                    // The check box has already toggled itself on click, so in the full preview it
                    // is set back to unchecked to match the item that stayed unselected.
                    binding.btnCheckBox.isChecked = false
                }
                val text = getString(R.string.attachment_max_count_photo, maxCount)
                showAlertToast(text)
            }
        }

        hideDateView()
    }

    /**
     * Items with a non-blank path are returned as is. Blank paths (only chars up to ' ') are
     * resolved from originalUri unless the thumbnail is excluded; the item is kept only if the
     * file exists and is non-empty, with size stored as the Int of its length. An exception yields
     * null; on success the same instance comes back, mutated.
     */
    private suspend fun resolveItem(item: GalleryItem): GalleryItem? {
        val result: GalleryItem? = if (item.path?.trim { it <= ' ' }.isNullOrEmpty()) {
            if (!imageLoader.excludeLocalFile(item.thumbnailPath)) {
                val realFile =
                    FileUtil.getPathFromUri(this, Uri.parse(item.originalUri))
                try {
                    val file = File(realFile)
                    if (file.exists() && file.length() > 0) {
                        item.path = realFile
                        item.size = file.length().toInt()
                        item
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } else {
            item
        }
        return result
    }

    /**
     * Resolution runs on apiCoroutineScope and the preview opens on the main thread; the date
     * label is hidden at once, without waiting for resolution.
     */
    private fun onClickMagnify(item: GalleryItem) {
        if (isFinishing) {
            return
        }

        apiCoroutineScope.launch {
            resolveItem(item)?.let { resolvedItem ->
                adapter.setItem(item.index, item)
                withContext(Dispatchers.Main) {
                    loadFullImage(resolvedItem)
                    adapter.notifyItemChanged(item.index)
                }
            }
        }

        hideDateView()
    }

    /**
     * Clearing the tag detaches the check box from the previewed item, and the Glide clear drops
     * the loaded image before the views are hidden.
     */
    private fun closeFullView() {
        binding.btnCheckBox.tag = null
        glideHelper.safeGlide { it.clear(binding.ivFullImage) }
        binding.ivFullImage.visibility = View.INVISIBLE
        binding.layoutFull.visibility = View.INVISIBLE
        setControlsVisible(true)
    }

    private fun loadFullImage(item: GalleryItem) {
        binding.layoutFull.visibility = View.VISIBLE
        glideHelper.safeGlide { it.load(item.path).into(binding.ivFullImage) }
        binding.ivFullImage.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.ivFullImage.visibility = View.VISIBLE
        // The tag lets the check box click toggle this item, and its checked state starts from the
        // item's current selection.
        binding.btnCheckBox.tag = item
        binding.btnCheckBox.isChecked = item.isSelected
        setControlsVisible(false)
    }

    /**
     * Runs on apiCoroutineScope: ImageResize gets resolutionType and the bundles; a null result
     * finishes with result 505. Otherwise the result is 502 with a "multi" JSON array and a map
     * from each bundle's "path" to its "editOriginPath", skipping bundles that have none.
     */
    private fun resizeImages(list: ArrayList<Bundle>) {
        apiCoroutineScope.launch {
            queryPopup(10004)
            val file = ImageResize.getResizeImageInfo(resolutionType, list)
            if (null == file) {
                setResult(505)
                finish()
                return@launch
            }

            val editOriginPathMap = hashMapOf<String?, String>().apply {
                // map is used only to drive put; keys may be null when a bundle has no "path".
                list.map { bundle ->
                    val editOriginPathUri = bundle.getString("editOriginPath")
                    editOriginPathUri?.let {
                        put(bundle.getString("path"), editOriginPathUri)
                    }
                }
            }

            val cb = Intent()
            cb.putExtra("multi", CommonClass.toArrayJson(file))
            cb.putExtra("editOriginPathMap", editOriginPathMap)

            // A caller-supplied return intent gets the same extras plus clear-top and single-top
            // flags; the result intent cb is set in either case.
            if (returnIntent != null) {
                returnIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                returnIntent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                returnIntent?.putExtras(cb)
            }
            setResult(502, cb)

            finish()
        }
    }

    /**
     * Collects lists from imageLoader for this bucket. A null emission only logs the elapsed time.
     * For each list, items with a non-excluded thumbnail are kept directly, others only if
     * resolveItem returns non-null, and a failing item is reported and skipped without dropping
     * the rest.
     */
    private fun loadImage(bucketId: Long) {
        loadJob = apiCoroutineScope.launch {

            AppLog.d(TAG, "loadImage start")
            val t1 = System.currentTimeMillis()

            imageLoader.getImageListFlow(bucketId, 1000).collect { imageItems ->

                if (null == imageItems) {
                    AppLog.d(TAG, "loadImage duration : ${System.currentTimeMillis() - t1}")
                } else {
                    val pageItems = mutableListOf<GalleryItem>()
                    for (item in imageItems) {
                        try {
                            if (!imageLoader.excludeLocalFile(item.thumbnailPath)) {
                                pageItems.add(item)
                            } else {
                                resolveItem(item)?.let { resolvedItem ->
                                    pageItems.add(resolvedItem)
                                }
                            }
                        } catch (e: Exception) {
                            AppLog.report(CrashlyticsKey.IMAGE_LOADING, "loadImage:${e.message}", e.message.toString())
                        }
                    }
                    // Appended on the main thread, notifying only the new range: a grid holding
                    // 1000 items that gets 1000 more notifies positions 1000 to 1999.
                    withContext(Dispatchers.Main) {
                        val start = adapter.itemCount
                        pageItems.forEach { adapter.addItem(it) }
                        adapter.notifyItemRangeChanged(start, adapter.itemCount - start)
                    }
                }
            }
        }
    }

    /**
     * The open preview is closed first; only a second back cancels loading and finishes with
     * result code 0.
     */
    private fun handleBack() {
        if (binding.layoutFull.visibility == View.VISIBLE) {
            closeFullView()
        } else {
            loadJob?.cancel()
            setResult(0, null)
            finish()
        }
    }

    private fun onClickOk() {
        if (adapter.selectList.isEmpty()) {
            showToast(R.string.select_photo_please, -1, 1)
            return
        }
        // Stops a still-running load so no more pages are added while the selection is submitted.
        loadJob?.run {
            if (isActive) {
                loadJob?.cancel()
            }
        }
        val totalSize = adapter.selectList.sumBy { it.size }
        WifiAlertDialog.showIfNecessary(this, getString(R.string.wifi_alert_sub_title), totalSize.toDouble(), R.string.upload) {
            resizeImages(adapter.getSelectListBundle())
        }
    }

    /**
     * Opens the photo editor with the selected bundles and the caller's return intent under
     * request code 502; its result is handled in onActivityResult.
     */
    private fun onClickEdit() {
        if (adapter.getSelectListBundle().isEmpty()) {
            showToast(R.string.select_photo_please, -1, 1)
            return
        }

        val i = Intent(this, PhotoEditorActivity::class.java)
        i.putParcelableArrayListExtra("fileInfoList", adapter.getSelectListBundle())
        i.putExtra("ActivityToReturnOnSelection", returnIntent)
        startActivityForResult(i, 502)
    }

    /**
     * Hidden while the full preview shows. Position -1, or a null date for the position, leaves
     * the label as it was; otherwise the value becomes a Date as milliseconds and is shown as
     * yyyy.MM.dd.
     */
    private fun updateDateView(position: Int) {
        if (binding.layoutFull.isShown) {
            binding.tvPhotoDate.visibility = View.INVISIBLE
        } else {
            if (position != -1) {
                val date = Date((adapter.getDateModified(position) ?: return).toLong())
                binding.tvPhotoDate.text = DateUtils.format(date, "yyyy.MM.dd", null)
                binding.tvPhotoDate.visibility = View.VISIBLE
            }
        }
    }

    private fun hideDateView() {
        binding.tvPhotoDate.visibility = View.INVISIBLE
    }

    /**
     * Hides the quality button, counter and edit button during the full preview and shows them
     * again when it closes.
     */
    private fun setControlsVisible(showControls: Boolean) {
        binding.btnQuality.visibility = if (!showControls) View.INVISIBLE else View.VISIBLE
        binding.tvSelectedCount.visibility = if (!showControls) View.INVISIBLE else View.VISIBLE
        binding.btnPhotoEdit.visibility = if (!showControls) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only the crop and original entries change resolutionType and the button label; any other
     * entry is consumed with no change. The choice is not written back to pref here.
     */
    private fun showQualityMenu() {
        val dropdownMenu = PopupMenu(this, binding.btnQuality)
        dropdownMenu.menuInflater.inflate(R.menu.resolution, dropdownMenu.menu)
        dropdownMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_resolution_crop, R.id.menu_resolution_orig -> {
                    resolutionType = if (it.itemId == R.id.menu_resolution_orig) 2 else 1
                    binding.btnQuality.text = it.title
                    true
                }
                else -> true
            }
        }
        dropdownMenu.show()
    }

    /**
     * The shown flag is saved and committed before the dialog appears, so the tip appears at most
     * once; tapping anywhere on it dismisses it. The local binding shadows the activity's binding
     * inside this function.
     */
    private fun showTip() {
        if (!KidsPreferences.getInstance().getBoolean("GallerySelectActivity_Tip", false)) {
            val dialog = TouchTrackingDialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            KidsPreferences.getInstance().putBoolean("GallerySelectActivity_Tip", true)
            KidsPreferences.getInstance().commit()

            val binding = DialogGallerySelectTipBinding.inflate(layoutInflater)
            binding.root.setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    /// 드래그 선택 상태 업데이트
    private fun applyDragMode() {
        // Applies FirstItemDependent mode, where the anchor's state decides selection for the
        // whole drag.
        dragProcessor?.withMode(dragMode)
    }

    /**
     * Defaults to 1 when unset; only 2 labels the button as original, and every other value shows
     * the crop label.
     */
    private fun loadResolutionType() {
        resolutionType = pref.getInt("mResolutionType", 1)
        binding.btnQuality.text = getString(if (resolutionType == 2) R.string.resolution_orig else R.string.resolution_crop)
    }

    companion object
}
