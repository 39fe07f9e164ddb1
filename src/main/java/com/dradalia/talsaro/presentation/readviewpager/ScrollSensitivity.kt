package com.dradalia.talsaro.presentation.readviewpager

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Feeds every touch to a gesture detector that decides whether the parent may intercept;
// the listener is kept in the tag so clearScrollSensitivity can remove it.
fun RecyclerView.setScrollSensitivity(angleThreshold: Int = 25, distanceThreshold: Int = 30) {
    val gesture = GestureDetector(context, ScrollSensitivityListener(this, angleThreshold, distanceThreshold))
    val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gesture.onTouchEvent(e)
            // Returning false only observes the touch; the RecyclerView still handles it normally.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            //do nothing
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            //do nothing
        }
    }
    // Overwrites any tag already set on this view; calling this twice leaves only the latest
    // listener removable.
    tag = touchListener

    addOnItemTouchListener(touchListener)
}

fun RecyclerView.clearScrollSensitivity() {
    (tag as? RecyclerView.OnItemTouchListener)?.let {
        removeOnItemTouchListener(it)
    }
}
