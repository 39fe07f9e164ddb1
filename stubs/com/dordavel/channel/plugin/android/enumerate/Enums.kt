// Stand-in for the support-chat plugin's enumerations (the plugin is not served): the values that its lounge uses.
package com.dordavel.channel.plugin.android.enumerate

/** How a plugin screen opens or closes. */
enum class Transition { NONE, SLIDE_FROM_BOTTOM, SLIDE_FROM_RIGHT }

/** What the plugin tells the app's listener. */
enum class ActionType { MESSENGER_CLOSED }

/** A dialog's preset buttons. */
enum class ButtonType { CANCEL }

/** What a tapped link is. */
enum class LinkType { URL }

/** The chat socket's state. */
enum class SocketStatus { READY }
