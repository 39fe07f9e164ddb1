/*
 * Flattens sectioned data into one ListView adapter for PinnedHeaderListView, placing a header row
 * before each section's rows. Subclasses give the section count and each section's rows and views.
 * This class turns a flat position into a (section, position-in-section) pair by walking
 * cumulative section widths. Results are cached in SparseArrays and counters, and only
 * notifyDataSetChanged or notifyDataSetInvalidated clears them. Subclasses must call one of these
 * after any data change. With counts [2, 3], position 0 is header 0, positions 1–2 are rows, 3 is
 * header 1, 4–6 are rows, and the count is 7.
 */
package com.dradalia.talsaro.adapter

import android.database.DataSetObserver
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.dradalia.talsaro.widget.PinnedHeaderListView
import com.dradalia.talsaro.widget.PinnedHeaderBaseAdapter

abstract class SectionedAdapter : PinnedHeaderBaseAdapter(), PinnedHeaderListView.SectionedHeaderAdapter {

    /**
     * A value of -1 means not yet computed.
     */
    private var cachedCount = -1
    private var cachedSectionCount = -1

    private val cachedCountPerSection = SparseArray<Int>()
    private val cachedPositionInSection = SparseArray<Int>()
    private val cachedSectionForPosition = SparseArray<Int>()

    abstract fun getCountForSection(section: Int): Int

    abstract fun getItem(section: Int, position: Int): Any

    abstract fun getItemId(section: Int, position: Int): Long

    abstract fun getItemView(section: Int, position: Int, convertView: View?, parent: ViewGroup?): View

    abstract fun getSectionCount(): Int

    abstract override fun getSectionHeaderView(section: Int, convertView: View?, parent: ViewGroup?): View



    /**
     * The caches are cleared before observers are told, so any lookup they make reads fresh
     * counts.
     */
    override fun notifyDataSetChanged() {
        invalidateCache()
        super.notifyDataSetChanged()
    }

    override fun notifyDataSetInvalidated() {
        invalidateCache()
        super.notifyDataSetInvalidated()
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        super.unregisterDataSetObserver(observer)
    }

    override fun getSectionHeaderViewType(section: Int): Int {
        return 0
    }

    /**
     * All item types come first, followed by one header type.
     */
    override fun getViewTypeCount(): Int {
        return getItemViewTypeCount() + getHeaderViewTypeCount()
    }

    override fun getItemViewType(position: Int): Int {
        val section = getSectionForPosition(position)
        // Offsetting by the item type count keeps header types above the item types 0 to n-1.
        return if (isSectionHeader(position)) getItemViewTypeCount() + getSectionHeaderViewType(section) else getItemViewType(section, getPositionInSectionForPosition(position))
    }

    /**
     * Walks the header positions 0, 3, … for counts [2, 3]. Position 3 matches, and position 4
     * stops at the next header start or runs out and returns false.
     */
    override fun isSectionHeader(position: Int): Boolean {
        val sectionCount = getCachedSectionCount()
        var sectionItemCount = 0
        for (i in 0 until sectionCount) {
            if (position == sectionItemCount) {
                return true
            }
            if (position < sectionItemCount) {
                return false
            }
            sectionItemCount += getCachedCountForSection(i) + 1
        }
        return false
    }

    private fun getCachedCountForSection(section: Int): Int {
        return cachedCountPerSection.get(section) ?: getCountForSection(section).apply {
            cachedCountPerSection.put(section, this)
        }
    }



    private fun getCachedSectionCount(): Int {
        if (cachedSectionCount >= 0) return cachedSectionCount
        return getSectionCount().also { cachedSectionCount = it }
    }

    override fun getCount(): Int {
        if (cachedCount >= 0) return cachedCount
        // Count each section count + 1 (for the section label)
        return (0 until getCachedSectionCount()).fold(0) { count, sectionIndex ->
            count + getCachedCountForSection(sectionIndex) + 1
        }.also { cachedCount = it }
    }

    override fun getItem(position: Int) = getItem(getSectionForPosition(position), getPositionInSectionForPosition(position))

    override fun getItemId(position: Int) = getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position))

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
            if (isSectionHeader(position))
                getSectionHeaderView(getSectionForPosition(position), convertView, parent)
            else
                getItemView(getSectionForPosition(position), getPositionInSectionForPosition(position), convertView, parent)

    override fun isEnabled(position: Int) = !isSectionHeader(position)

    private fun invalidateCache() {
        cachedSectionForPosition.clear()
        cachedPositionInSection.clear()
        cachedCountPerSection.clear()
        cachedCount = -1
        cachedSectionCount = -1
    }

    private fun getHeaderViewTypeCount(): Int {
        return 1
    }

    open fun getItemViewType(section: Int, position: Int): Int {
        return 0
    }

    /**
     * Header rows are disabled, so not all items are enabled.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    open fun getItemViewTypeCount(): Int {
        return 1
    }

    /**
     * A position at or past the total count returns 0 without caching.
     */
    override fun getSectionForPosition(position: Int): Int {
        cachedSectionForPosition.get(position)?.let { return it }

        val sectionCount = getCachedSectionCount()
        (0 until sectionCount).fold(0) { start, i ->
            val end = start + getCachedCountForSection(i) + 1
            if (start <= position && position < end) return cachedSectionForPosition.put(position, i).run { i }
            end
        }
        return 0
    }

    /**
     * The cache is keyed by the adjusted position. With counts [2, 3], position 5 falls in section
     * 1 with start 3 and gives 1, while header position 3 gives -1.
     */
    fun getPositionInSectionForPosition(optPosition: Int): Int {
        val position = if (optPosition == 0) 1 else optPosition
        cachedPositionInSection.get(position)?.let { return it }

        val sectionCount = getCachedSectionCount()
        (0 until sectionCount).fold(0) { start, i ->
            val end = start + getCachedCountForSection(i) + 1
            if (start <= position && position < end) return cachedPositionInSection.put(position, position - start - 1).run { position - start - 1 }
            end
        }
        return 0
    }

}
