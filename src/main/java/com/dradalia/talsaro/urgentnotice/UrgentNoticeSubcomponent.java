/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.dradalia.talsaro.urgentnotice;

public abstract class UrgentNoticeSubcomponent {}
