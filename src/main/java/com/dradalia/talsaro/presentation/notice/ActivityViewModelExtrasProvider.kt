/*
 * Supplies CreationExtras for an activity-scoped view model.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> (CreationExtras))?,
    private val fragment: Fragment,
) : () -> (CreationExtras) {
    /**
     * A passed producer wins; without one, the host activity's default extras are used, and
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
