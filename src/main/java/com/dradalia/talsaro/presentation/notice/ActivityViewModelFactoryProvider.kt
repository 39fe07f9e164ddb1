/*
 * Yields the host activity's default view model factory, so view models are built by the
 * activity's factory rather than the fragment's.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> (ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
