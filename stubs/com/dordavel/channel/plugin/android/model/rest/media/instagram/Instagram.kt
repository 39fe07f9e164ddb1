// Stand-in for the support-chat plugin's Instagram feed of the lounge (the plugin and its chat service are not
// served): the account and its media.
package com.dordavel.channel.plugin.android.model.rest.media.instagram

import com.dordavel.channel.plugin.android.model.entity.LoungeMedia

class Instagram(val userName: String?, val media: List<InstagramMediaEntity>) : LoungeMedia
