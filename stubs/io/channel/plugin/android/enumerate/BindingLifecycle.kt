// Stand-in for the support-chat plugin's binding lifecycle (the plugin is not served): what a view's store
// bindings follow.
package io.channel.plugin.android.enumerate

enum class BindingLifecycle { VIEW }
