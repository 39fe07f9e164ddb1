package com.dradalia.talsaro.medication

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.BaseReadActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.data.ContentLoader
import com.dradalia.talsaro.network.model.medication.MedicationModel

/**
 * Base of the older medication read screens: the request opened by its "wr_id", its text, the
 * request and scheduled dates that each screen words, the report and reply areas, the edit/delete
 * menu, and the hooks through which a screen reads the request and the list around it.
 */
abstract class MedicationReadActivity : BaseReadActivity(R.menu.menu_scheduled_read), ContentLoader {

    var medication: MedicationModel = MedicationModel()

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
        setUpContentView(R.layout.activity_medication_schedule_read, getTitleRes())
        reportLayout = findViewById<View>(R.id.reportLayout)!!
        replyLayout = findViewById<View>(R.id.replyLayout)!!
        findViewById<View>(R.id.menu_cancel)!!.setOnClickListener(this)
        findViewById<View>(R.id.menu_send)!!.setOnClickListener(this)
        swipeRefresh.setOnRefreshListener { api_medication_read() }

        medication.id = intent.getLongExtra("wr_id", -1)
        api_medication_read()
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
    fun <T> handleReadError(response: ApiResponse<T>?): Boolean = handleFailure(response)

    override fun getContentId(): Long = medication.id

    override fun loadContent(id: Long) {
        medication = MedicationModel()
        medication.id = id
        api_medication_read()
    }
}
