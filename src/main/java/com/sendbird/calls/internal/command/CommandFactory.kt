/*
 * Turns JSON text from API replies and push channels into typed Command objects through one shared
 * Gson instance. parsePushCommand sends room messages (call_type equal to CALL_TYPE_ROOM) to
 * parseRoomPushCommand and everything else to parseDirectCallPushCommand. parseApiCommand checks
 * for an error flag, then a cmd field, then falls back to the request's declared response class.
 * Both sub-parsers first copy envelope fields such as message_id into the nested payload object
 * and then choose a target class by type, so each command class reads envelope and payload data
 * from one flat object. Parsing failures are caught and yield null rather than throwing.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AliveResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CancelResponse
import com.sendbird.calls.internal.command.directcall.CandidatePushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostPushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostResponse
import com.sendbird.calls.internal.command.directcall.DeclinePushCommand
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedPushCommand
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.EndPushCommand
import com.sendbird.calls.internal.command.directcall.EndResponse
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.command.directcall.NoAnswerPushCommand
import com.sendbird.calls.internal.command.directcall.NoAnswerResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutResponse
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndResponse
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomDeletedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationAcceptedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationCanceledPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationDeclinedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationReceivedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.util.EnumDeserializer
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class CommandFactory {
    companion object {
        /**
         * Shared Gson instance, also used to serialize request bodies such as
         * AuthenticateRequest's payload; DirectCallEndResult values go through EnumDeserializer
         * with NONE as defaultEnumValue and UNKNOWN as unknownEnumValue.
         */
        internal val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                DirectCallEndResult::class.java, EnumDeserializer<DirectCallEndResult>(
                    defaultEnumValue = DirectCallEndResult.NONE,
                    unknownEnumValue = DirectCallEndResult.UNKNOWN,
                )
            )
            .create()

        /**
         * Returns the text as a JsonObject, or prints the stack trace and returns null when it is
         * not valid JSON or its top level is not an object; for example "[1]" parses but fails
         * asJsonObject, so the result is null.
         */
        private fun parseJson(jsonString: String?): JsonObject? {
            return try {
                JsonParser.parseString(jsonString).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Handles room-call messages. Each of version, message_id, call_type, type and payload
         * must be present: a missing key makes get return null, the accessor after it throws, and
         * the catch turns that into null. Unlike the other parsers, failures here print nothing.
         */
        private fun parseRoomPushCommand(jsonObject: JsonObject) : Command? {
            return try {
                val version = jsonObject.get("version").asInt
                val messageId = jsonObject.get("message_id").asString
                val callType = jsonObject.get("call_type").asString
                val type = jsonObject.get("type").asString
                val payload = jsonObject.get("payload").asJsonObject ?: JsonObject()

                // Copies the envelope fields into the payload so the target class, deserialized
                // from payload alone, also receives them; this changes the payload object held
                // inside jsonObject as well.
                payload.run {
                    addNullable("version", version)
                    addNullable("message_id", messageId)
                    addNullable("call_type", callType)
                    addNullable("type", type)
                }

                when {
                    // Picks the command class by type; a type matching none of these returns null
                    // without an error.
                    type == Constants.TYPE_PARTICIPANT_ENTERED -> gson.fromJson(payload, ParticipantEnteredPushCommand::class.java)
                    type == Constants.TYPE_PARTICIPANT_CONNECTED -> gson.fromJson(payload, ParticipantConnectedPushCommand::class.java)
                    type == Constants.TYPE_PARTICIPANT_EXITED -> gson.fromJson(payload, ParticipantExitedPushCommand::class.java)
                    type == Constants.TYPE_PARTICIPANT_AUDIO_STATUS_CHANGED -> gson.fromJson(payload, ParticipantAudioStatusChangedPushCommand::class.java)
                    type == Constants.TYPE_PARTICIPANT_VIDEO_STATUS_CHANGED -> gson.fromJson(payload, ParticipantVideoStatusChangedPushCommand::class.java)
                    type == Constants.TYPE_PARTICIPANT_DISCONNECTED -> gson.fromJson(payload, ParticipantDisconnectedPushCommand::class.java)
                    type == Constants.TYPE_CUSTOM_ITEMS_UPDATE -> gson.fromJson(payload, RoomUpdateCustomItemsPushCommand::class.java)
                    type == Constants.TYPE_CUSTOM_ITEMS_DELETE -> gson.fromJson(payload, RoomDeleteCustomItemsPushCommand::class.java)
                    type == Constants.TYPE_ROOM_DELETED -> gson.fromJson(payload, RoomDeletedPushCommand::class.java)
                    type == Constants.TYPE_INVITATION_SENT -> gson.fromJson(payload, RoomInvitationSentPushCommand::class.java)
                    type == Constants.TYPE_INVITATION_CANCELED -> gson.fromJson(payload, RoomInvitationCanceledPushCommand::class.java)
                    type == Constants.TYPE_INVITATION_RECEIVED -> gson.fromJson(payload, RoomInvitationReceivedPushCommand::class.java)
                    type == Constants.TYPE_INVITATION_ACCEPTED -> gson.fromJson(payload, RoomInvitationAcceptedPushCommand::class.java)
                    type == Constants.TYPE_INVITATION_DECLINED -> gson.fromJson(payload, RoomInvitationDeclinedPushCommand::class.java)
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Parses the reply to an API request. request may be null, and then only error replies and
         * messages with cmd produce a result. Invalid JSON returns null before any routing.
         */
        internal fun parseApiCommand(request: Request?, json: String) : Command? {
            val jsonObject = parseJson(json) ?: return null

            try {
                // Error replies come first: {"error": true, ...} becomes ErrorResponse whatever
                // the request was, while error false or absent falls through.
                if (jsonObject.has("error") && jsonObject.get("error").asBoolean) {
                    return gson.fromJson(jsonObject, ErrorResponse::class.java)
                }

                return when {
                    // A cmd field marks a call command rather than a plain reply, so the object
                    // goes through the direct-call parser instead of the request's response class.
                    jsonObject.has("cmd") -> parseDirectCallPushCommand(jsonObject)
                    // Otherwise the raw string is deserialized into the class the request
                    // declares; the cast throws if the result is not an ApiResponse, and the catch
                    // below then returns null.
                    request is Respondable<*> -> gson.fromJson(json, request.responseClass) as ApiResponse
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Handles direct-call messages and is also reached from parseApiCommand for replies with
         * cmd. Login messages and error replies are matched before any envelope handling, so they
         * are deserialized from the whole object rather than from payload.
         */
        internal fun parseDirectCallPushCommand(obj: JsonObject) : Command? {
            try {
                when {
                    obj.has("type") && "login" == obj.get("type").asString
                    -> return gson.fromJson(obj, LoginPushCommand::class.java)
                    obj.has("error") && obj.get("error").asBoolean
                    -> return gson.fromJson(obj, ErrorResponse::class.java)
                }

                // Missing envelope fields get defaults: empty strings for request_id, cmd, type
                // and message_id, and -1 for sequence_number; an empty cmd or type matches no
                // branch below and ends in null.
                val requestId = if(obj.has("request_id")) obj.get("request_id").asString else ""
                val command = if(obj.has("cmd")) obj.get("cmd").asString else ""
                val type = if(obj.has("type")) obj.get("type").asString else ""
                val messageId = if(obj.has("message_id")) obj.get("message_id").asString else ""
                val sequenceNumber = if(obj.has("sequence_number")) obj.get("sequence_number").asInt else -1
                // payload and delivery_info must be JSON objects when present; any other value
                // makes asJsonObject throw and the catch returns null.
                val payload = if (obj.has("payload")) obj.get("payload").asJsonObject else JsonObject()
                val deliveryInfo = if(obj.has("delivery_info")) obj.get("delivery_info").asJsonObject else JsonObject()

                // Writes the envelope values into payload, replacing same-named keys it already
                // had, so payload {"x":1} with message_id "m" becomes {"x":1,"message_id":"m",...}
                // before deserialization. Because payload is the object held by obj, obj itself is
                // changed too.
                payload.run {
                    addProperty("request_id", requestId)
                    addProperty("message_id", messageId)
                    addProperty("sequence_number", sequenceNumber)
                    add("delivery_info", deliveryInfo)
                }

                // Two-level dispatch on cmd and then type: a known cmd with an unmatched type
                // leaves the inner when without a match and falls to the final return null. The
                // _ACK types map to Response classes, the others to PushCommand classes.
                when(command) {
                    Constants.CALL -> {
                        when(type) {
                            Constants.TYPE_DIAL_ACK                 -> return gson.fromJson(payload, DialResponse::class.java)
                            Constants.TYPE_DIAL                     -> return gson.fromJson(payload, DialPushCommand::class.java)
                            Constants.TYPE_DIAL_RCV                 -> return gson.fromJson(payload, DialReceivedPushCommand::class.java)
                            Constants.TYPE_CANCEL_ACK               -> return gson.fromJson(payload, CancelResponse::class.java)
                            Constants.TYPE_CANCEL                   -> return gson.fromJson(payload, CancelPushCommand::class.java)
                            Constants.TYPE_ACCEPT_ACK               -> return gson.fromJson(payload, AcceptResponse::class.java)
                            Constants.TYPE_ACCEPT                   -> return gson.fromJson(payload, AcceptPushCommand::class.java)
                            Constants.TYPE_OTHER_DEVICE_ACCEPTED    -> return gson.fromJson(payload, OtherDeviceAcceptedPushCommand::class.java)
                            Constants.TYPE_DECLINE_ACK              -> return gson.fromJson(payload, DeclineResponse::class.java)
                            Constants.TYPE_DECLINE                  -> return gson.fromJson(payload, DeclinePushCommand::class.java)
                            Constants.TYPE_END_ACK                  -> return gson.fromJson(payload, EndResponse::class.java)
                            Constants.TYPE_END                      -> return gson.fromJson(payload, EndPushCommand::class.java)
                            Constants.TYPE_NO_ANSWER_ACK            -> return gson.fromJson(payload, NoAnswerResponse::class.java)
                            Constants.TYPE_NO_ANSWER                -> return gson.fromJson(payload, NoAnswerPushCommand::class.java)
                            Constants.TYPE_TIMEOUT_ACK              -> return gson.fromJson(payload, TimeoutResponse::class.java)
                            Constants.TYPE_TIMEOUT                  -> return gson.fromJson(payload, TimeoutPushCommand::class.java)
                            Constants.TYPE_CONNECTION_LOST_ACK      -> return gson.fromJson(payload, ConnectionLostResponse::class.java)
                            Constants.TYPE_CONNECTION_LOST          -> return gson.fromJson(payload, ConnectionLostPushCommand::class.java)
                            Constants.TYPE_UNKNOWN_END_ACK          -> return gson.fromJson(payload, UnknownEndResponse::class.java)
                            Constants.TYPE_UNKNOWN_END              -> return gson.fromJson(payload, UnknownEndPushCommand::class.java)
                            Constants.TYPE_TURN_CHANGED             -> return gson.fromJson(payload, TurnChangedPushCommand::class.java)
                            Constants.TYPE_HOLD_ACK                 -> return gson.fromJson(payload, HoldResponse::class.java)
                            Constants.TYPE_HOLD                     -> return gson.fromJson(payload, HoldPushCommand::class.java)
                        }
                    }
                    // The SGNL branch maps offer, answer, candidate and candidate-removal types to
                    // push commands and TYPE_ALIVE_ACK to AliveResponse.
                    Constants.SGNL -> {
                        when(type) {
                            Constants.TYPE_OFFER            -> return gson.fromJson(payload, OfferPushCommand::class.java)
                            Constants.TYPE_ANSWER           -> return gson.fromJson(payload, AnswerPushCommand::class.java)
                            Constants.TYPE_CANDIDATE        -> return gson.fromJson(payload, CandidatePushCommand::class.java)
                            Constants.TYPE_REMOVE_CANDIDATE -> return gson.fromJson(payload, RemoveCandidatesPushCommand::class.java)
                            Constants.TYPE_ALIVE_ACK        -> return gson.fromJson(payload, AliveResponse::class.java)
                        }
                    }
                    // The COMM branch covers audio, video and recording status and custom item
                    // updates or deletions, each as a push command.
                    Constants.COMM -> {
                        when(type) {
                            Constants.TYPE_AUDIO                -> return gson.fromJson(payload, AudioStatusPushCommand::class.java)
                            Constants.TYPE_VIDEO                -> return gson.fromJson(payload, VideoStatusPushCommand::class.java)
                            Constants.TYPE_CUSTOM_ITEMS_UPDATE  -> return gson.fromJson(payload, UpdateCustomItemsPushCommand::class.java)
                            Constants.TYPE_CUSTOM_ITEMS_DELETE  -> return gson.fromJson(payload, DeleteCustomItemsPushCommand::class.java)
                            Constants.TYPE_RECORDING            -> return gson.fromJson(payload, RecordingStatusPushCommand::class.java)
                        }
                    }
                    // UTIL has only TYPE_LOG, which yields UploadLogsPushCommand.
                    Constants.UTIL -> {
                        when(type) {
                            Constants.TYPE_LOG              -> return gson.fromJson(payload, UploadLogsPushCommand::class.java)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any accessor or Gson failure is printed here and the method returns null.
                e.printStackTrace()
            }
            return null
        }

        /**
         * Entry point for push text given as a string; invalid JSON returns null, otherwise
         * routing matches the JsonObject overload below.
         */
        internal fun parsePushCommand(json: String): Command? {
            val jsonObject = parseJson(json) ?: return null
            return try {
                // Only a call_type exactly equal to CALL_TYPE_ROOM selects room parsing; a missing
                // call_type or any other value is treated as a direct call.
                if (jsonObject.has("call_type") && jsonObject.get("call_type").asString == Constants.CALL_TYPE_ROOM) {
                    parseRoomPushCommand(jsonObject)
                } else
                    parseDirectCallPushCommand(jsonObject)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Same routing for input that is already parsed; the catch covers a call_type whose
         * asString throws.
         */
        internal fun parsePushCommand(jsonObject: JsonObject): Command? {
            return try {
                if (jsonObject.has("call_type") && jsonObject.get("call_type").asString == Constants.CALL_TYPE_ROOM) {
                    parseRoomPushCommand(jsonObject)
                } else
                    parseDirectCallPushCommand(jsonObject)
            } catch (e: Exception) {
                null
            }
        }
    }
}
