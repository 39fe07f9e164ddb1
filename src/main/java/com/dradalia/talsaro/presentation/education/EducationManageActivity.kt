/*
 * A screen for creating or editing one activity: the user types a name and picks a cover from a
 * grid of template images that loads one page at a time. onCreate reads an existing ActivityModel
 * from the intent or from saved state; when none is found the screen is in "new" mode. It then
 * loads the first page of images, and each later page is requested when scrolling stops at the
 * bottom of the list. Next (new mode) or Save (edit mode) checks the inputs, copies them into the
 * model and calls the repository. On success the screen returns the model as JSON with RESULT_OK
 * and finishes.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.databinding.ActivityManageBinding

import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.StringUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.AfterSchoolRepository

class EducationManageActivity : EducationManageActivityBase() {

    @Inject
    lateinit var afterSchoolRepository: AfterSchoolRepository

    /**
     * Page token taken from the last response's next field, and sent as the "page" query. Null
     * means no page has loaded yet or there is no further page, and either way the scroll listener
     * then stops paging.
     */
    internal var nextPage: String? = null
    /**
     * Holds the token most recently requested by scrolling, so repeated idle events at the bottom
     * do not fetch the same page twice.
     */
    private var lastRequestedPage: String? = null
    /**
     * Set to 1 by reloadList and raised by one for each extra page. It only decides whether a load
     * scrolls back to the top or keeps the current position.
     */
    internal var pageNumber: Int = 0

    /**
     * Null until loaded from the intent or saved state, and a null model puts the screen in "new"
     * mode. After a successful create it is replaced by the server's response body.
     */
    internal var activityModel: ActivityModel? = null
    internal lateinit var binding: ActivityManageBinding

    /**
     * Decided once in onCreate and never changed afterwards. It picks the visible menu item, the
     * title texts, whether the model is saved on recreation and the tracked screen name.
     */
    private var isNewActivity: Boolean = false

    /**
     * Images gathered across all loaded pages. It is cleared by reloadList and whenever a response
     * has no previous page.
     */
    internal val imageList = ArrayList<ImageInfo>()
    internal val adapter = MyListAdapter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityManageBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        // Each edit of the name invalidates the options menu, so onPrepareOptionsMenu runs again.
        binding.edtActivityName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This space intentionally left blank
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This space intentionally left blank
            }

            override fun afterTextChanged(s: Editable) {
                refreshOptionsMenu()
            }
        })
        binding.edtActivityName.setOnEditorActionListener { v, actionId, event ->
            this@EducationManageActivity.onEditorActionEvent(v, actionId, event)
        }

        // A 1dp footer view. The footer takes one list position after the image rows.
        val footer = LinearLayout(this)
        footer.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp2px(1))

        binding.listView.addFooterView(footer)
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (view != null && view.isShown) {
                    when (scrollState) {
                            AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> { //Smooth scrolling has stopped
                                // adapter.count counts rows, not images. With 5 rows the footer
                                // sits at position 5, so the test passes once row 4 or the footer
                                // is visible, but only while there is an unrequested next page.
                                if (view.lastVisiblePosition + 1 >= adapter.count && nextPage != null && nextPage != lastRequestedPage) {
                                    // The token is recorded before the request starts, so an idle
                                    // event that fires during the load sees it as already
                                    // requested.
                                    lastRequestedPage = nextPage
                                    pageNumber++

                                    apiActivityTemplateImageList()
                                }
                            }

                            AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> { // User is actually scrolling via touch
                                // Touch scrolling takes focus away from the name field and hides
                                // the keyboard.
                                if (binding.edtActivityName.isFocused) {
                                    binding.edtActivityName.clearFocus()
                                    binding.edtActivityName.hideSoftInput()
                                }
                            }


                            else -> {
                            }

                    }
                }

            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        // The selected image is restored from the intent on a fresh start. After recreation, it is
        // restored from the model kept in saved state.
        if(savedInstanceState == null) {
            // The caller passes the activity to edit as a JSON string. A missing or blank extra
            // leaves the model null, which means new mode.
            val strJsonFromActivity = intent.getStringExtra("jsonActivityModel")
            if(strJsonFromActivity != null && strJsonFromActivity.trim().isNotEmpty()) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, strJsonFromActivity)
            }
            activityModel?.apply {
                image?.also {
                    adapter.setSelectedImage(it)
                }
            }

        } else {//recreated by system
            // This key is only written while editing (see onSaveInstanceState), so a recreated new
            // screen finds nothing here and stays in new mode.
            val strJsonCreated = savedInstanceState.getString("mActivityModel")
            if(strJsonCreated != null && strJsonCreated.trim().isNotEmpty()) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, strJsonCreated)
            }
            // A stored cover image becomes the grid's selection before any page loads, so setData
            // will not replace it with the first image.
            activityModel?.image?.also {
                adapter.setSelectedImage(it)
            }

        }

        // The mode is fixed only after both restore paths have had a chance to set the model.
        activityModel ?: run { isNewActivity = true }
        reloadList()

        // Runs after the mode is known, because it chooses texts by mode and fills the name field
        // only when editing.
        setupTitleBar()
    }

    /**
     * Hands the whole accumulated list to the adapter, which keeps its own copy. An empty list
     * after a load means the first page had no images, so a dialog shows a coming-soon message and
     * its confirm button closes the screen.
     */
    internal fun updateUIList() {
        adapter.setData(imageList)
        adapter.notifyDataSetChanged()

        if(imageList.isEmpty()) {
            ConfirmDialog.Builder()
                .with(this@EducationManageActivity)
                .title(getActionBarTitle())
                .content(R.string.coming_soon_3)
                .confirm(R.string.confirm) {
                    finish()
                }
                .build()
                .show()
        }
    }

    /**
     * Builds a fresh model from the inputs, replacing the null one, and asks the server to create
     * it.
     */
    private fun onNextClicked() {
        if(!validateValues(true)) return
        activityModel = ActivityModel()
        applyInputToModel(activityModel)

        createActivity()
    }

    /**
     * Writes the inputs into the model that was loaded for editing, then asks the server to update
     * it.
     */
    private fun onSaveClicked() {
        if(!validateValues(true)) return
        applyInputToModel(activityModel)

        modifyActivity()
    }

    /**
     * On success, the model is replaced by the server's response and returned to the caller as
     * JSON before the screen finishes. On failure, the progress popup closes, and errors that
     * isErrorHandle does not claim are rethrown on the main thread.
     */
    private fun createActivity() {
        if (activityModel == null) return

        apiCoroutineScope.launch {
            queryPopup()
            // The create request is sent for the center number held by InfoManager.
            val response = afterSchoolRepository.createActivity(InfoManager.getCenterNo(), activityModel!!)

            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        activityModel = response.body as ActivityModel?
                        showToast(R.string.activity_manage_new_success, Toast.LENGTH_LONG)

                        val intent = Intent()
                        intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))

                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                else -> {}
            }

            when (response) {
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        if(!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Editing needs a model with an id. The id is converted to Long for the request, and the
     * locally edited model, not a server copy, is returned to the caller.
     */
    private fun modifyActivity() {
        if (activityModel?.id == null) return

        apiCoroutineScope.launch {
            queryPopup()
            val response = afterSchoolRepository.updateActivity(activityModel!!.id!!.toLong(), activityModel!!)

            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        showToast(R.string.activity_manage_edit_success, Toast.LENGTH_LONG)

                        val intent = Intent()
                        intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))

                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                else -> {}
            }

            when (response) {
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        if(!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returning false leaves every keyboard action to the default handling.
     */
    private fun onEditorActionEvent(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * The name is stored after StringUtil.removeNullTrim, and the cover is whatever the adapter
     * currently has selected. A null model is skipped without error.
     */
    private fun applyInputToModel(model: ActivityModel?) {
        if(model == null) return

        binding.apply {
            model.name = StringUtil.removeNullTrim(edtActivityName.text.toString())
            model.image = adapter.selectedImageInfo
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_activity_manage, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only one of Next or Save is visible at a time: Next in new mode, Save when editing.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemNext = menu.findItem(R.id.menu_next)
        itemNext?.let {
            it.isVisible = isNewActivity
            setMenuItemTextColor(it, R.color.tool_bar_font_common)
        }

        val itemSave = menu.findItem(R.id.menu_save)
        itemSave?.let {
            it.isVisible = !isNewActivity
            setMenuItemTextColor(it, R.color.tool_bar_font_common)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Taps are swallowed while the screen is closing or a progress popup is open, so a second
        // Next or Save cannot start another request during one already running.
        if(isFinishing || isProgressShowing()) return true

        val id = item.itemId
        if(id == android.R.id.home) {
            finish()
        } else if(id == R.id.menu_next) {
            onNextClicked()
        } else if(id == R.id.menu_save) {
            onSaveClicked()
        } else {
            return super.selectOptionsItem(item)
        }

        return true
    }

    /**
     * Only an edited model is kept across recreation. A new screen keeps no model, since its model
     * is built only when Next is pressed.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        if (!isNewActivity) activityModel?.apply {
            outState.putString("mActivityModel", CommonClass.toJson(activityModel))
        }

        super.onSaveInstanceState(outState)
    }

    private fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }

    private fun setupTitleBar() {
        val title: Int

        if(isNewActivity) {
            title = R.string.activity_manage_new_title
            binding.lblMessage.setText(R.string.activity_manage_new_message)
        } else {
            title = R.string.activity_manage_edit_title
            binding.lblMessage.setText(R.string.activity_manage_edit_message)
            // The existing name is put into the field only when it is not blank.
            if(activityModel?.name?.trim()?.isNotEmpty() == true) {
                binding.edtActivityName.setText(activityModel?.name)
            }
        }

        updateUIToolbar(binding.includedToolbar.toolbar, toCapWords(title), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
    }

    /**
     * Resets all paging state, so the first request goes out without a "page" query and imageList
     * starts empty.
     */
    private fun reloadList() {
        pageNumber = 1
        lastRequestedPage = null
        nextPage = null
        imageList.clear()
        apiActivityTemplateImageList()
    }

    /**
     * Checks run in order and only the first failure is reported. With an empty name and no cover,
     * only the name message appears. A name of only spaces counts as empty after trimming.
     */
    private fun validateValues(shouldNotify: Boolean): Boolean {
        var msg = ""

        when {
            StringUtil.removeNullTrim(binding.edtActivityName.text.toString()).isEmpty() -> {
                msg = getString(R.string.activity_manage_new_err_enter_name)
            }

            adapter.selectedImageInfo == null -> {
                msg = getString(R.string.activity_manage_new_err_select_cover)
            }
        }

        val positiveValue = msg.trim().isEmpty()

        if(shouldNotify && !positiveValue) {
            ToastPopup.showAlert(this, msg)
        }

        return positiveValue
    }

    /**
     * A fixed screen name is tracked for new mode, and an empty string is returned when editing.
     */
    override val trackScreenName: String
        get() {
        return if(isNewActivity) "교육프로그램_추가" else ""
    }

    /**
     * Shows the images two per row. It keeps its own copy of the images and the current cover
     * selection, and selection is matched by access_key.
     */
    inner class MyListAdapter : BaseAdapter(), View.OnClickListener {
        private val imageItems = ArrayList<ImageInfo>()

        private var selectedImage: ImageInfo? = null

        /**
         * Replaces the stored images. If nothing is selected yet, the first image becomes the
         * default cover. An existing selection is kept even when it is not in the new list.
         */
        fun setData(imageList: ArrayList<ImageInfo>?) {
            imageItems.clear()
            if(imageList != null) {
                imageItems.addAll(imageList)
            }

            if(selectedImage == null) {
                selectedImage = if(imageList != null && imageList.isNotEmpty()) {
                    imageList[0]
                } else {
                    null
                }
            }

        }

        val mDataList: ArrayList<ImageInfo>
            get() = imageItems

        val selectedImageInfo: ImageInfo?
            get() = selectedImage

        fun setSelectedImage(imageInfo: ImageInfo?) {
            this.selectedImage = imageInfo
        }

        /**
         * The row count is the image count divided by two, rounded up: 5 images give 2 + 1 = 3
         * rows, and 4 images give 2 rows.
         */
        override fun getCount(): Int {
            val count = imageItems.size

            return if (count <= 0) {
                0
            } else {
                val rest = count % 2
                val quotient = count / 2

                if(rest > 0) {
                    quotient + rest
                } else {
                    quotient
                }
            }
        }

        /**
         * Indexes images, not rows: getView asks for positions position*2 and position*2+1. An
         * index past the end gives null, which marks an empty cell.
         */
        override fun getItem(position: Int): ImageInfo? {
            return if (position < imageItems.size) {
                imageItems[position]

            } else {
                null
            }
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            // one variable serves both cells of the row
            var item: ImageInfo?

            if (convertView == null) {
                // A new row caches its six child views as tags keyed by their own ids, so a reused
                // row can read them back without findViewById.
                convertView = LayoutInflater.from(this@EducationManageActivity).inflate(R.layout.item_activity_template_image, null)

                convertView.setTag(R.id.layoutThumb1, convertView.findViewById(R.id.layoutThumb1))
                convertView.setTag(R.id.layoutThumb2, convertView.findViewById(R.id.layoutThumb2))

                convertView.setTag(R.id.imgThumb1, convertView.findViewById(R.id.imgThumb1))
                convertView.setTag(R.id.imgThumb2, convertView.findViewById(R.id.imgThumb2))

                convertView.setTag(R.id.imgSelect1, convertView.findViewById(R.id.imgSelect1))
                convertView.setTag(R.id.imgSelect2, convertView.findViewById(R.id.imgSelect2))
            }
            convertView!!

            // A selection with a blank or null access_key yields an empty key, and an empty key
            // highlights no cell.
            var strSelectedKey: String = ""
            if(selectedImage?.access_key?.trim()?.isNotEmpty() == true) {
                strSelectedKey = selectedImage!!.access_key ?: ""
            }

            // Row 2, for example, shows images 4 and 5.
            item = getItem(position * 2)
            val layoutThumb1 = convertView.getTag(R.id.layoutThumb1) as FrameLayout
            val imgThumb1 = convertView.getTag(R.id.imgThumb1) as ImageView
            val imgSelect1 = convertView.getTag(R.id.imgSelect1) as ImageView

            if (item != null) {
                // The cell's tag holds its image so onClick knows which image was tapped.
                layoutThumb1.tag = item
                layoutThumb1.setOnClickListener(this)

                GlideHelper.with(this@EducationManageActivity).safeGlide {
                    it.load(item?.originalImageUrl).apply(ImageRequestOptions.DIOThumbPhoto).into(imgThumb1)
                }

                layoutThumb1.visibility = View.VISIBLE

            } else {
                // A recycled row must drop its old tag and listener, or a tap on an empty cell
                // would select a stale image. INVISIBLE keeps the empty cell's space so a single
                // image stays in its column.
                layoutThumb1.tag = null
                layoutThumb1.setOnClickListener(null)

                imgThumb1.setImageDrawable(null)
                layoutThumb1.visibility = View.INVISIBLE
            }

            // The check mark is shown only when this cell's access_key equals the selected key.
            if (strSelectedKey.trim().isNotEmpty() && item != null && strSelectedKey == item.access_key) {
                imgSelect1.visibility = View.VISIBLE
            } else {
                imgSelect1.visibility = View.GONE
            }

            item = getItem(position * 2 + 1)
            val layoutThumb2 = convertView.getTag(R.id.layoutThumb2) as FrameLayout
            val imgThumb2 = convertView.getTag(R.id.imgThumb2) as ImageView
            val imgSelect2 = convertView.getTag(R.id.imgSelect2) as ImageView

            if (item != null) {
                layoutThumb2.tag = item
                layoutThumb2.setOnClickListener(this)

                GlideHelper.with(this@EducationManageActivity).safeGlide {
                    it.load(item.originalImageUrl).apply(ImageRequestOptions.DIOThumbPhoto).into(imgThumb2)
                }

                layoutThumb2.visibility = View.VISIBLE

            } else {
                layoutThumb2.tag = null
                layoutThumb2.setOnClickListener(null)

                imgThumb2.setImageDrawable(null)
                layoutThumb2.visibility = View.INVISIBLE
            }

            if (strSelectedKey.trim().isNotEmpty() && item != null && strSelectedKey == item.access_key) {
                imgSelect2.visibility = View.VISIBLE
            } else {
                imgSelect2.visibility = View.GONE
            }

            return convertView
        }

        /**
         * A tap selects the ImageInfo stored in the cell's tag and redraws the list, which moves
         * the check mark. Cells with no tag have no listener, so they are never reached here.
         */
        override fun onClick(v: View?) {
            val objTag = v?.tag
            if(objTag != null) {
                selectedImage = objTag as ImageInfo
                notifyDataSetChanged()
            }

        }
    }

    fun apiActivityTemplateImageList() {
        apiCoroutineScope.launch {
            queryPopup()

            val queryOptions: MutableMap<String, String> = HashMap()
            if (nextPage != null) {
                // The "page" query is left out on the first load, when nextPage is null.
                queryOptions["page"] = nextPage!!
            }

            val response: ApiResult = afterSchoolRepository.getActivityTemplateImageList(queryOptions)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        val imageResultList = response.body as ActivityTemplateImageList?

                        if (imageResultList != null) {
                            // The last visible position is read before the list changes, so a
                            // later page can scroll back to where the user was.
                            val last = binding.listView.lastVisiblePosition//used to scroll position of list
                            nextPage = imageResultList.next

                            // A response with no previous page is treated as the first page and
                            // replaces everything gathered so far.
                            if (imageResultList.previous == null) {
                                imageList.clear()
                                adapter.notifyDataSetInvalidated()
                            }

                            imageList.addAll(imageResultList.results)

                            updateUIList()

                            // The first page scrolls to the top, and later pages keep the position
                            // captured before the append.
                            binding.listView.smoothScrollToPosition(if (pageNumber <= 1) 0 else last)
                        }

                        // The progress popup closes even when the body is null, but in that case
                        // nextPage is not updated.
                        closeProgress()
                    }
                }
                else -> {}
            }

            when (response) {
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        // Failures that isErrorHandle does not claim are rethrown as KApiException
                        // on the main thread.
                        if(!response.isErrorHandle()) {
                            throw KApiException(response)
                        }
                    }
                }
                else -> {}
            }
        }

    }

}
