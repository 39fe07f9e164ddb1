// Stand-in for the support-chat plugin's message form model (the plugin and its chat service are not served): the
// type that message items carry; nothing reads its contents here.
package io.channel.plugin.android.model.entity

class Form
