/*
 * Shows a memories card with report and album totals and an optional photo mall banner, and
 * reports taps to one integer callback. Nothing can be tapped until onBindView attaches the click
 * listeners. Each tap passes a distinct code from the companion object to onClickButton and then
 * logs an analytics event. setMemories adds up the counts over the list it is given and shows each
 * total capped for display.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.records.PostsInfo
import app.databinding.MemoriesViewBinding

class MainMemoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: MemoriesViewBinding = MemoriesViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives MEMORIAL_REPORT, MEMORIAL_ALBUM or PHOTO_MALL. While it is null, taps only log
     * analytics.
     */
    var onClickButton: ((Int) -> Unit)? = null

    private fun onReportClick(view: View) {
        onClickButton?.invoke(MEMORIAL_REPORT)
        AnalyticsTrackers.trackEvent("mainMoments", "click", "pastReport")
    }

    private fun onAlbumClick(view: View) {
        onClickButton?.invoke(MEMORIAL_ALBUM)
        AnalyticsTrackers.trackEvent("mainMoments", "click", "pastAlbum")
    }

    // 사진몰 클릭 처리
    private fun onPhotoMallClick(view: View) {
        onClickButton?.invoke(PHOTO_MALL)
        AnalyticsTrackers.trackEvent("mainMoments", "click", "photomallBanner")
    }

    fun onBindView() {
        binding.includedViewMemories.cvMemorialReport.setOnClickListener { onReportClick(it) }
        binding.includedViewMemories.cvMemorialAlbum.setOnClickListener { onAlbumClick(it) }
        // 사진몰
        binding.clPhotoMall.setOnClickListener {onPhotoMallClick(it) }
        // The photo mall card stays hidden unless both conditions hold: the country code is "kr"
        // and the "pod" tab is set visible.
        val isPodKr = InfoManager.isEqualCountryCode("kr") && InfoManager.mSettingModel.isVisibleTabMenu("pod")
        binding.cvPhotoMall.visibility = if (isPodKr) {
            View.VISIBLE
        }else {
            View.GONE
        }
    }

    fun setMemories(memories: ArrayList<PostsInfo>) {
        var reportCount = 0;
        var albumCount = 0
        // Each entry adds to both totals. An empty list leaves both at 0, so the card shows "0".
        memories.forEach {
            reportCount += it.report_count
            albumCount += it.album_count
        }
        // Totals up to 9999 show as numbers, and anything above shows "9999". For example, report
        // counts of 5000 and 6000 add up to 11000, which shows as "9999". The album line uses the
        // opposite comparison but gives the same result.
        binding.includedViewMemories.tvMemorialReportCount.text = if (reportCount > MEMORIAL_POST_MAX_COUNT) "9999" else reportCount.toString()
        binding.includedViewMemories.tvMemorialAlbumCount.text = if (albumCount <= MEMORIAL_POST_MAX_COUNT) albumCount.toString() else "9999"
    }

    companion object {
        const val MEMORIAL_REPORT = 0
        const val MEMORIAL_ALBUM = 1
        const val PHOTO_MALL = 2
        const val MEMORIAL_POST_MAX_COUNT = 9999 // 추억보기 카운트 최대값, 이 값을 초과한 경우 9999로 표시한다.
    }
}
