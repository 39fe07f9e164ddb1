/*
 * Shows a center's approved children, optionally limited to one source class, and loads them 20
 * per page as the list is scrolled to its end. The user ticks children and picks a target class
 * from InfoManager.mNewClassList, with the source class left out, then submits an enrollment add.
 * The add menu item runs submitEnrollment, which goes through validateValues, updateGatheringData
 * and apiEnrollmentAddClasses, then sets RESULT_OK and finishes. The select button's tag is shared
 * state: it records whether the class dialog was opened by validation, so that picking a class
 * resumes the pending submit.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.network.model.child.ChildListResponse
import adapter.BaseBindingAdapter
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.MovingClassesBinding
import app.databinding.ItemMoveClassesBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ChildApi
import repository.EnrollmentApi

class AddClassesActivity : AddClassesActivityBase(), View.OnClickListener {

    companion object

    @Inject
    lateinit var childRepository: ChildApi

    @Inject
    lateinit var enrollmentRepository: EnrollmentApi

    /**
     * Holds the same ChildModel objects the adapter shows; onChildItemClick adds or removes an
     * entry each time it flips that child's checked flag, so the two stay in step.
     */
    private val selectedChildren = ArrayList<ChildModel>()
    /**
     * Request body for the add call; updateGatheringData fills it just before
     * apiEnrollmentAddClasses sends it.
     */
    val enrollmentMove = EnrollMentMove()
    private val adapter by lazy { ChildListAdapter() }
    /**
     * -1 means no target class has been chosen yet; validateValues and onClick both test for it.
     */
    private var selectedClassId: Long = -1
    /**
     * Stays -1 when the intent has no "sourceClass" extra; then the child list is not filtered by
     * class and no class is left out of the dialog.
     */
    private var sourceClassId: Long = -1
    /**
     * page is the last page requested and nextPage is the server's body.next. Example: page 1 and
     * next 2 loads page 2; a next of 0 or less stops paging.
     */
    private var page: Int = 1
    var nextPage: Int = 1

    override val bindingInflater: (LayoutInflater) -> MovingClassesBinding
        get() = MovingClassesBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")

        binding.includedToolbar.toolbar.also {
            updateUIToolbar(it, title
                    ?: "", ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)
        }

        binding.layoutGuide.visibility = View.VISIBLE
        // false means the class dialog was opened by the user; validateValues sets it to true so
        // that choosing a class goes on to submit.
        binding.btnSelectClasses.tag = false
        binding.btnSelectClasses.setText(StringResourceIds.please_selected_classes)

        binding.btnSelectClasses.setOnClickListener(this)
        binding.list.setOnItemClickListener { parent, view, position, id ->
            onChildItemClick(parent, view, position, id)
        }
        binding.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                view?.let {
                    // A scrollState of 0 is the idle state, so loading only starts after scrolling
                    // stops.
                    if (it.isShown && scrollState == 0) {
                        // True when the last row is on screen. For example, with 20 items the last
                        // visible position 19 gives 19 + 1 >= 20.
                        if (it.lastVisiblePosition + 1 >= adapter.count) {
                            if (page < nextPage && nextPage > 0) {
                                page++
                                apiChildList()
                            }
                        }
                    }
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
        binding.list.adapter = adapter

        // Read before apiChildList, because that request adds the cls filter from this value.
        sourceClassId = intent.getLongExtra("sourceClass", -1)

        apiChildList()
        reportGaEvent("childList", "view", "addClass", 0L)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_add_classes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ViewIdConstants.menu_add)?.let {
            // The add item is disabled while the list is empty; otherwise its title shows the
            // selection count, for example "(3)".
            if (adapter.count != 0) {
                it.isEnabled = true
                if (selectedChildren.isNotEmpty()) {
                    it.title = "${getString(StringResourceIds.add_classes)}(${selectedChildren.size})"
                } else {
                    it.title = getString(StringResourceIds.add_classes)
                }
            } else
                it.isEnabled = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIdConstants.menu_add -> {
                submitEnrollment()
                true
            }
            else -> {
                super.selectOptionsItem(item)
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnSelectClasses -> {
                val newClassList = InfoManager.mNewClassList
                val count = newClassList.size
                // classList and classNameList are built in parallel, so a dialog index maps back
                // to the same ClassModel.
                val classList = ArrayList<ClassModel>()
                val classNameList = ArrayList<String>()
                var selectedId = 0
                for (i in 0 until count) {
                    val tempClass = newClassList[i]
                    if (sourceClassId != tempClass.id?.toLong()) {
                        classList.add(tempClass)
                        classNameList.add(tempClass.name)
                        if (selectedClassId != -1L && selectedClassId == tempClass.id?.toLong()) selectedId = i
                    }
                }

                val dialog = CustomAlertDialog.Builder(this)
                dialog.setTitle(StringResourceIds.select_class)
                // The index i passed back is a position in classNameList, which is also its
                // position in classList.
                dialog.setSingleChoiceItems(classNameList.toTypedArray(), selectedId) { di, i -> onClassSelected(classList, classNameList, di, i) }
                dialog.show()
            }
        }
    }

    private fun submitEnrollment() {
        // Besides returning false, validation can open the class dialog as a side effect.
        if (!validateValues())
            return
        // With a source class set, validation passes even with no children ticked; in that case
        // nothing is sent.
        if (selectedChildren.isNotEmpty()) {
            updateGatheringData()
            apiEnrollmentAddClasses()
        }
    }

    private fun onClassSelected(classList: ArrayList<ClassModel>, classNameList: ArrayList<String>, di: DialogInterface, i: Int) {
        di.dismiss()

        selectedClassId = classList[i].id!!.toLong()
        binding.btnSelectClasses.text = classNameList[i]

        updateUI()

        // The tag is true only when validateValues opened this dialog, so the submit that was
        // waiting on a class goes ahead now.
        if (binding.btnSelectClasses.tag as Boolean) submitEnrollment()
    }

    private fun onChildItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val child = adapter.getItem(position)

        child?.let {
            // Flips the child's state: an unchecked child is added to the selection and a checked
            // one is removed from it.
            val isSelected = it.checked

            if (!isSelected)
                selectedChildren.add(it)
            else
                selectedChildren.remove(it)

            // Updates the tapped row's image directly; updateUI then also rebinds every row from
            // the models.
            val btnSelect = view.findViewById<ImageView>(ViewIdConstants.btnSelect)
            btnSelect?.isSelected = !isSelected

            it.checked = !isSelected
        }

        updateUI()
    }

    fun updateUI() {
        if (adapter.count != 0) {
            binding.layoutGuide.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.VISIBLE
        }
        // Triggers onPrepareOptionsMenu so the add item's title shows the new selection count.
        invalidateOptionsMenu()
        adapter.notifyDataSetChanged()
    }

    fun validateValues(): Boolean {
        var errMsg = ""
        // A missing class is checked first, so the no-child message appears only once a class has
        // been chosen.
        if (selectedClassId == -1L) {
            binding.btnSelectClasses.tag = true
            onClick(binding.btnSelectClasses)
            errMsg = getString(StringResourceIds.select_class_for_change)
        } else if (sourceClassId == -1L && selectedChildren.isEmpty()) {
            errMsg = getString(StringResourceIds.select_kid_please)
        }

        if (errMsg.isNotEmpty()) {
            showAlertToast(errMsg)
            return false
        }

        return true
    }

    fun updateGatheringData() {
        val children = ArrayList<Long>()
        val n = selectedChildren.size
        for (i in 0 until n) {
            val child = selectedChildren[i]
            // Only children whose checked flag is set go into the request as ids.
            if (child.checked) {
                children.add(child.id)
            }
        }
        enrollmentMove.children = children

        // Validation has already required a class, so this check only guards direct calls.
        if (selectedClassId != -1L) enrollmentMove.belong_to_class = selectedClassId
    }

    fun apiChildList() {
        queryPopup()
        apiCoroutineScope.launch {
            val map = HashMap<String, String>()
            // Page size matches the 20-row pages the scroll listener expects; only approved
            // children are requested.
            map["page_size"] = "20"
            map["page"] = page.toString()
            map["is_approved"] = "True"
            if (sourceClassId != -1L)
                map["cls"] = sourceClassId.toString()
            when (val response = childRepository.getChildListInCenter(InfoManager.getCenterNo(),
                    map)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (response.body as ChildListResponse?)?.let { body ->
                            nextPage = body.next

                            // A previous value below 1 marks the first page, so the old rows are
                            // cleared and replaced rather than appended to.
                            if (body.previous < 1) {
                                adapter.clearItems()
                            }

                            body.results?.let {
                                adapter.addItems(it)
                            }

                            adapter.notifyDataSetChanged()
                            updateUI()
                        }

                        closeProgress()
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // The page raised by the scroll listener was not loaded, so it is asked again.
                        if (page > 1) page--
                        closeProgress()

                        // Failures the response does not handle itself are rethrown as
                        // KApiException inside the coroutine.
                        if (!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    private fun apiEnrollmentAddClasses() {
        queryPopup()
        apiCoroutineScope.launch {
            when (val response = enrollmentRepository.updateEnrollmentAddClasses(InfoManager.getCenterNo(), enrollmentMove)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        // One child selects the singular string and several select the plural one;
                        // an empty children list shows no toast.
                        if (enrollmentMove.children.size == 1) {
                            val alertMessage = getString(StringResourceIds.added_child_to_classes, enrollmentMove.children.size, binding.btnSelectClasses.text)
                            showToast(alertMessage)
                        } else if (enrollmentMove.children.size > 1) {
                            val alertMessage = getString(StringResourceIds.added_child_to_classes2, enrollmentMove.children.size, binding.btnSelectClasses.text)
                            showToast(alertMessage)
                        }
                        reportGaEvent("childList", "click", "addClass|add", 0L)
                        // RESULT_OK tells the calling screen that enrollments changed before this
                        // activity closes.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        // A 400 response is reported as the child already being registered in that
                        // class; other failures only close the progress popup.
                        if (response.code == 400) {
                            ConfirmDialog.show(this@AddClassesActivity, StringResourceIds.same_class_already_register_msg)
                        }
                    }
                }
            }
        }
    }

    inner class ChildListAdapter : BaseBindingAdapter<ItemMoveClassesBinding, ChildModel>() {
        /**
         * Glide.with on the activity ties image requests to the activity's lifecycle.
         */
        private val requestManager = Glide.with(this@AddClassesActivity)

        override fun setupViewBinding(): ItemMoveClassesBinding {
            return ItemMoveClassesBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: ItemMoveClassesBinding, model: ChildModel?, position: Int) {
            model?.let {
                requestManager.load(it.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(binding.imgMemberThumb)

                binding.lblMemberName.text = it.name
                binding.lblClassName.visibility = View.GONE
                // Selection state comes from the model's checked flag, so reused rows show the
                // right state.
                binding.btnSelect.isSelected = it.checked

                // The new-enrollment marker shows only when the flag is true; false and null both
                // hide it.
                binding.imgNewChild.visibility = if (it.has_new_enrollment == true) View.VISIBLE else View.GONE
            }
        }
    }
}
