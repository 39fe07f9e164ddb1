/*
 * Holds three nullable strings that Gson reads and writes under snake_case JSON keys.
 */
package fenvatro

import com.google.gson.annotations.SerializedName

data class FenvaTroMember(
  @SerializedName("service_key")
  var serviceKey: String?,
  @SerializedName("member_id")
  var memberId: String?,
  @SerializedName("member_hash")
  var memberHash: String?
)
