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
import android.widget.LinearLayout
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.KeyboardListener
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.checkKeyboardShowing
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import android.app.DatePickerDialog
import android.content.Intent
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.util.AppCalendar
import app.date.DateHelper
import java.util.Calendar
import android.widget.CompoundButton
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.ItemSelectDialog
import com.dradalia.talsaro.widget.button.SwitchStatus
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import logging.AppLog
import kotlinx.coroutines.launch
import java.util.ArrayList
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.util.DateFormatUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.drawable.Drawable
import com.dradalia.talsaro.ItemDragCallback.DragStartListener
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog
import app.databinding.PollBottomBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.widget.button.SwitchStatus.Status
import kotlin.math.floor
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.dradalia.talsaro.network.model.survey.Poll
import android.view.HapticFeedbackConstants
import android.widget.DatePicker
import app.databinding.ItemClassBinding
import app.databinding.ItemEditOrTextBinding
import com.dradalia.talsaro.ItemDragCallback.ItemTouchAdapter
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.BaseAttachedFileManager.AttachedProcess
import java.util.Collections
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.util.SizeUtil
import kotlin.math.ceil

/**
 * Serves as the drag starter for the poll item list, as the upload interface that the sending
 * controller reads the model and attachments from, and as the AttachedProcess that
 * ActivityFileAttacher reports picked files to.
 */
class PollWriteActivity: PollWriteActivityBase(),
	ItemDragCallback.DragStartListener, SendingTypeWritingController.UploadInterface<NoticeModel>, BaseAttachedFileManager.AttachedProcess {
	/**
	 * Set in onCreate before any view work; lazy members such as buttons read it, so they must not
	 * be touched before setContentView.
	 */
	internal lateinit var binding: ActivityPollWriteBinding
	/**
	 * Used by apiNoticeRead and loadSurveyList to fetch notices.
	 */
	lateinit var noticeRepository: NoticeApi

	/**
	 * Becomes true once the user confirms the check-poll dialog; while it is false on a new post,
	 * writeNotice shows that dialog before sending, and the grammar prompt sets it back to false.
	 */
	private var isDirty = false
	/**
	 * Guards the reminder dialog in updateEndDateLayout so it appears at most once per activity
	 * instance, and only for new posts.
	 */
	private var isDirty2 = false
	private var isEnabled = false
	/**
	 * When true, updateGatheringData marks the model as a center notice and sends null classes_to,
	 * and each class chip shows the whole-center label instead of a class name.
	 */
	private var allClassesSelected = false
	/**
	 * Set by shouldShowWriteGuide; while the guide was shown, shouldShowImportPollMessage returns
	 * false so the two prompts do not stack.
	 */
	private var guidePopupShown = false
	/**
	 * True while the comment switch is DIMMED for a new post with no stored comment preference;
	 * showCommentTip clears it, so the tip dialog appears on the first switch change only.
	 */
	private var commentDimmed = false
	/**
	 * Read by onPrepareOptionsMenu as the enabled state of the confirm item; writeNotice clears it
	 * before sending and the completion callback sets it again.
	 */
	private var isConfirmEnabled = false
	private var isLoaded = false
	private var previewAdapter: EditablePreviewRecyclerAdapter? = null
	private var attachmentAdapter: FileListAdapter? = null
	/**
	 * Parsed from the "draftItem" extra in loadDraftData; a non-null is_normal makes isFromArchive
	 * true, and getModel copies its id and modified time into the outgoing archive.
	 */
	private var archive: ArchiveModel? = null
	private var noticeModel: NoticeModel? = null
	/**
	 * Set from SendingTypeLayout; 2 turns on the scheduled-time checks in validateForm and
	 * validateEndDateTime and the reservation title in onPrepareOptionsMenu, and 1 gives the save
	 * title.
	 */
	private var sendingType = 0

	/**
	 * Class ids and class names for the chips; ClassViewHolder removes the same index from both
	 * lists, so a chip removal relies on their entries lining up by position.
	 */
	private val selectedClasses = ArrayList<Long>()
	private val classNameList = ArrayList<String>()
	private var isEditing = false
	private var isEditMode = false
	/**
	 * Five emotion drawables looked up by row position in DividerHolder; selectTab(2) creates
	 * exactly five rating rows, so positions 0 to 4 are read.
	 */
	private val emotions by lazy {
		arrayOf(
			getCompatDrawable(DrawableResources.vic_verygood_gr),
			getCompatDrawable(DrawableResources.vic_good_gr),
			getCompatDrawable(DrawableResources.vic_soso_gr),
			getCompatDrawable(DrawableResources.vic_notbad_gr),
			getCompatDrawable(DrawableResources.vic_bad_gr)
		)
	}
	/**
	 * Labels for the five rating rows, read through the labels getter by row position.
	 */
	private val emotionStrings by lazy { resources.getStringArray(ArrayRes.satisfaction_arr)  }
	/**
	 * Created on first access; the touchHelper initializer below already reads it during
	 * construction, so it exists before onCreate.
	 */
	internal val mContentAdapter by lazy {
		ContentRecyclerAdapter(this)
	}
	/**
	 * Built during construction around the item adapter and attached to the item RecyclerView in
	 * initViews; onStartDrag forwards drag starts to it.
	 */
	private val touchHelper = ItemTouchHelper(ItemDragCallback(mContentAdapter))
	private var isScheduled = false
	/**
	 * Shows the selected class chips in a horizontal list.
	 */
	private val classAdapter = PollItemAdapter()
	/**
	 * Reports three pages but adds no views; the ViewPager's currentItem is used as the tab index
	 * that selectTab sets and validateForm and updateGatheringData read.
	 */
	private val pagerAdapter = PollPagerAdapter()
	/**
	 * One SurveyModel reused across gatherings; updateGatheringData overwrites its items and
	 * options each call and sets this same instance on every model it fills.
	 */
	private var survey = SurveyModel()
	/**
	 * Baseline form snapshot taken before the user edits; onBackPressed compares it with the
	 * current form to decide whether leaving needs confirmation.
	 */
	private var draftNotice = NoticeModel()
	/**
	 * Holds the chosen end date and time plus today's date; its fields start from AppCalendar when
	 * the activity object is created.
	 */
	private var endDate = DateProvider()
	/**
	 * Three result-visibility labels whose order matches the server values used by bindNotice and
	 * updateGatheringData: index 0 is only_number, 1 is all, 2 is only_to_admin.
	 */
	private val wayToShowResultItems by lazy {
		arrayOf(
			getString(StringResourceIds.open_only_score),
			getString(StringResourceIds.open_score_and_person),
			getString(StringResourceIds.open_only_for_admin)
		)
	}
	/**
	 * The three type buttons in tab-index order, so selectTab can recolor buttons[index] for the
	 * tab it opens.
	 */
	private val buttons by lazy {
		arrayOf<Button>(
			binding.includedTabWithRecyclerviewLayout.btnMultiCheck,
			binding.includedTabWithRecyclerviewLayout.btnDate,
			binding.includedTabWithRecyclerviewLayout.btnSatisfaction
		)
	}
	/**
	 * Gates the photo selector row, the per-item thumbnail buttons, the image check in hasContents
	 * and file deletion in clear.
	 */
	private var attachmentAllowed = false
	private var attachedFileManager: ActivityFileAttacher? = null

	/**
	 * Initializers and init blocks run in declaration order, so this block runs after the fields
	 * above it and replaces their false defaults.
	 */
	init {
		isEnabled = true
		isConfirmEnabled = true
	}

	/**
	 * The callback accepts only a time later than now; a past or current time shows a toast and
	 * leaves isScheduled and the scheduled time unchanged.
	 */
	private val scheduleSettingDialog by lazy {
		ScheduleSettingDialog(this) { cal: Calendar ->
			val date = cal.time
			if (date.after(Date())) {
				isScheduled = true
				binding.layoutSendingTypeRoot.setScheduledTime(cal)
				isConfirmEnabled = true
			} else {
				showAlertToast(getString(StringResourceIds.enter_current_date_time_to_set_schedule))
			}
		}
	}
	/**
	 * Built on first access with noticeModel!!, so it must not be read before noticeModel is set;
	 * writeNotice reaches it through getSendingController.
	 */
	private val sendingTypeController by lazy {
		SendingTypeWritingController(this, noticeModel!!, archive, this)
	}
	/**
	 * Default of 10, replaced in onCreate from remote config; FooterHolder and bindNotice cap the
	 * item count with it and ContentRecyclerAdapter.set treats position maxItemCount - 1
	 * specially.
	 */
	private var maxItemCount = 10
	/**
	 * Watches the content field and updates the spell-check and copy buttons after every change.
	 */
	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable?) {
			val textLength = s?.length ?: 0
			// The literal 5000 matches MAX_CONTENT_LENGTH; the toast shows on every change at or
			// above it, and the text itself is not cut.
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
				// The button's tag records whether the text is the corrected result: under two
				// characters resets it to status 0, otherwise status 1 is set only while the tag
				// is false, so a corrected text keeps status 2 through later edits.
				if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
					when {
						textLength < 2 -> {
							tag = false
							setStatus(0)
						}
						tag as? Boolean == false -> {
							tag = false
							setStatus(1)
						}
						else -> Unit
					}
				}
			}
			// The copy button is clickable only while there is text.
			binding.btnCopy.apply {
				if (textLength > 0) {
					isClickable = true
					setStatus(1)
				} else  {
					isClickable = false
					setStatus(0)
				}
			}
		}
	}
	// Applies the corrected text and highlights the corrected ranges
	private val grammarCheckActivityLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
		// The result carries the corrected text under "correct" and, optionally, a map of start
		// offset to end offset under "index"; a missing or blank correction leaves the field
		// untouched.
		it.data?.apply {
			getStringExtra("correct")?.let { correct ->
				if (correct.trim().isNotEmpty()) {
					val builder = SpannableStringBuilder(correct)
					@Suppress("UNCHECKED_CAST")
					val indexMap = getSerializableExtra("index") as? HashMap<Int, Int>
					if (indexMap != null) {
						// Each start/end pair becomes a blue span; with a map {0 to 3, 10 to 14},
						// characters 0-2 and 10-13 are colored.
						indexMap.keys.map { key -> key to indexMap[key]!! }.forEach { (start, end) ->
							builder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0)
						}
						// The tag is set to true before the text is replaced below, so the watcher
						// fired by that assignment sees true and keeps status 2 instead of
						// resetting it to 1.
						binding.btnSpellCheck.setStatus(2)
						binding.btnSpellCheck.tag = true
					}
					// Replacing the text triggers textWatcher, so the copy button state follows
					// the new text.
					binding.includedSubjectWithContentLayout.edtContent.text = builder
				}
			}
		}

	}

	private val editablePreviewActivityLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			// Only RESULT_OK applies the edited image list; any other result keeps the current
			// previews.
			@Suppress("UNCHECKED_CAST")
			if (it.resultCode == Activity.RESULT_OK) {
				previewAdapter?.apply {
					// The edited list comes back as JSON under "images"; a missing or unparsable
					// value gives null, which init receives with the current video and the 50-item
					// limit.
					val getImages: ArrayList<ImageInfo>? = CommonClass.fromArrayJson(
						object : TypeToken<ArrayList<ImageInfo>>() {}.type,
						it.data?.getStringExtra("images")
					) as? ArrayList<ImageInfo>
					init(getImages, previewAdapter?.video, 50)
				}
			}
		}
	private val photoChoiceLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			// Closes the progress before checking the result, so a cancelled pick with no data
			// still clears it.
			closeProgress()
			if (it.data == null) return@registerForResult
			CommonClass.fromJSon(ImageInfo::class.java, it.data?.getStringExtra("image"))?.let { element ->
				val flow = previewAdapter?.calculateToUploadPhotoSize(element) ?: 0.0
				WifiAlertDialog.showIfNecessary(this, flow, StringResourceIds.upload) {
					previewAdapter?.add(element)
				}
			}
		}
	/**
	 * Created with the activity and bound to photoChoiceLauncher, so images picked through it end
	 * up in the preview adapter.
	 */
	private val bottomSheet: PhotoChooserBottomSheet = PhotoChooserBottomSheet(this, photoChoiceLauncher)
	private val callingPollListActivityLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			// A returned "noticeModelId" is loaded with apiNoticeRead; when the extra is missing,
			// -1 is requested.
			it.data?.let {intent ->
				apiNoticeRead(noticeModelId = intent.getLongExtra("noticeModelId", -1))
			}
		}
	private val resourceHelper = CenterTermManager.getInstance()
	private val throttleFirstSendClick = throttleFirst(2000L, mainCoroutineScope) {
		writeNotice()
	}

	/**
	 * Class chip adapter; it binds through ClassViewHolder and reads selectedClasses and
	 * classNameList directly.
	 */
	inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		// In edit mode only the notice's own class is shown
		override fun getItemCount(): Int = if (isEditMode) 1 else selectedClasses.size

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			(holder as ClassViewHolder).onBindViewHolder(holder)
		}

		/**
		 * Every chip uses the item_class layout.
		 */
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			val view = layoutInflater.inflate(
				LayoutIds.item_class,
				parent,
				false
			)
			return ClassViewHolder(view)
		}

		/**
		 * Item ids are just positions, so they change when chips are removed.
		 */
		override fun getItemId(position: Int): Long = position.toLong()
	}

	/**
	 * Implemented by the item holders whose number badge onItemMove updates after a swap.
	 */
	private interface NumberUpdateListener {
		fun updateNumber(number: Int)
	}

	inner class PollPagerAdapter : PagerAdapter() {
		override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
			container.removeView(`object` as? View)
		}

		/**
		 * Returns Unit and adds nothing, and isViewFromObject returns false, so the pages stay
		 * empty; only the page index is used.
		 */
		override fun instantiateItem(container: ViewGroup, position: Int): Any = Unit

		/**
		 * Three pages match the three poll types that the tab buttons select.
		 */
		override fun getCount(): Int = 3

		override fun isViewFromObject(view: View, `object`: Any): Boolean = false
	}

	companion object {
		/**
		 * Formatted into the length-limit toast shown by textWatcher.
		 */
		private const val MAX_CONTENT_LENGTH = 5000
	}

    //region private methods
    private fun setupKeyboardListener() {
        // While the keyboard shows, fakeView is made visible with the keyboard height as a spacer;
        // it is hidden again when the keyboard hides.
        binding.layoutRoot.checkKeyboardShowing(object : KeyboardListener {
            override fun onKeyboardShowing(height: Int) {
                val lp = binding.fakeView.layoutParams as LinearLayout.LayoutParams
                lp.height = height
                binding.fakeView.visibility = View.VISIBLE
                binding.fakeView.layoutParams = lp
            }

            override fun onKeyboardHide() {
                binding.fakeView.visibility = View.GONE
            }
        })
    }

    private fun setupFocusListeners() {
        // Leaving the subject hides the keyboard only for a poll that has not started and while
        // some view still has focus; noticeModel!! requires the model to be set before focus can
        // change.
        binding.includedSubjectWithContentLayout.edtSubject.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (noticeModel!!.isStartedPoll().not() && currentFocus != null)
                    hideSoftInput(0)
            } else {
                binding.includedSubjectWithContentLayout.edtSubject.showSoftInput()
            }
        }
        // The content field hides the keyboard on focus loss whenever another view holds focus,
        // without the started-poll check.
        binding.includedSubjectWithContentLayout.edtContent.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (currentFocus != null)
                    hideSoftInput(0)
            } else {
                binding.includedSubjectWithContentLayout.edtContent.showSoftInput()
            }
        }
    }

    /**
     * Captures the baseline from the still-empty form first, then tries the unsent draft; with
     * none, a fresh model takes the comment preference stored under "1" (default true) and a fresh
     * survey, and otherwise isEditing stops onCreate from taking a second baseline.
     */
    private fun initNoticeModel() {
        updateGatheringData(draftNotice)

        isEditing = false
        noticeModel = restoreUnsentData()
        if (noticeModel == null) {
            noticeModel = NoticeModel()
            noticeModel?.setCommentOn(UserPreferences.getInstance().getBoolean("1", true))
            survey = SurveyModel()
        } else {
            isEditing = true
        }
    }

    /**
     * Runs on the edit path after bindNotice: reads an optional archive, adopts the model's survey
     * and fills the class lists from the notice's targets.
     */
    private fun loadDraftData() {
        /**
         * Restore the saved draft, if one was passed in
         */
        val draftJson = intent.getStringExtra("draftItem")
        // Trimming with it <= ' ' also drops control characters, so a whitespace-only extra counts
        // as no archive.
        if (draftJson != null && draftJson.trim { it <= ' ' }.isNotEmpty()) {
            archive = CommonClass.fromJSon(ArchiveModel::class.java, draftJson)
        }

        // The activity now shares the model's survey object, so later gathering writes into it.
        survey = noticeModel!!.survey

        if (noticeModel != null && noticeModel?.isCenterNotice()!!) {

            // A center notice targets the whole center, so chips show the whole-center label and
            // gathering sends no class list.
            allClassesSelected = true

            if (InfoManager.amINursery()) {
                // A nursery user gets every class id with one whole-center name, so both lists
                // differ in length here.
                selectedClasses.addAll(InfoManager.mNewClassList.map { it.id })
                classNameList.add(resources.getString(resourceHelper.getResId(R.string.notice_type_nursery)))
            } else if (InfoManager.getMyClassNo() != -1.toLong()) {
                selectedClasses.add(InfoManager.getMyClassNo())
                classNameList.add(resources.getString(resourceHelper.getResId(R.string.notice_type_nursery)))
            }
        } else {
            when {
                // A single cls wins; classes_to is read only when cls is null.
                noticeModel != null && noticeModel?.cls != null -> {
                    selectedClasses.add(noticeModel!!.cls)
                }
                noticeModel?.classes_to != null -> {
                    selectedClasses.addAll(noticeModel!!.classes_to)
                }
            }

            // Ids with no matching class in mNewClassList are removed and matched ones add their
            // names; for ids [3, 7] where only class 3 is known, the result is [3] with class 3's
            // name.
            val iterator = selectedClasses.iterator()
            while (iterator.hasNext()) {
                //If cannot find class name to the ClassIds then just remove emit from List
                //In this case using iterator for remove item
                val classId = iterator.next()
                if (classNameList.addAll(InfoManager.mNewClassList.filter { it.id == classId }.map { it.name }).not()) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Called only for new posts; a center that uses a single class gets the selector hidden and
     * every class selected as a whole-center notice.
     */
    private fun setupSingleClassMode() {
        // Handle UI if we use single Class
        if (InfoManager.getAttributesCenter().useSingleClass) {
            binding.includedSelectClassedLayout.layoutSelectClasses.visibility = View.GONE
            binding.div1.visibility = View.GONE
            allClassesSelected = true
            selectedClasses.addAll(InfoManager.mNewClassList.map { it.id })
        }
    }

    /**
     * Freezes a started poll in edit mode: the subject becomes read-only and greyed, the import
     * link and type tabs hide, class selection is locked and the bottom options are disabled.
     */
    private fun lockPollEditing() {
        updateUISelectClassesLayout(false)
        binding.includedSubjectWithContentLayout.apply {
            edtSubject.keyListener = null
            edtSubject.isEnabled = false

            lblCallRecentPoll.visibility = View.GONE
            edtSubject.setTextColor(this@PollWriteActivity.getCompatColor(R.color.gray_6_5))
        }
        binding.includedTabWithRecyclerviewLayout.layoutType.visibility = View.GONE

        // Runs only when the last row is the footer (type -1) and needs a non-empty list; for [A,
        // B, blank, footer] the footer is removed, then the blank last option, leaving [A, B].
        mContentAdapter.takeIf { it.get(it.itemCount - 1)!!.getType() == -1 }?.let { adapter ->
            adapter.remove(adapter.itemCount - 1)
            if (!isNewPost() && noticeModel?.isStartedPoll() == true) {
                // Drop the trailing option too when it was left blank
                val content = adapter.get(adapter.itemCount - 1)!!.content
                if (content == null || content.trim { it <= ' ' }.isEmpty()) {
                    adapter.remove(adapter.itemCount - 1)
                }
            }
            // The removals above do not notify, so this full refresh applies them.
            adapter.notifyDataSetChanged()
        }

        // Result visibility, multiple choice and signature are disabled and shown in muted colors.
        binding.includedPollBottomLayout.apply {
            lblWayToShowResult.isEnabled = false
            switchMultiChoose.isEnabled = false
            switchSign.isEnabled = false

            wayToShowResultTextView.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n50))
            lblWayToShowResult.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n200))
            lblMultiChoose.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n50))
            lblSign.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n50))
        }
    }

    private fun setupAdapters() {
        // The callback gets the current image count and whether the change was a removal, and
        // updates the photo row visibility, the show-all link and the count label.
        previewAdapter = EditablePreviewRecyclerAdapter(
            this,
            binding.includedLayoutPhotoSelector.previewList
        ) { currentImageNumber: Int, itemRemoved: Boolean ->
            with(binding.includedLayoutPhotoSelector) {
                root.setVisibleIf(attachmentAllowed)
                // Hide tab select show all button - if count = 0, and if count = 1 and item remove
                lblShowAll.visibility =
                    if (currentImageNumber > 0 && !(currentImageNumber == 1 && itemRemoved)) View.VISIBLE else View.GONE

                // The label reads as count out of 50, for example 3/50.
                lblItemCount.text = String.format(
                    Locale.getDefault(), "%d/%d", currentImageNumber, 50
                )
            }
        }
        (previewAdapter as EditablePreviewRecyclerAdapter).init(
            noticeModel?.attached_images,
            noticeModel?.attached_video,
            50
        )

        // The second argument is this activity as AttachedProcess, whose onAttachedFile and
        // processBeforePickAttachedFile overrides take the picker's results and pre-pick hook.
        attachedFileManager =
            ActivityFileAttacher(this, this)

        attachmentAdapter = FileListAdapter(
            this, true,
            object : FileListAdapter.OnEditableFileListener {
                override fun onFilesCountChanged(fileCount: Int) {
                    // Counts arriving after the activity started finishing are ignored so the
                    // label is not touched.
                    if (isFinishing) return

                    binding.includedLayoutPreviewFiles.previewFilesCountTextView.text =
                        String.format(Locale.getDefault(), "%d/%d", fileCount, 5)
                }

                // Opens the picker when the attacher exists and logs a separate analytics event
                // for new posts and for edits.
                override fun onFileAddButtonClick() {
                    if (attachedFileManager != null) {
                        attachedFileManager!!.showFilePicker()
                    }
                    if (isNewPost()) {
                        AnalyticsTrackers.reportEvent(trackScreenName, "공지사항_투표작성_추가하기")
                    } else if (isEditMode) {
                        AnalyticsTrackers.reportEvent(trackScreenName, "공지사항_투표수정_추가하기")
                    }
                }
            }
        )
        // Fills the file list from the notice's attached files.
        attachmentAdapter!!.init(noticeModel?.attached_files)

        with(binding.includedLayoutPreviewFiles.previewFilesRecyclerView) adapter@ {
            adapter = attachmentAdapter
        }

        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager = WrapLinearLayoutManager(this)
    }

    /**
     * Sets up views and listeners; it runs before setupAdapters, so the preview and file adapters
     * are still null during its bindNotice call.
     */
    private fun initViews() {
        // The tag starts false before the content text is set below, so the watcher's tag check
        // works from the first change.
        binding.btnSpellCheck.tag = false

        // Parents do not get the copy button.
        binding.btnCopy.setVisibleIf(!InfoManager.amIParent())

        binding.includedSelectClassedLayout.recyclerViewClasses.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.includedSelectClassedLayout.recyclerViewClasses.adapter = classAdapter

        // The listener is attached before setText so the initial content already updates the
        // spell-check and copy buttons.
        binding.includedSubjectWithContentLayout.edtContent.addTextChangedListener(textWatcher)
        binding.includedSubjectWithContentLayout.edtContent.setText(noticeModel?.content ?: "")


        // The tab layout follows the ViewPager, whose currentItem is the poll type index.
        binding.includedTabWithRecyclerviewLayout.viewPager.adapter = pagerAdapter
        binding.includedTabWithRecyclerviewLayout.recyclerView.layoutManager = WrapLinearLayoutManager(this)
        binding.includedTabWithRecyclerviewLayout.recyclerView.adapter = mContentAdapter
        binding.includedTabWithRecyclerviewLayout.layoutTab.setupWithViewPager(binding.includedTabWithRecyclerviewLayout.viewPager)

        binding.includedTabWithRecyclerviewLayout.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            getCompatDrawable(DrawableResources.line_divider_gray1)?.let { setDrawable(it) }
        })

        // Enables drag reordering; items move only while a holder's drag handle is pressed.
        touchHelper.attachToRecyclerView(binding.includedTabWithRecyclerviewLayout.recyclerView)

        // The earlier polls list is requested only until the import message has been shown once.
        if (!KidsPreferences.getInstance().getBoolean("hasShownImportPollMsg", false)) {
            loadSurveyList()
        }

        // A new post binds the model directly; one opened from an archive that already has classes
        // gets its class selector locked.
        if (isNewPost()) {
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.create_poll)
            bindNotice(noticeModel!!)
            if (isFromArchive() && selectedClasses.isNotEmpty()) {
                disableSelectClassesLayout()
            }
        } else {
            // An edit hides the import link and the sending-type layout, locks class selection,
            // binds the notice, and locks the items when the poll has started.
            binding.includedSubjectWithContentLayout.lblCallRecentPoll.visibility = View.GONE
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.modify_poll)
            invalidateOptionsMenu()
            resetPollLayout()
            disableSelectClassesLayout()
            bindNotice(noticeModel!!)
            if (noticeModel?.isStartedPoll() == true) {
                lockPollEditing()
            }
        }
        this.binding.includedLayoutPhotoSelector.root.setVisibleIf(this.attachmentAllowed)

        // Opens the class dialog only for a new post, outside single-class mode, with nothing
        // selected yet; a new post with a selection does nothing here, and edits or single-class
        // mode show a toast.
        binding.includedSelectClassedLayout.layoutSelectClasses.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (isNewPost() && !InfoManager.getAttributesCenter().useSingleClass) {
                if (selectedClasses.isEmpty()) {
                    showSelectClassDialog()
                }
            } else {
                showAlertToast(StringResourceIds.cant_change_class_already_selected)
            }
        }

        // With no selection the touch is forwarded to the row so its click rule runs; with a
        // selection the dialog opens on ACTION_UP; returning false keeps the default touch
        // handling.
        binding.includedSelectClassedLayout.btnSelectClasses.setOnTouchListener { view, event ->
            if (selectedClasses.isEmpty())
                binding.includedSelectClassedLayout.layoutSelectClasses.onTouchEvent(event)
            else if (event.action == MotionEvent.ACTION_UP)
                showSelectClassDialog()
            false
        }

        binding.includedSubjectWithContentLayout.lblCallRecentPoll.setOnClickListener {
            hideKeyboardAndClearFocus()
            // "remainContents" is validateForm(false), true when the subject, the content or any
            // item already has text.
            callingPollListActivityLauncher.launch(Intent(this, CallingPollListActivity::class.java).putExtra("remainContents", validateForm(false)))
            reportGaEvent("load", "click", "survey", 0L)
        }

        // Switching type rebuilds the item list, so the confirm dialog appears first whenever an
        // item has text or an allowed image.
        binding.includedTabWithRecyclerviewLayout.btnMultiCheck.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (mContentAdapter.hasContents()) {
                showBeforeTabMoveDialog(0)
            } else {
                selectTab(0)
            }
        }
        binding.includedTabWithRecyclerviewLayout.btnDate.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (mContentAdapter.hasContents()) {
                showBeforeTabMoveDialog(1)
            } else {
                selectTab(1)
            }
        }
        binding.includedTabWithRecyclerviewLayout.btnSatisfaction.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (mContentAdapter.hasContents()) {
                showBeforeTabMoveDialog(2)
            } else {
                selectTab(2)
            }
        }

        // Passes the current images as JSON along with their count.
        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener {
            hideKeyboardAndClearFocus()
            editablePreviewActivityLauncher.launch(
                    Intent(this, EditablePreviewActivity::class.java)
                            .putExtra("images", CommonClass.toArrayJson(previewAdapter?.getImages() ?: ArrayList<ImageInfo>()))
                            .putExtra("imageCount", previewAdapter?.getImages()?.size ?: 0)
            )
        }

        binding.includedPollBottomLayout.lblWayToShowResult.setOnClickListener {
            hideKeyboardAndClearFocus()
            // The preselected choice is the position of the current label among the three result
            // labels, -1 when none matches.
            val index = getTabTitles().indexOf(binding.includedPollBottomLayout.lblWayToShowResult.text.toString())

            CustomAlertDialog.Builder(this)
                    .setTitle(StringResourceIds.way_to_show_result)
                    .setSingleChoiceItems(arrayOf<CharSequence?>(*getTabTitles()), index) { dialog, which ->
                        dialog.dismiss()
                        binding.includedPollBottomLayout.lblWayToShowResult.text = getTabTitles().get(which)
                    }
                    .show()

        }

        // Both the click and the checked change call updateEndDateLayout, so a tap on the switch
        // reaches it from both listeners.
        binding.includedPollBottomLayout.switchEndDate.setOnClickListener {
            hideKeyboardAndClearFocus()
            updateEndDateLayout()
        }


        binding.includedPollBottomLayout.lblEndDate.setOnClickListener {
            hideKeyboardAndClearFocus()
            // A date that fails validation keeps the previous end date; the check uses the stored
            // hour and minute.
            val setListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                if (!validateEndDateTime(year, monthOfYear, dayOfMonth, endDate.endHour, endDate.endMin)) {
                    return@OnDateSetListener
                }
                endDate.endYear = year
                endDate.endMonth = monthOfYear
                endDate.endDay = dayOfMonth

                // The picked date is used only for the label; the stored fields keep the date
                // itself.
                val selectedCal = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }

                binding.includedPollBottomLayout.lblEndDate.text = DateHelper.format(selectedCal, this.getString(StringResourceIds.date_short_yMdE))
            }

            // The picker receives the scheduled send time, or now when none is set, together with
            // a date 30 days after AppCalendar's latest calendar.
            val toCalendar = binding.layoutSendingTypeRoot.getScheduledTime() ?: Calendar.getInstance()

            val dateRange = AppCalendar.getInstance().getLatestCalendar().apply {
                add(Calendar.DAY_OF_YEAR, 30)
            }


            DatePickerDialogHelper(
                    this,
                    setListener,
                    endDate.endYear,
                    endDate.endMonth,
                    endDate.endDay,
                    dateRange,
                    toCalendar
            ).show()
        }

        binding.includedPollBottomLayout.lblEndTime.setOnClickListener {
            hideKeyboardAndClearFocus()
            showEndTimePicker()
        }

        // Spell checking runs only while the button is shown, the country code is Korean and the
        // content has at least two characters.
        binding.btnSpellCheck.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (binding.btnSpellCheck.isShown && InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
                if (binding.includedSubjectWithContentLayout.edtContent.text.length >= 2) {
                    grammarCheckActivityLauncher.launch(
                            Intent(this, GrammarCheckActivity::class.java).apply {
                                putExtra("content", binding.includedSubjectWithContentLayout.edtContent.text.toString())
                                putExtra("fromActivity", this::class.java.simpleName)
                            }
                    )
                    reportGaEvent(getTiaraPage(), "click", "spellingCk", 0L)
                }
            }
        }


        binding.btnCopy.setOnClickListener {
            hideKeyboardAndClearFocus()
            // Copies the current content text to the clipboard.
            MyApp.copyToClipboard(this, binding.includedSubjectWithContentLayout.edtContent.text.toString())
        }

        binding.includedPollBottomLayout.switchComment.setOnCheckedChangeListener { button, isChecked ->
            onCommentSwitchChanged(button, isChecked)
        }

        binding.includedPollBottomLayout.switchEndDate.setOnCheckedChangeListener { button, isChecked ->
            onEndDateSwitchChanged(button, isChecked)
        }

    }

    // 상태
    internal var importable: Boolean = false

    /**
     * The first change after the dimmed state shows the tip; each change hides the sub text and
     * turns the checked state into ON or OFF.
     */
    private fun onCommentSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        showCommentTip()
        binding.includedPollBottomLayout.txtCommentSub.visibility = View.GONE
        binding.includedPollBottomLayout.switchComment.status = if (isChecked) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
    }

    private fun onEndDateSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        updateEndDateLayout()
    }

    private fun isFromArchive(): Boolean {
        // Only an archive with a non-null is_normal counts, so draft JSON without that field is
        // treated as a plain new post.
        return archive?.is_normal != null
    }

    // True when the subject, the content and every poll item are blank.
    private fun isEmptyInput(): Boolean {
        if (binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            return false
        }
        if (binding.includedSubjectWithContentLayout.edtContent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            return false
        }
        // Item images are not checked here, so an item holding only an image still counts as
        // empty; each item must be non-null for get(i)!!.
        val size = mContentAdapter.size()
        for (i in 0 until size) {
            val item: PollItem = mContentAdapter.get(i)!!
            val content = item.content
            if (content != null && content.trim { it <= ' ' }.toString().isNotEmpty()) {
                return false
            }
        }
        return true
    }

    private fun isUntouchedNewPost(): Boolean {
        // Returns false for a null model, unlike isNewPost, which treats a null model as new.
        val notice: BoardModel? = noticeModel
        if (notice != null) {
            if (notice.isNewPost() && !isDirty) {
                return true
            }
        }
        return false
    }

    /**
     * Makes the class row inert and hides its button and prompt label, with a white background.
     */
    private fun disableSelectClassesLayout() {
        val includedSelectClassedLayout = binding.includedSelectClassedLayout
        includedSelectClassedLayout.layoutSelectClasses.setClickable(false)
        includedSelectClassedLayout.btnSelectClasses.visibility = View.GONE
        includedSelectClassedLayout.btnSelectClasses.setClickable(false)
        includedSelectClassedLayout.lblSelectClasses.visibility = View.GONE
        includedSelectClassedLayout.layoutSelectClasses.setBackgroundColor(getCompatColor(ColorResources.white))
    }

    internal fun shouldShowImportPollMessage(): Boolean {
        // All four conditions must hold: new post, message not yet shown, importable set and no
        // guide popup shown.
        return isNewPost() && !KidsPreferences.getInstance().getBoolean("hasShownImportPollMsg", false) &&
                importable && !guidePopupShown
    }

    private fun setPollDate(position: Int, year: Int, month: Int, dayOfMonth: Int) {
        // Calendar.getInstance keeps the current time of day, and only year, month and day are
        // replaced before a date item (type 1) takes the slot.
        val instance = Calendar.getInstance()
        instance.set(year, month, dayOfMonth)
        mContentAdapter.replace(position, PollItem(instance.time, 1))
        mContentAdapter.notifyDataSetChanged()
    }

    private fun restoreUnsentData(): NoticeModel? {
        // loadUnsentData is read twice, once for the log and once for parsing; an exception during
        // parsing gives null, which sends initNoticeModel down the fresh-model path.
        val model: NoticeModel? = try {
            AppLog.d(TAG, "restoreUnsentData, jsonString:" + loadUnsentData())
            CommonClass.fromJSon(NoticeModel::class.java, loadUnsentData())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return model
    }

    private fun showBottomSheet() {
        bottomSheet.show(supportFragmentManager, "bottomSheet")
    }

    /**
     * The message differs by whether photo attachment is allowed; confirming runs selectTab, which
     * discards the current items.
     */
    private fun showBeforeTabMoveDialog(type: Int) {
        val string = getString(
                if (attachmentAllowed) StringResourceIds.changing_type_confirm_with_enable_photo_attachment
                else StringResourceIds.changing_type_confirm_with_disable_photo_attachment
        )
        ConfirmDialog.Builder().with(this).title(StringResourceIds.create_poll).colorTitle(ColorResources.gray_10)
                .content(string).colorContent(ColorResources.gray_8)
                .cancel(StringResourceIds.cancel).colorCancel(ColorResources.gray_8)
                .confirm(StringResourceIds.confirm_yes).colorConfirm(ColorResources.kidsnoteblue)
                .onConfirmed { selectTab(type) }
                .build()
                .show()
    }

    private fun initializeData() {
        // A new sending type is stored and the menu refreshed so its title and the scheduled
        // checks follow it.
        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(type: Int) {
                sendingType = type
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                val dialog = scheduleSettingDialog
                // A scheduled time the dialog no longer accepts as of now is cleared, and the
                // dialog's selection is reset with -1 before it opens.
                if (!dialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleSettingDialog.show()
            }
        })
    }

    private fun isNewPost(): Boolean {
        val notice: BoardModel? = noticeModel
        // A null model counts as a new post.
        return notice?.isNewPost() ?: true
    }

    internal fun addAttachedFile(file: FileBase?) {
        // A null file is ignored; otherwise the file goes into the preview adapter and the count
        // label is refreshed.
        if (file == null) {
            return
        }
        previewAdapter?.add(file)
        updateAttachmentCountLabel()
    }

    private fun showCheckPollConfirmDialog(activity: Activity, listener: PopupResultListener?) {
        // With no listener no dialog is shown; confirm calls onCompleted with an empty string and
        // cancel calls onCancelled(false).
        if (listener == null) {
            return
        }
        ConfirmDialog.Builder().with(activity).title(StringResourceIds.checking_poll)
                .content(StringResourceIds.check_poll_plz)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.send)
                .onConfirmed { listener.onCompleted("") }
                .onCancelled { listener.onCancelled(false) }
                .build()
                .show()
    }

    private fun apiNoticeRead(noticeModelId: Long) {
        apiCoroutineScope.launch {
            queryPopup()
            noticeRepository.getNotice(noticeModelId)
                    .onSuccess {
                        // The earlier poll fills the form of this new post, and the progress closes.
                        withContext(Dispatchers.Main) {
                            handleNoticeReadSuccess(this@onSuccess)
                        }
                    }
                    .onFailure {
                        // Any failure finishes the whole screen, not just the import.
                        finish()
                    }
        }
    }

    /**
     * Offers two choices, the user's own class (an empty name when it has none) and the whole
     * center; index 1 is preselected while all classes are selected.
     */
    private fun showDialogForTeacher(callback: (Int, ClassModel?) -> Unit) {
        val myClass: ClassModel? = InfoManager.getMyClass()
        val className = myClass?.name
        val items = arrayOf(
                getString(
                        StringResourceIds.poll_type_teacher_our_class,
                        if (myClass != null && className != null && className.trim { it <= ' ' }.isNotEmpty()) myClass.name else ""
                ),
                getString(resourceHelper.getResId(StringResourceIds.poll_type_teacher_full))
        )
        val selected = if (allClassesSelected) 1 else 0
        ItemSelectDialog.showPoll(this, items, selected) { which ->
            callback(which, myClass)
        }
    }

    private fun loadSurveyList() {
        apiCoroutineScope.launch {
            queryPopup(1408)
            // Requests the center's notices filtered with survey set to "True"; success and
            // failure are both handled on the main thread.
            noticeRepository.getNoticeList(
                    InfoManager.getCenterNo(),
                    hashMapOf("survey" to "True"),
            )
                    .onSuccess {
                        withContext((Dispatchers.Main)) {
                            handleSurveyListSuccess(this@onSuccess)
                        }
                    }
                    .onFailure {
                        withContext((Dispatchers.Main)) {
                            handleSurveyListFailure(this@onFailure)
                        }
                    }
        }
    }

    // ============================ DATE PICKER ============================
    private fun showEndTimePicker() {
        // The picker starts from the Calendar stored in the end-time label's tag by
        // onEndTimeSelected or the deadline reset, or from AppCalendar's latest calendar when
        // there is none.
        val selectedDate =
                (binding.includedPollBottomLayout.lblEndTime.getTag() as? Calendar)
                        ?: AppCalendar.getInstance().latestCalendar


        TimePickerDialog(
                        this,
                        { _: TimePicker, calendar: Calendar -> onEndTimeSelected(calendar) },
                        selectedDate,
                        false,
                        10,
                        true,
                )
                .show()
    }

    // ============================ CHECK ============================
    private fun validateForm(require: Boolean): Boolean {
        if (selectedClasses.isEmpty() && require) {
            showAlertToast(StringRes.select_class_please)
            return false
        }

        // Subject
        val subject = binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim { it <= ' ' }
        // On the require-false path a non-blank subject ends the check at once with true.
        if (subject.trim { it <= ' ' }.isNotEmpty()) {
            if (!require) {
                return true
            }
        } else if (require) {
            showAlertToast(StringRes.enter_subject_poll)
            binding.includedSubjectWithContentLayout.edtSubject.showSoftInput()
            return false
        }

        // Content
        val content = binding.includedSubjectWithContentLayout.edtContent.text.toString().trim { it <= ' ' }
        if (content.trim { it <= ' ' }.isNotEmpty()) {
            if (!require) {
                return true
            }
        } else if (require) {
            showAlertToast(StringRes.enter_content_poll)
            binding.includedSubjectWithContentLayout.edtContent.showSoftInput()
            return false
        }

        // Poll items, except on the third tab
        if (binding.includedTabWithRecyclerviewLayout.viewPager.currentItem != 2) {
            val size = mContentAdapter.size()
            var filledCount = 0
            // An item with an image but blank text sets this flag, and a required check then
            // fails; ["A", "B", blank with image] has two filled items but still fails.
            var hasPictureOnly = false
            for (i in 0 until size) {
                val itemContent = mContentAdapter.getContent(i)
                if (itemContent != null && itemContent.trim { it <= ' ' }.isNotEmpty()) {
                    filledCount++
                    continue
                }
                val item = mContentAdapter.get(i)
                if (item?.attached_image != null) {
                    hasPictureOnly = true
                }
            }
            // At least two items need text; ["A", "", ""] fails with the type_item toast.
            if (filledCount < 2 && require) {
                showAlertToast(StringRes.type_item)
                return false
            }
            if (hasPictureOnly && require) {
                showAlertToast(StringRes.exist_only_picture_on_item)
                return false
            }
            // On the require-false path items are only checked on the text and date tabs.
            if (filledCount != 0 && !require) {
                return true
            }
        }

        // Scheduled sending needs a scheduled time
        if (sendingType == 2) {
            if (binding.layoutSendingTypeRoot.getScheduledTime() == null && require) {
                showAlertToast(StringRes.plz_set_scheduled_time)
                scheduleSettingDialog.show()
                return false
            }
        }

        // validateEndDateTime shows its own dialog when it fails, so no toast is needed here.
        if (binding.includedPollBottomLayout.switchEndDate.isChecked && require &&
                !validateEndDateTime(
                        endDate.endYear, endDate.endMonth, endDate.endDay, endDate.endHour, endDate.endMin)) {
            return false
        }

        // DIMMED means the comment option has not been chosen yet on a new post.
        if (binding.includedPollBottomLayout.switchComment.status == SwitchStatus.Status.DIMMED && require) {
            showAlertToast(StringRes.select_comment_option)
            return false
        }

        // Reaching here means every check passed for require true, and nothing was filled for
        // require false.
        return require
    }

    fun onEndTimeSelected(
        calendar: Calendar,
    ) {

        // The time is checked against the stored end date; a rejected time leaves the fields, the
        // tag and the label unchanged.
        if (!validateEndDateTime(
                endDate.endYear,
                endDate.endMonth,
                endDate.endDay,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
            )
        ) {
            return // invalid date is ignored
        }

        endDate.endHour = calendar[Calendar.HOUR_OF_DAY]
        endDate.endMin = calendar[Calendar.MINUTE]

        // The Calendar in the tag becomes the start time of the next showEndTimePicker call.
        binding.includedPollBottomLayout.lblEndTime.setTag(calendar)
        // The time is passed as four digits HHmm, for example 9:05 becomes "0905".
        binding.includedPollBottomLayout.lblEndTime.text =
                DateFormatUtil.convertFromHourOfDay("%02d%02d".format(endDate.endHour, endDate.endMin))
    }

    private fun resetPollLayout() {
        // Edits drop the poll layout's margins and hide the sending-type choice.
        val params = binding.layoutPoll.getLayoutParams() as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutPoll.setLayoutParams(params)
        binding.layoutSendingTypeRoot.visibility = View.GONE
    }

    private fun showCommentTip(){
        // Shows the tip only while commentDimmed is true, and clears it first so the tip appears
        // once.
        if (!commentDimmed) return
        commentDimmed = false

        ConfirmDialog.Builder().with(this)
            .title(StringRes.comment_option_tip_title)
            .content(StringRes.comment_option_tip_message)
            .confirm(StringRes.confirm)
            .build().show()
    }

    /**
     * Pick 되었을 때 동작을 처리한다.
     *
     * @param requestCode requestCode
     * @param data        data
     * @return 조건에 맞게 동작 한 경우 true, 아닌 경우 false
     */
    private fun handlePickResult(requestCode: Int, data: Intent?): Boolean {
        // The code passed in selects the action; onActivityResult passes the result code of
        // request 500 here.
        when (requestCode) {
            // Code 0 only refreshes the preview list.
            0 -> {
                previewAdapter?.notifyDataSetChanged()
            }
            501 -> {
                closeProgress()
                val jsonString = data?.getStringExtra("image")
                // An unparsable image ends here with true without adding anything.
                val model = CommonClass.fromJSon(
                    ImageInfo::class.java,
                    jsonString
                ) ?: return true

                val size: Double = previewAdapter?.calculateToUploadPhotoSize(model) ?: 0.0

                WifiAlertDialog.showIfNecessary(this, size, StringRes.upload) {
                    addAttachedFile(model)
                }
            }
            502 -> {
                val models: Any? = CommonClass.fromArrayJson(
                    object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                    data?.getStringExtra("multi")
                )
                // Only a non-empty parsed list is handled, and only its ImageInfo elements are
                // kept for the size estimate and the add.
                if (models is ArrayList<*> && models.isNotEmpty()) {
                    val uploadPhotoSize: Double =
                        previewAdapter?.calculateToUploadPhotoSize(ArrayList(models.filterIsInstance<ImageInfo>())) ?: 0.0

                    WifiAlertDialog.showIfNecessary(
                        this,
                        uploadPhotoSize,
                        StringRes.upload
                    ) {
                        // The filtered images go to AddPickedImages together with this activity
                        // once the upload-size check allows it.
                        AddPickedImages(ArrayList(models.filterIsInstance<ImageInfo>()), this)()
                    }
                }
            }
            503, 504 -> {
                val fileJSonString = data?.getStringExtra("video")
                // The JSON is always parsed as VideoInfo for both 503 and 504; a null or
                // unparsable extra gives null, which is still passed to addAttachedFile.
                val file = CommonClass.fromJSon(
                    VideoInfo::class.java,
                    fileJSonString
                ) as FileBase?

                addAttachedFile(file)

                // The path is set only after addAttachedFile has already taken the file, so the
                // adapter sees it only if it keeps this same object.
                if (requestCode == 504 && file != null) {
                    file.original_file_path = data?.getStringExtra("path")
                }
            }
            505 -> {
                // The error case returns false only when no data came back; every other path
                // returns true.
                if (data == null) return false
                val extra = data.getStringExtra("error")
                if (extra != null) {
                    // A blank error text shows no dialog.
                    if (extra.trim { it <= ' ' }.isNotEmpty()) {
                        ConfirmDialog.show(this, extra)
                    }
                }
            }
            else -> {
            }
        }

        return true
    }

    /**
     * 투표시작일이 만료된 경우에 대한 처리
     *
     * @param listener listener
     */
    private fun showExceedDeadlineDialog(listener: PopupResultListener) {
        // The listener is wrapped by the confirm and cancel handlers, so the caller hears the
        // user's choice.
        ConfirmDialog.Builder()
            .with(this)
            .content(StringRes.poll_deadline)
            .confirm(StringRes.confirm_yes, PollWriteActivityShowExceedDeadlineDialogConfirm(listener))
            .onCancelled(PollWriteActivityShowExceedDeadlineDialogCancel(listener))
            .build()
            .show()
    }

    /**
     * NoticeModel(알림장) 정보를 이용하여 수정창을 제어
     *
     * @param model notice
     */
    fun bindNotice(model: NoticeModel) {
        // Title and content are written only when non-blank, so a model without them does not wipe
        // what the fields hold.
        val title = model.title
        if (title != null && title.trim { it <= ' ' }
                .isNotEmpty()) {
            binding.includedSubjectWithContentLayout.edtSubject.setText(model.title)
        }

        val content = model.content
        if (content != null && content.trim { it <= ' ' }
                .isNotEmpty()) {
            binding.includedSubjectWithContentLayout.edtContent.setText(model.content)
        }

        // In onCreate these adapters are still null and the calls are skipped; setupAdapters later
        // fills them from noticeModel.
        previewAdapter?.init(model.attached_images, model.attached_video, 50)
        attachmentAdapter?.init(model.attached_files)

        // Without a survey only the text fields and attachments are bound.
        if (model.survey == null) return

        val pollBinding: PollBottomBinding = binding.includedPollBottomLayout
        // Result Open
        if (model.survey.result_open_type != null && model.survey.result_open_type.trim { it <= ' ' }
                .isNotEmpty()) {
            // Each server value selects the label at the same index in wayToShowResultItems; an
            // unknown value leaves the label as it is.
            when {
                model.survey.result_open_type.equals("only_number", true) -> {
                    pollBinding.lblWayToShowResult.setText(wayToShowResultItems[0])
                }
                model.survey.result_open_type.equals("all", true) -> {
                    pollBinding.lblWayToShowResult.setText(wayToShowResultItems[1])
                }
                model.survey.result_open_type.equals("only_to_admin", true) -> {
                    pollBinding.lblWayToShowResult.setText(wayToShowResultItems[2])
                }
            }
        }

        if (model.survey.expired_datetime != null) {
            pollBinding.switchEndDate.isChecked = true
            pollBinding.layoutEndDate.visibility = View.VISIBLE
            // New posts start from tomorrow at the current time rounded up to the next ten
            // minutes; edits replace that with the saved expiry below.
            endDate.initEndDate()

            val cal = Calendar.getInstance()
            if (!isNewPost()) {
                cal.time = model.survey.expired_datetime
                endDate.initWithCal(cal)
            }

            // Calendar.set(year, month, day) keeps the current time of day, which the date label
            // does not show.
            cal[endDate.endYear, endDate.endMonth] = endDate.endDay
            pollBinding.lblEndDate.text =
                DateFormatUtil.format(cal.time, StringRes.date_short_yMdE, -1)

            val str = String.format("%02d%02d", endDate.endHour, endDate.endMin)
            pollBinding.lblEndTime.text = DateFormatUtil.convertFromHourOfDay(str)
        } else {
            pollBinding.switchEndDate.isChecked = false
            pollBinding.layoutEndDate.visibility = View.GONE
        }

        pollBinding.switchSign.isChecked = model.survey.isRequiredSign
        // With no survey items the type, items and multiple-choice switch keep their defaults.
        if (model.survey.survey_items.isEmpty()) return

        // Only the first survey item list is read; its type picks the tab, with unknown types
        // treated as text.
        val pollItems = model.survey.survey_items[0]
        // 0: 텍스트, 1: 날짜, 2: 평점
        val currentType = when {
            "text".equals(pollItems.type, true) -> 0
            "date".equals(pollItems.type, true) -> 1
            "rating".equals(pollItems.type, true) -> 2
            else -> 0
        }

        // selectTab rebuilds the list with empty items of the type before the saved values are
        // written in.
        selectTab(currentType)

        var size = pollItems.items.size
        if (isNewPost()) {
            // New posts copy at most maxItemCount items; with a limit of 10 and 12 saved items, a
            // new post gets 10 while an edit keeps all 12.
            size = size.coerceAtMost(maxItemCount)
        }

        // Rating items are not copied; selectTab(2) already built the five fixed rows.
        for (i in 0 until size) {
            when (currentType) {
                0 -> {
                    mContentAdapter.set(
                        i,
                        PollItem(
                            pollItems.items[i].text,
                            pollItems.items[i].attached_image,
                            currentType
                        )
                    )
                }
                1 -> {
                    mContentAdapter.set(
                        i,
                        PollItem(
                            pollItems.items[i].date,
                            currentType
                        )
                    )
                }
            }
        }

        mContentAdapter.notifyDataSetChanged()

        pollBinding.switchMultiChoose.isChecked = pollItems.allow_multiple_selection
    }

    /**
     * 가이드 팝업을 띄우고, 완료되면 발송 방식 툴팁을 보여준다
     */
    private fun showPollScheduleDialog() {
        // Passes shouldShowWriteGuide(), which also records that the guide was shown; the tooltip
        // follows once the dialog completes.
        GuidePagerDialog.show(this, 1, shouldShowWriteGuide(), object : CompletionListener {
            override fun onCompleted() {
                showSendingTypeTooltip()
            }
        })
    }

    /**
     * 반 선택 팝업을 띄우고, 선택 결과로 반 목록을 갱신한다
     */
    private fun showSelectClassDialog() {
        // The result replaces both lists; the names are taken in mNewClassList order, and an empty
        // result brings back the select prompt.
        val listener0 =
            { selectedClassList: List<Long>, selectedAll: Boolean ->
                allClassesSelected = selectedAll

                selectedClasses.clear()
                classNameList.clear()

                if (selectedClassList.isNotEmpty()) {
                    selectedClasses.addAll(selectedClassList)
                    updateUISelectClassesLayout(false)
                } else {
                    updateUISelectClassesLayout(true)
                }

                classNameList.addAll(
                    InfoManager.mNewClassList
                        .filter { selectedClasses.contains(it.id) }
                        .map { it.name }
                )
                classAdapter.notifyDataSetChanged()
            }

        // Nursery users get the class dialog with the two poll types; others get the two-item
        // teacher dialog, whose choice TeacherClassSelector turns into the same listener call.
        if (InfoManager.amINursery()) {
            showPollTypeDialog(listener0)
        } else {
            showDialogForTeacher { which, myClass -> TeacherClassSelector(myClass, listener0)(which) }
        }
    }

    /**
     * 투표옵션 라벨을 구성
     *
     * @return 라벨
     */
    private val labels: Array<String?>
        get() {
            // Returns the rating labels from emotionStrings.
            return emotionStrings
        }

    private fun showPollTypeDialog(listener0: (List<Long>, Boolean) -> Unit) {
        // The dialog gets the class list with current checks, the all-classes flag and two
        // title/detail string pairs for the whole-center and per-class choices.
        ClassSelectDialog.showPoll(
            this,
            getClassListWithChecked(),
            allClassesSelected,
            arrayOf(
                intArrayOf(
                    resourceHelper.getResId(StringRes.poll_type_nursery),
                    resourceHelper.getResId(StringRes.poll_type_nursery_detail)
                ),
                intArrayOf(
                    StringRes.poll_type_each_class,
                    StringRes.poll_type_each_class_detail
                )
            ), listener0
        )
    }

    /**
     * 감정이미지를 구성
     *
     * @return 감성 drawable
     */
    private val drawables: Array<Drawable?>
        get() {
            return emotions
        }

    private fun showSendingTypeTooltip() {
        // The tooltip is only for new posts that are not scheduled, not trial and not in edit
        // mode.
        if (isNewPost() && !isScheduled && !InfoManager.isTrial() && !isEditMode) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    /**
     * 종료일시를 지정한다
     */
    private fun updateEndDateLayout() {
        // Turning the switch off only hides the end-date row; the stored fields stay as they were.
        if (!binding.includedPollBottomLayout.switchEndDate.isChecked) {
            binding.includedPollBottomLayout.layoutEndDate.visibility = View.GONE
            return
        }

        binding.includedPollBottomLayout.layoutEndDate.visibility = View.VISIBLE
        val scheduleTime: Calendar? = binding.layoutSendingTypeRoot.getScheduledTime()
        // Each time the switch is on, the end is reset to one day after the scheduled time, or one
        // day after now when nothing is scheduled, so an earlier pick is replaced.
        if (scheduleTime != null) {
            endDate.initScheduleEndDate(scheduleTime)
        } else {
            endDate.initEndDate()
        }

        val cal = Calendar.getInstance()
        cal[endDate.endYear, endDate.endMonth] = endDate.endDay
        binding.includedPollBottomLayout.lblEndDate.text =
            DateHelper.format(cal, getString(StringRes.date_short_yMdE))
        val str = String.format("%02d%02d", endDate.endHour, endDate.endMin)
        binding.includedPollBottomLayout.lblEndTime.text = DateFormatUtil.convertFromHourOfDay(str)

        // The reminder dialog appears once, on the first time the switch turns on for a new post.
        if (!isDirty2 && isNewPost()) {
            isDirty2 = true
            ConfirmDialog.Builder()
                .with(this)
                .content(StringRes.reminding_poll_msg)
                .confirm(StringRes.confirm_yes)
                .build()
                .show()
        }
    }

    /** Runs the write flow again once the poll check dialog is confirmed. */
    private val writeNoticeAction: () -> Unit = { writeNotice() }

    /**
     * Updates the count label to show the current number of attached files out of 50.
     */
    private fun updateAttachmentCountLabel() {
        // The label shows the adapter's total file count out of 50, and the preview list is
        // refreshed.
        binding.includedLayoutPhotoSelector.lblItemCount.text =
            String.format(
                Locale.getDefault(),
                "%d/%d",
                previewAdapter?.getAllFileCount(),
                50,
            )
        previewAdapter?.notifyDataSetChanged()
    }

    /**
     * Updates the selected-class panel visibility and button styling based on current selection.
     *
     * @param isSelect Whether at least one class is selected.
     */
    private fun updateUISelectClassesLayout(isSelect: Boolean) {
        // True is passed when nothing is selected, which shows the prompt label and the
        // highlighted button background.
        binding.includedSelectClassedLayout.apply {
            if (isSelect) {
                lblSelectClasses.visibility = View.VISIBLE
                btnSelectClasses.setBackgroundResource(DrawableRes.button_rounded_kidsnotered)
            } else {
                lblSelectClasses.visibility = View.GONE
                btnSelectClasses.setBackgroundResource(DrawableRes.shape_notice_select_class_button)
            }

            // Outside new posts the select button hides and the row stops taking clicks, whatever
            // the argument.
            if (!isNewPost()) {
                btnSelectClasses.visibility = View.GONE
                layoutSelectClasses.isClickable = false
                btnSelectClasses.isClickable = false
            }
        }
    }

    /**
     * Copies the current new-class list and applies the selected class identifiers.
     *
     * @return A list of classes with their checked state updated.
     */
    private fun getClassListWithChecked(): ArrayList<ClassModel> {
        // The ArrayList copy shares the ClassModel objects, so the checked flags are set on the
        // same objects InfoManager holds.
        val newNoticeClassList = ArrayList(InfoManager.mNewClassList)
        for (classModel in newNoticeClassList) {
            classModel.checked = false
            if (!selectedClasses.isEmpty()) {
                for (id in selectedClasses) {
                    if (classModel.id == id) {
                        classModel.checked = true
                        break
                    }
                }
            }
        }
        return newNoticeClassList
    }

    /**
     * Selects the requested tab and populates its content adapter.
     *
     * @param index The tab index to select.
     */
    private fun selectTab(index: Int) {
        // All three buttons are reset to the normal color and then the selected one is
        // highlighted.
        buttons[0]?.setTextColor(getCompatColor(ColorRes.n200))
        buttons[1]?.setTextColor(getCompatColor(ColorRes.n200))
        buttons[2]?.setTextColor(getCompatColor(ColorRes.n200))
        buttons[index]?.setTextColor(getCompatColor(ColorRes.color_essential))
        binding.includedTabWithRecyclerviewLayout.viewPager.currentItem = index

        // clear also deletes upload-path image files when attachments are allowed, so switching
        // type drops item images.
        mContentAdapter.clear()
        // Text and date tabs get three empty items plus the footer (-1); the rating tab gets five
        // fixed rows and no footer, so no item can be added there.
        mContentAdapter.add(index)
        mContentAdapter.add(index)
        mContentAdapter.add(index)
        if (index == 2) {
            mContentAdapter.add(index)
            mContentAdapter.add(index)
        } else {
            mContentAdapter.add(-1)
        }
        // The adds above do not notify, so one full refresh applies them.
        mContentAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the current writing controller.
     *
     * @return The controller handling upload and writing for this screen.
     */
    private fun getSendingController(): SendingTypeWritingController = sendingTypeController

    /**
     * Aligns the comment switch and spell-check button with the current model state.
     */
    private fun updateCommentAndSpellCheck() {
        // Key "1" is the same comment preference that getStoreSentLastOption saves and
        // initNoticeModel reads.
        val contains = UserPreferences.getInstance().contains("1")

        // A new post with no stored preference shows the comment switch dimmed with its sub text
        // until the user picks.
        if (noticeModel?.isNewPost() == true && !contains) {
            binding.includedPollBottomLayout.switchComment.status = Status.DIMMED
            binding.includedPollBottomLayout.txtCommentSub.visibility = View.VISIBLE
            commentDimmed = true
        } else {
            binding.includedPollBottomLayout.txtCommentSub.visibility = View.GONE
            // A null isCommentOn is shown as OFF.
            binding.includedPollBottomLayout.switchComment.status = if (noticeModel?.isCommentOn() != null) {
                    if (noticeModel?.isCommentOn() == true) Status.ON else Status.OFF
                } else {
                    Status.OFF
                }
            // The spell-check status is 1 for content longer than one character, otherwise 0.
            binding.btnSpellCheck.setStatus(
                if (binding.includedSubjectWithContentLayout.edtContent.length() > 1) {
                    1
                } else {
                    0
                },
            )
        }

        // Outside the Korean country code the spell-check button is hidden in every branch.
        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }
    }

    /**
     * Returns the tab titles used for the write screen.
     *
     * @return The array of tab titles.
     */
    private fun getTabTitles(): Array<String> = wayToShowResultItems

    /**
     * Validates the provided end date and time. When it is too close or too far away, the end
     * date is reset to 30 days from now after the dialog is confirmed.
     *
     * @param year The end year in Gregorian format.
     * @param month The end month (0-based).
     * @param day The end day of the month.
     * @param hourOfDay The hour of day for the end time.
     * @param minute The minute of the end time.
     * @return True if the date passes validation, false otherwise.
     */
    private fun validateEndDateTime(
        year: Int,
        month: Int,
        day: Int,
        hourOfDay: Int,
        minute: Int,
    ): Boolean {
        // The base time is AppCalendar's latest calendar, or the scheduled send time when sending
        // type 2 has one.
        val latestCal = AppCalendar.getInstance().latestCalendar
        var rightNow: Calendar = latestCal
        // The local endDate shadows the DateProvider field, so the dialog callback below reaches
        // the field through this@PollWriteActivity.
        val endDate = Calendar.getInstance()
        endDate.set(year, month, day, hourOfDay, minute)

        if (sendingType == 2) {
            binding.layoutSendingTypeRoot.getScheduledTime()?.let { rightNow = it }
        }

        // Only scheduled sending rejects an end before the base with its own dialog; other types
        // fall through to the minute check.
        if (endDate.before(rightNow) && sendingType == 2) {
            ConfirmDialog
                .Builder()
                .with(this@PollWriteActivity)
                .content(StringRes.poll_end_date_earlier_than_scheduled)
                .confirm(StringRes.confirm_yes)
                .build()
                .show()
            return false
        }

        val timeDifference =
            DateHelper.getMinuteDiffNonAbs(
                rightNow.timeInMillis,
                endDate.timeInMillis,
            )
        val dayDiff: Long = DateHelper.getDayDiff(rightNow, endDate).toLong()

        // The end must be more than 60 minutes after the base and less than 30 days away; from
        // 10:00, an end at 10:45 the same day is rejected and 11:30 is accepted.
        if ((timeDifference > 60L) && dayDiff < 30) {
            return true
        } else {
            // Rejection returns false at once; confirming the dialog later sets a new end date,
            // while cancelling keeps the current one.
            showExceedDeadlineDialog(
                object : PopupResultListener {
                    override fun onCompleted(data: String) {
                        // The reset uses AppCalendar's latest calendar even when a scheduled time
                        // was the base.
                        val futureDate: Calendar =
                            AppCalendar.getInstance().latestCalendar
                        futureDate.add(Calendar.DAY_OF_YEAR, 30)
                        // Minutes are floored to a multiple of ten, so 10:37 thirty days from now
                        // becomes 10:30, unlike the rounding up in DateProvider.
                        futureDate[Calendar.MINUTE] =
                            (
                                floor(futureDate[Calendar.MINUTE] / 10.0) * 10
                            ).toInt()
                        this@PollWriteActivity.endDate.endYear = futureDate[Calendar.YEAR]
                        this@PollWriteActivity.endDate.endMonth = futureDate[Calendar.MONTH]
                        this@PollWriteActivity.endDate.endDay = futureDate[Calendar.DAY_OF_MONTH]
                        this@PollWriteActivity.endDate.endHour =
                            futureDate[Calendar.HOUR_OF_DAY]
                        this@PollWriteActivity.endDate.endMin = futureDate[Calendar.MINUTE]
                        binding.includedPollBottomLayout.lblEndDate.text =
                            DateHelper.format(
                                futureDate,
                                getString(StringRes.date_short_yMdE),
                            )
                        // The Calendar in the tag becomes the start of the next time picker.
                        binding.includedPollBottomLayout.lblEndTime.tag = futureDate
                        binding.includedPollBottomLayout.lblEndTime.text =
                            DateFormatUtil.convertFromHourOfDay(
                                String.format(
                                    "%02d%02d",
                                    this@PollWriteActivity.endDate.endHour,
                                    this@PollWriteActivity.endDate.endMin,
                                ),
                            )
                    }

                    override fun onCancelled(foreCanceled: Boolean) {
                    }
                },
            )
            return false
        }
    }

    /**
     * Determines whether the 3rd-generation write guide should be shown based on preferences.
     *
     * @return True when the guide should be displayed, false otherwise.
     */
    private fun shouldShowWriteGuide(): Boolean {
        // The stored count is raised when the guide is shown, so it appears at most once for these
        // preferences.
        val popupShownCount =
            KidsPreferences.getInstance().getInt(
                "shown_3gen_board_write_guide_popup_count_archive",
                0,
            )

        // It also requires a new post that does not come from an archive, outside trial and edit
        // mode.
        if (popupShownCount < 1 &&
            isNewPost() &&
            !isFromArchive() &&
            !InfoManager.isTrial() &&
            !isEditMode
        ) {
            KidsPreferences
                .getInstance()
                .putInt(
                    "shown_3gen_board_write_guide_popup_count_archive",
                    popupShownCount + 1,
                ).apply()
            guidePopupShown = true
            return true
        }
        guidePopupShown = false
        return false
    }

    /**
     * Executes the submit action after validating the form, asking for confirmation or showing
     * the grammar dialog when necessary, and dispatching the write flow.
     */
    private fun writeNotice() {
        // A failed check has already shown its message.
        if (!validateForm(true)) return

        // An untouched new post asks to check the poll first; confirming sets isDirty and reruns
        // this method, which then skips this step.
        if (isUntouchedNewPost()) {
            showCheckPollConfirmDialog(
                this@PollWriteActivity,
                object : PopupResultListener {
                    override fun onCancelled(foreCanceled: Boolean) {
                        isDirty = false
                    }

                    override fun onCompleted(data: String) {
                        isDirty = true
                        writeNoticeAction()
                    }
                },
            )
            return
        }

        // Only new posts with more than one character of content can get the grammar prompt, once
        // the user has not used the feature and remote config enables it.
        if (binding.includedSubjectWithContentLayout.edtContent.text.length > 1 && isNewPost()) {
            val hasDisplayedGrammerFunctionPopup =
                KidsPreferences
                    .getInstance()
                    .getBoolean("hasEnteredGrammerFunction", false)
            val grammarRecommendPopupEnable =
                RemoteConfigManager.getInstance().isGrammarRecommendPopupEnable

            if (!hasDisplayedGrammerFunctionPopup && grammarRecommendPopupEnable) {
                // The prompt needs a visible spell-check button and isScheduled false; a scheduled
                // time set earlier also prevents it.
                if (binding.btnSpellCheck.visibility == View.VISIBLE && !isScheduled) {
                    GrammarDialog.show(
                        this,
                        {
                            binding.btnSpellCheck.performClick()
                        },
                    )

                    // isScheduled then blocks the prompt on the next send, and isDirty false
                    // brings back the check-poll dialog, so the user has to send again.
                    isScheduled = true
                    isDirty = false
                    return
                }
            }
        }

        // The confirm item is disabled during the upload and the form is gathered into
        // noticeModel, which the controller reads back through getModel.
        isConfirmEnabled = false
        invalidateOptionsMenu()
        updateGatheringData(noticeModel!!)
        getSendingController()
            .writeWithUploadService(binding.layoutSendingTypeRoot.getSelectedIndex(), 14) {
                isConfirmEnabled = true
                invalidateOptionsMenu()
            }
    }

    /**
     * Hides the soft keyboard and moves focus from the current focused view to the root layout.
     */
    private fun hideKeyboardAndClearFocus() {
        // Does nothing while no view has focus; otherwise the root layout takes focus.
        currentFocus?.let {
            it.hideSoftInput(0)
            binding.layoutRoot.requestFocus()
        }
    }

    /**
     * Returns the unsent draft JSON for new posts or null when no draft is available.
     *
     * @return The unsent draft JSON string or null.
     */
    override fun getUnsentData(): String? {
        // Edits keep no unsent draft.
        if (!isNewPost()) return null

        if (archive != null) {
            // An archive that was already saved keeps no unsent draft.
            if (archive!!.id != -1L) return null
        }

        val model =
            NoticeModel().apply {
                survey = SurveyModel()
            }
        // A fresh model is gathered from the current form, so the draft mirrors the screen and not
        // noticeModel.
        updateGatheringData(model)

        return model.toJson()
    }

    /**
     * Returns the preference key used to store unsent write drafts.
     *
     * @return The unsent-data preference key.
     */
    override fun getUnsentKey(): String = "poll_unsent_data"

    /**
     * Hides the keyboard and clears focus from the content field.
     */
    override fun clearFocusEdit() {
        // Skipped while finishing, when the views may be going away.
        if (!isFinishing()) {
            hideSoftInput()
            binding.includedSubjectWithContentLayout.edtContent.clearFocus()
        }
    }

    /**
     * Hides the keyboard and clears focus while a touch moves, and keeps the default handling.
     *
     * @param ev The motion event to inspect.
     * @return True if the event was handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // Every move event while a view holds focus hides the keyboard and drops focus, so
            // scrolling or dragging ends editing of an item.
            if (ev.action == MotionEvent.ACTION_MOVE) {
                val loseFocused: View? = currentFocus
                if (loseFocused != null) {
                    hideSoftInput(0)
                    loseFocused.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Null when the file adapter does not exist yet.
     */
    override fun getAttachedFileCount(): Int? = attachmentAdapter?.getAttachedFiles()?.size

    /**
     * Returns the notice title.
     *
     * @return The current notice title.
     */
    override fun getBoardTitle(): String = noticeModel!!.title

    /**
     * Returns the attachments of the current notice model.
     *
     * @return The list of attached files.
     */
    override fun getFiles(): ArrayList<FileInfo>? = noticeModel!!.getAttached_files()

    /**
     * Returns the preview images plus the images attached to poll items that have content.
     *
     * @return The list of images to attach to a write request.
     */
    override fun getImages(): ArrayList<ImageInfo> {
        // With no preview images a new list is used; item images are appended after the preview
        // images.
        val images =
            previewAdapter
                ?.getImages()
                ?.takeIf { it.isNotEmpty() } ?: ArrayList<ImageInfo>()
        var pollItem: PollItem?
        var image: ImageInfo?
        for (i in 0 until mContentAdapter.size()) {
            pollItem = mContentAdapter.get(i) ?: continue
            // Only items with non-blank text contribute their image.
            image =
                if (pollItem.content != null && pollItem.content!!.trim { it <= ' ' }.length > 0) {
                    pollItem.attached_image
                } else {
                    null
                }
            if (image != null) {
                images.add(image)
            }
        }

        return images
    }

    /**
     * Builds the payload model for the requested write target.
     *
     * @param type The write target indicator.
     * @return The notice model itself, or an archive model wrapping it.
     */
    override fun getModel(type: Int): BoardModel =
        when (type) {
            // The write and modify codes, the values getWriteTargetApi and getModifyTargetApi
            // return, send the notice itself; every other code wraps it in an archive.
            1401,
            1404,
            -> noticeModel!!

            else -> {
                val model =
                    ArchiveModel().apply {
                        // The existing archive's id, modified time and is_normal are carried over
                        // only when isFromArchive() is set, so the write updates that archive
                        // instead of creating one.
                        if (isFromArchive()) {
                            // Copying the id ties the write to the archive the draft came from.
                            this.id = archive?.id
                            this.modified = archive?.getModified()
                            is_normal = archive?.is_normal
                        }
                    }

                model.noticeObject = noticeModel
                model.type = "notice"
                // Only these two codes carry the scheduled time; others leave scheduled unset.
                if (type == 2501 || type == 2502) {
                    val schedule = binding.layoutSendingTypeRoot.getScheduledTime()
                    model.scheduled = schedule?.time
                }
                model
            }
        }
    private var isKeyboardShown = false
    private var isPhotoAttachmentOfPollEnabled = false

    /**
     * Set-up order matters: the model is chosen first, then initializeData, initViews,
     * setupAdapters, focus and keyboard listeners, the comment and spell-check state, the baseline
     * and the guide.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPollWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.includedToolbar.toolbar

        updateUIToolbar(toolbar, R.string.create_poll)
        // The item limit must be known before bindNotice and the holders use it.
        maxItemCount = RemoteConfigManager.getInstance().getCountPollItemMax()
        isPhotoAttachmentOfPollEnabled = RemoteConfigManager.getInstance().isPhotoAttachmentOfPollEnable()

        if (savedInstanceState == null) {
            // A "board_item" extra means an edit; without it a new or restored draft is started.
            noticeModel = CommonClass.fromJSon(NoticeModel::class.java, intent.getStringExtra("board_item"))
            if (noticeModel == null) {
                initNoticeModel()
                // Single-class mode runs after initNoticeModel so its class selection is added to
                // the fresh model path.
                setupSingleClassMode();
            } else {
                // Binding runs before the adapters exist and loadDraftData follows, since it reads
                // noticeModel's survey and targets.
                isEditMode = true
                bindNotice(noticeModel!!)
                loadDraftData()
            }

            // Editing shows an info dialog once per fresh start; a recreated activity skips it.
            if (!isNewPost()) {
                val builder = ConfirmDialog.Builder()
                var dialog = builder.with(this).title(R.string.modify_poll).content(R.string.no_push_in_case_modify).confirm(R.string.confirm_yes).build()
                dialog.show()
            }
        } else {
            // On recreation only the model is restored; the class lists, archive and edit flags
            // start from their defaults.
            noticeModel = CommonClass.fromJSon(NoticeModel::class.java, savedInstanceState.getString("noticeModel"))
        }

        initializeData()

        initViews()

        setupAdapters()

        setupFocusListeners()

        setupKeyboardListener()

        updateCommentAndSpellCheck()

        // A restored unsent draft keeps the empty-form baseline from initNoticeModel, so leaving
        // asks for confirmation; a new or edited notice takes the bound form as its baseline.
        if (!isEditing) {
            updateGatheringData(draftNotice)
        }
        mContentAdapter.notifyDataSetChanged()

        // The page info distinguishes archive drafts, edits and new polls.
        if(isFromArchive()){
            setTiaraPageInfo("surveyDraftWrite", "survey")
        }else if(isEditMode){
            setTiaraPageInfo("surveyEdit", "survey")
        }else{
            setTiaraPageInfo("surveyWrite", "survey")
        }


        // Runs last so the guide opens over the finished screen.
        showPollScheduleDialog();
    }

    override fun sendGA(whatSend: Int) {
        // Each send code maps to an analytics action and label; other codes are not reported.
        when (whatSend) {
            1401 -> // 보내기
                reportGaEvent("sendNow", "send", "survey", 0)
            2404 -> // 임시저장
                reportGaEvent("draft", "send", "survey|draft", 0)
            2502 -> // 예약하기
                reportGaEvent("schedule", "send", "survey", 0)
            2401 -> // 임시저장 목록에서 보내기 , 예약목록에서 보내기
                reportGaEvent("sendNow", "send", "survey|draft", 0)
            2402 -> // 임시저장
                reportGaEvent("draft", "send", "survey", 0)
            2501 -> // 임시저장 목록에서 예약하기
                reportGaEvent("schedule", "send", "survey|draft", 0)
        }
    }

    override fun getTargetScheduledKey(): String {
        return "poll_schedule"
    }

    override fun getNotificationTargetBoard(): String {
        return "poll"
    }

    override fun getTargetDraftKey(): String {
        return "poll_draft"
    }

    /**
     * The same code that getModel answers with the plain notice.
     */
    override fun getModifyTargetApi(): Int {
        return 1404
    }

    override fun getOriginPaths(): HashMap<String, String>? {
        return null;
    }

    // Called when someone wants to drag an item
    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        // Called from a holder's drag handle on ACTION_DOWN.
        touchHelper.startDrag(holder)
    }

    override fun onBackPressed() {
        val tmpNoticeModel = NoticeModel()

        updateGatheringData(tmpNoticeModel)

        // Leaves at once only when the form matches the baseline and every field is blank;
        // otherwise the user confirms first.
        if (isUnchangedData(draftNotice, tmpNoticeModel) && isEmptyInput()) {
            // Attachments are discarded and result 191 is set on both leaving paths.
            discardAttachments()
            setResult(191)
            super.onBackPressed()
        } else {
            val message: String?

            if (noticeModel != null && noticeModel!!.isNewPost()) {
                message = getString(R.string.cancel_editing_confirm_msg)
            } else {
                message = getString(R.string.cancel_editing_confirm_msg_edit)
            }

            val builder = ConfirmDialog.Builder()
            var dialog = builder.with(this).title(binding.includedToolbar.toolbar.title.toString()).content(message).cancel(R.string.cancel_no).confirm(R.string.confirm_yes) {
                discardAttachments()
                setResult(191)
                super.onBackPressed()
            }.build()
            dialog.show()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        // The confirm title follows the sending type: reservation for 2, save for 1, send
        // otherwise.
        var confirmString = R.string.send2
        when (sendingType) {
            2 -> confirmString = R.string.reservation
            1 -> confirmString = R.string.save
        }
        item.setTitle(confirmString).isEnabled = isConfirmEnabled

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves noticeModel as last gathered; the field text is not gathered first.
        outState.putString("noticeModel", noticeModel!!.toJson())

        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Taps are ignored while progress is showing.
        if (item.itemId == R.id.menu_confirm && !isProgressShowing()) {
            writeNotice()
            return true
        }
        return super.selectOptionsItem(item)
    }

    /*
     * 화면에 입력된 값들을 model에 모은다.
     */
    override fun updateGatheringData(model: NoticeModel) {
        model.requestInit()

        model.center = InfoManager.getCenterNo()
        model.setCenterNotice(allClassesSelected)

        // A center notice sends null classes_to, and the selected class ids go out otherwise.
        model.setClasses_to(if (model.isCenterNotice) null else selectedClasses)

        // 사용자가 입력한 제목, 내용을 저장한다.
        model.setTitle(binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim().takeIf { it.isNotEmpty() } ?: model.getTitle())
        model.content = binding.includedSubjectWithContentLayout.edtContent.text.toString().trim().takeIf { it.isNotEmpty() } ?: model.content

        // 이미지
        model.setAttachedImages(previewAdapter?.takeIf { it.hasImage() }?.getImages())

        // 비디오
        model.setAttachedVideo(previewAdapter?.takeIf { it.hasVideo() }?.getVideo())

        // 첨부 파일
        model.setAttachedFiles(attachmentAdapter?.getAttachedFiles() ?: ArrayList<FileInfo>())


        // 새글 작성시 사용자 정보를 넣는다.
        model.author_name = if (model.isNewPost()) InfoManager.getUserNickname2() else model.author_name

        // The pager index selects the type: 0 text, 1 date, 2 rating.
        var poll_type: String? = null

        when (binding.includedTabWithRecyclerviewLayout.viewPager.currentItem) {
            0 -> poll_type = "text"
            1 -> poll_type = "date"
            2 -> poll_type = "rating"
        }

        // The item list is rebuilt on each call, so gathering twice does not duplicate items.
        survey.survey_items = arrayListOf(Poll(poll_type, false).apply { items = ArrayList() })
        if (!"rating".equals(poll_type, ignoreCase = true)) {
            for (i in 0 until mContentAdapter.size()) {
                // Items count only with non-blank getContent; rating polls send no items.
                if (mContentAdapter.getContent(i)?.trim()?.isNotEmpty() == true) {

                    val item = when {
                        "date".equals(poll_type, ignoreCase = true) -> {
                            PollItem(mContentAdapter[i]!!.getDate())
                        }
                        "text".equals(poll_type, ignoreCase = true) -> {
                            PollItem(mContentAdapter[i]!!.getContent(), mContentAdapter[i]!!.attached_image, 0)
                        }
                        else -> {
                            continue
                        }
                    }
                    survey.survey_items[0].items.add(item)
                }
            }
        }
        val text = binding.includedPollBottomLayout.lblWayToShowResult.text.toString()
        // A blank label leaves the previous result_open_type on the shared survey.
        if (text.trim().isNotEmpty()) {
            // 구분값을 서버에서 사용되는 값으로 변환
            survey.result_open_type =
                when {
                    // Any non-blank label other than the first two maps to only_to_admin.
                    getTabTitles()[0].equals(text, ignoreCase = true) -> "only_number"
                    getTabTitles()[1].equals(text, ignoreCase = true) -> "all"
                    else -> "only_to_admin"
                }
        }

        var expiredDateTime: Date? = null

        if (binding.includedPollBottomLayout.switchEndDate.isChecked) {
            // Built from the stored fields with seconds and milliseconds zeroed; with the switch
            // off the expiry is null.
            val calendar = Calendar.getInstance().apply {
                set(endDate.endYear, endDate.endMonth, endDate.endDay, endDate.endHour, endDate.endMin, 0)
                set(Calendar.MILLISECOND, 0)
            }
            expiredDateTime = calendar.time
        }

        survey.expired_datetime = expiredDateTime


        survey.survey_items[0].allow_multiple_selection = binding.includedPollBottomLayout.switchMultiChoose.isChecked
        survey.required_sign = binding.includedPollBottomLayout.switchSign.isChecked
        model.setIs_comment_on(binding.includedPollBottomLayout.switchComment.isChecked)

        // The shared survey instance is attached to the model.
        model.setPoll(survey);
    }

    override fun getStoreSentLastOption(): HashMap<String, Any> {
        // Saved under key "1", which the comment switch default is read from later.
        return hashMapOf(
            "1" to noticeModel!!.isCommentOn,
        )
    }

    override fun processBeforePickAttachedFile() {
        // Focus is cleared before a file picker opens.
        clearFocusEdit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 500 is handled, and its result code is what handlePickResult switches
            // on.
            500 -> handlePickResult(resultCode, data)
        }
    }

    override fun onAttachedFile(fileInfo: FileInfo) {
        attachmentAdapter?.updateUIAttachedFile(fileInfo)
    }

    override val trackScreenName: String
        get() {
        // The analytics screen name differs between writing and editing.
        return if (isNewPost()) {
            "공지사항_투표작성"
        } else {
            "공지사항_투표수정"
        }
    }

    /**
     * 비디오 정보의 인스턴스를 반환한다.
     *
     * @return null 가능
     */
    override fun getVideo(): VideoInfo? {
        // Returns the preview adapter's video, or null when the adapter does not exist.
        return previewAdapter?.video
    }

    override fun updateUIBaby() {}

    override fun getWriteTargetApi(): Int =
        1401

    override fun getTaskApi(): Int =
        1400

    override fun shouldDeleteAfterSendImages(): Boolean = false

    /**
     * Binds one class chip; a tap removes a class from the selection.
     */
    inner class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemClassBinding = ItemClassBinding.bind(itemView)

        init {
            binding.layoutClassName.setOnClickListener {
                // A tap while all classes are selected clears the whole selection and brings back
                // the prompt.
                if (allClassesSelected) {
                    allClassesSelected = false
                    classNameList.clear()
                    selectedClasses.clear()
                    updateUISelectClassesLayout(true)
                } else {
                    // The chip is found by its label among the names; the first match is removed
                    // together with the id at the same index, and only for new posts.
                    val position = classNameList.indexOf(binding.lblClassName.text.toString())
                    if (isNewPost() && position != -1 && position < classNameList.size) {
                        classNameList.removeAt(position)
                        selectedClasses.removeAt(position)
                        if (selectedClasses.isEmpty()) {
                            updateUISelectClassesLayout(true)
                        }
                    }
                }
                classAdapter.notifyDataSetChanged()
            }
        }

        private fun applyDefaultStyle() {
            binding.lblClassName.setTextColor(getCompatColor(ColorResources.n200))
            binding.lblClassName.setCompoundDrawables(null, null, null, null)
            binding.layoutClassName.setClickable(false)
        }

        fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val position = holder.layoutPosition

            if (position == RecyclerView.NO_POSITION) return

            if (allClassesSelected) {
                // With all classes selected, every chip shows the whole-center label.
                binding.lblClassName.text = resources.getString(resourceHelper.getResId(StringResourceIds.poll_type_nursery))
            } else {
                if (classNameList.size > position) binding.lblClassName.text = classNameList[position]
            }

            // A new post keeps the default style only when isFromArchive() is true. An existing
            // post is always shown non-editable, and applyDefaultStyle also disables the click.
            if (isNewPost()) {
                if (isFromArchive()) applyDefaultStyle()
            } else {
                applyDefaultStyle()
            }
        }

    }

    /**
     * Holds the poll rows as PollItem objects whose type is also the view type: 0 text, 1 date, 2
     * rating, -1 footer; holders read and write this list directly.
     */
    inner class ContentRecyclerAdapter(private val mStartDragListener: DragStartListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchAdapter {

        /**
         * Rows are nullable, but the bind and drag code reads them with !!, so they are expected
         * to be set.
         */
        private val items = ArrayList<PollItem?>()
        /**
         * Bound text and date holders, recorded until holderCount reaches the row count minus one;
         * getMCHSize and getHolder read them.
         */
        private var holderList: MutableList<DragViewHolder> = ArrayList()
        internal var holderCount = 0
        /**
         * Starts at NO_POSITION (-1); setPosition must run before addAttachment or
         * removeAttachment read it.
         */
        private var currentPosition = RecyclerView.NO_POSITION
        private val glide: GlideHelper by lazy { GlideHelper.with(this@PollWriteActivity) }

        init {
            // The defaults match selectTab(0): three text rows and the footer.
            items.add(PollItem(0))
            items.add(PollItem(0))
            items.add(PollItem(0))
            items.add(PollItem(-1))
        }

        fun add(type: Int) {
            items.add(PollItem(type))
        }

        fun addAttachment(attached_image: ImageInfo?) {
            // Writes the image into the row at currentPosition and redraws only that row.
            val itemInfo = items[currentPosition]
            if (itemInfo != null) {
                itemInfo.attached_image = attached_image
            }
            mContentAdapter.notifyItemChanged(currentPosition)
        }

        override fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean {
            // A drag holder moves only while its handle is pressed; other holders may always move.
            return when (viewHolder) {
                is DragViewHolder -> viewHolder.canMove()
                else -> true
            }
        }

        override fun onItemDrop() {
        }

        fun clear() {
            // Files under the upload path are deleted from disk, and rows from the server keep
            // their files.
            if (attachmentAllowed) {
                items.mapNotNull {
                    it?.attached_image?.file
                }.filter {
                    it.absolutePath.contains(StoragePaths.PATH_UPLOAD)
                }.forEach {
                    it.delete()
                }
            }

            // The recorded holders and their count are reset with the rows.
            items.clear()
            holderList.clear()
            holderCount = 0
        }

        operator fun get(position: Int): PollItem? {
            return items[position]
        }

        fun getContent(position: Int): String? {
            // An out-of-range position gives null instead of throwing.
            return items.getOrNull(position)?.content
        }

        fun setContent(position: Int, content: String?) {
            // An out-of-range position is ignored.
            items.getOrNull(position)?.text = content
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // The row type doubles as the view type, so onCreateViewHolder picks the holder from
            // it.
            return items[position]!!.getType()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun getMCHSize(): Int {
            // Counts recorded holders only when the first row is a text row; other types give 0.
            return if (mContentAdapter.getItemViewType(0) == 0) {
                mContentAdapter.getHolder().size
            } else {
                0
            }
        }

        fun hasContents(): Boolean {
            // Returns true for the first row with non-blank text, or with an image when
            // attachments are allowed.
            if (items.isNotEmpty()) {
                for (it in items) {
                    var length: Int
                    val content = it!!.content
                    if (content != null) {
                        var startIndex = 0
                        var endIndex = content.length - 1
                        var startFound = false
                        // Trims characters up to ' ' from both ends by hand; "  " leaves
                        // startIndex past endIndex and an empty string, and " ab " becomes "ab".
                        while (startIndex <= endIndex) {
                            val index = if (!startFound) startIndex else endIndex
                            val match = content[index] <= ' '
                            if (!startFound) {
                                if (!match) {
                                    startFound = true
                                } else {
                                    startIndex++
                                }
                            } else {
                                if (!match) break
                                endIndex--
                            }
                        }
                        val trimmed = content.subSequence(startIndex, endIndex + 1).toString()
                        length = trimmed.length
                        if (length > 0) {
                            return true
                        }
                    }
                    if (attachmentAllowed) {
                        if (it.attached_image != null) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun getHolder(): MutableList<DragViewHolder> {
            return holderList
        }

        fun getHolders(): MutableList<DragViewHolder> {
            return holderList
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as DragViewHolder, position)
        }

        fun onBindViewHolder(holder: DragViewHolder, position: Int) {

            // Holders not laid out yet are skipped.
            if (holder.layoutPosition == RecyclerView.NO_POSITION) return
            when (getItemViewType(position)) {
                -1 -> {
                    (holder as FooterHolder).onBindViewHolder()
                }
                0 -> {
                    run {
                        (holder as MultiChooseHolder).onBindViewHolder(holder)
                        // Text and date holders are recorded until holderCount reaches the row
                        // count minus one; rebinding does not remove earlier entries.
                        if (holderCount < mContentAdapter.size() - 1) {
                            holderList.add(holder)
                            holderCount++
                        }
                    }
                }
                1 -> {
                    (holder as ContentViewHolder).onBindViewHolder(holder)
                    if (holderCount < mContentAdapter.size() - 1) {
                        holderList.add(holder)
                        holderCount++
                    }

                }
                2 -> {
                    (holder as DividerHolder).onBindViewHolder(holder)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragViewHolder {
            // Every row uses the same layout, and each holder shows and hides its parts; unknown
            // types get a footer holder.
            val view = layoutInflater.inflate(LayoutIds.item_edit_or_text, parent, false)
            return when (viewType) {
                0 -> MultiChooseHolder(view, glide, mStartDragListener)
                1 -> ContentViewHolder(view, mStartDragListener)
                2 -> DividerHolder(view)
                -1 -> FooterHolder(view)
                else -> FooterHolder(view)
            }
        }

        override fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.layoutPosition
            val toPosition = target.layoutPosition
            AppLog.v(TAG, "onItemMove, from:$fromPosition, to:$toPosition")
            // the footer item (type -1) cannot be swapped, and only neighbouring items move
            if (items[toPosition]!!.type_int != -1 && Math.abs(fromPosition - toPosition) <= 1) {
                Collections.swap(items, fromPosition, toPosition)
                // notifyItemMoved does not rebind, so the two number badges are updated here to
                // their new one-based positions.
                notifyItemMoved(fromPosition, toPosition)
                (viewHolder as? NumberUpdateListener)?.updateNumber(toPosition + 1)
                (target as? NumberUpdateListener)?.updateNumber(fromPosition + 1)
                return true
            }
            return false
        }

        fun remove(position: Int) {
            // The removal is not notified; callers refresh the list themselves.
            items.removeAt(position)
        }

        fun removeAttachment() {
            // A row without an image is only redrawn; a row with one loses it and its upload-path
            // file is deleted.
            val curr = items[currentPosition]

            if (curr?.attached_image == null) {
                mContentAdapter.notifyItemChanged(currentPosition)
                return
            }

            curr.attached_image.file?.takeIf {
                it.absolutePath.contains(StoragePaths.PATH_UPLOAD)
            }?.delete()
            curr.attached_image = null
            items[currentPosition] = curr
            mContentAdapter.notifyItemChanged(currentPosition)
        }

        fun replace(position: Int, item: PollItem?) {
            items[position] = item
        }

        // removes the allocated item before replacing it with a new item
        operator fun set(position: Int, item: PollItem?) {
            // Replaces the row in place except at the last index, where the item is inserted and
            // the footer moves down; with [t, t, t, footer], set(3) inserts at 3, unless
            // maxItemCount is 4, where position 3 is replaced.
            if (position == maxItemCount - 1 || position < items.size - 1) {
                items.removeAt(position)
            }
            items.add(position, item)
        }

        /**
         * Same value as getItemCount.
         */
        fun size(): Int {
            return items.size
        }

        fun add(position: Int, type: Int) {
            items.add(position, PollItem(type))
        }

        fun setHolders(holders: MutableList<DragViewHolder>) {
            // Replaces the recorded holder list with the one given.
            holderList = holders
        }

        fun setPosition(position: Int) {
            currentPosition = position
        }

    }

    /**
     * Base for every row holder; a pressed drag handle makes canMove true until the finger lifts
     * or the gesture is cancelled.
     */
    open class DragViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var isMoving = false

        /**
         * The listener must be set before the handle is touched, since the touch listener calls
         * it.
         */
        protected fun setupDragHandle(button: View, onDragListener: DragStartListener) {
            this.dragStartListener = onDragListener
            button.setOnTouchListener(onTouchListener)
        }

        fun canMove(): Boolean {
            return isMoving
        }

        private var dragStartListener: DragStartListener? = null

        private val onTouchListener = View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMoving = true
                    // The haptic feedback ignores the global setting, so it plays even when
                    // haptics are off system-wide.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                    dragStartListener?.onStartDrag(this)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isMoving = false
                }
            }
            // Returning false lets the handle keep its normal touch handling.
            return@OnTouchListener false
        }


    }

    /**
     * Row for a date item; it shows the date as a label that opens a date picker, with a cancel
     * button to clear it.
     */
    inner class ContentViewHolder(itemView: View, dragListener: DragStartListener?) : DragViewHolder(itemView), NumberUpdateListener {
        private val binding: ItemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView)

        init {
            binding.lblContent.setOnClickListener {
                // The picker opens at today's date from DateProvider, and the picked date replaces
                // the row through setPollDate.
                DatePickerDialog(
                    this@PollWriteActivity, DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                        setPollDate(layoutPosition, year, month, dayOfMonth)
                    }, endDate.currentYear, endDate.currentMonth, endDate.currentDay
                ).show()
            }

            // A null drag listener throws here.
            setupDragHandle(binding.btnDrag, dragListener!!)

            binding.btnCancel.setOnClickListener {
                // Cancelling puts an empty date row in place and redraws only that row.
                mContentAdapter.replace(layoutPosition, PollItem(1))
                mContentAdapter.notifyItemChanged(layoutPosition)
            }
        }

        fun onBindViewHolder(holder: DragViewHolder) {
            val position = holder.layoutPosition
            if (position == RecyclerView.NO_POSITION) return
            with(binding) {
                edtContent.visibility = View.GONE
                lblContent.visibility = View.VISIBLE
                lblContent.text = mContentAdapter.getContent(position)
                btnCancel.visibility = View.GONE
                btnThumbnail.visibility = View.GONE
                btnCancelThumbnail.visibility = View.GONE
                // Badges are numbered from 1.
                pollItemIconView.setPollNum(position + 1)

                // Check for an empty value
                mContentAdapter.getContent(position)?.takeIf { content ->
                    content.trim { c -> c <= ' ' }.isNotEmpty()
                }?.also {
                    lblContent.text = mContentAdapter.getContent(position)
                    btnCancel.visibility = View.VISIBLE
                }

                // In an edit of a started poll the row becomes read-only: greyed text, no key
                // input, and no drag or cancel buttons.
                if (!isNewPost()) {
                    if (noticeModel?.isStartedPoll() == true) {
                        lblContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
                        lblContent.setKeyListener(null)
                        lblContent.setEnabled(false)
                        btnDrag.visibility = View.GONE
                        btnCancel.visibility = View.GONE
                    }
                }
            }
        }

        override fun updateNumber(position: Int) {
            binding.pollItemIconView.setPollNum(position)
        }
    }
    /**
     * Lets the rating-row toast show once per activity.
     */
    private var canShowSatisfactionToast = true

    /**
     * Row for a text item with an optional image; each edit is written straight into the shared
     * row list.
     */
    internal inner class MultiChooseHolder(
        itemView: View,
        private val glide: GlideHelper,
        dragListener: ItemDragCallback.DragStartListener?
    ) : DragViewHolder(itemView), TextView.OnEditorActionListener, NumberUpdateListener {
        val itemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView)

        private val noPadding: Int
        private val thumbnailPadding: Int

        init {
            // Padding used for the thumbnail: none when it shows an image, 8dp around the
            // add-photo icon.
            noPadding = SizeUtil.convertDpToPx(itemView.context, 0.0)
            thumbnailPadding = SizeUtil.convertDpToPx(itemView.context, 8.0)
            itemEditOrTextBinding. edtContent.setOnEditorActionListener(this)
            itemEditOrTextBinding. edtContent.setBackgroundColor(getCompatColor(ColorResources.transparent))
            setupDragHandle(itemEditOrTextBinding.btnDrag, dragListener!!)
            // Focus shows the cancel button and the keyboard; losing focus hides both.
            itemEditOrTextBinding. edtContent.setOnFocusChangeListener { _, isFocus ->
                val view = itemEditOrTextBinding. edtContent
                if (isFocus) {
                    itemEditOrTextBinding. btnCancel.visibility = View.VISIBLE
                    view.showSoftInput()
                } else {
                    currentFocus?.hideSoftInput(0)
                    itemEditOrTextBinding.btnCancel.visibility = View.GONE
                }
            }
            itemEditOrTextBinding. edtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val position = layoutPosition
                    // layoutPosition is -1 while the holder is not laid out, and such changes are
                    // dropped; setText during binding also passes through here and writes the same
                    // text back.
                    if (position == -1) return
                    mContentAdapter.setContent(position, s.toString())
                }
            })
            val isNew = isNewPost()
            val isPoll = noticeModel?.isStartedPoll
            // Items of a poll that has already started cannot be edited
            if (isNew || isPoll != true) {
            itemEditOrTextBinding. btnThumbnail.setOnClickListener {
                this.handleAttachmentAction(true)
            }
            // Cancel clears the text and also removes the row's image.
            itemEditOrTextBinding. btnCancel.setOnClickListener {
                itemEditOrTextBinding.btnCancel.visibility = View.GONE
                itemEditOrTextBinding.edtContent.setText("")
                this.handleAttachmentAction(false)

            }
            }
        }

        fun onBindViewHolder(holder: DragViewHolder) {
            val pos = holder.layoutPosition.takeUnless { it == -1 }
            pos ?: return

            itemEditOrTextBinding. edtContent.visibility = View.VISIBLE
            // Setting the text runs the watcher, which stores it back at the same position.
            itemEditOrTextBinding. edtContent.setText(mContentAdapter.getContent(pos))
            itemEditOrTextBinding. lblContent.visibility = View.GONE
            itemEditOrTextBinding. btnCancel.visibility = View.GONE
            val image = mContentAdapter[pos]!!.attached_image
            if (image != null) {

                itemEditOrTextBinding. btnThumbnail.setPadding(noPadding, noPadding, noPadding, noPadding)

                // A server image loads its thumbnail URL, a local file loads its original path,
                // and anything else loads null.
                val url = if (image.access_key != null) image.thumbnailUrl else if (image.file != null) image.original_file_path else null
                glide.safeGlide {
                    it.load(url).into(itemEditOrTextBinding.btnThumbnail)
                }
                itemEditOrTextBinding. btnThumbnail.setVisibleIf(attachmentAllowed)
            } else {
                itemEditOrTextBinding. btnThumbnail.setPadding(
                    thumbnailPadding,
                    thumbnailPadding,
                    thumbnailPadding,
                    thumbnailPadding
                )

                val isNew = isNewPost()
                val isPoll = noticeModel?.isStartedPoll
                itemEditOrTextBinding. btnThumbnail.setImageResource(DrawableResources.vic_add_photo_in_survey_item)
                // The add-photo button shows only when attachments are allowed and the poll is
                // editable.
                itemEditOrTextBinding. btnThumbnail.setVisibleIf(attachmentAllowed && (isNew || isPoll == null || !isPoll))
            }
            // The remove-image button needs an image, allowed attachments and an editable poll.
            itemEditOrTextBinding. btnCancelThumbnail.setVisibleIf(image != null && attachmentAllowed && (isNewPost() || noticeModel?.isStartedPoll != true))
            itemEditOrTextBinding. pollItemIconView.setPollNum(pos + 1)
            val isNew = isNewPost()
            val isPoll = noticeModel?.isStartedPoll == true
            // Editing a started poll makes the field read-only and hides the drag handle.
            if (!isNew && isPoll) {
                itemEditOrTextBinding. edtContent.keyListener = null
                itemEditOrTextBinding. edtContent.isEnabled = false
                itemEditOrTextBinding.btnDrag.visibility = View.GONE
                itemEditOrTextBinding.edtContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
            }
        }

        /** Opens the image picker for an item without an image, otherwise removes the attached image. */
        private fun handleAttachmentAction(isAdd: Boolean) {
            // currentPosition is set first, because removeAttachment and the later addAttachment
            // read it.
            val position = layoutPosition
            val contentItem = mContentAdapter[position]!!
            val attachedImage = contentItem.attached_image
            mContentAdapter.setPosition(position)
            // Only an add request on a row without an image opens the picker; every other case
            // removes the image.
            if (isAdd && attachedImage == null) {
                showBottomSheet()
            } else {
                mContentAdapter.removeAttachment()
            }
        }

        override fun updateNumber(number: Int) {
            itemEditOrTextBinding. pollItemIconView.setPollNum(number)
        }

        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Next moves focus down while a text row follows before the footer; with three
                // rows plus the footer, rows 0 and 1 move focus and row 2 hides the keyboard.
                if (mContentAdapter.size() - 2 > layoutPosition) {
                    val focused = FocusFinder.getInstance()
                        .findNextFocus(binding.layoutRoot, v, View.FOCUS_DOWN) as EditText

                    v.clearFocus()
                    focused.requestFocus()
                    focused.setSelection(focused.getText().length)
                    return true
                } else {
                    this@PollWriteActivity.hideSoftInput(0)
                }
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                itemEditOrTextBinding. edtContent.clearFocus()
                itemEditOrTextBinding. edtContent.hideSoftInput(0)
                return true
            }
            return false
        }
    }

    /**
     * The footer row adds items; a tap at the limit turns the footer into a regular item.
     */
    internal inner class FooterHolder(itemView: View) : DragViewHolder(itemView) {
        private val itemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView).apply {
            // On creation the last row is removed when the list is over the limit.
            if (mContentAdapter.size() > maxItemCount) {
                mContentAdapter.remove(mContentAdapter.size() - 1)
            }

            layoutContent.setOnClickListener {
                val size = mContentAdapter.size()
                // Below the limit a row of the current type goes in just before the footer; with a
                // limit of 10 and 9 rows, the new row takes index 8 and the footer moves to 9.
                if (size < maxItemCount) {
                    mContentAdapter.add(size - 1, binding.includedTabWithRecyclerviewLayout.viewPager.currentItem)
                    mContentAdapter.notifyItemInserted(size - 1)
                    binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size)
                } else {
                    // At the limit the footer itself is replaced, giving maxItemCount rows and no
                    // footer.
                    mContentAdapter.remove(size - 1)
                    mContentAdapter.add(binding.includedTabWithRecyclerviewLayout.viewPager.currentItem)
                    mContentAdapter.notifyItemChanged(size - 1)
                    binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size - 1)
                }
                // Scroll again once the new item has been laid out
                this@PollWriteActivity.delayOnLifecycle(300L) {
                    binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size)
                }
            }
        }

        fun onBindViewHolder() {
            // The footer shows an add icon and an add-item hint in place of an editor.
            itemEditOrTextBinding. pollItemIconView.setPollImageDrawable(
                getCompatDrawable(DrawableResources.vic_add_survey_item)
            )
            itemEditOrTextBinding. edtContent.visibility = View.GONE
            itemEditOrTextBinding. btnDrag.visibility = View.GONE
            itemEditOrTextBinding. btnCancel.visibility = View.GONE
            itemEditOrTextBinding. btnThumbnail.visibility = View.GONE
            itemEditOrTextBinding. btnCancelThumbnail.visibility = View.GONE
            itemEditOrTextBinding. lblContent.visibility = View.VISIBLE
            itemEditOrTextBinding. lblContent.hint = resources.getString(StringResourceIds.add_item_2)
        }

    }

    /**
     * A fixed rating row that is not editable; its label and icon come from its position.
     */
    internal inner class DividerHolder(itemView: View) : DragViewHolder(itemView) {
        private val itemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView).apply {
            lblContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
            lblContent.setOnClickListener{
                // Only the first tap shows the toast.
                if (!canShowSatisfactionToast) return@setOnClickListener
                canShowSatisfactionToast = false
                showAlertToast(StringResourceIds.satisfaction_poll)
            }
        }


        fun onBindViewHolder(holder: DragViewHolder) {
            val pos = holder.layoutPosition
            if (pos == -1) {
                return
            }
            itemEditOrTextBinding. edtContent.visibility = View.GONE
            itemEditOrTextBinding. lblContent.visibility = View.VISIBLE
            itemEditOrTextBinding. btnDrag.visibility = View.GONE
            itemEditOrTextBinding. btnCancel.visibility = View.GONE
            itemEditOrTextBinding. btnThumbnail.visibility = View.GONE
            itemEditOrTextBinding. btnCancelThumbnail.visibility = View.GONE
            // Position 0 to 4 picks the matching label and drawable.
            itemEditOrTextBinding. lblContent.text = labels[pos]
            itemEditOrTextBinding. pollItemIconView.setPollImageDrawable(drawables[pos])
            val isNew = isNewPost()
            val isPoll = noticeModel?.isStartedPoll == true
            // The hidden editor is also made read-only for a started poll.
            if (!isNew && isPoll) {
                itemEditOrTextBinding.edtContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
                itemEditOrTextBinding. edtContent.keyListener = null
                itemEditOrTextBinding. edtContent.isEnabled = false
            }
        }


    }

    /**
     * Holds the end date and time (month is 0-based, as in Calendar) and today's date for the date
     * item picker.
     */
    inner class DateProvider {
        var endYear = 0
        var endMonth = 0
        var endDay = 0
        var endHour = 0
        var endMin = 0
        var currentYear = 0
        var currentMonth = 0
        var currentDay = 0

        init {
            // Today's date is taken once, when the object is created.
            val calOri = AppCalendar.getInstance().latestCalendar
            currentYear = calOri[Calendar.YEAR]
            currentMonth = calOri[Calendar.MONTH]
            currentDay = calOri[Calendar.DAY_OF_MONTH]
        }

        fun initEndDate() {
            // Works on a clone, so AppCalendar's calendar is not changed.
            val cal = AppCalendar.getInstance().latestCalendar.clone() as Calendar
            cal.add(Calendar.DATE, 1)
            // Round the minutes up to the next ten; a result of 60 carries into the hour and day,
            // e.g. 23:57 becomes 00:00
            cal[Calendar.MINUTE] = (ceil(cal[Calendar.MINUTE] / 10.0) * 10).toInt()
            endYear = cal[Calendar.YEAR]
            endMonth = cal[Calendar.MONTH]
            endDay = cal[Calendar.DAY_OF_MONTH]
            endHour = cal[Calendar.HOUR_OF_DAY]

            endMin = cal[Calendar.MINUTE]
        }

        fun initScheduleEndDate(scheduleCal: Calendar) {
            // Works on a clone of the scheduled time, so the caller's Calendar is not moved.
            val cal = scheduleCal.clone() as Calendar
            cal.add(Calendar.DATE, 1)
            // This uses the same rounding as initEndDate: 7 gives 10 and 55 gives the next hour.
            cal[Calendar.MINUTE] = (ceil(cal[Calendar.MINUTE] / 10.0) * 10).toInt()
            endYear = cal[Calendar.YEAR]
            endMonth = cal[Calendar.MONTH]
            endDay = cal[Calendar.DAY_OF_MONTH]
            endHour = cal[Calendar.HOUR_OF_DAY]

            endMin = cal[Calendar.MINUTE]
        }

        fun initWithCal(calendar: Calendar) {
            // Copies the end fields from the calendar unchanged, with no rounding.
            endYear = calendar[Calendar.YEAR]
            endMonth = calendar[Calendar.MONTH]
            endDay = calendar[Calendar.DAY_OF_MONTH]
            endHour = calendar[Calendar.HOUR_OF_DAY]

            endMin = calendar[Calendar.MINUTE]
        }
    }
}
