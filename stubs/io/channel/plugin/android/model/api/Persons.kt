// Stand-in for the support-chat plugin's manager and bot models (the plugin and its chat service are not served).
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.ProfileEntity

class Manager(
    val id: String,
    override val name: String?,
    override val avatarUrl: String?,
    val displayAsChannel: Boolean = false,
) : ProfileEntity

class Bot(val id: String, override val name: String?, override val avatarUrl: String?) : ProfileEntity
