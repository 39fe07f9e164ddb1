/*
 * Shows one report in a pager from the base activity, supplying its archive list class, screen
 * name, view model and a one-fragment adapter.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import app.databinding.ActivityMedicationReadBinding

class ReportReadActivity : HiltReportReadActivity() {
    private val archiveListClass = ReportArchiveListActivity::class.java
    override fun getArchiveListClass(): Class<*> = archiveListClass
    override val trackScreenName: String
        get() = "알림장_내용"
    override val viewModel: ReportReadViewModel by viewModels()
    private val adapter by lazy {
        ReadViewPagerAdapter(
            this,
            ReportReadFragment.newInstance().also { fragment = it }
        )
    }
    override fun createAdapter(): ReadViewPagerAdapter = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "memoDetail"
        super.onCreate(savedInstanceState)

        // Stops if the base onCreate already began finishing; the cast throws unless the base
        // binding is ActivityMedicationReadBinding.
        if (isFinishing) return
        (binding as ActivityMedicationReadBinding).setViewModel(viewModel)
    }
}
