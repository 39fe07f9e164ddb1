/*
 * Feeds JSON text to CommandFactory's push and API parsers and checks the command classes and
 * fields they build. It then checks the order in which SequenceManager delivers sequenced
 * commands. Push messages come from one helper that fills in the envelope, so each test writes
 * only the command type and payload. The room test writes its own envelope because room pushes are
 * routed by call_type rather than cmd.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.client.SequenceManager
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.EndPushCommand
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.command.room.event.ParticipantEnteredPushCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calls SDK copy's parsing and ordering of the signalling server's commands, which ringing and ending a call rest on. */
@RunWith(RobolectricTestRunner::class)
class CommandFactoryTest {
    /**
     * Builds a push envelope from version 1, the given cmd and type, message_id m- plus the type
     * (for example m-dial), and the payload pasted in as raw JSON. sequence_number defaults to -1.
     */
    private fun push(cmd: String, type: String, payload: String, sequence: Int = -1) =
        """{"version":1,"cmd":"$cmd","type":"$type","message_id":"m-$type","sequence_number":$sequence,"payload":$payload}"""

    @Test
    fun parsesADialPushIntoASequentialCommandOfItsCall() {
        val command = CommandFactory.parsePushCommand(
            push("CALL", "dial", """{"call_id":"c1","is_video_call":true}""", sequence = 3)
        )
        assertTrue(command is DialPushCommand)
        command as DialPushCommand
        // The payload's call_id becomes the command's identifier.
        assertEquals("c1", command.identifier)
        assertEquals(3, command.sequenceNumber)
        assertTrue(command.isVideoCall)
        assertEquals("m-dial", command.messageId)
    }

    @Test
    fun mapsAnUnknownEndResultToUnknownAndAMissingOneToNone() {
        // An end_result the parser doesn't know maps to UNKNOWN, while a missing end_result maps
        // to NONE.
        val unknown = CommandFactory.parsePushCommand(push("CALL", "end", """{"call_id":"c1","end_result":"new_reason"}"""))
        val missing = CommandFactory.parsePushCommand(push("CALL", "end", """{"call_id":"c1"}"""))
        assertEquals(DirectCallEndResult.UNKNOWN, (unknown as EndPushCommand).endResult)
        assertEquals(DirectCallEndResult.NONE, (missing as EndPushCommand).endResult)
    }

    @Test
    fun routesRoomPushesByCallTypeAndDropsUnknownTypes() {
        // trimMargin strips the second line's indentation and leading |, and the line break it
        // keeps is ordinary JSON whitespace.
        val room = """{"version":1,"message_id":"m1","call_type":"room","type":"participant_entered","payload":{"room_id":"r1",
            |"participant":{"participant_id":"p1","user":{"user_id":"u1"},"state":"entered"}}}""".trimMargin()
        val entered = CommandFactory.parsePushCommand(room)
        assertTrue(entered is ParticipantEnteredPushCommand)
        assertEquals("r1", (entered as ParticipantEnteredPushCommand).roomId)
        // An unknown type gives null rather than an exception, and so does JSON whose top level is
        // an array.
        assertNull(CommandFactory.parsePushCommand(push("CALL", "no_such_type", "{}")))
        assertNull(CommandFactory.parsePushCommand("[1,2]"))
    }

    @Test
    fun aHoldWithoutAHolderListGivesAnEmptyList() {
        val pushed = CommandFactory.parsePushCommand(push("CALL", "hold", """{"call_id":"c1","is_peer_on_hold":true}"""))
        val ack = CommandFactory.parsePushCommand(push("CALL", "hold_ack", """{"call_id":"c1"}"""))
        // With no holder list in the payload, both the pushed hold and the hold_ack response give
        // an empty list, not null.
        assertEquals(emptyList<String>(), (pushed as HoldPushCommand).holdedBy)
        assertEquals(emptyList<String>(), (ack as HoldResponse).holdedBy)
    }

    @Test
    fun anErrorFlagWinsOverACommand() {
        // error true makes the result an ErrorResponse carrying the code, even though cmd names a
        // call command.
        val error = CommandFactory.parseApiCommand(null, """{"error":true,"code":400111,"message":"missing","cmd":"CALL"}""")
        assertEquals(400111, (error as ErrorResponse).code)
    }

    @Test
    fun holdsACommandUntilTheOnesBeforeItArrive() {
        val delivered = mutableListOf<Int>()
        // The listener records each delivered command's sequence number.
        val manager = SequenceManager().apply { listener = { delivered += it.sequenceNumber } }
        // Dial pushes are cast to Sequential, the type SequenceManager takes.
        fun dial(sequence: Int) = CommandFactory.parsePushCommand(
            push("CALL", "dial", """{"call_id":"c1"}""", sequence)
        ) as Sequential
        manager.insert(dial(1))
        // Command 1 is held because command 0 hasn't arrived.
        assertEquals(emptyList<Int>(), delivered)
        manager.insert(dial(0))
        manager.insert(dial(-1))
        // Inserting 0 delivers it and then the held 1. The -1 command, the helper's default, is
        // delivered at once, so it comes last here only because it was inserted last.
        assertEquals(listOf(0, 1, -1), delivered)
    }
}
