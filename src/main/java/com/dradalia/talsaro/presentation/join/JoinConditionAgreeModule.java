/*
 * Empty abstract class with no members, so it declares no bindings.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinConditionAgreeModule {
}
