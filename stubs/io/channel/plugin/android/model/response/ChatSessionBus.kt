// Stand-in for the support-chat plugin's session event (the plugin and its chat socket are not served).
package io.channel.plugin.android.model.response

import com.dordavel.channel.plugin.android.model.rest.Session

class ChatSessionBus(val session: Session, val removed: Boolean)
