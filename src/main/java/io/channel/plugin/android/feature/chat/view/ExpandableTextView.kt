/*
 * Grows and shrinks a text view by animating its layout height between a line-limited height and
 * the full text height. expand must run first: it measures the height under the current line
 * limit, lifts the limit, measures again, animates between the two, and stores the short height
 * for collapse to reuse. collapse animates back to that stored height and restores the original
 * line limit only when its animation ends. isAnimating makes both calls return early while an
 * animation runs.
 */
package io.channel.plugin.android.feature.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.dordavel.channel.plugin.android.view.textview.ChTextView

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ChTextView(context, attrs, defStyleAttr) {
  companion object {
    private const val AnimatingDuration = 250L
  }

  var isExpanded = false
    private set
  private var isAnimating = false
  /**
   * Read during construction, so it holds the line limit the view was created with; collapse puts
   * it back.
   */
  private val collapsedMaxLines = maxLines
  private var collapsedHeight: Int = 0
  private val expandInterpolator: Interpolator = AccelerateDecelerateInterpolator()
  private val collapseInterpolator: Interpolator = AccelerateDecelerateInterpolator()

  /**
   * Re-measures at the current width with unbounded height, so the result is the height the text
   * needs under the current maxLines; measuredWidth must already come from a layout pass.
   */
  private fun getCurrentMeasuredHeight(): Int {
    measure(
      MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    )

    return measuredHeight
  }

  fun collapse(onAnimationEnd: () -> Unit = {}) {
    if (isAnimating || !isExpanded) return

    isAnimating = true

    // collapsedHeight here is the value set by the last expand, because collapse returns early
    // unless an expand has completed.
    val valueAnimator = ValueAnimator.ofInt(measuredHeight, collapsedHeight).apply {
      addUpdateListener {
        layoutParams = layoutParams.apply {
          height = it.animatedValue as Int
        }
      }

      addListener(object: Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) = Unit
        override fun onAnimationCancel(p0: Animator) = Unit
        override fun onAnimationStart(p0: Animator) = Unit

        override fun onAnimationEnd(p0: Animator) {
          // The limit is restored only now so all lines stay laid out while the height shrinks.
          maxLines = collapsedMaxLines
          isExpanded = false
          isAnimating = false
          onAnimationEnd()
        }
      })

      interpolator = collapseInterpolator
      duration = AnimatingDuration
    }

    valueAnimator.start()
  }

  fun expand(onAnimationEnd: () -> Unit = {}) {
    if (isAnimating || isExpanded) return

    isAnimating = true

    collapsedHeight = getCurrentMeasuredHeight()
    maxLines = Int.MAX_VALUE
    val expandedHeight = getCurrentMeasuredHeight()

    val valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight).apply {
      addUpdateListener {
        layoutParams = layoutParams.apply {
          height = it.animatedValue as Int
        }
      }

      addListener(object: Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) = Unit
        override fun onAnimationCancel(p0: Animator) = Unit
        override fun onAnimationStart(p0: Animator) = Unit

        override fun onAnimationEnd(p0: Animator) {
          isExpanded = true
          isAnimating = false
          onAnimationEnd()
        }
      })

      interpolator = expandInterpolator
      duration = AnimatingDuration
    }

    valueAnimator.start()
  }
}
