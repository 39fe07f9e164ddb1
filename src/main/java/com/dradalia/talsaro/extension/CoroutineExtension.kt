/*
 * Turns EditText edits into a cold Flow and maps a StateFlow into another StateFlow kept hot in a
 * scope.
 */
package com.dradalia.talsaro.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * The initial value is computed synchronously from the current state, so a state of 3 with x*2
 * starts at 6.
 */
fun <T, K> StateFlow<T>.mapState(scope: CoroutineScope, transform: (T) -> K) =
    this
        .mapLatest { transform(it) }
        .stateIn(scope, SharingStarted.Eagerly, transform(value))

// Emits the current text first, then every change while collected
fun EditText.textChangesToFlow(): Flow<CharSequence?> = callbackFlow {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend never suspends the UI callback; a change is dropped if the buffer is full.
            trySend(s)
        }
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) }

/**
 * initialValue is exposed until the first transform finishes, and mapLatest cancels a transform
 * still running when newer input arrives.
 */
fun <T, K> StateFlow<T>.mapState(scope: CoroutineScope, initialValue: K, transform: suspend (T) -> K) =
    this
        .mapLatest(transform)
        .stateIn(scope, SharingStarted.Eagerly, initialValue)
