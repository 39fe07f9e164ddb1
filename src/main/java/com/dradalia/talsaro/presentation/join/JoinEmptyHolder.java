/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinEmptyHolder {
}
