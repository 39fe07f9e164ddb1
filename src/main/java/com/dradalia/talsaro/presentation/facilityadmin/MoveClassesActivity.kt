/*
 * Lets the user move children's enrollments into another class. onCreate loads approved
 * enrollments page by page into a checkable list, filtered to a source class when the intent gives
 * one. Taps keep selectedChildList and each item's checked flag in step, and the options menu
 * title follows that selection. Submitting from the menu first needs a target class, picked from
 * InfoManager.mNewClassList. It then sends the chosen enrollment ids or, when a source class is
 * set and nothing is chosen, moves the whole class after a confirmation; a successful move sets
 * RESULT_OK and finishes.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import app.databinding.ItemMoveClassesBinding
import app.databinding.MovingClassesBinding
import app.date.DateHelper
import adapter.BaseBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import repository.EnrollmentApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoveClassesActivity : MoveClassesActivityBase(), View.OnClickListener {
    /**
     * Holds the ticked enrollments in tap order; the click listener adds and removes entries
     * together with flipping item.checked, so the list and the flags stay in agreement.
     */
    private val selectedChildList = ArrayList<EnrollmentModel?>()
    /**
     * One request object reused for both move calls; updateGatheringData refills its enrollment
     * ids and target class just before each submit.
     */
    private val moveRequest = EnrollMentMove()
    private val adapter: EnrollmentListAdapter by lazy { EnrollmentListAdapter() }

    private var mode = -1
    /**
     * Target class id, with -1 meaning none picked yet; validateValues blocks submitting while it
     * is -1.
     */
    private var selectedClassId = -1L
    /**
     * Class the children are moved out of, with -1 meaning no source class: the list then covers
     * the whole center and the move-all path is unavailable.
     */
    private var sourceClassId = -1L
    /**
     * page is the last page requested and nextPage is the server's next value; the scroll listener
     * loads more only while page < nextPage.
     */
    private var page = 1
    private var nextPage = 1


    @Inject
    lateinit var enrollmentRepository: EnrollmentApi

    override val bindingInflater: (LayoutInflater) -> MovingClassesBinding
        get() = MovingClassesBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title also feeds the move-all confirmation text, which reads the same extra again.
        val title = intent.getStringExtra("title") ?: ""

        updateUIToolbar(binding.includedToolbar.toolbar, title, ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)

        binding.layoutGuide.visibility = View.VISIBLE
        // The tag is a Boolean flag telling the class picker to submit right after a choice; it
        // must start as a Boolean because the picker callback casts it with as Boolean.
        binding.btnSelectClasses.tag = false
        binding.btnSelectClasses.setOnClickListener(this)
        binding.list.onItemClickListener =
            OnItemClickListener { _: AdapterView<*>?, view: View, position: Int, _: Long ->

                if (position >= adapter.count)
                    return@OnItemClickListener

                val item: EnrollmentModel? = adapter.getItem(position)
                if (item != null) {
                    val oldChecked = item.checked
                    if (!oldChecked) {
                        selectedChildList.add(item)
                    } else {
                        selectedChildList.remove(item)
                    }
                    // The row's select icon is updated directly so the tap shows at once; updateUI
                    // then refreshes the empty guide and the menu title.
                    val btnSelect = view.findViewById<ImageView>(ViewIdConstants.btnSelect)
                    btnSelect?.isSelected = !oldChecked
                    item.checked = !oldChecked
                }
                updateUI()
            }

        binding.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView?, i: Int) {
                if (null != absListView && absListView.isShown) {
                    // Loads the next page only once scrolling stops with the last row visible and
                    // the server reported a higher positive next page. Example: after page 1 with
                    // next = 2, reaching the end sets page to 2 and requests it; a next of 0 or
                    // less stops further loads.
                    if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        absListView.lastVisiblePosition + 1 >= adapter.count &&
                        page < nextPage && nextPage > 0
                    ) {
                        page++
                        apiEnrollList()
                    }
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        // mode defaults to 100 when the extra is absent, and sourceClassId defaults to -1, meaning
        // no source class.
        mode = intent.getIntExtra("mode", 100)
        sourceClassId = intent.getLongExtra("sourceClass", -1L)
        binding.list.adapter = adapter
        // The first page is requested only after sourceClassId is read, so the class filter
        // applies from the start.
        apiEnrollList()

        reportGaEvent(
            "childList",
            "view",
            "moveClass",
            0L
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_move_classes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuMove = menu.findItem(ViewIdConstants.menu_move)
        if (menuMove != null) {
            // An empty list disables the move item. Otherwise the title shows the selected count,
            // or, with nothing selected, the move label when there is no source class and the
            // move-all label when there is one, matching the two branches of submitMove.
            if (adapter.count != 0) {
                menuMove.isEnabled = true
                if (sourceClassId == -1L) {
                    if (selectedChildList.isNotEmpty()) {
                        val formatStr = getString(StringResourceIds.moving_count, selectedChildList.size)
                        menuMove.title = formatStr
                    } else {
                        menuMove.setTitle(StringResourceIds.moving)
                    }
                } else {
                    if (selectedChildList.isNotEmpty()) {
                        val formatStr = getString(StringResourceIds.moving_count, selectedChildList.size)
                        menuMove.title = formatStr
                    } else {
                        menuMove.setTitle(StringResourceIds.move_all)
                    }
                }
            } else {
                menuMove.isEnabled = false
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_move) {
            submitMove()
            return true
        }
        return super.selectOptionsItem(item)
    }

    private fun submitMove() {
        // After validation, a non-empty selection moves just those enrollments. An empty selection
        // can only get here when a source class is set, and it asks before moving everything in
        // that class.
        if (!validateValues())
            return
        if (selectedChildList.isNotEmpty()) {
            updateGatheringData()
            apiEnrollMoveClasses()
        } else if (sourceClassId != -1L) {
            // The confirmation text is built from the childCnt extra, the source title and the
            // target class name shown on the picker button.
            ConfirmDialog.Builder().with(this)
                .title(
                    toCapWords(
                        StringResourceIds.move_all
                    )
                )
                .content(
                    getString(
                        StringResourceIds.move_classes_all_enrollments,
                        intent.getIntExtra("childCnt", 0),
                        intent.getStringExtra("title"),
                        binding.btnSelectClasses.text.toString()
                    )
                )
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm) {
                    // With an empty selection this sends an empty id list; the move-all call
                    // identifies the children by sourceClassId instead.
                    updateGatheringData()
                    apiEnrollMoveClassesAll()
                }
                .build()
                .show()
        }
    }

    fun updateGatheringData() {
        val list: ArrayList<Long> = ArrayList()

        // Only entries still flagged checked are sent, taking each enrollment's id in selection
        // order.
        for (i in 0 until selectedChildList.size) {
            val item: EnrollmentModel? = selectedChildList.get(i)
            if (item?.checked != null && item.checked) {
                list.add(item.id)
            }
        }
        moveRequest.enrollments = list
        // The target class is written only when one is picked; validateValues guarantees that
        // before any submit path reaches here.
        if (selectedClassId != -1L) {
            moveRequest.belong_to_class = selectedClassId
        }
    }

    fun validateValues(): Boolean {
        var errorMsg = ""
        // With no target class, the flag is set and the picker opens, so choosing a class
        // resubmits automatically. Otherwise a missing selection is an error only when there is no
        // source class, because with a source class an empty selection means move all.
        if (selectedClassId == -1L) {
            errorMsg = getString(StringResourceIds.select_class_for_change)
            binding.btnSelectClasses.tag = true
            onClick(binding.btnSelectClasses)
        } else if (sourceClassId == -1L && selectedChildList.isEmpty()) {
            errorMsg = getString(StringResourceIds.select_kid_please)
        }

        if (errorMsg.isNotEmpty()) {
            showAlertToast(errorMsg)
            return false
        }
        return true
    }

    override fun onClick(v: View) {
        if (v === binding.btnSelectClasses) {

            // Builds the choice list from InfoManager.mNewClassList minus the source class, so a
            // class cannot be moved into itself; selectedItem stays -1, meaning no preselection,
            // until the current target is found.
            val classList = InfoManager.mNewClassList
            val listClass = ArrayList<ClassModel>()
            val listClassName = ArrayList<String>()
            var selectedItem = -1
            for (i in 0 until classList.size) {
                val clz = classList[i]
                if (sourceClassId == clz.id) {
                    continue
                }
                listClass.add(clz)
                listClassName.add(clz.name)
                if (selectedClassId != -1L &&
                    selectedClassId == clz.id
                ) {
                    // position within the shown list, which skips the source class
                    selectedItem = listClass.size - 1
                }
            }

            val builder: CustomAlertDialog.Builder = CustomAlertDialog.Builder(this)
            builder.setTitle(StringResourceIds.select_class)

            builder.setSingleChoiceItems(listClassName.toTypedArray(), selectedItem)
            { dialog, which ->
                dialog.dismiss()
                // which indexes the filtered lists, so listClass and listClassName must stay
                // parallel for the id and the label to match.
                selectedClassId = listClass.get(which).id
                binding.btnSelectClasses.text = listClassName[which]
                updateUI()
                // True only after validateValues opened this picker; the choice then goes straight
                // on to submitMove.
                if (binding.btnSelectClasses.tag as Boolean) {
                    submitMove()
                }
            }
            builder.show()
        }
    }

    private fun apiEnrollMoveClasses() {
        // Shows the progress popup; every result branch below closes it on the main thread before
        // touching views.
        queryPopup()
        apiCoroutineScope.launch {
            when (val result = enrollmentRepository.updateEnrollmentMoveClasses(
                InfoManager.getCenterNo(),
                moveRequest
            )) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        // Children already in the target class are counted from the local
                        // selection. With none, a toast picks the singular or plural text by id
                        // count. Otherwise an alert reports total, moved and duplicates: for
                        // example, 5 selected with 2 already in the class gives 5, 3, the class
                        // name, 2.
                        val dupCount: Int = countSelectedInClass()
                        if (dupCount == 0) {
                            if (moveRequest.enrollments.size == 1) {
                                val sb = getString(
                                    StringResourceIds.move_classes_enrollments,
                                    moveRequest.enrollments.size, binding.btnSelectClasses.text
                                )
                                showToast(sb)
                            } else if (moveRequest.enrollments.size > 1) {
                                val stringBuilder2 = getString(
                                    StringResourceIds.move_classes_enrollments2,
                                    moveRequest.enrollments.size, binding.btnSelectClasses.text
                                )
                                showToast(stringBuilder2)
                            }
                        } else {
                            val sb = getString(
                                StringResourceIds.popup_new_semester_dup_target_class,
                                selectedChildList.size,
                                selectedChildList.size - dupCount,
                                binding.btnSelectClasses.text, dupCount
                            )
                            showAlertToast(sb)
                        }
                        reportGaEvent(
                            "childList",
                            "click",
                            "moveClass|move", 0L
                        )
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        // A 400 response shows the already-registered dialog. Any failure that
                        // isErrorHandle does not report as handled is rethrown as KApiException on
                        // the main context, and the screen stays open.
                        if (result.code == 400) {
                            ConfirmDialog.show(
                                this@MoveClassesActivity,
                                StringResourceIds.same_class_already_register_msg
                            )
                        }
                        if (!result.isErrorHandle()) {
                            val exception = KApiException(result)
                            throw exception
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun apiEnrollMoveClassesAll() {
        queryPopup()
        apiCoroutineScope.launch {
            // Moves the whole source class at once; only the target class in moveRequest matters
            // here, since the id list is empty on this path.
            when (val result =
                enrollmentRepository.updateEnrollmentMoveClassesAll(sourceClassId, moveRequest)) {

                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        reportGaEvent(
                            "childList",
                            "click",
                            "moveClass|moveAll", 0L
                        )
                        // Success reports the event, sets RESULT_OK and closes the screen, without
                        // a count toast.
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        if (result.code == 400) {
                            ConfirmDialog.show(
                                this@MoveClassesActivity,
                                StringResourceIds.same_class_already_register_msg
                            )
                        }
                        // Same failure handling as the selective move: the 400 dialog, then a
                        // rethrow unless the error is handled.
                        if (!result.isErrorHandle()) {
                            val exception = KApiException(result)
                            throw exception
                        }
                    }
                }

                else -> {}
            }
        }
    }

    fun apiEnrollList() {
        queryPopup()

        apiCoroutineScope.launch {
            // The query is built inside the coroutine, so it uses page as already incremented by
            // the scroll listener; pages hold 20 approved enrollments, filtered to the source
            // class when one is set.
            val requests: HashMap<String, String> = HashMap()
            requests["page_size"] = "20"
            requests["page"] = page.toString()
            requests["is_approved"] = "True"
            if (sourceClassId != -1L) {
                requests["belong_to_class"] = sourceClassId.toString()
            }

            when (val result = enrollmentRepository.getCenterEnrollmentList(
                InfoManager.getCenterNo(),
                requests
            )) {

                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        val body = result.body as EnrollmentList?
                        if (body != null) {
                            nextPage = body.next
                            // A response with previous below 1 is treated as the first page and
                            // replaces the list; later pages are appended.
                            if (body.previous < 1) {
                                adapter.clearItems()
                            }
                            if (body.results != null) {
                                adapter.addItems(body.results)
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // updateUI runs even for an empty body, so the guide and the menu reflect
                        // the current item count.
                        updateUI()
                        closeProgress()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // The page raised by the scroll listener was not loaded, so it is asked again.
                        if (page > 1) page--
                        closeProgress()
                        if (!result.isErrorHandle()) {
                            val exception = KApiException(result)
                            throw exception
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 반환값은 반이 주어진 경우, 그 반에 이미 등록되어 있는 원아의 수를 반환한다.
     *
     * @return Int
     */
    private fun countSelectedInClass(): Int {
        // Counts selected enrollments whose belong_to_class equals the target. It returns 0 when
        // nothing is selected or no target is picked, and entries reset to -1 by the adapter never
        // match.
        var count = 0
        if (selectedChildList.isNotEmpty() && selectedClassId != -1L) {
            for (enrollment in selectedChildList) {
                if (enrollment?.belong_to_class == selectedClassId) {
                    count++
                }
            }
        }
        return count
    }

    private fun updateUI() {
        // The guide shows only for an empty list, with its wording adjusted by CenterTermManager.
        // invalidateOptionsMenu re-runs onPrepareOptionsMenu so the move item's title and enabled
        // state follow the list and the selection.
        if (adapter.count != 0) {
            binding.layoutGuide.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.VISIBLE
            CenterTermManager.getInstance().changeTextChildToMember(binding.lblLayoutGuide)
        }
        invalidateOptionsMenu()
        adapter.notifyDataSetChanged()
    }

    private inner class EnrollmentListAdapter : BaseBindingAdapter<ItemMoveClassesBinding, EnrollmentModel?>() {
        /**
         * Glide requests are tied to the activity, which owns this adapter as an inner class.
         */
        private val requestManager: RequestManager = Glide.with(this@MoveClassesActivity)

        override fun setupViewBinding(): ItemMoveClassesBinding {
            return ItemMoveClassesBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: ItemMoveClassesBinding, i: EnrollmentModel?, position: Int) {
            requestManager
                .load(i?.child_picture?.getThumbnailUrl())
                .apply(ImageRequestOptions.DIOThumbChild)
                .into(binding.imgMemberThumb)
            binding.lblMemberName.text = i?.child_name
            val className = i?.class_name
            val classId = i?.belong_to_class
            if (i != null && classId != null) {
                // A negative class id shows the select-class label. A class name that is null or
                // made only of characters up to space also shows it, and resets the item's
                // belong_to_class to -1, so countSelectedInClass no longer treats that child as
                // already in any class.
                if (classId < 0) {
                    binding.lblClassName.setText(StringResourceIds.select_class)
                } else if (className != null && className.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblClassName.text = className
                } else {
                    i.belong_to_class = -1L
                    binding.lblClassName.setText(StringResourceIds.select_class)
                }
            }
            // The icon follows item.checked, so recycled rows show the right state after
            // notifyDataSetChanged.
            binding.btnSelect.isSelected = i != null && i.checked

            // The badge is hidden first, then shown only when DateHelper.isRangeHourInTime accepts
            // the modified time against the current time with a range of 1, so a recycled row
            // never keeps a stale badge.
            binding.imgNewChild.visibility = View.GONE
            if (i?.modified != null && DateHelper.isRangeHourInTime(
                    i.modified.time,
                    System.currentTimeMillis(),
                    1
                )
            ) {
                binding.imgNewChild.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
