/*
 * An empty abstract class with no members.
 */
package com.dradalia.talsaro.myinfo;

abstract public class MyInfoPlaceholder {
}
