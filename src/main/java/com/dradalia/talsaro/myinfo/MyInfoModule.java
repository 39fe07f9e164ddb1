/*
 * Declares an empty abstract class with no members or annotations.
 */
package com.dradalia.talsaro.myinfo;

public abstract class MyInfoModule {
}
