/*
 * Lets the user look up centers by name or phone, page through the results in a ListView, and open
 * a registration or detail screen for the chosen one. When the country code is KR, a state and a
 * city must be picked first from zone lists loaded from joinRepository. The "type" extra routes
 * every search: 0 uses joinRepository.getSearchList, any other value uses
 * centerRepository.getCenterSearch. Both paths share page, nextPage, query, state and city, and
 * feed SearchAdapter. Results from the launched screens come back through onActivityResult, which
 * passes them up and closes this screen.
 */
package com.dradalia.talsaro

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.TextView
import adapter.BaseBindingAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.data.retrofit.ApiResult
import app.databinding.JoinAdminFindBinding
import app.databinding.SearchAdminAddressBinding
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.toggleSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.join.SearchModel
import com.dradalia.talsaro.network.model.join.SearchList
import com.dradalia.talsaro.network.model.center.CenterList
import com.dradalia.talsaro.network.model.join.AddressList
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.PermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi
import repository.JoinRepository

/**
 * Serves as its own click listener for the search button, the address buttons and the not-found
 * footer, and as the list's item click listener.
 */
class SearchAdminActivity : SearchAdminComponentActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    /**
     * Every `binding as JoinAdminFindBinding` cast in this class relies on this inflater producing
     * that binding type.
     */
    override val bindingInflater: (LayoutInflater) -> JoinAdminFindBinding
        get() = JoinAdminFindBinding::inflate

    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var joinRepository: JoinRepository

    private var title: String? = null
    private var kind: String? = null
    /**
     * Read from the "type" extra in onCreate, and -1 when the extra is absent. It also picks the
     * footer layout and the screen opened for a tapped item.
     */
    private var type = 0
    /**
     * Page number sent with the next request. It is reset to 1 for each new search and only
     * advanced by the scroll listener.
     */
    private var page = 0
    /**
     * Name of the chosen region; empty means nothing has been chosen yet. It is sent to the server
     * only when isKorea is true.
     */
    private var state = ""
    private var city = ""
    /**
     * Trimmed text captured when a search starts. The request parameters are built from this, not
     * from the live edit text.
     */
    private var query = ""
    /**
     * Copied from body.next of the last response. More pages load only while page is below this
     * value, and 0 stops paging.
     */
    private var nextPage = 0
    private var isKorea = false
    private var notFoundLabel: TextView? = null
    /**
     * Set only for type 0 in setupFooterView, so it stays null for other types, hence the ?. calls
     * on it.
     */
    private var notFoundLayout: ConstraintLayout? = null
    /**
     * Keyed by state name and filled by getSearchAllZone. showZone1Dialog copies one entry into
     * cityList.
     */
    private val citiesByState: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * getSearchAllZone appends to this without clearing it first.
     */
    private val stateList: ArrayList<String> = ArrayList<String>()
    private val cityList = ArrayList<String>()
    private val adapter = SearchAdapter()

    /**
     * RESULT_OK returns the child's extras and finishes. The listed codes are passed up without
     * data. Any other result code leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A fresh Intent means setResult always gets a non-null Intent, even when the
                // child returned no data.
                val i = Intent()
                val b = data?.extras
                b?.let { i.putExtras(it) }
                setResult(resultCode, i)
                finish()
            }

            // These result codes are forwarded unchanged, with no extras.
            201,
            1,
            9,
            100,
            103,
            401,
                -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    /**
     * Dispatches on view identity. Only the views registered in onCreate and setupFooterView ever
     * reach here.
     */
    override fun onClick(v: View): Unit = with(binding as JoinAdminFindBinding) {
        when (v) {
            btnSearch -> {
                // On failure, validateValues(true) has already shown the reason as a toast.
                if (!validateValues(true)) {
                    return
                }
                // Clearing the list and resetting page to 1 before the new query ensures the first
                // response replaces the old results instead of appending to them.
                updateGatheringData()
                query = edtSearchCenter.text.toString().trim()

                if (type == 0) {
                    apiSearchUnregisteredCenters()
                } else {
                    apiSearchRegisteredCenters()
                }

                edtSearchCenter.hideSoftInput()
            }

            btnAddress1 -> {}
            btnAddress2 -> {
                showZone1Dialog()
            }

            btnAddress3 -> {
                // A city cannot be chosen before a state.
                if (state.trim().length == 0) {
                    showAlertToast(R.string.setup_admin_location)
                    return
                }

                var dataNeedsLoading = false
                // getSearchAllZone fills stateList and citiesByState but not cityList, which only
                // showZone1Dialog refills. So this branch reloads the zones without opening the
                // city dialog.
                if (cityList.isEmpty()) {
                    dataNeedsLoading = true
                }

                if (dataNeedsLoading) {
                    apiSearchAllZone()
                    return
                } else {
                    showZone2Dialog()
                }
            }

            notFoundLayout -> {
                // Builds a blank CenterModel that carries only the chosen region and opens the
                // detail screen, so a center missing from the results can be registered.
                if (type == 0) {
                    val registerItem = CenterModel()
                    val addr = CenterAddress()
                    // Blank region values are left unset on the address.
                    if (state.trim().length > 0) addr.state = state
                    if (city.trim().length > 0) addr.city = city
                    registerItem.setAddress(addr)
                    val intent = Intent(this@SearchAdminActivity, JoinAdminDetailActivity::class.java)
                    intent.putExtra("title", title)
                    intent.putExtra("kind", kind)
                    intent.putExtra("type", type)
                    intent.putExtra("mCenterItem", registerItem.toJson())
                    // The result of request code 3 comes back through onActivityResult.
                    startActivityForResult(intent, 3)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as JoinAdminFindBinding).apply {
            updateUIToolbar(
                includedToolbar.toolbar,
                R.string.find_kindergarten,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background2
            )

            btnSearch.setOnClickListener(this@SearchAdminActivity)
            btnAddress1.setOnClickListener(this@SearchAdminActivity)
            btnAddress2.setOnClickListener(this@SearchAdminActivity)
            btnAddress3.setOnClickListener(this@SearchAdminActivity)

            // Paging starts at 1, so the scroll listener does nothing until a response sets
            // nextPage.
            nextPage = 1
            page = 1
            state = ""
            city = ""

            val myCountryCode = InfoManager.getMyCountryCode()
            // The comparison ignores case, so "kr" also counts.
            isKorea = myCountryCode.equals("KR", ignoreCase = true)

            // An absent extra gives -1, which is nonzero and therefore takes the registered-center
            // search.
            type = intent.getIntExtra("type", -1)

            title = intent.getStringExtra("title")
            kind = intent.getStringExtra("kind")

            listView.onItemClickListener = this@SearchAdminActivity
            listView.adapter = adapter
            // Loads the next page once scrolling stops at the end of the list.
            listView.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    if (view.isShown) {
                        // 0 is AbsListView.SCROLL_STATE_IDLE.
                        if (scrollState == 0) {
                            // lastVisiblePosition is zero-based. For example, with 20 items and
                            // the last item (index 19) visible, 19 + 1 = 20 is at least getCount()
                            // of 20, so the next page is requested.
                            val lastVisible = view.lastVisiblePosition + 1
                            // Example: with page 1 and nextPage 2, page becomes 2 and one request
                            // is sent. A response whose next is 0 stops further loads.
                            if (lastVisible >= adapter.getCount() && page < nextPage && nextPage > 0) {
                                page++
                                if (type == 0) {
                                    apiSearchUnregisteredCenters()
                                } else {
                                    apiSearchRegisteredCenters()
                                }
                            }
                        }
                    }
                }

                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                }
            })

            lblSearchMessage.setText(R.string.setup_admin_location)
            edtSearchCenter.setHint(R.string.enter_center_name_and_tel)
            edtSearchCenter.addTextChangedListener(searchWatcher)

            // The keyboard action runs the same search as the search button
            edtSearchCenter.setOnEditorActionListener { v, actionId, event ->
                onClick(btnSearch)
                // Returning true consumes the editor action even when validation stops the search.
                true
            }

            // This must run after type and isKorea are set, because the footer and the location
            // layout depend on both.
            setupFooterView()

            // Zones are fetched up front only for KR. Elsewhere setupFooterView hides the location
            // picker.
            if (isKorea) {
                apiSearchAllZone()
            }
        }
    }

    private fun apiSearchAllZone() {
        // All three wrappers follow the same order: queryPopup, then the request, then
        // closeProgress once the request returns.
        apiCoroutineScope.launch {
            queryPopup()
            getSearchAllZone()
            closeProgress()
        }
    }

    private fun apiSearchUnregisteredCenters() {
        apiCoroutineScope.launch {
            queryPopup()
            getSearchUnregisteredCenters()
            closeProgress()
        }
    }

    private fun apiSearchRegisteredCenters() {
        apiCoroutineScope.launch {
            queryPopup()
            getSearchRegisteredCenters()
            closeProgress()
        }
    }

    /**
     * Responses other than Success are ignored without any message.
     */
    private suspend fun getSearchAllZone() {
        val response = joinRepository.getAddressList()
        when (response) {
            is ApiResult.Success -> {
                // The dialog and the list mutations run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    (response.body as AddressList?)?.let { body ->
                        if (body.results == null || body.results.size < 1) {
                            ConfirmDialog.Builder()
                                .with(this@SearchAdminActivity)
                                .content(R.string.no_search_results)
                                .build()
                                .show()
                        }
                        for (addr in body.results) {
                            stateList.add(addr.state.name)
                            // A repeated state name adds a second stateList entry, and the last
                            // cities list for that name wins.
                            citiesByState[addr.state.name] = addr.state.cities
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private suspend fun getSearchRegisteredCenters() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["country_code"] = InfoManager.getMyCountryCode()

        // Outside KR, the search is narrowed only by country code and, if given, the keyword.
        if (isKorea) {
            params["state"] = state
            params["city"] = city
        }

        // A blank query omits "q" entirely, which requests every center in the region.
        if (query.trim().length > 0) {
            params["q"] = query
        }

        val response = centerRepository.getCenterSearch(params)
        when (response) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (response.body as CenterList?)?.let { body ->
                        if (body.count == 0) {
                            showAlertToast(R.string.no_search_results)
                        }
                        // previous below 1 marks the first page, so old items are cleared. For
                        // example, page 1 with previous 0 replaces the list, and page 2 with
                        // previous 1 appends to it.
                        if (body.previous < 1) {
                            adapter.clearItems()
                        }
                        for (i in body.results.indices) {
                            val model = body.results[i]
                            // Each CenterList result is copied into a SearchModel because the
                            // adapter only holds SearchModel, and the id is widened to Long.
                            val item = SearchModel()
                            item.id = model.id.toLong()
                            item.name = model.name
                            item.phone = model.phone
                            item.address = model.address
                            item.is_joined = model.is_joined
                            adapter.addItem(item)
                        }
                        // This value drives the scroll listener's next-page check.
                        nextPage = body.next
                        updateResultCount(body.count)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the same parameters as getSearchRegisteredCenters but queries joinRepository. Its
     * results are added to the adapter directly, without conversion.
     */
    private suspend fun getSearchUnregisteredCenters() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["country_code"] = InfoManager.getMyCountryCode()

        if (isKorea) {
            params["state"] = state
            params["city"] = city
        }

        if (query.trim().length > 0) {
            params["q"] = query
        }

        val response = joinRepository.getSearchList(params)
        when (response) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (response.body as SearchList?)?.let { body ->
                        val lastVisible = (binding as JoinAdminFindBinding).listView.lastVisiblePosition
                        // An empty page shows a confirm dialog with the admin-specific message,
                        // but clearing and the count update still run.
                        if (body.results.isEmpty()) {
                            ConfirmDialog.show(this@SearchAdminActivity, R.string.no_search_results_admin)
                        }
                        if (body.previous < 1) {
                            adapter.clearItems()
                        }
                        if (body.results.isNotEmpty()) {
                            adapter.addItems(body.results)
                        }
                        nextPage = body.next
                        adapter.notifyDataSetChanged()
                        (binding as JoinAdminFindBinding).apply {
                            listView.smoothScrollToPosition(
                                if (page <= 1) {
                                    0
                                } else {
                                    lastVisible
                                }
                            )
                        }
                        updateResultCount(body.count)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * With nextPage at 0, the scroll listener cannot load more until a response sets it again.
     */
    fun updateGatheringData() {
        adapter.clearItems()
        page = 1
        nextPage = 0
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows the footer's not-found text after every search, whatever the count. For type 0 it also
     * reveals the tappable register layout.
     */
    internal fun updateResultCount(count: Int) = with(binding as JoinAdminFindBinding) {
        if (type == 0) {
            notFoundLabel?.setText(R.string.notfound_center)
            notFoundLayout?.visibility = View.VISIBLE
        } else {
            notFoundLabel?.setText(R.string.notfound_center_others)
        }
        notFoundLabel?.visibility = View.VISIBLE

        layoutKindergarten.visibility = View.VISIBLE
        // The count label is hidden at zero, but its text is still updated.
        lblSearchCount.visibility = if (count == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        lblSearchCount.text = getString(R.string.join_center_search_count, count)
    }

    /**
     * The first matching rule wins, and an empty message means valid. For example, a KR user with
     * a state but no city gets the location message. Outside KR, only the keyword is checked.
     */
    fun validateValues(showMessage: Boolean): Boolean = with(binding as JoinAdminFindBinding) {
        val message = when {
            isKorea && lblAddress1.visibility == View.VISIBLE && lblAddress1.text.length == 0 -> getString(R.string.setup_admin_location)
            isKorea && state.trim().isEmpty() -> getString(R.string.setup_admin_location)
            isKorea && city.trim().isEmpty() -> getString(R.string.setup_admin_location)
            edtSearchCenter.text.toString().trim().length < 1 -> getString(R.string.search_error_empty_keyword)
            else -> ""
        }

        if (message.isNotEmpty()) {
            if (showMessage) showAlertToast(message)
            return false
        }

        return true
    }

    /**
     * Joined centers show a dialog instead of opening a screen. Other centers are converted to
     * CenterModel and passed as JSON to the screen chosen by type.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long): Unit = with(binding as JoinAdminFindBinding) {
        if (position < 0) {
            return
        }

        edtSearchCenter.hideSoftInput()

        val model = adapter.getItem(position)
        if (model != null) {
            val isJoined = model.is_joined
            // A null is_joined is treated as not joined.
            if (isJoined != null) {
                if (isJoined) {
                    showAlreadyJoinedDialog(model)
                    return
                }
            }

            val centerModel = CenterModel()
            centerModel.id = model.id
            centerModel.name = model.name
            centerModel.phone = model.phone
            centerModel.setAddress(model.address)

            var intent: Intent? = null
            // A type outside 0 to 2, such as -1, leaves intent null, so the tap does nothing.
            when (type) {
                0 -> {
                    intent = Intent(this@SearchAdminActivity, JoinAdminDetailActivity::class.java)
                }

                1 -> {
                    intent = Intent(this@SearchAdminActivity, TeacherRegisterActivity::class.java)
                }

                2 -> {
                    intent = Intent(this@SearchAdminActivity, BabyRegisterActivity::class.java)
                }
            }

            if (intent != null) {
                // The "mode" extra from this screen's own launch intent is forwarded and reused as
                // the request code. The default -1 is replaced with 3.
                val mode = getIntent().getIntExtra("mode", -1)
                intent.putExtra("mode", mode)
                intent.putExtra("title", title)
                intent.putExtra("kind", kind)
                intent.putExtra("hashcode", centerModel.identifyPortalCenterData)
                intent.putExtra("mCenterItem", centerModel.toJson())

                val role = getIntent().getStringExtra("role")
                // role is forwarded only when it is not blank.
                if (role != null) {
                    if (role.trim().length > 0) {
                        intent.putExtra("role", role)
                    }
                }

                if (mode == -1) {
                    startActivityForResult(intent, 3)
                } else {
                    startActivityForResult(intent, mode)
                }
            }
        }
    }

    /**
     * Keeps btnSearch enabled only while there is text. When text is deleted down to empty in KR
     * with both a state and a city chosen, it reruns the search with an empty query, which lists
     * every center in that region.
     */
    private val searchWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            with (binding as JoinAdminFindBinding) {
                // 검색값이 있어야만 검색 가능
                val length = edtSearchCenter.text.toString().trim().length
                val haveText = length >= 1
                btnSearch.isEnabled = haveText
                // 문자열 삭제 시!!
                if (before > 0) {
                    if (length == 0 && isKorea) {
                        if (state.trim().length > 0 && city.trim().length > 0) {
                            updateGatheringData()
                            // query becomes empty here, so the request omits "q".
                            query = edtSearchCenter.text.toString().trim()
                            if (type == 0) {
                                apiSearchUnregisteredCenters()
                            } else {
                                apiSearchRegisteredCenters()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picking the current state again changes nothing. A new state clears city, refills cityList
     * from citiesByState and wipes the results.
     */
    private fun showZone1Dialog() {
        if (stateList.isEmpty()) {
            showAlertToast(R.string.no_items)
            return
        }

        val builder = CustomAlertDialog.Builder(this@SearchAdminActivity)
        builder.setTitle(R.string.select_zone1)
        builder.setItems(stateList.toTypedArray()) { dialog, which ->
            val code = stateList[which]
            if (code == state) {
                return@setItems
            }
            state = code
            city = ""

            with(binding as JoinAdminFindBinding) {
                lblAddress2.text = state
                // The city label goes back to its prompt because city was cleared above.
                lblAddress3.setText(R.string.select_zone2)

                cityList.clear()
                if (citiesByState[code] != null) {
                    cityList.addAll(citiesByState[code]!!)
                }

                resetSearchState()
            }
        }
        builder.show()
    }

    /**
     * Hides the result views and empties the field and the list. If clearing the field triggers
     * searchWatcher, city is already empty, so no search starts.
     */
    private fun resetSearchState() = with(binding as JoinAdminFindBinding) {
        layoutKindergarten.visibility = View.GONE
        lblSearchCount.visibility = View.GONE

        notFoundLabel?.visibility = View.GONE
        notFoundLayout?.visibility = View.GONE

        edtSearchCenter.setText("")
        adapter.clearItems()
        adapter.notifyDataSetChanged()
        edtSearchCenter.hideSoftInput()
    }

    /**
     * Picking a new city immediately searches the whole region with an empty keyword, then opens
     * the keyboard so a name can be typed.
     */
    private fun showZone2Dialog() {
        if (cityList.isEmpty()) {
            showAlertToast(R.string.no_items)
            return
        }

        val builder = CustomAlertDialog.Builder(this@SearchAdminActivity)
        builder.setTitle(R.string.select_zone2)
        builder.setItems(cityList.toTypedArray()) { dialog, which ->
            val code = cityList[which]
            if (code == city) {
                return@setItems
            }
            city = code

            with(binding as JoinAdminFindBinding) {
                lblAddress3.text = cityList[which]

                query = ""
                // The watcher is detached while the field is cleared, so clearing it cannot start
                // a second search alongside the one below.
                edtSearchCenter.removeTextChangedListener(searchWatcher)
                edtSearchCenter.setText("")
                edtSearchCenter.addTextChangedListener(searchWatcher)
                btnSearch.isEnabled = false
                adapter.clearItems()
                adapter.notifyDataSetChanged()

                // This resets page to 1 and nextPage to 0, so the following request is treated as
                // a first page.
                updateGatheringData()

                if (type == 0) {
                    apiSearchUnregisteredCenters()
                } else {
                    apiSearchRegisteredCenters()
                }

                edtSearchCenter.requestFocus()
                // The keyboard is forced open for keyword entry.
                toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
        builder.show()
    }

    /**
     * Shows the office number with tap-to-call, plus the center name when it is not blank, and
     * records a popup view event.
     */
    private fun showAlreadyJoinedDialog(model: SearchModel?) {
        val phone: String? = InfoManager.getTalsaroOfficeNumber()
        val layout = View.inflate(this@SearchAdminActivity, R.layout.dialog_already_joined_center, null)
        val dlg = TouchTrackingDialog(this@SearchAdminActivity, R.style.Theme_Dialog_Nude)

        val lblTel = layout.findViewById<TextView>(R.id.lblTel)
        lblTel.setOnClickListener { v: View? -> dialCenter(dlg, phone, this, v) }
        lblTel.text = phone

        val centerNameTextView =
            layout.findViewById<TextView>(R.id.lblCenterName)

        // The name row stays hidden unless the model has a non-blank name.
        centerNameTextView.visibility = View.GONE
        model?.name?.let {
            if (it.trim().length > 0) {
                centerNameTextView.text = it
                centerNameTextView.visibility = View.VISIBLE
            }
        }

        val closeButton = layout.findViewById<TextView>(R.id.lblClose)
        closeButton.setOnClickListener { v: View? ->
            dismissDialog(
                dlg,
                v
            )
        }

        dlg.setContentView(layout)
        dlg.show()

        reportGaEvent("popup", "view", "searchCenter|duplication", 0)
    }

    /**
     * Closes the dialog, then asks for CALL_PHONE through PermissionUtil and passes a lambda that
     * places the call.
     */
    private fun dialCenter(
        dlg: TouchTrackingDialog,
        phone: String?,
        activity: TemplateAppCompatActivity,
        v: View?
    ) {
        dlg.dismiss()

        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        // lifecycleScope ties the request to this activity's lifecycle.
        activity.lifecycleScope.launch {
            val msg = getString(R.string.require_permission_location_for_data_call)
            val permissions = arrayOf(Manifest.permission.CALL_PHONE)
            val msgExternalStorage = getString(R.string.need_permission_call_phone)
            PermissionUtil.requestPermission(
                activity, permissions, msg,
                msgExternalStorage, null,
                getString(R.string.check_problem_btn_appinfo_talsaro),
                {
                    // A missing call handler is caught and shown as a toast instead of crashing.
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        activity.showToast(R.string.no_app_to_be_processed, 3)
                    }
                }
            )
        }
    }

    private fun dismissDialog(dlg: TouchTrackingDialog, v: View?) {
        dlg.dismiss()
    }

    /**
     * Up navigation behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Type 0 gets a footer with a tappable register layout, and other types get a label only. The
     * footer is added as non-selectable, so taps on it do not reach onItemClick.
     */
    private fun setupFooterView() = with(binding as JoinAdminFindBinding) {
        var footerView: View?

        if (type == 0) {
            footerView =
                layoutInflater.inflate(R.layout.activity_join_search_footerview, null)

            notFoundLayout = footerView.findViewById<ConstraintLayout>(R.id.layoutNotFound)
            notFoundLayout?.setOnClickListener(this@SearchAdminActivity)
        } else {
            footerView =
                layoutInflater.inflate(R.layout.activity_join_not_found_center, null)
        }

        listView.addFooterView(footerView, null, false)
        notFoundLabel = footerView.findViewById<TextView>(R.id.lblNotFound)

        // The button stays disabled until searchWatcher sees text.
        btnSearch.isEnabled = false
        // Without the region step, the list area is shown right away.
        if (!isKorea) {
            lblSearchMessage.setText(R.string.setup_admin_search_nursery)
            layoutSetLocation.visibility = View.GONE
            layoutKindergarten.visibility = View.VISIBLE
        }
    }

    /**
     * An inner class, so it can use the activity's layoutInflater and color helpers.
     */
    inner class SearchAdapter : BaseBindingAdapter<SearchAdminAddressBinding, SearchModel>() {

        override fun setupViewBinding(): SearchAdminAddressBinding {
            return SearchAdminAddressBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: SearchAdminAddressBinding, model: SearchModel?, position: Int) {
            val context = this@SearchAdminActivity

            // A null model leaves the row's views untouched.
            model?.let { model->
            binding.lblCenterName.text = model.name
            binding.lblPhoneNumber.text = model.phone
            binding.lblAddress.text = model.fullAddress

            var isJoined = false
            model.is_joined?.let {
                isJoined = it
            }

            // Both branches set the same properties, so the row's colours and icons always match
            // the current model's joined state.
            if (isJoined) {
                binding.lblCenterName.setTextColor((context as TemplateAppCompatActivity).getCompatColor(R.color.joinDisableColor))
                binding.imgAlreadyKids.visibility = View.VISIBLE
                binding.imgGoDetailCenter.visibility = View.GONE

                binding.lblCenterName.isEnabled = false
                binding.lblAddress.setTextColor(context.getCompatColor(R.color.common_text_color_sub))
                binding.lblPhoneNumber.setTextColor(context.getCompatColor(R.color.common_text_color_sub))
            } else {
                binding.lblCenterName.setTextColor(context.getCompatColor(R.color.color_highlight2))
                binding.imgAlreadyKids.visibility = View.GONE
                binding.imgGoDetailCenter.visibility = View.VISIBLE

                binding.lblCenterName.isEnabled = true
                binding.lblAddress.setTextColor(context.getCompatColor(R.color.text_normal))
                binding.lblPhoneNumber.setTextColor(context.getCompatColor(R.color.text_normal))
            }

            }
        }
    }

    companion object
}
