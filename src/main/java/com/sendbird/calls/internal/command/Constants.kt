/*
 * String identifiers for the calls protocol live here: command category names, message type
 * values, and format strings for quoted log values, plus one shared counter. All are companion
 * members, so each is one process-wide value reached through Constants.
 */
package com.sendbird.calls.internal.command

import java.util.concurrent.atomic.AtomicInteger

internal class Constants {
    companion object {
        /**
         * Upper-case four-letter category names, kept apart from the lower-case snake_case TYPE_
         * values below.
         */
        internal val CALL = "CALL"
        internal val SGNL = "SGNL"
        internal val COMM = "COMM"
        internal val UTIL = "UTIL"
        /**
         * Shared counter starting at 0; AtomicInteger gives each increment a distinct value even
         * when several threads call it at once.
         */
        internal val peerConnectionCounter = AtomicInteger(0)

        internal val CALL_TYPE_ROOM = "room"

        /**
         * Many types come in pairs where the second is the first plus "_ack", for example dial and
         * dial_ack, or end and end_ack.
         */
        internal val TYPE_ALIVE = "alive"
        internal val TYPE_ALIVE_ACK = "alive_ack"
        internal val TYPE_ANSWER = "answer"
        internal val TYPE_OFFER = "offer"
        internal val TYPE_CANDIDATE = "candidate"
        internal val TYPE_REMOVE_CANDIDATE = "remove_candidate"
        internal val TYPE_CUSTOM_ITEMS_UPDATE = "custom_items_update"
        internal val TYPE_CUSTOM_ITEMS_DELETE = "custom_items_delete"
        internal val TYPE_DIAL = "dial"
        internal val TYPE_DIAL_ACK = "dial_ack"
        /**
         * dial_rcv has no _ack partner, unlike dial and dial_ack.
         */
        internal val TYPE_DIAL_RCV = "dial_rcv"
        internal val TYPE_ACCEPT = "accept"
        internal val TYPE_ACCEPT_ACK = "accept_ack"
        internal val TYPE_CANCEL = "cancel"
        internal val TYPE_CANCEL_ACK = "cancel_ack"
        internal val TYPE_CONNECTION_LOST = "connection_lost"
        internal val TYPE_CONNECTION_LOST_ACK = "connection_lost_ack"
        internal val TYPE_DECLINE = "decline"
        internal val TYPE_DECLINE_ACK = "decline_ack"
        internal val TYPE_END = "end"
        internal val TYPE_END_ACK = "end_ack"
        internal val TYPE_NO_ANSWER = "no_answer"
        internal val TYPE_NO_ANSWER_ACK = "no_answer_ack"
        internal val TYPE_TIMEOUT = "timeout"
        internal val TYPE_TIMEOUT_ACK = "timeout_ack"
        internal val TYPE_UNKNOWN_END = "unknown_end"
        internal val TYPE_UNKNOWN_END_ACK = "unknown_end_ack"
        /**
         * From other_device_accepted through log, only hold has an _ack partner.
         */
        internal val TYPE_OTHER_DEVICE_ACCEPTED = "other_device_accepted"
        internal val TYPE_CONNECTED = "connected"
        internal val TYPE_TURN_CHANGED = "turn_changed"
        internal val TYPE_AUDIO = "audio"
        internal val TYPE_VIDEO = "video"
        internal val TYPE_RECORDING = "recording"
        internal val TYPE_HOLD = "hold"
        internal val TYPE_HOLD_ACK = "hold_ack"
        internal val TYPE_LOG = "log"

        /**
         * Room participant and room lifecycle types; none has an _ack partner.
         */
        internal val TYPE_PARTICIPANT_ENTERED = "participant_entered"
        internal val TYPE_PARTICIPANT_CONNECTED = "participant_connected"
        internal val TYPE_PARTICIPANT_EXITED = "participant_exited"
        internal val TYPE_PARTICIPANT_AUDIO_STATUS_CHANGED = "participant_audio_status_changed"
        internal val TYPE_PARTICIPANT_VIDEO_STATUS_CHANGED = "participant_video_status_changed"
        internal val TYPE_PARTICIPANT_DISCONNECTED = "participant_disconnected"
        internal val TYPE_ROOM_DELETED = "room_deleted"

        /**
         * Invitation lifecycle types, one per stage from sent to accepted or declined; none has an
         * _ack partner.
         */
        internal val TYPE_INVITATION_SENT = "invitation_sent"
        internal val TYPE_INVITATION_RECEIVED = "invitation_received"
        internal val TYPE_INVITATION_CANCELED = "invitation_canceled"
        internal val TYPE_INVITATION_ACCEPTED = "invitation_accepted"
        internal val TYPE_INVITATION_DECLINED = "invitation_declined"

        // Format strings for quoted log values
        internal val LOG_PREFIX_SDP = "\"sdp:%s\""
        /**
         * Each holds one %s; LOG_PREFIX_PUSH_TOKEN.format("abc") gives "push_token:abc", with the
         * double quotes kept around the label and the value.
         */
        internal val LOG_PREFIX_PUSH_TOKEN = "\"push_token:%s\""
        internal val LOG_PREFIX_ICE_CANDIDATE = "\"ice_candidate:%s\""
    }
}
