/*
 * A closed set of three data-free navigation signals that a call screen can emit.
 */
package com.dradalia.talsaro.datacall.call

sealed class CallNavigation {
    object Start: CallNavigation()
    object Finish: CallNavigation()
    object Back: CallNavigation()
}
