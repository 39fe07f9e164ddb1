/*
 * Creates the add-member screen's view binding from a LayoutInflater, as a function value.
 */
package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import app.databinding.RollbookAddMemberBinding

internal object RollbookAddMemberBindingInflater : (LayoutInflater) -> RollbookAddMemberBinding {
    /**
     * The one-argument inflate call leaves the inflated root unattached to any parent.
     */
    override fun invoke(inflater: LayoutInflater): RollbookAddMemberBinding {
        return RollbookAddMemberBinding.inflate(inflater)
    }
}
