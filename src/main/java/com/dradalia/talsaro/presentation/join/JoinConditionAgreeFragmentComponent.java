/*
 * Declares one method through which a JoinConditionAgreeFragment receives its injected
 * dependencies.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinConditionAgreeFragmentComponent {

    void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment fragment);
}
