/*
 * Returns the host activity's ViewModelStore, so view models kept through it share the activity's
 * lifetime.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
