/*
 * Shows a paged, searchable list of materials for one program and returns the material the user
 * picks to the calling screen. onCreate reads the program fields from the intent and starts a
 * first load through applySearch, which resets the paging state before apiAsMaterialList asks the
 * repository for a page. The scroll listener loads further pages through nextPage and
 * requestedPage, and the search screen returns a keyword that restarts paging. Tapping a row opens
 * a detail dialog, and its positive button puts the model as JSON into the result and finishes.
 */
package com.dradalia.talsaro.presentation.education

import adapter.BaseBindingAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.databinding.ASMaterialListBinding
import app.databinding.ItemAsMaterialBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.MaterialList
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.throttleFirst
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AfterSchoolRepository

class ASMaterialListActivity :
    ASMaterialListActivityBase(),
    View.OnClickListener,
    AdapterView.OnItemClickListener {

    /**
     * Used only by apiAsMaterialList and must be assigned before the first load, which onCreate
     * starts at its end; it is not set anywhere in this class.
     */
    lateinit var afterSchoolRepository: AfterSchoolRepository

    /**
     * Read from the "programId" extra in onCreate, with 0 when the extra is absent, and passed to
     * every list request.
     */
    private var programId: Long = 0
    private var category: String? = null
    private var vendorName: String? = null
    private var programName: String? = null
    /**
     * Holds the server's "next" value from the last response; it is sent as the "page" option, and
     * null means the first page or no further pages.
     */
    var nextPage: String? = null
    /**
     * The nextPage value that the scroll listener last asked for, so one page is not requested
     * twice while it is still loading.
     */
    private var requestedPage: String? = null
    /**
     * Reset to 1 by applySearch and raised by the scroll listener; its only use is choosing the
     * scroll target after a load.
     */
    var pageNumber: Int = 0
    /**
     * Set by updateSearchBar and read by onPrepareOptionsMenu to decide whether the search menu
     * item shows.
     */
    private var searchKeyword: String? = null

    private lateinit var binding: ASMaterialListBinding

    private val materials = arrayListOf<MaterialModel>()
    private val adapter = MaterialAdapter()

    inner class MaterialAdapter : BaseBindingAdapter<ItemAsMaterialBinding, MaterialModel>() {
        override fun setupViewBinding(): ItemAsMaterialBinding =
            ItemAsMaterialBinding.inflate(layoutInflater)

        override fun bindData(binding: ItemAsMaterialBinding, model: MaterialModel?, position: Int) {
            model?.let {
                binding.run {

                    // The title and content are only written when they have more than whitespace.
                    // Otherwise the row is cleared, so a reused row drops the earlier text.
                    if (!model.title?.trim { it <= ' ' }.isNullOrEmpty()) {
                        lblName.text = model.title
                    } else {
                        lblName.text = ""
                    }

                    if (!model.content?.trim { it <= ' ' }.isNullOrEmpty()) {
                        lblContent.text = model.content
                    } else {
                        lblContent.text = ""
                    }

                    // Each count label shows only for a non-empty list, and a null list hides it
                    // the same way as an empty one, so reused rows never keep an old count.
                    model.files?.run {
                        if (this.isNotEmpty()) {
                            lblCountFile.text = String.format(Locale.getDefault(), "%d", this.size)
                            lblCountFile.visibility = View.VISIBLE
                        } else {
                            lblCountFile.visibility = View.GONE
                        }
                    } ?: run {
                        lblCountFile.visibility = View.GONE
                    }

                    model.images?.run {
                        if (this.isNotEmpty()) {
                            lblCountPhoto.text = String.format(Locale.getDefault(), "%d", this.size)
                            lblCountPhoto.visibility = View.VISIBLE
                        } else {
                            lblCountPhoto.visibility = View.GONE
                        }
                    } ?: run {
                        lblCountPhoto.visibility = View.GONE
                    }

                    // A non-null video always counts as one, since the model holds a single video
                    // rather than a list.
                    model.video?.run {
                        lblCountVideo.text = String.format(Locale.getDefault(), "%d", 1)
                        lblCountVideo.visibility = View.VISIBLE
                    } ?: run {
                        lblCountVideo.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun getSearchText(): String {
        // Trims the label text, so a keyword of only spaces or control characters reads as empty
        // here.
        return binding.lblSearch.text.toString().trim { it <= ' ' }
    }

    /**
     * Call this whenever the keyword changes: clearing nextPage makes the next request go out
     * without a "page" option, and the reply, whose previous is then expected to be null, replaces
     * the whole list.
     */
    private fun applySearch(keyword: String?) {
        updateSearchBar(keyword)

        pageNumber = 1
        requestedPage = null
        nextPage = null

        apiAsMaterialList()
    }

    private fun openSearchScreen() {
        val intent = Intent(this, ASMaterialListSearchActivity::class.java)
        intent.putExtra("keyword", getSearchText())
        // Request code 1 is the only one handled in onActivityResult.
        startActivityForResult(intent, 1)
    }

    /**
     * Row taps go through throttleFirst with 1000L on mainCoroutineScope before the dialog opens,
     * not straight to showMaterialInfoDialog.
     */
    private val materialClickListener = throttleFirst<MaterialModel>(1000L, mainCoroutineScope) { model ->
        showMaterialInfoDialog(model)
    }

    private fun showMaterialInfoDialog(model: MaterialModel?) {
        model?.let {
            // The dialog is built inside a launched coroutine, so the activity may have started
            // finishing by the time it runs; the check below stops a dialog being shown on a dying
            // activity.
            mainCoroutineScope.launch {

                if (isFinishing || isDestroyed) {
                    return@launch
                }

                val title = "[$category] $vendorName $programName"

                val view = View.inflate(this@ASMaterialListActivity, LayoutIds.dialog_afterschool_material_info, null)
                val builder = CustomAlertDialog.Builder(this@ASMaterialListActivity)
                builder.setTitle(title)
                builder.setView(view)
                builder.setNegativeButton(StringResourceIds.cancel) { _, _ ->
                }
                builder.setPositiveButton(StringResourceIds.using) { _, _ ->
                    val intent = Intent()
                    intent.putExtra("jsonMaterialModel", CommonClass.toJson(model))
                    setResult(RESULT_OK, intent)
                    finish()
                }

                // The dialog is shown before its labels are filled, which works because the same
                // inflated view object is changed afterwards.
                val dialog = builder.create()
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()

                val lblName = view.findViewById<TextView>(ViewIdConstants.lblName)
                val lblContent = view.findViewById<TextView>(ViewIdConstants.lblContent)
                val layoutMaterials = view.findViewById<LinearLayout>(ViewIdConstants.layoutMaterials)
                val lblCountFile = view.findViewById<TextView>(ViewIdConstants.lblCountFile)
                val lblCountPhoto = view.findViewById<TextView>(ViewIdConstants.lblCountPhoto)
                val lblCountVideo = view.findViewById<TextView>(ViewIdConstants.lblCountVideo)

                // Unlike the list rows, blank text leaves the layout's own text in place, since
                // each dialog inflates a fresh view.
                if (!model.title?.trim { it <= ' ' }.isNullOrEmpty()) {
                    lblName.text = model.title
                }
                if (!model.content?.trim { it <= ' ' }.isNullOrEmpty()) {
                    lblContent.text = model.content
                }
                // Becomes true when files or images are present; it is read only when there is no
                // video, because a video alone already shows the materials section.
                var hasMaterials = false
                model.files?.run {
                    if (this.isNotEmpty()) {
                        hasMaterials = true
                        lblCountFile.text = String.format(Locale.getDefault(), "%d", this.size)
                        lblCountFile.visibility = View.VISIBLE
                    } else {
                        lblCountFile.visibility = View.GONE
                    }
                } ?: run {
                    lblCountFile.visibility = View.GONE
                }

                model.images?.run {
                    if (this.isNotEmpty()) {
                        hasMaterials = true
                        lblCountPhoto.text = String.format(Locale.getDefault(), "%d", this.size)
                        lblCountPhoto.visibility = View.VISIBLE
                    } else {
                        lblCountPhoto.visibility = View.GONE
                    }
                } ?: run {
                    lblCountPhoto.visibility = View.GONE
                }

                model.video?.run {
                    lblCountVideo.text = String.format(Locale.getDefault(), "%d", 1)
                    lblCountVideo.visibility = View.VISIBLE
                    layoutMaterials.visibility = View.VISIBLE
                } ?: run {
                    lblCountVideo.visibility = View.GONE
                    // For example, two files, no images and no video give hasMaterials true, so
                    // the section stays visible with only the file count shown.
                    if (!hasMaterials) {
                        layoutMaterials.visibility = View.GONE
                    } else {
                        layoutMaterials.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun updateSearchBar(keyword: String?) {
        // A keyword that trims to empty is handled the same as null: the bar is hidden and its
        // label cleared.
        keyword?.let {
            if (keyword.trim { it <= ' ' }.isNotEmpty()) {
                binding.layoutSearch.visibility = View.VISIBLE
                binding.lblSearch.text = keyword
                binding.imgDelete.visibility = View.VISIBLE

                searchKeyword = keyword
                // Rebuilds the options menu so onPrepareOptionsMenu can hide or show the search
                // item to match searchKeyword.
                invalidateOptionsMenu()
                return
            }
        }

        binding.layoutSearch.visibility = View.GONE
        binding.lblSearch.text = ""
        binding.imgDelete.visibility = View.GONE

        searchKeyword = keyword
        invalidateOptionsMenu()
    }

    fun updateUIList() {
        // The adapter receives the same materials list that apiAsMaterialList appends to, then is
        // told to redraw.
        adapter.setItems(materials)
        adapter.notifyDataSetChanged()

        // An empty result either keeps the list shown with a toast or swaps in the guide layout,
        // depending on whether the search label is empty.
        if (materials.size < 1) {
            if (getSearchText().isNullOrEmpty()) {
                showAlertToast(StringResourceIds.no_search_results)
                binding.listView.visibility = View.VISIBLE
                binding.layoutGuide.visibility = View.GONE
            } else {
                binding.listView.visibility = View.GONE
                binding.layoutGuide.visibility = View.VISIBLE
            }
        } else {
            binding.listView.visibility = View.VISIBLE
            binding.layoutGuide.visibility = View.GONE
        }
    }

    fun apiAsMaterialList() {
        apiCoroutineScope.launch {
            // queryPopup comes before the request and closeProgress runs on both branches below,
            // so the progress state that onClick and selectOptionsItem check ends once the reply
            // is handled.
            queryPopup()

            // The keyword is read from the search label at request time, not from searchKeyword,
            // and is always sent as "q", even when empty.
            val query = getSearchText()

            val options = HashMap<String, String>()
            nextPage?.let {
                options["page"] = it
            }
            options["q"] = query

            val result = afterSchoolRepository.getCourseProgramMaterialList(programId, options)
            // Success and Failure are both handled on the main dispatcher, because they touch
            // views and the shared materials list.
            when (result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        result.body?.run {
                            val materialList: MaterialList? = this as MaterialList

                            materialList?.let {
                                // Taken before new rows are added, so after appending a page the
                                // list can scroll back to the row the user was viewing.
                                val currIndex = binding.listView.lastVisiblePosition
                                nextPage = materialList.next
                                // A null previous marks the first page of a query, so old rows are
                                // dropped; later pages are appended to what is already there.
                                if (materialList.previous == null) {
                                    materials.clear()
                                    adapter.notifyDataSetInvalidated()
                                }
                                materials.addAll(materialList.results)

                                updateUIList()

                                // For example, after the third page pageNumber is 3, so the list
                                // scrolls to the saved last visible row; after a new search it
                                // goes back to the top.
                                binding.listView.smoothScrollToPosition(if (pageNumber <= 1) 0 else currIndex)
                            }
                        }

                        closeProgress()
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        // Only failures not already handled by the result itself become a
                        // KApiException thrown from inside the coroutine.
                        if (!result.isErrorHandle) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            1 -> {
                // The returned keyword is compared with the trimmed label text, so a reply of "abc
                // " while the label shows "abc" counts as a change and reloads.
                val word = getSearchText()

                val keyword = data?.getStringExtra("keyword")
                if (word != keyword) {
                    applySearch(keyword)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Taps are ignored while a request's progress is up, so a new search cannot start over a
        // load still in progress.
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (v == binding.btnCancel) {
            // The cancel button clears the keyword and reloads the full list from the first page.
            applySearch("")
        } else if (v == binding.imgDelete) {
            // The delete icon opens the search screen with an empty keyword rather than clearing
            // the search here; the list changes only if that screen returns RESULT_OK with a
            // different keyword.
            val intent = Intent(this, ASMaterialListSearchActivity::class.java)
            intent.putExtra("keyword", "")
            startActivityForResult(intent, 1)
        } else if (v == binding.lblSearch) {
            openSearchScreen()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ASMaterialListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners and the adapter are set up before the parent check below, so they exist even
        // when the activity finishes at once.
        binding.btnCancel.setOnClickListener(this)
        binding.lblSearch.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)

        // 타이틀바 설정
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.add_btn_material),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        // The guide starts visible and the delete icon hidden until the first load and applySearch
        // set them.
        binding.layoutGuide.visibility = View.VISIBLE
        binding.imgDelete.visibility = View.GONE

        binding.listView.adapter = adapter

        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                view?.run {
                    if (!view.isShown) {
                        return
                    }
                    if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        return
                    }

                    // Loads more only when the list has stopped and its last row is in view, for
                    // example last visible position 19 with 20 items gives 19 + 1 >= 20.
                    if (view.lastVisiblePosition + 1 >= this@ASMaterialListActivity.adapter.count) {
                        // A null nextPage means the last page has been reached; matching
                        // requestedPage means that page was already asked for.
                        if (nextPage != null && nextPage != requestedPage) {
                            requestedPage = nextPage
                            pageNumber++
                            apiAsMaterialList()
                        }
                    }
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            }
        })

        binding.listView.onItemClickListener = this

        // A parent account may not use this screen, so it shows a message and finishes before any
        // program data is read or any request is made.
        if (InfoManager.amIParent()) {
            showAlertToast(StringResourceIds.bad_access)
            finish()
            return
        }
        programId = intent.getLongExtra("programId", 0)
        category = intent.getStringExtra("category")
        vendorName = intent.getStringExtra("vendor_name")
        programName = intent.getStringExtra("name")

        // The first load clears the search bar and sends an empty "q" with no "page" option.
        applySearch("")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_as_material_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The position indexes the adapter's items, which are the materials list given in
        // updateUIList.
        val model = adapter.getItem(position)
        materialClickListener(model)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuSearch: MenuItem? = menu.findItem(ViewIdConstants.menu_search)
        menuSearch?.run {
            // The search item hides while a non-blank keyword is active, because the search bar's
            // label then opens the search screen instead.
            val hasStr = !searchKeyword?.trim { it <= ' ' }.isNullOrEmpty()
            this.isVisible = !hasStr
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // These keys differ from the intent extras that onCreate reads, and onCreate does not
            // read them back from savedInstanceState.
            putLong("mProgramId", programId)
            putString("mCategory", category)
            putString("mVendor_name", vendorName)
            putString("mName", programName)
        }
        super.onSaveInstanceState(outState)
    }

    public override fun selectOptionsItem(item: MenuItem): Boolean {
        // Returning true while finishing or loading consumes the selection, so neither back nor
        // search acts during a request.
        if (isFinishing || isProgressShowing()) {
            return true
        }

        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        } else if (id == ViewIdConstants.menu_search) {
            openSearchScreen()
            return true
        }
        return super.selectOptionsItem(item)
    }

    companion object
}
