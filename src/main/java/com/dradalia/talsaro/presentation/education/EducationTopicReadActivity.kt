/*
 * Shows one education topic on a read-only pager screen. The base class gets its pager adapter
 * from createAdapter, which supplies a single EducationTopicReadFragment. This activity then binds
 * its view model to the layout after the base setup has run.
 */
package com.dradalia.talsaro.presentation.education

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityMedicationReadBinding
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter

class EducationTopicReadActivity : EducationTopicReadActivityBase() {
    override val viewModel: EducationTopicReadViewModel by viewModels()

    // created once on first access
    private val readViewPagerAdapter = lazy {
        ReadViewPagerAdapter(
            this,
            EducationTopicReadFragment.newInstance().also {
                this@EducationTopicReadActivity.fragment = it
            }
        )
    }

    override fun createAdapter(): ReadViewPagerAdapter {
        return readViewPagerAdapter.value
    }

    override val trackScreenName: String
        get() = "교육프로그램_학습내용"
    override fun getArchiveListClass(): Class<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // tracking 정보를 위한 menu name 설정
        GA_MENU_NAME = "activityReportDetail"
        // The menu name is set before super.onCreate, so the base setup already sees it. If that
        // setup finishes the activity, the binding below is skipped.
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }

        (binding as ActivityMedicationReadBinding).viewModel = viewModel
    }
}
