/*
 * Declares an abstract class with no fields, constructors or methods.
 */
package com.sendbird.calls.shadow.okio;

public abstract class a_2 {
}
