package com.dradalia.talsaro.medication

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.data.ContentLoader
import com.dradalia.talsaro.network.ApiErrorHandler
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog

/**
 * Base of the older medication read screens: the request opened by its "wr_id", its text, the
 * request and scheduled dates that each screen words, the report and reply areas, the edit/delete
 * menu, and the hooks through which a screen reads the request and the list around it.
 */
abstract class MedicationReadActivity : TemplateAppCompatActivity(), View.OnClickListener, ContentLoader {

    var medication: MedicationModel = MedicationModel()
    var mProgress: CustomProgressDialog? = null

    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var reportLayout: View
    lateinit var replyLayout: View

    open fun getTitleRes(): Int = R.string.related_to_medication_request

    /** Reads the request whose id is medication.id. */
    abstract fun api_medication_read()

    /** Lays out the parts that depend on the user. */
    open fun updateUI() {}

    open fun styleRequestDesc(lblMedicationRequestDesc: TextView) {}

    open fun styleScheduledDate(lblScheduledDate: TextView) {
        lblScheduledDate.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medication_schedule_read)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitle(getTitleRes())
        swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.SwipeRefresh)!!
        reportLayout = findViewById<View>(R.id.reportLayout)!!
        replyLayout = findViewById<View>(R.id.replyLayout)!!
        findViewById<View>(R.id.menu_cancel)!!.setOnClickListener(this)
        findViewById<View>(R.id.menu_send)!!.setOnClickListener(this)
        swipeRefresh.setOnRefreshListener { api_medication_read() }

        medication.id = intent.getLongExtra("wr_id", -1)
        api_medication_read()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scheduled_read, menu)
        return true
    }

    override fun onClick(v: View) {}

    fun query_popup() {
        if (isFinishing) return
        mProgress = progress
        queryPopup()
    }

    fun reportTiaraEvent(eventName: String, action: String) {
        AnalyticsTrackers.reportEvent(trackScreenName, eventName, action)
    }

    /** Lays out a read request (null: the one held stays). */
    fun applyMedication(model: MedicationModel?) {
        if (model != null) medication = model
        findViewById<TextView>(R.id.lblContent)!!.text = medication.special_note
        styleRequestDesc(findViewById<TextView>(R.id.lblMedicationRequestDesc)!!)
        styleScheduledDate(findViewById<TextView>(R.id.lblScheduledDate)!!)
        updateUI()
        invalidateOptionsMenu()
        swipeRefresh.isRefreshing = false
        onContentLoaded()
    }

    /** The ids of a loaded list page, with the keys of the pages before and after it. */
    fun applyContentList(previous: String?, next: String?, ids: ArrayList<Long?>) {
        onContentListLoaded(previous, next, ArrayList(ids.filterNotNull()))
    }

    /** A failed read: progress and refresh stop, the error goes to the common handler. */
    fun <T> handleReadError(response: ApiResponse<T>?): Boolean {
        mProgress?.let { PopupHelper.closeProgress(it) }
        swipeRefresh.isRefreshing = false
        return response != null && ApiErrorHandler(this, response).handleError()
    }

    override fun getContentId(): Long = medication.id

    override fun loadContent(id: Long) {
        medication = MedicationModel()
        medication.id = id
        api_medication_read()
    }
}
