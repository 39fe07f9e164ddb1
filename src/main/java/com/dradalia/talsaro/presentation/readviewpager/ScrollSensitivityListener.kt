package com.dradalia.talsaro.presentation.readviewpager

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.atan2

class ScrollSensitivityListener(
    private val recyclerView: RecyclerView,
    private val angleThreshold: Int = 25,
    private val distanceThreshold: Int = 30
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        // Block the parent from intercepting at the start of a gesture; onScroll decides whether to release it
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        return super.onDown(e)
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Angle of the drag from the horizontal, measured from the down event to the current event
        val ySpace = abs(e1.rawY - e2.rawY)
        val xSpace = abs(e1.rawX - e2.rawX)
        val z = atan2(ySpace.toDouble(), xSpace.toDouble())
        // With the defaults, a drag of 40 px across and 10 px down is about 14 degrees, under 25,
        // so it counts as horizontal.
        if (Math.toDegrees(z.toFloat().toDouble()) < angleThreshold) {
            // Release the parent only after the horizontal travel exceeds the threshold, so short
            // sideways jitters stay with the list.
            if (xSpace > distanceThreshold) {//父View拦截判断，角度和方向正确，在同方向滑动后，移动距离超过设定距离就允许viewpager滑动。

                // Intercepción de decisiones de los padres:
                // ver si el ángulo corresponde a la dirección y,
                // permitir que viewpager se mueva después de deslizarse a la misma dirección,
                // la distancia de desplazamiento supera la distancia establecida
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            }
        } else {
            // Steeper drags keep the parent blocked so the list keeps the gesture.
            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
