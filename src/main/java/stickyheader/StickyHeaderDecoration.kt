/*
 * Draws a pinned section header over the top of a RecyclerView and slides it upward when the next
 * header row reaches its bottom edge. Each frame, onDrawOver gets the header view for the first
 * visible row from SectionCallback and lays it out at the origin. It then finds the row touching
 * the header's bottom to choose between pinned and pushed drawing, and both drawing paths refresh
 * clickRect.
 */
package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ViewIdConstants

class StickyHeaderDecoration(
  private val stickyOffset: Int,
  private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

  /**
   * Holds the bounds of the header's ViewIdConstants.tv_edit view as last drawn, shifted by the
   * push offset, and is left unchanged when that view is absent.
   */
  val clickRect = Rect()

  override fun onDrawOver(
    c: Canvas,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.onDrawOver(c, parent, state)

    val topChild = parent.getChildAt(0) ?: return

    val topChildPosition = parent.getChildAdapterPosition(topChild)
    if (topChildPosition == RecyclerView.NO_POSITION) {
      return
    }

    val sectionHeaderView =
      sectionCallback.getHeaderLayoutView(parent, topChildPosition) ?: return

    val topChildGroup = topChild as? ViewGroup

    // Prefer the height of the top child's first view when the top child is a group
    val measureHeight = if (topChildGroup == null || topChildGroup.getChildAt(0) == null) {
      topChild.measuredHeight
    } else {
      topChildGroup.getChildAt(0).measuredHeight
    }

    measureHeader(parent, sectionHeaderView, measureHeight)

    // After layout the header's bottom equals measureHeight, so this finds the row spanning the
    // line just below the pinned header.
    val forwardTopChild = getChildInContact(parent, sectionHeaderView.bottom, stickyOffset) ?: return

    val forwardTopChildPosition = parent.getChildAdapterPosition(forwardTopChild)
    if (forwardTopChildPosition == RecyclerView.NO_POSITION) {
      return
    }

    // A row at or above the list top does not push. Only a section header starting below it does.
    val childInContactWithSectionBottom =
      isOnScreen(forwardTopChild.top) && sectionCallback.isHeader(forwardTopChildPosition)

    if (childInContactWithSectionBottom) {
      //Push the current section header out with the next section header if the contact is happening
      drawPushedHeader(c, sectionHeaderView, forwardTopChild)
    } else {
      //this resets the touch
      drawStickyHeader(c, sectionHeaderView)
    }
  }

  private fun measureHeader(
    parent: RecyclerView,
    sectionHeaderView: View,
    measureHeight: Int
  ) {
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)

    val childWidthSpec = ViewGroup.getChildMeasureSpec(
      widthSpec,
      parent.paddingLeft + parent.paddingRight,
      sectionHeaderView.layoutParams.width
    )

    val childHeightSpec = ViewGroup.getChildMeasureSpec(
      heightSpec,
      parent.paddingTop + parent.paddingBottom,
      measureHeight
    )
    sectionHeaderView.measure(childWidthSpec, childHeightSpec)
    // The header is laid out at the origin with height measureHeight regardless of what it
    // measured, so drawing places it only by canvas translation.
    sectionHeaderView.layout(0, 0, sectionHeaderView.measuredWidth, measureHeight)
  }

  private fun drawStickyHeader(c: Canvas, sectionHeaderView: View) {
    updateClickRect(sectionHeaderView, 0)
    // Save and restore keep the translation from leaking into later drawing on this canvas.
    c.save()
    c.translate(0f, 0f)

    sectionHeaderView.draw(c)
    c.restore()
  }

  private fun drawPushedHeader(
    c: Canvas,
    currentSectionHeaderView: View,
    forwardSectionHeaderView: View
  ) {
    // For example, a 48 px header and a next header row with top 30 shift by -18, so the old
    // header's bottom meets the new one.
    updateClickRect(currentSectionHeaderView, forwardSectionHeaderView.top - currentSectionHeaderView.height)
    c.save()
    c.translate(0f, forwardSectionHeaderView.top.toFloat() - currentSectionHeaderView.height)

    currentSectionHeaderView.draw(c)
    c.restore()
  }

  private fun isOnScreen(top: Int): Boolean {
    // The check is strictly positive, so a row flush with the list top at 0 does not push.
    val childInContactWithSectionBottom = top > 0
    return childInContactWithSectionBottom
  }

  private fun updateClickRect(sectionHeaderView: View, cTop: Int) {
    val clickView = sectionHeaderView.findViewById<TextView>(ViewIdConstants.tv_edit)

    if (clickView != null) {
      clickRect.left = clickView.left
      clickRect.top = clickView.top + cTop
      clickRect.right = clickView.right
      clickRect.bottom = clickView.bottom + cTop
    }

  }

  fun getChildInContact(
    parent: RecyclerView, contactPoint: Int, sectionTop: Int
  ): View? {
    var childInContact: View? = null

    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val child_top = child.top
      // For example, with contactPoint 48 and sectionTop 0, a row spanning -10 to 40 is skipped
      // and a row spanning 40 to 100 is picked.
      if (child.bottom + sectionTop > contactPoint) {
        //This child overlaps the contactPoint
        if (child_top <= contactPoint) {
          childInContact = child
          break
        }
      }
    }
    // This is null when no row spans the contact point, which makes onDrawOver skip drawing the
    // header.
    return childInContact
  }

  interface SectionCallback {

    fun getHeaderLayoutView(list: RecyclerView, position: Int): View?

    fun isHeader(itemPosition: Int): Boolean
  }

}
