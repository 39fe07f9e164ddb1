// Stand-in for the support-chat plugin's message web page model (the plugin and its chat service are not served): the type that
// message items carry; nothing reads its contents here.
package com.dordavel.channel.plugin.android.model.rest

class WebPage
