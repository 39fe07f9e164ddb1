/*
 * Lays out fixed-width contact buttons in centered rows and rebuilds them whenever the contact
 * list changes. onMeasure works out how many buttons fit per row and spreads the children over
 * rows. It then stores one Rect per child in positions. onLayout just places each child at its
 * stored Rect, so it depends on the latest measure pass.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.extension.ifTrue

internal class LoungeIntegrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Each assignment removes every child and creates one IntegrationAppButton per contact,
     * copying itemClickListener at that moment. A later change to itemClickListener does not reach
     * existing buttons.
     */
    var appMessengers: List<Contact>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.map {
                IntegrationAppButton(context).also { button ->
                    button.item = it
                    button.listener = this.itemClickListener
                }
            }?.onEach {
                addView(it)
            }
        }
    var itemClickListener: OnIntegrationClickListener? = null

    private val buttonWidthSize =
        ResUtils.getDimen(context, R.dimen.ch_app_messenger_button_width_size)
    private val horizontalSpace =
        ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_horizontal_space)
    private val verticalSpace =
        ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_vertical_space)

    private var positions = emptyList<Rect>()

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        if (childCount <= 0) return
        repeat(childCount) {
            positions[it].apply {
                getChildAt(it).layout(left, top, right, bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // early return
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // get measure size
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        // content count per row
        val totalHorizontalItemCount = measureWidth.let {
            // n buttons fit when n*width + (n-1)*space stays within the available width, and
            // adding one space to both sides gives this division. For example, width 1000, button
            // 200 and space 40 give 1040/240 = 4; the result is never below 1.
            maxOf((it + horizontalSpace) / (buttonWidthSize + horizontalSpace), 1)
        }
        val totalVerticalItemCount =
            childCount / totalHorizontalItemCount + (childCount % totalHorizontalItemCount > 0).ifTrue(1, 0)

        // measure each view
        val itemWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            buttonWidthSize,
            MeasureSpec.EXACTLY
        )
        // An unspecified height lets each button report its natural height.
        val itemHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            0,
            MeasureSpec.UNSPECIFIED
        )

        val childrenHeights = mutableListOf<Int>().also {
            repeat(childCount) { index ->
                getChildAt(index).measure(itemWidthMeasureSpec, itemHeightMeasureSpec)
                it.add(getChildAt(index).measuredHeight)
            }
        }

        val rowItemCount = List(totalVerticalItemCount) { index ->
            (childCount) / totalVerticalItemCount + if ((childCount) % totalVerticalItemCount >= (index + 1)) {
                1
            } else {
                0
            }
        }

        val rowsAndIndexes = List(totalVerticalItemCount) { rowIndex ->
            List(rowItemCount[rowIndex]) { Pair(rowIndex, it) }
        }

        // One (row, column) pair per child in child order, so entry i here matches child i.
        val positionCoordinate = rowsAndIndexes.flatten()

        // Each row is as tall as its tallest child.
        val rowHeights = positionCoordinate
            .mapIndexed { index, pair -> Pair(pair.first, childrenHeights[index]) }
            .groupBy {
                it.first
            }.mapValues {
                it.value.maxOf { entry ->
                    entry.second
                }
            }.toList().sortedBy {
                it.first
            }.map {
                it.second
            }

        // Left centers each row: a row of 4 in width 1000 starts at (1000 - 800 - 120)/2 = 40 and
        // steps 240 per column. Top adds the spacing and heights of all rows above.
        positions = positionCoordinate.mapIndexed { childIndex, coordinate ->
            val (row, index) = coordinate

            // width coordinate
            val left = (
                measureWidth - (buttonWidthSize * rowItemCount[row]) - (
                    horizontalSpace * (rowItemCount[row] - 1)
                    )
                ) / 2 +
                (buttonWidthSize + horizontalSpace) * index + paddingLeft

            // height coordinate
            val top = verticalSpace * row + rowHeights.take(row).sum() + paddingTop

            Rect(
                left,
                top,
                left + buttonWidthSize,
                top + childrenHeights[childIndex]
            )
        }

        // Height is the sum of row heights, plus spacing between rows, plus padding; width keeps
        // the full measured width.
        setMeasuredDimension(
            measureWidth + paddingLeft + paddingRight,
            rowHeights.sum() + (totalVerticalItemCount -1) * verticalSpace + paddingTop + paddingBottom
        )
    }
}
