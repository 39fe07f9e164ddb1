/*
 * Edits a list of photos passed in as Bundles under "fileInfoList", each holding its image path
 * under "path", and returns the updated list. A ViewPager shows one page per entry. Entering
 * rotate, filter or sticker mode decodes the current page into baseBitmap, shows it in a single
 * image view and hides the pager. Rotations, filter results and blended stickers end up in
 * editedBitmap or baseBitmap, which saveTmpResultBitmapFile writes as a new JPEG whose path goes
 * into modifiedPaths at the current index. The use button copies those paths back into the Bundles
 * before finishing, and map picks are written into the page file's EXIF GPS tags.
 */
package com.dradalia.talsaro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.media.ExifInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.PhotoEditorBinding
import app.databinding.ItemActivityPhotoEditorBinding
import app.databinding.StickerMenuBinding
import com.google.android.gms.maps.model.LatLng
import com.dradalia.talsaro.core.ImageProcessing.java.KNFilters
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageUtil
import com.dradalia.talsaro.util.StringUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Implements View.OnClickListener so the sticker buttons from setupStickerButtons and from
 * StickerPagerAdapter share one onClick, which tells them apart by their string tags.
 */
class PhotoEditorActivity : TemplateAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: PhotoEditorBinding

    // Display dimensions (intermediate bitmap used for drawing screen)
    private val scale = 1
    /**
     * Size of the photo area used for sticker and blend geometry. These starting values hold only
     * until updateDisplaySize copies the image view's measured size times scale; with scale 1 they
     * then equal canvasWidth and canvasHeight.
     */
    private var displayWidth = (600 * scale).toFloat()
    private var displayHeight = (1024 * scale).toFloat()
    /**
     * Top of rootFrameLayout, added to the masks' top margins in layoutSeparators.
     */
    private var topOffset: Float = 0f
    /**
     * Measured size of photoImgForSimpleEdit. computeStickerRect centres new stickers in it, and
     * layoutSeparators sizes the masks from it.
     */
    private var canvasWidth = 600f
    private var canvasHeight = 1024f

    /**
     * Working bitmap for the current edit session, decoded from the page's edited copy or its
     * original. Null means no session, and the screen-click handlers decode a fresh one only while
     * it is null. Rotations and sticker blends replace it with their result.
     */
    private var baseBitmap // base bitmap
            : Bitmap? = null
    /**
     * Latest result of a rotate, filter or blend. saveTmpResultBitmapFile writes it in preference
     * to baseBitmap, so clearing it, as choosing the original filter does, makes a save write the
     * unfiltered base.
     */
    private var editedBitmap // filter applied bitmap
            : Bitmap? = null
    /**
     * Bitmap of the most recently added sticker; computeStickerRect reads its aspect ratio to size
     * the new sticker view.
     */
    private var stickerBitmap // sticker bitmap
            : Bitmap? = null
    /**
     * Path of the last JPEG written by saveTmpResultBitmapFile; useEditedImage clears it on
     * cancel.
     */
    private var tmpResultPath: String? = null // edited bitmap file getAbsolutePath()

    // Layout views
    private var leftMask: ImageView? = null
    private var rightMask: ImageView? = null
    /**
     * Every sticker view added to rootFrameLayout in this session, hidden ones included; each
     * view's tag holds its bitmap. A touch moves a sticker to the end of the list, and
     * applyStickerViews blends visible views in list order.
     */
    private val allStickerViews = ArrayList<ImageView>()
    /**
     * One slot per fileInfoList entry holding the path of that page's edited JPEG, or null while
     * the page is unedited.
     */
    private val modifiedPaths = ArrayList<String?>()

    // File list
    private val addedViews = ArrayList<LinearLayout>()
    /**
     * Bundles received from the caller. useEditedMultipleImages updates these same objects in
     * place and returns them.
     */
    private val fileInfoList = ArrayList<Bundle>()
    /**
     * Per page: null until read, then true when the page file's EXIF has all four GPS tags. It
     * drives the location button icon.
     */
    private val locations = ArrayList<Boolean?>()

    // State
    private var editAction: EDIT_ACTION_TYPE? = null
    private var stickerCount = 0

    // Frequently resolved items
    private var selectedStickerView: ImageView? = null // selected sticker view

    // return values
    private var latitude = 0.0
    /**
     * latitude and longitude hold the last position read from EXIF or picked on the map. The
     * picker gets it as its starting point only when both are positive.
     */
    private var longitude = 0.0
    /**
     * Fixed at creation from the size of the received list; PhotoPagerAdapter reports it as its
     * page count.
     */
    private var pageCount = 0
    /**
     * Index into fileInfoList, modifiedPaths and locations for every edit. onPageSelected updates
     * it, and it doubles as the view tag used to find the shown page.
     */
    private var currentPage = 0
    private var returnIntent: Intent? = null

    //////// Drag /////////////////////////////////
    private var dragStartX = 0f
    /**
     * Left and top of the sticker at its last ACTION_DOWN; drag and delete undo records restore
     * these.
     */
    private var dragStartY = 0f

    //////// Zoom /////////////////////////////////
    private var zoomStartX = 0f
    /**
     * Sticker position and size when a pinch starts, saved into the zoom undo record on release.
     * ACTION_DOWN also overwrites zoomWidth and zoomHeight, which delete records use.
     */
    private var zoomStartY = 0f
    private var zoomWidth = 0f
    private var zoomHeight = 0f
    ///////////////////////////////////////////////

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances. onCreate and rotateBitmap both
         * set it to 1, so a rotation turns by exactly the requested degrees.
         */
        var rotateCnt = 1
    }

    /**
     * Record most recently popped by undoLastEdit.
     */
    private var lastEdit: EditAction? = null
    /**
     * Last-in-first-out record of sticker adds, deletes, drags and zooms. resetStickerState
     * empties it when a session ends.
     */
    private val undoStack = ArrayList<EditAction>()



    /**
     * Names stored in the added-sticker undo record. onClick pairs each one with the matching
     * large drawable by tag number, 1 to 20.
     */
    private val sticker01File = "sticker01.png"
    private val sticker02File = "sticker02.png"
    private val sticker03File = "sticker03.png"
    private val sticker04File = "sticker04.png"
    private val sticker05File = "sticker05.png"
    private val sticker06File = "sticker06.png"
    private val sticker07File = "sticker07.png"
    private val sticker08File = "sticker08.png"
    private val sticker09File = "sticker09.png"
    private val sticker10File = "sticker10.png"
    private val sticker11File = "sticker11.png"
    private val sticker12File = "sticker12.png"
    private val sticker13File = "sticker13.png"
    private val sticker14File = "sticker14.png"
    private val sticker15File = "sticker15.png"
    private val bigSticker01File = "sticker_big_dibo01.png"
    private val bigSticker02File = "sticker_big_dibo02.png"
    private val bigSticker03File = "sticker_big_dibo03.png"
    private val bigSticker04File = "sticker_big_dibo04.png"
    private val bigSticker05File = "sticker_big_dibo05.png"

    /**
     * Process-wide switches read at run time. With FEATURE_UNDO false, addSticker never shows the
     * undo button. FEATURE_ANIMATE_MENUBAR gates every slide and fade started on the bars and
     * menus.
     */
    object FeatureFlags {
        // PHOTO EDITOR MENU FLAGS
        var FEATURE_UNDO = false                            // undo
        var FEATURE_FILTER = true
        var FEATURE_ANIMATE_MENUBAR = true
    }

    /**
     * Copies the incoming list, sizes the parallel lists and then wires the controls. The photo
     * pager gets its adapter only after the lists are filled, because PhotoPagerAdapter indexes
     * them by position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.talsaro_notification_white)

        binding = PhotoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resets the shared counter, which may still hold a value set by another instance.
        rotateCnt = 1
        editAction = EDIT_ACTION_TYPE.EDIT_NONE
        returnIntent = intent.getParcelableExtra<Intent>("ActivityToReturnOnSelection")
        val receivedFileInfoList: ArrayList<Bundle>? = intent.getParcelableArrayListExtra<Bundle>("fileInfoList")
        if (receivedFileInfoList != null) {
            fileInfoList.addAll(receivedFileInfoList)
        }
        pageCount = fileInfoList.size
        // Adds one null per entry, so modifiedPaths and locations share fileInfoList's indexes.
        for (info in fileInfoList) {
            locations.add(null)
            modifiedPaths.add(null)
        }

        binding.btnUse.setOnClickListener { onUseButtonClick(it) }

        binding.btnApply.setOnClickListener { onApplyButtonClick(it) }

        // Rotate
        binding.btnEditorRotate.setOnClickListener { onRotateButtonClick(it) }

        // Undo
        binding.btnUndo.visibility = View.GONE
        binding.btnUndo.setOnClickListener { onUndoButtonClick(it) }
        binding.btnStickerDel.visibility = View.GONE
        binding.btnStickerDel.setOnClickListener { onStickerDeleteButtonClick(it) }
        hideBottomBar()
        // With the "jp" code, StickerPagerAdapter reports a single page, so the indicators for
        // pages two to four are hidden to match.
        if (InfoManager.isEqualCountryCode("jp")) {
            binding.pageIndicatorPg2.visibility = View.GONE
            binding.pageIndicatorPg3.visibility = View.GONE
            binding.pageIndicatorPg4.visibility = View.GONE
        }
        binding.stickerMenuPagerMenu.adapter = StickerPagerAdapter(this)
        binding.stickerMenuPager.visibility = View.GONE
        binding.stickerMenuPagerMenu.setOnPageChangeListener(PageIndicatorListener(binding))

        // add photo pager
        binding.multiPhotoPager.adapter = PhotoPagerAdapter()
        binding.multiPhotoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // called when the page scroll state has just been changed
                AppLog.v(TAG, "3 onPageScrollStateChanged, state:$state")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                AppLog.v(TAG, "2 onPageScrolled")
            }

            // ViewPager calls this for the page that became current. The label and location icon
            // change only when the index really moved. Example: moving to position 2 of 5 pages
            // shows "3 / 5".
            override fun onPageSelected(position: Int) {
                // Layouts listed in addedViews are removed on every selection, even when the index
                // is unchanged.
                clearAddedLayouts()
                AppLog.v(TAG, " onPageSelected")
                if (currentPage != position) {
                    currentPage = position
                    binding.lblSelectedCount.text = (currentPage + 1).toString() + " / " + pageCount
                    updateLocationIcon(position)
                }
            }
        })
        // Starting label; with an empty list it reads "1 / 0".
        binding.lblSelectedCount.text = "1 / $pageCount"

        // FIT_CENTER matches the letterboxing that computeBlendRect and layoutSeparators compute
        // for blending and masking.
        binding.photoImgForSimpleEdit.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.btnCancelStickerMenu.setOnClickListener { onCancelStickerMenuClick(it) }
        binding.btnRotateScr.setOnClickListener { onRotateScreenClick(it) }
        binding.btnFilterApply.setOnClickListener { onFilterApplyClick(it) }
        if (!FeatureFlags.FEATURE_FILTER) {
            binding.btnFilterScr.visibility = View.GONE
        }
        binding.btnFilterScr.setOnClickListener { onFilterScreenClick(binding, it) }
        binding.btnAddLocation.setOnClickListener { onLocationButtonClick(it) }
        binding.btnFilterOrig.setOnClickListener { onFilterOriginalClick(it) }
        binding.btnFilter1.setOnClickListener { onFilterBlackWhiteClick(it) }
        binding.btnFilter2.setOnClickListener { onFilterSepiaClick(it) }
        binding.btnFilter3.setOnClickListener { onFilterSnowClick(it) }
        binding.btnFilter4.setOnClickListener { onFilterVividClick(it) }
        binding.btnFilter5.setOnClickListener { onFilterOldPhotoClick(it) }
        binding.btnStickerMenu.setOnClickListener { onStickerMenuButtonClick(binding, it) }
        binding.btnStickerScr.setOnClickListener { onStickerScreenClick(binding, it) }
        binding.btnFilterCancel.setOnClickListener { onFilterCancelClick(binding, it) }
        binding.btnCancelEdit.setOnClickListener { onCancelEditButtonClick(binding, it) }

        // collect the sticker picker buttons
        setupStickerButtons()
    }

    /**
     * The apply button serves rotate, sticker and face-tag sessions; applyCurrentEdit picks the
     * path from editAction.
     */
    private fun onApplyButtonClick(viewv: View) {
        applyCurrentEdit()
    }

    /**
     * The sticker picker is hidden first so it does not stay over the rotated image. -90 turns the
     * image a quarter turn counterclockwise, because positive Matrix angles turn clockwise on
     * screen.
     */
    private fun onRotateButtonClick(viewv: View) {
        if (binding.stickerMenuPager.visibility == View.VISIBLE) {
            binding.stickerMenuPager.visibility = View.INVISIBLE
        }
        rotateBitmap(-90f)
    }

    private fun onUndoButtonClick(viewv: View) {
        undoLastEdit()
    }

    /**
     * Deletes the selected sticker and records the deletion for undo.
     */
    private fun onStickerDeleteButtonClick(viewv: View) {
        deleteSticker(false)
    }

    /**
     * Closes the sticker picker and brings back the bottom bar with the sticker menu button and
     * the delete button.
     */
    private fun onCancelStickerMenuClick(viewv: View) {
        val type = E_EditMenuType.MENU_STICKER
        if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
            val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
            anim.duration = 800
            binding.stickerMenuPager.startAnimation(anim)
        }
        binding.stickerMenuPager.visibility = View.GONE
        showBottomBar(type)
        showMenu(type)
    }

    /**
     * Enters rotate mode. Unlike the filter and sticker handlers, it leaves editAction alone;
     * rotateBitmap sets EDIT_ROTATE on the first turn, so apply does nothing until the image has
     * actually been rotated.
     */
    private fun onRotateScreenClick(viewv: View) {
        reportGaEvent("photoEditor", "click", "rotate|mb_1:" + InfoManager.whoAmI(), 0)
        hideToolBar()
        showMenu(E_EditMenuType.MENU_ROTATE)
        binding.multiPhotoPager.visibility = View.INVISIBLE
        binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
        // An existing session bitmap is reused. Otherwise the page's toggleOrigImage tag picks the
        // source: 0 means the page shows its edited copy, any other value means the original path.
        // decode_maxArea gets the screen's pixel count as its area cap.
        if (baseBitmap == null) {
            // With no page at currentPage there is nothing to decode.
            if (currentPage >= pageCount) return
            val myPageView = binding.multiPhotoPager.findViewWithTag<ImageView>(currentPage)
            val imgSource = if (myPageView.getTag(R.id.toggleOrigImage) as Int == 0) modifiedPaths[currentPage] else fileInfoList[currentPage].getString("path")
            baseBitmap = ImageUtil.decode_maxArea(imgSource!!, DeviceUtil.mScreenWidth * DeviceUtil.mScreenHeight, true)
            binding.photoImgForSimpleEdit.setImageBitmap(baseBitmap)
        }
    }

    /**
     * Saves the filtered image through applyEditing and brings back the top bar. The filter strip
     * needs its own apply button because applyCurrentEdit has no case for EDIT_FILTER.
     */
    private fun onFilterApplyClick(viewv: View) {
        val type = E_EditMenuType.MENU_FILTER
        applyEditing(type)
        showToolBar()
        hideMenu(type)
        hideBottomBar()
    }

    /**
     * Enters filter mode. editAction is set to EDIT_FILTER so resetPhotoPages accepts the session
     * when it is applied.
     */
    private fun onFilterScreenClick(binding: PhotoEditorBinding, viewv: View) {
        reportGaEvent("photoEditor", "click", "filter|mb_1:" + InfoManager.whoAmI(), 0)
        editAction = EDIT_ACTION_TYPE.EDIT_FILTER
        hideToolBar()
        showMenu(E_EditMenuType.MENU_FILTER)
        binding.multiPhotoPager.visibility = View.INVISIBLE
        binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
        if (baseBitmap == null) {
            if (currentPage >= pageCount) return
            val myPageView = binding.multiPhotoPager.findViewWithTag<ImageView>(currentPage)
            val imgSource = if (myPageView.getTag(R.id.toggleOrigImage) as Int == 0) modifiedPaths[currentPage]!! else fileInfoList[currentPage].getString("path")!!
            baseBitmap =
                ImageUtil.decode_maxArea(imgSource, DeviceUtil.mScreenWidth * DeviceUtil.mScreenHeight, true)
            binding.photoImgForSimpleEdit.setImageBitmap(baseBitmap)
            // A second, smaller decode capped at 300 pixels wide feeds the five preview buttons,
            // so their filters run on far fewer pixels than the full bitmap. The previews are
            // built only when a new session bitmap is decoded.
            val baseBitmapForPreview = ImageUtil.decode_maxWidth(imgSource, 300, true)
            if (baseBitmapForPreview != null) {
                prepQuckFilters(baseBitmapForPreview)
            }
        }
    }

    /**
     * Opens the map picker with request code 0, which onActivityResult handles. Only jpg and jpeg
     * files are accepted because the pick is stored in EXIF GPS tags; other file types, or a
     * missing path, show a toast instead.
     */
    private fun onLocationButtonClick(viewv: View) {
        reportGaEvent("photoEditor", "click", "location|mb_1:" + InfoManager.whoAmI(), 0)
        val fileToEdit = currentFilePath()
        AppLog.v(TAG, "fileToEdit:$fileToEdit")
        var fileType: String? = null
        if (fileToEdit != null) {
            fileType = StringUtil.getExtFromFileName(fileToEdit)
        }
        if ("jpg".equals(fileType, ignoreCase = true) || "jpeg".equals(fileType, ignoreCase = true)) {
            val map = Intent(this, MyMapActivity::class.java)
            map.putExtra("title", getString(R.string.pick_location))
            map.putExtra("mode", 1)
            map.putExtra("picker_text", getString(R.string.select_here))
            // The last known position is sent as the starting point only when both values are
            // above zero. A position with a negative latitude or longitude, or the 0.0 default,
            // sends none.
            if (latitude > 0 && longitude > 0) {
                val loc = LatLng(latitude, longitude)
                map.putExtra("latlng", loc)
            }
            startActivityForResult(map, 0)
        } else {
            showAlertToast(R.string.photo_editor_location_allowed_jpg)
        }
    }

    /**
     * All six filter buttons go through applyFilter and pass themselves, so the pressed button can
     * be highlighted.
     */
    private fun onFilterOriginalClick(viewv: View) {
        applyFilter(viewv, KNFilters.FilterType.FILTER_NONE)
    }

    private fun onFilterBlackWhiteClick(viewv: View) {
        applyFilter(viewv, KNFilters.FilterType.FILTER_BLACK_WHITE)
    }

    private fun onFilterSepiaClick(viewv: View) {
        applyFilter(viewv, KNFilters.FilterType.FILTER_SEPIA)
    }

    private fun onFilterSnowClick(viewv: View) {
        applyFilter(viewv, KNFilters.FilterType.FILTER_SNOW)
    }

    private fun onFilterVividClick(viewv: View) {
        applyFilter(viewv, KNFilters.FilterType.FILTER_VIVID)
    }

    private fun onFilterOldPhotoClick(viewv: View) {
        applyFilter(viewv, KNFilters.FilterType.FILTER_OLD_PHOTO)
    }

    /**
     * Toggles the sticker picker over the image. The display size and masks are recomputed first,
     * since the image view may not have had its final size when the session began.
     */
    private fun onStickerMenuButtonClick(binding: PhotoEditorBinding, viewv: View) {
        updateDisplaySize()
        layoutSeparators()

        if (binding.stickerMenuPager.visibility == View.VISIBLE) {
            if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
                anim.duration = 400
                viewv.startAnimation(anim)
            }
            binding.stickerMenuPager.visibility = View.INVISIBLE
        } else {
            if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom_2)
                anim.duration = 400
                binding.stickerMenuPager.startAnimation(anim)
            }
            binding.stickerMenuPager.visibility = View.VISIBLE
            hideBottomBar()
        }
        // Raised so the picker stays above the stickers and masks added to rootFrameLayout.
        binding.stickerMenuPager.bringToFront()
    }

    /**
     * Finishing happens only from the photo pages; during an edit session the pager is hidden and
     * the tap is ignored.
     */
    private fun onUseButtonClick(viewv: View) {
        if (binding.multiPhotoPager.visibility == View.VISIBLE) {
            useEditedMultipleImages()
        }
    }

    /**
     * Enters sticker mode. It marks the session as EDIT_BLEND, shows the delete button, decodes
     * the page if no session bitmap exists and toggles the picker. The location button stays
     * hidden for the whole session, until resetPhotoPages or a cancel shows it again.
     */
    private fun onStickerScreenClick(binding: PhotoEditorBinding, viewv: View) {
        reportGaEvent("photoEditor", "click", "sticker|mb_1:" + InfoManager.whoAmI(), 0)
        editAction = EDIT_ACTION_TYPE.EDIT_BLEND
        hideToolBar()
        showMenu(E_EditMenuType.MENU_STICKER)

        // sticker must be remove location
        binding.btnAddLocation.visibility = View.INVISIBLE
        if (baseBitmap == null) {
            if (currentPage < pageCount) {
                val myPageView = binding.multiPhotoPager.findViewWithTag<ImageView>(currentPage)
                val imgSource = if (myPageView.getTag(R.id.toggleOrigImage) as Int == 0) modifiedPaths[currentPage]!! else fileInfoList[currentPage].getString("path")!!
                baseBitmap = ImageUtil.decode_maxArea(imgSource, DeviceUtil.mScreenWidth * DeviceUtil.mScreenHeight, true)
                binding.photoImgForSimpleEdit.setImageBitmap(baseBitmap)
            } else {
                // With no page at this index the edit view is cleared and baseBitmap stays null,
                // so onClick refuses stickers with an error toast.
                binding.photoImgForSimpleEdit.setImageBitmap(null as Bitmap?)
            }
        }
        binding.multiPhotoPager.visibility = View.INVISIBLE
        binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
        // Measured after the pager is hidden and the bitmap is set, so the masks match the new
        // image.
        updateDisplaySize()
        layoutSeparators()
        if (binding.stickerMenuPager.visibility == View.VISIBLE) {
            if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
                anim.duration = 400
                binding.stickerMenuPager.startAnimation(anim)
            }
            binding.stickerMenuPager.visibility = View.INVISIBLE
        } else {
            if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom_2)
                anim.duration = 400
                binding.stickerMenuPager.startAnimation(anim)
            }
            binding.stickerMenuPager.visibility = View.VISIBLE
        }
        binding.stickerMenuPager.bringToFront()
    }

    /**
     * Drops the session bitmaps without saving; editAction stays EDIT_FILTER until a later reset.
     */
    private fun onFilterCancelClick(binding: PhotoEditorBinding, viewv: View) {
        showToolBar()
        hideMenu(E_EditMenuType.MENU_FILTER)
        binding.multiPhotoPager.visibility = View.VISIBLE
        binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
        if (baseBitmap != null) {
            baseBitmap = null
            editedBitmap = null
        }
    }

    /**
     * Inside an edit session, where the pager is hidden, this abandons the session: menus close,
     * stickers and masks are removed and the bitmaps are dropped, with nothing written. On the
     * photo pages it instead marks the edit as cancelled and forgets the last written path.
     */
    private fun onCancelEditButtonClick(binding: PhotoEditorBinding, viewv: View) {
        if (binding.multiPhotoPager.visibility == View.INVISIBLE) {
            showToolBar()
            hideMenu(E_EditMenuType.MENU_ROTATE)
            hideMenu(E_EditMenuType.MENU_FILTER)
            hideMenu(E_EditMenuType.MENU_STICKER)
            hideBottomBar()
            resetStickerState()
            binding.multiPhotoPager.visibility = View.VISIBLE
            binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
            if (baseBitmap != null) {
                baseBitmap = null
                editedBitmap = null
            }
            clearAddedLayouts()
            binding.btnAddLocation.visibility = View.VISIBLE
            return
        }
        editAction = EDIT_ACTION_TYPE.EDIT_CANCEL
        useEditedImage()
    }

    /**
     * Gives each of the ten buttons the activity as click listener and a tag from "1" to "10".
     * onClick parses the tag into a sticker number, so the tags must stay numeric strings.
     */
    private fun setupStickerButtons() {
        val stickerIds = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        binding.btnEditorSticker.setOnClickListener(this)
        binding.btnEditorSticker.tag = stickerIds[0]
        binding.btnEditorSticker2.setOnClickListener(this)
        binding.btnEditorSticker2.tag = stickerIds[1]
        binding.btnEditorSticker3.setOnClickListener(this)
        binding.btnEditorSticker3.tag = stickerIds[2]
        binding.btnEditorSticker4.setOnClickListener(this)
        binding.btnEditorSticker4.tag = stickerIds[3]
        binding.btnEditorSticker5.setOnClickListener(this)
        binding.btnEditorSticker5.tag = stickerIds[4]
        binding.btnEditorSticker6.setOnClickListener(this)
        binding.btnEditorSticker6.tag = stickerIds[5]
        binding.btnEditorSticker7.setOnClickListener(this)
        binding.btnEditorSticker7.tag = stickerIds[6]
        binding.btnEditorSticker8.setOnClickListener(this)
        binding.btnEditorSticker8.tag = stickerIds[7]
        binding.btnEditorSticker9.setOnClickListener(this)
        binding.btnEditorSticker9.tag = stickerIds[8]
        binding.btnEditorSticker10.setOnClickListener(this)
        binding.btnEditorSticker10.tag = stickerIds[9]
    }

    /**
     * Only rotate, sticker and filter have something to hide; other types and null are ignored.
     */
    fun hideMenu(type: E_EditMenuType?) {
        when (type) {
            E_EditMenuType.MENU_ROTATE -> binding.btnEditorRotate.visibility = View.GONE
            E_EditMenuType.MENU_STICKER -> binding.btnStickerDel.visibility = View.GONE
            E_EditMenuType.MENU_FILTER -> {
                if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                    val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
                    anim.duration = 400
                    binding.filtersMenu.startAnimation(anim)
                }
                binding.filtersMenu.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Rotate also brings up the bottom bar with its apply button, sticker shows only the delete
     * button, and filter slides in the filter strip.
     */
    fun showMenu(type: E_EditMenuType?) {
        when (type) {
            E_EditMenuType.MENU_ROTATE -> {
                if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                    val anim = AnimationUtils.loadAnimation(baseContext, R.anim.fade_in)
                    anim.duration = 800
                    binding.btnEditorRotate.startAnimation(anim)
                }
                binding.btnEditorRotate.visibility = View.VISIBLE;
                showBottomBar(E_EditMenuType.MENU_ROTATE)
            }

            E_EditMenuType.MENU_STICKER -> {
                binding.btnStickerDel.visibility = View.VISIBLE
                binding.btnStickerDel.bringToFront()
            }
            E_EditMenuType.MENU_FILTER -> {
                if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                    val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom)
                    anim.duration = 400
                    binding.filtersMenu.startAnimation(anim)
                }
                binding.filtersMenu.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    // Applies the pending edit for the given menu and returns to the photo pages
    fun applyEditing(type: E_EditMenuType?) {
        // Rotate, sticker and filter sessions all save and reload through resetPhotoPages, which
        // returns early unless editAction names one of the edit types. Face tagging only clears
        // the added layouts and shows the pager again.
        when (type) {
            E_EditMenuType.MENU_ROTATE, E_EditMenuType.MENU_STICKER, E_EditMenuType.MENU_FILTER -> resetPhotoPages()
            E_EditMenuType.MENU_FACETAG -> {
                clearAddedLayouts()
                binding.multiPhotoPager.visibility = View.VISIBLE
                binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Commits the session: it blends visible stickers, writes the result file, shows the new file
     * on the current page and tears the session down. Rotate and filter sessions take the same
     * path; with no visible stickers, applyStickerViews only saves.
     */
    private fun resetPhotoPages() {
        // EDIT_NONE, EDIT_CANCEL and the sticker undo kinds end here with nothing saved.
        if (editAction !== EDIT_ACTION_TYPE.EDIT_ROTATE && editAction !== EDIT_ACTION_TYPE.EDIT_FACETAGGED
            && editAction !== EDIT_ACTION_TYPE.EDIT_FILTER && editAction !== EDIT_ACTION_TYPE.EDIT_BLEND) {
            return
        }
        applyStickerViews()
        binding.multiPhotoPager.visibility = View.VISIBLE
        binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
        // The page is reloaded from the file just written, and tag 0 marks it as showing the
        // edited copy, so the next session starts from that copy.
        val tmp = modifiedPaths[currentPage]
        if (tmp != null) {
            val myPageView = binding.multiPhotoPager.findViewWithTag<ImageView>(currentPage)
            myPageView.setImageBitmap(ImageUtil.decode_maxArea(tmp, DeviceUtil.mScreenWidth * DeviceUtil.mScreenHeight, true))
            myPageView.setTag(R.id.toggleOrigImage, 0)
        }
        // Cleared only after the save, because the save reads editedBitmap or baseBitmap.
        if (baseBitmap != null) {
            baseBitmap = null
            editedBitmap = null
        }
        binding.btnAddLocation.visibility = View.VISIBLE
        // This also sets editAction back to EDIT_NONE.
        resetStickerState()
    }

    /**
     * Draws each visible sticker into baseBitmap in list order, so the most recently touched
     * sticker ends up on top. Hidden (deleted) stickers are skipped, and blended views are then
     * hidden. The save runs even when nothing was blended.
     */
    private fun applyStickerViews() {
        for (view in allStickerViews) {
            if (view.visibility == View.VISIBLE) {
                val left = view.left.toFloat()
                val top = view.top.toFloat()
                val stickerBitmap = view.tag as Bitmap
                // baseBitmap must be non-null whenever a sticker is visible. Each blend replaces
                // it, so the next sticker draws onto the previous result.
                blendStickerIntoPhoto(baseBitmap!!, stickerBitmap, left, top, view)
                view.visibility = View.INVISIBLE
            }
        }
        saveTmpResultBitmapFile()
    }

    /**
     * Removes every sticker view and both masks from the layout and clears the sticker list and
     * undo history, which ends the sticker session.
     */
    private fun resetStickerState() {
        for (view in allStickerViews) {
            binding.rootFrameLayout.removeView(view)
        }
        if (leftMask != null) {
            binding.rootFrameLayout.removeView(leftMask)
            leftMask = null
        }
        if (rightMask != null) {
            binding.rootFrameLayout.removeView(rightMask)
            rightMask = null
        }
        allStickerViews.clear()
        undoStack.clear()
        binding.btnUndo.visibility = View.GONE
        if (binding.stickerMenuPager.visibility == View.VISIBLE) {
            binding.stickerMenuPager.visibility = View.INVISIBLE
        }
        editAction = EDIT_ACTION_TYPE.EDIT_NONE
    }

    /**
     * Removes every layout recorded in addedViews from rootFrameLayout and empties the list.
     */
    private fun clearAddedLayouts() {
        for (layoutToRemove in addedViews) {
            binding.rootFrameLayout.removeView(layoutToRemove)
        }
        addedViews.clear()
    }

    /**
     * Scales the photo to its on-screen size and draws the sticker into it at the sticker view's
     * position. computeBlendRect puts the letterbox offset in left/top and the fitted size in
     * right/bottom, and the offset is subtracted from the view bounds. Example: a 600x1024 display
     * and a 4000x3000 photo give a 600x450 bitmap offset by 287, so a sticker at left 100, top 400
     * lands at (100, 113).
     */
    private fun blendStickerIntoPhoto(referenceBitmap: Bitmap, stickerBitmap: Bitmap, left: Float, top: Float, view: ImageView) {
        val mFrame = computeBlendRect(referenceBitmap)
        try {
            // The result is a mutable ARGB_8888 copy, which a Canvas needs to draw into. It has
            // display resolution, so later saves write the photo at that size rather than the
            // decoded size.
            val result = Bitmap.createScaledBitmap(referenceBitmap, mFrame.right, mFrame.bottom, false).copy(
                Bitmap.Config.ARGB_8888, true)
            if (result != null) {
                val canvas = Canvas(result)
                val dest = Rect(view.left, view.top, view.right, view.bottom)
                val offX = mFrame.left
                val offY = mFrame.top
                canvas.drawBitmap(stickerBitmap, null,
                                  Rect(dest.left - offX, dest.top - offY, dest.right - offX, dest.bottom - offY), null)
                // The result becomes both the base and the edited bitmap, so a save and any
                // further blends use it.
                binding.photoImgForSimpleEdit.setImageBitmap(result)
                baseBitmap = result
                editedBitmap = baseBitmap
                editAction = EDIT_ACTION_TYPE.EDIT_BLEND
            } else {
                editedBitmap = null
            }
        } catch (ex: OutOfMemoryError) {
        } catch (ex: Exception) {
        }
    }

    /**
     * Writes editedBitmap, or baseBitmap if there is no edited bitmap, as a JPEG in the edit
     * folder and records its path for the current page. It then copies the date, GPS and
     * user-comment tags from the page's previous file. Returns false if there is no bitmap or the file
     * cannot be opened.
     */
    fun saveTmpResultBitmapFile(): Boolean {

        // create dir.KN
        val outDir = File(StoragePaths.PATH_TALSARO)
        // Both folders are created on demand. If the edit folder cannot be opened for writing,
        // FileOutputStream throws the FileNotFoundException handled below.
        if (!outDir.isDirectory()) {
            outDir.mkdirs()
        }
        val editDir = File(StoragePaths.PATH_TALSARO_EDIT)
        if (!editDir.isDirectory()) {
            editDir.mkdirs()
        }
        // Named by the current time in milliseconds, so each save makes a new file and earlier
        // copies stay on disk.
        tmpResultPath = StoragePaths.PATH_TALSARO_EDIT + System.currentTimeMillis() + ".jpg"
        // Read before modifiedPaths is overwritten, so it names the page's previous file, not the
        // one being written.
        val sourcePath = currentFilePath()
        // Recorded before writing. The null case below clears the slot again, so the page is never
        // pointed at a file that has no image.
        modifiedPaths.set(currentPage, tmpResultPath)
        try {
            FileOutputStream(File(tmpResultPath!!)).use { out ->
                val bitmapToSave = editedBitmap ?: baseBitmap ?: run {
                    modifiedPaths.set(currentPage, null)
                    return false
                }
                // Quality 100 is the highest JPEG quality.
                bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, out)
                try {
                    // Closed here, before ExifInterface opens the same path, so the compressed
                    // data is complete on disk. The use block closes the stream again on exit.
                    out.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

                // copy exif to save image
                try {
                    // Tags are read from the page's previous file: the earlier edited copy if
                    // one exists, otherwise the original path in fileInfoList. The location is
                    // read as it stood in that file.
                    val path = sourcePath!!
                    val originExif = ExifInterface(path)
                    val dateTime = originExif.getAttribute(ExifInterface.TAG_DATETIME)
                    val lat = originExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
                    val latRef = originExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
                    val lon = originExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
                    val lonRef = originExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
                    val userComment = originExif.getAttribute(ExifInterface.TAG_USER_COMMENT)
                    // Only tags present in the source are copied, and saveAttributes rewrites the
                    // new JPEG with them.
                    val tmpPath = tmpResultPath
                    if (tmpPath != null) {
                        val newExif = ExifInterface(tmpPath)
                        if (dateTime != null) {
                            newExif.setAttribute(ExifInterface.TAG_DATETIME, dateTime)
                        }
                        if (lat != null) {
                            newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, lat)
                        }
                        if (latRef != null) {
                            newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latRef)
                        }
                        if (lon != null) {
                            newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, lon)
                        }
                        if (lonRef != null) {
                            newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, lonRef)
                        }
                        if (userComment != null) {
                            newExif.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment)
                        }
                        newExif.saveAttributes()
                    }
                } catch (e: IOException) {
                    // A failure while copying tags is only logged; the method still returns true,
                    // because the image itself was written.
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * On cancel only the last written path is forgotten; otherwise the current session bitmap is
     * written as a new file.
     */
    fun useEditedImage() {
        if (editAction === EDIT_ACTION_TYPE.EDIT_CANCEL) tmpResultPath = null else saveTmpResultBitmapFile()
    }

    /**
     * Ends the activity with RESULT_OK. For each edited page the Bundle keeps its previous "path"
     * under "editOriginPath" and gets the edited file as "path"; these are the same Bundle objects
     * held in fileInfoList. While editAction is EDIT_CANCEL, the result intent carries no list at
     * all.
     */
    fun useEditedMultipleImages() {
        val returnIntent = Intent()
        if (editAction !== EDIT_ACTION_TYPE.EDIT_CANCEL) {
            val infoList = ArrayList<Bundle>()
            for (i in 0 until pageCount) {
                val info = fileInfoList[i]
                if (modifiedPaths[i] != null) {
                    info.putString("editOriginPath", info.getString("path"))
                    info.putString("path", modifiedPaths[i])
                }
                infoList.add(info)
            }
            returnIntent.putParcelableArrayListExtra("fileInfoList", infoList)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * The slide-in animation starts for any type. Rotate also shows the apply button, and sticker
     * shows the picker button.
     */
    fun showBottomBar(menuType: E_EditMenuType) {
        if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
            val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom_2)
            anim.duration = 400
            binding.layoutBar.startAnimation(anim)
        }
        when (menuType) {
            E_EditMenuType.MENU_ROTATE -> {
                binding.layoutBar.visibility = View.VISIBLE
                binding.btnApply.visibility = View.VISIBLE
            }

            E_EditMenuType.MENU_STICKER -> {
                binding.layoutBar.visibility = View.VISIBLE
                binding.btnStickerMenu.visibility = View.VISIBLE
            }

            E_EditMenuType.MENU_FACETAG -> binding.layoutBar.visibility = View.VISIBLE
            E_EditMenuType.MENU_FILTER -> binding.layoutBar.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * Also hides the sticker-menu button that showBottomBar(MENU_STICKER) shows.
     */
    fun hideBottomBar() {
        if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
            val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
            anim.duration = 800
            binding.layoutBar.startAnimation(anim)
        }
        binding.layoutBar.visibility = View.GONE
        binding.btnStickerMenu.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the bar's space in the layout while it is hidden.
     */
    fun hideToolBar() {
        if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
            val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_top)
            anim.duration = 800
            binding.layoutTopBar.startAnimation(anim)
        }
        binding.layoutTopBar.visibility = View.INVISIBLE
    }

    fun showToolBar() {
        if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
            val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_top_2)
            anim.duration = 400
            binding.layoutTopBar.startAnimation(anim)
        }
        binding.layoutTopBar.visibility = View.VISIBLE
    }

    /**
     * Request code 0 is the map picker opened by onLocationButtonClick. A cancelled pick or
     * missing data changes nothing. Otherwise the coordinates are written into the current page's
     * file, the icon is refreshed and the pick is kept as the picker's next starting point.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                if (data == null) {
                    return
                }
                val lat = data.getDoubleExtra("lat", 0.0)
                val lng = data.getDoubleExtra("lng", 0.0)
                var address = data.getStringExtra("addr")
                if (address == null) {
                    address = getString(R.string.no_address)
                }
                val myPageView = binding.multiPhotoPager.findViewWithTag<ImageView>(currentPage)
                val lbl = myPageView.getTag(R.id.lblLocAddr) as TextView
                saveGpsLocation(lat, lng)
                updateLocationIcon(currentPage)
                // Assigned after saveGpsLocation, whose readLocationFromExif call also sets these
                // fields, so the picked values are the ones that are kept.
                latitude = lat
                longitude = lng
            }
        }
    }

    /**
     * Writes the position into the current page's file: the edited copy when one exists, otherwise
     * the original in place. The reference tags come from the sign, with zero or more giving N and
     * E and below zero giving S and W. Example: -33.9, 151.2 is stored with refs S and E.
     */
    private fun saveGpsLocation(latitude: Double, longitude: Double) {
        val lat = StringUtil.convertGps(latitude)
        val lon = StringUtil.convertGps(longitude)
        try {
            val fileToEdit = currentFilePath()!!
            AppLog.v(TAG, "fileToEdit:$fileToEdit")
            val fileExt = StringUtil.getExtFromFileName(fileToEdit)
            if ("jpg".equals(fileExt, ignoreCase = true) || "jpeg".equals(fileExt, ignoreCase = true)) {
                val exif = ExifInterface(fileToEdit)
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, lat)
                if (latitude >= 0) {
                    exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
                } else {
                    exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S")
                }
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, lon)
                if (longitude >= 0) {
                    exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
                } else {
                    exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W")
                }
                exif.saveAttributes()
                // Re-reads the tags to set the page's flag. readLocationFromExif takes its path
                // from fileInfoList, which is the original file even when the tags were written to
                // an edited copy.
                locations.set(currentPage, readLocationFromExif(currentPage))
                return
            }
        } catch (e: IOException) {
            // On an I/O failure the page's flag keeps its previous value.
            return
        }
        // Reached for non-JPEG files. The flag goes back to unread, so the next instantiateItem
        // for this page reads it again.
        locations.set(currentPage, null)
    }

    /**
     * Handles the sticker buttons, whose tags "1" to "20" select a sticker; a number outside that
     * range does nothing. Stickers need a session bitmap, so outside sticker mode an error toast
     * appears instead.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnUse -> {
                if (binding.multiPhotoPager.visibility == View.VISIBLE) {
                    useEditedMultipleImages()
                }
            }
            else -> {
                if (baseBitmap == null) {
                    showToast("Error", -1, 1)
                } else {
                    var tmp: Pair<String, Int>? = null
                    when (Integer.valueOf(v.getTag() as String)) {
                        1 -> tmp = Pair(sticker01File, R.drawable.sticker_big01)
                        2 -> tmp = Pair(sticker02File, R.drawable.sticker_big02)
                        3 -> tmp = Pair(sticker03File, R.drawable.sticker_big03)
                        4 -> tmp = Pair(sticker04File, R.drawable.sticker_big04)
                        5 -> tmp = Pair(sticker05File, R.drawable.sticker_big05)
                        6 -> tmp = Pair(sticker06File, R.drawable.sticker_big06)
                        7 -> tmp = Pair(sticker07File, R.drawable.sticker_big07)
                        8 -> tmp = Pair(sticker08File, R.drawable.sticker_big08)
                        9 -> tmp = Pair(sticker09File, R.drawable.sticker_big09)
                        10 -> tmp = Pair(sticker10File, R.drawable.sticker_big10)
                        11 -> tmp = Pair(sticker11File, R.drawable.sticker_big11)
                        12 -> tmp = Pair(sticker12File, R.drawable.sticker_big12)
                        13 -> tmp = Pair(sticker13File, R.drawable.sticker_big13)
                        14 -> tmp = Pair(sticker14File, R.drawable.sticker_big14)
                        15 -> tmp = Pair(sticker15File, R.drawable.sticker_big15)
                        16 -> tmp = Pair(bigSticker01File, R.drawable.sticker_big_dibo01)
                        17 -> tmp = Pair(bigSticker02File, R.drawable.sticker_big_dibo02)
                        18 -> tmp = Pair(bigSticker03File, R.drawable.sticker_big_dibo03)
                        19 -> tmp = Pair(bigSticker04File, R.drawable.sticker_big_dibo04)
                        20 -> tmp = Pair(bigSticker05File, R.drawable.sticker_big_dibo05)
                    }
                    // The undo record is pushed after addSticker, so selectedStickerView is
                    // already the new sticker view that undo will hide.
                    if (tmp != null) {
                        addSticker(tmp.first, tmp.second)
                        val editAction = EditAction()
                        editAction.actionType = EDIT_ACTION_TYPE.EDIT_ADDED_STICKER
                        editAction.addedStickerName = tmp.first
                        editAction.selectedStickerImgView_action = selectedStickerView
                        undoStack.add(editAction)
                        // After a pick the picker closes and the bottom bar with the picker button
                        // comes back.
                        if (binding.stickerMenuPager.visibility == View.VISIBLE) {
                            if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
                                val anim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
                                anim.duration = 400
                                binding.stickerMenuPager.startAnimation(anim)
                            }
                            binding.stickerMenuPager.visibility = View.INVISIBLE
                            showBottomBar(E_EditMenuType.MENU_STICKER)
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes the apply button by session type. EDIT_FILTER and EDIT_NONE fall to the empty branch,
     * because filters are applied from their own button.
     */
    private fun applyCurrentEdit()
    {
        when (editAction) {
            EDIT_ACTION_TYPE.EDIT_ROTATE -> {
                val type = E_EditMenuType.MENU_ROTATE
                applyEditing(type)
                showToolBar()
                hideMenu(type)
                hideBottomBar()
            }

            EDIT_ACTION_TYPE.EDIT_BLEND -> {
                val type = E_EditMenuType.MENU_STICKER
                applyEditing(type)
                showToolBar()
                hideMenu(type)
                hideBottomBar()
            }

            EDIT_ACTION_TYPE.EDIT_FACETAGGED -> {
                val type = E_EditMenuType.MENU_FACETAG
                applyEditing(type)
                showToolBar()
                hideMenu(type)
                hideBottomBar()
            }

            else -> {}
        }
    }

    /**
     * Pinch-scales img_view around the midpoint of two fingers. The new scale is the
     * finger-distance ratio divided by 10, applied on top of baseMatrix; for example, fingers
     * moving from 100 to 200 pixels apart give 0.2. The view is resized only while the resulting
     * width stays at or above minWidth, or the height at or above minHeight when upDownEdge is not
     * below lRightEdge.
     */
    fun handleZoomInOut(event: MotionEvent, img_view: ImageView): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                baseMatrix.set(savedMatrix)
                start.set(event.x, event.y)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A distance of 10 pixels or less counts as a single touch and starts no pinch.
                oldDist = fingerDistance(event)
                if (oldDist > 10f) {
                    baseMatrix.set(savedMatrix)
                    midPointOf(mid, event)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                AppLog.d(TAG, "[STATE_ZOOM]isZoomed set = true ")
                val newDist = fingerDistance(event)
                if (newDist > 10f) {
                    if (oldDist != 0f) {
                        val scale = newDist / oldDist / 10
                        mtransfrom.set(baseMatrix)
                        mtransfrom.postScale(scale, scale, mid.x, mid.y)
                        val targetValues = FloatArray(9)
                        mtransfrom.getValues(targetValues)
                        val resultWidth = targetValues[Matrix.MSCALE_X] * baseWidth
                        val resultHeight = targetValues[Matrix.MSCALE_Y] * baseHeight
                        AppLog.d(TAG, "width [$resultWidth]")
                        AppLog.d(TAG, "height [$resultHeight]")
                        if (upDownEdge < lRightEdge) {
                            if (resultWidth >= minWidth) {
                                // Only an accepted step moves savedMatrix, so the next gesture
                                // starts from the last allowed scale.
                                savedMatrix.set(baseMatrix)
                                savedMatrix.postScale(scale, scale, mid.x, mid.y)
                                img_view.setLayoutParams(
                                    FrameLayout.LayoutParams(
                                        resultWidth.toInt(),
                                        resultHeight.toInt()
                                    )
                                )
                            }
                        } else {
                            if (resultHeight >= minHeight) {
                                savedMatrix.set(baseMatrix)
                                savedMatrix.postScale(scale, scale, mid.x, mid.y)
                                img_view.setLayoutParams(
                                    FrameLayout.LayoutParams(
                                        resultWidth.toInt(),
                                        resultHeight.toInt()
                                    )
                                )
                            }
                        }
                        // Returns true only when a scale was computed; other events return false
                        // so the view's own handling still runs.
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Gesture state of a sticker's touch listener: DRAG from ACTION_DOWN, ZOOM once a second
     * finger lands, NONE after release.
     */
    private enum class ACTION_TYPE {
        NONE, DRAG, ZOOM, LONG
    }

    /**
     * State for handleZoomInOut: baseMatrix is the transform at gesture start, savedMatrix is the
     * last accepted transform, and the width, height and edge fields bound how far a view may
     * shrink.
     */
    private val baseMatrix = Matrix()
    private val savedMatrix = Matrix()
    private val start = PointF()
    private val mid = PointF()
    private var oldDist = 1f
    private var baseWidth = 0
    private var baseHeight = 0
    private var minWidth = 0
    private var minHeight = 0
    private val mtransfrom = Matrix()
    private var upDownEdge = 0f
    private var lRightEdge = 0f

    /**
     * Marks the pressed filter button and previews its filter. All six buttons first get the gray
     * background and a padding of one density-independent pixel, rounded to whole pixels, and then
     * the pressed one gets the highlight colour. FILTER_NONE shows baseBitmap and clears
     * editedBitmap so a save writes the unfiltered image; every other type filters baseBitmap
     * asynchronously into the edit view.
     */
    private fun applyFilter(view: View, filterType: KNFilters.FilterType) {
        // With setCropToPadding and this padding, the coloured background shows as a thin frame
        // around each thumbnail.
        val selectedButtonPaddingSize = (DeviceUtil.density * 1f).roundToInt()

        binding.btnFilterOrig.setBackgroundResource(R.color.gray_3)
        binding.btnFilterOrig.setPadding(
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize
        )
        binding.btnFilterOrig.setCropToPadding(true)

        binding.btnFilter1.setBackgroundResource(R.color.gray_3)
        binding.btnFilter1.setPadding(
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize
        )
        binding.btnFilter1.setCropToPadding(true)

        binding.btnFilter2.setBackgroundResource(R.color.gray_3)
        binding.btnFilter2.setPadding(
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize
        )
        binding.btnFilter2.setCropToPadding(true)

        binding.btnFilter3.setBackgroundResource(R.color.gray_3)
        binding.btnFilter3.setPadding(
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize
        )
        binding.btnFilter3.setCropToPadding(true)

        binding.btnFilter4.setBackgroundResource(R.color.gray_3)
        binding.btnFilter4.setPadding(
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize
        )
        binding.btnFilter4.setCropToPadding(true)

        binding.btnFilter5.setBackgroundResource(R.color.gray_3)
        binding.btnFilter5.setPadding(
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize,
            selectedButtonPaddingSize
        )
        binding.btnFilter5.setCropToPadding(true)
        if (filterType != KNFilters.FilterType.FILTER_NONE) {
            view.setBackgroundResource(R.color.kidsnotered)
            view.setPadding(
                selectedButtonPaddingSize,
                selectedButtonPaddingSize,
                selectedButtonPaddingSize,
                selectedButtonPaddingSize
            )
            (view as ImageView).setCropToPadding(true)
            // baseBitmap must be set here; onFilterScreenClick decodes it when filter mode is
            // entered.
            runFilterAsync(baseBitmap!!, binding.photoImgForSimpleEdit, filterType, say = false)
        } else {
            view.setBackgroundResource(R.color.kidsnotered)
            view.setPadding(
                selectedButtonPaddingSize,
                selectedButtonPaddingSize,
                selectedButtonPaddingSize,
                selectedButtonPaddingSize
            )
            (view as ImageView).setCropToPadding(true)
            editedBitmap = null
            binding.photoImgForSimpleEdit.setImageBitmap(baseBitmap)
        }
    }

    /**
     * Takes a finished full-size filter result and keeps it in editedBitmap, so the next save
     * writes it. A null result leaves the previous editedBitmap in place and shows an error toast.
     */
    fun onFilterProcessed(resultBitmap: Bitmap?) {
        if (resultBitmap != null) {
            editedBitmap = resultBitmap
        } else {
            showToast("Error in applying filter", -1, 1)
        }
    }

    /**
     * Fills the preview buttons. The original button shows the full session bitmap, and each of
     * the five filter buttons gets its filter run on the small preview in its own coroutine.
     */
    private fun prepQuckFilters(baseBitmapForPreview: Bitmap) {
        binding.btnFilterOrig.setImageBitmap(baseBitmap)
        runFilterAsync(baseBitmapForPreview, binding.btnFilter1, KNFilters.FilterType.FILTER_BLACK_WHITE, say = true)
        runFilterAsync(baseBitmapForPreview, binding.btnFilter2, KNFilters.FilterType.FILTER_SEPIA, say = true)
        runFilterAsync(baseBitmapForPreview, binding.btnFilter3, KNFilters.FilterType.FILTER_SNOW, say = true)
        runFilterAsync(baseBitmapForPreview, binding.btnFilter4, KNFilters.FilterType.FILTER_VIVID, say = true)
        runFilterAsync(baseBitmapForPreview, binding.btnFilter5, KNFilters.FilterType.FILTER_OLD_PHOTO, say = true)
    }

    /////////////
    // helpers //
    /////////////

    private fun aspectRatio(w: Int?, h: Int?): Float = if (w != null && h != null) w / h.toFloat() else 0f

    /**
     * Prefers the page's edited copy over the original. fileInfoList must have an entry at
     * currentPage.
     */
    private fun currentFilePath(): String? =
        modifiedPaths[currentPage] ?: fileInfoList[currentPage].getString("path")

    /**
     * Fits the bitmap into the display area the way FIT_CENTER does. It returns the offset in
     * left/top and the fitted size in right/bottom, so right and bottom are a width and height,
     * not edges. Example: a 600x1024 display and a 1000x3000 bitmap (aspect 0.333) give a presumed
     * height of 1800, which is too tall, so the width becomes 341 and the offset (129, 0).
     */
    private fun computeBlendRect(referenceBitmap: Bitmap): Rect {
        val aspect = aspectRatio(referenceBitmap.width, referenceBitmap.height)
        val presumeHeight = displayWidth / aspect
        return if (presumeHeight > displayHeight)
            Rect(((displayWidth - displayHeight * aspect) / 2f).toInt(), 0,
                 (displayHeight * aspect).toInt(),
                 displayHeight.toInt())
        else
            Rect(0, ((displayHeight - presumeHeight) / 2f).toInt(), displayWidth.toInt(),
                 presumeHeight.toInt())
    }

    /**
     * Sizes a new sticker to half the displayed photo, keeping the sticker's own aspect ratio, and
     * centres it in the canvas. As in computeBlendRect, left/top hold the position and
     * right/bottom the size. Example: on a 600x1024 canvas a 4:3 photo shows 450 high, so a square
     * sticker gets 225x225 at (187, 399). baseBitmap and stickerBitmap must both be set.
     */
    private fun computeStickerRect(stickerView: ImageView): Rect {
        // Also makes the view visible, which addSticker relies on.
        stickerView.visibility = View.VISIBLE
        stickerView.invalidate()
        // displayHeight is canvasHeight times scale, so with scale 1 this ratio is 1.
        val scaleToScreen = displayHeight / canvasHeight
        val baseAspect = baseBitmap!!.width.toFloat() / baseBitmap!!.height.toFloat()
        val stickerAspect = stickerBitmap!!.width.toFloat() / stickerBitmap!!.height.toFloat()
        val adjustedHeight = displayWidth / baseAspect / scaleToScreen

        // When the width-fitted height exceeds the canvas, the photo is bounded by height, and its
        // displayed width is displayHeight times its aspect ratio.
        return if (adjustedHeight > canvasHeight) {
            // sticker sized from the displayed photo width
            val stickerWidth = displayHeight * baseAspect / scaleToScreen / 2
            val stickerHeight = stickerWidth / stickerAspect
            Rect((canvasWidth / 2 - stickerWidth / 2).toInt(), (canvasHeight / 2 - stickerHeight / 2).toInt(), stickerWidth.toInt(), stickerHeight.toInt())
        } else {
            // sticker sized from the displayed photo height
            val stickerHeight = adjustedHeight / 2
            val stickerWidth = stickerAspect * stickerHeight
            Rect((canvasWidth / 2 - stickerWidth / 2).toInt(), (canvasHeight / 2 - stickerHeight / 2).toInt(), stickerWidth.toInt(), stickerHeight.toInt())
        }
    }

    /////////////////////////
    // Transformations     //
    /////////////////////////

    private fun rotateBitmap(degrees: Float) {
        // Turns baseBitmap by the given degrees into a new, filtered bitmap, shows it and makes it
        // the new base, so turns accumulate; for example, a 4000x3000 bitmap becomes 3000x4000
        // after one turn. Errors, including running out of memory, are swallowed and leave the
        // previous bitmaps. The masks are rebuilt afterwards because the aspect ratio has changed.
        val matrix = Matrix()
        rotateCnt = 1
        matrix.postRotate(degrees * rotateCnt)

        try {
            if (baseBitmap != null) {
                // rotate
                editedBitmap = Bitmap.createBitmap(
                    baseBitmap!!, 0, 0,
                    baseBitmap!!.width, baseBitmap!!.height, matrix, true
                )

                binding.photoImgForSimpleEdit.setImageBitmap(editedBitmap)
                // end rotate
                binding.photoImgForSimpleEdit.scaleType = ImageView.ScaleType.FIT_CENTER
                editAction = EDIT_ACTION_TYPE.EDIT_ROTATE
            }
            // Runs even when baseBitmap was null, in which case it takes whatever editedBitmap
            // already held.
            baseBitmap = editedBitmap
        } catch (ex: OutOfMemoryError) {
        } catch (ex: Exception) {
        }
        updateDisplaySize()
        layoutSeparators()
        binding.btnEditorRotate.bringToFront()
    }

    /**
     * Filters inside lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
     * filterEffect gets the say flag, which is false for the main image and true for the previews.
     */
    private fun runFilterAsync(clonedBitmap: Bitmap, view: ImageView, filterType: KNFilters.FilterType, say: Boolean) {
        lifecycleScope.launch {
            filterEffect(say, filterType, clonedBitmap, view)
        }
    }

    /////////////
    // Layouts //
    /////////////

    private fun layoutSeparators() {
        // Rebuilds the two masks around the fitted photo, removing the old ones first so repeated
        // calls do not stack them. adjustedWidth is the photo's height when fitted to the canvas
        // width. If that exceeds the canvas height the photo is height-bound and the masks are
        // side bands; otherwise they are top and bottom bands. Example: a 600x1024 canvas and a
        // 4:3 photo give 450, so each band is 287 high and the lower one starts 737 below
        // topOffset.
        if (leftMask != null) {
            binding.rootFrameLayout.removeView(leftMask)
            leftMask = null
        }
        if (rightMask != null) {
            binding.rootFrameLayout.removeView(rightMask)
            rightMask = null
        }
        // Without a session bitmap, no masks are made.
        if (baseBitmap == null) return
        val scaleToScreen = displayHeight / canvasHeight
        val baseAspect = baseBitmap!!.width.toFloat() / baseBitmap!!.height
        val adjustedWidth = displayWidth / baseAspect / scaleToScreen

        if (adjustedWidth > canvasHeight) {
            // Width of the photo when fitted to the canvas height; each side band is half of the
            // leftover width.
            val scaledInWidth = displayHeight * baseAspect / scaleToScreen

            leftMask = ImageView(baseContext)
            leftMask!!.layoutParams = FrameLayout.LayoutParams(
                ((canvasWidth - scaledInWidth) / 2).toInt(),
                canvasHeight.toInt(),
                Gravity.NO_GRAVITY
            ).apply {
                setMargins(0, topOffset.toInt(), 0, 0)
            }

            rightMask = ImageView(baseContext)
            rightMask!!.layoutParams = FrameLayout.LayoutParams(
                ((canvasWidth - scaledInWidth) / 2).toInt(), canvasHeight.toInt(), Gravity.NO_GRAVITY).apply {
                setMargins(
                    ((canvasWidth - scaledInWidth) / 2 + scaledInWidth).toInt(), topOffset.toInt(),
                    0, 0)
            }
        } else {
            leftMask = ImageView(baseContext)
            leftMask!!.layoutParams = FrameLayout.LayoutParams(
                canvasWidth.toInt(),
                ((canvasHeight - adjustedWidth) / 2).toInt(),
                Gravity.NO_GRAVITY
            ).apply {
                setMargins(0, topOffset.toInt(), 0, 0)
            }

            rightMask = ImageView(baseContext)
            rightMask!!.layoutParams = FrameLayout.LayoutParams(
                canvasWidth.toInt(), ((canvasHeight - adjustedWidth) / 2).toInt(), Gravity.NO_GRAVITY).apply {
                setMargins(
                    0, ((canvasHeight - adjustedWidth) / 2 + adjustedWidth + topOffset).toInt(),
                    0, 0)
            }
        }

        leftMask!!.setBackgroundResource(R.color.activity_bg)
        rightMask!!.setBackgroundResource(R.color.activity_bg)

        binding.rootFrameLayout.addView(leftMask)
        binding.rootFrameLayout.addView(rightMask)
        // The top bar is raised again so the new masks do not cover it.
        binding.layoutTopBar.bringToFront()
    }

    private fun addSticker(bigImageFileName: String?, bigImageResourceId: Int) {
        // Adds a selected sticker view centred on the photo. The previous selection loses its
        // border and the new view gets one, and the view's tag keeps the bitmap that
        // applyStickerViews later blends into the photo.
        binding.btnApply.visibility = View.VISIBLE
        // set sticker after apply button is on
        showMenu(E_EditMenuType.MENU_STICKER)
        if (FeatureFlags.FEATURE_UNDO) {
            binding.btnUndo.visibility = View.VISIBLE
        }

        val img_view = ImageView(baseContext)
        stickerCount++

        selectedStickerView?.setBackgroundResource(0)
        img_view.setBackgroundResource(R.drawable.border_shape)
        img_view.scaleType = ImageView.ScaleType.FIT_CENTER
        selectedStickerView = img_view

        stickerBitmap = BitmapFactory.decodeResource(resources, bigImageResourceId)

        if (stickerBitmap != null) {
            val imgWidth = stickerBitmap!!.width
            val imgHeight = stickerBitmap!!.height
            img_view.setImageBitmap(stickerBitmap)
            img_view.tag = stickerBitmap
        } else {
            stickerBitmap = null
        }

        val mFrame = computeStickerRect(img_view)

        // The FrameLayout params take the rect's right/bottom as width and height and its left/top
        // as margins.
        img_view.layoutParams = FrameLayout.LayoutParams(mFrame.right, mFrame.bottom, Gravity.NO_GRAVITY).apply {
            setMargins(mFrame.left, mFrame.top, 0, 0)
        }

        // Added last, so it is drawn above earlier stickers and the masks until a touch reorders
        // them.
        binding.rootFrameLayout.addView(img_view)
        allStickerViews.add(img_view)

        img_view.setOnClickListener { view -> onStickerTapped(view) }
        // The listener always returns false. Because setOnClickListener makes the view clickable,
        // the view's own touch handling consumes ACTION_DOWN, and the later MOVE and UP events
        // still reach this listener.
        img_view.setOnTouchListener(object : View.OnTouchListener {
            // initialDistance is the finger distance at the previous zoom step; oldX and oldY are
            // the touch point inside the view at ACTION_DOWN.
            var initialDistance = 0f
            var zoomedDistance = 0f
            var oldX = 0f
            var oldY = 0f

            var action_type: ACTION_TYPE = ACTION_TYPE.NONE
            var pointA = PointF()
            var pointB = PointF()
            var midPoint = PointF()

            // Drives one sticker's drag, pinch and drag-to-delete, and records each finished
            // gesture on the undo stack. onTouch ignores the return value.
            fun handleTouchEventForStickerView(event: MotionEvent, img_view: ImageView): Boolean {
                when (event.action and MotionEvent.ACTION_MASK) {
                    // A second finger switches to ZOOM and saves the geometry that undo will
                    // restore.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        initialDistance = fingerDistance(event)
                        midPointOf(midPoint, event)
                        action_type = ACTION_TYPE.ZOOM
                        zoomStartX = img_view.left.toFloat()
                        zoomStartY = img_view.top.toFloat()
                        zoomWidth = img_view.width.toFloat()
                        zoomHeight = img_view.height.toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (action_type == ACTION_TYPE.ZOOM) {
                            selectedStickerView?.setBackgroundResource(R.drawable.border_shape2)
                            AppLog.d(TAG, " Zoom  ")
                            // Each move changes the width and height by distance/25 pixels and
                            // shifts the margins by half that, so the sticker grows or shrinks
                            // about its centre. Example: fingers 300 pixels apart change the size
                            // by 12 per move. The direction is judged against the previous move's
                            // distance, not the pinch start.
                            if (fingerDistance(event) > 2f) {
                                val distance = fingerDistance(event)
                                val scale = distance / 25f
                                val layoutParams = img_view.layoutParams as FrameLayout.LayoutParams

                                if (initialDistance > distance) {
                                    layoutParams.width = layoutParams.width - scale.toInt()
                                    layoutParams.height = layoutParams.height - scale.toInt()
                                    // A step that would take either side below 200 pixels is
                                    // reverted, and the sticker keeps its size.
                                    if (layoutParams.width < 200
                                        || layoutParams.height < 200
                                    ) {
                                        layoutParams.width = layoutParams.width + scale.toInt()
                                        layoutParams.height = layoutParams.height + scale.toInt()
                                        return true
                                    }
                                    layoutParams.leftMargin = layoutParams.leftMargin + (scale / 2).toInt()
                                    layoutParams.topMargin = layoutParams.topMargin + (scale / 2).toInt()
                                    layoutParams.rightMargin = layoutParams.rightMargin - (scale / 2).toInt()
                                    layoutParams.bottomMargin = layoutParams.bottomMargin - (scale / 2).toInt()
                                } else {
                                    layoutParams.width = layoutParams.width + scale.toInt()
                                    layoutParams.height = layoutParams.height + scale.toInt()
                                    layoutParams.leftMargin = layoutParams.leftMargin - (scale / 2).toInt()
                                    layoutParams.topMargin = layoutParams.topMargin - (scale / 2).toInt()
                                    layoutParams.rightMargin = layoutParams.rightMargin + (scale / 2).toInt()
                                    layoutParams.bottomMargin = layoutParams.bottomMargin + (scale / 2).toInt()
                                }
                                img_view.layoutParams = layoutParams
                                img_view.invalidate()
                                initialDistance = distance
                                return true
                            }
                        } else if (action_type == ACTION_TYPE.DRAG) {
                            // event.x and event.y are relative to the view, which moves with each
                            // layout. Their offset from the touch point recorded at ACTION_DOWN is
                            // therefore how far the finger has moved since the last layout.
                            val layoutParams = img_view.layoutParams as FrameLayout.LayoutParams
                            layoutParams.leftMargin += (event.x - oldX).toInt()
                            layoutParams.topMargin += (event.y - oldY).toInt()
                            layoutParams.rightMargin += (event.x - oldX).toInt()
                            layoutParams.bottomMargin += (event.y - oldY).toInt()
                            img_view.layoutParams = layoutParams
                            img_view.invalidate()
                            binding.btnStickerDel.top
                            binding.btnStickerDel.left
                            rightMask?.top ?: binding.rootFrameLayout.bottom
                        }
                    }

                    // Lifting any finger ends the gesture. A zoom or a drag each pushes one undo
                    // record holding the geometry from its start.
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_POINTER_UP -> {
                        if (action_type == ACTION_TYPE.ZOOM) {
                            val action = EditAction()
                            action.actionType = EDIT_ACTION_TYPE.EDIT_ZOOM_STICKER
                            action.x = zoomStartX
                            action.y = zoomStartY
                            action.width = zoomWidth
                            action.height = zoomHeight
                            action.selectedStickerImgView_action = selectedStickerView
                            undoStack.add(action)
                            selectedStickerView?.setBackgroundResource(R.drawable.border_shape)
                        } else if (action_type == ACTION_TYPE.DRAG) {
                            val action = EditAction()
                            action.actionType = EDIT_ACTION_TYPE.EDIT_DRAG_STICKER
                            action.x = dragStartX
                            action.y = dragStartY
                            action.selectedStickerImgView_action = selectedStickerView
                            undoStack.add(action)
                            // A drag that ends with a third of the sticker below maskTop deletes
                            // it. maskTop is the lower mask's top, or the line above the bottom
                            // bar when there is no lower band: either no masks, or side masks
                            // whose top lies in the upper half of the screen. Example: maskTop
                            // 737, sticker top 700, height 150 gives 700 + 50 > 737, so the
                            // sticker is deleted.
                            var maskTop: Int
                            maskTop = if (rightMask != null) {
                                rightMask!!.top
                            } else {
                                binding.rootFrameLayout.bottom - binding.layoutBar.height
                            }
                            if (rightMask != null && maskTop < DeviceUtil.mScreenHeight / 2) {
                                maskTop = binding.rootFrameLayout.bottom - binding.layoutBar.height
                            }
                            if (img_view.top + (img_view.height * 0.33333334f).toInt() > maskTop) {
                                deleteSticker(false)
                            }
                        }
                        action_type = ACTION_TYPE.NONE
                    }

                    // A touch selects this sticker. It moves to the end of allStickerViews and
                    // above the other stickers, with the masks raised over it so off-photo parts
                    // stay hidden. Its start position and size are saved for the drag or delete
                    // undo record.
                    MotionEvent.ACTION_DOWN -> {
                        pointA.set(event.x, event.y)
                        val r = img_view.drawable.copyBounds()
                        dragStartX = img_view.left.toFloat()
                        dragStartY = img_view.top.toFloat()
                        zoomWidth = img_view.width.toFloat()
                        zoomHeight = img_view.height.toFloat()
                        oldX = event.x // for dragging
                        oldY = event.y
                        action_type = ACTION_TYPE.DRAG

                        selectedStickerView?.setBackgroundResource(0)
                        // drag
                        selectedStickerView = img_view
                        selectedStickerView?.bringToFront()
                        leftMask?.bringToFront()
                        rightMask?.bringToFront()
                        selectedStickerView?.setBackgroundResource(R.drawable.border_shape)

                        showMenu(E_EditMenuType.MENU_STICKER)
                        if (binding.stickerMenuPager.visibility == View.VISIBLE) {
                            binding.stickerMenuPager.visibility = View.INVISIBLE
                        }
                        // Both branches append the view at the end of the list.
                        allStickerViews.remove(selectedStickerView)
                        val topIndex = allStickerViews.size
                        if (!allStickerViews.isEmpty()) {
                            allStickerViews.add(topIndex, selectedStickerView!!)
                        } else {
                            allStickerViews.add(0, selectedStickerView!!)
                        }
                        binding.btnStickerDel.bringToFront()
                    }
                }
                return false
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                handleTouchEventForStickerView(event, v as ImageView)
                return false
            }
        })
    }

    /**
     * Hides the selected sticker. The view stays in allStickerViews, but invisible views are not
     * blended. A user delete needs a visible selection and pushes an undo record with the position
     * and size from the last ACTION_DOWN. A delete made by undo (forUndo true) only hides the view
     * and records nothing.
     */
    private fun deleteSticker(forUndo: Boolean) {
        if (!forUndo) {
            if (selectedStickerView == null || selectedStickerView!!.visibility == View.INVISIBLE) {
                return
            }
            val action = EditAction()
            action.actionType = EDIT_ACTION_TYPE.EDIT_DELETED_STICKER
            action.selectedStickerImgView_action = selectedStickerView
            action.x = dragStartX
            action.y = dragStartY
            action.width = zoomWidth
            action.height = zoomHeight
            undoStack.add(action)
        }
        selectedStickerView?.bringToFront()
        val deltaX = binding.btnStickerDel.left + binding.btnStickerDel.width / 2 -
                ((selectedStickerView?.left ?: 0) + (selectedStickerView?.width ?: 0) / 2)
        val deltaY = binding.btnStickerDel.top + binding.btnStickerDel.height / 2 -
                ((selectedStickerView?.top ?: 0) + (selectedStickerView?.height ?: 0) / 2)
        val intent = Intent()
        intent.putExtra("deltaX", deltaX)
        intent.putExtra("deltaY", deltaY)
        selectedStickerView?.visibility = View.INVISIBLE
        // animation
        val anim = AnimationUtils.loadAnimation(baseContext, R.anim.sticker_del_btn_anim_part1)
        binding.btnStickerDel.startAnimation(anim)

        stickerCount--
        if (undoStack.size <= 0) binding.btnUndo.visibility = View.GONE
        // Keeps the top bar above the sticker that was raised at the start.
        binding.layoutTopBar.bringToFront()
    }

    private fun onStickerTapped(view: View) {
    }

    ////////////////
    // undo/redo ///
    ////////////////

    private fun undoLastEdit() {
        // Pops the newest record and reverses it. A rotate turns back by 90 degrees, an added
        // sticker is hidden, a deleted one is shown and reselected, and drags and zooms get their
        // recorded margins and size back. The undo button is hidden once the stack is empty.
        if (undoStack.isEmpty()) {
            binding.btnUndo.visibility = View.GONE
            return
        }
        lastEdit = undoStack[undoStack.size - 1]
        undoStack.removeAt(undoStack.size - 1)
        if (undoStack.isEmpty()) binding.btnUndo.visibility = View.GONE
        when (lastEdit?.actionType ?: return) {
            EDIT_ACTION_TYPE.EDIT_ROTATE -> rotateBitmap(90f)

            EDIT_ACTION_TYPE.EDIT_ADDED_STICKER -> {
                selectedStickerView = lastEdit!!.selectedStickerImgView_action
                deleteSticker(true)
            }

            EDIT_ACTION_TYPE.EDIT_DELETED_STICKER -> {
                selectedStickerView?.setBackgroundResource(0)
                selectedStickerView = lastEdit!!.selectedStickerImgView_action
                if (selectedStickerView != null) selectedStickerView!!.visibility = View.VISIBLE
                stickerCount++
                selectedStickerView?.setBackgroundResource(R.drawable.border_shape)
            }

            EDIT_ACTION_TYPE.EDIT_DRAG_STICKER -> {

                selectedStickerView = lastEdit!!.selectedStickerImgView_action
                val layoutParams = selectedStickerView!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = lastEdit!!.x.toInt()
                layoutParams.topMargin = lastEdit!!.y.toInt()
                // The right and bottom margins are set from the recorded origin plus the view's
                // current size.
                layoutParams.rightMargin = layoutParams.leftMargin + selectedStickerView!!.width
                layoutParams.bottomMargin = layoutParams.topMargin + selectedStickerView!!.height
                selectedStickerView!!.layoutParams = layoutParams
                selectedStickerView!!.invalidate()
            }

            EDIT_ACTION_TYPE.EDIT_ZOOM_STICKER -> {
                selectedStickerView = lastEdit!!.selectedStickerImgView_action
                val layoutParams = selectedStickerView!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = lastEdit!!.width.toInt()
                layoutParams.height = lastEdit!!.height.toInt()

                layoutParams.leftMargin = lastEdit!!.x.toInt()
                layoutParams.topMargin = lastEdit!!.y.toInt()
                layoutParams.rightMargin = (layoutParams.leftMargin + lastEdit!!.width).toInt()
                layoutParams.bottomMargin = (layoutParams.topMargin + lastEdit!!.height).toInt()
                selectedStickerView!!.layoutParams = layoutParams
                selectedStickerView!!.invalidate()
            }

            else -> {}
        }
    }

    /**
     * Marks the edit as cancelled so useEditedImage writes nothing, then leaves through the
     * default back handling without setting a result here.
     */
    override fun onBackPressed() {
        editAction = EDIT_ACTION_TYPE.EDIT_CANCEL
        useEditedImage()
        super.onBackPressed()
    }

    /**
     * Copies the edit view's measured size. Before layout these read 0, and that 0 then feeds the
     * mask and sticker geometry.
     */
    private fun updateDisplaySize() {
        topOffset = binding.rootFrameLayout.top.toFloat()
        canvasWidth = binding.photoImgForSimpleEdit.width.toFloat()
        canvasHeight = binding.photoImgForSimpleEdit.height.toFloat()
        displayWidth = canvasWidth * scale
        displayHeight = canvasHeight * scale
    }

    /**
     * Midpoint of the first two pointers; the event must have at least two.
     */
    private fun midPointOf(midPoint: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        midPoint.set(x / 2, y / 2)
    }

    /**
     * Euclidean distance between the first two pointers; for example, (0,0) and (30,40) give 50.
     */
    private fun fingerDistance(event: MotionEvent): Float =
        sqrt((event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1)) +
                        (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1)))

    /**
     * One undo record; which fields matter depends on actionType. Every sticker kind uses the
     * view, drags use x/y, zooms and deletes use x/y/width/height, and adds use the file name.
     */
    inner class EditAction {
        var actionType: EDIT_ACTION_TYPE? = null
        var selectedStickerImgView_action: ImageView? = null
        var x: Float = 0f
        var y: Float = 0f
        var height: Float = 0f
        var width: Float = 0f
        var addedStickerID: Int = 0
        var addedStickerName: String? = null
    }

    /**
     * Serves both as the edit session state held in editAction and as the kind of an undo record.
     */
    enum class EDIT_ACTION_TYPE {
        EDIT_NONE, EDIT_CANCEL, EDIT_ROTATE, EDIT_BLEND, EDIT_DRAG_STICKER, EDIT_ZOOM_STICKER, EDIT_ADDED_STICKER, EDIT_DELETED_STICKER, EDIT_FACETAGGED, EDIT_FILTER
    }

    /**
     * Menu kinds passed to showMenu, hideMenu and showBottomBar; none of them handles MENU_ADDLOC.
     */
    enum class E_EditMenuType {
        MENU_ROTATE, MENU_STICKER, MENU_FILTER, MENU_ADDLOC, MENU_FACETAG
    }

    /**
     * Reads the GPS tags from a page's original file. It returns true only when all four tags are
     * present and not blank, and false otherwise or on an I/O error. As a side effect, latitude
     * and longitude take the decoded position, with S and W made negative, so the map picker
     * starts at the last page read.
     */
    private fun readLocationFromExif(position: Int): Boolean {
        try {
            val fileName = fileInfoList[position].getString("path")
            AppLog.v(TAG, "fileName:$fileName")
            val exif = ExifInterface(fileName!!)


            val LATITUDE = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            val LATITUDE_REF = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
            val LONGITUDE = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            val LONGITUDE_REF = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
            if (LATITUDE != null
                && LATITUDE.trim { it <= ' ' }.length != 0
                && LATITUDE_REF != null
                && LATITUDE_REF.trim { it <= ' ' }.length != 0
                && LONGITUDE != null
                && LONGITUDE.trim { it <= ' ' }.length != 0
                && LONGITUDE_REF != null
                && LONGITUDE_REF.trim { it <= ' ' }.length != 0
            ) {
                latitude = StringUtil.convertToDegree(LATITUDE)
                longitude = StringUtil.convertToDegree(LONGITUDE)
                if ("S" == LATITUDE_REF) latitude = -latitude
                if ("W" == LONGITUDE_REF) longitude = -longitude
                val currentLocale = Locale.getDefault()
                // Looks up one address for the point in the device's default locale.
                val geo = Geocoder(this, currentLocale)
                var addresses: List<Address?>? = null
                try {
                    addresses = geo.getFromLocation(latitude, longitude, 1)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // A failed or empty lookup shows a toast but still returns true, since the tags
                // were found.
                if (addresses == null || addresses.size < 1) {
                    showAlertToast(R.string.failed_to_load_address)
                    return true
                }
                if (addresses.size > 0) {
                    val address = addresses[0]

                    // Joins the address lines, skipping any line equal to the country name, then
                    // trims a leading or trailing country name. If nothing is left, the country
                    // name is used. The resulting string is only logged.
                    var addr_str = ""
                    for (addr_seq in 0..address!!.maxAddressLineIndex) {
                        if (address.getAddressLine(addr_seq) != address.countryName) {
                            if (addr_str.length > 0) addr_str += " "
                            addr_str += address.getAddressLine(addr_seq)
                        }
                    }
                    if (addr_str.startsWith(address.countryName)) {
                        addr_str = addr_str.substring(address.countryName.length).trim { it <= ' ' }
                    } else if (addr_str.endsWith(address.countryName)) {
                        addr_str = addr_str.substring(0, addr_str.length - address.countryName.length)
                            .trim { it <= ' ' }
                    }
                    if (addr_str.isEmpty()) addr_str = address.countryName
                    AppLog.d(TAG, "addr: $addr_str")
                } else {
                    AppLog.d(TAG, "addrList.size() is 0")
                }
                return true
            }
        } catch (e: IOException) {
            AppLog.e(TAG, e.message)
            return false
        }
        return false
    }

    /**
     * Only the current page drives the button icon. ViewPager also instantiates neighbouring
     * pages, which would otherwise overwrite it.
     */
    private fun updateLocationIcon(position: Int) {
        AppLog.v(
            TAG, "locationStatus[$position]:" + locations[position] + ", position:" + position
                    + ", viewPagerCurrPage:" + currentPage
        )
        if (position < locations.size && position == currentPage) {
            val icon = if (locations[position] == true) {
                AppLog.v(TAG, "btnAddLocation, on")
                R.drawable.ic_placeholder_sel
            } else {
                AppLog.v(TAG, "btnAddLocation, off")
                R.drawable.ic_placeholder
            }
            binding.btnAddLocation.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    /**
     * One page per list entry. Views are destroyed and rebuilt as the pager moves, and no state is
     * saved.
     */
    private inner class PhotoPagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, 
                `object`: Any
        ) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, 
            `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return pageCount
        }

        /**
         * Shows the edited copy if the page has one, otherwise the original. The toggleOrigImage
         * tag records which (0 edited, 1 original) for the edit handlers, and the plain tag is the
         * position so that findViewWithTag(currentPage) finds the view. The location flag is read
         * once and cached.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pagerBinding = ItemActivityPhotoEditorBinding.inflate(layoutInflater)

            if (position < pageCount) {
                var url = modifiedPaths[position]
                if (url == null) url = fileInfoList[position].getString("path")
                // An entry without a path decodes the empty string.
                if (url == null) url = ""

                if (modifiedPaths[position] == null)
                    pagerBinding.imgViewPhotoPager.setTag(R.id.toggleOrigImage, 1)
                else
                    pagerBinding.imgViewPhotoPager.setTag(R.id.toggleOrigImage, 0)

                var dpd: Bitmap? =
                    ImageUtil.decode_maxArea(url, DeviceUtil.mScreenWidth * DeviceUtil.mScreenHeight, true)
                pagerBinding.imgViewPhotoPager.setImageBitmap(dpd)
                pagerBinding.imgViewPhotoPager.tag = position
                pagerBinding.imgViewPhotoPager.setTag(R.id.lblLocAddr, pagerBinding.lblLocAddr)
                if (locations[position] == null) {
                    locations[position] = readLocationFromExif(position)
                }
                updateLocationIcon(position)
                pagerBinding.imgViewPhotoPager.setOnClickListener { view -> onPhotoTapped(view) }
                pagerBinding.imgViewPhotoPager.setOnTouchListener { view, event ->
                    onPhotoTouch(view, event)
                }
            }
            container.addView(pagerBinding.root)
            return pagerBinding.root
        }

        override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }

        override fun finishUpdate(arg0: View) {}
        override fun startUpdate(arg0: View) {}

        /**
         * Returns false for every event, so the pager keeps scrolling and the click listener still
         * fires.
         */
        private fun onPhotoTouch(view: View, motionEvent: MotionEvent): Boolean {
            val imgViewPaper = view as ImageView

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                }

                MotionEvent.ACTION_UP -> {
                    return false
                }
            }
            return false
        }

        private fun onPhotoTapped(view: View) {
        }
    }

    /**
     * Four pages of five sticker buttons, or one page for the "jp" code. Each page reuses the same
     * layout and sets thumbnails and tags by position: page 0 gets tags 1 to 5 and page 3 gets 16
     * to 20, matching the cases in onClick.
     */
    private inner class StickerPagerAdapter(context: Context) : PagerAdapter() {

        override fun destroyItem(pager: View, position: Int, 
                view: Any
        ) {
            (pager as ViewPager).removeView(view as View)
        }

        override fun isViewFromObject(view: View, 
            `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return if (InfoManager.isEqualCountryCode("jp")) 1 else 4
        }

        override fun instantiateItem(pager: View, position: Int): Any {
            val stickerIds =
                arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")
            val stickerBinding = StickerMenuBinding.inflate(layoutInflater)
            stickerBinding.btnSticker01.setOnClickListener(this@PhotoEditorActivity)
            stickerBinding.btnSticker02.setOnClickListener(this@PhotoEditorActivity)
            stickerBinding.btnSticker03.setOnClickListener(this@PhotoEditorActivity)
            stickerBinding.btnSticker04.setOnClickListener(this@PhotoEditorActivity)
            stickerBinding.btnSticker05.setOnClickListener(this@PhotoEditorActivity)
            when (position) {
                (0) -> {
                    stickerBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb01)
                    stickerBinding.btnSticker01.setTag(stickerIds[0])
                    stickerBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb02)
                    stickerBinding.btnSticker02.setTag(stickerIds[1])
                    stickerBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb03)
                    stickerBinding.btnSticker03.setTag(stickerIds[2])
                    stickerBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb04)
                    stickerBinding.btnSticker04.setTag(stickerIds[3])
                    stickerBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb05)
                    stickerBinding.btnSticker05.setTag(stickerIds[4])
                }
                (1) -> {
                    stickerBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb06)
                    stickerBinding.btnSticker01.setTag(stickerIds[5])
                    stickerBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb07)
                    stickerBinding.btnSticker02.setTag(stickerIds[6])
                    stickerBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb08)
                    stickerBinding.btnSticker03.setTag(stickerIds[7])
                    stickerBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb09)
                    stickerBinding.btnSticker04.setTag(stickerIds[8])
                    stickerBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb10)
                    stickerBinding.btnSticker05.setTag(stickerIds[9])
                }
                (2) -> {
                    stickerBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb11)
                    stickerBinding.btnSticker01.setTag(stickerIds[10])
                    stickerBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb12)
                    stickerBinding.btnSticker02.setTag(stickerIds[11])
                    stickerBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb13)
                    stickerBinding.btnSticker03.setTag(stickerIds[12])
                    stickerBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb14)
                    stickerBinding.btnSticker04.setTag(stickerIds[13])
                    stickerBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb15)
                    stickerBinding.btnSticker05.setTag(stickerIds[14])
                }
                (3) -> {
                    stickerBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb_dibo01)
                    stickerBinding.btnSticker01.setTag(stickerIds[15])
                    stickerBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb_dibo02)
                    stickerBinding.btnSticker02.setTag(stickerIds[16])
                    stickerBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb_dibo03)
                    stickerBinding.btnSticker03.setTag(stickerIds[17])
                    stickerBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb_dibo04)
                    stickerBinding.btnSticker04.setTag(stickerIds[18])
                    stickerBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb_dibo05)
                    stickerBinding.btnSticker05.setTag(stickerIds[19])
                }
            }
            (pager as ViewPager).addView(stickerBinding.root)
            return stickerBinding.root
        }

        override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }

        override fun finishUpdate(arg0: View) {}
        override fun startUpdate(arg0: View) {}
    }
}
