/*
 * Shows a horizontally paging banner list that loops endlessly and can advance itself on a timer.
 * setAdapter attaches the layout manager and snap helper, and, when there is more than one page,
 * adds an InfiniteScrollListener2 that jumps from the copied edge pages to the matching real page
 * and refreshes the dot or number indicator. Auto scroll is a loop: autoScroll posts message 1,
 * the handler smooth-scrolls one page, and the listener's idle callback calls autoScroll again.
 * Dragging, a lifecycle pause and stopAutoScroll clear pending messages.
 */
package com.dradalia.talsaro.widget.layout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.adapter.PodBannerAdapter
import com.dradalia.talsaro.R
import app.databinding.InfiniteRotationBinding

/**
 * item > 1 일 경우 idx == 0, pageCount - 1 (pageCount = item count + 2) 은 복제한 item 입니다
 */
class InfiniteRotationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = InfiniteRotationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shared by the RecyclerView, the scroll listener and the handler, which all read the first
     * visible position from it.
     */
    private val layoutManager: LinearLayoutManager
    /**
     * Created in setAdapter only when there is more than one page, and used only inside that
     * branch.
     */
    private lateinit var onScrollListener: InfiniteScrollListener2
    private var selectedIndexListener: ((Int) -> Unit)? = null
    companion object

    fun autoScroll() {
        // Visible indicators mean setupIndicator saw more than one item, so a single or empty
        // banner never auto scrolls.
        if (binding.indicator.visibility == View.VISIBLE || binding.indicatorNumber.visibility == View.VISIBLE) {
            // Clearing first keeps at most one pending message, so repeated calls from idle,
            // resume and unpause do not stack up.
            stopAutoScroll()
            if (autoScrollInterval > 0)
                handler.sendEmptyMessageDelayed(1, autoScrollInterval)
        }

    }

    /**
     * With 3 items pageCount is 5: position 0 shows a copy of the last item, position 4 a copy of
     * the first, and positions 1 to 3 are the real items.
     */
    inner class InfiniteScrollListener2(
        private val indicatorLayout: LinearLayout? = null,
        private val indicatorNumberView: TextView? = null,
        private val pageCount: Int,
        private val itemCount: Int,
        val layoutManager: LinearLayoutManager,
        val stateChanged: (Int) -> Unit
    ) : RecyclerView.OnScrollListener() {

        private fun notifySelectedIndex(position: Int) {
            // Positions 1, 2 and 3 give indices 0, 1 and 2 for three items. Callers pass a
            // position already moved off the copied pages, since position 0 would yield -1.
            val selectedIndex = (position - 1) % itemCount
            selectedIndexListener?.invoke(selectedIndex)
        }

        /**
         * Edge correction waits for IDLE so the snap has finished before the instant jump, which
         * looks seamless because the copy and the real page show the same item.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    val item2ReplaceIdx = when {
                        position == 0 -> { // 앞쪽 복제 item 에 있으면 실제 마지막 item 으로 변경
                            recyclerView.scrollToPosition(pageCount - 2)
                            pageCount - 2
                        }
                        position > 0 && position >= (pageCount-1) -> { // 뒤쪽 복제 item 에 있으면 실제 첫번째 item 으로 변경
                            recyclerView.scrollToPosition(1)
                            1
                        }
                        else -> position
                    }
                    updateIndicator(item2ReplaceIdx)
                    notifySelectedIndex(item2ReplaceIdx)
                }
            }
            // Called for every state, not only IDLE, so the owner can restart or stop auto scroll.
            stateChanged.invoke(newState)
        }

        /**
         * Forward scrolling is corrected as soon as the trailing copy is the first visible page,
         * without waiting for idle; the leading copy is handled only in onScrollStateChanged.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position = layoutManager.findFirstVisibleItemPosition()
            if (position > 0 && position >= (pageCount-1)) { // 뒤쪽 복제 item 에 있으면 실제 첫번째 item 으로 변경
                recyclerView.scrollToPosition(1)
                updateIndicator(1)
            }
        }

        fun updateIndicator(position: Int) {
            indicatorLayout?.let {
                if (it.visibility == View.VISIBLE) {
                    with(it) {
                        // Same mapping as notifySelectedIndex, but over the number of dots:
                        // position 3 with three dots selects dot 2.
                        val selectedIdx = (position - 1) % childCount
                        for (i in 0 until childCount) {
                            val indicator = it.getChildAt(i)
                            indicator.isSelected = (i == selectedIdx)
                        }
                    }
                }
            }
            indicatorNumberView?.let {
                if (it.visibility == View.VISIBLE) {
                    // Shows the page position itself, which for a real page is the one-based item
                    // number, e.g. position 3 of 3 items reads "3 / 3".
                    it.text = StringBuilder().append(position.toString()).append(" / ").append(itemCount).toString()
                }
            }
        }
    }

    @DrawableRes
    private var indicatorDotRes = 0
    private var numberIndicator = false

    private val handler: Handler

    /**
     * > 0 이면 interval 이후로 auto scroll 을 실행한다. 0 이하면 없음
     */
    private var autoScrollInterval: Long = 3000L

    /**
     * Setting true leaves a queued message in place, but the handler skips the scroll, so no idle
     * callback re-arms the loop. Setting false restarts it through autoScroll.
     */
    var pauseAutoScroll: Boolean = false
        set(value){
            field = value

            if (!pauseAutoScroll) {
                autoScroll()
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added only if the tree has a ViewTreeLifecycleOwner; if that lifecycle is already
        // resumed, adding the observer replays onResume and starts auto scroll.
        ViewTreeLifecycleOwner.get(this@InfiniteRotationView)?.lifecycle?.addObserver(lifeCycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewTreeLifecycleOwner.get(this@InfiniteRotationView)?.lifecycle?.removeObserver(lifeCycleObserver)
    }

    private val lifeCycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            stopAutoScroll()
        }

        override fun onResume(owner: LifecycleOwner) {
            autoScroll()
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        handler = object: Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1 && !pauseAutoScroll) {
                    // Targets the page after the first visible one. No new message is posted here;
                    // the next one comes from the idle callback once this scroll stops.
                    binding.rvInfiniteRotation.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition()+1)
                }
            }
        }

        context.obtainStyledAttributes(attrs, StyleableIds.InfiniteRotationView).run {
            try {
                indicatorDotRes = getResourceId(
                    StyleableIds.InfiniteRotationView_indicator_type_dot_src,
                    DrawableResources.ncut_navi_white_xml
                )
                numberIndicator = getBoolean(StyleableIds.InfiniteRotationView_indicator_type_number, false)
            } finally {
                recycle()
            }
        }

        // With a count of 0 both indicators are GONE, so autoScroll does nothing until setAdapter
        // supplies more than one item.
        setupIndicator(0)
    }

    /**
     * Takes the real item count, without the two copies. Dots get one ImageView per item with the
     * first one selected; the counter starts at "0 / n" until updateIndicator runs.
     */
    private fun setupIndicator(itemCount: Int) {
        with(binding) {
            indicator.visibility = GONE
            indicatorNumber.visibility = GONE
            if (itemCount > 1) {
                if (numberIndicator) {
                    indicatorNumber.visibility = VISIBLE
                    indicatorNumber.text = "0 / $itemCount"
                } else {
                    indicator.visibility = VISIBLE

                    for (i in 0 until itemCount) {
                        ImageView(context, null, R.attr.vpiIconPageIndicatorStyle).apply {
                            setImageResource(indicatorDotRes)
                            indicator.addView(this)
                        }
                    }

                    indicator.getChildAt(0).isSelected = true
                }
            }
        }

    }

    fun setAdapter(adapter: PodBannerAdapter) {
        with(binding) {
            rvInfiniteRotation.layoutManager = layoutManager
            rvInfiniteRotation.adapter = adapter
            // 각 아이템들이 동일한 크기라는 전제하에, 아이템이 추가/삭제되어도 RecyclerView 전체 사이즈가 변화하지 않음
            rvInfiniteRotation.setHasFixedSize(true)
            // Snapping makes each scroll settle on a single page, so at IDLE the first visible
            // position is the page being shown.
            PagerSnapHelper().attachToRecyclerView(rvInfiniteRotation)

            setupIndicator(adapter.items.size)

            if (adapter.itemCount > 1) { // item + 2(dummy)
                onScrollListener = InfiniteScrollListener2(
                    indicatorLayout = indicator,
                    indicatorNumberView = indicatorNumber,
                    pageCount = adapter.itemCount,
                    itemCount = adapter.items.size,
                    layoutManager = layoutManager,
                    stateChanged = {
                        when(it) {
                            // Idle re-arms the timer, which keeps auto scroll looping; dragging
                            // cancels it so a touch is not followed by a queued jump.
                            RecyclerView.SCROLL_STATE_IDLE -> autoScroll()
                            RecyclerView.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                            else -> {
                            }
                        }
                    })
                rvInfiniteRotation.addOnScrollListener(onScrollListener)
                // adapter 의 아이템 개수가 1개 초과이면 인덱스가 0인 item 은 복제한 item 으로 사용
                rvInfiniteRotation.scrollToPosition(1) // 실제 첫번째 항목을 1번 인덱스로 설정
                // Sets the dots and counter to the first real item directly, since the listener
                // has not reported a page yet.
                onScrollListener.updateIndicator(position = 1)
            }
        }
    }

    /**
     * The listener gets zero-based real item indices, only after a scroll comes to rest; null
     * removes it.
     */
    fun setSelectedIndexListener(listener: ((Int) -> Unit)?) {
        selectedIndexListener = listener
    }

    fun stopAutoScroll() {
        // Passing null removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only stored; it takes effect the next time autoScroll runs, and a value of zero or less
     * stops scheduling.
     */
    fun setAutoScrollInterval(interval: Long) {
        autoScrollInterval = interval
    }

}
