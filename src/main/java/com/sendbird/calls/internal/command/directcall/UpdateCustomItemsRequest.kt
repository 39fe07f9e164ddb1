/*
 * Builds the PUT request that writes custom key-value items onto a direct call. The call id goes
 * into the URL, and the items go into a JSON body along with an upsert mode. Gson parses the reply
 * into UpdateCustomItemsResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.google.gson.JsonObject

internal class UpdateCustomItemsRequest(
    callId: String,
    private val customItems: Map<String, String>
) : ApiRequest, Respondable<UpdateCustomItemsResponse> {
    override val url: String = "/v1/direct_calls/$callId/custom_items"
    override val method = ApiRequest.HttpRequestMethod.PUT
    /**
     * The body is rebuilt on each read. With an empty map the custom_items key is left out
     * entirely, so the body carries only "mode", as {"mode":"upsert"}.
     */
    override val payload: String
        get() {
            val jsonObj = JsonObject()
            if (customItems.isNotEmpty()) {
                val customItemsObject = JsonObject()
                for ((key, value) in customItems) {
                    customItemsObject.addProperty(key, value)
                }
                jsonObj.add("custom_items", customItemsObject)
            }
            jsonObj.addProperty("mode", "upsert")
            return CommandFactory.gson.toJson(jsonObj)
        }
    override val isSessionTokenRequired = true
    override val responseClass: Class<UpdateCustomItemsResponse> = UpdateCustomItemsResponse::class.java
}
