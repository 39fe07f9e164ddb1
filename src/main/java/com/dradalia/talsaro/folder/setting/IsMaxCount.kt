/*
 * True only while size is under 20: 19 gives true, 20 gives false.
 */
package com.dradalia.talsaro.folder.setting

internal object IsMaxCount : (Int) -> Boolean {
    override fun invoke(size: Int): Boolean = size < 20
}
