/*
 * Hosts the medication read screen as a view pager with a single MedicationReadFragment. The
 * Hilt-provided MedicationReadViewModel is handed to the base class and bound into the layout
 * after the base setup.
 */
package com.dradalia.talsaro.presentation.medication

import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import app.databinding.ActivityMedicationReadBinding

class MedicationReadActivity : HiltMedicationReadActivity() {
    override fun getArchiveListClass(): Class<*>? = null

    private val viewModelLazy: Lazy<MedicationReadViewModel> = viewModels()

    /**
     * Building the adapter also stores the fragment in the base class's fragment field, so that
     * field is set only once createAdapter is first called.
     */
    private val readViewPagerAdapter: ReadViewPagerAdapter by lazy {
        val readFragment = MedicationReadFragment.newInstance()
        fragment = readFragment

        ReadViewPagerAdapter(this@MedicationReadActivity, readFragment)
    }

    override fun createAdapter() = readViewPagerAdapter

    override val viewModel: MedicationReadViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "injectionDetail"

        super.onCreate(savedInstanceState)

        // If the base onCreate has already finished the activity, the layout binding is skipped.
        if (isFinishing) return

        (binding as ActivityMedicationReadBinding).viewModel = viewModel
    }

    override val trackScreenName: String
        get() = "투약의뢰서_내용"
}
