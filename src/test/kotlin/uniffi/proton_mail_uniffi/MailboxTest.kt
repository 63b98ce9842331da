/*
 * Exercises Mailbox through sessions opened from temporary account files whose lines declare the
 * view mode, labels with local and remote ids, conversations, messages and attachments. Counter
 * implements the update callback and counts notifications, so each test can assert exactly how
 * many times a live query fired after each action. fails runs a suspend block under runBlocking
 * and asserts the exception type. The tests cover opening mailboxes, how far each query's
 * notifications reach, conversation actions, message bodies, attachments and the error variant
 * each bad input yields.
 */
package uniffi.proton_mail_uniffi

import example.openAccount
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import uniffi.proton_api_mail.MailSettingsViewMode
import java.nio.file.Files

class MailboxTest {
    /**
     * Counts are read right after each action returns, so the tests expect notifications to be
     * delivered before the action's call completes.
     */
    private class Counter : MailboxLiveQueryUpdatedCallback {
        var count = 0

        override fun onUpdated() {
            count++
        }
    }

    private fun session(vararg lines: String): MailUserSession {
        // The lines are written one per line to a new temp file, and its path is handed to
        // openAccount.
        val file = Files.createTempFile("account", ".txt")
        Files.write(file, lines.toList())
        return openAccount(file.toString())
    }

    /**
     * block is noinline because it is called inside the lambda given to runBlocking.
     */
    private inline fun <reified E : Throwable> fails(noinline block: suspend () -> Unit) = assertThrows<E> { runBlocking { block() } }

    @Test
    fun `opens a mailbox by inbox, local id and remote id`() = runBlocking<Unit> {
        val ctx = session("view messages", "label 1 in inbox", "label 2 arch")
        val inbox = Mailbox.inbox(ctx)
        assertEquals(1UL, inbox.labelId())
        assertEquals(MailSettingsViewMode.MESSAGES, inbox.viewMode())
        assertEquals(2UL, Mailbox.withLocalId(ctx, 2UL).labelId())
        // The third token of a label line acts as the remote id: "label 2 arch" resolves from
        // "arch" to local id 2.
        assertEquals(2UL, Mailbox.withRemoteId(ctx, "arch").labelId())
    }

    @Test
    fun `a live query is told of changes in its label until it is closed`() = runBlocking<Unit> {
        val ctx = session("label 1 in inbox", "label 2 arch", "conversation 10 1", "conversation 11 2")
        val inbox = Mailbox.inbox(ctx)
        val counter = Counter()
        val query = inbox.newConversationLiveQuery(10, counter)
        // After both star calls the count is 1: the second call repeats the star on 10 and adds
        // 11, which sits in label 2, and the test expects neither to notify the inbox.
        inbox.starConversations(listOf(10UL))
        inbox.starConversations(listOf(10UL, 11UL))
        assertEquals(1, counter.count)
        // Labelling 11 into label 1 brings it into the inbox's scope, so this notifies.
        inbox.labelConversations(1UL, listOf(11UL))
        assertEquals(2, counter.count)
        // Once the query is closed, later changes in the label leave the count at 2.
        query.close()
        inbox.unstarConversations(listOf(10UL))
        assertEquals(2, counter.count)
    }

    @Test
    fun `a conversation's messages query is told when that conversation changes`() = runBlocking<Unit> {
        val ctx = session("label 1 in inbox", "conversation 10 1", "conversation 11 1", "message 100 10 1 text/plain hi")
        val inbox = Mailbox.inbox(ctx)
        val counter = Counter()
        // use closes the query at the end of the block; marking 11 read does not notify, and
        // marking 10 read does, giving 1.
        inbox.newConversationMessagesLiveQuery(10UL, counter).query.use {
            inbox.markConversationsRead(listOf(11UL))
            inbox.markConversationsRead(listOf(10UL))
            assertEquals(1, counter.count)
        }
    }

    @Test
    fun `conversation actions change labels and flags and notify the mailboxes concerned`() = runBlocking<Unit> {
        val ctx = session("label 1 in inbox", "label 2 arch", "conversation 10 1", "message 100 10 1 text/plain hi")
        val inbox = Mailbox.inbox(ctx)
        val archive = Mailbox.withLocalId(ctx, 2UL)
        val inboxCounter = Counter().also { inbox.newConversationLiveQuery(10, it) }
        val archiveCounter = Counter().also { archive.newItemLiveQuery(it) }
        // Compares both counters as a pair, so a failure shows the inbox and archive values
        // together.
        fun step(expectedInbox: Int, expectedArchive: Int, action: () -> Unit) {
            action()
            assertEquals(expectedInbox to expectedArchive, inboxCounter.count to archiveCounter.count)
        }
        // Marking unread is expected to notify neither mailbox, while marking read next notifies
        // the inbox once.
        step(0, 0) { inbox.markConversationsUnread(listOf(10UL)) }
        step(1, 0) { inbox.markConversationsRead(listOf(10UL)) }
        // Moving to label 2 notifies both the inbox the conversation leaves and the archive it
        // enters.
        step(2, 1) { inbox.moveConversations(2UL, listOf(10UL)) }
        step(3, 2) { inbox.labelConversations(1UL, listOf(10UL)) }
        step(4, 3) { inbox.unlabelConversations(1UL, listOf(10UL)) }
        // "in" is label 1's remote id, so this moves the conversation back and notifies both
        // mailboxes.
        step(5, 4) { archive.moveConversationsWithRemoteId("in", listOf(10UL)) }
        // Deleting notifies only the inbox, leaving the archive at 4; afterwards the conversation
        // is gone, so starring it fails.
        step(6, 4) { inbox.deleteConversations(listOf(10UL)) }
        fails<MailboxException.ConversationNotFound> { inbox.starConversations(listOf(10UL)) }
    }

    @Test
    fun `reads a message body`() = runBlocking<Unit> {
        val ctx = session("label 1 in inbox", "conversation 10 1", "message 100 10 0 text/html <p>hi</p>")
        assertEquals("<p>hi</p>", Mailbox.inbox(ctx).messageBody(100UL).body())
    }

    @Test
    fun `loads an attachment`() = runBlocking<Unit> {
        val ctx = session("label 1 in inbox", "attachment 500 some bytes")
        assertArrayEquals("some bytes".toByteArray(), Mailbox.inbox(ctx).loadAttachmentToBuffer(500UL).data)
    }

    @Test
    fun `opening mailboxes and live queries reports its errors`() = runBlocking<Unit> {
        val ctx = session("label 2 arch", "conversation 10 2", "conversation 11 2", "message 100 11 0 text/plain hi")
        // This session has no line for label 1, so opening the inbox fails.
        fails<MailboxException.LabelNotFound> { Mailbox.inbox(ctx) }
        fails<MailboxException.LabelNotFound> { Mailbox.withLocalId(ctx, 9UL) }
        fails<MailboxException.RemoteLabelNotFound> { Mailbox.withRemoteId(ctx, "none") }
        val archive = Mailbox.withLocalId(ctx, 2UL)
        fails<MailboxException.InvalidViewMode> { archive.newMessageLiveQuery(10, Counter()) }
        fails<MailboxException.ConversationNotFound> { archive.newConversationMessagesLiveQuery(9UL, Counter()) }
        // Message 100 belongs to conversation 11, so conversation 10 exists but has no messages.
        fails<MailboxException.ConversationHasNoMessages> { archive.newConversationMessagesLiveQuery(10UL, Counter()) }
        val messages = Mailbox.withLocalId(session("view messages", "label 2 arch"), 2UL)
        fails<MailboxException.InvalidViewMode> { messages.newConversationLiveQuery(10, Counter()) }
        messages.close()
        // After close, the handle can no longer be used and throws IllegalStateException.
        fails<IllegalStateException> { messages.labelId() }
    }

    @Test
    fun `actions and lookups report unknown labels, conversations, messages and attachments`() = runBlocking<Unit> {
        val ctx = session("label 1 in inbox", "conversation 10 1", "message 100 10 0 application/pdf %PDF")
        val inbox = Mailbox.inbox(ctx)
        val counter = Counter().also { inbox.newConversationLiveQuery(10, it) }
        fails<MailboxException.LabelNotFound> { inbox.labelConversations(9UL, listOf(10UL)) }
        fails<MailboxException.RemoteLabelNotFound> { inbox.moveConversationsWithRemoteId("none", listOf(10UL)) }
        // One unknown id fails the whole call, and the zero count shows conversation 10 produced
        // no notification.
        fails<MailboxException.ConversationNotFound> { inbox.starConversations(listOf(10UL, 99UL)) }
        assertEquals(0, counter.count)
        // An unknown message id surfaces as a Db error rather than a not-found variant.
        fails<MailboxException.Db> { inbox.messageBody(99UL) }
        // Loading the body succeeds, but reading it fails because application/pdf is not an
        // accepted body type.
        fails<DecryptedMessageException.InvalidBodyType> { inbox.messageBody(100UL).body() }
        fails<MailboxException.AttachmentNotFound> { inbox.loadAttachmentToBuffer(99UL) }
    }
}
