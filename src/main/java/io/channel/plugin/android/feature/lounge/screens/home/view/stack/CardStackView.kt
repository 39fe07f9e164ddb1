/*
 * Stacks a list of views as wrapped cards and blends them between two layouts by a progress value
 * from 0 (collapsed) to 1 (expanded). Collapsed, later cards sit behind the first, each inset
 * horizontally and pushed down a little more; expanded, they form a vertical list separated by a
 * margin. expand and collapse move the progress, directly or through a ValueAnimator, and each
 * progress change updates card elevation and requests layout. onMeasure writes each card's box
 * into layoutInfoItems, and onLayout then places every child from those entries.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.stack

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import com.dradalia.talsaro.R
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChCardView
import io.channel.plugin.android.view.base.ChFrameLayout

internal class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Set to the target state at the start of expand or collapse, so it can be true while an
     * animation is still running.
     */
    var expanded = false
        private set

    private var expandProgress = 0F

    private val defaultLayoutInfo = CardStackViewLayoutInfo(
        top = 0,
        left = 0,
        width = 0,
        height = 0
    )

    /**
     * Holds one entry per view given to setViews, in child order; onMeasure fills them and
     * onLayout reads them.
     */
    private var layoutInfoItems = arrayOf<CardStackViewLayoutInfo>()

    /**
     * Kept so a new expand or collapse can cancel a running animation before starting its own.
     */
    private var animator: ValueAnimator? = null

    @Px
    private var cardElevation: Int = 0

    @Px
    private var cardRadius: Int = 0

    @Px
    private var collapsedHorizontalMargin: Int = 0

    @Px
    private var collapsedTopMargin: Int = 0

    @Px
    private var expandedMargin: Int = 0

    private var animationDuration: Long = 0

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardStackView, 0, 0).apply {
            try {
                cardElevation = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_cardElevation, 0)
                cardRadius = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_cardRadius, 0)
                collapsedHorizontalMargin = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_collapsedHorizontalMargin, 0)
                collapsedTopMargin = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_collapsedTopMargin, 0)
                expandedMargin = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_expandedMargin, 0)
                // Read as milliseconds, with 250 used when the attribute is absent.
                animationDuration = getInt(R.styleable.CardStackView_ch_csv_animationDuration, 250).toLong()
            } finally {
                recycle()
            }
        }
        // Without this the platform ignores getChildDrawingOrder and draws children in index
        // order.
        setChildrenDrawingOrderEnabled(true)
    }

    private fun updateProgress(expandProgress: Float) {
        this.expandProgress = expandProgress

        // A single card gets no elevation, since there is nothing stacked beneath it.
        val cardElevationMultiplier = (childCount > 1).ifTrue(1F, 0F)

        children.forEach {
            // Relies on the layout made by createCardView: each child is a frame whose first child
            // is the card.
            val container = it as? ViewGroup ?: return@forEach
            val cardContainer = container.getChildAt(0) as? ChCardView ?: return@forEach
            // Elevation fades as the stack opens: for example, at progress 0.25 a card gets three
            // quarters of the full elevation.
            cardContainer.cardElevation = cardElevation * (1 - expandProgress) * cardElevationMultiplier
        }
        // Card sizes and positions come from expandProgress in onMeasure, so they are only
        // recomputed after this layout request.
        requestLayout()
    }

    fun collapse(animated: Boolean) {
        // A non-animated call still runs, so it can re-apply the collapsed layout even when the
        // stack is already collapsed.
        if (expanded.not() && animated) return
        expanded = false
        animator?.cancel()
        if (animated) {
            animate(1F, 0F)
        } else {
            updateProgress(0F)
        }
    }

    fun expand(animated: Boolean) {
        if (expanded && animated) return
        expanded = true
        animator?.cancel()
        if (animated) {
            animate(0F, 1F)
        } else {
            updateProgress(1F)
        }
    }

    private fun animate(from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
            .setDuration(animationDuration)
        animator.addUpdateListener {
            updateProgress(it.animatedValue as Float)
        }
        animator.start()
        this.animator = animator
    }

    // Draw children in reverse so the first card stays on top of the stack
    override fun getChildDrawingOrder(childCount: Int, index: Int): Int {
        return (childCount - 1) - index
    }

    /**
     * Any child without an entry in layoutInfoItems gets defaultLayoutInfo and is laid out with
     * zero size at the origin.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val infoItems = layoutInfoItems
        val children = children
        children.forEachIndexed { index, view ->
            val info = if (index in 0..infoItems.lastIndex) {
                infoItems[index]
            } else {
                defaultLayoutInfo
            }
            view.layout(
                info.left,
                info.top,
                info.left + info.width,
                info.top + info.height
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val childCount = childCount
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }

        val bottom: Int?
        val height: Int

        val mainCard = getChildAt(0)
        // The first card always spans the full width at its own measured height; the other cards
        // are sized relative to it.
        val mainCardHeight = measureInMatchParent(mainCard, width)
        layoutInfoItems.getOrNull(0)?.update(
            top = 0,
            left = 0,
            width = width,
            height = mainCardHeight
        )

        children.mapIndexed { index, view ->
            index to view
        }.drop(1).forEach { item ->
            val (index, card) = item

            // With width 300, a margin of 10 and progress 0, the card at index 2 is 300 - 40 = 260
            // wide; at progress 1 it is 300 wide.
            val cardWidth = (width - (1 - expandProgress) * (collapsedHorizontalMargin * 2 * index)).toInt()
            val actualHeight = measureInMatchParent(card, width)

            // A card taller than the first card is shrunk to the first card's height when
            // collapsed and grows to its own height as progress reaches 1; a shorter card keeps
            // its height.
            val cardHeight = if (mainCardHeight < actualHeight) {
                mainCardHeight + (actualHeight - mainCardHeight) * expandProgress
            } else {
                actualHeight.toFloat()
            }.toInt()

            val left = ((collapsedHorizontalMargin * index) * (1F - expandProgress)).toInt()

            // Collapsed, the card's bottom sits collapsedTopMargin * index below the first card's
            // bottom. Expanded, it starts below all earlier cards, whose heights were already
            // written during this pass, plus one expandedMargin per gap.
            val top = (collapsedTopMargin * index + mainCardHeight - cardHeight) * (1F - expandProgress) +
                (layoutInfoItems.take(index).fold(0) { acc, info -> acc + info.height } + expandedMargin * index) *
                expandProgress

            measureInMatchParent(card, cardWidth, cardHeight)

            layoutInfoItems.getOrNull(index)?.update(
                top = top.toInt(),
                left = left,
                width = cardWidth,
                height = cardHeight
            )
        }

        val items = layoutInfoItems
        // The view's height is the lowest bottom edge among all cards, or 0 when no entries exist.
        bottom = if (items.isNotEmpty()) {
            items[0].let { view -> view.top + view.height }
                .maxWith((1..items.lastIndex).map { index -> items[index] }.map { view -> view.top + view.height })
        } else null

        height = bottom ?: 0

        setMeasuredDimension(width, height)
    }

    /**
     * Returns the larger of the receiver and every value in the list, or the receiver itself when
     * the list is empty.
     */
    private fun Int.maxWith(other: List<Int>): Int {
        var max = this
        other.forEach {
            if (max < it) {
                max = it
            }
        }
        return max
    }

    private fun createCardView(view: View): View {
        val cardView = ChCardView(context).apply {
            clipChildren = false
            clipToPadding = false
            radius = cardRadius.toFloat()
            setCardBackgroundColor(ColorSpec.TRANSPARENT)
            addView(
                view,
                -1,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Keeps the content anchored to the bottom, so a card shrunk while collapsed
                    // shows the lower part of its view.
                    gravity = Gravity.BOTTOM
                }
            )
        }
        return ChFrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
            addView(cardView)
        }
    }

    fun setViews(views: List<View>) {
        removeAllViews()
        // Fresh zeroed entries, one per view, replace the old ones; onMeasure fills them in.
        layoutInfoItems = Array(views.size) {
            CardStackViewLayoutInfo(
                top = 0,
                left = 0,
                width = 0,
                height = 0
            )
        }
        views.map {
            createCardView(it)
        }.forEach { view ->
            addView(view)
        }
        // Keeps the current progress, so new cards start in the stack's present state and get the
        // matching elevation.
        updateProgress(expandProgress)
    }
}
