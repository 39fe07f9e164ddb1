/*
 * Shows an open-board post in a read screen that pages through a single OpenBoardReadFragment.
 * createAdapter hands the base class the adapter, and building it creates the fragment and stores
 * it in fragment. onCreate stops early when the activity is already finishing; otherwise it binds
 * the view model to the layout.
 */
package com.dradalia.talsaro.presentation.openboard

import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import app.databinding.ActivityMedicationReadBinding

class OpenBoardReadActivity : OpenBoardReadHiltActivity() {
    override val viewModel: OpenBoardReadViewModel by viewModels<OpenBoardReadViewModel>()
    /**
     * Because of lazy, the fragment is created and assigned to fragment only on the adapter's
     * first access.
     */
    private val readViewPagerAdapter by lazy { ReadViewPagerAdapter(this@OpenBoardReadActivity, OpenBoardReadFragment.newInstance().also { fragment = it }) }
    override fun getArchiveListClass(): Class<*>? = OpenBoardArchiveListActivity::class.java

    override fun createAdapter() = readViewPagerAdapter

    override val trackScreenName: String
        get() = "\uc5f4\ub9b0\uc18c\ud1b5_\ub0b4\uc6a9"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips binding when the base onCreate has already started finishing the activity.
        if (isFinishing) return
        (binding as ActivityMedicationReadBinding).let {
            it.viewModel = viewModel
        }
    }
}
