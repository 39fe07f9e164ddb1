// Stand-in for the support-chat plugin's language option (the plugin is not served): the type that its settings
// hold; the plugin's own languages are not rebuilt, so none is set.
package com.dordavel.channel.plugin.android.open.option

enum class Language
