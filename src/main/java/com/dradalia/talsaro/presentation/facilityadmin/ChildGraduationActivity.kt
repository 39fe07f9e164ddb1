/*
 * Lists the current center's approved children page by page, optionally narrowed to one source
 * class, lets the user tick children and sends the ticked set in one request that moves them all
 * out of the center. onCreate wires the list, the paging scroll listener and the guide link, then
 * loads the first page. Each row tap flips the model's checked flag, updates selectedChildren and
 * refreshes the menu title. The menu action checks the selection, asks for confirmation twice,
 * copies the ids into enrollmentMove and posts it. On success the activity returns RESULT_OK and
 * finishes.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ImageView
import adapter.BaseBindingAdapter
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.ChildGraduationBinding
import app.databinding.ItemMoveClassesBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildListResponse
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.GraduationPreCationsDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import repository.ChildApi
import repository.EnrollmentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChildGraduationActivity : ChildGraduationActivityBase(), View.OnClickListener {

    /**
     * Holds the same ChildModel instances the adapter shows, kept in step with their checked flags
     * by onChildItemClick; its size drives the menu title and validateValues.
     */
    private val selectedChildren = ArrayList<ChildModel>()
    /**
     * Request body that is reused; its children list is overwritten by updateGatheringData just
     * before apiGraduationChild sends it.
     */
    private val enrollmentMove = EnrollMentMove()

    /**
     * Both repositories are lateinit, so they must be assigned before onCreate reaches
     * apiChildList; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var childRepository: ChildApi
    lateinit var enrollmentRepository: EnrollmentApi

    internal val adapter: ChildListAdapter by lazy {
        ChildListAdapter()
    }
    /**
     * -1 means no class filter, and apiChildList then leaves out the cls query.
     */
    private var sourceClass = -1L

    /**
     * Page number that apiChildList requests; it starts at 1 and only the scroll listener raises
     * it.
     */
    private var page = 1

    /**
     * Copied from the response's next field. Paging goes on while page < nextPage and nextPage >
     * 0: with page 1 and next 2, scrolling to the bottom loads page 2, and once next comes back 0
     * it stops.
     */
    var nextPage: Int = 1

    override val bindingInflater: (LayoutInflater) -> ChildGraduationBinding
        get() = ChildGraduationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra("title") ?: ""

        binding.includedToolbar.toolbar.apply { updateUIToolbar(this, title, ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml) }
        binding.layoutMakeSure.setOnClickListener(this)

        // The underline span covers the whole label, from 0 to its length.
        val ss = SpannableString(getString(StringResourceIds.purchase_main_menu_guide_button))
        val clickSpan = UnderlineSpan()
        ss.setSpan(clickSpan, 0, ss.length, 0)
        binding.lblSeeMore.text = ss

        binding.list.setOnItemClickListener { parent, view, position, id -> onChildItemClick(parent, view, position, id) }
        binding.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (null == view) return
                if (view.isShown) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { // 3.움직임 멈춤

                        // lastVisiblePosition is zero-based, so the +1 turns it into a count. With
                        // 20 rows, a last visible position of 19 gives 20 >= 20 and triggers the
                        // next load.
                        if (view.lastVisiblePosition + 1 >= adapter.count) {
                            if (page < this@ChildGraduationActivity.nextPage) {
                                if (this@ChildGraduationActivity.nextPage > 0) {
                                    ++page
                                    apiChildList()
                                }
                            }
                        }
                    }
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        // Uses the saved value under the same key that onSaveInstanceState writes; on first start
        // it reads the intent extra, falling back to -1 (no filter).
        if (null != savedInstanceState) {
            sourceClass = savedInstanceState.getLong("mSourceClass")
        } else {
            sourceClass = intent.getLongExtra("sourceClass", -1)
        }

        // The adapter must be attached before the first load so that notifyDataSetChanged reaches
        // the list.
        binding.list.adapter = adapter

        apiChildList()

        invalidateOptionsMenu()

        // Shows the guide dialog automatically only on the first visit. The flag is committed
        // right after the dialog is shown, so it is not shown again.
        if (KidsPreferences.getInstance().getBoolean("hasShowGraduationPrecations", false).not()) {
            onClick(binding.layoutMakeSure)
            KidsPreferences.getInstance().putBoolean("hasShowGraduationPrecations", true).commit()
        }
        reportGaEvent("childList", "view", "leaveCenter", 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_child_graduation, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The title shows the plain label when nothing is selected; otherwise it shows the count, for
     * example 3 selected gives leave_count formatted with 3.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ViewIdConstants.menu_graduation)?.also {
            if (selectedChildren.isEmpty()) {
                it.setTitle(StringResourceIds.admin_leaving)
            } else {
                it.title = getString(StringResourceIds.leave_count, selectedChildren.size)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("mSourceClass", sourceClass)
        super.onSaveInstanceState(outState)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIdConstants.menu_graduation -> {
                onSelectedMenuGraduation()
                true
            }
            else -> super.selectOptionsItem(item)
        }
    }

    /**
     * An unchecked item is added to the selection and a checked one removed. The row's button is
     * updated directly rather than through the adapter, and the model flag is flipped afterwards
     * so that a later bindData draws the same state.
     */
    private fun onChildItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val item = adapter.getItem(position)

        item?.also {
            val isChecked = it.checked
            if (!isChecked) {
                selectedChildren.add(it)
            } else {
                selectedChildren.remove(it)
            }
            val btnSelect = view.findViewById<ImageView>(ViewIdConstants.btnSelect)
            if (null != btnSelect) {
                btnSelect.setSelected(!isChecked)
            }
            it.checked = !isChecked
        }

        invalidateOptionsMenu()
    }

    /**
     * Two-step confirmation. The second dialog is built only inside the first one's confirm
     * callback, and the API call runs only on the second confirm. Each "view" event is reported
     * right after its dialog is shown.
     */
    private fun onSelectedMenuGraduation() {
        if (!validateValues()) return
        if (isFinishing) return
        val message = getString(StringResourceIds.graduation_precautions_desc_1)
        ConfirmDialog.Builder()
                .with(this)
                .title(StringResourceIds.leave_child)
                .content(message)
                .cancel(StringResourceIds.cancel) {
                    reportGaEvent("popup", "cancel", "multiSetting|leaveCenter|1", 0)
                }
                .confirm(StringResourceIds.next).onConfirmed {
                    reportGaEvent("popup", "next", "multiSetting|leaveCenter|1", 0)
                    ConfirmDialog.Builder()
                            .with(this@ChildGraduationActivity)
                            .title(StringResourceIds.leave_child)
                            .content(StringResourceIds.graduation_precautions_confirm)
                            .cancel(StringResourceIds.cancel_no) {
                                reportGaEvent("popup", "cancel", "multiSetting|leaveCenter|2", 0)
                            }
                            .confirm(StringResourceIds.confirm_yes) {
                                reportGaEvent("popup", "ok", "multiSetting|leaveCenter|2", 0)
                                reportGaEvent("childList", "click", "leaveCenter|leave", 0)
                                updateGatheringData()
                                apiGraduationChild()
                            }
                            .build()
                            .show()
                    reportGaEvent("popup", "view", "multiSetting|leaveCenter|2", 0)
                }
                .build()
                .show()
        reportGaEvent("popup", "view", "multiSetting|leaveCenter|1", 0)
    }

    /**
     * Copies the ids of selected children whose checked flag is still true. A child with a null id
     * is skipped, so it is left out of the request without any message.
     */
    fun updateGatheringData() {
        val selectedChildIds = ArrayList<Long>()

        for (childModel in selectedChildren) {
            if (childModel.checked) {
                childModel.id?.also {
                    selectedChildIds.add(it)
                }
            }
        }

        enrollmentMove.children = selectedChildIds
    }

    /**
     * The only rule is that at least one child is selected; otherwise a toast is shown and false
     * is returned.
     */
    fun validateValues(): Boolean {
        var error = ""
        if (selectedChildren.isEmpty()) {
            error = getString(StringResourceIds.plz_selected_graduation_child)
        }

        if (error.isNotEmpty()) {
            showAlertToast(error)
            return false
        }

        return true
    }

    /**
     * Requests 20 approved children per page for the center number from InfoManager. Both result
     * branches switch to Main and call closeProgress to end the progress started by queryPopup.
     */
    private fun apiChildList() {
        queryPopup()
        apiCoroutineScope.launch {
            val queries = HashMap<String, String>()
            queries.put("page_size", "20")
            queries["page"] = page.toString()
            queries["is_approved"] = "True"

            if (sourceClass != -1L) {
                queries.put("cls", sourceClass.toString())
            }
            val result = childRepository.getChildListInCenter(InfoManager.getCenterNo(), queries)

            when (result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        val response = result.body as ChildListResponse?

                        response?.also {
                            nextPage = it.next
                            // previous < 1 marks the first page, so the old rows are cleared and
                            // replaced; later pages are added after the existing rows.
                            if (it.previous < 1) // 이전페이지가 0페이지면 이전 데이테 날려버림
                                adapter.clearItems()

                            it.results?.also {
                                adapter.addItems(it)
                            }
                            adapter.notifyDataSetChanged()
                        }
                        closeProgress()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        // Failures that isErrorHandle reports as unhandled are rethrown as
                        // KApiException on the Main dispatcher, inside the launched coroutine.
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the enrollmentMove that updateGatheringData filled. On success it closes the progress,
     * sets RESULT_OK and finishes so the caller can refresh.
     */
    private fun apiGraduationChild() {
        queryPopup()
        apiCoroutineScope.launch {
            val result = enrollmentRepository.updateEnrollmentsOutAll(InfoManager.getCenterNo(), enrollmentMove)

            when (result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // closeProgress is skipped if the activity is already finishing.
                        if (!isFinishing) {
                            closeProgress()
                        }
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }

        }
    }

    /**
     * An inner class, so it can use the activity's layoutInflater and a Glide request manager tied
     * to the activity.
     */
    inner class ChildListAdapter : BaseBindingAdapter<ItemMoveClassesBinding, ChildModel>() {
        private val requestManager = Glide.with(this@ChildGraduationActivity)

        override fun setupViewBinding(): ItemMoveClassesBinding {
            return ItemMoveClassesBinding.inflate(this@ChildGraduationActivity.layoutInflater)
        }

        override fun bindData(binding: ItemMoveClassesBinding, item: ChildModel?, position: Int) {
            item?.also {
                requestManager.load(it.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(binding.imgMemberThumb)

                binding.lblMemberName.text = it.name

                // This screen always hides the class name on each row.
                binding.lblClassName.visibility = View.GONE
                // Taken from the model's checked flag, so a recycled row shows the right state
                // after scrolling.
                binding.btnSelect.isSelected = it.checked

                // Only an explicit true shows the new-enrollment badge; null or false hides it.
                binding.imgNewChild.visibility = if (it.has_new_enrollment == true) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Only layoutMakeSure is handled, and other views are ignored. onCreate also calls this
     * directly to show the guide on the first visit.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.layoutMakeSure -> {
                reportGaEvent("leaveCenter", "click", "guide", 0)
                GraduationPreCationsDialog.show(this@ChildGraduationActivity, object : ConfirmListener {
                    override fun onConfirmed(message: String) {
                        reportGaEvent("popup", "ok", "multiSetting|leaveCenter|guide", 0)
                    }
                })
                AnalyticsTrackers.trackEvent("popup", "view", "leaveCenter|guide")
            }
        }
    }
}
