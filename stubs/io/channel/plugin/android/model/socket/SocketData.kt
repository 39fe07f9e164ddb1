// Stand-in for the support-chat plugin's socket data type (the plugin and its chat socket are not served).
package io.channel.plugin.android.model.socket

interface SocketData
