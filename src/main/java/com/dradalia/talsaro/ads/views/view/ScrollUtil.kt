package com.dradalia.talsaro.ads.views.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** The axis a nested list scrolls along. */
enum class Orientation { HORIZONTAL, VERTICAL }

/**
 * Keeps a nested list's swipes from a scrolling parent: once a drag has moved more than
 * threshold pixels along the list's own axis (and more than across it), the parent stops
 * intercepting the gesture.
 */
object ScrollUtil {
    fun requestDisallowScroll(recyclerView: RecyclerView, orientation: Orientation, threshold: Int) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private var startX = 0f
            private var startY = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - startX)
                        val dy = abs(e.y - startY)
                        val along = if (orientation == Orientation.HORIZONTAL) dx else dy
                        val across = if (orientation == Orientation.HORIZONTAL) dy else dx
                        if (along > threshold && along > across) {
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                return false
            }
        })
    }
}
