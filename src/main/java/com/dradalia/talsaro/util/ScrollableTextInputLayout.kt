/*
 * A TextInputLayout that, whenever its error text changes, scrolls its nearest enclosing
 * ScrollView, or failing that its nearest NestedScrollView, far enough that its own bottom edge is
 * visible. The ancestor is looked up once, lazily. The scroll runs after a short delay through
 * delayOnLifecycle.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.dradalia.talsaro.extension.delayOnLifecycle
import kotlin.LazyThreadSafetyMode

class ScrollableTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * The ancestor chain is searched all the way up for a ScrollView first, and only then again
     * for a NestedScrollView. The result, even null, is computed once and never refreshed.
     */
    private val scrollViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        var v: ViewParent? = parent
        while ((v != null) && (v !is ScrollView)) {
            v = v.parent
        }

        (v as? ScrollView) ?: run {
            v = this@ScrollableTextInputLayout.parent
            while ((v != null) && (v !is NestedScrollView)) {
                v = v!!.parent
            }
            (v as? NestedScrollView)
        }
    }

    private val scrollView get() = scrollViewLazy.value

    /**
     * Example: child bottom at 900 in root coordinates, root height 600 and scrollY 100 give dy
     * 200, so the root scrolls down 200. A dy of zero or less means the bottom is already visible.
     */
    private fun computeScrollOffset(root: ViewGroup, child: View): Int? {
        val rect = Rect()
        child.getDrawingRect(rect)
        root.offsetDescendantRectToMyCoords(child, rect)

        val dy = rect.bottom - root.height - root.scrollY
        return if (dy > 0) dy else null
    }

    private fun scrollToView(root: ViewGroup, child: View) {
        val dy = computeScrollOffset(root, child)
        if (dy != null) root.scrollBy(0, dy)
    }

    private fun scrollIfNeeded() {
        scrollView?.let {
            // The delay gives the layout time to apply the new error line before measuring. The
            // scroll view is read again inside the delayed block.
            it.delayOnLifecycle(SCROLL_DELAY) {
                scrollView?.let {
                    scrollToView(it, this@ScrollableTextInputLayout)
                }
            }
        }
    }

    override fun setError(value: CharSequence?) {
        // Compared before super.setError so the old error is seen. Clearing an error also counts
        // as a change and scrolls.
        val errorChanged = error != value
        super.setError(value)
        // Turning error mode off on null drops the error area as well as the text.
        if (value == null) isErrorEnabled = false
        if (errorChanged) scrollIfNeeded()
    }

    companion object {
        private const val SCROLL_DELAY = 160L
    }
}
