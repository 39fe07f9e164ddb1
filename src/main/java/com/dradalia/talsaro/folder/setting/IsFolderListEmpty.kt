/*
 * Treats a nullable folder count as empty through the isNullOrZero check.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.util.isNullOrZero

internal object IsFolderListEmpty : (Int?) -> Boolean {
    override fun invoke(size: Int?): Boolean = size.isNullOrZero()
}
