/*
 * Supplies a holder whose root is a bare, empty FrameLayout.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.content.Context
import android.widget.FrameLayout

class EmptyViewHolder(context: Context) : BaseCoroutineViewHolder(FrameLayout(context)) {
}
