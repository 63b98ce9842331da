/*
 * Opens a session from the account file named by the first argument, or "stubs/account.txt" when
 * there is none. It then opens the session's inbox, prints its label id and view mode, and starts
 * a conversation live query whose callback prints a line. With the query open it stars
 * conversation 10, then closes the query. Last, it prints message 100's body and attachment 500 as
 * UTF-8, and catches and prints any MailboxException from opening a mailbox by the remote id
 * "no-such-label".
 */
package example

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import kotlinx.coroutines.runBlocking
import uniffi.proton_mail_uniffi.MailUserSession
import uniffi.proton_mail_uniffi.Mailbox
import uniffi.proton_mail_uniffi.MailboxException
import uniffi.proton_mail_uniffi.MailboxLiveQueryUpdatedCallback

/** The stand-in's one function beyond the bindings: it opens an account file as a session. */
interface StandIn : Library {
    fun stub_open_account(path: String): Pointer?

    companion object {
        val INSTANCE: StandIn = Native.load("proton_mail_uniffi", StandIn::class.java)
    }
}

/**
 * A null pointer from the native function becomes an IllegalStateException through error, so a
 * session is never built around null.
 */
fun openAccount(path: String) = MailUserSession(StandIn.INSTANCE.stub_open_account(path) ?: error("cannot read $path"))

/**
 * runBlocking lets main call the suspend constructors and methods of Mailbox.
 */
fun main(args: Array<String>): Unit = runBlocking {
    val session = openAccount(args.firstOrNull() ?: "stubs/account.txt")
    val inbox = Mailbox.inbox(session)
    println("inbox labelId: ${inbox.labelId()}, viewMode: ${inbox.viewMode()}")

    val query = inbox.newConversationLiveQuery(50, object : MailboxLiveQueryUpdatedCallback {
        override fun onUpdated() = println("live query: the inbox changed")
    })
    println("starring conversation 10")
    inbox.starConversations(listOf(10UL))
    query.close()

    println("message 100: ${inbox.messageBody(100UL).body()}")
    println("attachment 500: ${inbox.loadAttachmentToBuffer(500UL).data.toString(Charsets.UTF_8)}")

    try {
        Mailbox.withRemoteId(session, "no-such-label")
    } catch (e: MailboxException) {
        println("error: ${e.javaClass.simpleName}: ${e.message}")
    }
}
