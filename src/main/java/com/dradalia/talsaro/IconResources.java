/*
 * Holds one static, non-final int field, ic_launcher.
 */
package com.dradalia.talsaro;

public abstract class IconResources {
	public static int ic_launcher = 2131755008;
}
