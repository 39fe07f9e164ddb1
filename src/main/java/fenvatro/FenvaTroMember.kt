package fenvatro

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields are nullable and can be reassigned after construction.
 */
data class FenvaTroMember(
  @JsonName("service_key")
  var serviceKey: String?,
  @JsonName("member_id")
  var memberId: String?,
  @JsonName("member_hash")
  var memberHash: String?
)
