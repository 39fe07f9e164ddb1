/*
 * Two static, non-final ints with consecutive values, 2131951618 and 2131951619.
 */
package com.dradalia.talsaro;

public abstract class KinolinkIds {
	public static int kinolink_close = 2131951618;
	public static int kinolink_link = 2131951619;
}
