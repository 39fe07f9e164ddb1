/*
 * Builds the medication archive screen with two tabs, drafts and scheduled, each a
 * MedicationArchiveFragment created from a type string. The base ArchiveListActivity asks this
 * class for its pages, names and list loading, and getListApi passes every list request on to the
 * injected ListService's getMedicationList unchanged.
 */
package com.dradalia.talsaro.presentation.medication

import android.os.Bundle
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import javax.inject.Inject
import app.network.api.ListService

class MedicationArchiveListActivity : HiltMedicationArchiveListActivity() {

    @Inject
    lateinit var getArchiveListUseCase: ListService

    /**
     * Reads the "wr_id" extra again on each access and gives -1 when it is absent; getListApi's
     * own latestId parameter shadows this property inside that method.
     */
    val latestId: Long
        get() = intent.getLongExtra("wr_id", -1)

    override fun getPageFragmentList(): List<ArchiveListActivity.PageFragment> = listOf(
            ArchiveListActivity.PageFragment(
                getString(R.string.outgoing),
                MedicationArchiveFragment.newInstance("draft")
            ),
            ArchiveListActivity.PageFragment(
                getString(R.string.scheduled_list),
                MedicationArchiveFragment.newInstance("scheduled")
            )
        )

    override fun getGaMenuGroupName(): String = "medication"

    override fun getTargetDraftKey(): String = "medication_draft"

    override suspend fun getListApi(
        target: String,
        file_limit: Long,
        latestId: Long,
        bundle: HashMap<String, String>
    ): ApiResult {
        return getArchiveListUseCase.getMedicationList(target, file_limit, latestId, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("medicationSaveBox", "medication")
    }
}
