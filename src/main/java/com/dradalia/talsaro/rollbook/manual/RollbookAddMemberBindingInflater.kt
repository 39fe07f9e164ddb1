package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import app.databinding.RollbookAddMemberBinding as ActivityRollbookAddMemberBinding

/**
 * Stateless singleton that inflates the activity's view binding, passed where a
 * LayoutInflater-to-binding function is expected.
 */
internal object RollbookAddMemberBindingInflater : (LayoutInflater) -> ActivityRollbookAddMemberBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRollbookAddMemberBinding {
        return ActivityRollbookAddMemberBinding.inflate(inflater)
    }
}
