// Stand-in for the support-chat plugin's store binders (the plugin is not served): one listener over several
// store values, told each time one of them changes (and again when revoked).
package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

class Binder1<A>(private val a: State<A>) {
    fun bind(action: (A?) -> Unit): StoreBinder = StoreBinder(listOf(a)) { action(a.get()) }
}

class Binder3<A, B, C>(private val dataSource1: State<A>, private val dataSource2: State<B>, private val dataSource3: State<C>) {
    fun bind(action: (A?, B?, C?) -> Unit): StoreBinder =
        StoreBinder(listOf(dataSource1, dataSource2, dataSource3)) { action(dataSource1.get(), dataSource2.get(), dataSource3.get()) }
}

class Binder4<A, B, C, D>(private val a: State<A>, private val b: State<B>, private val c: State<C>, private val d: State<D>) {
    fun bind(action: (A?, B?, C?, D?) -> Unit): StoreBinder =
        StoreBinder(listOf(a, b, c, d)) { action(a.get(), b.get(), c.get(), d.get()) }
}

class Binder2<A, B>(private val a: State<A>, private val b: State<B>) {
    fun bind(action: (A?, B?) -> Unit): StoreBinder = StoreBinder(listOf(a, b)) { action(a.get(), b.get()) }
}
