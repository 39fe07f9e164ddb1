/*
 * LinearLayoutManager whose child layout pass catches any Exception thrown by the base
 * implementation and prints its stack trace instead of letting it propagate; its constructors pass
 * straight through to the base class.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * onLayoutChildren(Recycler recycler, State state) 에서 exception 자체를 handling 한다.
 */
class WrapLinearLayoutManager : androidx.recyclerview.widget.LinearLayoutManager {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Lets callers use this class's VERTICAL, which equals RecyclerView.VERTICAL.
         */
        const val VERTICAL = androidx.recyclerview.widget.RecyclerView.VERTICAL
    }
}
