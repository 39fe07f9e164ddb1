/*
 * Pairs an int state set with drawable and color resource ids.
 */
package com.dradalia.talsaro.util

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class StateIngredient(
    val stateSet: IntArray = intArrayOf(),
    @DrawableRes val drawableResId: Int,
    @ColorRes val colorResId: Int = 0
) {
    /**
     * equals, hashCode and toString compare, hash and print stateSet by content, since a data
     * class would otherwise treat the IntArray by identity, so two instances with equal arrays are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StateIngredient
        return stateSet.contentEquals(other.stateSet) &&
                drawableResId == other.drawableResId &&
                colorResId == other.colorResId
    }

    override fun hashCode(): Int {
        var result = stateSet.contentHashCode()
        result = 31 * result + drawableResId
        result = 31 * result + colorResId
        return result
    }

    override fun toString(): String {
        return "Ingredient(stateSet=${stateSet.contentToString()}, drawableResId=$drawableResId, colorResId=$colorResId)"
    }
}
