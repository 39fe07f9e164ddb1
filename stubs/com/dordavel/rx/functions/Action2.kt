// Stand-in for the support-chat plugin's bundled two-value callback (the plugin is not served).
package com.dordavel.rx.functions

fun interface Action2<A, B> {
    fun call(a: A, b: B)
}
