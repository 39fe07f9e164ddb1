/*
 * Mutable pair of a section's display name and its item count.
 */
package com.dradalia.talsaro.widget.recyclerview

data class SectionItem(var sectionName: String, var sectionCount: Int)
