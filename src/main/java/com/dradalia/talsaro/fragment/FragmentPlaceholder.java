/*
 * An abstract class with no members, so it holds no state or behavior of its own.
 */
package com.dradalia.talsaro.fragment;

public abstract class FragmentPlaceholder {
}
