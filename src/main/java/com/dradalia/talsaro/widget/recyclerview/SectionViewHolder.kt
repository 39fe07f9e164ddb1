/*
 * Section header row. Both bind overloads write sectionName to the month label and clear it for a
 * null item; the two-argument form ignores position. Subclasses may override any member. The
 * setters change the container background and show or remove the divider and the margin.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.app.Activity
import android.view.View
import app.databinding.DateSectionBinding

open class SectionViewHolder(private val binding: DateSectionBinding) : BaseCoroutineViewHolder(binding.root) {

    /** The older lists' form: a section row inflated by the list itself. */
    constructor(view: View, activity: Activity) : this(DateSectionBinding.bind(view))

    open fun onBindViewHolder(sectionItem: SectionItem?) {
        binding.lblDateMonth.text = sectionItem?.sectionName
    }

    open fun setBackGroundContainer(resId: Int) {
        binding.layoutSection.setBackgroundResource(resId)
    }

    open fun setVisibleDivider(isVisible: Boolean) {
        // GONE removes the divider from the layout instead of leaving its space empty.
        binding.viewDivider.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    open fun setVisibleMargin(isVisible: Boolean) {
        binding.viewMargin.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    open fun onBindViewHolder(sectionItem: SectionItem?, position: Int) {
        binding.lblDateMonth.text = sectionItem?.sectionName
    }
}
