/*
 * Reports a drag past the touch slop at the first or last item through the two abstract callbacks,
 * firing at most once until the next reset.
 */
package swipe

import android.view.MotionEvent
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.math.roundToInt
import kotlin.math.abs

abstract class SwipeOutDetector(dpSlop: Int) {
  /**
   * Converts dp to pixels; for example, 8 dp at density 2.5 gives 20 px.
   */
  private val touchSlop = (dpSlop * DeviceUtil.density).roundToInt()

  private var lastX = 0f
  private var swipeOutFired = false

  abstract val currentItem: Int
  abstract val count: Int

  private val isAtStart get() = currentItem == 0
  private val isAtEnd get() = currentItem == count - 1

  abstract fun onSwipeOutAtStart()
  abstract fun onSwipeOutAtEnd()

  fun onInterceptTouchEvent(ev: MotionEvent) {
    if (ev.action == MotionEvent.ACTION_DOWN) {
      onTouchEvent(ev)
    }
  }

  fun onTouchEvent(ev: MotionEvent) {
    val x = ev.x
    when (ev.action) {
      // The baseline and the latch reset only at the first or last item, so at other items they
      // keep their last values.
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
        if (isAtStart || isAtEnd) {
          lastX = x
          swipeOutFired = false
        }
      }
      MotionEvent.ACTION_MOVE -> {
        if (!swipeOutFired && abs(lastX - x) > touchSlop) {
          when {
            lastX < x && isAtStart -> {
              onSwipeOutAtStart()
            }
            lastX > x && isAtEnd -> {
              onSwipeOutAtEnd()
            }
          }
          // The latch is set even when the direction matches neither end, so no further callback
          // fires until a reset.
          swipeOutFired = true
        }
      }
    }
  }
}
