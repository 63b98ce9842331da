package uniffi.proton_mail_uniffi

/** Each variant carries a message and maps to a fixed tag in FfiConverterTypeDecryptedMessageError. */
sealed class DecryptedMessageException(message: String) : Exception(message) {
    class InvalidBodyType(message: String) : DecryptedMessageException(message)

    class Transform(message: String) : DecryptedMessageException(message)

    /**
     * Turns the error buffer of a failed call into one of the variants above.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecryptedMessageException> {
        override fun lift(error_buf: RustBuffer.ByValue): DecryptedMessageException = FfiConverterTypeDecryptedMessageError.lift(error_buf)
    }
}
