/*
 * A singleton callback that takes a visibility flag and does nothing with it.
 */
package com.dradalia.talsaro

internal object WorkTimeListCallback: (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
    }

}
