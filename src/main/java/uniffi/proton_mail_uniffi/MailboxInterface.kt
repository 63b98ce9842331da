/*
 * Declares the mailbox operations exposed across the foreign-function boundary. It covers reading
 * the label and view mode, opening live queries that report changes through a callback, bulk
 * conversation actions, and loading decrypted message bodies and attachments.
 */
package uniffi.proton_mail_uniffi

import uniffi.proton_api_mail.MailSettingsViewMode

interface MailboxInterface {
    fun labelId(): ULong

    fun viewMode(): MailSettingsViewMode

    fun newConversationLiveQuery(limit: Long, cb: MailboxLiveQueryUpdatedCallback): MailboxConversationLiveQuery

    /**
     * This is a suspend function, like messageBody and loadAttachmentToBuffer, so it can only be
     * called from a coroutine or another suspend function.
     */
    suspend fun newConversationMessagesLiveQuery(id: ULong, cb: MailboxLiveQueryUpdatedCallback): ConversationMessagesLiveQueryResult

    fun newItemLiveQuery(cb: MailboxLiveQueryUpdatedCallback): MailboxItemCountLiveQuery

    fun newMessageLiveQuery(limit: Long, cb: MailboxLiveQueryUpdatedCallback): MailboxMessageLiveQuery

    fun labelConversations(labelId: ULong, ids: List<ULong>)

    fun unlabelConversations(labelId: ULong, ids: List<ULong>)

    fun starConversations(ids: List<ULong>)

    fun unstarConversations(ids: List<ULong>)

    fun markConversationsUnread(ids: List<ULong>)

    fun markConversationsRead(ids: List<ULong>)

    fun deleteConversations(ids: List<ULong>)

    fun moveConversations(labelId: ULong, ids: List<ULong>)

    /**
     * Unlike moveConversations, this takes the target label as a String instead of a numeric ULong
     * label id.
     */
    fun moveConversationsWithRemoteId(labelId: String, ids: List<ULong>)

    suspend fun messageBody(id: ULong): DecryptedMessage

    suspend fun loadAttachmentToBuffer(localAttachmentId: ULong): DecryptedAttachment

    companion object
}
