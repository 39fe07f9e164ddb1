// Stand-in for the support-chat plugin's marker of initializing methods (the plugin is not served).
package com.dordavel.channel.plugin.android.util

@Retention(AnnotationRetention.SOURCE)
annotation class Initializer
