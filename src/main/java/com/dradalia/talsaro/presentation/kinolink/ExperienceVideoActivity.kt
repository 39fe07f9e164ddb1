/*
 * Shows a thumbnail for a video on the CDN and, when the play image is tapped, sends the video's
 * URL to whatever app can play it. The tap goes through the view model: the listener calls
 * playVideo, which fires a PlayVideoEvent that uiEventCollect receives and turns into launchVideo.
 * Both URLs are domainRepository.cdn with a string resource appended. The screen slides in from
 * and out to the bottom.
 */
package com.dradalia.talsaro.presentation.kinolink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.dradalia.talsaro.R
import app.databinding.ExperienceVideoBinding
import repository.DomainConfig
import javax.inject.Inject
import logging.AppLog

class ExperienceVideoActivity: GeneratedExperienceVideoActivity() {
    /** Overrides */
    override val bindingInflater: (LayoutInflater) -> ExperienceVideoBinding
        get() = ExperienceVideoBinding::inflate
    private val viewModel: ExperienceVideoViewModel by viewModels()
    override fun initializeViews() {
        binding.run {
            // Gives the layout binding this screen's view model instance.
            viewModel = this@ExperienceVideoActivity.viewModel
            updateUIToolbar(
                includedToolbar.toolbar,
                0,
                R.color.tool_bar_font_common,
                R.color.tool_bar_font_common,
                R.drawable.vic_close_toolbar3
            )

            // The CDN base and the resource path are joined with no separator added.
            Glide.with(this@ExperienceVideoActivity)
                .load(domainRepository.cdn + getString(R.string.kinolink_experence_image_link))
                .into(ivThumbnail)
        }
    }

    override fun initializeListener() {
        binding.ivPlay.setOnClickListener { viewModel.playVideo() }
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            // Going through onBackPressed means closing here also plays the slide-out animation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    override suspend fun uiEventCollect() {
        super.uiEventCollect()
        // Only PlayVideoEvent is acted on; every other event is ignored.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ExperienceVideoViewModel.UiEvent.PlayVideoEvent -> launchVideo()
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super so the slide-down animation applies to this finishing screen.
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides the screen up from the bottom, with no exit animation for the screen beneath it.
        overridePendingTransition(R.anim.slide_in_from_bottom, 0)
    }

    /** Members */
    @Inject
    lateinit var domainRepository: DomainConfig

    /** Methods */
    private fun launchVideo() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)

            val videoUri = Uri.parse(
                domainRepository.cdn + getString(R.string.kinolink_experence_video_link)
            )

            intent.setDataAndType(videoUri, "video/*")
            startActivity(intent)
        } catch (e: Exception) {
            // A null exception message is logged as an empty string.
            AppLog.warn(TAG, e.message ?: "")
            e.printStackTrace()
        }
    }
}
