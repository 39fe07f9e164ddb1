/*
 * Draws a pinned header over the top of a RecyclerView after its children have been drawn. On each
 * frame it takes the first visible child's adapter position, asks the SectionCallback for a header
 * view, and measures and lays that view out off-screen. It then finds the child lying under the
 * header's bottom edge. If that child is a section, the header is drawn pushed upward with its
 * shadow hidden; otherwise it is drawn at the top with its shadow visible.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val headerType: Int, private val sticky: Boolean, private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Nothing is drawn when the list has no children or the top child has no adapter position.
        val topChild: View = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        // A null view from the callback means the top row has no header to pin.
        val viewHeader = sectionCallback.getHeaderLayoutView(parent, topChildPosition) ?: return

        // The header view is not attached to the list, so it must be measured and laid out here
        // before its bottom edge or height can be used.
        layoutHeader(parent, viewHeader)

        val shadow = viewHeader.findViewById<View>(sectionCallback.getHeaderShadowViewResId())

        // If no child spans the header's bottom edge, nothing is drawn this frame.
        val iterator = findChildAtOffset(parent, viewHeader.bottom)

        if (iterator == null) {
            return
        }
        val childInContact = iterator
        val position = parent.getChildAdapterPosition(childInContact)
        if (position != RecyclerView.NO_POSITION) {
            if (sectionCallback.isSection(position)) {
                shadow?.visibility = View.GONE

                drawPushedHeader(c, viewHeader, childInContact)

            } else {

                shadow?.visibility = View.VISIBLE

                drawHeader(c, viewHeader)

            }
        }
    }

    private fun drawHeader(canvas: Canvas, header: View) {
        canvas.save()

        // The zero translation leaves the canvas unchanged, so the header is drawn at the list's
        // top-left.
        canvas.translate(0f, 0f)
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * Width is forced to the list width minus horizontal padding, while height may grow freely.
     * header.layoutParams must be non-null. Laying the view out at 0,0 makes its bottom equal to
     * its measured height.
     */
    private fun layoutHeader(list: RecyclerView, header: View) {

        val widthSpec = View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY)

        val heightSpec = View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, list.paddingLeft + list.paddingRight, header.layoutParams.width)

        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, list.paddingTop + list.paddingBottom, header.layoutParams.height)


        header.measure(childWidthSpec, childHeightSpec)

        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Returns the first child whose vertical span covers the offset, with top inclusive and bottom
     * exclusive, or null if none does.
     */
    private fun findChildAtOffset(list: RecyclerView, offset: Int): View? {
        val size: Int = list.childCount

        for (i in 0 until size) {
            val child = list.getChildAt(i)
            if (child.bottom > offset && child.top <= offset) {
                return child
            }
        }
        return null
    }

    private fun drawPushedHeader(canvas: Canvas, header: View, nextHeader: View) {

        canvas.save()

        // Places the header's bottom on the next section's top. For example, a header height of
        // 120 and a next-section top of 80 give a shift of -40, leaving 80 pixels of header
        // visible.
        val top: Float = nextHeader.top.toFloat() - header.height

        val translationY = top

        canvas.translate(0f, translationY)

        header.draw(canvas)

        canvas.restore()
    }



    /**
     * isSection marks rows that push the pinned header away. The other two methods supply the
     * header view and the id of its shadow view.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getHeaderLayoutView(list: RecyclerView, position: Int): View?
        fun getHeaderShadowViewResId(): Int

    }
}
