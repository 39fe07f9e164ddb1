/*
 * Empty abstract type with no members or behavior of its own.
 */
package com.dradalia.talsaro.presentation.miscsub;

public abstract class MiscSubEmptyBase {

}
