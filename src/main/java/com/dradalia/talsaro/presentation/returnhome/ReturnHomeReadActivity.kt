/*
 * Shows a full-screen reader whose pager holds one ReturnHomeReadFragment, created lazily and
 * stored in fragment when the base class asks for the adapter. onCreate names the screen, runs
 * base setup, then disables pull-to-refresh and binds the view model.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityMedicationReadBinding
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter

/**
 * 집에 가요. 읽기 최대화면
 */
class ReturnHomeReadActivity : ReturnHomeReadActivityBase() {
	
    private var archiveListClass: Class<*>? = null
    private var active = false

	override val viewModel: ReturnHomeReadViewModel by viewModels()
	
	/**
	 * Swiping follows active, which starts false.
	 */
	override val isSwipeEnabled: Boolean
		get() = active
	
    // The fragment is created and registered before the adapter wraps it
    private val readViewPagerAdapter: ReadViewPagerAdapter by lazy { ReadViewPagerAdapter(this, ReturnHomeReadFragment.newInstance().also { fragment = it }) }
    override fun createAdapter() = readViewPagerAdapter
    
    override fun onCreate(bundle: Bundle?) {
        // Set before super.onCreate so the name is already in place during base setup.
        GA_MENU_NAME = "goHomeDetail"
        super.onCreate(bundle)
        // Skip the binding work when base setup has already ended the activity.
        if (isFinishing) return
        
        (binding as ActivityMedicationReadBinding).swipeRefresh.isEnabled = false
        (binding as ActivityMedicationReadBinding).viewModel = viewModel
	}

    override fun getArchiveListClass(): Class<*>? {
        return this.archiveListClass
    }
}
