/*
 * Shows one album post inside the shared detail screen, giving BaseDetailActivity its view model,
 * a pager adapter built around one AlbumReadFragment, and the archive list class. onCreate names
 * the analytics menu before the base runs, then binds the view model into the layout the base
 * inflated. A 302 result for REQUEST_MODIFY_ARTICLE is passed on to this screen's caller and the
 * screen closes.
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityMedicationReadBinding
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter

class AlbumReadActivity : BaseDetailActivity<AlbumReadViewModel, AlbumArchiveListActivity>() {
    override val trackScreenName: String
        get() = "\uc568\ubc94_\ub0b4\uc6a9"
    private val viewModelDelegate: AlbumReadViewModel by viewModels()
    override val viewModel: AlbumReadViewModel
        get() = viewModelDelegate
    override fun getArchiveListClass(): Class<*>? = AlbumArchiveListActivity::class.java
    /**
     * Built lazily and only once; the also block stores the single read fragment in fragment while
     * the adapter is being created.
     */
    private val readViewPagerAdapterDelegate by lazy {
        ReadViewPagerAdapter(this, AlbumReadFragment.newInstance().also { fragment = it })
    }
    override fun createAdapter(): ReadViewPagerAdapter = readViewPagerAdapterDelegate

    companion object {
        const val REQUEST_MODIFY_ARTICLE = 0
        const val REQUEST_MODIFY_COMMENT = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_MODIFY_ARTICLE -> when (resultCode) {
                302 -> {
                    setResult(resultCode, data)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "albumDetail"
        super.onCreate(savedInstanceState)
        // When the base has already finished the activity during creation, the binding is left
        // alone.
        if (isFinishing) return
        (binding as ActivityMedicationReadBinding).viewModel = viewModel
    }
}
