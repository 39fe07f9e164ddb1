/*
 * Builds the navigation action that leads to the reason-for-deleting-account screen; the action
 * holds only its ID and passes no arguments.
 */
package com.dradalia.talsaro.presentation.withdrawal;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

public abstract class ReasonForDeleteAccountDirections {
    public static NavDirections toReasonForDeleteAccountFragmentAction() {
        return new ActionOnlyNavDirections(ViewIdConstants.to_reason_for_delete_account_fragment_action);
    }
}
