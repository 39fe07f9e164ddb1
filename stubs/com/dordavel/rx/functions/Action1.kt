// Stand-in for the support-chat plugin's one-argument callback (the plugin is not served).
package com.dordavel.rx.functions

fun interface Action1<T> {
    fun call(t: T)
}
