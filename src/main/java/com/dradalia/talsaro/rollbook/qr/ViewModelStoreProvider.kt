/*
 * Returns the activity's ViewModelStore, read each time it is invoked.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
