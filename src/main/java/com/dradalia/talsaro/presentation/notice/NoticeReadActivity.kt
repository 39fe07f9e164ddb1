/*
 * Notice detail screen built on HiltNoticeReadActivity: it supplies its view model, a one-fragment
 * pager adapter, a tracking screen name and the archive list class, and binds the view model to
 * the layout once base setup has run.
 */
package com.dradalia.talsaro.presentation.notice

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityMedicationReadBinding
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter

class NoticeReadActivity : HiltNoticeReadActivity() {

    override val viewModel: NoticeReadViewModel by viewModels()

    /**
     * On first access this also assigns the inherited fragment property.
     */
    private val readViewPagerAdapter: ReadViewPagerAdapter by lazy {
        val fragment = NoticeReadFragment.newInstance()
        this.fragment = fragment
        ReadViewPagerAdapter(this, fragment)
    }

    override fun createAdapter(): ReadViewPagerAdapter = readViewPagerAdapter

    override val trackScreenName: String
        get() = "공지사항_내용"

    override fun getArchiveListClass(): Class<*> = NoticeArchiveListActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so it already holds this value during base setup.
        GA_MENU_NAME = "noticeDetail"

        super.onCreate(savedInstanceState)

        // Skips binding when the activity is already finishing after base setup.
        if (isFinishing) return

        (binding as ActivityMedicationReadBinding).setViewModel(viewModel)
    }

    companion object {
        const val ERROR_TYPE_MADE_BEFORE_BELONGED = 1.0
        const val DEFAULT = 1
        const val ALL_CLASSES = 2
        const val SPECIFIC_CLASS = 3
        const val JAPAN_ACADEMY = 11
        const val NOTICE = 5
        const val SURVEY = 7
    }
}
