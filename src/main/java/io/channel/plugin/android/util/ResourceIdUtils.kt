/*
 * Reads resource references from a view's attributes and wraps each as a ColorResourceId or
 * DrawableResourceId, keyed by attribute id. The single-id and list overloads both lead into the
 * vararg overload, which obtains one TypedArray for the sorted ids, resolves each index through
 * the private getResourceId, and recycles the array before returning.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId
import io.channel.plugin.android.model.resource.ResourceIds

internal object ResourceIdUtils {
    private const val DEFAULT_RESOURCE_ID = -1

    @JvmStatic
    fun getResourceId(
        context: Context,
        attributeSet: AttributeSet,
        attributeId: Int
    ): ResourceId? {
        return getResourceIds(context, attributeSet, listOf(attributeId))[attributeId]
    }

    @JvmStatic
    fun getResourceIds(
        context: Context,
        attributeSet: AttributeSet,
        attributeIds: List<Int>
    ): ResourceIds {
        return getResourceIds(context, attributeSet, *attributeIds.toIntArray())
    }

    private fun isColorResId(id: Int, resources: Resources): Boolean {
        val typedValue = TypedValue()
        // Resolving references follows attribute chains to the final value, and only that value's
        // type decides between color and drawable.
        resources.getValue(id, typedValue, true)
        // Check if the TypedValue's data type indicates a color
        return typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
    }

    @JvmStatic
    fun getResourceIds(
        context: Context,
        attributeSet: AttributeSet,
        vararg attributeIds: Int
    ): ResourceIds {
        // obtainStyledAttributes expects sorted attribute ids, and the sequence below sorts the
        // same way so each index lines up with its attribute; e.g. ids [30, 10] read index 0 as
        // 10.
        val typedArray = context.obtainStyledAttributes(attributeSet, attributeIds.sortedArray())
        val resources = context.resources
        val map = attributeIds.asSequence()
            .sorted()
            .mapIndexedNotNull { index, attr ->
                getResourceId(typedArray, resources, index)?.let { resId ->
                    attr to resId
                }
            }
            .toMap()
        typedArray.recycle()
        return ResourceIds(map)
    }

    private fun getResourceId(
        typedArray: TypedArray,
        resources: Resources,
        index: Int,
    ): ResourceId? {
        // Unset attributes return -1 and are left out of the map, so later lookups for them give
        // null.
        val resId = typedArray.getResourceId(index, DEFAULT_RESOURCE_ID)
        if (resId == DEFAULT_RESOURCE_ID) {
            return null
        }
        return when (isColorResId(resId, resources)) {
            true -> ColorResourceId(resId)
            else -> DrawableResourceId(resId)
        }
    }


}
