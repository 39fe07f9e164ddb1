/*
 * Wraps an access token read from the JSON key "access_token".
 */
package com.dradalia.talsaro.network.model.datacall.call

import com.google.gson.annotations.SerializedName

data class SendBirdTokenModel(@field:SerializedName("access_token") var accessToken: String?)
