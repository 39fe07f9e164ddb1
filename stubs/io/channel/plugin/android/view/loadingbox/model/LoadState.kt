// Stand-in for the support-chat plugin's load states (the plugin is not served): loading, loaded with a value, or
// failed with an error.
package io.channel.plugin.android.view.loadingbox.model

import java.io.Serializable

sealed class LoadState<out T> : Serializable

object LoadingState : LoadState<Nothing>()

data class IdleState<out T>(val value: T) : LoadState<T>()

data class ErrorState(val throwable: Throwable) : LoadState<Nothing>()
