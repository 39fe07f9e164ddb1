/*
 * Extends the base recycler adapter for lists where rows whose type is TYPE_SECTION_HEADER split
 * the rows into sections. It also serves as the sticky-header callback that decides which header
 * to pin while scrolling. swap rebuilds a position-to-header cache. The other lookups fall back to
 * scanning section widths taken from the header items' SectionItem.sectionCount, caching what they
 * find. Subclasses supply the header layout, header view holders, header binding and the binding
 * used while scrolling.
 */
package com.dradalia.talsaro.adapter

import android.app.Activity
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem

abstract class BaseSectionRecyclerAdapter<T>(
        tClass: Class<T>,
        activity: Activity,
        listener: View.OnClickListener?,
        longClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager) :
    BaseRecyclerAdapter<T>(tClass, activity, listener, longClickListener, recyclerView),
    StickyHeaderDecoration.StickyHeaderCallback {

    private val sections = arrayListOf<TypedItem>()
    /**
     * Keyed by adapter position or section index, and cleared on every swap so stale counts never
     * survive a data change.
     */
    private val cachedSectionForPosition = SparseArray<Int>()
    private val cachedPositionInSection = SparseArray<Int>()
    private val cachedCountForSection = SparseArray<Int>()
    /**
     * A value of -1 means not yet computed.
     */
    private var cachedCount = -1
    private var cachedSectionCount = -1

    private var pinHeaders = false

    /**
     * Renaming the generated getter to sectionView() keeps it from clashing on the JVM with the
     * explicit getSectionView() below.
     */
    @get:JvmName("sectionView")
    var sectionView: View

    fun getSectionView(): View = sectionView

    /** The rows' model class. */
    val itemClass: Class<T>
        get() = tClass

    /**
     * The section headers of the list (SectionItems) and the current section's position, which
     * the screens' getMakeListItem rebuild; some screens name them sections(), getSectionList(),
     * setCurrentSectionPosition() or sectionViewType.
     */
    @get:JvmName("sectionList")
    val sectionList = arrayListOf<SectionItem>()
    /**
     * A value of -1 means no section is selected. sectionViewType reads and writes this same
     * field.
     */
    var sectionPosition = -1

    fun sections(): ArrayList<SectionItem> = sectionList

    fun getSectionList(): ArrayList<SectionItem> = sectionList

    fun setCurrentSectionPosition(position: Int) {
        sectionPosition = position
    }

    var sectionViewType: Int
        @JvmName("sectionViewType") get() = sectionPosition
        @JvmName("sectionViewType") set(value) {
            sectionPosition = value
        }

    protected val history: ArrayList<TypedItem>
        get() = sections

    protected fun setCachedCount(cachedCount: Int) {
        this.cachedCount = cachedCount
    }

    /**
     * headerLayout is read here while the base class is being constructed, before subclass
     * property initializers run. It must therefore be a getter or a constant rather than a stored
     * value.
     */
    init {
        recyclerView.layoutManager = linearLayoutManager
        sectionView = LayoutInflater.from(activity).inflate(headerLayout, mRecyclerView, false)
    }

    // Section count stored on the header item at the given index, 0 for other items
    private fun getSectionCountWorker(index: Int): Int {
        if (index > -1 && items.size > index) {
            return items[index].takeIf { it.type == TYPE_SECTION_HEADER }?.let { (it.`object` as? SectionItem)?.sectionCount } ?: 0
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SECTION_HEADER) {
            onCreateSectionViewHolder(parent, viewType)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Header rows get their section binding first and are then passed to the base binding too.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, idx: Int) {
        if (getItemViewType(idx) == TYPE_SECTION_HEADER) {
            onBindSectionViewHolder(holder, idx)
        }
        super.onBindViewHolder(holder, idx)
    }

    /**
     * Only the three SparseArrays and the section count are reset.
     */
    override fun swap(models: List<*>) {
        super.swap(models)
        cachedSectionForPosition.clear()
        cachedPositionInSection.clear()
        cachedCountForSection.clear()
        cachedSectionCount = -1

        // Map each position to the position of the closest preceding section header
        (0 until this.items.size).fold(0) { header, i ->
            val item = this.items[i]
            // Items [H, a, b, H, c] map to 0, 0, 0, 3, 3. Rows before the first header map to 0.
            val newHeader = if (item.type == TYPE_SECTION_HEADER) i else header
            cachedSectionForPosition.put(i, newHeader)
            newHeader
        }
    }

    /**
     * After a swap every position in range is already cached, so the scan runs only for positions
     * beyond it.
     */
    private fun getSectionForPosition(position: Int) = cachedSectionForPosition.get(position) ?: getSectionForPositionWorker(position)

    /**
     * Each section occupies its row count plus one header slot. With counts [2, 1], section 0
     * spans 0..2 and section 1 spans 3..4. A position outside every span returns 0 and is not
     * cached.
     */
    private fun getSectionForPositionWorker(position: Int): Int {
        val sectionCount = getCachedSectionCount()

        (0 until sectionCount).fold(0) { start, i ->
            val end = start + getCachedCountForSection(i) + 1
            if (start <= position && position < end) return cachedSectionForPosition.put(position, i).run { i }
            end
        }
        return 0
    }

    override fun getHeaderLayout(position: Int) = headerLayout

    override fun getHeaderPositionForItem(position: Int) = if (pinHeaders) 0 else getSectionForPosition(position)

    /**
     * A header position gives -1, because position - start - 1 with position == start. Position 0
     * is looked up as 1, so it yields 0. With counts [2, 1], position 4 has start 3 and gives 0.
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

    abstract override fun onClickHeader()
    abstract override fun getHeaderLayoutView(position: Int): View
    abstract fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onBindSectionViewScrolled(view: View, position: Int)

    abstract val headerLayout: Int

    /**
     * A count of 0 is cached as well, so repeat lookups do not rescan the items.
     */
    private fun getCachedCountForSection(i: Int) = cachedCountForSection.get(i) ?: getSectionCountWorker(i).apply { cachedCountForSection.put(i, this) }

    /**
     * getSectionCount is never below 1, so a cached value is reused on every later call until swap
     * resets it.
     */
    private fun getCachedSectionCount(): Int {
        if (cachedSectionCount >= 0) return cachedSectionCount

        cachedSectionCount = getSectionCount()
        return if (cachedSectionCount <= 0) 0 else cachedSectionCount
    }

    // Number of section headers plus one
    private fun getSectionCount(): Int {
        var count = 1
        val size = itemCount
        if (size > 0) {
            (0 until items.size).forEach { i -> if ((items[i]).type == TYPE_SECTION_HEADER) count++ }
        }

        return count
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        onBindSectionViewScrolled(header, headerPosition)
    }

    /**
     * itemPosition must be a valid index into items.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return items[itemPosition].type == TYPE_SECTION_HEADER
    }

    companion object {

        /**
         * Row view types must differ from this value, since onCreateViewHolder and
         * onBindViewHolder dispatch on it.
         */
        const val TYPE_SECTION_HEADER = 10
    }
}
