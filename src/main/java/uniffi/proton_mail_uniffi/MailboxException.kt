/*
 * Defines the error hierarchy for mailbox operations, where each nested subclass carries only a
 * message string. The companion acts as the handler that turns an error buffer returned by a
 * foreign call into the matching subclass.
 */
package uniffi.proton_mail_uniffi

/**
 * Because the class is sealed, all subclasses are declared here. This lets a when over
 * MailboxException be exhaustive, which the converter's write depends on.
 */
sealed class MailboxException(message: String) : Exception(message) {
    // Each variant is a nested class
    class LabelNotFound(message: String) : MailboxException(message)
    
    class RemoteLabelNotFound(message: String) : MailboxException(message)
    
    class LabelDoesNotHaveRemoteId(message: String) : MailboxException(message)
    
    class Context(message: String) : MailboxException(message)
    
    class ActionQueue(message: String) : MailboxException(message)
    
    class InvalidAction(message: String) : MailboxException(message)
    
    class ConversationNotFound(message: String) : MailboxException(message)
    
    class ConversationDoesNotHaveRemoteId(message: String) : MailboxException(message)
    
    class ConversationException(message: String) : MailboxException(message)
    
    class MessageDoesNotHaveRemoteId(message: String) : MailboxException(message)
    
    class ConversationHasNoMessages(message: String) : MailboxException(message)
    
    class ApiException(message: String) : MailboxException(message)
    
    class InvalidViewMode(message: String) : MailboxException(message)
    
    class AddressDomainLogoException(message: String) : MailboxException(message)
    
    class AttachmentNotFound(message: String) : MailboxException(message)
    
    class AttachmentDecryption(message: String) : MailboxException(message)
    
    class Db(message: String) : MailboxException(message)
    
    class MessageDecryption(message: String) : MailboxException(message)
    
    class DecryptedMessage(message: String) : MailboxException(message)
    
    class Other(message: String) : MailboxException(message)
    

    /**
     * As the companion, this handler can be passed as MailboxException.ErrorHandler, or simply as
     * MailboxException, wherever a UniffiRustCallStatusErrorHandler is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MailboxException> {
        // Hands decoding to FfiConverterTypeMailboxError, whose read picks the subclass from the
        // buffer's leading tag and fills in the message that follows.
        override fun lift(error_buf: RustBuffer.ByValue): MailboxException = FfiConverterTypeMailboxError.lift(error_buf)
    }
}
