package com.dradalia.talsaro.poll

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.ActivityFileAttacher
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.PhotoChooserBottomSheet
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import app.databinding.ActivityPollWriteBinding
import repository.NoticeApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PollWriteActivity: PollWriteActivityBase(),
	ItemDragCallback.DragStartListener, SendingTypeWritingController.UploadInterface, BaseAttachedFileManager.AttachedProcess {
	internal lateinit var binding: ActivityPollWriteBinding
	lateinit var noticeRepository: NoticeApi

	private var isDirty = false
	private var isDirty2 = false
	private var isEnabled = false
	private var allClassesSelected = false
	private var guidePopupShown = false
	private var commentDimmed = false
	private var isConfirmEnabled = false
	private var isLoaded = false
	private var previewAdapter: EditablePreviewRecyclerAdapter? = null
	private var attachmentAdapter: FileListAdapter? = null
	private var archive: ArchiveModel? = null
	private var noticeModel: NoticeModel? = null
	private var sendingType = 0

	private val selectedClasses = ArrayList<Any>()
	private val classNameList = ArrayList<Any>()
	private var isEditing = false
	private var isEditMode = false
	private val emotions by lazy {
		arrayOf(
			getCompatDrawable(DrawableResources.vic_verygood_gr),
			getCompatDrawable(DrawableResources.vic_good_gr),
			getCompatDrawable(DrawableResources.vic_soso_gr),
			getCompatDrawable(DrawableResources.vic_notbad_gr),
			getCompatDrawable(DrawableResources.vic_bad_gr)
		)
	}
	private val emotionStrings by lazy { resources.getStringArray(ArrayRes.satisfaction_arr)  }
	private val mContentAdapter by lazy {
		ContentRecyclerAdapter()
	}
	/**
	 * Built at construction, so reading mContentAdapter here creates the lazy
	 * ContentRecyclerAdapter straight away rather than on first use.
	 */
	private val touchHelper = ItemTouchHelper(ItemDragCallback(mContentAdapter))
	private var isScheduled = false
	private val classAdapter = PollItemAdapter()
	private val pagerAdapter = PollPagerAdapter()
	private var survey = SurveyModel()
	private var draftNotice = NoticeModel()
	private var endDate = DateProvider()
	private val wayToShowResultItems by lazy {
		arrayOf(
			getString(StringResourceIds.open_only_score),
			getString(StringResourceIds.open_score_and_person),
			getString(StringResourceIds.open_only_for_admin)
		)
	}
	private val buttons by lazy {
		arrayOf<Button>(
			binding.includedTabWithRecyclerviewLayout.btnMultiCheck,
			binding.includedTabWithRecyclerviewLayout.btnDate,
			binding.includedTabWithRecyclerviewLayout.btnSatisfaction
		)
	}
	private var attachmentAllowed = false
	private var attachedFileManager: ActivityFileAttacher? = null

	init {
		isEnabled = true
		isConfirmEnabled = true
	}

	private val scheduleSettingDialog by lazy {
		ScheduleSettingDialog(this) { date: Date ->
			if (date.after(Date())) {
				isScheduled = true
				binding.includedTabWithRecyclerviewLayout.scheduleOption.text =
					SimpleDateFormat("yyyy.MM.dd HH:mm", getLocale()).format(date)
				isConfirmEnabled = true
			} else {
				showAlertToast(getString(StringResourceIds.enter_current_date_time_to_set_schedule))
			}
		}
	}
	private val sendingTypeController by lazy {
		// Forces noticeModel non-null on first access; reading sendingTypeController before
		// noticeModel is assigned throws a NullPointerException.
		SendingTypeWritingController(this, noticeModel!!, archive, this)
	}
	private var maxItemCount = 10
	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable?) {
			val textLength = s?.length ?: 0
			// The limit is written as the literal 5000 while the toast shows MAX_CONTENT_LENGTH,
			// so both must change together. The toast repeats on every edit once the text reaches
			// the limit.
			if (textLength >= 5000) {
				showAlertToast(
					getString(
						StringResourceIds.input_message_length_limit,
						MAX_CONTENT_LENGTH
					)
				)
			}
			// Spell checking is only offered for the Korean locale
			with (binding.btnSpellCheck) {
				if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
					when {
						// Fewer than 2 characters resets the check state (tag false, status 0),
						// even after a completed check.
						textLength < 2 -> {
							tag = false
							status = 0
						}
						// Only an unchecked button (tag false) is switched to status 1; once the
						// check result sets tag true, further typing leaves status and tag
						// untouched. A null tag also falls through unchanged.
						tag as? Boolean == false -> {
							tag = false
							status = 1
						}
						else -> Unit
					}
				}
			}
			binding.btnCopy.apply {
				// The copy button is clickable only while there is text; empty or null text gives
				// length 0.
				if (textLength > 0) {
					isClickable = true
					status = 1
				} else  {
					isClickable = false
					status = 0
				}
			}
		}
	}
	// Applies the corrected text and highlights the corrected ranges
	private val grammarCheckActivityLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
		it.data?.apply {
			// A blank or whitespace-only correction is ignored and the current content is kept.
			getStringExtra("correct")?.let { correct ->
				if (correct.trim().isNotEmpty()) {
					val builder = SpannableStringBuilder(correct)
					@Suppress("UNCHECKED_CAST")
					val indexMap = getSerializableExtra("index") as? HashMap<Int, Int>
					// Status 2 and tag true are set only when an index map came back; a correction
					// without one replaces the text but leaves the button state as it was.
					if (indexMap != null) {
						// Each key is a span start and its value the end. For example {3=7}
						// colours characters 3 to 6 of the corrected text.
						indexMap.keys.map { key -> key to indexMap[key]!! }.forEach { (start, end) ->
							builder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0)
						}
						binding.btnSpellCheck.status = 2
						binding.btnSpellCheck.tag = true
					}
					binding.includedSubjectWithContentLayout.edtContent.text = builder
				}
			}
		}

	}

	private val editablePreviewActivityLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			@Suppress("UNCHECKED_CAST")
			if (it.resultCode == Activity.RESULT_OK) {
				previewAdapter?.apply {
					val getImages: ArrayList<ImageInfo>? = CommonClass.fromArrayJson(
						object : TypeToken<ArrayList<ImageInfo>>() {}.type,
						it.data?.getStringExtra("images")
					) as? ArrayList<ImageInfo>
					// The returned image list replaces the current one while the adapter's
					// existing video is kept; 50 is passed through unchanged. A null or unparsable
					// "images" extra still reaches init as null.
					init(getImages, previewAdapter?.video, 50)
				}
			}
		}
	private val photoChoiceLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			closeProgress()
			// A cancelled chooser returns no data; the progress is closed first so it never stays
			// on screen.
			if (it.data == null) return@registerForResult
			CommonClass.fromJSon(ImageInfo::class.java, it.data?.getStringExtra("image"))?.let { element ->
				val flow = previewAdapter?.calculateToUploadPhotoSize(element) ?: 0.0
				WifiAlertDialog.showIfNecessary(this, flow, StringResourceIds.upload) {
					previewAdapter?.addImage(element)
				}
			}
		}
	private val bottomSheet: PhotoChooserBottomSheet = PhotoChooserBottomSheet(this, photoChoiceLauncher)
	private val callingPollListActivityLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			it.data?.let {intent ->
				apiNoticeRead(noticeId = intent.getLongExtra("noticeModelId", -1))
			}
		}
	private val resourceHelper = CenterTermManager.getInstance()
	/**
	 * Clicks within 2000 ms of the first one are dropped, so repeated taps send the notice only
	 * once.
	 */
	private val throttleFirstSendClick = throttleFirst(2000L, getMainCoroutineScope()) {
		submitNotice()
	}

	inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		// In edit mode only the notice's own class is shown
		override fun getItemCount(): Int = if (isEditMode) 1 else selectedClasses.size

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			(holder as ClassViewHolder).onBindViewHolder(holder)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			val view = layoutInflater.inflate(
				LayoutIds.item_class,
				parent,
				false
			)
			return ClassViewHolder(view)
		}

		/**
		 * Ids are positions, so they are stable only while the list order does not change.
		 */
		override fun getItemId(position: Int): Long = position.toLong()
	}

	private interface NumberUpdateListener {
		fun updateNumber(number: Int)
	}

	inner class PollPagerAdapter : PagerAdapter() {
		override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
			container.removeView(`object` as? View)
		}

		/**
		 * No page view is created, and isViewFromObject always returns false, so no page is ever
		 * matched to a view.
		 */
		override fun instantiateItem(container: ViewGroup, position: Int): Any = Unit

		override fun getCount(): Int = 3

		override fun isViewFromObject(view: View, `object`: Any): Boolean = false
	}

	companion object {
		private const val MAX_CONTENT_LENGTH = 5000
	}
}
