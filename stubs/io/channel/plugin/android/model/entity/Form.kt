// Stand-in for the support-chat plugin's form model (the plugin and its chat service are not served): a form that a
// message carries, its inputs by label, and whether it was sent.
package io.channel.plugin.android.model.entity

class Form(val submitted: Boolean = false, val inputs: List<Input> = emptyList()) {
    class Input(val label: String?)
}
