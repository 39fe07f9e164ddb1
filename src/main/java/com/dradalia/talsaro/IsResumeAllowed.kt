/*
 * Always returns true and checks no state before resuming.
 */
package com.dradalia.talsaro

suspend fun isResumeAllowed(): Boolean = true
